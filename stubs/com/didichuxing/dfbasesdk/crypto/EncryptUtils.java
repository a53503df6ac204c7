/*
 * Stand-in for the face SDK base's encryption. A fresh AES-128 key encrypts the upload
 * (AES/CBC/PKCS5Padding, the random IV before the cipher text); encryptKey wraps that key for the
 * server with its RSA public key (RSA/ECB/PKCS1Padding, Base64). The host sets the server's
 * public key; until it does, a key pair made for this process stands in for it.
 */
package com.didichuxing.dfbasesdk.crypto;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptUtils {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static PublicKey serverKey;

    private EncryptUtils() {
    }

    public static synchronized void setPublicKey(PublicKey key) {
        serverKey = key;
    }

    public static byte[] generateKey() {
        byte[] key = new byte[16];
        RANDOM.nextBytes(key);
        return key;
    }

    /** The key wrapped for the server, or null when it cannot be. */
    public static String encryptKey(byte[] key) {
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, serverKey());
            return Base64.encodeToString(rsa.doFinal(key), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /** The file encrypted into "<name>.enc" beside it, or null when it cannot be. */
    public static File encryptFile(File file, byte[] key) {
        File out = new File(file.getPath() + ".enc");
        try (OutputStream stream = new FileOutputStream(out)) {
            stream.write(encryptBytes(Files.readAllBytes(file.toPath()), key));
            return out;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static byte[] encryptBytes(byte[] data, byte[] key) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] body = aes.doFinal(data);
            byte[] all = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, all, 0, iv.length);
            System.arraycopy(body, 0, all, iv.length, body.length);
            return all;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized PublicKey serverKey() throws GeneralSecurityException {
        if (serverKey == null) {
            serverKey = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic();
        }
        return serverKey;
    }
}

/*
 * Stand-in for the face SDK base's HTTP client: JSON and multipart POSTs over HttpURLConnection.
 * An answer other than 2xx is an IOException.
 */
package com.didichuxing.dfbasesdk.http;

import com.didichuxing.dfbasesdk.http.upload.UploadPart;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;

public final class HttpHelper {
    private HttpHelper() {
    }

    public static String postJson(String url, String json) throws IOException {
        return post(url, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** Files and UploadParts go as file parts (an UploadPart under its own name), anything else as text. */
    public static String postMultipart(String url, Map<String, Object> params) throws IOException {
        String boundary = UUID.randomUUID().toString();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            String name = entry.getKey();
            byte[] data;
            String head;
            if (value instanceof File || value instanceof UploadPart) {
                if (value instanceof UploadPart) {
                    name = ((UploadPart) value).name;
                }
                data = value instanceof File ? Files.readAllBytes(((File) value).toPath()) : ((UploadPart) value).data;
                head = "; filename=\"" + name + "\"\r\nContent-Type: application/octet-stream";
            } else {
                data = String.valueOf(value).getBytes(StandardCharsets.UTF_8);
                head = "";
            }
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\""
                    + head + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            body.write(data);
            body.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        body.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return post(url, "multipart/form-data; boundary=" + boundary, body.toByteArray());
    }

    private static String post(String url, String type, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", type);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}

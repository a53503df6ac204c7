/*
 * The single mutable object handed from link to link. Links read the context and the model, and
 * the asset link also reads the bundle id. The network or asset link writes zipFile, and the unzip
 * link reads it. Every field starts null or false and is filled through the setters before the
 * chain runs, except zipFile.
 */
package com.didi.drn.download.pkg.model;

import android.content.Context;

import java.io.File;

/**
 * A download chain request: the network or asset link puts the zip in {@link #getZipFile()},
 * the unzip link reads it from there.
 */
public class DownloadRequest implements ChainRequest {
    /**
     * Links use it to reach the cache dir and the files dir.
     */
    private Context context;
    private boolean fromAsset;
    private String bundleId;
    private DownloadModel downloadModel;
    /**
     * Null until a fetch link has written the zip.
     */
    private File zipFile;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean isFromAsset() {
        return fromAsset;
    }

    public void setFromAsset(boolean fromAsset) {
        this.fromAsset = fromAsset;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public DownloadModel getDownloadModel() {
        return downloadModel;
    }

    public void setDownloadModel(DownloadModel downloadModel) {
        this.downloadModel = downloadModel;
    }

    public File getZipFile() {
        return zipFile;
    }

    public void setZipFile(File zipFile) {
        this.zipFile = zipFile;
    }
}

/*
 * The outcome the chain's links return. A success carries the bundle dir's path, set by the cache
 * or unzip link. A failure carries the reason in msg.
 */
package com.didi.drn.download.pkg.model;

/**
 * The download chain's result: on success the unzipped bundle's directory, else why not.
 */
public class BundleDownloadResult {
    /**
     * False by default; it stays false unless a link sets it.
     */
    private boolean success;
    /**
     * Null unless a link stores a bundle dir.
     */
    private String path;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // Used when the result is logged.
        return "BundleDownloadResult{success=" + success + ", path=" + path + ", msg=" + msg + "}";
    }
}

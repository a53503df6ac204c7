package com.didi.drn.download.pkg.model;

/**
 * A bundle to download: its name, version and the URL of its zip.
 */
public class DownloadModel {
    private String name;
    private String version;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

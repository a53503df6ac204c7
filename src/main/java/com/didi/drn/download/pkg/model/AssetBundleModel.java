package com.didi.drn.download.pkg.model;

/**
 * A bundle shipped in the APK's assets, as the zip {@code <bundleId>.zip}.
 */
public class AssetBundleModel {
    private String bundleId;
    private String name;
    private String version;

    public AssetBundleModel(String bundleId, String name, String version) {
        this.bundleId = bundleId;
        this.name = name;
        this.version = version;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}

/*
 * Stand-in for the cross-platform tracker's scene model: what a PTracker reports about.
 */
package com.didi.crossplatform.track.model;

public class SceneItem {
    private String scene;
    private String plfv;
    private String moduleName;
    private String moduleVersion;
    private String resourceName;

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getPlfv() {
        return plfv;
    }

    public void setPlfv(String plfv) {
        this.plfv = plfv;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleVersion() {
        return moduleVersion;
    }

    public void setModuleVersion(String moduleVersion) {
        this.moduleVersion = moduleVersion;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }
}

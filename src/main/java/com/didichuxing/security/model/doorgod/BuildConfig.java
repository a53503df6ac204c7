package com.didichuxing.security.model.doorgod;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final String APPLICATION_ID = "com.didichuxing.security.model.doorgod";
    @Deprecated
    public static final String DEPRECATED_APPLICATION_ID = "com.didichuxing.security.model.doorgod";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0.4";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
}

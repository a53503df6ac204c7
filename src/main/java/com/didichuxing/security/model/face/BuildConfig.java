package com.didichuxing.security.model.face;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final String APPLICATION_ID = "com.didichuxing.security.model.diface";
    @Deprecated
    public static final String DEPRECATED_APPLICATION_ID = "com.didichuxing.security.model.diface";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0.2";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
}

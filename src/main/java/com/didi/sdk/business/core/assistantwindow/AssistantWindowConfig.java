/*
 * String and boolean constants fixed at compile time. Because they are static final strings or
 * primitives, referring classes inline the values and must be recompiled when they change.
 */
package com.didi.sdk.business.core.assistantwindow;

/*
 * Build configuration values of the assistant window module.
 */
public final class AssistantWindowConfig {

    public static final String PACKAGE_NAME = "com.didi.sdk.business.core.assistantwindow";
    public static final String BUILD_TYPE = "release";
    public static final boolean IS_DEBUG = false;
    public static final String KF_PREFIX = "kf";
    public static final String KF_ARM_ALL = "kfArmAll";
    public static final String KF_HH = "hh";
    public static final String KF_CHANNEL = "kf";
    public static final String ARM_ALL = "armAll";

}

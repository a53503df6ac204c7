/*
 * Duplicate of the base-package switch: isEnabled always returns true and consults nothing.
 */
package com.didichuxing.security.common;

public class FeatureSwitch {
    public static boolean isEnabled() { return true;}
}

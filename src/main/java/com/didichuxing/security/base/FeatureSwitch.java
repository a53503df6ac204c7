/*
 * Feature switch with no configuration behind it: isEnabled unconditionally returns true.
 */
package com.didichuxing.security.base;

public class FeatureSwitch {
    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Stand-in for the feedback SDK's floating view, which this host does not show: uninit has
 * nothing to take down.
 */
package com.didichuxing.omega.sdk.uicomponents.floatingview;

public final class FloatingViewApi {
    private FloatingViewApi() {
    }

    public static void uninit() {
    }
}

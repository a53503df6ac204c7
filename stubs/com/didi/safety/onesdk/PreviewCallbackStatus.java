/*
 * Stand-in for the verification framework (onesdk): whether camera frames still reach detection.
 */
package com.didi.safety.onesdk;

public enum PreviewCallbackStatus {
    CALLBACK_NORMAL,
    /** The last frame has been taken: no more frames go to detection. */
    CALLBACK_LAST
}

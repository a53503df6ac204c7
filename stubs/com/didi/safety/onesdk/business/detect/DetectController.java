/*
 * Stand-in for the verification framework (onesdk): a strategy's detect step.
 */
package com.didi.safety.onesdk.business.detect;

public interface DetectController {
    /** Detection starts. */
    void start();

    /** A camera frame that passed the presenter's checks. */
    void onFrame(DetectFrame frame);
}

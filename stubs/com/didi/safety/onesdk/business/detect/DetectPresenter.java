/*
 * Stand-in for the verification framework (onesdk): the detect page's presenter, driven by the
 * host.
 */
package com.didi.safety.onesdk.business.detect;

public interface DetectPresenter {
    /** The camera is open: detection starts. */
    void startDetect();

    void onFrame(DetectFrame frame);

    /** The host asks detection to start over. */
    void onRestart();

    /** Detection took longer than the host allows. */
    void onTimeout();

    void onBackPressed();

    void restartDetect();

    boolean isDetectEnabled();

    void release();
}

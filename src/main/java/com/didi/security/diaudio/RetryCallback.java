/*
 * Retry button of the timeout exit dialog; it only records the retry with the detect tracker.
 */
package com.didi.security.diaudio;

import com.didi.safety.onesdk.ui.CommonDialog;

class RetryCallback implements CommonDialog.OnClickListener {

    final VoiceprintDetect detect;

    RetryCallback(VoiceprintDetect detect) {
        this.detect = detect;
    }

    @Override
    public void onClick() {
        detect.getTracker().trackRetry();
    }
}

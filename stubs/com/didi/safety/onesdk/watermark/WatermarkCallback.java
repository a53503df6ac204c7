/*
 * Stand-in for the verification framework (onesdk): the watermark's outcome.
 */
package com.didi.safety.onesdk.watermark;

import com.didi.safety.onesdk.ResultCode;

public interface WatermarkCallback {
    void onFailed(ResultCode code);

    void onSuccess(Result result);

    class Result {
        /** The marked JPEG. */
        public byte[] image;
        /** The mark written into it. */
        public String mark;
    }
}

package com.didi.sdk.business.core.carstatus.api;

import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback;
import com.didi.sdk.business.core.carstatus.api.model.FaceVerifyInterceptModel;

/**
 * The car-status intercepts. A face-verify intercept waits for the face check, which reports its
 * outcome through {@link #onFaceVerifyResult}; the outcome goes to the intercept's callback.
 */
public class CarStatusApi {
    private static final CarStatusApi INSTANCE = new CarStatusApi();
    private FaceVerifyInterceptModel pending;

    public static CarStatusApi getInstance() {
        return INSTANCE;
    }

    /** A newer intercept replaces one still waiting. */
    public synchronized void handleIntercept(FaceVerifyInterceptModel model) {
        pending = model;
    }

    /** The face check's outcome for the waiting intercept, if any. */
    public void onFaceVerifyResult(boolean success) {
        FaceVerifyInterceptModel model;
        synchronized (this) {
            model = pending;
            pending = null;
        }
        IDiFaceVerifyResultCallback callback = model == null ? null : model.getCallback();
        if (callback != null) {
            callback.onResult(success);
        }
    }
}

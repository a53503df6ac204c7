package com.didi.sdk.business.core.carstatus.api;

import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback;
import com.didi.sdk.business.core.carstatus.api.model.FaceVerifyInterceptModel;
import com.didichuxing.diface.FaceCheck;
import com.peltelin.driver.util.DriverServer;

/**
 * The car-status intercepts. A face-verify intercept starts the face SDK's face check against the
 * app's server and waits for it; the check reports its outcome through {@link #onFaceVerifyResult},
 * which hands it to the intercept's callback.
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
        FaceCheck.start(DriverServer.getBaseUrl(), this::onFaceVerifyResult);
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

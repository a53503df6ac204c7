package com.didi.sdk.business.core.carstatus.api.model;

import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback;

/**
 * A forced face-verify intercept: the intercept it comes from and the callback for its outcome.
 */
public class FaceVerifyInterceptModel {
    private final InterceptModel interceptModel;
    private final IDiFaceVerifyResultCallback callback;

    private FaceVerifyInterceptModel(InterceptModel interceptModel, IDiFaceVerifyResultCallback callback) {
        this.interceptModel = interceptModel;
        this.callback = callback;
    }

    public InterceptModel getInterceptModel() {
        return interceptModel;
    }

    public IDiFaceVerifyResultCallback getCallback() {
        return callback;
    }

    public static class Builder {
        private IDiFaceVerifyResultCallback callback;

        public Builder setCallback(IDiFaceVerifyResultCallback callback) {
            this.callback = callback;
            return this;
        }

        public FaceVerifyInterceptModel build(InterceptModel model) {
            return new FaceVerifyInterceptModel(model, callback);
        }
    }
}

/*
 * Stand-in for the verification framework (onesdk): holds whether camera frames still reach
 * detection (see BaseDetectPresenter.onFrame).
 */
package com.didi.safety.onesdk;

public final class PreviewCallbackManager {
    private static final PreviewCallbackManager INSTANCE = new PreviewCallbackManager();
    private volatile PreviewCallbackStatus status = PreviewCallbackStatus.CALLBACK_NORMAL;

    public static PreviewCallbackManager getInstance() {
        return INSTANCE;
    }

    public void setStatus(PreviewCallbackStatus status) {
        this.status = status;
    }

    public PreviewCallbackStatus getStatus() {
        return status;
    }
}

package com.didi.sdk.business.api;

import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

/**
 * Shows one loading dialog over an activity while a request runs.
 */
public class LoadingService {
    private static final LoadingService INSTANCE = new LoadingService();
    private ProgressDialog dialog;

    public static LoadingService getInstance() {
        return INSTANCE;
    }

    /** Without a live activity nothing is shown. */
    public void showLoading(FragmentActivity activity) {
        hideLoading();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = ProgressDialog.show(activity, null, null, true, false);
    }

    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}

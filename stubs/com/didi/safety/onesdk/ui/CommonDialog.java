/*
 * Stand-in for the verification framework (onesdk): the dialogs' button callback.
 */
package com.didi.safety.onesdk.ui;

public final class CommonDialog {
    private CommonDialog() {
    }

    public interface OnClickListener {
        void onClick();
    }
}

/*
 * Stand-in for the verification framework (onesdk): shows its dialogs as plain AlertDialogs. A
 * button dismisses the dialog, then calls its listener (none for a null listener).
 */
package com.didi.safety.onesdk.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class DialogHelper {
    private final Activity activity;

    public DialogHelper(Activity activity) {
        this.activity = activity;
    }

    /** "Leave verification?": the positive button stays, the negative one quits. */
    public void showExitDialog(CommonDialog.OnClickListener stay, CommonDialog.OnClickListener quit) {
        showCustomDialog("Leave verification?", null, "Continue", stay, "Quit", quit);
    }

    /** "Quit verification?": the positive button stays, the negative one quits. */
    public void showQuitDialog(CommonDialog.OnClickListener stay, CommonDialog.OnClickListener quit) {
        showCustomDialog("Quit verification?", null, "Stay", stay, "Quit", quit);
    }

    public void showCustomDialog(String title, CharSequence message, String positive,
                                 CommonDialog.OnClickListener onPositive, String negative,
                                 CommonDialog.OnClickListener onNegative) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, click(onPositive))
                .setNegativeButton(negative, click(onNegative))
                .show();
    }

    private static DialogInterface.OnClickListener click(final CommonDialog.OnClickListener listener) {
        return (dialog, which) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick();
            }
        };
    }
}

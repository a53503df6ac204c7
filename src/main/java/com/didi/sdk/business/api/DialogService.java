package com.didi.sdk.business.api;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a DialogInfo as an alert dialog: title, content, and its buttons, the highlighted one as
 * the positive button, the others as the negative and then the neutral one (a dialog holds three).
 * Each button closes the dialog.
 */
public class DialogService implements DialogServiceProvider {
    private static final DialogService INSTANCE = new DialogService();

    public static DialogService getInstance() {
        return INSTANCE;
    }

    @Override
    public void showDialog(Context context, DialogInfo info) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(info.title)
                .setMessage(info.content);
        int plain = 0;
        if (info.button != null) {
            for (DialogInfo.DialogButtonInfo button : info.button) {
                if (button.is_highlight) {
                    builder.setPositiveButton(button.text, null);
                } else if (plain++ == 0) {
                    builder.setNegativeButton(button.text, null);
                } else {
                    builder.setNeutralButton(button.text, null);
                }
            }
        }
        builder.show();
    }
}

package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows the app's dialog fragments. The priority is passed by callers; dialogs are shown in call
 * order.
 */
public class FragmentDialogManager {
    private static final FragmentDialogManager INSTANCE = new FragmentDialogManager();

    public static FragmentDialogManager getInstance() {
        return INSTANCE;
    }

    public void showDialog(FragmentManager fragmentManager, DialogFragment dialog, int priority) {
        dialog.show(fragmentManager, dialog.getClass().getName());
    }

    /** The same as {@link #showDialog}. */
    public void show(FragmentManager fragmentManager, DialogFragment dialog, int priority) {
        showDialog(fragmentManager, dialog, priority);
    }
}

package com.didi.sdk.business.api;

import android.content.Context;

import java.util.List;

/**
 * The dialog service: shows a dialog described by a DialogInfo (as the server sends it).
 */
public interface DialogServiceProvider {

    void showDialog(Context context, DialogInfo info);

    class DialogInfo {
        public String title;
        public String content;
        public List<DialogButtonInfo> button;

        public static class DialogButtonInfo {
            public String text;
            public boolean is_highlight;
            public int type;
        }
    }
}

/*
 * Subclasses TextView without adding behaviour; its constructors pass straight to TextView's, for
 * building in code or inflating from XML.
 */
package com.didi.sdk.tools.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's text view.
 */
public class KfTextView extends TextView {
    public KfTextView(Context context) {
        super(context);
    }

    public KfTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KfTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

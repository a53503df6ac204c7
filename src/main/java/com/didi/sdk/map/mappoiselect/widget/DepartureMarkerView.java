package com.didi.sdk.map.mappoiselect.widget;

import android.content.Context;
import android.view.View;

/**
 * The departure pin. It starts hidden and tells its listener when it is shown.
 */
public class DepartureMarkerView extends View {

    public interface OnShownListener {
        void onShown();
    }

    private OnShownListener onShownListener;

    public DepartureMarkerView(Context context) {
        super(context);
        setVisibility(INVISIBLE);
    }

    public void setOnShownListener(OnShownListener listener) {
        this.onShownListener = listener;
    }

    /** Shows the pin; the listener hears of it when the pin was hidden before. */
    public void show() {
        boolean wasShown = getVisibility() == VISIBLE;
        setVisibility(VISIBLE);
        if (!wasShown && onShownListener != null) {
            onShownListener.onShown();
        }
    }
}

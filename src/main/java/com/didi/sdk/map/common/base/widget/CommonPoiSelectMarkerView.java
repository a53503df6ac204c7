package com.didi.sdk.map.common.base.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

/**
 * The pin of a POI marker; it jumps when its POI is selected.
 */
public class CommonPoiSelectMarkerView extends View {

    public interface AnimationListener {
        void onAnimationEnd();
    }

    private static final long JUMP_MS = 300;

    public CommonPoiSelectMarkerView(Context context) {
        super(context);
    }

    /**
     * The pin jumps up by half its height and lands again; the listener hears when it has landed.
     */
    public void startSelectAnimation(final AnimationListener listener) {
        ObjectAnimator jump = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, -getHeight() / 2f, 0f);
        jump.setDuration(JUMP_MS);
        if (listener != null) {
            jump.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd();
                }
            });
        }
        jump.start();
    }
}

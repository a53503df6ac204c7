package com.didi.onehybrid.container;

import android.app.Activity;

/**
 * The page that hosts a hybrid web view.
 */
public interface HybridableContainer {

    Activity getActivity();
}

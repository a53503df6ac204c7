package com.didi.onehybrid.api.core

import android.view.View

/**
 * A web view of the hybrid framework, whatever engine draws it.
 */
interface IWebView {

    /**
     * The Android view that shows the page.
     */
    val view: View?
}

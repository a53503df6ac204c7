/*
 * Takes UIAction updates with untyped arguments and passes click ids to one listener.
 */
package com.didichuxing.ui.core

import com.didichuxing.ui.core.action.UIAction

interface UIHandler {

    fun setUIClickListener(listener: UIClickListener?)

    interface UIClickListener {
        fun onClick(clickId: String?)
    }

    fun updateUI(action: UIAction, vararg args: Any?)

}

/*
 * Command run against a component. Both parameters default to null, so execute() can be called
 * with no arguments.
 */
package com.didichuxing.ui.core.action

import com.didichuxing.ui.core.UIComponent
import com.didichuxing.ui.core.UIComponent.UIClickCallback

interface UIAction {

    fun execute(component: UIComponent? = null ,callback: UIClickCallback? = null)
}

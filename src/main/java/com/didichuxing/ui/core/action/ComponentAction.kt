/*
 * Action that stores JSON and, when executed, passes it and the click callback to a component.
 */
package com.didichuxing.ui.core.action

import com.didichuxing.ui.core.UIComponent
import com.didichuxing.ui.core.UIComponent.UIClickCallback
import org.json.JSONObject

open class ComponentAction(private val mJSON: JSONObject?) : UIAction {

    override fun execute(component: UIComponent?, callback: UIClickCallback?) {
        // A null component makes this a no-op, and the callback is never called here.
        component?.update(mJSON, callback)
    }
}

/*
 * Adds nothing to ComponentAction, so executing it hands its JSON to a component.
 */
package com.didichuxing.ui.core.action

import org.json.JSONObject

class NavigationBarAction(private val mJSON: JSONObject?) : ComponentAction(mJSON)

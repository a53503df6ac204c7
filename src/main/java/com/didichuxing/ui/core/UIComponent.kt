/*
 * Contract for a view that redraws itself from JSON and reports click ids.
 */
package com.didichuxing.ui.core

import org.json.JSONObject

interface UIComponent {

    interface UIClickCallback {
        fun onClick(clickId: String?)
    }


    fun update(json: JSONObject?, callback: UIClickCallback?)
}

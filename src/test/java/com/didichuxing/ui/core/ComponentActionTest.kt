/*
 * Checks that BottomBarAction and NavigationBarAction pass the JSON they were built with, and the
 * click callback, straight to UIComponent.update. RecordingComponent stores each update call so
 * the test can compare the very same objects.
 */
package com.didichuxing.ui.core

import com.didichuxing.ui.core.action.BottomBarAction
import com.didichuxing.ui.core.action.NavigationBarAction
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentActionTest {

    private class RecordingComponent : UIComponent {
        val updates = mutableListOf<Pair<JSONObject?, UIComponent.UIClickCallback?>>()
        override fun update(json: JSONObject?, callback: UIComponent.UIClickCallback?) {
            updates.add(json to callback)
        }
    }

    @Test
    fun actionsHandTheirJsonAndCallbackToTheComponent() {
        val json = JSONObject().put("title", "bar")
        val callback = object : UIComponent.UIClickCallback {
            override fun onClick(clickId: String?) {}
        }
        val component = RecordingComponent()
        BottomBarAction(json).execute(component, callback)
        // With no callback argument the action passes null for it, and a null JSON goes through
        // unchanged.
        NavigationBarAction(null).execute(component)

        assertEquals(2, component.updates.size)
        assertSame(json, component.updates[0].first)
        assertSame(callback, component.updates[0].second)
        // The second update holds both nulls.
        assertEquals(null to null, component.updates[1])

        // A null component does nothing.
        BottomBarAction(json).execute(null, callback)
        assertEquals(2, component.updates.size)
    }
}

/*
 * Tests MapPublicToastHelper under Robolectric. A toast carries a custom view with an icon chosen
 * by type and a message, is centred, and keeps the requested duration. A null message shows
 * nothing. A call made off the main thread is posted to the main looper and appears only once that
 * looper runs.
 */
package com.didi.map.lib.toast

import android.os.Looper
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.didi.map.lib.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class MapPublicToastHelperTest {
    private val ctx = RuntimeEnvironment.getApplication()

    /**
     * Reads the latest toast's custom view and returns the drawable resource its icon was created
     * from, paired with the message text.
     */
    private fun latest(): Pair<Int, String> {
        val view = ShadowToast.getLatestToast().view!!
        val icon = shadowOf(view.findViewById<ImageView>(R.id.icon).drawable).createdFromResId
        return icon to view.findViewById<TextView>(R.id.message).text.toString()
    }

    @Test
    fun infoToastShowsIconAndMessageInTheCentre() {
        MapPublicToastHelper.showInfo(ctx, "Pick-up moved", Toast.LENGTH_LONG)
        val toast = ShadowToast.getLatestToast()
        // The helper forces centre gravity and passes the caller's duration through unchanged.
        assertEquals(Gravity.CENTER, toast.gravity)
        assertEquals(Toast.LENGTH_LONG, toast.duration)
        assertEquals(R.drawable.didimap_common_pub_toast_icon_info to "Pick-up moved", latest())
    }

    @Test
    fun otherThreadsPostToTheMainThreadAndNullShowsNothing() {
        // A null message returns without showing a toast.
        MapPublicToastHelper.showShortError(ctx, null as String?)
        assertEquals(0, ShadowToast.shownToastCount())
        // The worker thread finishes (join) before the check. The count stays 0 until the main
        // looper is idled, which shows that the toast is posted rather than shown directly.
        thread { MapPublicToastHelper.show(ctx, MapPublicToastHelper.IconType.COMPLETE, "Done", 0) }.join()
        assertEquals(0, ShadowToast.shownToastCount())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(R.drawable.didimap_common_pub_toast_icon_complete to "Done", latest())
    }
}

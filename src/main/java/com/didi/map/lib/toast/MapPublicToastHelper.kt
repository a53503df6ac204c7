/*
 * Shows centered toasts built from a custom layout, each with an icon for its kind (info, warning,
 * error, loading, completed) or an icon the caller passes in. The public methods turn string
 * resource IDs into text, skip null messages without showing anything, and choose a short or long
 * duration. They all end in one of two private builders that differ only in the layout they
 * inflate. Each builder fills in the icon and message and then shows the toast at once on the main
 * thread, or posts the work to a shared main-looper handler from any other thread.
 */
package com.didi.map.lib.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.didi.map.lib.R
import kotlin.jvm.JvmStatic

/**
 * a simple wrapper of Toast
 */
object MapPublicToastHelper {

    /**
     * These values are the same as Toast.LENGTH_SHORT (0) and Toast.LENGTH_LONG (1), so they go
     * straight into Toast.setDuration.
     */
    private const val LENGTH_SHORT = 0
    private const val LENGTH_LONG = 1

    /**
     * Bound to the main looper, so a runnable posted here runs on the UI thread whatever thread
     * the caller is on; both builders share it.
     */
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun showInfo(context: Context, msg: String, dur: Int) {
        showToast(context, msg, R.drawable.didimap_common_pub_toast_icon_info, dur)
    }

    @JvmStatic
    fun showLongInfo(context: Context, msgId: Int) {
        // Resources.getString throws Resources.NotFoundException for an unknown ID, so a bad msgId
        // fails here, before any toast is built.
        val string = context.resources.getString(msgId)
        showInfo(context, string, LENGTH_LONG)
    }

    @JvmStatic
    fun showShortInfo(context: Context, msgId: Int) {
        val string = context.resources.getString(msgId)
        showInfo(context, string, LENGTH_SHORT)
    }

    @JvmStatic
    fun showLongInfo(context: Context, msg: String?) {
        // A null message is dropped without a toast or an error; every String? overload in this
        // object follows the same rule.
        if (msg != null) {
            showInfo(context, msg, LENGTH_LONG)
        }
    }

    @JvmStatic
    fun showShortInfo(context: Context, msg: String?) {
        if (msg != null) {
            showInfo(context, msg, LENGTH_SHORT)
        }
    }

    @JvmStatic
    fun showCompleteContent(context: Context, msg: String, dur: Int) {
        // This path uses the complete-content layout but the info icon, unlike showCompleted,
        // which uses the complete icon and the standard layout.
        showCompleteContentToast(context, msg, R.drawable.didimap_common_pub_toast_icon_info, dur)
    }

    @JvmStatic
    fun showShortCompleteInfo(context: Context, msg: String?) {
        if (msg != null) {
            showCompleteContent(context, msg, LENGTH_SHORT)
        }
    }

    @JvmStatic
    fun showWaring(context: Context, msg: String, dur: Int) {
        showToast(context, msg, R.drawable.didimap_common_pub_toast_icon_waring, dur)
    }

    @JvmStatic
    fun showLongWaring(context: Context, msgId: Int) {
        val string = context.resources.getString(msgId)
        showWaring(context, string, LENGTH_LONG)
    }

    @JvmStatic
    fun showShortWaring(context: Context, msgId: Int) {
        val string = context.resources.getString(msgId)
        showWaring(context, string, LENGTH_SHORT)
    }

    @JvmStatic
    fun showLongWaring(context: Context, msg: String?) {
        if (msg != null) {
            showWaring(context, msg, LENGTH_LONG)
        }
    }

    @JvmStatic
    fun showShortWaring(context: Context, msg: String?) {
        if (msg != null) {
            showWaring(context, msg, LENGTH_SHORT)
        }
    }

    @JvmStatic
    fun showError(context: Context, msg: String, dur: Int) {
        showToast(context, msg, R.drawable.didimap_common_pub_toast_icon_error, dur)
    }

    @JvmStatic
    fun showShortError(context: Context, msgId: Int) {
        val string = context.resources.getString(msgId)
        showError(context, string, LENGTH_SHORT)
    }

    @JvmStatic
    fun showShortError(context: Context, msg: String?) {
        if (msg != null) {
            showError(context, msg, LENGTH_SHORT)
        }
    }

    @JvmStatic
    fun showLongError(context: Context, msgId: Int) {
        val string = context.resources.getString(msgId)
        showError(context, string, LENGTH_LONG)
    }

    @JvmStatic
    fun showLongError(context: Context, msg: String?) {
        if (msg != null) {
            showError(context, msg, LENGTH_LONG)
        }
    }

    /**
     * Loading has no resource-ID or nullable overloads; its long and short variants need a
     * non-null String.
     */
    @JvmStatic
    fun showLoading(context: Context, msg: String, dur: Int) {
        showToast(context, msg, R.drawable.didimap_common_pub_toast_icon_loading, dur)
    }

    @JvmStatic
    fun showLongLoading(context: Context, msg: String) {
        showLoading(context, msg, LENGTH_LONG)
    }

    @JvmStatic
    fun showShortLoading(context: Context, msg: String) {
        showLoading(context, msg, LENGTH_SHORT)
    }

    @JvmStatic
    fun show(context: Context, imgId: Int, msgId: Int, duration: Int) {
        // getText keeps any styling in the resource string, where getString would give plain text;
        // showToast takes a CharSequence for this reason.
        val text = context.resources.getText(msgId)
        showToast(context, text, imgId, duration)
    }

    @JvmStatic
    fun show(context: Context, imgId: Int, msg: String, duration: Int) {
        showToast(context, msg, imgId, duration)
    }

    @JvmStatic
    fun show(context: Context, icon: IconType, msg: String, duration: Int) {
        // The when covers all four IconType entries, so adding an entry to the enum makes this a
        // compile error until it is mapped here.
        when (icon) {
            MapPublicToastHelper.IconType.INFO -> {
                showInfo(context, msg, duration)
            }
            MapPublicToastHelper.IconType.WARING -> {
                showWaring(context, msg, duration)
            }
            MapPublicToastHelper.IconType.ERROR -> {
                showError(context, msg, duration)
            }
            MapPublicToastHelper.IconType.COMPLETE -> {
                showCompleted(context, msg, duration)
            }
        }
    }

    @JvmStatic
    fun showCompleted(context: Context, msg: String, dur: Int) {
        showToast(context, msg, R.drawable.didimap_common_pub_toast_icon_complete, dur)
    }

    @JvmStatic
    fun showShortCompleted(context: Context, msgId: Int) {
        val string = context.resources.getString(msgId)
        showCompleted(context, string, LENGTH_SHORT)
    }

    @JvmStatic
    fun showLongCompleted(context: Context, msgId: Int) {
        val string = context.resources.getString(msgId)
        showCompleted(context, string, LENGTH_LONG)
    }

    @JvmStatic
    fun showShortCompleted(context: Context, msg: String?) {
        if (msg != null) {
            showCompleted(context, msg, LENGTH_SHORT)
        }
    }

    @JvmStatic
    fun showLongCompleted(context: Context, msg: String?) {
        if (msg != null) {
            showCompleted(context, msg, LENGTH_LONG)
        }
    }

    private fun showCompleteContentToast(context: Context, text: CharSequence, imgId: Int, duration: Int) {
        // A centered toast with zero x and y offsets; the builder later reads these four values
        // back as layoutRes, gravity, xOffset and yOffset.
        val config = ToastConfig(R.layout.didimap_common_complete_content_toast_driver_entrace, Gravity.CENTER, 0, 0)
        val runnable: Runnable = object : Runnable {
            override fun run() {
                // Inflating with a null parent means the layout's root layout_* attributes are not
                // applied; the Toast sizes the view itself.
                val view = LayoutInflater.from(context).inflate(config.layoutRes, null)
                // The icon view is optional, so a layout without R.id.icon still works, but
                // R.id.message must exist and be a TextView.
                view.findViewById<ImageView?>(R.id.icon)?.setImageResource(imgId)
                view.findViewById<TextView>(R.id.message).text = text
                val toast = Toast(context)
                toast.setDuration(duration)
                toast.view = view
                toast.setGravity(config.gravity, config.xOffset, config.yOffset)
                toast.show()
            }
        }
        // Toasts are shown on the main thread
        if (android.os.Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread the toast is built and shown before this method returns.
            runnable.run()
        } else {
            // From a background thread the toast appears only once the main looper runs this
            // runnable, and the context stays held until then.
            handler.post(runnable)
        }
    }

    private fun showToast(context: Context, text: CharSequence, imgId: Int, duration: Int) {
        // Same steps as showCompleteContentToast; only the layout resource differs.
        val config = ToastConfig(R.layout.didimap_common_toast_driver_entrace, Gravity.CENTER, 0, 0)
        val runnable: Runnable = object : Runnable {
            override fun run() {
                val view = LayoutInflater.from(context).inflate(config.layoutRes, null)
                view.findViewById<ImageView?>(R.id.icon)?.setImageResource(imgId)
                view.findViewById<TextView>(R.id.message).text = text
                val toast = Toast(context)
                toast.setDuration(duration)
                toast.view = view
                toast.setGravity(config.gravity, config.xOffset, config.yOffset)
                toast.show()
            }
        }
        // Toasts are shown on the main thread
        if (android.os.Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            handler.post(runnable)
        }
    }

    /**
     * Used only by show(context, icon, msg, duration) to pick the icon; it has no loading entry,
     * so loading toasts must go through showLoading.
     */
    enum class IconType {
        INFO,
        WARING,
        COMPLETE,
        ERROR
    }
}

/*
 * Helpers that turn a dispatch push message into dialogs on screen. getDmcHookInfo reads the
 * hook-info JSON string from the message body with Gson and returns the dialog info inside it, or
 * null. showCommonDialog takes such an info, adds a default button when it has none, and hands it
 * to the dialog service. showEnvelopeDialog wraps a pop info in an envelope fragment and shows it
 * through the fragment dialog manager. The object keeps no state, so the calls can come in any
 * order, though the result of the first fits the second.
 */
package com.didi.sdk.business.core.dispatch.helper

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.component.EnvelopeDialogFragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.FragmentDialogManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

object DispatchDialogUtils {

    /**
     * Returns null in three cases: the body is null, hookInfo is empty, or the JSON is malformed.
     * Only JsonSyntaxException is caught and logged, so any other exception from parsing reaches
     * the caller.
     */
    fun getDmcHookInfo(dmcMsg: DmcMsg<DispatchDmcData.Data?>): DialogServiceProvider.DialogInfo? {
        var mCommonDialogInfo: DialogServiceProvider.DialogInfo? = null

        try {
            if (!TextUtils.isEmpty(dmcMsg.body?.hookInfo)) {
                val mExceptionInfo: DispatchDmcData.ExceptionInfo = Gson().fromJson(dmcMsg.body?.hookInfo, DispatchDmcData.ExceptionInfo::class.java)
                mCommonDialogInfo = mExceptionInfo.dialogInfo
            }
        } catch (e: JsonSyntaxException) {
            LogService.getInstance()
                .error("DispatchDialogUtils", "解析DMC HookInfo失败")
        }
        return mCommonDialogInfo
    }

    fun showCommonDialog(context: Context, info: DialogServiceProvider.DialogInfo?) {
        // A null info or a missing title drops the dialog silently, with nothing logged.
        if (info == null || TextUtils.isEmpty(info.title)) {
            return
        }

        // Without buttons, fall back to a single highlighted "know" button
        if (com.didi.sdk.util.collection.CollectionUtil.isEmpty(info.button)) {
            val buttons = ArrayList<DialogServiceProvider.DialogInfo.DialogButtonInfo>()
            val button = DialogServiceProvider.DialogInfo.DialogButtonInfo()
            button.text = context.getString(R.string.hh_dispatch_know)
            button.is_highlight = true
            button.type = 2
            buttons.add(button)
            // This changes the caller's info object, so the added button stays on it if the same
            // info is shown again.
            info.button = buttons
        }
        DialogService.getInstance().showDialog(context, info)
    }

    fun showEnvelopeDialog(
        supportFragmentManager: FragmentManager,
        context: Context,
        info: DispatchDmcData.PopInfo?
    ) {
        // Shows only an info with non-empty content.
        if (info != null && !TextUtils.isEmpty(info.content)) {
            // Each call builds a new fragment, so calling twice with the same info queues or shows
            // two dialogs.
            FragmentDialogManager.getInstance().show(
                supportFragmentManager,
                EnvelopeDialogFragment(context, info),
                0
            )
        }
    }
}

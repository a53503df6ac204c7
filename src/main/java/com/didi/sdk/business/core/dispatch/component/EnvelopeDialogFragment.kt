package com.didi.sdk.business.core.dispatch.component

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData

/**
 * The envelope pop-up: shows the pop-up's text with one button that closes it.
 */
class EnvelopeDialogFragment(
    private val mContext: Context,
    private val info: DispatchDmcData.PopInfo
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(mContext)
            .setMessage(info.content)
            .setPositiveButton(R.string.hh_dispatch_know, null)
            .create()
}

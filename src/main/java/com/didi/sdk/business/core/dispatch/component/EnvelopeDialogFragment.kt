package com.didi.sdk.business.core.dispatch.component

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData

/**
 * The envelope pop-up: shows the pop-up's text with one button that closes it. The text is kept
 * in the arguments, so the fragment manager can re-create it; the context is read when the dialog
 * is created.
 */
class EnvelopeDialogFragment() : DialogFragment() {

    constructor(context: Context, info: DispatchDmcData.PopInfo) : this() {
        arguments = Bundle().apply { putString("content", info.content) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString("content"))
            .setPositiveButton(R.string.hh_dispatch_know, null)
            .create()
}

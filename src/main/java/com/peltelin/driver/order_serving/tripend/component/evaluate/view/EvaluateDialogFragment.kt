/*
 * Shows one evaluation item in an AlertDialog, with its icon text as the title and its explain
 * text as the message, both read from the fragment arguments. When the item exists and the order
 * is not yet evaluated, a commit button uploads the item's state through commitEvaluate. Once the
 * server accepts it, the listener set by setOnCommitListener runs. FeedbackSatisfactionDialog
 * reuses commitEvaluate for its own list.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.LogService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.QuestionnaireFeedbackCtrl

/**
 * One satisfaction item ("data_evaluate") of an order ("order_id"). Before a reply
 * ("is_evaluated" 0) the driver can commit it; after, it is shown read-only.
 */
class EvaluateDialogFragment : DialogFragment() {
    private var onCommit: (() -> Unit)? = null

    fun setOnCommitListener(listener: () -> Unit) {
        onCommit = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val item = args.getSerializable("data_evaluate") as ContentEvaluate?
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(item?.iconText)
            .setMessage(item?.explainText)
        // Without an item, or with is_evaluated other than 0, the dialog has no button and stays
        // read-only; an absent is_evaluated reads as 0 and so allows a commit.
        if (item != null && args.getInt("is_evaluated") == 0) {
            builder.setPositiveButton(R.string.hh_main_evaluate_commit) { _, _ ->
                commitEvaluate(args.getString("order_id"), item.stateEvaluate) { onCommit?.invoke() }
            }
        }
        return builder.create()
    }

    companion object {
        /** Sends the chosen item; onDone runs when the server accepted it. */
        internal fun commitEvaluate(oid: String?, stateEvaluate: Int, onDone: () -> Unit) {
            QuestionnaireFeedbackCtrl().uploadEvaluate(oid, stateEvaluate,
                object : NetRequestCallback<BaseNetResponse> {
                    override fun onReceiveResponse(tag: String?, response: BaseNetResponse?) {
                        // A null response or any non-zero errno takes the error path, so onDone
                        // runs only on errno 0.
                        if (response?.errno == 0) onDone() else onReceiveError(tag, response)
                    }

                    override fun onReceiveError(tag: String?, response: BaseNetResponse?) {
                        // Failures are only logged, and the caller is not told.
                        LogService.getInstance().info("fail to commit evaluation: " + response?.errmsg)
                    }
                })
        }
    }
}

/*
 * Lists the non-null evaluation items of a satisfaction form by icon text, in an AlertDialog
 * titled with the form's title. Tapping an item commits its state through
 * EvaluateDialogFragment.commitEvaluate and, on success, calls the SubCommitListener.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction

/**
 * The satisfaction form ("data_feedbackSatisfaction") of an order ("order_id"): picking an item
 * commits it.
 */
class FeedbackSatisfactionDialog : DialogFragment() {
    private var subCommitListener: SubCommitListener? = null

    fun setSubCommitListener(listener: SubCommitListener) {
        subCommitListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val satisfaction = args.getSerializable("data_feedbackSatisfaction") as FeedbackSatisfaction?
        val items = satisfaction?.contentEvaluateCollection.orEmpty().filterNotNull()
        return AlertDialog.Builder(requireContext())
            .setTitle(satisfaction?.titleEvaluate)
            .setItems(items.map { it.iconText }.toTypedArray()) { _, which ->
                EvaluateDialogFragment.commitEvaluate(args.getString("order_id"), items[which].stateEvaluate) {
                    subCommitListener?.onSubmitCommit()
                }
            }
            .create()
    }
}

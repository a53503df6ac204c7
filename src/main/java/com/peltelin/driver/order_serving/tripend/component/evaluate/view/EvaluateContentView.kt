package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R

/**
 * One item of the evaluation card: an icon over a text, or a questionnaire answer (text only).
 */
class EvaluateContentView(context: Context) : LinearLayout(context) {
    private val iconView = ImageView(context)
    private val textView = KfTextView(context)
    private var orderId: String? = null
    private var questionId: String? = null
    private var answerState = 0

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        iconView.visibility = GONE
        textView.gravity = Gravity.CENTER
        addView(iconView)
        addView(textView)
    }

    fun setOid(oid: String?) {
        orderId = oid
    }

    /** The answer chosen for an answered question (isSolved 1) is marked selected. */
    fun setQuestionAnswer(isSolved: Int, answerState: Int, answerText: String?, questionId: String?) {
        this.answerState = answerState
        this.questionId = questionId
        textView.text = answerText
        isSelected = isSolved == 1
        setContentTextColor(if (isSelected) R.color.color_FA6528 else R.color.color_333333)
    }

    fun setContentText(text: String?) {
        textView.text = text
    }

    /** The icon at the url needs an image loader, which the app lacks here; a placeholder shows. */
    fun setEvaluateIcon(stateEvaluate: Int, url: String?) {
        iconView.setImageResource(R.drawable.hh_main_evaluate_icon)
        iconView.visibility = VISIBLE
    }

    fun setContentTextColor(@ColorRes colorRes: Int) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes))
    }
}

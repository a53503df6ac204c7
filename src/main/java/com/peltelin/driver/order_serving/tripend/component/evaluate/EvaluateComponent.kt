/*
 * Shows a post-trip evaluation card: a title over a row of answer views, filled either from a
 * questionnaire or from a satisfaction rating, plus an optional entry link that opens a dialog.
 * The layout is inflated when the view is constructed. initGlobalData must then supply the
 * activity, order id, scene and travel id before any dialog, upload or refresh runs, because those
 * paths read them, some with !!. Tapping a questionnaire answer uploads it, and
 * QuestionUploadCallback marks it chosen and redraws the current and next question. Dialog commits
 * call refreshEvaluateData, which refetches trip detail and either stores the satisfaction data or
 * redraws the rating row.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.LoadingService
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.view.FragmentDialogManager
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.FastClickUtil
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.OrderServingLog
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.QuestionItem
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.QuestionnaireFeedbackCtrl
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateContentView
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDialogFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.FeedbackSatisfactionDialog
import com.peltelin.driver.order_serving.tripend.request.TripDetailRequest

/**
 * Click listeners read oid, activity and feedbackSatisfaction from these fields when tapped, not
 * when they are set up, so a later initGlobalData or refresh changes what an existing listener
 * sends.
 */
class EvaluateComponent : ConstraintLayout {
    private var oid: String? = null
    /**
     * Sent to requestTripDetail as two flags, scene != 1 and scene == 3. For example, scene 1
     * gives false, false; scene 2 gives true, false; scene 3 gives true, true.
     */
    private var scene = 0
    private lateinit var titleView: KfTextView
    private var activity: FragmentActivity? = null
    private lateinit var contentContainer: LinearLayout
    /**
     * Holds the latest satisfaction data from refreshEvaluateDetailEntrance or
     * refreshEvaluateData; the entrance listener opens whatever is stored here at tap time.
     */
    private var feedbackSatisfaction: FeedbackSatisfaction? = null
    private lateinit var detailEntrance: KfTextView
    private var rootView: View? = null
    private var travelId: String? = null

    /**
     * Every constructor calls initGlobalView, so the lateinit views are set whichever constructor
     * inflation uses.
     */
    constructor(context: Context) : super(context) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initGlobalView()
    }

    private fun initGlobalView() {
        // With attachToRoot true, inflate returns this component itself, so the lookups below
        // search the inflated children under it.
        rootView = LayoutInflater.from(context).inflate(R.layout.hh_main_view_component_evaluate, this, true)
        titleView = rootView!!.findViewById(R.id.component_tv_evaluate_title)
        contentContainer = rootView!!.findViewById(R.id.component_container_evaluate_content)
        detailEntrance = rootView!!.findViewById(R.id.component_tv_toDetail)
    }

    /**
     * Call before any click, upload or refresh. refreshEvaluateData returns at once while oid is
     * empty, and the dialog and upload paths dereference activity and oid with !!.
     */
    fun initGlobalData(activity: FragmentActivity?, oid: String?, scene: Int, travelId: String) {
        this.activity = activity
        this.oid = oid
        this.travelId = travelId
        this.scene = scene
    }

    /**
     * Draws the question at index into the shared title and container. With isAutoRun, each shown
     * answer of an answered question also triggers a draw of index + 1, which clears the container
     * and replaces what was drawn.
     */
    fun refreshQuestionEvaluateView(
        isAutoRun: Boolean,
        questionnaireList: List<FeedbackQuestionnaire>,
        index: Int
    ) {
        // index + 1 from the recursion or the upload callback can reach the list size. With 3
        // questions, answering index 2 calls index 3, which returns here and leaves index 2 on
        // screen.
        if (index >= questionnaireList.size) {
            return
        }
        val questionnaire = questionnaireList[index]
        titleView.text = questionnaire.questionBody
        // Only answers whose answerIsChosen equals this status are drawn. Status 1 shows the
        // chosen answers; status 0 shows answers with answerIsChosen 0.
        val isSolved = questionnaire.questionAnswerStatus
        // Clearing first stops a redraw from appending to the previous question's answers.
        if (contentContainer.childCount > 0) {
            contentContainer.removeAllViews()
        }
        for (item in questionnaire.answerList) {
            // A null answer is skipped; the answers after it are still shown.
            if (item == null) {
                continue
            }
            // Only answers matching the question's answer status are shown
            if (isSolved != item.answerIsChosen) {
                continue
            }
            val contentView = EvaluateContentView(contentContainer.context)
            // Width 0 with weight 1 splits the row width equally among the drawn answers.
            contentView.layoutParams = LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f
            )
            contentView.setOid(oid)
            contentView.setQuestionAnswer(
                isSolved, item.answerState, item.answerText, questionnaire.questionId
            )
            contentView.setContentText(item.answerText)
            // Answered questions are drawn disabled with no listener, so they cannot be uploaded
            // again.
            if (isSolved == 1) {
                contentView.isEnabled = false
                contentContainer.addView(contentView)
                if (isAutoRun) {
                    refreshQuestionEvaluateView(true, questionnaireList, index + 1)
                }
            } else {
                contentView.isEnabled = true
                // The fast-click check drops repeated taps. The callback receives this item,
                // question and index so it can mark them chosen after a successful upload.
                contentView.setOnClickListener {
                    if (!FastClickUtil.isFastClick()) {
                        QuestionnaireFeedbackCtrl().uploadAnswer(
                            oid!!, questionnaire.questionId,
                            questionnaire.questionBody, questionnaire.questionStage,
                            item.answerState, item.answerText,
                            QuestionUploadCallback(item, questionnaire, this, questionnaireList, index)
                        )
                    }
                }
                contentContainer.addView(contentView)
            }
        }
    }

    /**
     * Shows the entrance only when both feedbackChangeText and satisfaction data are present, and
     * hides it otherwise. On tap, the stored data's isReplied picks the dialog: 0 opens the
     * satisfaction dialog, 1 opens the evaluate dialog. Any other value, or an empty
     * titleEvaluate, does nothing.
     */
    fun refreshEvaluateDetailEntrance(evaluateInfo: EvaluateInfo) {
        feedbackSatisfaction = evaluateInfo.feedbackSatisfaction
        if (!TextUtil.isEmpty(evaluateInfo.feedbackChangeText) && feedbackSatisfaction != null) {
            detailEntrance.visibility = VISIBLE
            detailEntrance.text = evaluateInfo.feedbackChangeText
            detailEntrance.setOnClickListener {
                if (FastClickUtil.isFastClick()) {
                    return@setOnClickListener
                }
                if (!TextUtil.isEmpty(feedbackSatisfaction?.titleEvaluate)) {
                    if (feedbackSatisfaction != null && feedbackSatisfaction?.isReplied == 0) {
                        val fragment = FeedbackSatisfactionDialog()
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "data_feedbackSatisfaction",
                            feedbackSatisfaction
                        )
                        bundle.putString("order_id", oid)
                        fragment.arguments = bundle
                        // Submitting the satisfaction dialog refetches trip detail through
                        // DetailSubmitListener.
                        fragment.setSubCommitListener(DetailSubmitListener(this))
                        val mFragBuilder =
                            FragmentDialogManager.getInstance()
                        mFragBuilder.showDialog(
                            activity!!.supportFragmentManager, fragment, 0
                        )
                    } else if (feedbackSatisfaction != null && feedbackSatisfaction?.isReplied == 1) {
                        // Fall back to the first item when none matches the reply state
                        var defaultContentEvaluate =
                            feedbackSatisfaction!!.contentEvaluateCollection[0]
                        // The first item whose isChosen equals isReplied (here 1) replaces the
                        // fallback.
                        for (contentEvaluate in feedbackSatisfaction!!.contentEvaluateCollection) {
                            if (contentEvaluate.isChosen == feedbackSatisfaction!!.isReplied) {
                                defaultContentEvaluate = contentEvaluate
                                break
                            }
                        }
                        showEvaluateDialog(feedbackSatisfaction!!.isReplied, defaultContentEvaluate)
                    }
                }
            }
        } else {
            detailEntrance.visibility = GONE
        }
    }

    /**
     * Redraws the row from satisfaction data, drawing only items whose isChosen equals isReplied.
     * When isReplied is 0, each item shows iconText and opens the evaluate dialog on tap.
     * Otherwise items show explainText, and the entrance becomes a detail link; if several items
     * match, the listener set for the last one wins.
     */
    fun refreshEvaluateView(feedbackSatisfaction: FeedbackSatisfaction) {
        titleView.text = feedbackSatisfaction.titleEvaluate
        if (contentContainer.childCount > 0) {
            contentContainer.removeAllViews()
        }
        for (item in feedbackSatisfaction.contentEvaluateCollection) {
            if (item == null || item.isChosen != feedbackSatisfaction.isReplied) {
                continue
            }
            val contentView = EvaluateContentView(contentContainer.context)
            contentView.layoutParams = LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f
            )
            contentView.setEvaluateIcon(
                item.stateEvaluate, item.iconUnchoseUrl
            )
            if (feedbackSatisfaction.isReplied == 0) {
                contentView.setContentText(item.iconText)
                contentView.setContentTextColor(R.color.color_333333)
                contentView.setOnClickListener {
                    if (FastClickUtil.isFastClick()) {
                        return@setOnClickListener
                    }
                    showEvaluateDialog(feedbackSatisfaction.isReplied, item)
                    EvaluateTracker.trackEvaluateClick(
                        item.stateEvaluate
                    )
                }
                // If no item matches isReplied, neither branch runs and the entrance keeps its
                // previous visibility and listener.
                detailEntrance.visibility = GONE
            } else {
                contentView.setContentText(item.explainText)
                contentView.setContentTextColor(
                    if (item.stateEvaluate == 3) R.color.color_FA6528 else R.color.color_FE2D21)
                detailEntrance.setText(R.string.hh_main_review_evaluate_detail)
                detailEntrance.setOnClickListener {
                    if (FastClickUtil.isFastClick()) {
                        return@setOnClickListener
                    }
                    showEvaluateDialog(feedbackSatisfaction.isReplied, item)
                    OrderServingLog.info(
                        activity!!.resources.getString(R.string.hh_main_review_evaluate_detail)
                    )
                }
                detailEntrance.visibility = VISIBLE
            }
            contentContainer.addView(contentView)
        }
    }

    /**
     * Passes the reply flag, the item and the order id to the fragment by bundle key. A commit
     * calls refreshEvaluateData, which closes the loop back to this view.
     */
    private fun showEvaluateDialog(isEvaluate: Int, item: ContentEvaluate) {
        val fragment = EvaluateDialogFragment()
        val bundle = Bundle()
        bundle.putInt("is_evaluated", isEvaluate)
        bundle.putSerializable("data_evaluate", item)
        bundle.putString("order_id", oid)
        fragment.arguments = bundle
        fragment.setOnCommitListener { refreshEvaluateData() }
        val mFragBuilder = FragmentDialogManager.getInstance()
        mFragBuilder.showDialog(activity!!.supportFragmentManager, fragment, 0)
    }

    /**
     * Refetches trip detail for oid and travelId. With a non-empty questionnaire list, it only
     * stores the new satisfaction data for the entrance and leaves the views as they are;
     * otherwise it redraws the rating row.
     */
    fun refreshEvaluateData() {
        if (TextUtil.isEmpty(oid)) {
            return
        }
        LoadingService.getInstance().showLoading(activity)
        val request = TripDetailRequest()
        request.requestTripDetail(
            oid!!,
            travelId,
            scene != 1,
            scene == 3,
            object : NetRequestCallback<NTripDetailResponse?> {
                override fun onReceiveResponse(tag: String?, response: NTripDetailResponse?) {
                    // Loading is hidden on both success and error. A response without evaluateInfo
                    // changes nothing else.
                    LoadingService.getInstance().hideLoading()
                    if (response?.data?.evaluateInfo != null) {
                        val evaluateInfo: EvaluateInfo = response.data.evaluateInfo
                        if (evaluateInfo.feedbackQuestionnaireList != null &&
                            !evaluateInfo.feedbackQuestionnaireList!!
                                .isEmpty()
                        ) {
                            feedbackSatisfaction = evaluateInfo.feedbackSatisfaction
                        } else {
                            refreshEvaluateView(evaluateInfo.feedbackSatisfaction)
                        }
                    }
                }

                override fun onReceiveError(tag: String?, response: BaseNetResponse) {
                    LoadingService.getInstance().hideLoading()
                }
            })
    }

    /**
     * A nested, not inner, class, so it keeps an explicit component reference to call back on
     * submit.
     */
    class DetailSubmitListener(private val component: EvaluateComponent) : SubCommitListener {
        override fun onSubmitCommit() {
            component.refreshEvaluateData()
        }
    }

    /**
     * On success, it marks the answer and its question in the shared list objects, then redraws
     * index and then index + 1. The second draw replaces the first, so the next question ends up
     * on screen, or the answered one stays when index is the last. isAutoRun false stops the chain
     * after one step.
     */
    class QuestionUploadCallback internal constructor(
        private val item: QuestionItem, private val questionnaire: FeedbackQuestionnaire,
        private val component: EvaluateComponent, private val questionnaireList: List<FeedbackQuestionnaire>,
        private val index: Int
    ) : NetRequestCallback<BaseNetResponse?> {
        override fun onReceiveResponse(tag: String?, response: BaseNetResponse?) {
            item.answerIsChosen = 1
            questionnaire.questionAnswerStatus = 1
            component.refreshQuestionEvaluateView(false, questionnaireList, index)
            component.refreshQuestionEvaluateView(false, questionnaireList, index + 1)
        }

        /**
         * Only logs. The answer flags stay unset and the views stay enabled, so the answer can be
         * tapped again.
         */
        override fun onReceiveError(tag: String?, response: BaseNetResponse?) {
            LogService.getInstance().info(
                "fail to upload feedback question data"
            )
        }
    }
}

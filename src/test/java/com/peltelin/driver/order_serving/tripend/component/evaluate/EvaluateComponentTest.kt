/*
 * Drives the trip-end evaluation card under Robolectric against a LocalServer that answers named
 * request paths with canned JSON and records each request it gets. setUp builds a real activity,
 * makes the card its content and gives it the ids that the uploads and the reload later have to
 * carry. One test feeds a question list and follows a single answer click through the upload to
 * the next question. The other feeds a satisfaction block, opens the choice's dialog, commits it
 * and expects the card to be rebuilt from the detail reply. Waits on server replies poll a
 * condition on the card with awaitMain.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.tools.utils.FastClickUtil
import com.google.gson.Gson
import com.peltelin.driver.LocalServer
import com.peltelin.driver.LocalServer.Companion.awaitMain
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class EvaluateComponentTest {
    private lateinit var activity: FragmentActivity
    private lateinit var card: EvaluateComponent
    private val title get() = card.findViewById<TextView>(R.id.component_tv_evaluate_title)
    private val items get() = card.findViewById<LinearLayout>(R.id.component_container_evaluate_content)
    private val detail get() = card.findViewById<TextView>(R.id.component_tv_toDetail)

    /**
     * Reads the label of each row in the content container as the row's child at index 1, so each
     * row must be a ViewGroup whose second child is a TextView or the casts throw.
     */
    private fun texts() = (0 until items.childCount).map { ((items.getChildAt(it) as ViewGroup).getChildAt(1) as TextView).text.toString() }

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        card = EvaluateComponent(activity)
        activity.setContentView(card)
        // o1 and t1 set here are the values the requests below must carry as oid and travel_id.
        card.initGlobalData(activity, "o1", 2, "t1")
        // The fast-click guard outlives a test, while the test clock starts anew.
        FastClickUtil::class.java.getDeclaredField("sLastClickTime").apply { isAccessible = true }.setLong(null, -1000)
    }

    @Test
    fun answeredQuestionsChainAndAnAnswerUploadsThenShowsTheNextQuestion() {
        // q0 is already answered (status 1), so the card is expected to move past it and show q1;
        // q1's answers hold a null entry and then states 1 and 2; q2 is the question expected
        // after the answer.
        val list = Gson().fromJson("""[
            {"questionId":"q0","questionBody":"Q0","questionAnswerStatus":1,"answerList":[{"answerIsChosen":1,"answerText":"Yes"}]},
            {"questionId":"q1","questionBody":"Q1","answerList":[null,{"answerState":1,"answerText":"Yes"},{"answerState":2,"answerText":"No"}]},
            {"questionId":"q2","questionBody":"Q2","answerList":[{"answerText":"Yes"}]}]""",
            Array<FeedbackQuestionnaire>::class.java).toList()
        // The questionnaire path replies errno 0, so the answer upload comes back as successful.
        LocalServer(mapOf("feedback/questionnaire" to """{"errno":0}""")).use { server ->
            card.refreshQuestionEvaluateView(true, list, 0)
            assertEquals("Q1", title.text.toString())
            // The null answer is skipped; the answers after it show.
            assertEquals(listOf("Yes", "No"), texts())
            // Row 1 is the No answer, whose answerState 2 is what the upload must send as
            // answer_state.
            items.getChildAt(1).performClick()
            awaitMain { title.text.toString() == "Q2" }
            // The clicked question is marked answered in the same list object that was passed to
            // the card.
            assertEquals(1, list[1].questionAnswerStatus)
            // single() also fails if the click sent more than one request.
            val request = server.requests.single()
            assertTrue(request, request.startsWith("feedback/questionnaire ") && "\"question_id\":\"q1\"" in request &&
                "\"answer_state\":2" in request && "\"oid\":\"o1\"" in request)
        }
    }

    @Test
    fun satisfactionItemOpensItsDialogWhoseCommitReloadsTheCardFromTheServer() {
        // Two choices with states 1 and 3, not yet replied, so the link to the detail stays hidden
        // until the card is reloaded.
        val satisfaction = Gson().fromJson("""{"titleEvaluate":"Trip?","isReplied":0,"contentEvaluateCollection":
            [{"stateEvaluate":1,"iconText":"Good"},{"stateEvaluate":3,"iconText":"Bad"}]}""", FeedbackSatisfaction::class.java)
        // The reload reply has isReplied 1 and one item with isChosen 1, and the card is expected
        // to list only that item, labelled with its explainText.
        val detailJson = """{"errno":0,"data":{"evaluateInfo":{"feedbackSatisfaction":{"titleEvaluate":"Trip?","isReplied":1,
            "contentEvaluateCollection":[{"isChosen":0,"stateEvaluate":1,"explainText":"Good"},
            {"isChosen":1,"stateEvaluate":3,"explainText":"Late pickup"}]}}}}"""
        LocalServer(mapOf("feedback/satisfaction" to """{"errno":0}""", "trip/detail" to detailJson)).use { server ->
            card.refreshEvaluateView(satisfaction)
            assertEquals(listOf("Good", "Bad"), texts())
            assertEquals(View.GONE, detail.visibility)
            // Row 1 is the Bad choice with state 3; idling the main looper runs the posted
            // fragment transaction, so the dialog can then be found under its class name as tag.
            items.getChildAt(1).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = activity.supportFragmentManager
                .findFragmentByTag(EvaluateDialogFragment::class.java.name) as EvaluateDialogFragment
            // is_evaluated is 0 because the block was not replied, and data_evaluate carries the
            // clicked item, compared by equals.
            val args = dialog.requireArguments()
            assertEquals(0, args.getInt("is_evaluated"))
            assertEquals(satisfaction.contentEvaluateCollection[1], args.getSerializable("data_evaluate"))
            // The click also logs a tracking event that carries the chosen state as an attribute.
            assertTrue(ShadowLog.getLogsForTag("Omega").any { it.msg == "hh_main_evaluate_ck {state_evaluate=3}" })

            (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Committing sends the satisfaction upload and then the detail reload; the wait ends
            // once the reload has shown the detail link.
            awaitMain { detail.visibility == View.VISIBLE }
            assertEquals(listOf("Late pickup"), texts())
            assertEquals(activity.getString(R.string.hh_main_review_evaluate_detail), detail.text.toString())
            assertEquals(2, server.requests.size)
            assertTrue(server.requests[0].startsWith("feedback/satisfaction ") && "\"state_evaluate\":3" in server.requests[0] &&
                "\"oid\":\"o1\"" in server.requests[0])
            // A recorded request is the path, a space, then the query; splitting the query into a
            // set makes the check ignore parameter order.
            val query = server.requests[1].split(" ")[1].split("&").toSet()
            assertEquals(setOf("oid=o1", "travel_id=t1", "not_first_scene=1", "third_scene=0"), query)
        }
    }
}

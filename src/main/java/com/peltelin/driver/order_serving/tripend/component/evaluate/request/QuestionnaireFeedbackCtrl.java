/*
 * Each call builds a fresh parameter map and posts it through DriverServer. A questionnaire answer
 * goes to one endpoint and the satisfaction choice to another, and the caller's callback gets the
 * plain base response.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.request;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.peltelin.driver.util.DriverServer;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the driver's evaluation answers to the server.
 */
public class QuestionnaireFeedbackCtrl {
    /**
     * Sends one answer to one question together with the question's id, body and stage.
     */
    public void uploadAnswer(String oid, String questionId, String questionBody, int questionStage,
                             int answerState, String answerText, NetRequestCallback<BaseNetResponse> callback) {
        // Null strings go into the map as null values, which HashMap accepts.
        Map<String, Object> params = new HashMap<>();
        params.put("oid", oid);
        params.put("question_id", questionId);
        params.put("question_body", questionBody);
        params.put("question_stage", questionStage);
        params.put("answer_state", answerState);
        params.put("answer_text", answerText);
        DriverServer.post("feedback/questionnaire", params, BaseNetResponse.class, callback);
    }

    /** The chosen satisfaction item. */
    public void uploadEvaluate(String oid, int stateEvaluate, NetRequestCallback<BaseNetResponse> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("oid", oid);
        params.put("state_evaluate", stateEvaluate);
        DriverServer.post("feedback/satisfaction", params, BaseNetResponse.class, callback);
    }
}

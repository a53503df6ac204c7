package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.util.List;

/**
 * A trip's evaluation: the satisfaction question, the detail entrance's label and the
 * questionnaires.
 */
public class EvaluateInfo {
    public FeedbackSatisfaction feedbackSatisfaction;
    public String feedbackChangeText;
    public List<FeedbackQuestionnaire> feedbackQuestionnaireList;
}

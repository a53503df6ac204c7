package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.util.List;

/**
 * One question of the questionnaire: answered (1) or not (0), and its answers.
 */
public class FeedbackQuestionnaire {
    public String questionId;
    public String questionBody;
    public int questionStage;
    public int questionAnswerStatus;
    public List<QuestionItem> answerList;
}

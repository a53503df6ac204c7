package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

/**
 * One answer of a question: whether it is the chosen one (1), its state and text.
 */
public class QuestionItem {
    public int answerIsChosen;
    public int answerState;
    public String answerText;
}

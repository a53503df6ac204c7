package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.io.Serializable;
import java.util.List;

/**
 * The satisfaction question: its title, whether it was replied (0 no, 1 yes) and its items.
 */
public class FeedbackSatisfaction implements Serializable {
    public String titleEvaluate;
    public int isReplied;
    public List<ContentEvaluate> contentEvaluateCollection;
}

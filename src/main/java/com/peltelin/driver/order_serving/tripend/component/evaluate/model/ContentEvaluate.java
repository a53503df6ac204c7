package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.io.Serializable;

/**
 * One satisfaction item: its state, whether it is the chosen one, its icon and texts.
 */
public class ContentEvaluate implements Serializable {
    public int isChosen;
    public int stateEvaluate;
    public String iconUnchoseUrl;
    public String iconText;
    public String explainText;
}

package com.sdk.poibase.model.startpoint;

import java.io.Serializable;

/**
 * The bubble shown over a start point: an icon and a top and a bottom text.
 */
public class StartBubbleInfo implements Serializable {
    public String bubbleIcon;
    public BubbleText bubbleTop;
    public BubbleText bubbleBottom;

    public static class BubbleText implements Serializable {
        public String content;
        public String contentColor;
        public String backgroundColor;
    }
}

/*
 * Stand-in for the verification framework (onesdk): the guide response the framework works from,
 * one card per verification step.
 */
package com.didi.safety.onesdk.business.model;

import java.util.List;

public class GuideResponseResult {
    public List<Card> cards;

    public static class Card {
        public boolean algoModelSwitch;
        public float videoCompressRatio;
        public boolean voicebroadcastSwitch;
        /** Seconds of recording. */
        public int videoLength;
        public boolean flashlightSwitch;
        public int typesetting;
        public ViewColor viewColor;
        public String waterMarking;
    }

    /** Colours as "#RRGGBB" text. */
    public static class ViewColor {
        public String themeColor;
        public String gradientEndColor;
        public String gradientStartColor;
    }
}

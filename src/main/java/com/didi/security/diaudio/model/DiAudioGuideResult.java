package com.didi.security.diaudio.model;

import com.didichuxing.dfbasesdk.data.BaseInnerResult;

/**
 * The voiceprint guide answer: the recording, the page's colours and the agreement.
 */
public class DiAudioGuideResult extends BaseInnerResult {
    public Recording guideRecording;
    public ViewColor guideViewColor;
    public Agreement guideAgreement;

    public static class Recording {
        /** Seconds. */
        public int recordingDuration;
        public String recordingGuideType;
    }

    /** Colours as "#RRGGBB" text. */
    public static class ViewColor {
        public String themeColor;
        public String gradientEndColor;
        public String gradientStartColor;
    }

    public static class Agreement {
        public boolean defaultChecked;
        public String agreementH5;
    }
}

package com.didi.security.diaudio.model;

/**
 * The voiceprint guide request; dataJson holds the device and app facts as JSON text.
 */
public class DiAudioGuideParam {
    public int bizCode;
    public String oneId;
    public String token;
    public String sdkVersion;
    public String dataJson;
}

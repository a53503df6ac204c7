package com.didi.security.diaudio.model;

/**
 * The audio synthesis request.
 */
public class AudioSynParam {
    public String token;
    public int bizCode;
    public String oneId;
}

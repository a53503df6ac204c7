package com.didi.security.diaudio.model;

import com.didichuxing.diface.utils.http.BaseResult;

/**
 * The audio synthesis answer: the server's code and message.
 */
public class AudioSynResult extends BaseResult {
    public Data data;

    public static class Data {
        public int code;
        public String message;
    }
}

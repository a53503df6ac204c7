/*
 * Stores a result callback and a click callback through its setters. The constructor and the
 * lifecycle methods start, pause, resume, stop, reset and destroy contain no statements, so here
 * they change no state and need no particular order of calls.
 */
package com.sdk.address.util;

import android.app.Activity;
import android.view.ViewGroup;

public class VoiceAssistant {
    private static final String tag = "VioceAssistantController";
    public static final String SUG_FUNC_START = "sug_func_start";


    public VoiceAssistant(Activity activity, String entrance) {

    }

    /**
     * Each call replaces the stored callback, and passing null clears it; setClickCallback behaves
     * the same way.
     */
    public void setResultCallback(ResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setClickCallback(ClickCallback callback) {
        this.clickCallback = callback;
    }

    private ResultCallback resultCallback;

    private ClickCallback clickCallback;

    public void stop() {

    }

    public void pause() {

    }

    public void resume() {

    }

    public void start() {

    }

    public void start(ViewGroup container) {

    }

    public void destroy() {

    }

    public void reset() {

    }


    public interface ClickCallback {
        void onClick();
    }

    public interface ResultCallback {
        /**
         * The result arrives as one String.
         */
        void onResult(String result);
    }
}

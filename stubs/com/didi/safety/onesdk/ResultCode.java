/*
 * Stand-in for the verification framework (onesdk): a verification's outcome, code and message.
 */
package com.didi.safety.onesdk;

public class ResultCode {
    public static final ResultCode SUCCESS = new ResultCode(100000, "success");
    public static final ResultCode USER_QUIT = new ResultCode(100001, "user quit");
    public static final ResultCode NETWORK_ERROR = new ResultCode(100002, "network error");
    public static final ResultCode WATERMARK_ERROR = new ResultCode(100003, "watermark failed");

    public final int code;
    public final String msg;

    public ResultCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /** Kinds of detect events the framework hands to a strategy's tracking. */
    public enum EventType {
        DETECT_START, DETECT_FINISH
    }
}

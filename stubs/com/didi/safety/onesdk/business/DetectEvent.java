/*
 * Stand-in for the verification framework (onesdk): one detect event for tracking.
 */
package com.didi.safety.onesdk.business;

import com.didi.safety.onesdk.ResultCode;

public class DetectEvent {
    public final ResultCode.EventType type;
    public final String action;
    public final int times;
    public final String detail;

    public DetectEvent(ResultCode.EventType type, String action, int times, String detail) {
        this.type = type;
        this.action = action;
        this.times = times;
        this.detail = detail;
    }
}

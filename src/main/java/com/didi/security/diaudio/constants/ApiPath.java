package com.didi.security.diaudio.constants;

/**
 * Paths of the voiceprint requests, below the verification servers' base URL.
 */
public final class ApiPath {
    /** The risk gateway's common verification path, as the tracking URL names it. */
    public static final String PREFIX = "sec/risk-gateway/common";

    private ApiPath() {
    }
}

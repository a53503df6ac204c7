package com.didi.sdk.logging;

/**
 * Levels of a log line.
 */
public enum Level {
    INFO, WARN, ERROR
}

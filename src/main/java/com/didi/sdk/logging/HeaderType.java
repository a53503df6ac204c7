package com.didi.sdk.logging;

/**
 * The kind of header a logger writes; the code names the type only.
 */
public enum HeaderType {
}

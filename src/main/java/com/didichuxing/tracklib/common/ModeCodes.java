/*
 * Declares three integer mode codes numbered 1 to 3.
 */
package com.didichuxing.tracklib.common;

public interface ModeCodes {
    int MODE_ONE = 1;
    int MODE_TWO = 2;
    int MODE_THREE = 3;
}

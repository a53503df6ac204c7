/*
 * Three integer mode constants with values 0 to 2.
 */
package com.didi.sdk.business.api.serving.model;

public interface ServingMode {
    int MODE_0 = 0;
    int MODE_1 = 1;
    int MODE_2 = 2;
}

/*
 * Three integer type constants with values 0 to 2.
 */
package com.didi.sdk.business.api.serving.model;

public interface ServingType {
    int TYPE_0 = 0;

    int TYPE_1 = 1;

    int TYPE_2 = 2;

}

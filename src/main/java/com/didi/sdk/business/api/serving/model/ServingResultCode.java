/*
 * Integer result code constants, including 2 and -2 as distinct values.
 */
package com.didi.sdk.business.api.serving.model;

public interface ServingResultCode {
    int RESULT_CODE_1 = 1;

    int RESULT_CODE_2 = 2;

    int RESULT_CODE_MINUS_2 = -2;

    int RESULT_CODE_4 = 4;

    int RESULT_CODE_1025 = 1025;

    int RESULT_CODE_2011 = 2011;
}

/*
 * Stand-in for the verification framework (onesdk): a check each camera frame must pass.
 */
package com.didi.safety.onesdk.algo;

import com.didi.safety.onesdk.business.detect.DetectFrame;

public interface Detector {
    boolean detect(DetectFrame frame);
}

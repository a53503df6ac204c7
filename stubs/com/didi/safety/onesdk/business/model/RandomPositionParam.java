/*
 * Stand-in for the verification framework (onesdk): where a broadcast prompt asks the face to be.
 */
package com.didi.safety.onesdk.business.model;

public class RandomPositionParam {
}

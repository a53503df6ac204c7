/*
 * Final class with no members; its private constructor blocks instantiation from outside the
 * class.
 */
package com.didichuxing.security.model.carface;

public final class CarFaceUtils {
    private CarFaceUtils() {
    }
}

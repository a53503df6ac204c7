/*
 * Final class with no members; its private constructor blocks instantiation from outside the
 * class.
 */
package com.didichuxing.security.model.face;

public final class FaceUtils {
    private FaceUtils() {
    }
}

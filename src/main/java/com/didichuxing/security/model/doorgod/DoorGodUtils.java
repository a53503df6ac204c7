/*
 * Final class with no members; its private constructor blocks instantiation from outside the
 * class.
 */
package com.didichuxing.security.model.doorgod;

public final class DoorGodUtils {
    private DoorGodUtils() {
    }
}

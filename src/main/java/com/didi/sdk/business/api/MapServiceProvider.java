package com.didi.sdk.business.api;

/**
 * The map service's types.
 */
public interface MapServiceProvider {

    /** A place on the map. */
    class Poi {
    }
}

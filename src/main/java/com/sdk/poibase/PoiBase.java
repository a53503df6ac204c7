package com.sdk.poibase;

/**
 * The POI service, got through PoiBaseProvider.
 */
public interface PoiBase {
}

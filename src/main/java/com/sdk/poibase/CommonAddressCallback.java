package com.sdk.poibase;

import java.io.Serializable;

/**
 * A callback of the address pages, held by PoiSelectParam, which travels in an Intent.
 */
public interface CommonAddressCallback extends Serializable {
}

package com.sdk.poibase.model.poi;

import java.io.Serializable;

/**
 * The fence (area) a recommended POI belongs to.
 */
public class FenceInfo implements Serializable {
}

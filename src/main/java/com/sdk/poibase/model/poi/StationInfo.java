package com.sdk.poibase.model.poi;

import java.io.Serializable;

/**
 * The station shown on the departure confirm page.
 */
public class StationInfo implements Serializable {
}

package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * How the address pages treat the common addresses (home, company).
 */
public class CommonAddressControlType implements Serializable {
}

package com.didi.sdk.business.core.carstatus.api.model;

import java.io.Serializable;

/**
 * An intercept sent down for a car or order state.
 */
public class InterceptModel implements Serializable {
    public int type;
}

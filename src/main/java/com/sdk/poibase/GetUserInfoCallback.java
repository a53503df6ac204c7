package com.sdk.poibase;

import java.io.Serializable;

/**
 * Gives the address pages the signed-in user's token and id; held by PoiSelectParam, which travels
 * in an Intent.
 */
public interface GetUserInfoCallback extends Serializable {
    String getToken();

    String getUserId();
}

package com.sdk.poibase.model;

import com.sdk.poibase.model.startpoint.StartBubbleInfo;

import java.io.Serializable;

/**
 * Extra facts of a POI beside its base info.
 */
public class RpcPoiExtendInfo implements Serializable {
    public StartBubbleInfo startBubbleInfo;
}

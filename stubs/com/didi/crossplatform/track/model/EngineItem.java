/*
 * Stand-in for the cross-platform tracker's engine model: the stages whose start and end are
 * tracked.
 */
package com.didi.crossplatform.track.model;

public class EngineItem {
    public enum CommonIndicator {
        FETCH, DOWNLOAD, UNZIP, LOAD
    }
}

package com.didi.hawiinav.core.model.car;

/**
 * Navigation engine model type that route steps refer to; the engine fills it.
 */
public class SegmentItem {
}

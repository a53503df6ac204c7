package com.didi.hawiinav.route.data;

import com.didi.map.core.point.GeoPoint;

public class RoadSection
{
    public String name;
    public int distance;
    public int turnType;
    public long timestamp;
    public GeoPoint startPoint;
    public GeoPoint endPoint;
    public int angle;
    public int weight;
    public int width;
    public int direction;
    public int laneCount;
    public int laneIndex;

    /**
     * FLAG_A and FLAG_B share 1, and FLAG_C and FLAG_D share 0, so neither pair can be told apart.
     * FLAG_G equals FLAG_A | FLAG_F.
     */
    public static final int FLAG_A = 0x0001;
    public static final int FLAG_B = 0x0001;
    public static final int FLAG_C = 0x0000;
    public static final int FLAG_D = 0x0000;
    public static final int FLAG_E = 0x0004;
    public static final int FLAG_F = 0x0002;
    public static final int FLAG_G = 0x0003;
}

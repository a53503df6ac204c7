/*
 * Translates a small zoom index into an integer zoom level between 60 and 100, and supplies fixed
 * padding values of 30 (default) and 120 (maximum). Callers pass one of the ZOOM_INDEX constants
 * to getZoomLevel, and any other value yields 0.
 */
package com.didi.sdk.map.common.base.camera;

/**
 * 地图Zoom规则配置
 */
public class MapZoomConfig {

    private static final int ZOOM_LEVEL_100 = 100;


    /**
     * Returned as-is by getDefaultZoomPadding.
     */
    private static final int DEFAULT_ZOOM_PADDING = 30;

    /**
     * Returned as-is by getMaxZoomPadding.
     */
    private static final int MAX_ZOOM_PADDING = 120;

    private static final int ZOOM_LEVEL_90 = 90;

    private static final int ZOOM_LEVEL_95_2 = 95;

    private static final int ZOOM_LEVEL_95 = 95;
    
    private static final int ZOOM_LEVEL_85 = 85;
    private static final int ZOOM_LEVEL_75 = 75;
    private static final int ZOOM_LEVEL_74 = 74;
    private static final int ZOOM_LEVEL_73 = 73;
    private static final int ZOOM_LEVEL_70 = 70;
    private static final int ZOOM_LEVEL_68 = 68;
    private static final int ZOOM_LEVEL_65 = 65;
    private static final int ZOOM_LEVEL_60 = 60;

    /**
     * zoom Index
     */
    public static final int ZOOM_INDEX_1 = 1;
    public static final int ZOOM_INDEX_2 = 2;
    public static final int ZOOM_INDEX_3 = 3;
    public static final int ZOOM_INDEX_4 = 4;
    public static final int ZOOM_INDEX_5 = 5;
    public static final int ZOOM_INDEX_6 = 6;
    public static final int ZOOM_INDEX_7 = 7;
    public static final int ZOOM_INDEX_8 = 8;
    public static final int ZOOM_INDEX_9 = 9;
    public static final int ZOOM_INDEX_10 = 10;
    
    /**
     * Indexes 11 to 14 have no constant and no case, so they return 0.
     */
    public static final int ZOOM_INDEX_15 = 15;
    public static final int ZOOM_INDEX_16 = 16;


    public static int getDefaultZoomPadding() {
        return DEFAULT_ZOOM_PADDING;
    }
    public static int getMaxZoomPadding() {
        return MAX_ZOOM_PADDING;
    }



    /**
     * 将zoom index映射为zoom等级，未知index返回0
     */
    public static int getZoomLevel(int zoomIndex) {
        // Every branch of the switch assigns this, including the default.
        int targetZoom ;
        
        // The mapping does not rise with the index: 1 gives 85, 2 gives 90, 3 gives 100, 6 gives
        // 75, 8 gives 65, 9 gives 73, 10 gives 74, 15 gives 60 and 16 gives 68.
        switch (zoomIndex) {
        case ZOOM_INDEX_1:
            targetZoom = ZOOM_LEVEL_85;
         break;
        case ZOOM_INDEX_2:
            targetZoom = ZOOM_LEVEL_90;
         break;
        case ZOOM_INDEX_3:
            targetZoom = ZOOM_LEVEL_100;
         break;
        // Index 4 falls through to the index 5 case, so both return 95.
        case ZOOM_INDEX_4:
        case ZOOM_INDEX_5:
        	targetZoom = ZOOM_LEVEL_95;
          break;
        case ZOOM_INDEX_6:
        	targetZoom = ZOOM_LEVEL_75;
          break;
        case ZOOM_INDEX_7:
        	targetZoom = ZOOM_LEVEL_70;
          break;
        case ZOOM_INDEX_8:
        	targetZoom = ZOOM_LEVEL_65;
          break;
        case ZOOM_INDEX_9:
        	targetZoom = ZOOM_LEVEL_73;
          break;
        case ZOOM_INDEX_10:
        	targetZoom = ZOOM_LEVEL_74;
          break;
        case ZOOM_INDEX_15:
        	targetZoom = ZOOM_LEVEL_60;
          break;
        case ZOOM_INDEX_16:
            targetZoom = ZOOM_LEVEL_68;
          break;
        // Zero, negative values, 11 to 14 and anything above 16 all land here, so a result of 0
        // means the index had no mapping.
        default:
        	targetZoom = 0;
          	break;
        }
        return targetZoom;
    }

}

/*
 * Public string keys naming destination pages and search entrances, plus degreeLimit, all compared
 * by exact value.
 */
package com.sdk.address.util;

public class DestinationKeys {
    public static final String indvDestination = "indvdestination";
    public static final String startDestination = "startdestination";
    public static final String pickupConfirm = "pickupconfirm";
    public static final String homePage = "homepage";

    /**
     * 360 is one full turn in degrees.
     */
    public static final int degreeLimit = 360;

    /**
     * Entrance keys carry a search_ prefix while page keys such as checkpage do not.
     */
    public static final String markerClickEntrance = "search_marker_click_entrance";
    public static final String secondPageEntrance = "search_second_page_entrance";
    public static final String checkPage = "checkpage";
    public static final String settingPage = "setting_page";
    public static final String listItemClickEntrance = "search_list_item_click_entrance";
}

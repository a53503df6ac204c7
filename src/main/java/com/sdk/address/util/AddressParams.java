/*
 * Shared string keys, broadcast action names, locale tags and small integer values for the address
 * module, all held as static members with no logic. Most are final, but retryLimit, defaultSugMode
 * and currentMode are plain statics, so a write to any of them is seen by every reader in the
 * process.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用于存放公用常量的类
 */
public class AddressParams {
    /**
     * Each map-choose type is a distinct string, so code that tells them apart must compare with
     * equals.
     */
    public static final String recMapChooseType = "rec_map_choose_t";
    public static final String sugMapChooseType = "sug_map_choose_t";
    public static final String sugBottomMapChooseType = "sug_bottom_map_choose_t";
    public static final String noSugMapChooseType = "no_sug_map_choose_t";
    public static final String topTabMapChooseType = "top_tab_map_choose_t";

    public static final String enterPoiConfirmByWayPointPage = "enter_poi_confirm_by_way_point_page";
    public static final String enterPoiConfirmByAddressPage = "enter_poi_confirm_by_address_page";

    public static final String mapChooseTypeParam = "map_choose_type_param";

    public static final String mapDestinationModeParam = "map_destination_mode_param";

    /**
     * Action strings share the sdk_address_ prefix; a new action needs its own exact value, since
     * matching is on the whole string.
     */
    public static final String departureSelectedAction = "sdk_address_departure_selected_action";

    public static final String addressSelectedAction = "sdk_address_address_selected_action";

    public static final String homeAndCompanySelectedAction = "sdk_address_home_and_company_selected_action";

    public static final String citySelectedAction = "sdk_address_city_selected_action";

    public static final String finishSugActivityAction = "sdk_address_finish_sug_activity";

    public static final String citySelectedActionForInner = "sdk_address_city_selected_action_for_inner";

    public static final String topTipSearchEntrance = "top_tip_content_search_entrance";
    public static final String recLeftDragAction = "sdk_address_rec_left_drag_action";

    public static final String logoutBroadcastAction = "sdk_address_logout_broadcast_action";

    public static final String updateCompanyAddressAction = "sdk_address_update_company_address";

    /**
     * Tags use a hyphen, unlike Java's Locale.toString, which gives zh_CN.
     */
    public static final String LOCALE_ZH_CN = "zh-CN";

    public static final String LOCALE_EN_US = "en-US";

    public static final String mapAddress = "map-address";

    public static final String addrKey = "addr";

    public static final String recKey = "rec";

    public static final String codeKey = "code";

    /**
     * Not final, so changing it at run time changes the limit for every caller.
     */
    public static int retryLimit = 3;


    public static final String sugSwitchKey = "sug_switch";

    public static final String recSwitchKey = "rec_switch";

    public static final String noResultSwitchKey = "noresult_switch";

    /**
     * enabledByDefault and featureFlag are both compile-time constants, so their value is inlined
     * where they are read, and callers must be recompiled after a change.
     */
    public static final boolean enabledByDefault = false;

    public static int defaultSugMode = 2;

    public static int currentMode = 1;

    public static final boolean featureFlag = enabledByDefault;

    public static final String addressTypeKey = "addressType";

    /**
     * typeOneValue and typeOneIndex are both 1 but are separate constants.
     */
    public static final int typeOneValue = 1;
    public static final int typeTwoValue = 2;

    public static final String SEARCH_RECORD_SWITCH = "SEARCH_RECORD_SWITCH";

    public static final int typeOneIndex = 1;

    public static final String nativeMapEndDragMap = "native_map_end_drag_map";

    /**
     * SOURCE retention drops MapType at compile time, so reflection cannot see it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MapType {
    }

    public static final int firstValue = 1;
    public static final int secondValue = 2;
    public static final int thirdValue = 3;

}

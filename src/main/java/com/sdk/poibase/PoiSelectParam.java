/*
 * Configuration for the address-selection screens. It holds many public flags and values with
 * defaults, scene name constants, the start, end and waypoint pairs, and the callbacks the screens
 * use. buildSelectParams adds token and user id from GetUserInfoCallback over the base map, plus
 * is_search. cloneParam gives a shallow copy, so the copy shares the lists, pairs and callbacks
 * with the original.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Type parameter C is the element type of the cities list.
 */
public class PoiSelectParam<A, C> extends CommonParam implements Cloneable {

    /**
     * A fixed serialVersionUID lets serialized instances still be read after changes to the class,
     * as long as the field changes stay compatible.
     */
    private static final long serialVersionUID = 1743290509223551494L;

    /**
     * Reached only through setCities and getCities, which store and return the reference as it
     * stands.
     */
    private ArrayList<C> cities;
    public String assist;
    public int city_id;
    public String city_name;
    public CommonAddressControlType commonAddressControlType;
    public String departure_time;
    public String flightNo;
    public String is_no_cache;
    public String is_test;
    public String mansearch;
    /**
     * Defaults to the string "0" rather than null.
     */
    public String order_type = "0";
    public String query;

    public int requestPageNum;
    public String requestScene;
    public int entranceDepartureConfirmPageType;
    public String searchHint;
    public int selectTime;
    public String wifiInfor;
    public FenceInfo recFenceInfo;
    public SearchTextCallback searchTextCallback;
    public CommonAddressCallback commonAddressCallback;
    public ManagerCallback managerCallback;
    public GetUserInfoCallback getUserInfoCallback;

    public boolean showAddressSwitch = true;
    public boolean isSupportRespectOldMode = false;
    public boolean isShowTipsInDepartureConfirmPage = false;
    public boolean isNeedEnableClickCityTopTab = false;
    public boolean isUseStationCardInConfirmPage = true;
    public boolean isUseStyleWithV5ForConfirmPage = false;
    public boolean isConfirmed = false;
    public boolean isDisplayTrafficReport = true;
    public String primaryId;
    public String entrancePageId;
    public String confirmEntrancePage;
    public boolean isShowStationInfo;
    public StationInfo stationInfo;
    public ArrayList<RpcPoi> recommends;

    /**
     * Business Type
     */
    public String businessType = "";
    public int headerShowType;
    public PoiSelectPointPair startPoiAddressPair;
    public PoiSelectPointPair endPoiAddressPair;
    public int isHomeAndCompanySet = 0;
    /***
     * Current entity traceid
     */
    public String currentTraceId = "";
    public String textSearchSessionID = "";

    public static final String INTERCITY_CARPOOL_SCENE = "intercity_carpool"; // Intercity Carpool
    public static final String HOMEPAGE_NOMAP_SCENE = "homepage_nomap"; // Homepage without map
    public static final String SFC_CONFIRM_PAGE = "sfcconfirmpage";
    public static final String HOME_SCENE = "home";
    public static final String COMPANY_SCENE = "company";
    public static final String INDV_DESTINATION_SCENE = "indvdestination"; // Individual destination
    public static final String INDV_PICKUP_SCENE = "indvpickup"; // Individual departure point
    public static final String DROPOFF_CONFIRM_SCENE = "dropoff_confirm";
    public static final String DROPOFF_CONFIRM_LIST = "dropoff_confirm_list";
    public static final String PICKUP_CONFIRM_LIST = "pickupconfirm_list";
    public static final String SMALL_MAP_HOMEPAGE_SCENE = "smallmaphomepage"; // Small map homepage entrance
    public static final String SF_HOMEPAGE_SCENE = "sfchomepage";
    public static final String YUEGANG_SCENE = "yuegang";
    public static final String CHANGE_SCENE = "change";
    public static final String SELECT_DROPOFF_MAP_SCENE = "select_dropoff_map";
    public static final String ADDRESS_SCENE = "address";
    public static final String BOOK_SCENE = "book";
    public static final String PICK_AIRPORT_SCENE = "pick_airport"; // Pick up from airport
    public static final String DROP_AIRPORT_SCENE = "drop_ariport"; // Drop off at airport
    public static final String CALL_CAR_SCENE = "call_car";
    public static final String TRIP_ASSISTANT_SCENE = "trip_assistant";// Trip Assistant
    public static final String PINCHECHE_SCENE = "pincheche";
    public static final String BABY_CAR_SCENE = "baby_car"; // Baby Car
    public static final String CONFIRM_PAGE_SCENE = "confirmpage"; // Confirmation Page
    public static final String WAYPOINT_SCENE = "waypoint"; // Intermediate Point Selection Page
    public static final String DISABLE_CAR_SCENE = "disable_car"; // Disability Car
    public static final String AIRPORT_DESTINATION_SCENE = "airport_destination"; // Airport Destination
    public static final String BUSINESS_CAR_SCENE = "business_car"; // Business Car
    public static final String HOMEPAGE_SCENE = "homepage";

    public static final int ADDRESS_KIND_THREE = 3;

    public static final int ADDRESS_KIND_TWO = 2;

    public static final String PICKUP_CONFIRM_PAGE = "pickupconfirm";

    /**
     * onCreate parameter constants
     */
    public static final String EXTRA_ADDRESS_PARAM = "ExtraAddressParam";

    /**
     * Many of these constants share a value, for example SELECT_TYPE_ONE and SELECT_TYPE_ONE_A
     * through SELECT_TYPE_ONE_E are all 1, so comparing a value cannot tell them apart.
     */
    public static final int SELECT_TYPE_ONE_A = 1;
    public static final int SELECT_TYPE_ONE = 1;

    public static final int SELECT_TYPE_ONE_B = 1;

    public static final int SELECT_TYPE_TWO = 2;
    public static final int SELECT_TYPE_TWO_B = 2;

    public static final int SELECT_TYPE_ONE_C = 1;

    public static final int SELECT_TYPE_THREE = 3;
    public static final int SELECT_TYPE_THREE_B = 3;

    public static final int SELECT_MODE_ZERO = 0;
    public static final int SELECT_TYPE_ONE_D = 1;
    public static final int SELECT_TYPE_ONE_E = 1;

    public static final int SELECT_TYPE_FOUR = 4;
    public static final int SELECT_TYPE_FOUR_B = 4;
    public static final int SELECT_TYPE_FOUR_C = 4;

    public static final int SELECT_TYPE_FIVE = 5;

    public static final int SELECT_TYPE_TWO_C = 2;
    public static final int SELECT_TYPE_TWO_D = 2;

    /**
     * Default for placeType below.
     */
    public static final int DEFAULT_PLACE_TYPE = 8;

    /**
     * Whether to display the city selector
     */
    public boolean showSelectCity = true;

    /**
     * Whether the city can be selected
     */
    public boolean canSelectCity = true;

    public boolean isSearchCityMode = false;
    /**
     * Whether to show common addresses
     */
    public boolean showCommonAddress = true;
    /**
     * Custom font size coefficient, default is 0
     */
    public float fontScale = 0;

    /**
     * Whether the trip crosses cities
     */
    public boolean isCrossCity = false;

    public boolean showAllCity = false;

    /**
     * Whether to hide home and company
     */
    public boolean hideHomeCompany = false;

    /**
     * Whether to display common addresses in the function area
     */
    public boolean isShowCommonAddress = false;

    public boolean isShowLocation = false;

    /**
     * Select location point type
     */
    public int placeType = DEFAULT_PLACE_TYPE;

    /**
     * Whether to return common addresses
     */
    public int isNeedCommon = 0;

    public @interface DestinationMarker {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface CallbackSourceType {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface ManagerCallbackType {}

    public boolean isShowCityIndexControlView = true;

    /**
     * Starts as an empty list rather than null; a clone shares this same list object.
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<>();

    public int addressType = 1;

    public boolean isShowWayPointNewGuidebubble = false;

    /**
     * Whether to display the waypoint complete button
     */
    public boolean isShowWayPointCompleteButton = false;

    @Deprecated
    public boolean isDispalyDestinationMapEntrance = false;

    public boolean isDispalyDestinationMapEntranceV6 = false;

    public int toastTextRes = 0;

    /**
     * Sent as is_search when greater than 0
     */
    public int isSearch = 0;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to cloneParam, so it never actually throws, although it declares
        // CloneNotSupportedException.
        return cloneParam();
    }

    /**
     * Object.clone copies the field values, so collections, point pairs, callbacks and the cities
     * list are shared between the original and the copy.
     */
    public PoiSelectParam cloneParam() {
        PoiSelectParam clone = null;
        try {
            // The class implements Cloneable, so super.clone is expected to succeed; if it threw,
            // the stack trace would be printed and null returned.
            clone = (PoiSelectParam) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }

    public Map<String, Object> buildSelectParams(Context ctx) {
        // The base map comes first, so the callback values replace the field-based ones when they
        // are non-empty: with token field "a" and callback "b" the map holds "b", while a callback
        // returning "" leaves "a".
        Map<String, Object> topParams = super.buildBaseParams(ctx);
        if (getUserInfoCallback != null) {
            String token = getUserInfoCallback.getToken();
            if (!TextUtils.isEmpty(token)) {
                topParams.put("token", token);
            }
            String userId = getUserInfoCallback.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                topParams.put("user_id", userId);
            }
        }
        // Only positive values are sent; 0 and negatives leave is_search out.
        if (isSearch > 0) {
            topParams.put("is_search", isSearch);
        }
        return topParams;
    }

    /**
     * Reads only the callback, not the inherited userId field: it returns "" when no callback is
     * set, otherwise whatever the callback returns.
     */
    public String getUserId() {
        String userId = "";
        if (getUserInfoCallback != null) {
            userId = getUserInfoCallback.getUserId();
        }
        return userId;
    }

    public HashMap<String, Object> createEmptyParams() {
        // Returns a new map on each call.
        return new HashMap<>();
    }

    public boolean hasStartPoiAddress() {
        // True only when the pair is set and its POI has valid base info.
        return startPoiAddressPair != null && startPoiAddressPair.hasPoi();
    }

    public boolean hasEndPoiAddress() {
        return endPoiAddressPair != null && endPoiAddressPair.hasPoi();
    }

    public void setCities(ArrayList<C> cities) {
        this.cities = cities;
    }

    public ArrayList<C> getCities() {
        return cities;
    }

}

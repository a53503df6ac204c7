package com.didi.sdk.business.api;

import android.content.Context;
import android.location.LocationManager;

import com.didi.sdk.tools.utils.ktx.GlobalContext;

/**
 * The device's location switch.
 */
public class LocationSwitch {
    private static final LocationSwitch INSTANCE = new LocationSwitch();

    public static LocationSwitch getInstance() {
        return INSTANCE;
    }

    /**
     * 1 when GPS or network location is on, 0 when both are off (or there is no location
     * service).
     */
    public int locateSwitchStatus() {
        LocationManager manager = (LocationManager) GlobalContext.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) ? 1 : 0;
    }
}

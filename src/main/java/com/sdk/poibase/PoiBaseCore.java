package com.sdk.poibase;

import android.content.Context;

/**
 * The process's one POI service. It keeps the application context and whether the map view was
 * initialised when it was first asked for.
 */
final class PoiBaseCore implements PoiBase {
    private static PoiBaseCore instance;

    private final Context context;
    private final boolean mapViewInit;

    private PoiBaseCore(Context context, boolean mapViewInit) {
        this.context = context;
        this.mapViewInit = mapViewInit;
    }

    static synchronized PoiBase getInstance(Context appCtx, boolean mapViewInit) {
        if (instance == null) {
            instance = new PoiBaseCore(appCtx, mapViewInit);
        }
        return instance;
    }
}

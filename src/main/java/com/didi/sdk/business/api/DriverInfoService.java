package com.didi.sdk.business.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The driver-info service: tells its listeners when the driver signs in or out. Sign-in is
 * outside; it reports each change through {@link #notifyLoginStateChanged}.
 */
public class DriverInfoService {
    private static final DriverInfoService INSTANCE = new DriverInfoService();

    private final List<DriverInfoServiceProvider.LoginStateChangedListener> listeners =
            new CopyOnWriteArrayList<>();

    public static DriverInfoService getInstance() {
        return INSTANCE;
    }

    public void addLoginStateChangedListener(DriverInfoServiceProvider.LoginStateChangedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeLoginStateChangedListener(DriverInfoServiceProvider.LoginStateChangedListener listener) {
        listeners.remove(listener);
    }

    public void notifyLoginStateChanged(boolean isLogin) {
        for (DriverInfoServiceProvider.LoginStateChangedListener listener : listeners) {
            listener.onLoginStateChanged(isLogin);
        }
    }
}

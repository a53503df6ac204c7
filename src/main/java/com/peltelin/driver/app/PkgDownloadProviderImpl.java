package com.peltelin.driver.app;

import android.app.Application;
import android.content.Context;

import com.didichuxing.foundation.spi.annotation.ServiceProvider;
import com.didichuxing.pkg.download.config.PkgDownloadProvider;
import com.didichuxing.pkg.download.http.IHttpAdapter;
import com.didichuxing.pkg.download.log.Logger;
import com.peltelin.driver.util.DriverServer;

/**
 * The app's host settings for the offline-package download: the environment name is the app
 * setting {@link #KEY_XENV} in the shared preferences {@link DriverServer#PREFS} ("" while unset);
 * the app has no HTTP client, token, city, poll interval or update host of its own to hand over.
 */
@ServiceProvider(value = PkgDownloadProvider.class)
public final class PkgDownloadProviderImpl implements PkgDownloadProvider {
    public static final String KEY_XENV = "xenv";
    private static final Logger LOGGER = new Logger() {
    };

    @Override
    public IHttpAdapter getHttpAdapter() {
        return null;
    }

    @Override
    public String getXenv() {
        return getApplication().getSharedPreferences(DriverServer.PREFS, Context.MODE_PRIVATE)
                .getString(KEY_XENV, "");
    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public String getCityId() {
        return null;
    }

    @Override
    public Application getApplication() {
        return (Application) DriverApplication.getAppContext();
    }

    @Override
    public Logger getLogger() {
        return LOGGER;
    }

    @Override
    public Integer pollInterval() {
        return null;
    }

    @Override
    public String getUpdateHost() {
        return null;
    }
}

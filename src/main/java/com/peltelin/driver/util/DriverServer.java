package com.peltelin.driver.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.google.gson.Gson;
import com.peltelin.driver.app.DriverApplication;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's server requests: JSON over HTTP (Gson) to the base URL of the app setting
 * {@link #KEY_BASE_URL} in the shared preferences {@link #PREFS}. The code names no server host,
 * so the setting starts empty, and a request without it ends as a network error. A parsed answer
 * goes to onReceiveResponse, a failed request or an unreadable answer to onReceiveError, on the
 * main thread; the request path is the tag.
 */
public final class DriverServer {
    public static final String PREFS = "driver_settings";
    public static final String KEY_BASE_URL = "server_base_url";
    public static final int ERROR_NETWORK = -1;
    private static final Gson GSON = new Gson();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private DriverServer() {
    }

    public static String getBaseUrl() {
        return DriverApplication.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_BASE_URL, "");
    }

    /** A GET with the params as the query. */
    public static <T> void get(String path, Map<String, ?> params, Class<T> type, NetRequestCallback<T> callback) {
        send(false, path, params, type, callback);
    }

    /** A POST with the params as a JSON object. */
    public static <T> void post(String path, Map<String, ?> params, Class<T> type, NetRequestCallback<T> callback) {
        send(true, path, params, type, callback);
    }

    private static <T> void send(boolean post, String path, Map<String, ?> params, Class<T> type,
                                 NetRequestCallback<T> callback) {
        String base = getBaseUrl();
        String url = base.endsWith("/") ? base + path : base + "/" + path;
        EXECUTOR.execute(() -> {
            T response = null;
            BaseNetResponse error = null;
            try {
                HttpURLConnection connection =
                        (HttpURLConnection) new URL(post ? url : url + "?" + query(params)).openConnection();
                if (post) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(GSON.toJson(params).getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    error = new BaseNetResponse(code, connection.getResponseMessage());
                } else {
                    try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                        response = GSON.fromJson(in, type);
                    }
                }
                connection.disconnect();
            } catch (Exception e) {
                error = new BaseNetResponse(ERROR_NETWORK, String.valueOf(e.getMessage()));
            }
            T answer = response;
            BaseNetResponse failure = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (failure != null) {
                    callback.onReceiveError(path, failure);
                } else {
                    callback.onReceiveResponse(path, answer);
                }
            });
        });
    }

    private static String query(Map<String, ?> params) throws Exception {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        return query.toString();
    }
}

/*
 * Wraps one SharedPreferences file named "performance" as a lazily created singleton with typed
 * getters and setters. Every write goes through a single shared Editor and is committed
 * synchronously at once, so each put or clear is persisted before it returns.
 */
package com.didi.tools.performance.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SpStore {
    private static volatile SpStore instance;
    private Context context;

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public static final String SP_NAME = "performance";
    public static final String KEY_PAGE_SPEED_ENABLE = "page_speed_enable";
    public static final String KEY_LAUNCH_SPEED_ENABLE = "launch_speed_enable";
    public static final String KEY_NET_CONFIG = "net_config";


    /**
     * Double-checked locking on the volatile field. The context from the first call is kept, and
     * contexts passed later are ignored.
     */
    public static SpStore getInstance(Context context) {
        if (instance == null) {
            synchronized (SpStore.class) {
                if (instance == null) {
                    instance = new SpStore(context);
                }
            }
        }
        return instance;
    }

    private SpStore(Context context) {
        this.context = context;

        prefs = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public void putString(String key, String value) {
        // Null or empty values delete the key, so a later getString returns the caller's default
        // rather than an empty string.
        if(!TextUtils.isEmpty(value)) {
            editor.putString(key, value);
        }else {
            editor.remove(key);
        }
        commit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        commit();
    }

    public void clear() {
        // Removes every key in the file, including those written by other users of this store.
        editor.clear();
        commit();
    }

    private void commit() {
        // commit blocks on disk I/O and returns a success flag, which is discarded here.
        editor.commit();
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        commit();
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        commit();
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }
}

/*
 * Stand-in for the remote toggle and experiment SDK (Apollo). Toggles are served from the JSON
 * file "apollo.json" in the app's files dir:
 *   {"name": {"allow": true, "params": {"key": value}}}
 * The file is read on each lookup. A toggle it doesn't hold is off, and a param it doesn't hold
 * returns the caller's default.
 */
package com.didichuxing.apollo.sdk;

import android.app.Application;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ToggleCenter {
    public static final String FILE_NAME = "apollo.json";

    private ToggleCenter() {
    }

    public static Toggle getToggle(String name) {
        return getToggle(name, false);
    }

    /** A toggle that the file doesn't hold answers {@code defaultAllow}. */
    public static Toggle getToggle(String name, boolean defaultAllow) {
        JSONObject entry = readAll().optJSONObject(name);
        if (entry == null) {
            return new Toggle(defaultAllow, null);
        }
        return new Toggle(entry.optBoolean("allow", false), entry.optJSONObject("params"));
    }

    private static JSONObject readAll() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            File file = new File(app.getFilesDir(), FILE_NAME);
            if (file.isFile()) {
                return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
        } catch (Exception ignored) {
            // no app, no file or a bad file: every toggle is off
        }
        return new JSONObject();
    }
}

/*
 * Stand-in for the cross-platform tracker: each engine start and end of a scene goes to the one
 * analytics recorder (Omega) as an event with the scene's fields and the caller's extras.
 */
package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.SceneItem;
import com.didichuxing.omega.sdk.Omega;

import java.util.LinkedHashMap;
import java.util.Map;

public class PTracker {
    private final SceneItem scene;

    public PTracker(SceneItem scene) {
        this.scene = scene == null ? new SceneItem() : scene;
    }

    public void commonEngineStart(EngineItem.CommonIndicator indicator, Map<String, Object> extra) {
        Omega.trackEvent("tech_cross_platform_engine_start", attrs(indicator, extra));
    }

    public void commonEngineEnd(EngineItem.CommonIndicator indicator, boolean success, String errorMsg,
                                int errorCode, Map<String, Object> extra) {
        Map<String, Object> attrs = attrs(indicator, extra);
        attrs.put("success", success);
        attrs.put("error_msg", errorMsg);
        attrs.put("error_code", errorCode);
        Omega.trackEvent("tech_cross_platform_engine_end", attrs);
    }

    private Map<String, Object> attrs(EngineItem.CommonIndicator indicator, Map<String, Object> extra) {
        Map<String, Object> attrs = new LinkedHashMap<>();
        attrs.put("scene", scene.getScene());
        attrs.put("plfv", scene.getPlfv());
        attrs.put("module_name", scene.getModuleName());
        attrs.put("module_version", scene.getModuleVersion());
        attrs.put("resource_name", scene.getResourceName());
        attrs.put("indicator", String.valueOf(indicator));
        if (extra != null) {
            attrs.putAll(extra);
        }
        return attrs;
    }
}

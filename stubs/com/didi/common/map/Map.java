/*
 * Stand-in for the map SDK's map (the "common" facade over its renderer). It keeps the camera's
 * target and zoom and draws nothing. A camera move, animated or not, reaches its end at once, so
 * there is never an animation left to stop.
 */
package com.didi.common.map;

import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdate;

public class Map {

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private CameraPosition camera = new CameraPosition(null, 0f);

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void stopAnimation() {
    }
}

package com.galtator.core.utils;

import android.hardware.Camera;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host's cameras as the guest's camera HAL reads them.
 */
final class CameraUtil {

    private CameraUtil() {
    }

    /**
     * JSON array of {"id", "facing" (0 back, 1 front), "orientation"}.
     */
    @SuppressWarnings("deprecation")
    static String CameraList() {
        JSONArray cameras = new JSONArray();
        try {
            for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(id, info);
                cameras.put(new JSONObject().put("id", id).put("facing", info.facing).put("orientation", info.orientation));
            }
        } catch (JSONException | RuntimeException e) {
            e.printStackTrace();
        }
        return cameras.toString();
    }
}

package net.fennora.sytaren.utils;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.debug.DebugManager;
import net.fennora.sytaren.common.httpapi.HttpApiBase;

/**
 * The phone's level for the twin space, as the backend rates the phone's model and memory: 0 for
 * not able to run it, 1 and more for able. The debug settings can ignore the level.
 */
public class DeviceInfoUtil {

    private static final String KEY_LEVEL = "vm_device_level";

    private DeviceInfoUtil() {
    }

    /** Told when the backend gave the phone another level. */
    public interface OnLevelChangedListener {
        void onLevelChanged(int level);
    }

    public static int getVmDeviceLevel() {
        if (DebugManager.get().ignoreDeviceLevel()) {
            return 1;
        }
        return SpUtil.getInt(MainApplication.getInstance(), KEY_LEVEL, 0);
    }

    /** The level answer of the device/level call. */
    public static class LevelResponse {
        private int level;

        public int getLevel() {
            return level;
        }
    }

    /**
     * Sends the phone's model and memory to the backend and keeps the level it answers; the
     * listener hears it when it changed.
     */
    public static void checkUpload(OnLevelChangedListener listener) {
        Map<String, Object> body = new HashMap<>();
        body.put("brand", Build.BRAND);
        body.put("model", Build.MODEL);
        body.put("sdk", Build.VERSION.SDK_INT);
        body.put("total_ram_kb", AppInfoUtil.getTotalRam());
        HttpApiBase<Map<String, Object>> call = new HttpApiBase<Map<String, Object>>() {
            @Override
            public String getApiName() {
                return "device/level";
            }
        };
        call.setBody(body);
        call.setOnJsonHttpResponseListener(new HttpApiBase.JsonHttpResponseListener<LevelResponse>() {
            @Override
            public void onSuccess(LevelResponse results, String rawResponse) {
                if (results == null) {
                    return;
                }
                int old = SpUtil.getInt(MainApplication.getInstance(), KEY_LEVEL, 0);
                SpUtil.put(MainApplication.getInstance(), KEY_LEVEL, results.getLevel());
                if (old != results.getLevel() && listener != null) {
                    listener.onLevelChanged(results.getLevel());
                }
            }

            @Override
            public void onFailure(Throwable throwable, String errorResponse) {
                L.w("DeviceInfoUtil", "checkUpload failed: " + errorResponse);
            }
        });
        call.post();
    }
}

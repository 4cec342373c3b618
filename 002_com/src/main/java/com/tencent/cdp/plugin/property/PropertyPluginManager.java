package com.tencent.cdp.plugin.property;

import android.content.Context;
import android.os.Build;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.core.ContextManager;

import org.json.JSONObject;

/**
 * The preset properties of the device and app that every event carries.
 */
public class PropertyPluginManager {

    private final JSONObject presetProperties = new JSONObject();

    public PropertyPluginManager(QDAnalyticsSDK sdk, ContextManager contextManager) {
        Context context = contextManager.context;
        try {
            presetProperties.put("os", "Android");
            presetProperties.put("os_version", Build.VERSION.RELEASE);
            presetProperties.put("manufacturer", Build.MANUFACTURER);
            presetProperties.put("model", Build.MODEL);
            presetProperties.put("app_id", context.getPackageName());
            presetProperties.put("app_version",
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    public JSONObject getPresetProperties() {
        return presetProperties;
    }
}

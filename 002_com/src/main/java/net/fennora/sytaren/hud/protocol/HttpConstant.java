package net.fennora.sytaren.hud.protocol;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Addresses and identity headers of the HUD servers. The two URLs are set by HudProtocolManager,
 * for the whole process.
 */
final class HttpConstant {
    /** the HUD api server */
    static String BASE_URL;
    /** the licence activation server */
    static String URL_ACTIVATE_SYTAREN;
    private static String cachedIMEI;

    private HttpConstant() {
    }

    static String getBaseUrl() {
        return BASE_URL;
    }

    static String getUrl() {
        return URL_ACTIVATE_SYTAREN;
    }

    static void setCachedIMEI(String imei) {
        cachedIMEI = imei;
    }

    /**
     * The id the app set, else the device's Android id.
     */
    static String getImei(Context context) {
        if (!TextUtils.isEmpty(cachedIMEI)) {
            return cachedIMEI;
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    static JSONObject getXClientJson(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("package", context.getPackageName());
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            json.put("version", info.versionName);
        } catch (JSONException | PackageManager.NameNotFoundException ignored) {
        }
        return json;
    }

    static JSONObject getXDeviceJson(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", getImei(context));
            json.put("model", Build.MODEL);
            json.put("os", "android " + Build.VERSION.RELEASE);
        } catch (JSONException ignored) {
        }
        return json;
    }

    static String getXProject(Context context) {
        return context.getPackageName();
    }
}

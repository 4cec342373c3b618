package net.fennora.sytaren.navi.map_license;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.navi.map_license.entity.MapLicense;
import net.fennora.sytaren.navi.state.SupportNaviMode;
import net.fennora.sytaren.utils.L;

/**
 * The licence of the map SDK for this device: which navigation modes the configuration offers, and
 * whether a valid licence (MapLicense, checked by its signature) is stored. Activation needs the
 * licence server, which signs a licence for the device; without a signed licence activation fails.
 */
public class MapLicenseManager {
    private static final String TAG = "MapLicenseManager";
    private static final String SP_NAME = "map_license";
    private static final String KEY_LICENSE = "license_baidu";
    private static final String KEY_UUID = "uuid";

    /**
     * Result of an activation; the id tells callers apart.
     */
    public abstract static class ActivateCallBackImpl {
        private final int id;

        public ActivateCallBackImpl(int id) {
            this.id = id;
        }

        /**
         * @return true when the result was taken
         */
        public abstract boolean callActivate(boolean isSuccess);
    }

    private static final MapLicenseManager INSTANCE = new MapLicenseManager();
    private final Gson gson = new Gson();

    public static MapLicenseManager getManager() {
        return INSTANCE;
    }

    private MapLicenseManager() {
    }

    private SharedPreferences sp() {
        return MainApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private MapLicense getSavedLicense() {
        String json = sp().getString(KEY_LICENSE, null);
        return json == null ? null : gson.fromJson(json, MapLicense.class);
    }

    /**
     * True when a valid licence for the Baidu map is stored for this device.
     */
    public boolean isActiveBaiduMap() {
        MapLicense license = getSavedLicense();
        return license != null && license.getPlatform() == MapLicense.PLATFORM_BAIDU && license.isValid();
    }

    /**
     * The device id the licence was issued for; null when none is stored.
     */
    public String getSaveUUID() {
        return sp().getString(KEY_UUID, null);
    }

    /** A licence is never skipped. */
    public boolean isSkipLicense() {
        return false;
    }

    /** There is no test device id. */
    public String getTestUUID() {
        return null;
    }

    /**
     * Activates the map for this device. A stored valid licence succeeds; anything else needs the
     * licence server to sign one and fails here.
     */
    public void activeMap(ActivateCallBackImpl callBack) {
        boolean active = isActiveBaiduMap();
        L.d(TAG, "activeMap active=" + active);
        if (callBack != null) {
            callBack.callActivate(active);
        }
    }

    public boolean supportCarMode(int mode) {
        return mode == SupportNaviMode.DEFAULT.value();
    }

    public boolean supportMotoMode(int mode) {
        return mode == SupportNaviMode.MOTO_ONLY.value();
    }

    public boolean supportMotoDriver(int mode) {
        return mode == SupportNaviMode.MOTO_DRIVER.value();
    }

    public boolean supportBicycleMode(int mode) {
        return mode == SupportNaviMode.BICYCLE.value();
    }
}

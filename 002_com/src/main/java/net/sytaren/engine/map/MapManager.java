/*
 * Sets up the map SDK through a bridge, chooses the navigation vehicle type from configured mode
 * flags, loads mini authorization from a manifest key plus a stored or test UUID, and routes the
 * SDK's loading, confirm-dialog and toast requests into the app's own UI. Work starts in
 * initMapSdk, which does nothing unless the bridge reports the map enabled. On license success it
 * refreshes the vehicle type and asks once for a location to place the theme. mCacheBaiduNaviMode
 * keeps the mode read at init so that onRefreshBaiduLicense can tell whether the mode has changed
 * since then.
 */
package net.sytaren.engine.map;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import net.sytaren.baidumap.SytarenBaiduMapSdk;
import net.sytaren.baidumap.inter.BdGetLocationCallBack;
import net.sytaren.baidumap.utils.BdLocationManager;
import net.fennora.sytaren.baidumap.BMapDataController;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.mirror.DialogFactory;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.common.base.mirror.MirrorLoadingUtils;
import net.fennora.sytaren.common.base.mirror.MirrorStandardDialog;
import net.fennora.sytaren.config.KeyConfig;
import net.fennora.sytaren.navi.map_license.MapLicenseManager;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.ConnectHelper;
import net.fennora.sytaren.utils.L;

public class MapManager {
    /**
     * Volatile pairs with the double-checked locking in get(), so another thread never sees a
     * partly built instance.
     */
    private static volatile MapManager mInstance;
    private static final String TAG = "MapManager";
    /**
     * Manifest meta-data name whose value loadBaiduAuth reads as the map key.
     */
    private final String NAME_BAIDU_MAP_KEY = "com.baidu.lbsapi.API_KEY";
    /**
     * Mode captured at init. It stays 0 unless the SDK-config branch ran, and the motor-driver
     * check in onRefreshBaiduLicense compares against it.
     */
    private int mCacheBaiduNaviMode;

    private MapManager() {
        L.d(TAG, "MapManager: ");
    }

    public static MapManager get() {
        if (mInstance == null) {
            synchronized (MapManager.class) {
                // The second null check inside the lock stops two threads that both passed the
                // outer check from creating two instances.
                if (mInstance == null) {
                    mInstance = new MapManager();
                }
            }
        }
        return mInstance;
    }

    public void initMapSdk(boolean isTest, boolean isNeedLicense) {
        if (BMapBridge.get().enableBMap()) {
            if (Config.isSdk()) {
                // Cached before initialize, so the later license callback can compare it with a
                // fresh read of the mode.
                mCacheBaiduNaviMode = KeyConfig.sdkConfig().supportBaiDuNaviMode();
            }
            L.d(TAG, "initMapSdk: supportBaiDuNaviMode = " + mCacheBaiduNaviMode);
            BMapBridge.get().initialize(MainApplication.getInstance(), isTest, isNeedLicense, new BMapBridge.LicenseListener() {
                @Override
                public void onError(int errorCode, String msg) {
                    L.e(TAG, "initMapSdk onError:  errorCode = " + errorCode + "  msg = " + msg);
                }

                @Override
                public void onSuccess(boolean isNetworkSuccess) {
                    L.d(TAG, "initMapSdk onSuccess:" + isNetworkSuccess);
                    // The vehicle type is only refreshed here, after the license succeeds, not
                    // when initialization is requested.
                    onRefreshBaiduLicense();
                    // Fetch the location once to set the theme location
                    BdLocationManager.get().startLocationOnce(MainApplication.getInstance(), new BdGetLocationCallBack() {
                        @Override
                        public void onLocationChange(double latitude, double longitude, String address) {
                            L.d(TAG, "onLocationChange: " + latitude + " " + longitude + " " + address);
                            // A reading with either coordinate zero or negative, such as 0.0, 0.0,
                            // is ignored and the listener stays registered for later updates. The
                            // listener is removed first, so the theme is set from the first
                            // accepted reading only.
                            if (latitude > 0 && longitude > 0) {
                                BdLocationManager.get().removeCallbackListener(this);
                                ThemeManager.get().setThemeLocation(latitude, longitude);
                            }
                        }
                    });
                }
            });
            // Dialog, loading and toast callbacks are installed straight after initialize is
            // called, without waiting for the license result.
            initBaiduDialog();
            // The engine's guidance goes on to the car and its HUD from now on.
            BMapDataController.get().init();
        }
    }

    public boolean isAuthKeyBMap() {
        return BMapBridge.get().getAuthKeyResult();
    }

    public boolean isAuthMiniBMap() {
        return BMapBridge.get().getAuthMiniResult();
    }

    /**
     * If the key or UUID is empty, or the package lookup throws, this returns after logging and
     * licenseListener is never called.
     */
    public void loadBaiduAuth(BMapBridge.LicenseListener licenseListener) {
        try {
            Context context = MainApplication.getInstance();
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String baiduKey = applicationInfo.metaData.getString(NAME_BAIDU_MAP_KEY);
            String uuid = MapLicenseManager.getManager().getSaveUUID();
            // Skip-license mode replaces the saved UUID with the test UUID before the emptiness
            // check.
            if (MapLicenseManager.getManager().isSkipLicense()) {
                uuid = MapLicenseManager.getManager().getTestUUID();
            }
            // TextUtils.isEmpty treats null and an empty string alike.
            if (TextUtils.isEmpty(baiduKey) || TextUtils.isEmpty(uuid)) {
                L.d(TAG, "baidu_key=null or deviceId=null");
                return;
            }
            BMapBridge.get().loadMiniAuth(baiduKey, uuid, licenseListener);
        } catch (PackageManager.NameNotFoundException e) {
            L.e(TAG, "loadBaiduAuth error:" + e);
        }
    }

    /**
     * For SDK builds the checks run in a fixed order: bicycle, car, moto, then motor-driver. If
     * both bicycle and car modes are supported, BIKE wins. Motor-driver switches to MOTOR only
     * when the map is not active, the mode differs from the one cached at init, or the current
     * vehicle is BIKE. When no branch matches, the existing vehicle type is left unchanged.
     */
    public void onRefreshBaiduLicense() {
        if (Config.isNeutral()
                || Config.isStand()) {
            BMapBridge.get().setVehicleType(BMapBridge.Vehicle.CAR);
        } else if (Config.isSdk()) {
            // Read fresh rather than from the cache, so that the comparison with
            // mCacheBaiduNaviMode below can detect a change.
            int supportBaiDuNaviMode = KeyConfig.sdkConfig().supportBaiDuNaviMode();
            boolean isActiveBaiduMap = MapLicenseManager.getManager().isActiveBaiduMap();
            boolean isNotEmptyUUID = !TextUtils.isEmpty(MapLicenseManager.getManager().getSaveUUID());
            // get() returns this same singleton, so this is the bridge's mini-auth result.
            boolean isAuthBaiduMap = get().isAuthMiniBMap();
            if (MapLicenseManager.getManager().supportBicycleMode(supportBaiDuNaviMode)) {
                BMapBridge.get().setVehicleType(BMapBridge.Vehicle.BIKE);
            } else if (MapLicenseManager.getManager().supportCarMode(supportBaiDuNaviMode)) {
                BMapBridge.get().setVehicleType(BMapBridge.Vehicle.CAR);
            } else if (MapLicenseManager.getManager().supportMotoMode(supportBaiDuNaviMode)) {
                BMapBridge.get().setVehicleType(BMapBridge.Vehicle.MOTOR);
            } else if (MapLicenseManager.getManager().supportMotoDriver(supportBaiDuNaviMode)
                    && (!isActiveBaiduMap
                    || mCacheBaiduNaviMode != supportBaiDuNaviMode
                    || BMapBridge.get().getVehicleType() == BMapBridge.Vehicle.BIKE)
            ) {
                BMapBridge.get().setVehicleType(BMapBridge.Vehicle.MOTOR);
            }
            L.d(TAG, "onRefreshBaiduLicense: vehicle = " + BMapBridge.get().getVehicleType()
                    + " isActiveBaiduMap = " + isActiveBaiduMap
                    + " isNotEmptyUUID = " + isNotEmptyUUID
                    + " isAuthBaiduMap = " + isAuthBaiduMap
                    + " , supportBaiDuNaviMode=" + supportBaiDuNaviMode);
        } else if (Config.isMotoOrEasyRide()) {
        }
    }

    private void initBaiduDialog() {
        // Each callback lambda has to return a value, and each of the three returns null after
        // doing its UI work.
        SytarenBaiduMapSdk.get().setLoadingDialogCallBack((context, message, isShow) -> {
            if (isShow) {
                MirrorLoadingUtils.showCantDisappearLhu(context);
            } else {
                MirrorLoadingUtils.dismiss();
            }
            return null;
        });
        SytarenBaiduMapSdk.get().setInterceptConfirmDialogCallBack((dialogTitle, dialogContent, mReplayRouteCancel, mReplayRouteConfirm) -> {
            // If the factory gives back null, no dialog appears and the SDK still gets null back.
            BaiduStandardDialog standardDialog = DialogFactory.createDialog(BaiduStandardDialog.class);
            if (standardDialog != null) {
                String title = dialogTitle != null ? dialogTitle : "";
                standardDialog.setTitle(title);
                String content = dialogContent != null ? dialogContent : "";
                standardDialog.setContent(content);
                // When neither action is given, a single centred acknowledge button is shown.
                // Otherwise enter and cancel buttons are shown, and each click handler checks its
                // own action for null because only one may be supplied.
                if (mReplayRouteCancel == null && mReplayRouteConfirm == null) {
                    standardDialog.setCenterEnterText(R.string.i_know);
                } else {
                    standardDialog.setEnterText(R.string.dialog_enter);
                    standardDialog.setCancelText(R.string.easy_conn_dialog_cancel);
                }
                standardDialog.setActionListener(new MirrorStandardDialog.OnActionListener() {
                    @Override
                    public void onEnterClick() {
                        if (mReplayRouteConfirm != null) {
                            mReplayRouteConfirm.invoke();
                        }
                    }

                    @Override
                    public void onCancelClick() {
                        if (mReplayRouteCancel != null) {
                            mReplayRouteCancel.invoke();
                        }
                    }
                });
                standardDialog.show();
            }
            return null;
        });
        SytarenBaiduMapSdk.get().setToastCallBack((context, message) -> {
            L.d(TAG, "charSequence = " + message);
            // An Activity context goes through the plain MToast.show. Other contexts use the
            // virtual-map toast when ConnectHelper.isMoto() is true, and the context-taking show
            // otherwise.
            if (context instanceof Activity) {
                MToast.show(message);
            } else {
                if (ConnectHelper.isMoto()) {
                    MToast.showOnVirtualMap(message);
                } else {
                    MToast.show(context, message);
                }
            }
            return null;
        });
    }
}

/*
 * Looks up the device's city through the Baidu location manager, saves province, city name and
 * district code to shared preferences, and reports success or error to a BaiduCallBack. Only the
 * latest request's listener is held in locationCallback; each new request removes the previous one
 * first. The other methods read current values straight from BdLocationManager.
 */
package net.fennora.sytaren.baidumap;

import android.content.Context;

import net.sytaren.baidumap.inter.BdGetLocationCallBack;
import net.sytaren.baidumap.utils.BdLocationManager;
import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.bridge.BaiduCallBack;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.NetUtils;
import net.fennora.sytaren.utils.SpUtil;

public class BMapLocationController {

    private static final String TAG = "BMapLocationController";

    private static BMapLocationController instance;
    private BdGetLocationCallBack locationCallback;

    private BMapLocationController() {
    }

    /**
     * Created on the first call. The class-level lock ensures only one thread constructs the
     * instance.
     */
    public static BMapLocationController get() {
        if (instance == null) {
            synchronized (BMapLocationController.class) {
                if (instance == null) {
                    instance = new BMapLocationController();
                }
            }
        }
        return instance;
    }

    /**
     * The previous listener is removed first, so a new request replaces an older one. An isError
     * already scheduled by the older request still runs unless that request had succeeded. With no
     * network, isError is called at once and no listener is added.
     */
    @SuppressWarnings("ConstantConditions")
    public synchronized void addCityCodeCallback(final BaiduCallBack callback) {
        BdLocationManager.get().removeCallbackListener(locationCallback);
        locationCallback = null;
        if (!NetUtils.isOpenNetWork(MainApplication.getInstance())) {
            callback.isError();
            return;
        }
        BdLocationManager.get().addLocationCallBack(locationCallback = new BdGetLocationCallBack() {
            // Both flags are volatile because the delayed runnable reads them on the main thread,
            // while onLocationChange writes them.
            private volatile boolean succeeded;
            private volatile boolean errorScheduled;

            @Override
            public void onLocationChange(double latitude, double longitude, final String cityCode) {
                L.d(TAG, "cityCode:" + cityCode);
                // A non-null city code ends the request: the listener is removed, the three values
                // are stored, then isSuccess is called.
                if (cityCode != null) {
                    BdLocationManager.get().removeCallbackListener(locationCallback);
                    locationCallback = null;
                    SpUtil.put(MainApplication.getInstance(), "province", BdLocationManager.get().getProvince());
                    SpUtil.put(MainApplication.getInstance(), "cityName", BdLocationManager.get().getCurrentCity());
                    SpUtil.put(MainApplication.getInstance(), "districtCode", BdLocationManager.get().getCurrentAdCode());
                    succeeded = true;
                    callback.isSuccess();
                }
                // Later null codes are ignored once an error has been scheduled, so at most one
                // delayed isError is posted per request.
                if (cityCode != null || errorScheduled) {
                    return;
                }
                errorScheduled = true;
                // Only the first update with a null city code schedules an isError 5 s later on the
                // main thread. It is skipped if a success arrives in between.
                CBThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!succeeded) {
                            callback.isError();
                        }
                    }
                }, 5000L);
            }
        });
    }

    public double getAltitude() {
        return BdLocationManager.get().getAltitude();
    }

    /**
     * Returns the same value as getAdCode; both read getCurrentAdCode.
     */
    public String getCityCode() {
        return BdLocationManager.get().getCurrentAdCode();
    }

    public String getCurrentCity() {
        return BdLocationManager.get().getCurrentCity();
    }

    public String getDistrict() {
        return BdLocationManager.get().getDistrict();
    }

    public String getAdCode() {
        return BdLocationManager.get().getCurrentAdCode();
    }

    public double getLatitude() {
        return BdLocationManager.get().getLatitude();
    }

    public double getLongitude() {
        return BdLocationManager.get().getLongitude();
    }

    public void startLocation(Context context) {
        BdLocationManager.get().startLocation(context);
    }

    /**
     * Starts location only when the manager reports an empty location node, which avoids
     * restarting a lookup that already has data.
     */
    public void startLocationIfEmpty(Context context) {
        if (BdLocationManager.get().isEmptyLocationNode()) {
            BdLocationManager.get().startLocation(context);
        }
    }

}

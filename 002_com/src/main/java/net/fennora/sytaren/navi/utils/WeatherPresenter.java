/*
 * Keeps one shared weather result and refreshes it on a repeating main-thread timer, taking
 * location from LocationProviderProxy or the Baidu controller according to the NaviBridge flags.
 * startWeatherLooper arms refreshTask, which fetches through getWeatherInfo; that callback caches
 * the result and notifies listeners on the main thread, then calls startWeatherLooper again while
 * started is true. With a cached result, that call reverse-geocodes the current position and
 * schedules the next run four hours later. stop clears started and every pending post, which ends
 * the cycle.
 */
package net.fennora.sytaren.navi.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.baidumap.BMapLocationController;
import net.fennora.sytaren.bridge.NaviBridge;
import net.fennora.sytaren.common.CustomMadeManager;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.config.KeyConfig;
import net.fennora.sytaren.navi.driver.model.BaseSearchModel;
import net.fennora.sytaren.navi.location.LocationProviderProxy;
import net.fennora.sytaren.navi.model.LocationInfo;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.GsonUtils;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.SpUtil;
import net.fennora.sytaren.weather.OnWeatherResultListener;
import net.fennora.sytaren.weather.WeatherSDK;
import net.fennora.sytaren.weather.entity.WeatherInfo;

/**
 * 天气控制类
 * 功能简述：
 * 1.定位后每4小时请求天气接口：startWeatherLooper
 * 2.主动获取本地天气能力：getWeatherInfo
 * 此类不处理天气展示，需要在回调中自行处理
 *
 * @see OnWeatherListener#onLocalWeatherLiveResult(WeatherInfo)
 */
public class WeatherPresenter {

    private static WeatherPresenter instance = null;

    /**
     * Latest non-null result; replayed at once to each newly registered listener.
     */
    private WeatherInfo weatherInfo;
    //天气监听
    private final List<OnWeatherListener> listeners = new ArrayList<>();
    //主线程定时刷新
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Re-checked in every async callback so that a stop() made while a request is in flight does
     * not re-arm the timer.
     */
    private boolean started = false;

    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            String districtCode = getCityCode();
            L.d("WeatherPresenter", "onReceiveQueryWeather() districtCode: " + districtCode + ", start = " + started);
            // A null code makes startWeatherLooper post again after 2000 ms; an empty but non-null
            // code takes its 200 ms branch when nothing is cached yet.
            if (districtCode != null && districtCode.length() > 0) {
                getWeatherInfo(true, districtCode, new OnWeatherResultListener() {
                    @Override
                    public void onWeatherResult(WeatherInfo info) {
                        // This runs after getWeatherInfo's own city patch and before the result is
                        // cached, and sets the district even when it is empty.
                        if (NaviBridge.getImpl().enableBaidu() && info != null) {
                            info.setCity(BMapLocationController.get().getDistrict());
                        }
                        if (info != null) {
                            // A null result schedules nothing, because startWeatherLooper already
                            // removed every pending post, so the loop stops until
                            // startWeatherLooper is called again.
                            if (started) startWeatherLooper();
                            L.d("WeatherPresenter", "onWeatherLiveSearched " + info + ", start = " + started);
                        }
                    }
                });
            } else {
                if (started) startWeatherLooper();
            }
        }
    };

    private WeatherPresenter() {}

    /**
     * The navi provider wins when both are enabled; 0 is returned when neither is, which callers
     * cannot tell apart from a real altitude of 0.
     */
    public double getAltitude() {
        if (NaviBridge.getImpl().enableNavi()) {
            return LocationProviderProxy.get().getNearestAltitude();
        } else if (NaviBridge.getImpl().enableBaidu()) {
            return BMapLocationController.get().getAltitude();
        } else {
            L.e("WeatherPresenter", "cannot get getAltitude because not support amap and bmap");
            return 0;
        }
    }

    /**
     * null here means no provider; startWeatherLooper treats it like a position that is not yet
     * known.
     */
    public String getCityCode() {
        if (NaviBridge.getImpl().enableNavi()) {
            return LocationProviderProxy.get().getDistrictCode();
        } else if (NaviBridge.getImpl().enableBaidu()) {
            return BMapLocationController.get().getCityCode();
        } else {
            L.e("WeatherPresenter", "cannot get location because not support amap and bmap");
        }
        return null;
    }

    public double getLatitude() {
        if (NaviBridge.getImpl().enableNavi()) {
            return LocationProviderProxy.get().getLatitude();
        } else if (NaviBridge.getImpl().enableBaidu()) {
            return BMapLocationController.get().getLatitude();
        } else {
            L.e("WeatherPresenter", "cannot get getLatitude because not support amap and bmap");
            return 0;
        }
    }

    public double getLongitude() {
        if (NaviBridge.getImpl().enableNavi()) {
            return LocationProviderProxy.get().getLongitude();
        } else if (NaviBridge.getImpl().enableBaidu()) {
            return BMapLocationController.get().getLongitude();
        } else {
            L.e("WeatherPresenter", "cannot get getLongitude because not support amap and bmap");
            return 0;
        }
    }

    /**
     * An empty code returns without ever calling the listener. Otherwise the SDK callback patches
     * the city, passes even a null result to the caller's listener, and only caches and broadcasts
     * a non-null one.
     */
    public void getWeatherInfo(boolean isNet, String districtCode, OnWeatherResultListener listener) {
        if (TextUtils.isEmpty(districtCode)) {
            L.e("WeatherPresenter", "getWeatherInfo() districtCode is empty");
            return;
        }
        WeatherSDK.INSTANCE.getWeatherInfo(isNet, districtCode, info -> {
            if (NaviBridge.getImpl().enableBaidu() && info != null && !TextUtils.isEmpty(BMapLocationController.get().getDistrict())) {
                info.setCity(BMapLocationController.get().getDistrict());
            }
            if (listener != null) {
                listener.onWeatherResult(info);
            }
            if (info != null) {
                weatherInfo = info;
                notifyListeners(info);
            }
        });
    }


    /**
     * Double-checked lock so concurrent first calls create a single instance.
     */
    public static WeatherPresenter getPresenter() {
        if (instance == null) {
            synchronized (WeatherPresenter.class) {
                if (instance == null) {
                    instance = new WeatherPresenter();
                }
            }
        }
        return instance;
    }

    /**
     * contains() keeps duplicates out; the replay of the cached result runs on the calling thread,
     * not posted to the main thread.
     */
    public void registerLiveWeatherLooper(OnWeatherListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
        if (weatherInfo != null && listener != null) {
            listener.onLocalWeatherLiveResult(weatherInfo);
        }
    }

    /**
     * Each call first clears pending posts so timers never stack, then chooses one of three paths:
     * a cached result leads to a reverse geocode, a known code with no cache leads to a fetch
     * after 200 ms, and no code leads to a retry after 2000 ms plus starting Baidu location.
     */
    public void startWeatherLooper() {
        L.d("WeatherPresenter", "startWeatherLooper");
        if (!NaviBridge.getImpl().enableWeather()) return;
        // In SDK builds weather also needs KeyConfig support; an early return here leaves started
        // unchanged.
        if (Config.isSdk() && !KeyConfig.get().supportWeather()) return;
        handler.removeCallbacksAndMessages(null);
        started = true;
        if (getCityCode() != null) {
            if (weatherInfo != null) {
                refreshCityCodeByLocation();
            } else {
                handler.postDelayed(refreshTask, 200);
            }
        } else {
            handler.postDelayed(refreshTask, 2000);
            if (NaviBridge.getImpl().enableBaidu()) BMapLocationController.get().startLocation(MainApplication.getInstance());
        }
    }

    /**
     * Clearing started matters for callbacks already in flight, which check it before re-posting.
     */
    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void unRegisterLiveWeatherLooper(OnWeatherListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * The lock is held during iteration, so register and unregister calls from other threads wait
     * until the loop ends.
     */
    private void notifyListeners(WeatherInfo info) {
        CBThreadPoolExecutor.runOnMainThread(() -> {
            synchronized (listeners) {
                for (OnWeatherListener listener : listeners) {
                    if (listener != null) listener.onLocalWeatherLiveResult(info);
                }
            }
        });
    }

    /**
     * Only a fix with non-zero coordinates and supportNavi is geocoded; a non-zero cityInfo.code
     * schedules nothing, which ends the loop.
     */
    private void refreshCityCodeByLocation() {
        LocationInfo location = LocationProviderProxy.get().getCurrentLocation();
        if (location != null && location.latitude != 0.0 && location.longitude != 0.0 && CustomMadeManager.config().supportNavi()) {
            LatLng latLng = new LatLng(location.latitude, location.longitude);
            BaseSearchModel.getAddressByPoint(MainApplication.getInstance(), latLng).subscribe(cityInfo -> {
                L.d("WeatherPresenter", "code:" + cityInfo.code);
                if (cityInfo.code == 0) {
                    L.d("WeatherPresenter", "LOCATION_WEATHER:" + GsonUtils.toJson(cityInfo));
                    SpUtil.put(MainApplication.getInstance(), "districtCode", cityInfo.adCode);
                    SpUtil.put(MainApplication.getInstance(), "cityName", cityInfo.city);
                    CBThreadPoolExecutor.runOnMainThread(() -> {
                        // 4 * 60 * 60 * 1000 = 14,400,000 ms, four hours; started is checked again
                        // because the geocode answer arrives later.
                        if (started) handler.postDelayed(refreshTask, 4 * 60 * 60 * 1000);
                    });
                }
            });
        } else {
            // Without a usable fix the next fetch is still scheduled four hours later, reusing
            // whatever code getCityCode then returns.
            handler.postDelayed(refreshTask, 4 * 60 * 60 * 1000);
        }
    }

    /**
     * Called on the main thread from notifyListeners, but on the registering thread from
     * registerLiveWeatherLooper.
     */
    public interface OnWeatherListener {
        void onLocalWeatherLiveResult(WeatherInfo info);
    }
}

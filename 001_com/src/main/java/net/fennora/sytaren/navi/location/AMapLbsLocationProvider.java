/*
 * Wraps an AMapLocationClient as a single-fix, battery-saving LBS provider, and requests a fresh
 * fix whenever a cellular or Wi-Fi network with working connectivity comes up in the main process.
 * The constructor creates the client, the fix listener and the network callback. startLocation
 * configures and restarts the client. Each fix reaches LocationListener, which passes it to the
 * base class's handleLocation and onLocationHandled. release removes the listener, destroys the
 * client and unregisters the network callback that construction registered.
 */
package net.fennora.sytaren.navi.location;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.httpapi.SystemProp;
import net.fennora.sytaren.utils.GeneralUtil;
import net.fennora.sytaren.utils.L;

class AMapLbsLocationProvider extends LbsLocationProvider {

    private AMapLocationListener locationListener;
    /**
     * Stays null if the client constructor throws, so every method that touches it checks for null
     * first.
     */
    private AMapLocationClient locationClient;

    /**
     * Null until registered and set back to null in release, so one instance registers the
     * callback at most once per release cycle.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    AMapLbsLocationProvider(Context context, ILbsLocationListener listener) {
        super(context, listener);
        try {
            // On failure the error is only logged, and construction goes on to register the
            // network callback, which will call startLbsOnce against a null client.
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            L.e("AMapLbsLocationProvider", e);
        }
        locationListener = new LocationListener();
        registerNetworkCallback();
    }

    private void registerNetworkCallback() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // Only the main process registers, so other processes get no refresh when the network
            // changes.
            if (!SystemProp.isMainProcess(mContext)) {
                // 不是主进程
                return;
            }
            // 手机网络类型
            NetworkRequest.Builder builder = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI);

            // On API 23 and later the request asks for a validated network, one where internet
            // access was actually confirmed; older versions can only ask for the internet
            // capability.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            } else {
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
            if (networkCallback == null) {
                networkCallback = new ConnectivityManager.NetworkCallback() {

                    // Runs on the main thread, logs the network state and then asks the base class
                    // for one LBS fix.
                    private void handleAvailable(Network network) {
                        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                        if (connectivityManager != null) {
                            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                            // getNetworkCapabilities returns null for a network the system no
                            // longer knows, for example one lost right after becoming available;
                            // no fix is requested then.
                            if (networkCapabilities == null) {
                                return;
                            }
                            L.d("AMapLbsLocationProvider", "onAvailable() network: " + network + " networkCapabilities: " + networkCapabilities);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                L.d("AMapLbsLocationProvider", "onAvailable() hasCapability NET_CAPABILITY_VALIDATED: " + networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
                            } else {
                                L.d("AMapLbsLocationProvider", "onAvailable() hasCapability NET_CAPABILITY_INTERNET:  " + networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
                            }
                            // 有网络了
                            startLbsOnce();
                        }
                    }

                    @Override
                    public void onAvailable(Network network) {
                        super.onAvailable(network);
                        // Moves the handling off the ConnectivityManager callback thread onto the
                        // main thread.
                        CBThreadPoolExecutor.runOnMainThread(() -> handleAvailable(network));
                    }
                };

                // Every matching network that becomes available fires onAvailable, so a switch
                // from Wi-Fi to cellular requests another fix.
                connectivityManager.registerNetworkCallback(builder.build(), networkCallback);
            }
        }
    }

    @Override
    void release() {
        super.release();
        // The listener is removed and the request stopped before onDestroy, so no fix is delivered
        // into a destroyed provider.
        if (locationClient != null) {
            /** 移除定位监听 */
            locationClient.unRegisterLocationListener(locationListener);
            /** 停止定位 */
            locationClient.stopLocation();
        }
        if (locationClient != null) {
            /** 销毁定位客户端*/
            locationClient.onDestroy();
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the field after unregistering means a second release does not unregister the
        // callback again.
        if (connectivityManager != null && networkCallback != null) {

            connectivityManager.unregisterNetworkCallback(networkCallback);

            networkCallback = null;
        }
    }

    @Override
    Location getLastLocation() {
        if (locationClient != null) {
            AMapLocation lastKnownLocation = locationClient.getLastKnownLocation();
            L.v("AMapLbsLocationProvider", "getLastLocation() lastKnownLocation: " + lastKnownLocation);
            // A cached fix is returned only if its coordinates pass isCoordinateValid; otherwise
            // null, and callers fall back to another source.
            if (lastKnownLocation != null) {
                // 判断经纬度是否有效
                if (GeneralUtil.isCoordinateValid(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude())) {
                    return lastKnownLocation;
                }
            }
        }
        return null;
    }

    @Override
    void startLocation() {
        if (locationClient != null) {
            // The listener is attached on every start because stopLocation and release unregister
            // it.
            this.locationClient.setLocationListener(locationListener);
        }
        /** 初始化定位参数* */
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        /** 设置定位模式为低功耗模式*/
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);

        /** 设置只定位一次*/

        mLocationOption.setOnceLocation(true);

        /** 设置获取最新的定位结果*/

        mLocationOption.setOnceLocationLatest(true);
        /** 设置定位间隔,单位毫秒*/

        mLocationOption.setInterval(1000);
        /** 设置返回地址信息*/

        mLocationOption.setNeedAddress(true);
        /** 设置不允许模拟位置*/
        mLocationOption.setMockEnable(false);
        /** 单位是毫秒 设置网络请求超时时间*/
        mLocationOption.setHttpTimeOut(8000);

        /** 关闭缓存机制*/
        mLocationOption.setLocationCacheEnable(false);
        /** 设置是否使用传感器。*/
        mLocationOption.setSensorEnable(true);

        /** 启动定位*/
        if (locationClient != null) {
            // Stopping first lets the new single-fix options take effect on a fresh request rather
            // than on one already running.
            locationClient.stopLocation();
            locationClient.setLocationOption(mLocationOption);
            locationClient.startLocation();
        }
    }

    @Override
    void stopLocation() {
        if (locationClient != null) {
            /** 移除定位监听 */
            locationClient.unRegisterLocationListener(locationListener);
            /** 停止定位 */
            locationClient.stopLocation();
        }
    }

    @Override
    String getTag() {
        return "AMapLbsLocationProvider";
    }

    /**
     * 定位监听
     */
    private class LocationListener implements AMapLocationListener {

        /**
         * Called when the location has been changed.
         *
         * @param aMapLocation aMapLocation
         */
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // onLocationHandled runs only when the base class's handleLocation reports the fix as
            // accepted.
            if (handleLocation(aMapLocation)) {
                onLocationHandled();
            }
        }
    }

}

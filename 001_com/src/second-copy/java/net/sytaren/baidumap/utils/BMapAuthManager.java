/*
 * Initializes the map, location and navigation SDKs, tracks the result of key authorization, and
 * gates foreground/background notices and a second authorization step on that result. initialize
 * sets privacy consent and starts the map SDK. It then starts the navigation manager, whose
 * listener records key authorization, starts location monitoring and routes TTS playback to
 * EngineBaiduBridge. setRunningAppProcesses and loadAuth both depend on isAuthKeyBMap, so they
 * only reach the SDK after onAuthResult has reported success; the foreground state is stored and
 * replayed at that point. A single shared instance is obtained through get().
 */
package net.sytaren.baidumap.utils;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNLicenseListener;
import com.baidu.navisdk.adapter.IBNTTSManager;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.baidu.navisdk.adapter.struct.BNaviInitConfig;

import java.util.concurrent.atomic.AtomicBoolean;

import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.inter.LoadAuthCallBack;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.utils.L;

public class BMapAuthManager {
    protected static final String TAG = "BMapAuthManager";
    /**
     * Set only by the navigation init listener: true after a successful onAuthResult, false after
     * a failed one or after initFailed.
     */
    private final AtomicBoolean isAuthKeyBMap = new AtomicBoolean(false);
    /**
     * Set by the loadAuth listener callbacks; isAuthMiniBMap() may bypass it for cars.
     */
    private final AtomicBoolean isAuthMiniBMap = new AtomicBoolean(false);
    /**
     * Remembers the last value given to setRunningAppProcesses so it can be replayed once key
     * authorization succeeds.
     */
    private final AtomicBoolean isForeground = new AtomicBoolean(false);

    private BMapAuthManager() {
    }

    /**
     * Holder class: the JVM creates INSTANCE on the first get() call and guarantees this happens
     * once, even across threads.
     */
    private static class BMapAuthManagerHolder {
        private static final BMapAuthManager INSTANCE = new BMapAuthManager();
    }

    public static BMapAuthManager get() {
        return BMapAuthManagerHolder.INSTANCE;
    }

    public void initialize(Context context, boolean isPrivacyAgree, boolean isInnerLog, final BMapBridge.LicenseListener licenseListener) {
        L.d(TAG, "initMap: ");
        // Privacy consent is passed to both SDKs before SDKInitializer.initialize runs; an
        // initialization exception is only printed, and the rest of setup continues.
        SDKInitializer.setAgreePrivacy(context, isPrivacyAgree);
        LocationClient.setAgreePrivacy(isPrivacyAgree);
        try {
            SDKInitializer.initialize(context);
        } catch (BaiduMapSDKException e) {
            e.printStackTrace();
        }
        SDKInitializer.setCoordType(CoordType.GCJ02);
        // If the navigation manager is already initialized, the method stops here, so the
        // licenseListener and isInnerLog of a later call are never used.
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            return;
        }
        BNaviInitConfig initConfig = new BNaviInitConfig.Builder()
                .naviInitListener(new IBaiduNaviManager.INaviInitListener() {
                    @Override
                    public void onAuthResult(int status, String msg) {
                        if (status == 0) {
                            isAuthKeyBMap.set(true);
                            L.e(TAG, "key校验成功!");
                            // Replays the stored foreground state, since calls made before
                            // authorization only recorded it without notifying the SDK.
                            setRunningAppProcesses(isForeground.get());
                            if(licenseListener != null){
                                licenseListener.onSuccess(true);
                            }
                        } else {
                            isAuthKeyBMap.set(false);
                            L.e(TAG, "key校验失败, " + msg);
                            if(licenseListener != null){
                                licenseListener.onError(status, msg);
                            }
                        }
                    }

                    @Override
                    public void initStart() {
                        L.e(TAG, "initStart");
                        BaiduNaviManagerFactory.getBaiduNaviManager().enableOutLog(isInnerLog);
                        BaiduNaviManagerFactory.getBaiduNaviManager().startLocationMonitor();
                        BaiduNaviManagerFactory.getBaiduNaviManager().setGpsNeverClose(true); // 设置GPS是否常开
                    }

                    @Override
                    public void initSuccess() {
                        L.d(TAG, "initSuccess" +
                                "  cuid = " + BaiduNaviManagerFactory.getBaiduNaviManager().getCUID() +
                                " version = "+ BaiduNaviManagerFactory.getBaiduNaviManager().getSDKVersion()
                        );
                        // TTS is set up only after navigation init succeeds.
                        initTTS();
                    }

                    @Override
                    public void initFailed(int errCode) {
                        isAuthKeyBMap.set(false);
                        L.e(TAG, "initFailed = " + errCode);
                        if(licenseListener != null){
                            // initFailed has no message, so listeners get an empty string.
                            licenseListener.onError(errCode, "");
                        }
                    }
                }).build();
        BaiduNaviManagerFactory.getBaiduNaviManager().init(context, initConfig);
    }


    public void setRunningAppProcesses(boolean isForeground) {
        this.isForeground.set(isForeground);
        // The state is recorded on every call, but SDKInitializer is told only while key
        // authorization holds.
        if (isAuthKeyBMap.get()) {
            if (isForeground) {
                L.d(TAG, "setRunningAppProcesses: isForeground");
                SDKInitializer.onForeground();
            } else {
                L.d(TAG, "setRunningAppProcesses: isBackground");
                SDKInitializer.onBackground();
            }
        }
    }

    public void initTTS() {
        L.d(TAG, "initTTS");
        BaiduNaviManagerFactory.getTTSManager().initTTS(new IBNTTSManager.IBNOuterTTSPlayerCallback() {
            @Override
            public int playTTSText(String s, String s1, int i, String s2) {
                L.d(TAG, "playTTSText: " + String.format("[speech %s, bPreempt %s, speechId %s]", s, i, s2));
                // The speech text is forwarded to EngineBaiduBridge along with the i and s2
                // arguments; s1 is not used.
                EngineBaiduBridge.getImpl().onPlayTTSText(s, i, s2);
                return 1;
            }

            @Override
            public int getTTSState() {
                // A bridge status of 1 is reported to the SDK as 2; any other status is reported
                // as 1.
                if (EngineBaiduBridge.getImpl().onTTSStatus() == 1) {
                    return 2;
                }
                return 1;
            }

            @Override
            public String getCurTTSSpeech() {
                return null;
            }
        });
    }

    public void loadAuth(String key, String deviceId, final LoadAuthCallBack callBack) {
        // Before key authorization succeeds, this returns without calling callBack at all, so
        // callers get no result.
        if(!isAuthKeyBMap.get()){
            L.e(TAG, "loadAuth error isAuthKeyBMap is FALSE");
            return;
        }
        L.e(TAG, "loadAuth deviceId = " + deviceId);
        // An empty or null key or deviceId is reported through callBack.onError with code -1, and
        // the SDK is not called.
        if(!TextUtils.isEmpty(key) && !TextUtils.isEmpty(deviceId)){
            BaiduNaviManagerFactory.getBaiduNaviManager().loadAuth(key, deviceId, new IBNLicenseListener() {
                @Override
                public void onSuccess(boolean isSuccess) {
                    L.e(TAG, "loadAuth onSuccess= " + isSuccess);
                    isAuthMiniBMap.set(isSuccess);
                    if(callBack != null){
                        callBack.onSuccess(isSuccess);
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    L.e(TAG, "loadAuth onError= " + errorCode + " msg = " + msg);
                    isAuthMiniBMap.set(false);
                    if(callBack != null){
                        callBack.onError(errorCode, msg);
                    }
                }
            });
        }else{
            if(callBack != null){
                callBack.onError(-1, "This Key is NULL or deviceId is NULL");
            }
        }
    }

    /**
     * 是否授权key.
     */
    public boolean isAuthKeyBMap() {
        return isAuthKeyBMap.get();
    }

    /**
     * 是否授权minimap.
     */
    public boolean isAuthMiniBMap(){
        // For a CAR vehicle this returns true regardless of the loadAuth result.
        if(BMapBridge.get().getVehicleType() == BMapBridge.Vehicle.CAR){
            L.e(TAG, "This vehicle is CAR,isAuthMiniBMap is set TRUE.");
            return true;
        }
        return isAuthMiniBMap.get();
    }

    public String getCUID(){
        return BaiduNaviManagerFactory.getBaiduNaviManager().getCUID();
    }

    public String getSDKVersion(){
        return BaiduNaviManagerFactory.getBaiduNaviManager().getSDKVersion();
    }
}

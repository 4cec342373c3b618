/*
 * Decides whether the Baidu map entry is offered, and tells registered listeners when that
 * decision changes. isSupportBaiduMap computes the answer from a global switch, the link channel
 * and SDK config, or an HTTP-supplied mode. The result is cached in supportBaidu.
 * setSupportBaiduByHttp, onReceiveClientInfoEnd and onPXCConnectStateChange recompute it and pass
 * it to updateSupport. Only on a real change does updateSupport post notifyActivateCallBacks to
 * the main thread. Listeners live in a static copy-on-write list that getInstance creates, so
 * getInstance must be called before registering.
 */
package net.fennora.sytaren.baidumap;

import android.app.Application;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.bridge.NaviBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.config.KeyConfig;
import net.fennora.sytaren.utils.ChannelUtil;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.L;

/**
 * 外部入口判断是否支持百度地图
 */
public class BaiduMapEntryHelper {
    private static final String TAG = "BaiduMapEntryHelper";
    private static BaiduMapEntryHelper instance;
    /**
     * Created together with the instance in getInstance, so it is null until the first getInstance
     * call.
     */
    static List<ActivateCallBack> activateCallBacks;
    boolean supportBaidu;

    /**
     * Starts at 0, so the non-linked branch of isSupportBaiduMap reports false until
     * setSupportBaiduByHttp stores 1.
     */
    private int httpSupportMode;

    private BaiduMapEntryHelper() {
        supportBaidu = isSupportBaiduMap();
        L.d(TAG, "BaiduMapEntryHelper: " + supportBaidu);
    }

    public static BaiduMapEntryHelper getInstance() {
        if (instance == null) {
            synchronized (BaiduMapEntryHelper.class) {
                if (instance == null) {
                    instance = new BaiduMapEntryHelper();
                    activateCallBacks = new CopyOnWriteArrayList<>();
                }
            }
        }
        return instance;
    }

    public boolean isSupportBaidu() {
        L.d(TAG, "isSupportBaidu: " + supportBaidu);
        return supportBaidu;
    }

    public boolean isSupportBaiduMap() {
        //模块是否关闭百度统一控制(1、检查全局模块 2、是否sdk 3、百度开关)
        boolean enableBaidu = NaviBridge.getImpl().enableBaidu();
        if (!enableBaidu) {
            return false;
        }
        Application context = MainApplication.getInstance();
        ChannelUtil.getLinkChannel(MainApplication.getInstance());
        // Linked SDK builds take the answer from the SDK config, where any nonzero mode counts as
        // supported. All other builds need the moto/easy-ride config and an HTTP mode of exactly
        // 1.
        if (ChannelUtil.isLinked(context) && Config.isSdk()) {
            int supportBaiDuNaviMode = KeyConfig.sdkConfig().supportBaiDuNaviMode();
            L.d(TAG, "supportBaiDuNaviMode:" + supportBaiDuNaviMode);
            return supportBaiDuNaviMode != 0;
        } else {
            return Config.isMotoOrEasyRide() && httpSupportMode == 1;
        }
    }

    @Deprecated
    public void onPXCConnectStateChange(boolean connected) {
        L.d(TAG, "onPXCConnectStateChange: " + connected);
        if (connected) {
            boolean supportBaidu = isSupportBaiduMap();
            L.d(TAG, "supportBaiduByConfig: " + supportBaidu);
            if (supportBaidu) {//根据设置判断
                updateSupport(true);
            } else {
                updateSupport(false);
            }
        }
    }

    /**
     * 接收客户端信息结束：根据设置更新百度地图支持状态
     */
    public void onReceiveClientInfoEnd() {
        if (isSupportBaiduMap()) {
            //根据设置判断
            L.d(TAG, "onReceiveClientInfo -> baiduLicenseVerify");
            updateSupport(true);
        } else {
            L.d(TAG, "onReceiveClientInfo -> false");
            updateSupport(false);
        }
    }

    public void registerActivateCallBack(ActivateCallBack callBack) {
        if (!activateCallBacks.contains(callBack)) {
            activateCallBacks.add(callBack);
        }
    }

    public void setSupportBaiduByHttp(int mode) {
        L.d(TAG, "setSupportBaiduByHttp: " + mode);
        this.httpSupportMode = mode;
        updateSupport(isSupportBaiduMap());
        // With mode 1, support is computed a second time. For example, on a moto build going from
        // false to true, the first updateSupport flips the value and notifies, and the second sees
        // no change and does nothing.
        if (mode == 1) {
            onReceiveClientInfoEnd();
        }
    }

    public void unRegisterActivateCallBack(ActivateCallBack callBack) {
        activateCallBacks.remove(callBack);
    }

    private void updateSupport(boolean support) {
        L.d(TAG, "callBack: " + support + ", enable: " + supportBaidu);
        if (supportBaidu != support) {
            supportBaidu = support;
            // Listeners are notified on the main thread and read supportBaidu when the task runs,
            // so if the value flips twice before it runs, both runs report the latest value.
            CBThreadPoolExecutor.runOnMainThread(BaiduMapEntryHelper.this::notifyActivateCallBacks);
        }
    }

    private void notifyActivateCallBacks() {
        // Copy-on-write iteration walks a snapshot, so callbacks may register or unregister
        // without breaking this loop.
        for (ActivateCallBack activateCallBack : activateCallBacks) {
            if (activateCallBack != null) {
                activateCallBack.activate(supportBaidu);
            } else {
                L.w(TAG, "callBack activateCallBack is null");
            }
        }
    }

    public interface ActivateCallBack {

        void activate(boolean enable);
    }

}

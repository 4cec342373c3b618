package net.sytaren.baidumap.route;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.struct.BNRoutePlanInfos;

import java.lang.ref.WeakReference;

import net.sytaren.baidumap.inter.OnRelease;

/**
 * Reads the routes of the last plan from the navigation SDK (on a pool thread) and hands them to
 * the callback, unless it was released or collected meanwhile.
 */
public class RoutePlanRunnable implements Runnable, OnRelease {

    public interface ResultCallBack {
        /** Null when the SDK holds no routes. */
        void onRoutePlanResult(BNRoutePlanInfos routePlanInfo);
    }

    private final WeakReference<ResultCallBack> callBack;
    private volatile boolean released;

    public RoutePlanRunnable(WeakReference<ResultCallBack> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void run() {
        BNRoutePlanInfos infos = BaiduNaviManagerFactory.getRoutePlanManager().getRoutePlanInfo();
        ResultCallBack result = callBack.get();
        if (!released && result != null) {
            result.onRoutePlanResult(infos);
        }
    }

    @Override
    public void release() {
        released = true;
        callBack.clear();
    }
}

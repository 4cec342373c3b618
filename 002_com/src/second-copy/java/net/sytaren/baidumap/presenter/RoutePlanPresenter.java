/*
 * Shows a route-plan view and fills it once route parsing has succeeded. Success is handled at
 * once if parsing is already done, or else through a registered bridge listener. Route calculation
 * then runs as a RoutePlanRunnable on a thread pool. RoutePlanHandler turns its result into
 * main-thread messages that refresh the view or show an error. When the route-plan type is not
 * DEFAULT, the navigation protocol is shown, and agreeing starts navigation. removeRoutePlan
 * unregisters, tears down the view and drops the handler.
 */
package net.sytaren.baidumap.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.baidu.navisdk.adapter.struct.BNRoutePlanItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import net.sytaren.baidumap.SytarenBaiduMapSdk;
import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.bridge.EngineBaiduBridgeInterface;
import net.sytaren.baidumap.inter.OnRelease;
import net.sytaren.baidumap.route.BdRoutePlanManager;
import net.sytaren.baidumap.route.RoutePlanRunnable;
import net.sytaren.baidumap.view.SytarenRoutePlanView;
import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.L;

/**
 * 用来操作手机镜像百度地图部分控制器
 */
public class RoutePlanPresenter {


    private static final String TAG = "RoutePlanPresenter";
    /**
     * Non-null between showRoutePlan and removeRoutePlan or onDestroy. The lifecycle and zoom
     * methods do nothing while it is null.
     */
    private SytarenRoutePlanView mRoutePlanView = null;
    private DefRoutePlanListener routePlanListener = null;

    /**
     * Created on each showRoutePlan and holds the view only weakly. It is set to null by
     * removeRoutePlan, which stops late callbacks from starting a calculation.
     */
    private RoutePlanHandler handler = null;


    /**
     * 展示选路路线，如果已存在选路路线，将抛出异常。
     *
     * @param test 父布局
     * @return 路线详细
     */
    public SytarenRoutePlanView showRoutePlan(ViewGroup test) {
        // Precondition: removeRoutePlan must run before the route plan is shown again.
        if (mRoutePlanView != null) {
            throw new RuntimeException("showRoutePlan().mRoutePlanView != null");
        }
        L.d(TAG, "showRoutePlan context=" + test.getContext());

        mRoutePlanView = new SytarenRoutePlanView(test.getContext());
        test.addView(mRoutePlanView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The posted lambda uses this captured view, not the field, so it still runs on this view
        // if the field changes first.
        final SytarenRoutePlanView view = mRoutePlanView;
        handler = new RoutePlanHandler(mRoutePlanView);

        routePlanListener = new DefRoutePlanListener();
        // Exactly one path is taken: an immediate success call when parsing already succeeded, or
        // registration to wait for it.
        if (BdRoutePlanManager.getInstance().isParseRouteSuccess()) {
            routePlanListener.onParseRouteSuccess();
        } else {
            BMapBridge.get().registerRoutePlanListener(routePlanListener);
        }

        // Set to true here and back to false in removeRoutePlan.
        SytarenBaiduMapSdk.get().setRoutePlan(true);


        mRoutePlanView.post(()->{
            view.onStart();
            view.onResume();
        });
        return mRoutePlanView;
    }

    private class DefRoutePlanListener implements BMapBridge.RoutePlanListener {


        @Override
        public void onParseRouteSuccess() {
            L.d(TAG, "onParseRouteSuccess");
            // The handler is null after removeRoutePlan, so a late parse success starts no
            // calculation.
            if (handler != null) {
                asyncRoutePlans(handler);
            }
            BMapBridge.RoutePlanInfo info = BMapBridge.get().getRoutePlanInfo();
            L.d(TAG, "onParseRouteSuccess() routePlanInfo=" + info);
            // DEFAULT skips the protocol. SPEECH starts speech navigation on agreement; any other
            // type starts navigation without speech.
            if (info != null && info.routePlanType != BMapBridge.RoutePlanType.DEFAULT) {
                final boolean isNaviSpeech = info.routePlanType == BMapBridge.RoutePlanType.SPEECH;
                EngineBaiduBridge.getImpl().showNaviProtocol(new EngineBaiduBridgeInterface.OnActionListener() {
                    @Override
                    public void onAgree() {
                        SytarenBaiduMapSdk.get().startNavigation(isNaviSpeech);
                    }

                    @Override
                    public void onRefuse() {

                    }
                });
            }
        }

        @Override
        public void onRoutePlanFailed(int errCode, String msg) {
            L.e(TAG, "onRoutePlanFailed() errorCode=" + errCode + " ,msg=" + msg);
            // The failure reaches the main thread as ERROR_ROUTE, with the code in arg1 and the
            // message in obj.
            if (handler != null) {
                Message message = Message.obtain();
                message.what = RoutePlanHandler.ERROR_ROUTE;
                message.arg1 = errCode;
                message.obj = msg;
                handler.sendMessage(message);
            }
        }


    }


    /**
     * 移除路线引导
     *
     * @param test 父布局
     */
    public void removeRoutePlan(ViewGroup test) {
        L.d(TAG, "removeRoutePlan mRoutePlanView = " + mRoutePlanView);
        // Teardown order: unregister the listener, clear the route-plan flag, run pause, stop and
        // destroy, then detach the view.
        if (null != mRoutePlanView) {
            if (routePlanListener != null) {
                BMapBridge.get().unregisterRoutePlanListener(routePlanListener);
                routePlanListener = null;
            }
            SytarenBaiduMapSdk.get().setRoutePlan(false);

            mRoutePlanView.onPause();
            mRoutePlanView.onStop();
            mRoutePlanView.onDestroy();
            test.removeView(mRoutePlanView);
            mRoutePlanView = null;
        }
        // Runs even when no view exists. Clearing the weak reference makes any message already
        // queued be dropped, and then pending messages are removed.
        if (handler != null) {
            handler.clear();
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void setSplitMirrorStart(boolean splitMirrorStart) {
        if (mRoutePlanView != null) {
            mRoutePlanView.setSplitMirror(splitMirrorStart);
        }
    }

    public void onStart() {
        if (mRoutePlanView != null) {
            mRoutePlanView.onStart();
        }
    }
    public void onResume() {
        if (mRoutePlanView != null) {
            mRoutePlanView.onResume();
        }
    }

    public void onPause() {
        if (mRoutePlanView != null) {
            mRoutePlanView.onPause();
        }
    }

    public void onStop() {
        if (mRoutePlanView != null) {
            mRoutePlanView.onStop();
        }
    }

    /**
     * Unlike removeRoutePlan, this neither detaches the view nor changes the handler or the
     * route-plan flag.
     */
    public void onDestroy() {
        if (mRoutePlanView != null) {
            if (routePlanListener != null) {
                BMapBridge.get().unregisterRoutePlanListener(routePlanListener);
                routePlanListener = null;
            }
            mRoutePlanView.onDestroy();
            mRoutePlanView = null;
        }
    }

    public void zoomIn() {
        if(mRoutePlanView != null){
            mRoutePlanView.zoomIn();
        }
    }

    public void zoomOut() {
        if(mRoutePlanView != null){
            mRoutePlanView.zoomOut();
        }
    }

    /**
     * The static class with a weak reference keeps the view collectable. It turns calculation
     * results into messages on the main looper.
     */
    private static class RoutePlanHandler extends Handler implements RoutePlanRunnable.ResultCallBack {
        private static final int REFRESH_ROUTE = 1;
        private static final int ERROR_ROUTE = 2;
        private final WeakReference<SytarenRoutePlanView> weakReference;

        public RoutePlanHandler(SytarenRoutePlanView view) {
            super(Looper.getMainLooper());
            this.weakReference = new WeakReference<>(view);
        }

        public void clear() {
            if (weakReference != null) {
                weakReference.clear();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // A cleared or collected view makes the message a logged no-op.
            SytarenRoutePlanView routePlanView = weakReference.get();
            if (routePlanView == null) {
                L.e(TAG, "RoutePlanHandler() handleMessage == null");
                return;
            }
            if (msg.what == REFRESH_ROUTE) {
                // obj is set to the item list only by onRoutePlanResult for REFRESH_ROUTE.
                ArrayList<BNRoutePlanItem> arrayList = (ArrayList<BNRoutePlanItem>) msg.obj;
                routePlanView.refreshRoutePlan(arrayList);
            } else if (msg.what == ERROR_ROUTE) {
                String error = (String) msg.obj;
                routePlanView.errorRoutePlan(msg.arg1, error);
                // After an error is shown, the map view is reset.
                routePlanView.onMapReset();
            }
        }

        @Override
        public void onRoutePlanResult(ArrayList<BNRoutePlanItem> bnRoutePlanItems) {
            //算路结束
            L.d(TAG, "onRoutePlanResult()");
            Message message = Message.obtain();
            // A null result becomes ERROR_ROUTE with code -1 and the localized route error string.
            if (bnRoutePlanItems != null) {
                message.what = REFRESH_ROUTE;
                message.obj = bnRoutePlanItems;
            } else {
                L.e(TAG, "onRoutePlanResult() routePlanInfo == null");
                message.what = ERROR_ROUTE;
                message.arg1 = -1;
                message.obj = MainApplication.getInstance().getString(R.string.ec_route_error);
            }
            sendMessage(message);
        }

    }

    /**
     * 开启算路线程
     *
     * @param resultCallBack 结果回调
     */
    public OnRelease asyncRoutePlans(RoutePlanRunnable.ResultCallBack resultCallBack) {
        // The runnable holds the callback only weakly. It is returned as an OnRelease, though
        // onParseRouteSuccess ignores that return value.
        RoutePlanRunnable routePlanRunnable = new RoutePlanRunnable(new WeakReference<>(resultCallBack));
        CBThreadPoolExecutor.getThreadPoolExecutor().execute(routePlanRunnable);
        return routePlanRunnable;
    }

}

/*
 * Shows one route-plan view inside a parent and feeds it route results from BdRoutePlanManager.
 * showRoutePlan adds the view and, if routes are already parsed, runs the success path at once;
 * otherwise it registers a listener. On success, the manager is asked to deliver the plans
 * asynchronously to a handler on the main looper, which refreshes the view. Failures and null
 * results reach the same handler as error messages. removeRoutePlan and onDestroy unregister the
 * listener and drop the handler, so later results are not delivered to any view.
 */
package net.sytaren.baidumap.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.baidu.navisdk.adapter.struct.BNRoutePlanInfos;

import java.lang.ref.WeakReference;

import net.sytaren.baidumap.SytarenBaiduMapSdk;
import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.bridge.EngineBaiduBridgeInterface;
import net.sytaren.baidumap.route.BdRoutePlanManager;
import net.sytaren.baidumap.route.RoutePlanRunnable;
import net.sytaren.baidumap.view.SytarenRoutePlanView;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.L;

/**
 * Owns at most one SytarenRoutePlanView; showRoutePlan and removeRoutePlan must be called in pairs.
 */
public class RoutePlanPresenter {

    private static final String TAG = "RoutePlanPresenter";
    /**
     * These three fields are set together in showRoutePlan; clearing handler is what stops late
     * callbacks from reaching the UI.
     */
    private SytarenRoutePlanView mRoutePlanView = null;
    private DefRoutePlanListener routePlanListener = null;
    private RoutePlanHandler handler = null;


    /**
     * Throws if a view is still shown, so removeRoutePlan must run before the next show.
     */
    public SytarenRoutePlanView showRoutePlan(ViewGroup parent) {
        if (mRoutePlanView != null) {
            throw new RuntimeException("showRoutePlan().mRoutePlanView != null");
        }
        L.d(TAG, "showRoutePlan context=" + parent.getContext());
        SytarenRoutePlanView view = new SytarenRoutePlanView(parent.getContext());
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRoutePlanView = view;
        // Holds the view weakly; messages queued after the view is collected are dropped.
        handler = new RoutePlanHandler(mRoutePlanView);
        routePlanListener = new DefRoutePlanListener();

        // When routes are already parsed, the listener is never registered and its success path
        // runs synchronously here.
        if (BdRoutePlanManager.getInstance().isParseRouteSuccess()) {
            routePlanListener.onParseRouteSuccess();
        } else {
            BdRoutePlanManager.getInstance().addRoutePlanCallBack(routePlanListener);
        }
        // Set true here and back to false only in removeRoutePlan.
        SytarenBaiduMapSdk.get().setRoutePlan(true);
        // onStart and onResume wait for the post so the view has been laid out. Example: if
        // removeRoutePlan runs before the post, mRoutePlanView is null, which differs from view,
        // so nothing starts.
        mRoutePlanView.post(() -> {
            if (mRoutePlanView != view) {
                return;
            }
            L.d(TAG, "showRoutePlan() mRoutePlanView=" + mRoutePlanView.getWidth() + "     + mRoutePlanView.getHeight()="
                    + mRoutePlanView.getHeight());
            view.onStart();
            view.onResume();
        });
        return mRoutePlanView;

    }

    /**
     * Tears down in order: unregister, clear the flag, pause, stop, destroy, then detach from the
     * parent. With nothing shown, it only clears handler.
     */
    public void removeRoutePlan(ViewGroup parent) {
        L.d(TAG, "removeRoutePlan mRoutePlanView = " + mRoutePlanView);
        if (mRoutePlanView != null) {
            if (routePlanListener != null) {
                BdRoutePlanManager.getInstance()
                        .removeRoutePlanCallBack(routePlanListener);
                routePlanListener = null;
            }
            SytarenBaiduMapSdk.get().setRoutePlan(false);
            mRoutePlanView.onPause();
            mRoutePlanView.onStop();
            mRoutePlanView.onDestroy();
            parent.removeView(mRoutePlanView);
            mRoutePlanView = null;
        }
        handler = null;
    }

    public void setSplitMirrorStart(boolean isStart) {
        if (mRoutePlanView != null) {
            mRoutePlanView.setSplitMirror(isStart);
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
     * Unlike removeRoutePlan, this neither detaches the view from its parent nor resets the SDK's
     * route-plan flag.
     */
    public void onDestroy() {
        if (mRoutePlanView != null) {
            if (routePlanListener != null) {
                BdRoutePlanManager.getInstance()
                        .removeRoutePlanCallBack(routePlanListener);
                routePlanListener = null;
            }
            mRoutePlanView.onDestroy();
            mRoutePlanView = null;
        }
        handler = null;
    }


    public void zoomIn() {
        if (mRoutePlanView != null) {
            mRoutePlanView.zoomIn();
        }
    }

    public void zoomOut() {
        if (mRoutePlanView != null) {
            mRoutePlanView.zoomOut();
        }
    }


    /**
     * Inner class that reads the outer handler field when each callback fires, so results arriving
     * after removal skip the UI.
     */
    private class DefRoutePlanListener implements BMapBridge.RoutePlanListener {

        @Override
        public void onParseRouteSuccess() {
            L.d(TAG, "onParseRouteSuccess"); //解析
            if (handler != null) {
                BdRoutePlanManager.getInstance()
                        .asyncRoutePlans(handler);
            }
            // This branch runs whether or not a view is still shown. For speech-started or
            // auto-started plans, navigation begins only after the protocol prompt is agreed to,
            // with speech mode passed on; refusing does nothing.
            if (BdRoutePlanManager.getInstance()
                    .isSpeechRoutePlan() || BdRoutePlanManager.getInstance()
                    .isAutoRoutePlan()) {
                EngineBaiduBridge.getImpl()
                        .showNaviProtocol(new EngineBaiduBridgeInterface.OnActionListener() {
                            @Override
                            public void onAgree() {
                                SytarenBaiduMapSdk.get()
                                        .startNavigation(BdRoutePlanManager.getInstance()
                                                .isSpeechRoutePlan());
                            }

                            @Override
                            public void onRefuse() {

                            }
                        });
            }
        }

        @Override
        public void onRoutePlanFailed(int errorCode, String msg) {
            L.e(TAG, "onRoutePlanFailed() errorCode=" + errorCode +  " ,msg="+msg);
            if (handler != null) {
                Message message = Message.obtain();
                message.what = RoutePlanHandler.ERROR_ROUTE;
                message.arg1 = errorCode;
                message.obj = msg;
                handler.sendMessage(message);
            }
        }
    }


    /**
     * Static and holding only a weak reference, so pending messages do not keep the view alive
     * after removal.
     */
    private static class RoutePlanHandler extends Handler implements RoutePlanRunnable.ResultCallBack {

        private final static int REFRESH_ROUTE = 1;
        private final static int ERROR_ROUTE = 2;

        private final WeakReference<SytarenRoutePlanView> weakReference;

        public RoutePlanHandler(SytarenRoutePlanView view) {
            // Bound to the main looper, so handleMessage touches the view on the UI thread
            // whichever thread sends the message.
            super(Looper.getMainLooper());
            weakReference = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            SytarenRoutePlanView view = weakReference.get();
            if (view == null) {
                L.e(TAG, "RoutePlanHandler() handleMessage == null");
                return;
            }
            if (msg.what == REFRESH_ROUTE) {
                BNRoutePlanInfos routePlans = (BNRoutePlanInfos) msg.obj;
                view.refreshRoutePlan(routePlans.getRouteTabInfos());
            } else if (msg.what == ERROR_ROUTE) {
                String error = (String) msg.obj;
                view.errorRoutePlan(msg.arg1, error);
                //失败之后需要重绘地图
                view.onMapReset();
            }
        }


        @Override
        public void onRoutePlanResult(BNRoutePlanInfos routePlanInfo) {
            Message message = Message.obtain();
            if (routePlanInfo != null) {
                message.what = REFRESH_ROUTE;
                message.obj = routePlanInfo;
            } else {
                L.e(TAG, "onRoutePlanResult() routePlanInfo == null");
                message.what = ERROR_ROUTE;
                message.arg1 = -1;
                message.obj = MainApplication.getInstance().getString(R.string.ec_route_error);
            }
            sendMessage(message);
        }
    }


}

/*
 * Shows a Baidu mini-map as a mirror map and lays a navigation guide panel over it. The
 * constructor takes the mini-map manager and registers a navigation-data callback, so guide-view
 * mode changes turn into rotate-mode changes. showMirrorMap builds and configures the map view.
 * showNaviGuide adds the guide view, whose panel listener drives offset and fullView. When the
 * guide type is 2, entering full view starts an 8-second timer on the main-thread handler that
 * leaves it again. onResume and onPause forward to the mini-map only on a real state change, and
 * onDestroy clears the timer and unregisters everything.
 */
package net.sytaren.baidumap.presenter;

import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNMiniMapViewManager;
import com.baidu.platform.comapi.map.MapTextureView;

import java.util.concurrent.atomic.AtomicBoolean;

import net.sytaren.baidumap.SytarenBaiduMapSdk;
import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.inter.IMirrorViewController;
import net.sytaren.baidumap.inter.OnGuidePanelUpdateListener;
import net.sytaren.baidumap.utils.BMapAuthManager;
import net.sytaren.baidumap.utils.BdMapSettingManager;
import net.sytaren.baidumap.view.mirror.MirrorNaviGuideView;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.L;

/**
 * 用来操作手机镜像地图部分控制器
 */
public class MirrorNaviViewController implements IMirrorViewController {
    private static final String TAG = "MirrorNaviViewController";
    /**
     * Notified after every fullView call with the requested state. It may be null, in which case
     * nothing is notified.
     */
    private OnMirrorSettingChange onMirrorSettingChange;
    /**
     * Root view returned by the mini-map manager's onCreate. It is detached and replaced on each
     * showMirrorMap, and set to null by removeMirrorMap.
     */
    private ViewGroup mNaviView = null;
    /**
     * Non-null only between showNaviGuide and removeNaviGuide. showNaviGuide throws while it is
     * set, and fullView(boolean) does nothing while it is null.
     */
    private MirrorNaviGuideView mMirrorGuideView = null;
    private final IBNMiniMapViewManager mMiniMapViewManager;    // 百度迷你地图view
    /**
     * Guide type given to showNaviGuide. The value 2 turns on the timed exit from full view in
     * fullView(boolean).
     */
    public int mType;
    /**
     * Bound to the main looper, so the delayed runnable always runs on the UI thread.
     */
    private final android.os.Handler mHanlder = new android.os.Handler(Looper.getMainLooper());

    /**
     * Records whether the mini-map's onResume has been forwarded, so repeated onResume or onPause
     * calls reach the manager once per transition. onDestroy resets it.
     */
    private final AtomicBoolean isOnResume = new AtomicBoolean(false);
    /**
     * Margins used when onResume shows the whole route outside navigation. If all four are zero,
     * the earlier margin setting is kept.
     */
    private final Rect routeMargin = new Rect();

    public void setMirrorSettingChange(OnMirrorSettingChange onMirrorSettingChange) {
        this.onMirrorSettingChange = onMirrorSettingChange;
    }

    /**
     * The navigation-data callback registered here stays registered until onDestroy unregisters
     * it.
     */
    public MirrorNaviViewController() {
        mMiniMapViewManager = BaiduNaviManagerFactory.getMiniMap();
        BMapBridge.get().registerNaviDataCallBack(naviDataInterface);
    }

    @Override
    public ViewGroup showMirrorMap(ViewGroup mirrorMapLayout) {
        long startTime = SystemClock.elapsedRealtime();
        // Detaches the previously created view from whatever parent holds it before a new one is
        // created.
        if (mNaviView != null) {
            ViewParent parent = mNaviView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mNaviView);
            }
        }
        Context context = mirrorMapLayout.getContext();
        mNaviView = (ViewGroup) mMiniMapViewManager.onCreate(context);
        // If creation fails, the mini-map is marked not resumed, navigation is stopped with the
        // AUTH stop type, and reactivation is requested. Callers then receive null.
        if (mNaviView == null) {
            SytarenBaiduMapSdk.get().setMiniMapResume(false);
            // 创建迷你地图实例失败：停止导航并重新激活百度地图
            L.e(TAG, "创建多实例失败 isAuthMiniBMap=" + BMapAuthManager.get().isAuthMiniBMap());
            BMapBridge.get().stopNavigation(BMapBridge.StopType.AUTH);
            EngineBaiduBridge.getImpl().activeBMap(new EngineBaiduBridge.OnActiveBaiduCallBack() {
            });
            return null;
        }
        SytarenBaiduMapSdk.get().setMiniMapResume(true);
        // Index 0 places the map beneath any other children of the layout.
        mirrorMapLayout.addView(mNaviView, 0);
        float dpi = EngineBaiduBridge.getImpl().getBMapScale(context);
        // The Baidu scale is inverted, so a scale of 2.0 becomes a map DPI scale of 0.5.
        mMiniMapViewManager.setMapDpiScale(1 / dpi);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        L.d(TAG, "DisplayMetrics densityDpi=" + dm.densityDpi + " ,density=" + dm.density);
        mMiniMapViewManager.setNaviMode(1);
        // The map accepts touch only when the configured vehicle is a car.
        mMiniMapViewManager.touchAble(BdMapSettingManager.getInstance().getVehicleType() == BMapBridge.Vehicle.CAR.getValue());
        int naviVehicleType = BdMapSettingManager.toBDVehicleType(BdMapSettingManager.getInstance().getVehicleType());
        // The initial rotate mode comes from the professional navigation settings for the
        // converted vehicle type. Later changes arrive through naviDataInterface.
        int rotateMode = BaiduNaviManagerFactory.getProfessionalNaviSettingManager().getGuideViewMode(naviVehicleType);
        setRotateMode(rotateMode);
        boolean isNight = ThemeManager.get().getMapTheme().isMapNight();
        setNightMode(isNight);
        long endTime = SystemClock.elapsedRealtime();
        L.e(TAG, "初始化多实例导航耗时：" + (endTime - startTime));
        return mNaviView;
    }

    /**
     * Searches only the direct children of the map view and returns the first MapTextureView. It
     * returns null when there is no map view or no such child.
     */
    public MapTextureView getTextureMapView() {
        if (mNaviView != null) {
            for (int i = 0; i < mNaviView.getChildCount(); i++) {
                View child = mNaviView.getChildAt(i);
                if (child instanceof MapTextureView) {
                    return (MapTextureView) child;
                }
            }
        }
        return null;
    }

    @Override
    public void removeMirrorMap(ViewGroup mirrorMapLayout) {
        L.d(TAG, "removeRoutePlan mNaviView = " + mNaviView);
        // Only detaches the view from the given layout; the mini-map manager itself is not
        // destroyed here.
        if (null != mNaviView) {
            mirrorMapLayout.removeView(mNaviView);
            mNaviView = null;
        }
    }

    @Override
    public MirrorNaviGuideView showNaviGuide(ViewGroup container, int type) {
        // Precondition: removeNaviGuide must run before the guide is shown again.
        if (mMirrorGuideView != null) {
            throw new RuntimeException("showNaviGuide().mMirrorGuideView != null");
        }
        L.d(TAG, "showNaviGuide");
        mType = type;
        mMirrorGuideView = new MirrorNaviGuideView(container.getContext(), type);
        mMirrorGuideView.setOnGuidePanelUpdateListener(new OnGuidePanelUpdateListener() {
            @Override
            public void onSetMapBounds(int mapLeft, int mapTop, int mapRight, int mapBottom, int guideViewWidth, int guideViewHeight) {
                L.d(TAG, "showNaviGuide setOnGuidePanelUpdateListener: left=" + mapLeft + " ,top=" + mapTop + " ,right=" + mapRight + " ,bottom=" + mapBottom + " ,guideWidth=" + guideViewWidth + " ,guideHeight=" + guideViewHeight);
                // 视角偏移中心
                // 转向中心点：(地图宽-转向面板)/2
                long offsetX = (mapRight - mapLeft) / 2 + mapLeft - guideViewWidth / 2;
                // A negated 0.23 of the guide height. The cast to long drops the fraction toward
                // zero.
                long offsetY = (long) (guideViewHeight * -0.22999999999999998);
                MirrorNaviViewController.this.offset(offsetX, offsetY);
                // After recentring, full view is left, and its margins reset to zero.
                MirrorNaviViewController.this.fullView(false);
            }

            @Override
            public void setTargetScreen(long centerX, long centerY) {
                MirrorNaviViewController.this.offset(centerX, centerY);
                MirrorNaviViewController.this.fullView(false);
            }

            @Override
            public void fullView(boolean isFullView) {
                MirrorNaviViewController.this.fullView(isFullView);
            }
        });

        container.addView(mMirrorGuideView);

        // Start and resume run after the view is attached. If removeNaviGuide clears the field
        // first, both calls are skipped.
        mMirrorGuideView.post(()->{
            if (mMirrorGuideView != null) {
                mMirrorGuideView.onStart();
                mMirrorGuideView.onResume();
            }
        });
        return mMirrorGuideView;
    }

    @Override
    public void removeNaviGuide(ViewGroup container) {
        if (mMirrorGuideView == null) {
            return;
        }
        // Detaches the view, then tears it down in the reverse of its start order: pause, stop,
        // destroy.
        container.removeView(mMirrorGuideView);
        mMirrorGuideView.onPause();
        mMirrorGuideView.onStop();
        mMirrorGuideView.onDestroy();
        mMirrorGuideView = null;
    }

    /**
     * Only stored here; it takes effect at the next onResume that happens outside navigation.
     */
    public void setRouteMargin(int left, int top, int right, int bottom) {
        routeMargin.set(left, top, right, bottom);
    }


    /**
     * 全览
     */
    @Override
    public void fullView(boolean isFullView) {
        if (mMirrorGuideView == null) {
            return;
        }
        Rect fullViewMargin = mMirrorGuideView.getFullViewMarginSize();
        // The guide view's margins apply only when entering full view. Leaving full view, or
        // having no margins, resets them to zero.
        if (null != fullViewMargin && isFullView) {
            mMiniMapViewManager.setFullViewMarginSize(fullViewMargin.left, fullViewMargin.top, fullViewMargin.right, fullViewMargin.bottom);
        } else {
            mMiniMapViewManager.setFullViewMarginSize(0, 0, 0, 0);
        }
        L.d(TAG, "fullView = " + isFullView + ", fullViewMargin = " + fullViewMargin);

        // For type 2, any pending timer is removed before a new one is posted, so repeated calls
        // restart the 8 seconds rather than stacking.
        if (mType == 2 && isFullView) {
            // 8 秒后自动退出全览
            mHanlder.removeCallbacks(runnable);
            mHanlder.postDelayed(runnable, 8000);
            mMiniMapViewManager.fullView(true);
        } else {
            mMiniMapViewManager.fullView(isFullView);
        }
        if (null != onMirrorSettingChange) {
            onMirrorSettingChange.onFullViewChange(isFullView);
        }
    }

    /**
     * 全览
     */
    public void fullView(boolean isFullView, int left, int top, int right, int bottom) {
        L.d(TAG, "fullView = " + isFullView + " ,left=" + left + " ,top=" + top + " ,right=" + right + " ,bottom=" + bottom);
        // All-zero margins leave the manager's previous margins unchanged. This overload never
        // touches the timer or the guide view.
        if (left != 0 || top != 0 || right != 0 || bottom != 0) {
            mMiniMapViewManager.setFullViewMarginSize(left, top, right, bottom);
        }
        mMiniMapViewManager.fullView(isFullView);
        if (null != onMirrorSettingChange) {
            onMirrorSettingChange.onFullViewChange(isFullView);
        }
    }

    /**
     * 百度地图中心调整
     */
    @Override
    public void offset(long offsetX, long offsetY) {
        L.ps(TAG, "百度地图中心调整 -> offset = " + offsetX + " ,yOffSet=" + offsetY);
        mMiniMapViewManager.offset(offsetX, offsetY);
    }

    public boolean setFixedLevel(float zoom) {
        return mMiniMapViewManager.setFixedLevel(zoom);
    }

    public boolean setFixedLevelEnable(boolean enable) {
        return mMiniMapViewManager.setFixedLevelEnable(enable);
    }

    public void setNightMode(boolean isNightMode) {
        L.d(TAG, "setNightMode = " + isNightMode);
        mMiniMapViewManager.setNightMode(isNightMode);
    }

    public void setSplitMirrorStart(boolean splitMirrorStart) {
        if (mMirrorGuideView != null) {
            mMirrorGuideView.setSplitMirror(splitMirrorStart);
        }
    }

    public boolean setRotateMode(int mode) {
        L.d(TAG, "setRotateMode mode=" + mode);
        return mMiniMapViewManager.setRotateMode(mode);
    }

    public void setRouteClickedListener(BMapBridge.RouteClickedListener listener) {
        // The method reference is created from listener, so a null argument throws
        // NullPointerException.
        mMiniMapViewManager.setRouteClickedListener(listener::routeClicked);
    }

    /**
     * start
     */
    @Override
    public void onStart() {
        L.d(TAG, "onStart");
    }

    @Override
    public void onResume() {
        L.d(TAG, "onResume");
        // Only the first call after a pause, or after construction, is forwarded.
        if (!isOnResume.get()) {
            isOnResume.set(true);
            mMiniMapViewManager.onResume();
        }

        // Outside navigation, the whole route is shown using the stored routeMargin.
        if (!BMapBridge.get().isNavigation()) {
            fullView(true, routeMargin.left, routeMargin.top, routeMargin.right, routeMargin.bottom);
        }
    }

    @Override
    public void onPause() {
        L.d(TAG, "onPause");
        if (isOnResume.get()) {
            isOnResume.set(false);
            mMiniMapViewManager.onPause();
        }
    }

    @Override
    public void onStop() {
        L.d(TAG, "onStop");
    }

    @Override
    public void onDestroy() {
        L.d(TAG, "onDestroy");
        // Clearing the flag and the pending timer first keeps the runnable from calling into the
        // manager after it is destroyed.
        isOnResume.set(false);
        mHanlder.removeCallbacks(runnable);
        BMapBridge.get().unregisterNaviDataCallBack(naviDataInterface);
        mMiniMapViewManager.setRouteClickedListener(null);
        mMiniMapViewManager.onDestroy();
    }

    private final BMapBridge.NaviDataInterface naviDataInterface = new BMapBridge.NaviDataInterface() {
        @Override
        public void onGuideViewModeChanged(int mode) {
            MirrorNaviViewController.this.setRotateMode(mode);
        }
    };
    /**
     * Fires 8 seconds after a type-2 full view and leaves full view through the overload that
     * keeps the current margins.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mHanlder.removeCallbacks(this);
            fullView(false, 0, 0, 0, 0);
        }
    };

    /**
     * Receives the full-view state after each fullView call.
     */
    public interface OnMirrorSettingChange {
        void onFullViewChange(boolean fullView);
    }
}

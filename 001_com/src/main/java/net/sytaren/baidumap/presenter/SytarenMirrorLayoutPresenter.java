/*
 * Hosts Baidu's mini-map (mirror) view and a guide panel on top of it, sharing one mini-map
 * manager that the constructor takes from the SDK factory. showMirrorMap builds the map view and
 * inserts it beneath the container's other children. showNaviGuide adds a MirrorNaviGuideView
 * whose panel callbacks drive the map's offset and full-view state. The lifecycle methods resume
 * and pause the manager only on state changes. A full-view request made under guide type 2 turns
 * itself off after eight seconds through a main-thread runnable. showNaviGuide throws unless each
 * earlier guide has been taken down with removeNaviGuide.
 */
package net.sytaren.baidumap.presenter;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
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
import net.sytaren.baidumap.inter.OnGuidePanelUpdateListener;
import net.sytaren.baidumap.utils.BMapAuthManager;
import net.sytaren.baidumap.utils.BdMapSettingManager;
import net.sytaren.baidumap.utils.RouteResultManager;
import net.sytaren.baidumap.view.mirror.MirrorNaviGuideView;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.L;

public class SytarenMirrorLayoutPresenter {

    private static final String TAG = "SytarenMirrorLayoutPresenter";

    private ViewGroup mNaviView = null;
    private MirrorNaviGuideView mMirrorGuideView = null;

    /**
     * Guide type from the last showNaviGuide call; the value 2 makes fullView(true) schedule an
     * automatic exit from full view.
     */
    public int mType;
    /**
     * Bound to the main looper, so the delayed full-view reset runs on the UI thread whichever
     * thread scheduled it.
     */
    private final Handler mHanlder = new Handler(Looper.getMainLooper());

    private OnMirrorSettingChange onMirrorSettingChange;

    public void setMirrorSettingChange(OnMirrorSettingChange onMirrorSettingChange) {
        this.onMirrorSettingChange = onMirrorSettingChange;
    }

    private IBNMiniMapViewManager mMiniMapViewManager;

    /**
     * True between a resume that reached the manager and the next pause or destroy, so repeated
     * onResume or onPause calls reach the SDK only once each.
     */
    private final AtomicBoolean isOnResume = new AtomicBoolean(false);

    /**
     * Filled by setRouteMargin and read only in onResume, which applies it while no navigation is
     * running.
     */
    private final Rect routeMargin = new Rect();
    /**
     * Posted by fullView(true) under type 2; it leaves full view with all-zero margins, which the
     * five-argument overload treats as "keep the current margin".
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mHanlder.removeCallbacks(this);
            fullView(false, 0, 0, 0, 0);
        }
    };

    /**
     * Registered on the first resume and cleared in onDestroy; forwards the tapped route's index
     * to RouteResultManager.
     */
    private final IBNMiniMapViewManager.IRouteClickedListener mRouteClickedListener = routeIndex -> {
        L.d(TAG, "routeClicked i=" + routeIndex);
        RouteResultManager.getInstance().routeClicked(routeIndex);
    };

    public SytarenMirrorLayoutPresenter() {
        mMiniMapViewManager = BaiduNaviManagerFactory.getMiniMap();
    }

    /**
     * Each call creates a fresh map view and only detaches the old one from its parent. If
     * creation fails, it marks the mini map as not resumed, stops navigation with the AUTH stop
     * type, requests activation and returns null. On success the view goes in at index 0 so views
     * added later, such as the guide panel, draw above it.
     */
    public ViewGroup showMirrorMap(ViewGroup container) {
        long mLoadBMapTime = SystemClock.elapsedRealtime();
        if (mNaviView != null) {
            ViewParent vp = mNaviView.getParent();
            if (vp instanceof ViewGroup) {
                ((ViewGroup) vp).removeView(mNaviView);
            }
        }
        Context context = container.getContext();
        mNaviView = (ViewGroup) mMiniMapViewManager.onCreate(context);
        if (mNaviView == null) {
            SytarenBaiduMapSdk.get().setMiniMapResume(false);
            L.e(TAG, "创建多实例失败 isAuthMiniBMap=" + BMapAuthManager.get().isAuthMiniBMap());
            BMapBridge.get().stopNavigation(BMapBridge.StopType.AUTH);
            EngineBaiduBridge.getImpl().activeBMap(new EngineBaiduBridge.OnActiveBaiduCallBack() {
            });
            return null;
        }

        SytarenBaiduMapSdk.get().setMiniMapResume(true);
        container.addView(mNaviView, 0);
        float mapDpiScale = EngineBaiduBridge.getImpl().getBMapScale(context);
        // The manager gets the inverse of the bridge's scale, e.g. a scale of 2.0 is passed as
        // 0.5.
        mMiniMapViewManager.setMapDpiScale(1 / mapDpiScale);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        L.d(TAG, "DisplayMetrics densityDpi=" + displayMetrics.densityDpi + " ,density=" + displayMetrics.density);
        mMiniMapViewManager.setNaviMode(1);
        // Touch is enabled only when the configured vehicle type equals the CAR value.
        mMiniMapViewManager.touchAble(BdMapSettingManager.getInstance().getVehicleType() == BMapBridge.Vehicle.CAR.getValue());
        setNightMode(ThemeManager.get().getMapTheme().isMapNight());
        L.e(TAG, "初始化多实例导航耗时：" + (SystemClock.elapsedRealtime() - mLoadBMapTime));
        return mNaviView;
    }

    /**
     * Searches only the direct children of the map view and returns the first MapTextureView;
     * returns null before showMirrorMap or after removeMirrorMap.
     */
    public MapTextureView getTextureMapView() {
        if (mNaviView != null) {
            for (int i = 0; i < mNaviView.getChildCount(); i++) {
                View childAt = mNaviView.getChildAt(i);
                if (childAt instanceof MapTextureView) {
                    return (MapTextureView) childAt;
                }
            }
        }
        return null;
    }

    /**
     * Clears the reference so the next showMirrorMap has nothing to detach; the manager itself is
     * not destroyed here.
     */
    public void removeMirrorMap(ViewGroup container) {
        L.d(TAG, "removeRoutePlan mNaviView = " + mNaviView);
        if (mNaviView == null) {
            return;
        }
        container.removeView(mNaviView);
        mNaviView = null;
    }

    public MirrorNaviGuideView showNaviGuide(ViewGroup container, int type) {
        if (mMirrorGuideView != null) {
            throw new RuntimeException("showNaviGuide().mMirrorGuideView != null");
        }
        L.d(TAG, "showNaviGuide");
        mType = type;
        mMirrorGuideView = new MirrorNaviGuideView(container.getContext(), type);
        mMirrorGuideView.setOnGuidePanelUpdateListener(new OnGuidePanelUpdateListener() {
            @Override
            public void onSetMapBounds(int left, int top, int right, int bottom, int width, int height) {
                L.d(TAG, "showNaviGuide setOnGuidePanelUpdateListener: left=" + left + " ,top=" + top
                        + " ,right=" + right + " ,bottom=" + bottom + " ,guideWidth=" + width + " ,guideHeight=" + height);
                // Centres the guide horizontally in the reported bounds and lifts it by 15% of its
                // height, e.g. left=100, right=900, width=400, height=600 gives centre 500, x 300
                // and y -90 after the cast truncates.
                long screenCenterX = left + (right - left) / 2;
                long targetX = screenCenterX - width / 2;
                long targetY = (long) (height * -0.15000000000000002);
                SytarenMirrorLayoutPresenter.this.offset(targetX, targetY);
            }

            @Override
            public void setTargetScreen(long offsetX, long offsetY) {
                SytarenMirrorLayoutPresenter.this.offset(offsetX, offsetY);
            }

            @Override
            public void fullView(boolean isFullView) {
                SytarenMirrorLayoutPresenter.this.fullView(isFullView);
            }
        });
        container.addView(mMirrorGuideView);
        // Start and resume wait until after the view's layout pass. The identity check skips them
        // if the guide was removed or replaced before the post ran.
        final MirrorNaviGuideView guideView = mMirrorGuideView;
        guideView.post(() -> {
            if (mMirrorGuideView != guideView) {
                return;
            }
            guideView.onStart();
            guideView.onResume();
        });
        return mMirrorGuideView;
    }

    /**
     * Detaches first, then pauses, stops and destroys in that order; clearing the field re-enables
     * showNaviGuide.
     */
    public void removeNaviGuide(ViewGroup container) {
        if (mMirrorGuideView == null) {
            return;
        }
        container.removeView(mMirrorGuideView);
        mMirrorGuideView.onPause();
        mMirrorGuideView.onStop();
        mMirrorGuideView.onDestroy();
        mMirrorGuideView = null;
    }

    public void setRouteMargin(int left, int top, int right, int bottom) {
        routeMargin.set(left, top, right, bottom);
    }

    /**
     * Guide margins apply only when entering full view and the guide supplies them; otherwise they
     * are reset to zero. Under type 2, pending callbacks are removed first, so each new request
     * restarts the eight-second timer. Without a guide view nothing happens, not even the listener
     * call.
     */
    public void fullView(boolean isFullView) {
        if (mMirrorGuideView == null) {
            return;
        }
        Rect marginSize = mMirrorGuideView.getFullViewMarginSize();
        if (marginSize != null && isFullView) {
            mMiniMapViewManager.setFullViewMarginSize(marginSize.left, marginSize.top, marginSize.right, marginSize.bottom);
        } else {
            mMiniMapViewManager.setFullViewMarginSize(0, 0, 0, 0);
        }
        L.d(TAG, "fullView = " + isFullView + ", fullViewMargin = " + marginSize);
        if (mType == 2 && isFullView) {
            mHanlder.removeCallbacks(runnable);
            mHanlder.postDelayed(runnable, 8000);
            mMiniMapViewManager.fullView(true);
        } else {
            mMiniMapViewManager.fullView(isFullView);
        }

        if (onMirrorSettingChange != null) {
            onMirrorSettingChange.onFullViewChange(isFullView);
        }
    }

    /**
     * The margin is passed on only if some value is non-zero; all zeros leave the manager's
     * previous margin in place.
     */
    public void fullView(boolean isFullView, int left, int top, int right, int bottom) {
        L.d(TAG, "fullView = " + isFullView + " ,left=" + left + " ,top=" + top + " ,right=" + right + " ,bottom=" + bottom);
        if (left != 0 || top != 0 || right != 0 || bottom != 0) {
            mMiniMapViewManager.setFullViewMarginSize(left, top, right, bottom);
        }
        mMiniMapViewManager.fullView(isFullView);
        if (onMirrorSettingChange != null) {
            onMirrorSettingChange.onFullViewChange(isFullView);
        }
    }

    public void offset(long offsetX, long offsetY) {
        L.ps(TAG, "百度地图中心调整 -> offset = " + offsetX + " ,yOffSet=" + offsetY);
        mMiniMapViewManager.offset(offsetX, offsetY);
    }

    public void setNightMode(boolean isNightMode) {
        L.d(TAG, "setNightMode = " + isNightMode);
        mMiniMapViewManager.setNightMode(isNightMode);
    }

    public void setSplitMirrorStart(boolean isMirrorStart) {
        if (mMirrorGuideView == null) {
            return;
        }
        mMirrorGuideView.setSplitMirror(isMirrorStart);
    }

    public void onStart() {
        L.d(TAG, "onStart");
    }

    /**
     * The listener and SDK resume run only on the paused-to-resumed transition, but the stored
     * route margin is re-applied in full view on every resume while not navigating.
     */
    public void onResume() {
        L.d(TAG, "onResume");
        if (!isOnResume.get()) {
            isOnResume.set(true);
            mMiniMapViewManager.setRouteClickedListener(mRouteClickedListener);
            mMiniMapViewManager.onResume();
        }
        if (!BMapBridge.get().isNavigation()) {
            fullView(true, routeMargin.left, routeMargin.top, routeMargin.right, routeMargin.bottom);
        }
    }

    public void onPause() {
        L.d(TAG, "onPause");
        if (isOnResume.get()) {
            isOnResume.set(false);
            mMiniMapViewManager.onPause();
        }
    }

    public void onStop() {
        L.d(TAG, "onStop");
    }

    /**
     * Clearing the flag lets a later onResume resume the manager again; removing the runnable
     * stops a pending reset from reaching a destroyed manager.
     */
    public void onDestroy() {
        L.d(TAG, "onDestroy");
        isOnResume.set(false);
        mHanlder.removeCallbacks(runnable);
        mMiniMapViewManager.setRouteClickedListener(null);
        mMiniMapViewManager.onDestroy();
    }

    public interface OnMirrorSettingChange {
        void onFullViewChange(boolean isFullView);
    }
}

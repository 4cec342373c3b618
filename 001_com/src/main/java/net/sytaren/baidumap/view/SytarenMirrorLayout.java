/*
 * Hosts a mirrored Baidu map, with a floating layer that shows either a route-planning panel or
 * turn-by-turn guidance, and hands the work to two presenters. The constructor shows the mirror
 * map. If the SDK is already navigating, it starts guidance at once. Otherwise it shows the
 * route-plan panel and registers a status callback whose onNaviStart later swaps the panel for
 * guidance. Lifecycle calls go to the route-plan presenter first, then the mirror presenter. A
 * screen offset stored by setTargetScreen takes effect only when startNavigation runs.
 */
package net.sytaren.baidumap.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.sytaren.baidumap.SytarenBaiduMapSdk;
import net.sytaren.baidumap.base.BaseMapView;
import net.sytaren.baidumap.presenter.SytarenMirrorLayoutPresenter;
import net.sytaren.baidumap.presenter.RoutePlanPresenter;
import net.sytaren.baidumap.utils.BdNaviDataManager;
import net.sytaren.baidumap.view.mirror.MirrorNaviGuideView;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.L;

public class SytarenMirrorLayout extends BaseMapView implements SytarenRoutePlanView.OnRoutePlanStateListener {
    private static final String TAG = "SytarenMirrorLayout";
    private final SytarenMirrorLayoutPresenter mirrorLayoutPresenter = new SytarenMirrorLayoutPresenter();
    private final RoutePlanPresenter routePlanPresenter = new RoutePlanPresenter();
    private final FrameLayout flMapContainer;
    private final FrameLayout flFloatContainer;
    /**
     * -1 means unset, and the offset is applied only when both values are set.
     */
    private float offSetX = -1, offSetY = -1;
    /**
     * 2 when built with the one-argument constructor. 16 selects the general theme listener
     * instead of the map theme listener, and the value is also passed to the guidance view.
     */
    public int mType;
    private MirrorNaviGuideView naviGuideMirror;
    /**
     * Registered only when no navigation is running at construction time. It swaps the route panel
     * for guidance.
     */
    private final BMapBridge.OnNaviStatusCallback mapStateCallback = new BMapBridge.OnNaviStatusCallback() {
        @Override
        public void onNaviStart(BMapBridge.StartType startType) {
            L.d(TAG, "onNaviStart mNaviStartType=" + startType);
            startNavigation();
        }
    };
    /**
     * Guidance exists only after startNavigation, hence the null check.
     */
    private final SytarenMirrorLayoutPresenter.OnMirrorSettingChange mirrorSettingChange = (isFullView) -> {
        if (naviGuideMirror != null) {
            naviGuideMirror.onFullViewChange(isFullView);
        }
    };

    public SytarenMirrorLayout(Context context) {
        this(context, 2);
    }

    public SytarenMirrorLayout(Context context, int mapType) {
        super(context, null);
        L.d(TAG, "init isNavigation=" + SytarenBaiduMapSdk.get().isNavigation() + ", mapType=" + mapType);
        mType = mapType;
        flMapContainer = findViewById(R.id.fl_map_container);
        flFloatContainer = findViewById(R.id.fl_float_container);
        ViewGroup mapMirrorView = mirrorLayoutPresenter.showMirrorMap(flMapContainer);
        // When no mirror view is returned, the constructor stops here, and no panel, callback or
        // theme listener is set up.
        if (mapMirrorView == null) return;
        ViewUtils.ensureViewLayoutComplete(mapMirrorView, () -> {
            if (mapMirrorView != null) {
                L.d(TAG, "createMirrorView w=" + mapMirrorView.getWidth() + " ,h=" + mapMirrorView.getHeight());
            }
        });
        mirrorLayoutPresenter.setMirrorSettingChange(mirrorSettingChange);
        //判断本地是否在导航
        if (SytarenBaiduMapSdk.get().isNavigation()) {
            startNavigation();
        } else {
            // This layout becomes the panel's state listener, which is how setRouteMargin gets
            // called.
            routePlanPresenter.showRoutePlan(flFloatContainer).setRoutePlanStateListener(this);
            BdNaviDataManager.get().registerNaviStatusCallback(mapStateCallback);
        }
        if (mType == 16) {
            ThemeManager.get().addThemeChangeListener(getContext(), this);
        } else {
            ThemeManager.get().addMapThemeChangeListener(this);
        }
    }

    @Override
    public void onThemeChanged(Theme theme) {
        L.d(TAG, "onThemeChanged theme=" + theme + ", mType = " + mType);
        // Only the night-map flag of the theme reaches the mirror presenter.
        mirrorLayoutPresenter.setNightMode(theme.isMapNight());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_navi_under;
    }

    @Override
    protected boolean initThemeBySelf() {
        return true;
    }

    private void startNavigation() {
        L.d(TAG, "startNavigation");
        // The route-plan panel is torn down before guidance is added to the same float container.
        routePlanPresenter.removeRoutePlan(flFloatContainer);
        routePlanPresenter.onDestroy();
        naviGuideMirror = mirrorLayoutPresenter.showNaviGuide(flFloatContainer, mType);
        // Guidance starts out of full view.
        mirrorLayoutPresenter.fullView(false);
        if (offSetX != -1 && offSetY != -1) {
            // The cast to long drops fractions, so an offset of 12.7 becomes 12.
            mirrorLayoutPresenter.offset((long) offSetX, (long) offSetY);
        }
    }

    @Override
    public void setRouteMargin(int left, int top, int right, int bottom) {
        mirrorLayoutPresenter.setRouteMargin(left, top, right, bottom);
        // The mirror presenter's onResume is called right after each margin change.
        mirrorLayoutPresenter.onResume();
    }

    public void setTargetScreen(float x, float y) {
        L.d(TAG, "setTargetScreen x=" + x + " ,y=" + y);
        // Only stored here. It is applied on the next startNavigation, not to guidance that is
        // already showing.
        offSetX = x;
        offSetY = y;
    }

    public void fullView(boolean full) {
        mirrorLayoutPresenter.fullView(full);
    }

    public void zoomIn() {
        routePlanPresenter.zoomIn();
    }

    public void zoomOut() {
        routePlanPresenter.zoomOut();
    }

    @Override
    public void setSplitMirror(boolean start) {
        routePlanPresenter.setSplitMirrorStart(start);
        mirrorLayoutPresenter.setSplitMirrorStart(start);
    }

    @Override
    public void onStart() {
        L.d(TAG, "onStart");
        routePlanPresenter.onStart();
        mirrorLayoutPresenter.onStart();
    }

    @Override
    public void onResume() {
        L.d(TAG, "onResume");
        routePlanPresenter.onResume();
        mirrorLayoutPresenter.onResume();
    }

    @Override
    public void onPause() {
        L.d(TAG, "onPause");
        routePlanPresenter.onPause();
        mirrorLayoutPresenter.onPause();
    }

    @Override
    public void onStop() {
        L.d(TAG, "onStop");
        routePlanPresenter.onStop();
        mirrorLayoutPresenter.onStop();
    }

    @Override
    public void onDestroy() {
        // Cleanup removes the guidance view and mirror map from their containers after the route
        // panel, then destroys the mirror presenter last.
        super.onDestroy();
        L.d(TAG, "onDestroy");
        BdNaviDataManager.get().unregisterNaviStatusCallback(mapStateCallback);
        routePlanPresenter.removeRoutePlan(flFloatContainer);
        routePlanPresenter.onDestroy();
        mirrorLayoutPresenter.removeNaviGuide(flFloatContainer);
        mirrorLayoutPresenter.removeMirrorMap(flMapContainer);
        mirrorLayoutPresenter.onDestroy();
    }

}

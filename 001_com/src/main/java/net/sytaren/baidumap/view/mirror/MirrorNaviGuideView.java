/*
 * Hosts one guide panel inside a ConstraintLayout and routes navigation data to it. The
 * constructor picks the panel from the screen shape and a type code, and inflates it into a
 * container. It then registers data, location, route-preference and theme callbacks and replays
 * the current navigation snapshot, so the panel is filled before the next live update. Each
 * callback forwards to the panel. onDestroy unregisters the callbacks and releases the panel, and
 * it must be called when the view is discarded, because the callbacks stay registered with the
 * managers until then.
 */
package net.sytaren.baidumap.view.mirror;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import net.sytaren.baidumap.SytarenBaiduMapSdk;
import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.inter.OnGuidePanelUpdateListener;
import net.sytaren.baidumap.inter.RoutePreferenceChangeListener;
import net.sytaren.baidumap.route.BdRoutePlanManager;
import net.sytaren.baidumap.utils.BdLocationManager;
import net.sytaren.baidumap.utils.BdNaviDataManager;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.L;

public class MirrorNaviGuideView extends ConstraintLayout implements OnThemeChangedListener {

    private static final String TAG = "MirrorNaviGuideView";

    private BdLocationManager.LocationCallback locationCallback;
    /**
     * Final and set in every constructor branch; all forwarding goes through it.
     */
    private final IGuidePanel iGuidePanel;
    public int mType;
    private BMapBridge.NaviDataInterface dataOutputInterface;
    /**
     * Acts only when the panel is a GuidePanelCar, calling showPreference(false); other panels
     * ignore preference changes.
     */
    private final RoutePreferenceChangeListener mRoutePreferenceChangeListener = new RoutePreferenceChangeListener() {
        @Override
        public void onRoutePreferenceChange() {
            if (iGuidePanel != null && iGuidePanel instanceof GuidePanelCar)
                ((GuidePanelCar) iGuidePanel).showPreference(false);
        }
    };
    private final FrameLayout flGuiContainer;
    private OnGuidePanelUpdateListener onGuidePanelUpdateListener;

    public MirrorNaviGuideView(Context context) {
        // Default type 2 matches none of the codes below, so on a non-circular screen it yields
        // GuidePanelMoto.
        this(context, 2);
    }

    public MirrorNaviGuideView(Context context, int type) {
        super(context, null);

        L.d(TAG, "init isNavigation=" + SytarenBaiduMapSdk.get().isNavigation() + " ,mType=" + type);
        ConstraintLayout view = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_navi_guide, this);

        this.mType = type;
        // A circular screen always uses GuidePanelCircle in the fl_guide_container slot, whatever
        // the type. Otherwise 16 selects the split panel, 4 the car panel, 128 the advanced moto
        // panel and any other code the plain moto panel, all placed in fl_navi_guide_container.
        if (EngineBaiduBridge.getImpl().isScreenCircle()) {
            flGuiContainer = view.findViewById(R.id.fl_guide_container);
            iGuidePanel = new GuidePanelCircle();
        } else {
            flGuiContainer = view.findViewById(R.id.fl_navi_guide_container);
            if (mType == 16) {
                iGuidePanel = new GuidePanelSplit();
            } else if (mType == 4) {

                iGuidePanel = new GuidePanelCar();
                BdRoutePlanManager.getInstance().addPreferenceChangeListener(mRoutePreferenceChangeListener);
            } else if (mType == 128) {
                iGuidePanel = new GuidePanelMotoAdvance();
            } else {
                iGuidePanel = new GuidePanelMoto();
            }
        }
        // The panel's views must exist before initListener and callBackNaviInfo push data, since
        // panels such as GuidePanelSplit write into views cached in createRootView.
        flGuiContainer.addView(iGuidePanel.createRootView(context));

        initListener();
        callBackNaviInfo();
        // The split type registers a context-bound general theme listener; every other type
        // listens only for map theme changes.
        if (mType == 16) {
            ThemeManager.get().addThemeChangeListener(getContext(), this);
        } else {
            ThemeManager.get().addMapThemeChangeListener(this);
        }
    }

    private void initListener() {
        BdRoutePlanManager.getInstance().addPreferenceChangeListener(mRoutePreferenceChangeListener);
        // Signal updates from location are always forwarded with isReal set to true.
        locationCallback = boolLevelSignalGood -> {
            if (iGuidePanel != null) iGuidePanel.onSignalLevelChanged(boolLevelSignalGood, true);
        };
        BdLocationManager.get().addLocationCallback(locationCallback);
        dataOutputInterface = new BMapBridge.NaviDataInterface() {

            @Override
            public void onRoadNameUpdate(String currRoadName) {
                if (iGuidePanel != null) iGuidePanel.onRoadNameUpdate(currRoadName);
            }

            @Override
            public void onRemainInfoUpdate(int remainDistance, int remainTime) {
                if (iGuidePanel != null) iGuidePanel.onRemainInfoUpdate(remainDistance, remainTime);
            }

            @Override
            public void onGuideInfoUpdate(BMapBridge.BNaviGuideInfo info) {
                if (iGuidePanel != null) iGuidePanel.onGuideInfoUpdate(info);
            }

            @Override
            public void onEnlargeMapUpdate(int action, View enlargeMap, String remainDistance, int progress, String roadName, Bitmap turnIcon) {
                if (iGuidePanel != null)
                    iGuidePanel.onEnlargeMapUpdate(action, enlargeMap, remainDistance, progress, roadName, turnIcon);
            }

            @Override
            public void onLaneInfoUpdate(int action, List<BMapBridge.BNavLineInfo> lineInfos) {
                if (iGuidePanel != null) iGuidePanel.onLaneInfoUpdate(action, lineInfos);
            }

            @Override
            public void onSpeedUpdate(int currSpeed, int limitSpeed) {
                if (iGuidePanel != null) iGuidePanel.onSpeedUpdate(currSpeed, limitSpeed);
            }
        };
        BdNaviDataManager.get().registerNaviDataCallBack(dataOutputInterface);
    }

    /**
     * Replays the manager's cached NavigationInfo through dataOutputInterface. Remaining info and
     * speed are always sent. Guide info, lane info and the enlarged map are sent only when
     * present, and lane and enlarge updates also need a non-null action, whose value is passed as
     * the int action.
     */
    private void callBackNaviInfo() {
        BMapBridge.NavigationInfo naviInfo = BdNaviDataManager.get().getNavigationInfo();

        dataOutputInterface.onRemainInfoUpdate(naviInfo.getRemainDistance(), naviInfo.getRemainTime());

        if (naviInfo.getNaviGuideInfo() != null)
            dataOutputInterface.onGuideInfoUpdate(naviInfo.getNaviGuideInfo());

        // A null current road falls back to a fixed placeholder name, so the panel never receives
        // null here.
        String curRoadName = naviInfo.getCurrentRoad() == null ? "当前道路" : naviInfo.getCurrentRoad();
        dataOutputInterface.onRoadNameUpdate(curRoadName);

        dataOutputInterface.onSpeedUpdate(naviInfo.getSpeed(), naviInfo.getSpeedLimit());


        if (naviInfo.getNavLineAction() != null) {
            dataOutputInterface.onLaneInfoUpdate(naviInfo.getNavLineAction().value, naviInfo.getNavLineItems());
        }

        if (naviInfo.getEnlargeMapInfo() != null && naviInfo.getEnlargeMapInfo().getEnlargeAction() != null) {
            BMapBridge.EnlargeMapInfo enlargeMapInfo = naviInfo.getEnlargeMapInfo();
            dataOutputInterface.onEnlargeMapUpdate(enlargeMapInfo.getEnlargeAction().value, enlargeMapInfo.getEnlargeMap(), enlargeMapInfo.getRemainDistance(), enlargeMapInfo.getProgress(), enlargeMapInfo.getRoadName(), enlargeMapInfo.getTurnIcon());

        }

    }

    public void onFullViewChange(boolean isFullView) {
        if (iGuidePanel instanceof GuidePanelCar) ((GuidePanelCar) iGuidePanel).setFullView(isFullView);
    }

    /**
     * The listener is stored even when null, but only a non-null one is handed to the panel, so
     * passing null leaves the panel's previous listener in place.
     */
    public void setOnGuidePanelUpdateListener(OnGuidePanelUpdateListener listener) {
        this.onGuidePanelUpdateListener = listener;
        if (iGuidePanel != null && listener != null) iGuidePanel.setOnGuidePanelUpdateListener(listener);
    }

    public Rect getFullViewMarginSize() {
        return iGuidePanel != null ? iGuidePanel.getFullViewMarginSize() : null;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /**
     * Only the car panel reacts; its time and GPS row is refreshed 300 ms later on this view's
     * message queue.
     */
    public void setSplitMirror(boolean split) {
        if (iGuidePanel instanceof GuidePanelCar) {
            postDelayed(() -> {
                ((GuidePanelCar) iGuidePanel).setLlTimeGps();
            }, 300);
        }
    }

    /**
     * Unregisters the location, navigation-data and route-preference callbacks and the map theme
     * listener, then calls release on the panel.
     */
    public void onDestroy() {
        BdLocationManager.get().removeLocationCallback(locationCallback);
        BdNaviDataManager.get().unregisterNaviDataCallBack(dataOutputInterface);
        BdRoutePlanManager.getInstance().removePreferenceChangeListener(mRoutePreferenceChangeListener);
        ThemeManager.get().removeMapThemeChangeListener(this);
        if (iGuidePanel != null) iGuidePanel.release();
    }

    @Override
    public void onThemeChanged(Theme theme) {
        if (iGuidePanel != null) iGuidePanel.onThemeChanged(theme);
    }

}

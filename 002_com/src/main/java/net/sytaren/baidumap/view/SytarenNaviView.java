package net.sytaren.baidumap.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;

import net.fennora.sytaren.utils.L;

/**
 * The turn-by-turn page of the navigation SDK, with live traffic, zoom and overview.
 */
public class SytarenNaviView extends FrameLayout {
    private static final String TAG = "SytarenNaviView";

    private View guideView;
    private boolean roadCondition;

    public SytarenNaviView(Context context) {
        super(context);
    }

    public void createNaviView(Context context, boolean enableBlueTooth, boolean trafficEnabled, boolean isImmersive) {
        L.d(TAG, "createNaviView bluetooth=" + enableBlueTooth + " traffic=" + trafficEnabled + " immersive=" + isImmersive);
        if (guideView != null) {
            removeView(guideView);
        }
        guideView = BaiduNaviManagerFactory.getRouteGuideManager().onCreate(context);
        addView(guideView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setRoadCondition(trafficEnabled);
    }

    /**
     * The guidance view mode (e.g. heading up or north up).
     */
    public void updateParams(int mode) {
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setGuideViewMode(mode);
    }

    public void setRoadCondition(boolean enabled) {
        roadCondition = enabled;
        BaiduNaviManagerFactory.getRouteResultSettingManager().setRealRoadCondition(getContext(), enabled);
    }

    public boolean getRoadCondition() {
        return roadCondition;
    }

    public void fullView(boolean isFullView) {
        if (isFullView) {
            BaiduNaviManagerFactory.getRouteResultManager().fullView();
        }
    }

    private BaiduMap map() {
        MapView mapView = BaiduNaviManagerFactory.getMapManager().getMapView();
        return mapView == null ? null : mapView.getMap();
    }

    public void zoomInMap() {
        BaiduMap map = map();
        if (map != null) {
            map.animateMapStatus(MapStatusUpdateFactory.zoomIn());
        }
    }

    public void zoomOutMap() {
        BaiduMap map = map();
        if (map != null) {
            map.animateMapStatus(MapStatusUpdateFactory.zoomOut());
        }
    }

    public void onStart() {
    }

    public void onResume() {
        BaiduNaviManagerFactory.getMapManager().onResume();
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        if (guideView != null) {
            BaiduNaviManagerFactory.getRouteGuideManager().onDestroy(false);
        }
        removeAllViews();
        guideView = null;
    }
}

package net.fennora.sytaren.mirror.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.fennora.sytaren.baidumap.view.BaiduMapView;
import net.sytaren.baidumap.utils.BdMapSettingManager;

/**
 * The map of the phone home (SDK B): made in its container when first needed, shown over the home
 * (at its largest) or kept hidden (at its smallest), and the map controls the home offers.
 */
public class BaiduMapPresenter {
    private final FrameLayout container;
    private BaiduMapView mapView;

    public BaiduMapPresenter(FrameLayout container) {
        this.container = container;
    }

    private BaiduMapView map() {
        if (mapView == null) {
            mapView = new BaiduMapView(container.getContext());
            container.addView(mapView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mapView.onCreate(null);
        }
        return mapView;
    }

    /** The map is made and over the home. */
    public void show() {
        map().onResume();
        container.setVisibility(View.VISIBLE);
    }

    /** The map is made (the map engine starts with it) but stays hidden. */
    public void showGone() {
        map();
        container.setVisibility(View.GONE);
    }

    /** The map's container shows, with the map in it once made. */
    public void showContainer() {
        container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        container.setVisibility(View.GONE);
        if (mapView != null) {
            mapView.onPause();
        }
    }

    public boolean isBaiduMapShow() {
        return mapView != null && container.getVisibility() == View.VISIBLE;
    }

    public boolean isMapOnMax() {
        return isBaiduMapShow();
    }

    public boolean isMapOnMin() {
        return mapView != null && container.getVisibility() != View.VISIBLE;
    }

    /** Live road conditions in guidance (the same choice as traffic on the map); it is kept. */
    public void setRoadCondition(boolean isOpen) {
        BdMapSettingManager.getInstance().getSetting().setTrafficEnabled(isOpen);
        onTraffic(isOpen);
    }

    public boolean getRoadCondition() {
        return BdMapSettingManager.getInstance().isTrafficEnabled();
    }

    public void onTraffic(boolean isOpen) {
        if (mapView != null) {
            mapView.onTraffic(isOpen);
        }
    }

    /** Shows the whole route. */
    public void fullView() {
        if (mapView != null) {
            mapView.fullView(true);
        }
    }

    /** BaiduMapView.CAR_VISUAL_NORTH_UP, CAR_VISUAL_CAR_UP or CAR_VISUAL_3D. */
    public void setCarVisual(int visual) {
        if (mapView != null) {
            mapView.setCarVisual(visual);
        }
    }

    public void zoomIn() {
        if (mapView != null) {
            mapView.zoomIn();
        }
    }

    public void zoomOut() {
        if (mapView != null) {
            mapView.zoomOut();
        }
    }

    public void onResume() {
        if (isBaiduMapShow()) {
            mapView.onResume();
        }
    }

    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
            container.removeView(mapView);
            mapView = null;
        }
    }
}

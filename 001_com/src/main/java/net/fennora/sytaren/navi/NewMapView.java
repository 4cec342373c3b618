package net.fennora.sytaren.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;

import net.fennora.sytaren.navi.driver.BaseMapDriver;
import net.fennora.sytaren.navi.location.LocationProviderProxy;
import net.fennora.sytaren.navi.model.LocationInfo;

/**
 * The AMap map with room for the panels drawn over it. On the phone it holds the current map page
 * (BaseMapDriver); on the car screen the AMapLayer stacks its pages over it.
 */
public class NewMapView extends FrameLayout {
    private final MapView mapView;
    private BaseMapDriver mCurrentDriver;

    public NewMapView(Context context) {
        this(context, null);
    }

    public NewMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapView = new MapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        getMap().getUiSettings().setZoomControlsEnabled(false);
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onDestroy() {
        mapView.onDestroy();
    }

    public AMap getMap() {
        return mapView.getMap();
    }

    /** The car's position, else the centre of the map. */
    public LatLng getCurrentCoord() {
        LocationInfo location = LocationProviderProxy.get().getCurrentLocation();
        if (location != null && location.point != null) {
            return location.point;
        }
        return getMap().getCameraPosition().target;
    }

    public void moveToPoint(LatLng point, float zoom) {
        if (point != null) {
            getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(point, zoom));
        }
    }

    public void moveCurrentLocation() {
        moveToPoint(getCurrentCoord(), getMap().getCameraPosition().zoom);
    }

    public void zoomIn() {
        getMap().animateCamera(CameraUpdateFactory.zoomIn());
    }

    public void zoomOut() {
        getMap().animateCamera(CameraUpdateFactory.zoomOut());
    }

    public BaseMapDriver getmCurrentDriver() {
        return mCurrentDriver;
    }

    /**
     * Puts the page over the map in place of the current one.
     */
    public void setCurrentDriver(BaseMapDriver driver) {
        if (mCurrentDriver != null) {
            mCurrentDriver.onRemove();
        }
        mCurrentDriver = driver;
        if (driver != null) {
            driver.addSelfToMapView();
        }
    }
}

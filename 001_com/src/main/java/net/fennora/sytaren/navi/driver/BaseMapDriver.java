package net.fennora.sytaren.navi.driver;

import android.content.Context;

import net.fennora.sytaren.navi.NewMapView;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;

/**
 * A page of the phone's AMap map (NewMapView): the panels and map listeners of one step, such as
 * picking a route. type() tells the pages apart.
 */
public abstract class BaseMapDriver implements OnThemeChangedListener {
    protected final NewMapView mMapView;
    protected final Context mContext;

    public BaseMapDriver(NewMapView mapView) {
        this.mMapView = mapView;
        this.mContext = mapView.getContext();
    }

    public abstract int type();

    /** The page is put over the map. */
    public void addSelfToMapView() {
    }

    /** The page is taken off the map. */
    public void onRemove() {
    }

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onThemeChanged(Theme theme) {
    }
}

package net.fennora.sytaren.navi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fennora.sytaren.common.base.BaseFragment;
import net.fennora.sytaren.common.entity.PathStrategy;
import net.fennora.sytaren.navi.NewMapView;
import net.fennora.sytaren.navi.driver.BaseMapDriver;
import net.fennora.sytaren.navi.driver.RouteSelectDriver;

/**
 * The phone's AMap map page: the map with the current map page (driver) over it.
 */
public class AMapFragment extends BaseFragment {
    private NewMapView vMapView;

    @Override
    public String getSelfTag() {
        return "AMapFragment";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        vMapView = new NewMapView(inflater.getContext());
        vMapView.onCreate(savedInstanceState);
        return vMapView;
    }

    @Override
    public void onResume() {
        super.onResume();
        vMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        vMapView.onPause();
    }

    @Override
    public void onDestroyView() {
        vMapView.setCurrentDriver(null);
        vMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        BaseMapDriver driver = vMapView == null ? null : vMapView.getmCurrentDriver();
        return driver != null && driver.onBackPressed();
    }

    public NewMapView getvMapView() {
        return vMapView;
    }

    /** The type of the page over the map, -1 when there is none. */
    public int getTopDriver() {
        BaseMapDriver driver = vMapView == null ? null : vMapView.getmCurrentDriver();
        return driver == null ? -1 : driver.type();
    }

    public void onNaviSettingChanged(PathStrategy pathStrategy, boolean plateNumberChanged, boolean trafficUpdate) {
        BaseMapDriver driver = vMapView == null ? null : vMapView.getmCurrentDriver();
        if (driver instanceof RouteSelectDriver) {
            ((RouteSelectDriver) driver).onNaviSettingChanged(pathStrategy, plateNumberChanged, trafficUpdate);
        }
    }
}

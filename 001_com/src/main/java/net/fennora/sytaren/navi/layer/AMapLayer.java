package net.fennora.sytaren.navi.layer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;

import java.util.Collections;
import java.util.List;

import net.fennora.sytaren.bridge.NaviBridgeImpl;
import net.fennora.sytaren.common.base.mirror.BaseLayer;
import net.fennora.sytaren.navi.NewMapView;
import net.fennora.sytaren.navi.R;
import net.fennora.sytaren.navi.layer.driver.MirrorFollowDriver;
import net.fennora.sytaren.navi.layer.driver.MirrorRouteDriver;
import net.fennora.sytaren.navi.layer.driver.MirrorSearchNewDriver;
import net.fennora.sytaren.navi.presenter.NaviDataManager;
import net.fennora.sytaren.navi.state.SupportNaviMode;
import net.fennora.sytaren.speech.IProcessInterceptor;
import net.fennora.sytaren.speech.mvw.MVWListener;
import net.fennora.sytaren.theme.Theme;

/**
 * The AMap map on the car screen with its pages (MirrorBaseDriver) over it: the follow map at the
 * bottom, then search, results and route planning. Argument "Type" 11 opens the search at once,
 * a route (NaviBridgeImpl.KEY_ROUTE) the route page.
 * Wake words go to the top page.
 */
public class AMapLayer extends BaseLayer implements MVWListener {
    public static final String KEY_TYPE = "Type";
    public static final int TYPE_SEARCH = 11;

    private NewMapView mapView;
    private MirrorMapDriverManager driverManager;

    @Override
    public String TAG() {
        return "AMapLayer";
    }

    @Override
    public int containerId() {
        // Outside an Activity the layer is hosted in the mirror map container.
        if (!(getContext() instanceof Activity)) {
            return R.id.mirror_map_container;
        }
        return super.containerId();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layer_amap;
    }

    @Override
    public void onCreate(View root) {
        super.onCreate(root);
        // The map is the first place the navigation is needed; only the first call sets it up.
        NaviDataManager.get().init(getContext(), SupportNaviMode.DEFAULT.value());
        mapView = root.findViewById(R.id.amap_map_view);
        mapView.onCreate(null);
        driverManager = new MirrorMapDriverManager((ViewGroup) root.findViewById(R.id.amap_driver_container), mapView);
        driverManager.add(new MirrorFollowDriver(), null);
        Bundle args = getArguments();
        if (args != null && args.getInt(KEY_TYPE) == TYPE_SEARCH) {
            driverManager.add(new MirrorSearchNewDriver(), new Bundle());
        }
        // A navigation started elsewhere (NaviBridge.startNavi) opens with its routes.
        Bundle route = args == null ? null : args.getBundle(NaviBridgeImpl.KEY_ROUTE);
        if (route != null) {
            driverManager.add(new MirrorRouteDriver(), route);
        }
    }

    public void addDriver(MirrorBaseDriver driver, Bundle bundle) {
        driverManager.add(driver, bundle);
    }

    public MirrorBaseDriver getTopDriver() {
        return driverManager == null ? null : driverManager.getTop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        driverManager.onResume();
    }

    @Override
    public void onPause() {
        driverManager.onPause();
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        driverManager.onDestroy();
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        return driverManager != null && driverManager.onBackPressed();
    }

    @Override
    public void onThemeChanged(Theme theme) {
        super.onThemeChanged(theme);
        if (mapView != null) {
            mapView.getMap().setMapType(theme.isMapNight() ? AMap.MAP_TYPE_NIGHT : AMap.MAP_TYPE_NORMAL);
            driverManager.onThemeChanged(theme);
        }
    }

    @Override
    public List<String> getMvwWords() {
        MirrorBaseDriver top = getTopDriver();
        return top == null ? Collections.emptyList() : top.getMvwWords();
    }

    @Override
    public boolean mvwSuccess(String text, IProcessInterceptor interceptor) {
        MirrorBaseDriver top = getTopDriver();
        return top != null && top.mvwSuccess(text, interceptor);
    }
}

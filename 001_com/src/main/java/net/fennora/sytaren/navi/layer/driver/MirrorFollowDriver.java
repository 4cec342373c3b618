package net.fennora.sytaren.navi.layer.driver;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.navi.R;
import net.fennora.sytaren.navi.layer.MirrorBaseDriver;
import net.fennora.sytaren.navi.presenter.NaviDataManager;
import net.fennora.sytaren.navi.presenter.inter.listener.IFollowLocationListener;
import net.fennora.sytaren.speech.IProcessInterceptor;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.navi.utils.MapUtil;

/**
 * The bottom page of the car-screen map: the car follows its GPS position while the map is
 * locked on it. It opens the destination search.
 */
public class MirrorFollowDriver extends MirrorBaseDriver {
    private static final float FOLLOW_ZOOM = 16f;
    private static final Pattern zoomInPattern = Pattern.compile("放大地图");
    private static final Pattern zoomOutPattern = Pattern.compile("缩小地图");
    private static final Pattern searchPattern = Pattern.compile("打开搜索");
    private static final Pattern locatePattern = Pattern.compile("(回自车(位置)?|(返回|回到)(当前|车辆|自车)位置)");

    private Marker carMarker;
    private boolean carLocked = true;
    private TextView searchView;

    private final IFollowLocationListener followListener = new IFollowLocationListener() {
        @Override
        public void onGpsLocationProvider(AMapNaviLocation location) {
            if (location != null && location.getCoord() != null) {
                drawCar(location.getCoord(), location.getBearing());
            }
        }
    };

    @Override
    public String TAG() {
        return "MirrorFollowDriver";
    }

    @Override
    public int getLayoutId() {
        return R.layout.driver_mirror_follow;
    }

    @Override
    public List<String> getMvwWords() {
        return Arrays.asList("放大地图", "缩小地图", "打开搜索", "回自车位置");
    }

    @Override
    public void onCreate(View rootView) {
        super.onCreate(rootView);
        searchView = rootView.findViewById(R.id.tv_follow_search);
        searchView.setOnClickListener(v -> openSearch());
        rootView.findViewById(R.id.iv_follow_zoom_in).setOnClickListener(v -> getMapView().zoomIn());
        rootView.findViewById(R.id.iv_follow_zoom_out).setOnClickListener(v -> getMapView().zoomOut());
        rootView.findViewById(R.id.iv_follow_locate).setOnClickListener(v -> lockCar());
        getMapView().getMap().setOnMapTouchListener(event -> carLocked = false);
        getMapView().getMap().setTrafficEnabled(NaviDataManager.get().isTrafficOpen());
    }

    @Override
    public void onResume() {
        super.onResume();
        NaviDataManager.get().startFollow(followListener);
    }

    @Override
    public void onPause() {
        NaviDataManager.get().stopFollow(followListener);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        getMapView().getMap().setOnMapTouchListener(null);
        MapUtil.onDestroyMarker(carMarker);
        carMarker = null;
        super.onDestroy();
    }

    @Override
    public void onThemeChanged(Theme theme) {
        searchView.setTextColor(theme.color(R.color.c_t8));
        searchView.setBackground(theme.drawable(getContext(), R.drawable.theme_search_input_bg));
    }

    private void drawCar(NaviLatLng coord, float bearing) {
        LatLng point = new LatLng(coord.getLatitude(), coord.getLongitude());
        if (carMarker == null) {
            carMarker = getMapView().getMap().addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.theme_ivi_map_ic_position))
                    .anchor(0.5f, 0.5f)
                    .setFlat(true)
                    .position(point)
                    .zIndex(2.2f));
        } else {
            carMarker.setPosition(point);
        }
        carMarker.setRotateAngle(360 - bearing);
        if (carLocked) {
            getMapView().getMap().moveCamera(CameraUpdateFactory.changeLatLng(point));
        }
    }

    private void lockCar() {
        carLocked = true;
        getMapView().moveToPoint(getMapView().getCurrentCoord(), FOLLOW_ZOOM);
    }

    private void openSearch() {
        if (getDriverManager() != null) {
            getDriverManager().add(new MirrorSearchNewDriver(), new Bundle());
        }
    }

    @Override
    public boolean mvwSuccess(String text, IProcessInterceptor interceptor) {
        if (zoomInPattern.matcher(text).matches()) {
            CBThreadPoolExecutor.runOnMainThread(() -> getMapView().zoomIn());
            return true;
        } else if (zoomOutPattern.matcher(text).matches()) {
            CBThreadPoolExecutor.runOnMainThread(() -> getMapView().zoomOut());
            return true;
        } else if (searchPattern.matcher(text).matches()) {
            CBThreadPoolExecutor.runOnMainThread(this::openSearch);
            return true;
        } else if (locatePattern.matcher(text).matches()) {
            CBThreadPoolExecutor.runOnMainThread(this::lockCar);
            return true;
        }
        return super.mvwSuccess(text, interceptor);
    }
}

package net.fennora.sytaren.navi.layer.driver;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.mirror.DialogFactory;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.common.base.mirror.MirrorNaviProtocolDialog;
import net.fennora.sytaren.navi.R;
import net.fennora.sytaren.navi.database.model.SearchAddress;
import net.fennora.sytaren.navi.driver.bean.RouteData;
import net.fennora.sytaren.navi.layer.MirrorBaseDriver;
import net.fennora.sytaren.navi.layer.NaviLayer;
import net.fennora.sytaren.navi.presenter.NaviDataManager;
import net.fennora.sytaren.navi.presenter.inter.listener.IPlanRoutesListener;
import net.fennora.sytaren.speech.IProcessInterceptor;
import net.fennora.sytaren.speech.presenter.TTSPresenter;
import net.fennora.sytaren.theme.Theme;

/**
 * The route page on the car screen: plans the routes from ROUTE_START to ROUTE_END, draws them on
 * the map, lets the driver pick one and starts the navigation on it (after the navigation terms
 * are accepted once).
 */
public class MirrorRouteDriver extends MirrorBaseDriver implements IPlanRoutesListener {
    public static final String KEY_START = "ROUTE_START";
    public static final String KEY_END = "ROUTE_END";
    public static final String KEY_DESTINATION = "ROUTE_DESTINATION_INFO";
    private static final Pattern startPattern = Pattern.compile("开始导航");
    private static final int COLOR_SELECTED = 0xFF2D7CF6;
    private static final int COLOR_OTHER = 0xFF9AA5B1;

    private final List<RouteData> routes = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private int selected;
    private TextView titleView;
    private TextView statusView;
    private LinearLayout routeItems;
    private View startButton;

    @Override
    public String TAG() {
        return "MirrorRouteDriver";
    }

    @Override
    public int getLayoutId() {
        return R.layout.driver_mirror_route;
    }

    @Override
    public List<String> getMvwWords() {
        return Arrays.asList("开始导航");
    }

    @Override
    public void onCreate(View rootView) {
        super.onCreate(rootView);
        titleView = rootView.findViewById(R.id.tv_route_destination);
        statusView = rootView.findViewById(R.id.tv_route_status);
        routeItems = rootView.findViewById(R.id.ll_route_items);
        startButton = rootView.findViewById(R.id.tv_route_start);
        rootView.findViewById(R.id.iv_back).setOnClickListener(v -> LayerManager.get().pressMirrorBack());
        startButton.setOnClickListener(v -> startNavigation());
        Bundle args = getArguments();
        SearchAddress destination = args.getParcelable(KEY_DESTINATION);
        titleView.setText(destination == null ? "" : destination.getName());
        NaviLatLng start = args.getParcelable(KEY_START);
        NaviLatLng end = args.getParcelable(KEY_END);
        String poiId = destination == null ? null : destination.getPoi_id();
        NaviDataManager.get().planRoutes(getContext(), start, end, poiId, null, this);
    }

    @Override
    public void prePlan(boolean checkMotoLicense) {
        statusView.setVisibility(View.VISIBLE);
        statusView.setText(R.string.map_route_planning);
        startButton.setEnabled(false);
    }

    @Override
    public void onPlanSuccess(ArrayList<RouteData> data) {
        if (getView() == null) {
            return;
        }
        routes.clear();
        routes.addAll(data);
        statusView.setVisibility(View.GONE);
        startButton.setEnabled(!routes.isEmpty());
        routeItems.removeAllViews();
        for (int i = 0; i < routes.size(); i++) {
            RouteData route = routes.get(i);
            TextView item = new TextView(getContext());
            item.setText(getContext().getString(R.string.map_route_item, route.getStrategyText(),
                    route.getAllTimeText(), route.getAllDistanceText(), route.getTrafficLightCount()));
            item.setBackgroundResource(R.drawable.theme_selector_mirror_music_item);
            int index = i;
            item.setOnClickListener(v -> select(index));
            routeItems.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        select(0);
    }

    @Override
    public void onPlanFailure(int code, String msg) {
        if (getView() == null) {
            return;
        }
        statusView.setVisibility(View.VISIBLE);
        statusView.setText(msg);
        startButton.setEnabled(false);
    }

    private void select(int index) {
        if (index < 0 || index >= routes.size()) {
            return;
        }
        selected = index;
        for (int i = 0; i < routeItems.getChildCount(); i++) {
            routeItems.getChildAt(i).setActivated(i == index);
        }
        drawRoutes();
    }

    private void drawRoutes() {
        removeRoutes();
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (int i = 0; i < routes.size(); i++) {
            List<NaviLatLng> points = routes.get(i).getPoints();
            if (points == null || points.isEmpty()) {
                continue;
            }
            List<LatLng> line = new ArrayList<>();
            for (NaviLatLng point : points) {
                LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                line.add(latLng);
                bounds.include(latLng);
            }
            boolean isSelected = i == selected;
            polylines.add(getMapView().getMap().addPolyline(new PolylineOptions().addAll(line)
                    .width(isSelected ? 18f : 12f)
                    .color(isSelected ? COLOR_SELECTED : COLOR_OTHER)
                    .zIndex(isSelected ? 1f : 0f)));
        }
        if (!polylines.isEmpty()) {
            getMapView().getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 120));
        }
    }

    private void removeRoutes() {
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
    }

    private void startNavigation() {
        if (routes.isEmpty()) {
            return;
        }
        int routeId = routes.get(selected).getRouteId();
        NaviDataManager.get().startNavigation(routeId, null, new NaviDataManager.NaviProtocolCallback() {
            @Override
            public void showNaviProtocol() {
                MirrorNaviProtocolDialog dialog = DialogFactory.createDialog(MirrorNaviProtocolDialog.class);
                if (dialog == null) {
                    return;
                }
                NaviDataManager.NaviProtocolCallback callback = this;
                dialog.setActionListener(new MirrorNaviProtocolDialog.OnActionListener() {
                    @Override
                    public void onSure() {
                        callback.startNavigation(routeId, null, true);
                    }

                    @Override
                    public void onRefuse() {
                        MToast.show(R.string.navi_protocol_refused);
                    }
                });
                dialog.show();
            }

            @Override
            public void readyStartNavigation() {
                // The guidance page takes over once the route has started.
                CBThreadPoolExecutor.runOnMainThread(() -> LayerManager.get().replaceAll(new NaviLayer()));
            }
        }, true);
    }

    /** Stops the spoken route choice; the routes stay for the driver to pick. */
    public void cancelRouteSpeech() {
        TTSPresenter.getPresenter(getContext()).stopSpeak();
    }

    @Override
    public void onDestroy() {
        NaviDataManager.get().resetRoutesListener();
        removeRoutes();
        super.onDestroy();
    }

    @Override
    public void onThemeChanged(Theme theme) {
        titleView.setTextColor(theme.color(R.color.c_t1));
        statusView.setTextColor(theme.color(R.color.c_t2));
        ((View) titleView.getParent()).setBackground(theme.drawable(getContext(), R.drawable.theme_bg_layer_default));
        ((View) statusView.getParent()).setBackground(theme.drawable(getContext(), R.drawable.theme_bg_layer_default));
    }

    @Override
    public boolean mvwSuccess(String text, IProcessInterceptor interceptor) {
        if (startPattern.matcher(text).matches()) {
            CBThreadPoolExecutor.runOnMainThread(this::startNavigation);
            return true;
        }
        return super.mvwSuccess(text, interceptor);
    }
}

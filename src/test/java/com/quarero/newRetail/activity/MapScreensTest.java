package com.quarero.newRetail.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.quarero.newRetail.Backend;
import com.quarero.newRetail.MapLoaded;
import com.quarero.newRetail.R;
import com.quarero.newRetail.application.TimaApplication;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.fragment.LightTruckFragment;
import com.quarero.newRetail.model.EFenceResponse;
import com.quarero.newRetail.model.HistoryTip;
import com.quarero.newRetail.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The second app's vehicle maps, each against a local server (the map SDK's own services stay unreachable). */
@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {

    private static final String DEFAULT_CAR = "{\"returnSuccess\":true,\"data\":[{\"vin\":\"VIN0001\",\"def\":1,\"tspFlag\":1,"
            + "\"seriesName\":\"S\",\"modelNo\":\"M\",\"seriesNo\":\"SN\",\"brandId\":5}]}";

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        // the home screen initialises the SDKs before any vehicle screen can be reached
        ((TimaApplication) TimaApplication.getInstance()).initSDK();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Config.no = "U7";
        Config.token = "tok-7";
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    @Test
    public void theCarLocationFollowsTheDefaultCarsBrandAndPollsForThePosition() {
        backend.on("/vehicle/find-vehicle-list", DEFAULT_CAR)
                .on("/vehicleSeries/searchVehicleSeriesByVehicle", "{\"data\":{\"brandId\":5,\"brandName\":\"E\"}}")
                .on("/energy-query-vehicle-location", "{\"returnSuccess\":true,\"operationId\":\"op-1\"}")
                .on("/energy-vehicle-async-results", "{\"returnSuccess\":true,\"status\":\"SUCCEED\","
                        + "\"data\":{\"lat\":\"31.82\",\"lon\":\"117.22\"}}");
        MapCarLocationActivity activity = Robolectric.buildActivity(MapCarLocationActivity.class).setup().get();
        click(activity.findViewById(R.id.map_location_car));
        assertEquals("未获取到当前车辆位置信息，请稍后重试！", ShadowToast.getTextOfLatestToast());

        Backend.await(() -> backend.request("/energy-vehicle-async-results") != null);
        Backend.await(() -> true);
        assertEquals("VIN0001", Config.getVin());
        assertTrue(backend.request("/energy-query-vehicle-location").getBody().readUtf8().contains("VIN0001"));
        assertTrue(backend.request("/energy-vehicle-async-results").getBody().readUtf8().contains("\"operationId\":\"op-1\""));

        ShadowToast.reset();
        click(activity.findViewById(R.id.map_location_car));
        assertEquals(0, ShadowToast.shownToastCount()); // the camera has a car position to move to
    }

    @Test
    public void leavingTheCarLocationWhileItsPositionIsPolledIsQuiet() {
        backend.on("/vehicle/find-vehicle-list", DEFAULT_CAR)
                .on("/vehicleSeries/searchVehicleSeriesByVehicle", "{\"data\":{\"brandId\":5,\"brandName\":\"E\"}}")
                .on("/energy-query-vehicle-location", "{\"returnSuccess\":true,\"operationId\":\"op-3\"}")
                .on("/energy-vehicle-async-results", "{\"returnSuccess\":true,\"status\":\"SUCCEED\","
                        + "\"data\":{\"lat\":\"31.82\",\"lon\":\"117.22\"}}");
        ActivityController<MapCarLocationActivity> screen = Robolectric.buildActivity(MapCarLocationActivity.class).setup();
        Backend.await(() -> backend.request("/energy-query-vehicle-location") != null);
        screen.pause().stop().destroy();

        Backend.await(() -> backend.request("/energy-vehicle-async-results") != null);
        long end = System.currentTimeMillis() + 1000;
        Backend.await(() -> System.currentTimeMillis() > end); // the position reaches a screen that is gone
    }

    @Test
    public void theIc5MapLeadsFromTheCarsPositionToGuidanceThere() {
        backend.on("/vehicle/find-vehicle-list", DEFAULT_CAR)
                .on("/vehicleSeries/searchVehicleSeriesByVehicle", "{\"data\":{\"brandId\":5,\"brandName\":\"E\"}}")
                .on("/energy-query-vehicle-location", "{\"returnSuccess\":true,\"operationId\":\"op-5\"}")
                .on("/energy-vehicle-async-results", "{\"returnSuccess\":true,\"status\":\"SUCCEED\","
                        + "\"data\":{\"lat\":\"31.82\",\"lon\":\"117.22\"}}");
        Ic5MapCarLocationActivity activity = Robolectric.buildActivity(Ic5MapCarLocationActivity.class).setup().get();
        click(activity.findViewById(R.id.ll_car_position));
        assertEquals("车辆位置获取失败", ShadowToast.getTextOfLatestToast());

        MapLoaded.fire(activity.findViewById(R.id.mapView));
        Backend.await(() -> backend.request("/energy-vehicle-async-results") != null);
        Backend.await(() -> true);
        ShadowToast.reset();
        click(activity.findViewById(R.id.ll_car_position));
        assertEquals(0, ShadowToast.shownToastCount()); // the camera has the car's position to move to

        click(activity.findViewById(R.id.rb_bike));
        click(activity.findViewById(R.id.bt_navigation));
        Intent ride = shadowOf(activity).getNextStartedActivity();
        assertEquals(RideRouteCalculateActivity.class.getName(), ride.getComponent().getClassName());
        assertEquals(2, ride.getIntExtra("navi_type", 0));
        assertEquals(31.82, ride.getDoubleExtra("navi_cLat", 0), 1e-9);
        assertEquals(117.22, ride.getDoubleExtra("navi_cLog", 0), 1e-9);
        Robolectric.buildActivity(RideRouteCalculateActivity.class, ride).setup();

        click(activity.findViewById(R.id.rb_drive));
        click(activity.findViewById(R.id.bt_navigation));
        Intent drive = shadowOf(activity).getNextStartedActivity();
        assertEquals(RouteNaviActivity.class.getName(), drive.getComponent().getClassName());
        Robolectric.buildActivity(RouteNaviActivity.class, drive).setup();
    }

    @Test
    public void theIc5MapsSearchShowsTheHistoryAndATapPicksThePlace() {
        HistoryTip home = new HistoryTip();
        home.setName("家");
        home.setLatitude(31.85);
        home.setLongitude(117.2);
        SPUtil.putList("MAP_SEARCH_HISTORY_ADDRESS", new ArrayList<>(Collections.singletonList(home)));
        Ic5MapCarLocationActivity activity = Robolectric.buildActivity(Ic5MapCarLocationActivity.class).setup().get();
        SearchView search = activity.findViewById(R.id.mSearchView);
        search.requestFocus(); // the user taps into the search box

        ListView tips = activity.findViewById(R.id.inputtip_list);
        assertEquals(View.VISIBLE, tips.getVisibility());
        tips.performItemClick(tips.getAdapter().getView(0, null, tips), 0, 0);
        assertEquals("家", search.getQuery().toString());
        assertEquals(View.GONE, tips.getVisibility());
    }


    @Test
    public void theTracksDayAndHoursArePickedAndHandedBack() {
        Date day = new Date();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DateSelectActivity.class).putExtra("Date", day);
        DateSelectActivity activity = Robolectric.buildActivity(DateSelectActivity.class, intent).setup().get();
        click(activity.findViewById(R.id.btn_submit));
        assertEquals("请选择开始时间!", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.et_start_time));
        Dialog start = ShadowDialog.getLatestDialog();
        click(start.findViewById(R.id.tv_nest_step)); // confirms the start and offers the end
        Dialog end = ShadowDialog.getLatestDialog();
        assertTrue(end != start && end.isShowing());
        click(end.findViewById(R.id.tv_nest_step));
        click(activity.findViewById(R.id.btn_submit));

        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        Date from = (Date) result.getSerializableExtra("startDate");
        Date to = (Date) result.getSerializableExtra("endDate");
        SimpleDateFormat date = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        assertEquals(date.format(day), date.format(from)); // the hours fall on the chosen day
        assertTrue(!to.before(from));
        assertTrue(result.getStringExtra("showDate"), result.getStringExtra("showDate").contains(" - "));
    }

    @Test
    public void theDaysTrackIsFetchedOnceTrackingIsOn() {
        Config.vin = "VIN0001";
        backend.on("/vehicle/find-vehicle-switch", "{\"returnSuccess\":true,\"data\":{\"historyTrajectory\":1}}")
                .on("/truck-query-vehicle-history-trajectory", "{\"returnSuccess\":true,\"operationId\":\"op-2\"}")
                .on("/truck-vehicle-async-results", "{\"returnSuccess\":true,\"status\":\"SUCCEED\",\"data\":["
                        + "{\"latitude\":31.1696,\"longitude\":121.4073},{\"latitude\":0,\"longitude\":0}]}");
        // the location screen opens the track without a customer type
        Robolectric.buildActivity(MapCarTrackActivity.class).setup();
        Backend.await(() -> "历史轨迹数据异常".equals(ShadowToast.getTextOfLatestToast()));

        String query = backend.request("/truck-query-vehicle-history-trajectory").getBody().readUtf8();
        assertTrue(query, query.contains("\"vin\":\"VIN0001\"") && query.contains("\"beginTime\""));
        assertTrue(backend.request("/truck-vehicle-async-results").getBody().readUtf8().contains("\"operationId\":\"op-2\""));
    }

    @Test
    public void aTrackWithTrackingOffSendsTheUserToTheTrackSettings() {
        Config.vin = "VIN0001";
        backend.on("/vehicle/find-vehicle-switch", "{\"returnSuccess\":true,\"data\":{\"historyTrajectory\":0}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapCarTrackActivity.class).putExtra("customerType", "1");
        MapCarTrackActivity activity = Robolectric.buildActivity(MapCarTrackActivity.class, intent).setup().get();
        Backend.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);

        assertEquals("此功能需要您手动开启！", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TrackSettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("1", settings.getStringExtra("customerType"));
    }

    private static final String TRUCK = "{\"returnSuccess\":true,\"status\":\"SUCCEED\",\"data\":{\"lat\":\"31.82\",\"lon\":\"117.22\"}}";

    private static Intent truckScreen(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("customerType", "2").putExtra("vin", "VIN0002");
    }

    /** Taps a view and lets the main thread run, as the binding's tap guard re-arms itself there. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theCarsFenceIsShownAndCanBeDeleted() {
        backend.on("/vehicle/cyc-enclosure-map", "{\"returnSuccess\":true,\"data\":{\"radius\":\"2\",\"lat\":\"31.82\","
                        + "\"lon\":\"117.22\",\"enabled\":1}}")
                .on("/vehicle/update-delete-cyc", "{\"returnSuccess\":true,\"requestId\":\"rq-1\"}")
                .on("/call-back/show-callback-message", "{\"returnSuccess\":true,\"status\":\"SUCCEED\"}");
        MapElectronicFenceActivity activity = Robolectric.buildActivity(MapElectronicFenceActivity.class,
                truckScreen(MapElectronicFenceActivity.class)).setup().get();
        MapLoaded.fire(activity.findViewById(R.id.map));
        View noFence = activity.findViewById(R.id.rll_no_data);
        Backend.await(() -> noFence.getVisibility() == View.GONE);
        View delete = activity.findViewById(R.id.btn_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());

        click(delete);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        Backend.await(() -> noFence.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, delete.getVisibility());
        assertTrue(backend.request("/vehicle/update-delete-cyc").getBody().readUtf8().contains("\"vin\":\"VIN0002\""));
        assertTrue(backend.request("/show-callback-message").getBody().readUtf8().contains("\"requestId\":\"rq-1\""));
    }

    @Test
    public void aNewFenceIsSetAroundTheCarsPosition() {
        Config.vin = "VIN0002";
        backend.on("/truck-query-vehicle-location", "{\"returnSuccess\":true,\"operationId\":\"op-3\"}")
                .on("/truck-vehicle-async-results", TRUCK)
                .on("/vehicle/cyc-enclosure", "{\"returnSuccess\":true,\"requestId\":\"rq-2\"}")
                .on("/call-back/show-callback-message", "{\"returnSuccess\":true,\"status\":\"SUCCEED\"}");
        MapEFenceSettingActivity activity = Robolectric.buildActivity(MapEFenceSettingActivity.class,
                truckScreen(MapEFenceSettingActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.et_setting)).setText("2");
        click(activity.findViewById(R.id.tv_ok));
        assertEquals("无车辆位置信息，无法设置围栏！", ShadowToast.getTextOfLatestToast());

        MapLoaded.fire(activity.findViewById(R.id.map));
        Backend.await(() -> {
            click(activity.findViewById(R.id.tv_ok)); // taken once the car's position is in
            return backend.request("/vehicle/cyc-enclosure") != null;
        });
        Backend.await(activity::isFinishing);
        String fence = backend.request("/vehicle/cyc-enclosure").getBody().readUtf8();
        assertTrue(fence, fence.contains("\"radius\":\"2\"") && fence.contains("\"lat\":\"31.82\""));
        EFenceResponse result = (EFenceResponse) shadowOf(activity).getResultIntent().getSerializableExtra("result");
        assertEquals("2", result.getData().getRadius());
        assertEquals(1, result.getData().getEnabled());
    }

    @Test
    public void aPlaceFoundOnTheChargingMapIsSentToTheCar() {
        Config.vin = "VIN0001";
        backend.on("/vehicle/remote-vehicle-send-destination", "{\"returnSuccess\":true}");
        MapChargingActivity activity = Robolectric.buildActivity(MapChargingActivity.class).setup().get();
        Tip station = new Tip();
        station.setName("充电站A");
        station.setDistrict("蜀山区");
        station.setAddress("长江西路1号");
        station.setPostion(new LatLonPoint(31.85, 117.2));
        activity.onGetInputtips(Collections.singletonList(station), AMapException.CODE_AMAP_SUCCESS); // the search SDK's answer

        ListView tips = activity.findViewById(R.id.inputtip_list);
        tips.performItemClick(tips.getAdapter().getView(0, null, tips), 0, 0);
        assertEquals("充电站A", ((TextView) activity.findViewById(R.id.tv_location_address)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rll_location_send).getVisibility());

        click(activity.findViewById(R.id.iv_location_send));
        Backend.await(() -> "发送位置信息成功!".equals(ShadowToast.getTextOfLatestToast()));
        String sent = backend.request("/remote-vehicle-send-destination").getBody().readUtf8();
        assertTrue(sent, sent.contains("\"address\":\"充电站A\"") && sent.contains("\"lat\":\"31.85\"")
                && sent.contains("\"vin\":\"VIN0001\""));
    }

    @Test
    public void theTruckPageShowsTheTrucksReadingsAndItsFunctions() {
        backend.on("/vehicle/find-vehicle-list", "{\"returnSuccess\":true,\"data\":[{\"vin\":\"VIN0003\",\"def\":1,"
                        + "\"tspFlag\":1,\"seriesName\":\"重卡\",\"brandId\":3}]}")
                .on("/vehicleSeries/searchVehicleSeriesByVehicle", "{\"data\":{\"brandId\":3,\"seriesName\":\"重卡\"}}")
                .on("/truck-vehicle-info-monitor", "{\"returnSuccess\":true,\"operationId\":\"op-4\"}")
                .on("/truck-vehicle-async-results", "{\"returnSuccess\":true,\"status\":\"SUCCEED\",\"data\":[{\"lat\":\"31.8\","
                        + "\"lon\":\"117.2\",\"mileage\":\"1200\",\"speed\":\"60\",\"averageFuelConsumption\":\"25\",\"remainingOil\":\"70\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> Config.getBrandID() == 3 && "VIN0003".equals(Config.getVin()));
        main.showFragmentPage(true); // named by the code, though nothing in it shows the page
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_container).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.view_pager).getVisibility());

        LightTruckFragment truck = (LightTruckFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        MapLoaded.fire(truck.getView().findViewById(R.id.map_view));
        Backend.await(() -> "1200Km".contentEquals(((TextView) truck.getInfoWindow(null) // as the map asks for the car's window
                .findViewById(R.id.tv_driven_distance)).getText()));
        View window = truck.getInfoWindow(null);
        assertEquals("70%", ((TextView) window.findViewById(R.id.tv_fuel_oil)).getText().toString());
        assertTrue(backend.request("/truck-vehicle-info-monitor").getBody().readUtf8().contains("\"vin\":\"VIN0003\""));

        RecyclerView functions = truck.getView().findViewById(R.id.rlv_support);
        functions.measure(0, 0);
        functions.layout(0, 0, 1000, 1000);
        assertEquals(5, functions.getAdapter().getItemCount()); // a heavy truck's five functions
        click((View) withText(functions, "历史轨迹").getParent());
        Intent track = shadowOf(main).getNextStartedActivity();
        assertEquals(MapCarTrackActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("3", track.getStringExtra("truckTypeId"));

        click(truck.getView().findViewById(R.id.iv_back));
        assertEquals(View.GONE, main.findViewById(R.id.fl_container).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_pager).getVisibility());
    }

    @Test
    public void theTruckPageOfAnotherBrandListsItsFiveFunctions() {
        backend.on("/vehicle/find-vehicle-list", "{\"returnSuccess\":true,\"data\":[{\"vin\":\"VIN0006\",\"def\":1,"
                        + "\"tspFlag\":1,\"seriesName\":\"轻卡\",\"brandId\":2}]}")
                .on("/vehicleSeries/searchVehicleSeriesByVehicle", "{\"data\":{\"brandId\":2,\"seriesName\":\"轻卡\"}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> Config.getBrandID() == 2 && "VIN0006".equals(Config.getVin()));
        main.showFragmentPage(true);
        shadowOf(Looper.getMainLooper()).idle();

        LightTruckFragment truck = (LightTruckFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        RecyclerView functions = truck.getView().findViewById(R.id.rlv_support);
        functions.measure(0, 0);
        functions.layout(0, 0, 1000, 1000);
        assertEquals(5, functions.getAdapter().getItemCount());
        assertTrue(withText(functions, "车辆体检") != null);
    }
}

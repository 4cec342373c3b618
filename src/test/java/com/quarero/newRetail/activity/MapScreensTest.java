package com.quarero.newRetail.activity;

import android.Manifest;
import android.content.Intent;

import com.quarero.newRetail.Backend;
import com.quarero.newRetail.R;
import com.quarero.newRetail.application.TimaApplication;
import com.quarero.newRetail.constant.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
        activity.findViewById(R.id.map_location_car).performClick();
        assertEquals("未获取到当前车辆位置信息，请稍后重试！", ShadowToast.getTextOfLatestToast());

        Backend.await(() -> backend.request("/energy-vehicle-async-results") != null);
        Backend.await(() -> true);
        assertEquals("VIN0001", Config.getVin());
        assertTrue(backend.request("/energy-query-vehicle-location").getBody().readUtf8().contains("VIN0001"));
        assertTrue(backend.request("/energy-vehicle-async-results").getBody().readUtf8().contains("\"operationId\":\"op-1\""));

        ShadowToast.reset();
        activity.findViewById(R.id.map_location_car).performClick();
        assertEquals(0, ShadowToast.shownToastCount()); // the camera has a car position to move to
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
}

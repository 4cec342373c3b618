package com.dalleto.superapp.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.blankj.utilcode.util.GsonUtils;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.vehicle.location.VehicleLocationActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/**
 * The map page of the vehicle: a destination from the search history sent to the car, and the
 * e-fence the backend holds shown and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleLocationTest extends VehicleTestBase {

    @Before
    public void openHome() {
        on("/vehicle/vehicle-support-function", "{\"code\":0,\"returnSuccess\":true,\"data\":["
                + "{\"code\":\"SEND_TO_CAR\",\"des\":\"发送到车\"},{\"code\":\"ELECTRIC_FENCE\",\"des\":\"电子围栏\"}]}");
        on("/vehicle/query-vehicle-condition", "{\"code\":0,\"returnSuccess\":true,\"operationId\":\"op-state\"}");
        on("/vehicle/query-vehicle-location", "{\"code\":0,\"returnSuccess\":true,\"operationId\":\"op-location\"}");
        on("/vehicle/vehicle-async-results", body -> {
            String id = body.get("operationId").getAsString();
            String data = id.equals("op-state") ? "{\"vin\":\"" + VIN + "\",\"fuelPercent\":0.5}"
                    : "{\"lat\":\"31.82\",\"lon\":\"117.22\"}";
            return "{\"code\":0,\"returnSuccess\":true,\"operationId\":\"" + id + "\",\"status\":\"SUCCEED\",\"data\":" + data + "}";
        });
        openVehicleTab("50");
    }

    private Activity openMap(String caller) {
        Intent intent = new Intent();
        intent.putExtra("CALLER", caller);
        return start(VehicleLocationActivity.class, intent);
    }

    @Test
    public void destinationFromTheHistoryIsSentToTheCar() {
        // what the page kept of an earlier search
        PoiItemV2 poi = new PoiItemV2("B0001", new LatLonPoint(31.8206, 117.2272), "天鹅湖公园", "示例区示例路8号");
        SPUtil.cacheString("SearchPoiHistory", GsonUtils.toJson(Collections.singletonList(poi)));
        on("/vehicle/remote-vehicle-send-destination", "{\"code\":0,\"returnSuccess\":true}");
        Activity map = openMap(VehicleLocationActivity.CALLER_SEND_TO_CAR);

        await(() -> findText(map.getWindow().getDecorView(), "天鹅湖公园") != null);
        View item = (View) findText(map.getWindow().getDecorView(), "天鹅湖公园").getParent();
        item.findViewById(R.id.iv_action).performClick();

        await(() -> !requests("/vehicle/remote-vehicle-send-destination").isEmpty());
        JsonObject sent = body(requests("/vehicle/remote-vehicle-send-destination").get(0));
        assertEquals(VIN, sent.get("vin").getAsString());
        assertEquals("31.8206", sent.get("lat").getAsString());
        assertEquals("117.2272", sent.get("lon").getAsString());
        await(() -> "发送地址成功".equals(lastToast()));
    }

    @Test
    public void fenceOfTheBackendIsShownAndDeleted() {
        on("/vehicle/cyc-enclosure-map", "{\"returnSuccess\":true,\"data\":{\"radius\":\"5\",\"lat\":\"31.82\",\"lon\":\"117.22\",\"enabled\":1}}");
        on("/vehicle/update-delete-cyc", "{\"returnSuccess\":true,\"requestId\":\"req-del\"}");
        on("/call-back/show-callback-message", "{\"returnSuccess\":true,\"status\":\"SUCCEED\"}");
        Activity map = openMap(VehicleLocationActivity.CALLER_FENCE);

        await(() -> findText(map.getWindow().getDecorView(), "5km") != null);
        map.findViewById(R.id.btn_modify_fence).performClick();
        map.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        await(() -> !requests("/vehicle/update-delete-cyc").isEmpty());
        assertEquals(VIN, body(requests("/vehicle/update-delete-cyc").get(0)).get("vin").getAsString());
        await(() -> "删除成功".equals(lastToast()));
        assertTrue(requests("/call-back/show-callback-message").stream()
                .anyMatch(r -> "req-del".equals(body(r).get("requestId").getAsString())));
    }
}

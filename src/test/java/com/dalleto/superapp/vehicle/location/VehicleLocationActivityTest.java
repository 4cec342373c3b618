package com.dalleto.superapp.vehicle.location;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.blankj.utilcode.util.GsonUtils;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.VehicleTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** "Send to car": a destination from the search history goes to the car. */
@RunWith(RobolectricTestRunner.class)
public class VehicleLocationActivityTest extends VehicleTestBase {

    @Test
    public void destinationFromTheHistoryIsSentToTheCar() {
        answerVehicle("\"fuelPercent\":0.5", "SEND_TO_CAR");
        on("/vehicle/remote-vehicle-send-destination", "{\"code\":0,\"returnSuccess\":true}");
        // what the page kept of an earlier search
        PoiItemV2 poi = new PoiItemV2("B0001", new LatLonPoint(31.8206, 117.2272), "天鹅湖公园", "示例区示例路8号");
        SPUtil.cacheString("SearchPoiHistory", GsonUtils.toJson(Collections.singletonList(poi)));
        Activity main = openVehicleTab("50");
        await(() -> findText(main.getWindow().getDecorView(), "发送到车") != null);
        tapText(main.getWindow().getDecorView(), "发送到车");
        Activity map = startedActivity();

        await(() -> findText(map.getWindow().getDecorView(), "天鹅湖公园") != null);
        ((android.view.View) findText(map.getWindow().getDecorView(), "天鹅湖公园").getParent())
                .findViewById(R.id.iv_action).performClick();

        await(() -> !requests("/vehicle/remote-vehicle-send-destination").isEmpty());
        JsonObject sent = body(requests("/vehicle/remote-vehicle-send-destination").get(0));
        assertEquals(VIN, sent.get("vin").getAsString());
        assertEquals("31.8206", sent.get("lat").getAsString());
        assertEquals("117.2272", sent.get("lon").getAsString());
        await(() -> "发送地址成功".equals(lastToast()));
    }
}

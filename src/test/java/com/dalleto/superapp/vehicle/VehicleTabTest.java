package com.dalleto.superapp.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;


import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The vehicle tab of a user with a car: the vehicle home fills from the backend's vehicle state,
 * and a quick control is sent to the backend and its result polled until the car has done it.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleTabTest extends VehicleTestBase {

    static final String STATE = "{\"vin\":\"" + VIN + "\",\"mileage\":520,\"fuelPercent\":0.68,\"speed\":\"0\",\"epbLight\":\"1\","
            + "\"tirePressureFrontLeft\":\"250\",\"tirePressureFrontRight\":\"250\",\"tirePressureRearLeft\":\"250\",\"tirePressureRearRight\":\"250\"}";

    static void answerVehicle() {
        on("/vehicle/vehicle-support-function", "{\"code\":0,\"returnSuccess\":true,\"data\":["
                + "{\"code\":\"LOCK\",\"des\":\"闭锁\"},{\"code\":\"UNLOCK_DRIVE\",\"des\":\"解锁\"}]}");
        on("/vehicle/query-vehicle-condition", "{\"code\":0,\"returnSuccess\":true,\"operationId\":\"op-state\"}");
        on("/vehicle/remote-vehicle-control", "{\"code\":0,\"returnSuccess\":true,\"operationId\":\"op-lock\"}");
        on("/vehicle/vehicle-async-results", body -> {
            String id = body.get("operationId").getAsString();
            if (id.equals("op-state")) {
                return "{\"code\":0,\"returnSuccess\":true,\"operationId\":\"op-state\",\"status\":\"SUCCEED\",\"data\":" + STATE + "}";
            }
            return "{\"code\":0,\"returnSuccess\":true,\"operationId\":\"" + id + "\",\"status\":\"SUCCEED\"}";
        });
    }

    @Test
    public void vehicleHomeShowsTheStateAndLockIsSentAndPolledToItsResult() {
        answerVehicle();
        Activity host = openVehicleTab("68");
        assertEquals(R.id.tv_remain_fuel, findText(host.getWindow().getDecorView(), "68").getId());

        await(() -> findText(host.getWindow().getDecorView(), "车门闭锁") != null);
        ((View) findText(host.getWindow().getDecorView(), "车门闭锁").getParent()).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.btn_confirm).performClick();

        await(() -> !requests("/vehicle/remote-vehicle-control").isEmpty());
        JsonObject command = body(requests("/vehicle/remote-vehicle-control").get(0));
        assertEquals(VIN, command.get("vin").getAsString());
        assertEquals("LOCK", command.get("operationType").getAsString());
        assertEquals("2", command.get("operation").getAsString());

        await(() -> "车门闭锁成功".equals(lastToast()));
        assertTrue(requests("/vehicle/vehicle-async-results").stream()
                .anyMatch(r -> body(r).get("operationId").getAsString().equals("op-lock")));
    }
}

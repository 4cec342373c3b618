package com.dalleto.superapp.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

    @Test
    public void vehicleHomeShowsTheStateAndLockIsSentAndPolledToItsResult() {
        answerVehicle("\"mileage\":520,\"fuelPercent\":0.68", "LOCK", "UNLOCK_DRIVE");
        Activity main = openVehicleTab("68");
        assertEquals(R.id.tv_remain_fuel, findText(main.getWindow().getDecorView(), "68").getId());
        assertEquals(R.id.tv_car_mileage, findText(main.getWindow().getDecorView(), "520").getId());

        await(() -> findText(main.getWindow().getDecorView(), "车门闭锁") != null);
        tapText(main.getWindow().getDecorView(), "车门闭锁");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        await(() -> !requests("/vehicle/remote-vehicle-control").isEmpty());
        JsonObject command = body(requests("/vehicle/remote-vehicle-control").get(0));
        assertEquals(VIN, command.get("vin").getAsString());
        assertEquals("LOCK", command.get("operationType").getAsString());
        assertEquals("2", command.get("operation").getAsString());
        await(() -> "车门闭锁成功".equals(lastToast()));
        assertTrue(requests("/vehicle/vehicle-async-results").stream()
                .anyMatch(r -> body(r).get("operationId").getAsString().equals("op-cmd")));
    }
}

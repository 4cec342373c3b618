package com.dalleto.superapp.vehicle.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.VehicleTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The air conditioning opened from the vehicle home cools the car by remote command. */
@RunWith(RobolectricTestRunner.class)
public class AirConditionActivityTest extends VehicleTestBase {

    @Test
    public void oneTouchCoolingIsSentAndShownOnceTheCarHasDoneIt() {
        answerVehicle("\"fuelPercent\":0.68,\"airConditionFastWorkMode\":\"15\"", "AIRCONDITIONER");
        Activity main = openVehicleTab("68");
        await(() -> findText(main.getWindow().getDecorView(), "空调") != null);
        tapText(main.getWindow().getDecorView(), "空调");
        AirConditionActivity ac = (AirConditionActivity) startedActivity();
        View cold = ac.findViewById(R.id.iv_btn_cold);
        await(() -> ac.findViewById(R.id.iv_btn_engine).isActivated());

        cold.performClick();

        await(() -> !requests("/vehicle/remote-vehicle-control").isEmpty());
        JsonObject command = body(requests("/vehicle/remote-vehicle-control").get(0));
        assertEquals("AIRCONDITIONER", command.get("operationType").getAsString());
        assertEquals("1", command.get("operation").getAsString());
        assertEquals(VIN, command.get("vin").getAsString());
        await(() -> "一键制冷成功".equals(lastToast()));
        assertTrue(cold.isActivated());
        assertEquals("17", ((TextView) ac.findViewById(R.id.tv_temperature)).getText().toString());
    }
}

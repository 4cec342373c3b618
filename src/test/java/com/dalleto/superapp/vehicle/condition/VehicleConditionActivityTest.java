package com.dalleto.superapp.vehicle.condition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.VehicleTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The condition page, opened from the car on the vehicle home, marks the door that the vehicle state reports open. */
@RunWith(RobolectricTestRunner.class)
public class VehicleConditionActivityTest extends VehicleTestBase {

    @Test
    public void openDoorOfTheStateIsShownOpen() {
        answerVehicle("\"fuelPercent\":0.68,\"doorStsFrontLeft\":1", "LOCK");
        Activity main = openVehicleTab("68");
        main.findViewById(R.id.rl_car_model).performClick();
        Activity condition = startedActivity();

        await(() -> {
            TextView door = condition.findViewById(R.id.tv_left_front_door_value);
            return door != null && "开启".contentEquals(door.getText());
        });
        assertTrue(condition.findViewById(R.id.tv_left_front_door_value).isActivated());
        assertEquals("关闭", ((TextView) condition.findViewById(R.id.tv_right_front_door_value)).getText().toString());
    }
}

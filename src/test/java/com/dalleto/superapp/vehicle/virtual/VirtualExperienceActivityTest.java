package com.dalleto.superapp.vehicle.virtual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.VehicleTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The virtual experience, opened from the car-buying page, shows the demo car and plays a
 * control without sending anything to the vehicle backend.
 */
@RunWith(RobolectricTestRunner.class)
public class VirtualExperienceActivityTest extends VehicleTestBase {

    @Test
    public void demoCarIsShownAndItsLockPlaysWithoutTheBackend() {
        loggedOut();
        on("/vehiclemodel/sale/config/series", "{\"status\":1,\"data\":[{\"seriesCode\":\"RF8\"}]}");
        on("/vehiclemodel/sale/config/index", "{\"status\":1,\"data\":[{\"modelCode\":\"RF8YXB\",\"modelName\":\"瑞风RF8\",\"modelPics\":[]}]}");
        Activity main = openVehicleTab("瑞风RF8");
        main.findViewById(R.id.vehicle_control_iv).performClick();
        Activity demo = startedActivity();

        await(() -> findText(demo.getWindow().getDecorView(), "68") != null);
        assertEquals(R.id.tv_remain_fuel, findText(demo.getWindow().getDecorView(), "68").getId());
        assertTrue(findText(demo.getWindow().getDecorView(), "520") != null);
        await(() -> findText(demo.getWindow().getDecorView(), "车门闭锁") != null);
        idle(1000);
        tapText(demo.getWindow().getDecorView(), "车门闭锁");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        await(() -> "车门闭锁成功".equals(lastToast()));
        assertTrue(requests("/vehicle/remote-vehicle-control").isEmpty());
    }
}

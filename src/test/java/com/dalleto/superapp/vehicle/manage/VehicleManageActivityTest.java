package com.dalleto.superapp.vehicle.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.VehicleTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Another vehicle of the user's list becomes the one in use and the default. */
@RunWith(RobolectricTestRunner.class)
public class VehicleManageActivityTest extends VehicleTestBase {

    static final String OTHER_VIN = "LVTEST00000000002";

    @Test
    public void chosenVehicleBecomesTheCurrentAndTheDefault() {
        on("/vehicle/find-vehicle-list-tsp", "{\"returnSuccess\":true,\"data\":["
                + "{\"vin\":\"" + VIN + "\",\"modelType\":\"M116\",\"tspFlag\":1,\"def\":1,\"seriesName\":\"车型甲\",\"beAuthorized\":\"n\"},"
                + "{\"vin\":\"" + OTHER_VIN + "\",\"modelType\":\"M116\",\"tspFlag\":1,\"seriesName\":\"车型乙\",\"beAuthorized\":\"n\"}]}");
        on("/vehicle/set-default-vehicle", "{\"returnSuccess\":true}");
        Activity manage = start(VehicleManageActivity.class, new Intent());

        await(() -> findText(manage.getWindow().getDecorView(), "车型甲") != null);
        // the second card lies below the screen's end
        ((RecyclerView) manage.findViewById(R.id.rv_vehicles)).scrollToPosition(1);
        await(() -> findText(manage.getWindow().getDecorView(), "车型乙") != null);
        View card = (View) findText(manage.getWindow().getDecorView(), "车型乙").getParent();
        View useIt = card.findViewById(R.id.tv_use_it);
        assertTrue(useIt.isEnabled());
        useIt.performClick();

        assertEquals(OTHER_VIN, Config.getVin());
        await(() -> !requests("/vehicle/set-default-vehicle").isEmpty());
        assertEquals(OTHER_VIN, body(requests("/vehicle/set-default-vehicle").get(0)).get("vin").getAsString());
        assertTrue(manage.isFinishing());
    }
}

package com.dalleto.superapp.vehicle.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dalleto.superapp.vehicle.VehicleTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Without a car the vehicle tab is the car-buying page, a tab per model the backend sells. */
@RunWith(RobolectricTestRunner.class)
public class NoVehicleMainFragmentTest extends VehicleTestBase {

    @Test
    public void modelsOnSaleAreTheTabsOfThePage() {
        loggedOut();
        on("/vehiclemodel/sale/config/series", "{\"status\":1,\"data\":[{\"seriesCode\":\"RF8\"}]}");
        on("/vehiclemodel/sale/config/index", "{\"status\":1,\"data\":["
                + "{\"modelCode\":\"RF8YXB\",\"modelName\":\"瑞风RF8 旗舰版\",\"seriesCode\":\"RF8\",\"modelPics\":[]}]}");
        Activity main = openVehicleTab("瑞风RF8 旗舰版");

        assertEquals("RF8", body(requests("/vehiclemodel/sale/config/index").get(0)).get("seriesCode").getAsString());
    }
}

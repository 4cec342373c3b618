package com.dalleto.superapp.vehicle.network;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.VehicleTestBase;
import com.dalleto.superapp.vehicle.network.buy.BuyServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The network service, opened from "my services", shows the data left in the package. */
@RunWith(RobolectricTestRunner.class)
public class NetworkServiceActivityTest extends VehicleTestBase {

    @Test
    public void flowLeftOfThePackageIsShown() {
        answerVehicle("\"fuelPercent\":0.5", "FLOW_QUERY");
        on("/vehicle/vehicle-cyc-flow-query", "{\"returnSuccess\":true,\"data\":[{\"surplusFlow\":\"2400\","
                + "\"packageTotalFlow\":\"10240\",\"usedFlow\":\"7840\",\"packageName\":\"畅享流量包\"}]}");
        Activity main = openVehicleTab("50");
        await(() -> findText(main.getWindow().getDecorView(), "网联服务") != null);
        tapText(main.getWindow().getDecorView(), "网联服务");
        Activity network = startedActivity();

        await(() -> "2.34".contentEquals(((TextView) network.findViewById(R.id.tv_remain_flow)).getText()));
        assertEquals("GB", ((TextView) network.findViewById(R.id.tv_remain_flow_unit)).getText().toString());
        assertEquals("畅享流量包", ((TextView) network.findViewById(R.id.tv_flow_service_name)).getText().toString());
        assertEquals(VIN, body(requests("/vehicle/vehicle-cyc-flow-query").get(0)).get("vin").getAsString());
    }

    @Test
    public void emptyPackageShowsNoFlowLeft() {
        on("/vehicle/vehicle-cyc-flow-query", "{\"returnSuccess\":true,\"data\":[{\"surplusFlow\":\"0\","
                + "\"packageTotalFlow\":\"0\",\"usedFlow\":\"0\",\"packageName\":\"畅享流量包\"}]}");
        Intent intent = new Intent();
        intent.putExtra("ROUTE_DATA", 1);
        Activity network = start(NetworkServiceActivity.class, intent);

        await(() -> "0.00".contentEquals(((TextView) network.findViewById(R.id.tv_remain_flow)).getText()));
        assertEquals("MB", ((TextView) network.findViewById(R.id.tv_remain_flow_unit)).getText().toString());
    }

    @Test
    public void aSourcePackageOfSeveralMonthsShowsTheMonthUnitOnce() {
        on("/vehicleCpService/queryCpPackage", "{\"returnSuccess\":true,\"data\":[{\"packageId\":\"P-1\","
                + "\"packageName\":\"影音会员\",\"serviceTerm\":\"3个月\",\"unitPrice\":\"30\",\"cpList\":[]}]}");
        Intent intent = new Intent();
        intent.putExtra("ROUTE_DATA", 0x02);
        Activity buy = start(BuyServiceActivity.class, intent);

        await(() -> findText(buy.getWindow().getDecorView(), "影音会员") != null);
        assertEquals("3个月", ((TextView) buy.findViewById(R.id.tv_pkg_period)).getText().toString());
    }
}

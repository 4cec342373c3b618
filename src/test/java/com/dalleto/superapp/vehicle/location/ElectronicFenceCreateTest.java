package com.dalleto.superapp.vehicle.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.VehicleTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The e-fence panel of the map page makes a fence around a centre picked from the place history. */
@RunWith(RobolectricTestRunner.class)
public class ElectronicFenceCreateTest extends VehicleTestBase {

    @Test
    public void fenceIsMadeAroundACentreFromTheHistory() {
        answerVehicle("\"fuelPercent\":0.5", "CAR_POINT_QUERY", "ELECTRIC_FENCE");
        on("/vehicle/cyc-enclosure-map", "{\"returnSuccess\":true}");
        on("/vehicle/cyc-enclosure", "{\"returnSuccess\":true,\"requestId\":\"req-set\"}");
        on("/call-back/show-callback-message", "{\"returnSuccess\":true,\"status\":\"SUCCEED\"}");
        Activity map = openMapPageWithHistory();

        await(() -> map.findViewById(R.id.iv_func_fence).getVisibility() == View.VISIBLE);
        map.findViewById(R.id.iv_func_fence).performClick();
        await(() -> findText(map.getWindow().getDecorView(), "创建围栏") != null);
        tapText(map.getWindow().getDecorView(), "创建围栏");
        map.findViewById(R.id.tv_fence_center).performClick();
        await(() -> findText(map.findViewById(R.id.fcv_history), "天鹅湖公园") != null);
        ((View) findText(map.findViewById(R.id.fcv_history), "天鹅湖公园").getParent())
                .findViewById(R.id.iv_action).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        idle(100);
        assertNotNull(findText(map.findViewById(R.id.fcv_bottom), "天鹅湖公园"));
        map.findViewById(R.id.btn_save).performClick();

        await(() -> !requests("/vehicle/cyc-enclosure").isEmpty());
        JsonObject fence = body(requests("/vehicle/cyc-enclosure").get(0));
        assertEquals(VIN, fence.get("vin").getAsString());
        assertEquals("31.8206", fence.get("lat").getAsString());
        assertEquals("117.2272", fence.get("lon").getAsString());
        assertEquals("1", fence.get("radius").getAsString());
        assertEquals("1", fence.get("enabled").getAsString());
        await(() -> "设置成功".equals(lastToast()));
    }
}

package com.dalleto.superapp.vehicle.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;

import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.VehicleTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The e-fence panel of the map page shows the backend's fence and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class ElectronicFenceFragmentTest extends VehicleTestBase {

    @Test
    public void fenceOfTheBackendIsShownAndDeleted() {
        answerVehicle("\"fuelPercent\":0.5", "ELECTRIC_FENCE");
        on("/vehicle/cyc-enclosure-map", "{\"returnSuccess\":true,\"data\":{\"radius\":\"5\",\"lat\":\"31.82\",\"lon\":\"117.22\",\"enabled\":1}}");
        on("/vehicle/update-delete-cyc", "{\"returnSuccess\":true,\"requestId\":\"req-del\"}");
        on("/call-back/show-callback-message", "{\"returnSuccess\":true,\"status\":\"SUCCEED\"}");
        openVehicleTab("50");
        Intent intent = new Intent();
        intent.putExtra("CALLER", VehicleLocationActivity.CALLER_FENCE);
        Activity map = start(VehicleLocationActivity.class, intent);

        await(() -> findText(map.getWindow().getDecorView(), "5km") != null);
        map.findViewById(R.id.btn_modify_fence).performClick();
        map.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        await(() -> !requests("/vehicle/update-delete-cyc").isEmpty());
        assertEquals(VIN, body(requests("/vehicle/update-delete-cyc").get(0)).get("vin").getAsString());
        await(() -> "删除成功".equals(lastToast()));
        assertTrue(requests("/call-back/show-callback-message").stream()
                .anyMatch(r -> "req-del".equals(body(r).get("requestId").getAsString())));
    }

    @Test
    public void fenceWithAFractionalRadiusIsShown() {
        answerVehicle("\"fuelPercent\":0.5", "ELECTRIC_FENCE");
        on("/vehicle/cyc-enclosure-map", "{\"returnSuccess\":true,\"data\":{\"radius\":\"1.5\",\"lat\":\"31.82\",\"lon\":\"117.22\",\"enabled\":1}}");
        openVehicleTab("50");
        Intent intent = new Intent();
        intent.putExtra("CALLER", VehicleLocationActivity.CALLER_FENCE);
        Activity map = start(VehicleLocationActivity.class, intent);

        await(() -> findText(map.getWindow().getDecorView(), "1.5km") != null);
        assertEquals(1, ((SeekBar) map.findViewById(R.id.sb_radius)).getProgress());
    }

    @Test
    public void addressArrivingAfterThePageIsLeftIsDropped() {
        answerVehicle("\"fuelPercent\":0.5", "ELECTRIC_FENCE");
        on("/vehicle/cyc-enclosure-map", "{\"returnSuccess\":true,\"data\":{\"radius\":\"5\",\"lat\":\"31.82\",\"lon\":\"117.22\",\"enabled\":1}}");
        openVehicleTab("50");
        Intent intent = new Intent();
        intent.putExtra("CALLER", VehicleLocationActivity.CALLER_FENCE);
        FragmentActivity map = start(VehicleLocationActivity.class, intent);
        await(() -> findText(map.getWindow().getDecorView(), "5km") != null);

        Fragment fence = map.getSupportFragmentManager().findFragmentByTag("FRAG_ELECTRONIC_FENCE");
        GeocodeSearch.OnGeocodeSearchListener lookup = ReflectionHelpers.getField(fence, "mAMapGeocodeSearchListener");
        map.getSupportFragmentManager().beginTransaction().remove(fence).commitNow();
        lookup.onRegeocodeSearched(new RegeocodeResult(null, new RegeocodeAddress()), AMapException.CODE_AMAP_SUCCESS);
    }
}

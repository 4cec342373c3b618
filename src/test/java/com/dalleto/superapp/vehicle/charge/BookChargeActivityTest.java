package com.dalleto.superapp.vehicle.charge;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.VehicleTestBase;
import com.dalleto.superapp.vehicle.view.picker.wheelview.WheelView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The charging reservation saves the start time chosen on the picker's wheels. */
@RunWith(RobolectricTestRunner.class)
public class BookChargeActivityTest extends VehicleTestBase {

    @Test
    public void startTimeChosenOnTheWheelsIsSavedToTheCar() {
        answerVehicle("\"soc\":\"60\"", "CHARGE");
        on("/vehicle/query-sub-data", "{\"returnSuccess\":true,\"data\":{\"subChargeStatus\":1,\"isUpperLimit\":0,"
                + "\"subStartTime\":\"23:00\",\"subEndTime\":\"07:00\",\"cycle\":\"0\",\"chargegunStatus\":3,\"chargeStatus\":0}}");
        BookChargeActivity charge = start(BookChargeActivity.class, new Intent());
        View startRow = charge.findViewById(R.id.in_book_time_start);
        await(() -> "23:00".contentEquals(((TextView) startRow.findViewById(R.id.tv_time)).getText()));

        startRow.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.hour)).setValue(22);
        ((WheelView) picker.findViewById(R.id.min)).setValue(30);
        picker.findViewById(R.id.btn_confirm).performClick();
        assertEquals("22:30", ((TextView) startRow.findViewById(R.id.tv_time)).getText().toString());
        charge.findViewById(R.id.btn_save).performClick();

        await(() -> !requests("/vehicle/remote-vehicle-control").isEmpty());
        JsonObject command = body(requests("/vehicle/remote-vehicle-control").get(0));
        assertEquals("SUB_DATA_SET", command.get("operationType").getAsString());
        JsonObject params = command.getAsJsonObject("extParams");
        assertEquals("22:30", params.get("sub_start_time").getAsString());
        assertEquals("07:00", params.get("sub_end_time").getAsString());
        await(() -> "预约充电成功".equals(lastToast()));
        await(charge::isFinishing);
    }
}

package com.dalleto.superapp.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;


import com.dalleto.superapp.vehicle.ac.AirConditionActivity;
import com.dalleto.superapp.vehicle.charge.BookChargeActivity;
import com.dalleto.superapp.vehicle.condition.VehicleConditionActivity;
import com.dalleto.superapp.vehicle.view.picker.wheelview.WheelView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The screens the vehicle home opens: air conditioning, the charging reservation and the vehicle
 * condition, each with its command or query to the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleControlScreensTest extends VehicleTestBase {

    /** Left front door open, AC off ("15"). */
    static final String STATE = "{\"vin\":\"" + VIN + "\",\"mileage\":520,\"fuelPercent\":0.68,\"doorStsFrontLeft\":1,"
            + "\"airConditionFastWorkMode\":\"15\",\"tirePressureFrontLeft\":\"250\",\"tirePressureFrontRight\":\"250\","
            + "\"tirePressureRearLeft\":\"250\",\"tirePressureRearRight\":\"250\"}";

    private Activity home;

    @Before
    public void openHome() {
        on("/vehicle/vehicle-support-function", "{\"code\":0,\"returnSuccess\":true,\"data\":["
                + "{\"code\":\"LOCK\",\"des\":\"闭锁\"},{\"code\":\"AIRCONDITIONER\",\"des\":\"空调\"}]}");
        on("/vehicle/query-vehicle-condition", "{\"code\":0,\"returnSuccess\":true,\"operationId\":\"op-state\"}");
        on("/vehicle/remote-vehicle-control", "{\"code\":0,\"returnSuccess\":true,\"operationId\":\"op-cmd\"}");
        on("/vehicle/vehicle-async-results", body -> {
            String id = body.get("operationId").getAsString();
            String data = id.equals("op-state") ? ",\"data\":" + STATE : "";
            return "{\"code\":0,\"returnSuccess\":true,\"operationId\":\"" + id + "\",\"status\":\"SUCCEED\"" + data + "}";
        });
        home = openVehicleTab("68");
    }

    @Test
    public void airConditioningCoolsTheCarByRemoteCommand() {
        await(() -> findText(home.getWindow().getDecorView(), "空调") != null);
        ((View) findText(home.getWindow().getDecorView(), "空调").getParent()).performClick();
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

    @Test
    public void chargingReservationSavesTheStartTimeChosenOnTheWheels() {
        on("/vehicle/query-sub-data", "{\"returnSuccess\":true,\"data\":{\"subChargeStatus\":1,\"isUpperLimit\":0,"
                + "\"subStartTime\":\"23:00\",\"subEndTime\":\"07:00\",\"cycle\":\"0\",\"chargegunStatus\":3,\"chargeStatus\":0}}");
        BookChargeActivity charge = start(BookChargeActivity.class, new android.content.Intent());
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

    @Test
    public void conditionShowsTheOpenDoorTheBackendReports() {
        Activity condition = start(VehicleConditionActivity.class, new android.content.Intent());
        await(() -> {
            TextView door = condition.findViewById(R.id.tv_left_front_door_value);
            return door != null && "开启".contentEquals(door.getText());
        });
        TextView door = condition.findViewById(R.id.tv_left_front_door_value);
        assertTrue(door.isActivated());
        assertEquals("关闭", ((TextView) condition.findViewById(R.id.tv_right_front_door_value)).getText().toString());
    }
}

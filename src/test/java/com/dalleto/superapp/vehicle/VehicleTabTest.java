package com.dalleto.superapp.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.VehicleFunction;
import com.dalleto.superapp.commom.web.WebHtmlTextActivity;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;
import com.dalleto.superapp.vehicle.old.VehicleStateFragment;
import com.dalleto.superapp.vehicle.view.CheckPinDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/**
 * The vehicle tab of a user with a car: the vehicle home fills from the backend's vehicle state,
 * and a quick control is sent to the backend and its result polled until the car has done it.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleTabTest extends VehicleTestBase {

    @Test
    public void vehicleHomeShowsTheStateAndLockIsSentAndPolledToItsResult() {
        answerVehicle("\"mileage\":520,\"fuelPercent\":0.68", "LOCK", "UNLOCK_DRIVE");
        Activity main = openVehicleTab("68");
        assertEquals(R.id.tv_remain_fuel, findText(main.getWindow().getDecorView(), "68").getId());
        assertEquals(R.id.tv_car_mileage, findText(main.getWindow().getDecorView(), "520").getId());

        await(() -> findText(main.getWindow().getDecorView(), "车门闭锁") != null);
        tapText(main.getWindow().getDecorView(), "车门闭锁");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        await(() -> !requests("/vehicle/remote-vehicle-control").isEmpty());
        JsonObject command = body(requests("/vehicle/remote-vehicle-control").get(0));
        assertEquals(VIN, command.get("vin").getAsString());
        assertEquals("LOCK", command.get("operationType").getAsString());
        assertEquals("2", command.get("operation").getAsString());
        await(() -> "车门闭锁成功".equals(lastToast()));
        assertTrue(requests("/vehicle/vehicle-async-results").stream()
                .anyMatch(r -> body(r).get("operationId").getAsString().equals("op-cmd")));
    }

    @Test
    public void aScannedCodeOfPlainTextIsReportedAsUnrecognised() {
        answerVehicle("\"fuelPercent\":0.5", "LOCK");
        openVehicleTab("50");

        LiveDataBus.scanCode.setValue("LVTEST00000000001");
        idle(100);
        assertEquals("无法识别该二维码", lastToast());
    }

    @Test
    public void aCommandStillPollingEndsWhenTheNextCommandIsSent() {
        answerVehicle("\"fuelPercent\":0.5", "LOCK");
        openVehicleTab("50");
        on("/vehicle/vehicle-async-results", body -> "{\"code\":0,\"returnSuccess\":true,\"operationId\":\""
                + body.get("operationId").getAsString() + "\",\"status\":\"IN_PROGRESS\"}");
        boolean[] firstEnded = {false};
        VehicleControlUseCase.getInstance().vehicleControl("车门闭锁", null, new ResultCallback() {
            @Override
            public void onSuccess() {
                firstEnded[0] = true;
            }

            @Override
            public void onFailure() {
                firstEnded[0] = true;
            }
        });
        await(() -> !requests("/vehicle/vehicle-async-results").isEmpty());

        VehicleControlUseCase.getInstance().vehicleControl("车门开锁", null, null);
        await(() -> firstEnded[0]);
    }

    @Test
    public void servicesNoLongerSupportedLeaveTheServiceCard() {
        answerVehicle("\"fuelPercent\":0.5", "FLOW_QUERY", "BLUETOOTH_CONTROL");
        Activity main = openVehicleTab("50");
        await(() -> findText(main.getWindow().getDecorView(), "蓝牙钥匙") != null);

        VehicleFunction flowQuery = new VehicleFunction();
        flowQuery.setCode("FLOW_QUERY");
        VehicleControlUseCase.getInstance().supportFunctions.setValue(Collections.singletonList(flowQuery));
        idle(100);
        assertTrue(findText(main.getWindow().getDecorView(), "网联服务") != null);
        assertNull(findText(main.getWindow().getDecorView(), "蓝牙钥匙"));
    }

    @Test
    public void theOldStateScreenSendsUnlockApartFromLock() {
        answerVehicle("\"fuelPercent\":0.5", "LOCK");
        on("/vehicle/find-def-vehicle", "{\"code\":0,\"returnSuccess\":true,\"data\":[{\"vin\":\"" + VIN + "\",\"seriesName\":\"瑞风\"}]}");
        on("/vehicle/check-vehicle-pin", "{\"code\":0,\"returnSuccess\":true}");
        ActivityController<WebHtmlTextActivity> host = Robolectric.buildActivity(WebHtmlTextActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new VehicleStateFragment()).commitNow();
        RecyclerView quick = host.get().findViewById(R.id.rv_quick_control);
        await(() -> quick.getAdapter().getItemCount() == 2);
        // 闭锁 fills the narrow row, 解锁 comes after it
        quick.scrollToPosition(1);
        await(() -> findText(host.get().getWindow().getDecorView(), "解锁") != null);

        tapText(host.get().getWindow().getDecorView(), "解锁");
        ((CheckPinDialog) ShadowDialog.getLatestDialog()).getEditText().setText("123456");
        await(() -> !requests("/vehicle/remote-vehicle-control").isEmpty());
        JsonObject command = body(requests("/vehicle/remote-vehicle-control").get(0));
        assertEquals("LOCK", command.get("operationType").getAsString());
        assertEquals("1", command.has("operation") ? command.get("operation").getAsString() : null);
        host.pause().stop().destroy();
    }
}

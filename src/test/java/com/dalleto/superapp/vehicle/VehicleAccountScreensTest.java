package com.dalleto.superapp.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.vehicle.auth.RemoteAuthorizeActivity;
import com.dalleto.superapp.vehicle.manage.VehicleManageActivity;
import com.dalleto.superapp.vehicle.setting.VehicleSettingActivity;
import com.dalleto.superapp.vehicle.view.picker.wheelview.WheelView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Vehicle settings (log out), remote authorisation of another phone and the management of the
 * user's vehicles.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleAccountScreensTest extends VehicleTestBase {

    static final String OTHER_VIN = "LVTEST00000000002";

    @Test
    public void logOutFromTheVehicleSettingsEndsTheSession() {
        on("/userBaseInformation/userLoginOut", "{\"code\":0,\"msg\":\"ok\"}");
        Activity settings = start(VehicleSettingActivity.class, new Intent());

        settings.findViewById(R.id.btn_login_out).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        await(() -> !requests("/userBaseInformation/userLoginOut").isEmpty());
        await(() -> !CommonUseCase.isLogin());
        assertEquals("", Config.getVin());
        await(settings::isFinishing);
    }

    @Test
    public void remoteAuthorisationIsSentForThePhoneUntilTheChosenDay() {
        on("/vehicle/vehicle-status", "{\"returnSuccess\":true,\"data\":[{\"vin\":\"" + VIN + "\",\"isLocking\":false,\"toAuthPerson\":\"u2\"}]}");
        on("/vehicle/set-vehicle-remoteset", "{\"returnSuccess\":true}");
        Activity auth = start(RemoteAuthorizeActivity.class, new Intent());
        idle(500);

        ((EditText) auth.findViewById(R.id.et_phone)).setText("13800138000");
        auth.findViewById(R.id.in_auth_time_end).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        ((WheelView) picker.findViewById(R.id.year)).setValue(nextYear.get(Calendar.YEAR));
        picker.findViewById(R.id.btn_confirm).performClick();
        String endDay = ((TextView) auth.findViewById(R.id.in_auth_time_end).findViewById(R.id.tv_time)).getText().toString();
        assertTrue(endDay, endDay.startsWith(nextYear.get(Calendar.YEAR) + "-"));

        auth.findViewById(R.id.btn_send_auth).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        await(() -> !requests("/vehicle/set-vehicle-remoteset").isEmpty());
        JsonObject sent = body(requests("/vehicle/set-vehicle-remoteset").get(0));
        assertEquals("CONTROL_AUTH", sent.get("operationType").getAsString());
        assertEquals("1", sent.get("operation").getAsString());
        assertEquals("13800138000", sent.get("childNum").getAsString());
        assertEquals(VIN, sent.get("vin").getAsString());
        long end = sent.getAsJsonObject("extParams").get("endTime").getAsLong();
        assertEquals(endDay, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(end));
        await(() -> "授权成功".equals(lastToast()));
    }

    @Test
    public void anotherVehicleOfTheListBecomesTheCurrentAndDefault() {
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
        while (card.findViewById(R.id.tv_use_it) == null) {
            card = (View) card.getParent();
        }
        View useIt = card.findViewById(R.id.tv_use_it);
        assertTrue(useIt.isEnabled());
        useIt.performClick();

        assertEquals(OTHER_VIN, Config.getVin());
        await(() -> !requests("/vehicle/set-default-vehicle").isEmpty());
        assertEquals(OTHER_VIN, body(requests("/vehicle/set-default-vehicle").get(0)).get("vin").getAsString());
        assertTrue(manage.isFinishing());
        assertFalse(requests("/vehicle/find-vehicle-list-tsp").isEmpty());
    }
}

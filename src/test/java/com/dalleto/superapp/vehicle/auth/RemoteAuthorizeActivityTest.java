package com.dalleto.superapp.vehicle.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.VehicleTestBase;
import com.dalleto.superapp.vehicle.view.picker.wheelview.WheelView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Remote authorisation is granted to another phone until the day chosen on the wheels. */
@RunWith(RobolectricTestRunner.class)
public class RemoteAuthorizeActivityTest extends VehicleTestBase {

    @Test
    public void authorisationIsSentForThePhoneUntilTheChosenDay() {
        on("/vehicle/vehicle-status", "{\"returnSuccess\":true,\"data\":[{\"vin\":\"" + VIN + "\",\"isLocking\":false,\"toAuthPerson\":\"u2\"}]}");
        on("/vehicle/set-vehicle-remoteset", "{\"returnSuccess\":true}");
        Activity auth = start(RemoteAuthorizeActivity.class, new Intent());
        await(() -> !requests("/vehicle/vehicle-status").isEmpty());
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
}

package com.dalleto.superapp.vehicle.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.VehicleTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Logging out from the vehicle settings ends the session and closes the page. */
@RunWith(RobolectricTestRunner.class)
public class VehicleSettingActivityTest extends VehicleTestBase {

    @Test
    public void logOutEndsTheSession() {
        on("/userBaseInformation/userLoginOut", "{\"code\":0,\"msg\":\"ok\"}");
        Activity settings = start(VehicleSettingActivity.class, new Intent());

        settings.findViewById(R.id.btn_login_out).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        await(() -> !requests("/userBaseInformation/userLoginOut").isEmpty());
        await(() -> !CommonUseCase.isLogin());
        assertEquals("", Config.getVin());
        await(settings::isFinishing);
    }
}

package com.dalleto.superapp.vehicle.upgrade;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.VehicleTestBase;
import com.dalleto.superapp.vehicle.upgrade.book.MyBookingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The head-unit upgrade of a new version starts only after the terms are agreed. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest extends VehicleTestBase {

    @Test
    public void newVersionIsInstalledAfterAgreeing() {
        on("/ota/queryHasNewTask", "{\"status\":1000,\"data\":{\"hasNewVersion\":\"YES\",\"newVersionInfo\":{\"taskId\":77,"
                + "\"appStatus\":1,\"installTime\":\"30分钟\",\"installReleaseNote\":\"修复若干问题\"}}}");
        on("/ota/dealUpgradeOrder", "{\"status\":1000,\"msg\":\"ok\"}");
        Activity upgrade = start(UpgradeActivity.class, new Intent());
        View now = upgrade.findViewById(R.id.btn_upgrade_now);
        await(() -> now.getVisibility() == View.VISIBLE);

        now.performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        hint.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请同意服务条款并勾选", lastToast());
        ((CheckBox) hint.findViewById(R.id.cb_agree)).setChecked(true);
        hint.findViewById(R.id.btn_confirm).performClick();
        upgrade.findViewById(R.id.btn_now).performClick();

        await(() -> !requests("/ota/dealUpgradeOrder").isEmpty());
        JsonObject order = body(requests("/ota/dealUpgradeOrder").get(0));
        assertEquals(VIN, order.get("vin").getAsString());
        assertEquals("77", order.get("taskId").getAsString());
    }

    @Test
    public void cancelWithoutABookingIsRefused() {
        on("/ota/queryHasNewTask", "{\"status\":1000,\"data\":{\"hasNewVersion\":\"NO\"}}");
        Activity booking = start(MyBookingActivity.class, new Intent());

        booking.findViewById(R.id.btn_cancel_book).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("取消预约失败，请稍后重试", lastToast());
    }
}

package com.dalleto.superapp.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.network.model.VersionInfoResponse;
import com.dalleto.superapp.user.Backend;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.account.login.SmsLoginActivity;
import com.dalleto.superapp.user.feedback.FeedbackActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings hub: its rows open their screens for a signed-in user and the login for a
 * signed-out one, and logging out ends the session on the server and here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dalleto.superapp.user.sandbox")
public class SettingActivityTest {

    private static void assertStarted(Class<?> screen) {
        Intent next = Backend.nextStarted();
        assertNotNull("nothing was started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rowsOpenTheirScreensOrTheLogin() throws Exception {
        Backend.start();
        SettingActivity signedOut = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, signedOut.findViewById(R.id.log_out_tv).getVisibility());
        Backend.tap(signedOut.findViewById(R.id.feedback_layout));
        // one-tap login is not to be had here, so the SMS login opens
        assertStarted(SmsLoginActivity.class);

        Backend.start().signIn();
        SettingActivity signedIn = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Backend.tap(signedIn.findViewById(R.id.feedback_layout));
        assertStarted(FeedbackActivity.class);
        Backend.tap(signedIn.findViewById(R.id.cancel_account_layout));
        assertStarted(com.dalleto.superapp.user.cancel.CancelAccountActivity.class);
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        Backend backend = Backend.start().signIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.log_out_tv).getVisibility());

        Backend.tap(settings.findViewById(R.id.log_out_tv));
        Backend.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));

        assertEquals("N7", Backend.body(backend.request("/userLoginOut")).get("no").getAsString());
        assertTrue(Backend.waitFor(() -> !CommonUseCase.isLogin()));
        assertFalse(LiveDataBus.loginState.getValue());
    }

    @Test
    public void newerVersionFoundLaterOffersTheUpdate() throws Exception {
        Backend.start();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View update = settings.findViewById(R.id.check_version_update_layout);
        assertEquals(View.GONE, update.getVisibility());

        // the home screen's version check answers after the settings opened
        LiveDataBus.versionUpdateLiveData.setValue(new Gson().fromJson(
                "{\"version\":\"99.0.0\",\"content\":\"修复问题\",\"isRemind\":1}", VersionInfoResponse.DataBean.class));
        assertEquals(View.VISIBLE, update.getVisibility());
        Backend.tap(update);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

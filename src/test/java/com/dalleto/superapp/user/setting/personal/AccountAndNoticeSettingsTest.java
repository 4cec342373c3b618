package com.dalleto.superapp.user.setting.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.user.Backend;
import com.dalleto.superapp.user.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Binding a WeChat account to the signed-in phone, and the notice settings (the system's
 * notifications, the app's own message switch).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dalleto.superapp.user.sandbox")
public class AccountAndNoticeSettingsTest {

    @Test
    public void weChatIsBoundToTheSignedInPhone() throws Exception {
        Backend backend = Backend.start().signIn()
                .on("/getBindState", "{\"code\":0,\"data\":{\"state\":0}}")
                .on("/rfAppUserLogin/weChatBind", "{\"code\":0,\"data\":{\"state\":1}}");
        SettingAccountBindActivity bind = Robolectric.buildActivity(SettingAccountBindActivity.class).setup().get();
        assertTrue(Backend.waitFor(() -> "13800138000".contentEquals(bind.<TextView>findViewById(R.id.real_phone_tv).getText())));
        assertEquals(7, Backend.body(backend.request("/getBindState")).get("userId").getAsLong());
        assertEquals("未绑定", bind.<TextView>findViewById(R.id.bind_state_tv).getText().toString());

        // WeChat's entry screen passes on the code of the approved authorization
        LiveDataBus.wxLoginCode.postValue("wx-bind-1");

        JsonObject body = Backend.body(backend.request("/rfAppUserLogin/weChatBind"));
        assertEquals("wx-bind-1", body.get("wxCode").getAsString());
        assertTrue(Backend.waitFor(() -> "已绑定".contentEquals(bind.<TextView>findViewById(R.id.bind_state_tv).getText())));
        assertFalse(bind.findViewById(R.id.account_bind_layout).isEnabled());
    }

    @Test
    public void noticeSwitchesFollowTheSystemAndTheUser() throws Exception {
        Backend.start().signIn();
        NotificationManager notifications = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationsEnabled(false);
        SettingNotifyMessageActivity notice = Robolectric.buildActivity(SettingNotifyMessageActivity.class).setup().get();
        CompoundButton system = notice.findViewById(R.id.system_message_switch_btn);
        CompoundButton messages = notice.findViewById(R.id.conversation_message_switch_btn);
        assertFalse(system.isChecked());
        assertTrue(messages.isChecked());

        Backend.tap(messages);
        assertFalse(SPUtil.getBoolean("APP_CONVERSATION_MESSAGE_SET", true));

        Backend.tap(system);
        Backend.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        Intent settings = shadowOf(notice).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(notice.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}

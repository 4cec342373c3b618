package com.dalleto.superapp.user.setting.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.user.Backend;
import com.dalleto.superapp.user.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The personal profile shows the signed-in user's fields, and an edited nickname or sex is sent to
 * the server and shown once it has taken it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dalleto.superapp.user.sandbox")
public class SettingPersonalActivityTest {

    private static String text(SettingPersonalActivity screen, int id) {
        return screen.<TextView>findViewById(id).getText().toString();
    }

    @Test
    public void editedNicknameAndSexAreSentAndShown() throws Exception {
        Backend backend = Backend.start().signIn();
        SettingPersonalActivity profile = Robolectric.buildActivity(SettingPersonalActivity.class).setup().get();
        assertTrue(Backend.waitFor(() -> "Wu".equals(text(profile, R.id.nick_name_tv))));
        assertEquals("未设置", text(profile, R.id.sex_tv));

        Backend.tap(profile.findViewById(R.id.nick_name_layout));
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("Wu", edit.<EditText>findViewById(R.id.input_et).getText().toString());
        edit.<EditText>findViewById(R.id.input_et).setText("Zhao");
        Backend.tap(edit.findViewById(R.id.modify_confirm_button));

        JsonObject name = Backend.body(backend.request("/updateUserBaseInformation"));
        assertEquals("Zhao", name.get("userName").getAsString());
        assertTrue(Backend.waitFor(() -> "Zhao".equals(text(profile, R.id.nick_name_tv))));
        assertEquals("Zhao", SPUtil.getString("APP_USER_NAME", ""));

        Backend.tap(profile.findViewById(R.id.sex_layout));
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.female_tv));
        assertTrue(Backend.waitFor(() -> backend.count("/updateUserBaseInformation") == 2));
        assertTrue(Backend.waitFor(() -> "女".equals(text(profile, R.id.sex_tv))));
    }
}

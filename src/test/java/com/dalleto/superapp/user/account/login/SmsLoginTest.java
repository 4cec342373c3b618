package com.dalleto.superapp.user.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.utils.PhoneNumberEncryptor;
import com.dalleto.superapp.user.Backend;
import com.dalleto.superapp.user.R;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * Login by SMS code, and WeChat login of an account that still has to bind a phone by SMS code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dalleto.superapp.user.sandbox")
public class SmsLoginTest {

    private static final String USER =
            "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":7,\"no\":\"N7\",\"token\":\"t7\",\"userName\":\"Wu\",\"phone\":\"13800138000\"}}";

    /**
     * DoubleUtils keeps the last tap's wall-clock time in a static field, so a tap in the test
     * before would make this test's first tap a "fast double click" and drop it.
     */
    @Before
    public void forgetTheLastTest() throws Exception {
        java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** Types the code into the hidden field over the six boxes, as the keyboard does. */
    private static void typeCode(InputSmsCodeActivity screen, String code) {
        screen.<android.widget.EditText>findViewById(R.id.input_sms_code_et).setText(code);
    }

    @Test
    public void smsCodeLoginAsksConsentThenStoresTheSession() throws Exception {
        Backend backend = Backend.start().on("/rfSmsCodeLogin", USER);
        SmsLoginActivity login = Robolectric.buildActivity(SmsLoginActivity.class).setup().get();

        login.<android.widget.EditText>findViewById(R.id.input_phone_edit_text).setText("13800138000");
        assertTrue(login.findViewById(R.id.get_sms_code_button).isEnabled());
        login.findViewById(R.id.get_sms_code_button).performClick();
        // the agreements are not ticked yet: a dialog asks first, and nothing is sent
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        assertFalse(backend.asked("/rfSendSMS"));
        consent.findViewById(R.id.confirm_tv).performClick();

        RecordedRequest sms = backend.request("/rfSendSMS");
        assertNotNull("no SMS code was asked for", sms);
        assertEquals("13800138000", PhoneNumberEncryptor.decrypt(Backend.body(sms).get("encryptedPhone").getAsString()));
        Intent next = Backend.nextStarted();
        assertEquals(InputSmsCodeActivity.class.getName(), next.getComponent().getClassName());

        InputSmsCodeActivity input = Robolectric.buildActivity(InputSmsCodeActivity.class, next).setup().get();
        typeCode(input, "246810");
        assertEquals("0", input.<android.widget.EditText>findViewById(R.id.input_sms_code_et6).getText().toString());

        JsonObject body = Backend.body(backend.request("/rfSmsCodeLogin"));
        assertEquals("13800138000", PhoneNumberEncryptor.decrypt(body.get("encryptedPhone").getAsString()));
        assertEquals("246810", PhoneNumberEncryptor.decrypt(body.get("code").getAsString()));
        assertTrue(Backend.waitFor(CommonUseCase::isLogin));
        assertEquals("Wu", SPUtil.getString("APP_USER_NAME", ""));
        assertEquals("t7", SPUtil.getString("APP_TOKEN", ""));
    }

    @Test
    public void wrongCodeEmptiesTheBoxesAndKeepsTheUserOut() throws Exception {
        Backend backend = Backend.start().on("/rfSmsCodeLogin", "{\"code\":1,\"msg\":\"验证码错误\"}");
        Intent intent = new Intent().putExtra("phone", "13800138000");
        InputSmsCodeActivity input = Robolectric.buildActivity(InputSmsCodeActivity.class, intent).setup().get();

        typeCode(input, "111111");

        assertNotNull(backend.request("/rfSmsCodeLogin"));
        assertTrue(Backend.waitFor(() ->
                input.<android.widget.EditText>findViewById(R.id.input_sms_code_et1).getText().length() == 0));
        assertFalse(CommonUseCase.isLogin());
    }

    @Test
    public void weChatAccountWithoutPhoneBindsOneBySmsCode() throws Exception {
        Backend backend = Backend.start()
                .on("/rfWechatLogin", "{\"code\":10004,\"msg\":\"bind\",\"data\":{\"openId\":\"wx-open-1\"}}")
                .on("/rfWechatBind", USER);
        SmsLoginActivity login = Robolectric.buildActivity(SmsLoginActivity.class).setup().get();

        // WeChat's entry screen passes on the code of an approved authorization
        LiveDataBus.wxLoginCode.postValue("wx-code-1");

        assertEquals("wx-code-1", Backend.body(backend.request("/rfWechatLogin")).get("wxCode").getAsString());
        assertTrue(Backend.waitFor(() -> "请绑定手机号".contentEquals(
                login.<android.widget.TextView>findViewById(R.id.login_tip_tv).getText())));

        login.<android.widget.CheckBox>findViewById(R.id.privacy_agree_checkbox).setChecked(true);
        login.<android.widget.EditText>findViewById(R.id.input_phone_edit_text).setText("13900139000");
        login.findViewById(R.id.get_sms_code_button).performClick();
        Intent next = Backend.nextStarted();
        assertEquals("wx-open-1", next.getStringExtra("openId"));

        InputSmsCodeActivity input = Robolectric.buildActivity(InputSmsCodeActivity.class, next).setup().get();
        typeCode(input, "135790");

        JsonObject bind = Backend.body(backend.request("/rfWechatBind"));
        assertEquals("13900139000", bind.get("phone").getAsString());
        assertEquals("135790", bind.get("code").getAsString());
        assertEquals("wx-open-1", bind.get("openId").getAsString());
        assertTrue(Backend.waitFor(CommonUseCase::isLogin));
    }
}

package com.dalleto.superapp.user.account.login.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.EncryptUtils;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.user.Backend;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.account.register.RegisterActivity;
import com.dalleto.superapp.user.password.forget.login.ForgetLoginPasswordActivity;
import com.dalleto.superapp.user.setting.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The password login page and the two pages it links to: register, and reset a forgotten
 * password, each with its picture captcha and SMS code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dalleto.superapp.user.sandbox")
public class PasswordAccountTest {

    /** A one-pixel PNG, as the captcha endpoint answers it. */
    private static final String CAPTCHA = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"codeImgId\":\"img-9\",\"codeImg\":"
            + "\"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==\"}}";

    private static void type(Activity screen, int id, String text) {
        screen.<EditText>findViewById(id).setText(text);
    }

    private static <T extends Activity> T open(Class<T> type, Intent started) {
        assertNotNull("nothing was started", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    @Test
    public void passwordLoginStoresTheSession() throws Exception {
        Backend backend = Backend.start().on("/userLogin",
                "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":8,\"no\":\"N8\",\"token\":\"t8\",\"userName\":\"Li\",\"userCode\":\"13700137000\"}}");
        RouteUtil.navigate("/user/LoginActivity");
        LoginActivity login = open(LoginActivity.class, Backend.nextStarted());

        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.et_phone, "13700137000");
        type(login, R.id.et_password, "Secret@12");
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        Backend.tap(login.findViewById(R.id.btn_login));

        JsonObject body = Backend.body(backend.request("/userLogin"));
        assertEquals("13700137000", body.get("userCode").getAsString());
        assertEquals(EncryptUtils.encryptMD5ToString("Secret@12").toLowerCase(), body.get("password").getAsString());
        assertTrue(Backend.waitFor(CommonUseCase::isLogin));
        assertEquals("Li", SPUtil.getString("APP_USER_NAME", ""));
    }

    @Test
    public void registerSendsTheCodeWithTheCaptchaAndChecksTheForm() throws Exception {
        Backend backend = Backend.start().on("/createCodeImgWeb", CAPTCHA);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.tap(login.findViewById(R.id.tv_register));
        RegisterActivity register = open(RegisterActivity.class, Backend.nextStarted());
        assertTrue("no captcha shown", Backend.waitFor(() ->
                register.<ImageView>findViewById(R.id.iv_code_img).getDrawable() != null));

        type(register, R.id.et_phone, "13600136000");
        type(register, R.id.et_img_code, "x7k2");
        Backend.tap(register.findViewById(R.id.tv_identify));
        JsonObject sms = Backend.body(backend.request("/thirdPartyRequest/sendSMS"));
        assertEquals("13600136000", sms.get("phone").getAsString());
        assertEquals("x7k2", sms.get("code").getAsString());
        assertEquals("img-9", sms.get("codeImgId").getAsString());

        type(register, R.id.et_code, "5566");
        type(register, R.id.et_pwd, "Secret@12");
        type(register, R.id.et_pwd_ok, "Secret@12");
        // neither without the agreements ticked nor with passwords that differ is anything sent
        Backend.tap(register.findViewById(R.id.btn_register));
        register.<CheckBox>findViewById(R.id.cb_agree).setChecked(true);
        type(register, R.id.et_pwd_ok, "Secret@13");
        Backend.tap(register.findViewById(R.id.btn_register));
        type(register, R.id.et_pwd_ok, "Secret@12");
        Backend.tap(register.findViewById(R.id.btn_register));

        JsonObject body = Backend.body(backend.request("/addUserBaseInformation"));
        assertEquals(1, backend.count("/addUserBaseInformation"));
        assertEquals("13600136000", body.get("phone").getAsString());
        assertEquals("5566", body.get("code").getAsString());
        assertEquals(EncryptUtils.encryptMD5ToString("Secret@12").toLowerCase(), body.get("password").getAsString());
        assertTrue(Backend.waitFor(register::isFinishing));
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        Backend backend = Backend.start().on("/createCodeImgWeb", CAPTCHA);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.tap(login.findViewById(R.id.tv_pwd_forget));
        ForgetLoginPasswordActivity forget = open(ForgetLoginPasswordActivity.class, Backend.nextStarted());
        assertTrue("no captcha shown", Backend.waitFor(() ->
                forget.<ImageView>findViewById(R.id.iv_img_code).getDrawable() != null));

        type(forget, R.id.et_phone, "13600136000");
        type(forget, R.id.et_img_code, "x7k2");
        Backend.tap(forget.findViewById(R.id.tv_get_identify));
        assertEquals("img-9", Backend.body(backend.request("/thirdPartyRequest/sendSMS")).get("codeImgId").getAsString());

        type(forget, R.id.et_code, "7788");
        type(forget, R.id.et_pwd_new, "NewPass@3");
        type(forget, R.id.et_pwd_new_repeat, "NewPass@3");
        Backend.tap(forget.findViewById(R.id.tv_confirm));

        JsonObject body = Backend.body(backend.request("/forgotPassword"));
        assertEquals("13600136000", body.get("phone").getAsString());
        assertEquals("7788", body.get("code").getAsString());
        assertEquals(EncryptUtils.encryptMD5ToString("NewPass@3").toLowerCase(), body.get("newPassword").getAsString());
        assertTrue(Backend.waitFor(forget::isFinishing));
    }

    @Test
    public void loginGoesOnToTheRedirectPageAndCloses() throws Exception {
        Backend.start().on("/userLogin",
                "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":8,\"no\":\"N8\",\"token\":\"t8\",\"userName\":\"Li\",\"userCode\":\"13700137000\"}}");
        Intent started = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("REDIRECT_ROUTE_PATH", "/user/SettingActivity");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        type(login, R.id.et_phone, "13700137000");
        type(login, R.id.et_password, "Secret@12");
        Backend.tap(login.findViewById(R.id.btn_login));

        assertEquals(SettingActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}

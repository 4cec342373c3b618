package com.quarero.newRetail.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarero.app.common.utils.EncryptUtils;
import com.quarero.newRetail.Backend;
import com.quarero.newRetail.R;
import com.quarero.newRetail.constant.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Device binding, phone binding and password reset, each through its screen against a local server. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void tap(Activity activity, int id) throws InterruptedException {
        Thread.sleep(600); // taps closer than 500 ms are dropped as double taps
        activity.findViewById(id).performClick();
    }

    @Test
    public void bindingTheDeviceSendsTheSmsCodeThenOpensHome() throws Exception {
        Config.mobile = "13812345678";
        backend.on("/thirdPartyRequest/sendSMS", "{\"status\":\"SUCCEED\"}")
                .on("/uap/users/bindUserDevice", "{\"status\":\"SUCCEED\",\"data\":{\"token\":\"dev-tok\"}}")
                .on("/account/getUserForPartner", "{\"errcode\":0,\"retobj\":{\"user_id\":\"5\",\"mobile\":\"13812345678\","
                        + "\"sign\":\"s1\",\"account\":{\"uuid\":\"uu-1\",\"acco_id\":\"9\"}}}");
        BindDeviceActivity activity = Robolectric.buildActivity(BindDeviceActivity.class).setup().get();
        assertEquals("138****5678", ((TextView) activity.findViewById(R.id.tv_bind_mobile)).getText().toString());

        tap(activity, R.id.tv_getmsgcode);
        TextView getCode = activity.findViewById(R.id.tv_getmsgcode);
        Backend.await(getCode::isSelected);
        assertFalse(getCode.isClickable());
        RecordedRequest sms = backend.request("/thirdPartyRequest/sendSMS");
        assertTrue(sms.getPath().contains("mobile=13812345678&ruleKey=DEVICE"));

        type(activity, R.id.et_code, "4321");
        tap(activity, R.id.tv_right);
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(backend.request("/uap/users/bindUserDevice").getBody().readUtf8().contains("\"captchaCode\":\"4321\""));
        assertEquals("dev-tok", Config.token);
        assertEquals("绑定设备成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resettingThePasswordSendsTheImageCodeAndTheHashedPassword() throws Exception {
        backend.on("/createCodeImgWeb", "{\"code\":0,\"data\":{\"codeImg\":\"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==\",\"codeImgId\":\"IMG1\"}}")
                .on("/thirdPartyRequest/sendSMS", "{\"code\":0}")
                .on("/userBaseInformation/forgotPassword", "{\"code\":0}");
        PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        ImageView image = activity.findViewById(R.id.iv_code_img);
        Backend.await(() -> image.getDrawable() != null);
        ((CheckBox) activity.findViewById(R.id.cbRe)).setChecked(true);
        type(activity, R.id.et_phone, "13812345678");
        type(activity, R.id.et_img_code, "ab12");

        tap(activity, R.id.tv_identify);
        Backend.await(() -> "验证码已发送到手机,注意查收!".equals(ShadowToast.getTextOfLatestToast()));
        String sms = backend.request("/thirdPartyRequest/sendSMS").getBody().readUtf8();
        assertTrue(sms, sms.contains("\"codeImgId\":\"IMG1\"") && sms.contains("\"code\":\"ab12\""));

        type(activity, R.id.et_code, "8888");
        type(activity, R.id.et_pwd_new, "abc123.!x");
        type(activity, R.id.et_pwd_new_repeat, "abc123.!y");
        tap(activity, R.id.tv_save);
        assertEquals("两次密码输入不一致,请重新输入", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_pwd_new_repeat, "abc123.!x");
        tap(activity, R.id.tv_save);
        Backend.await(activity::isFinishing);
        String reset = backend.request("/userBaseInformation/forgotPassword").getBody().readUtf8();
        assertTrue(reset.contains(EncryptUtils.encryptMD5ToString("abc123.!x").toLowerCase()));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindingAPhoneToASocialAccountSignsIn() throws Exception {
        backend.on("/thirdPartyUserLogin/bindPhone", "{\"code\":0,\"data\":{\"id\":\"8\",\"no\":\"U8\","
                        + "\"phone\":\"13812345678\",\"token\":\"tok-8\"}}")
                .on("/searchThirdPartyUserBaseInformationOne", "{\"code\":0,\"data\":{\"aaaid\":\"A8\",\"tspId\":3}}")
                .on("/userLabel/getUserLabels", "{\"code\":0,\"data\":[]}");
        Intent social = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("WECHAT_OPENID", "open-1").putExtra("LOGIN_TYPE", "1");
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class, social).setup().get();
        type(activity, R.id.et_phone, "13812345678");
        type(activity, R.id.et_code, "5555");

        tap(activity, R.id.tv_confirm);
        Backend.await(() -> "tok-8".equals(Config.getToken()) && "A8".equals(Config.getUid3A()));
        String bind = backend.request("/thirdPartyUserLogin/bindPhone").getBody().readUtf8();
        assertTrue(bind, bind.contains("\"openId\":\"open-1\"") && bind.contains("\"vcode\":\"5555\""));
    }

    @Test
    public void registeringSendsTheCodeThenTheHashedPasswordAndReturnsToLogin() throws Exception {
        backend.on("/thirdPartyRequest/sendNewSMS", "{\"code\":0}")
                .on("/userBaseInformation/addUserBaseInformation", "{\"code\":0}");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.et_phone, "13812345678");
        tap(activity, R.id.tv_getmsgcode);
        Backend.await(() -> backend.request("/thirdPartyRequest/sendNewSMS") != null);
        assertTrue(backend.request("/sendNewSMS").getBody().readUtf8().contains("\"phone\":\"13812345678\""));

        type(activity, R.id.et_code, "2468");
        type(activity, R.id.et_pwd, "secret1");
        tap(activity, R.id.tv_register);
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        String added = backend.request("/addUserBaseInformation").getBody().readUtf8();
        assertTrue(added, added.contains("\"code\":\"2468\"")
                && added.contains("\"password\":\"" + EncryptUtils.encryptMD5ToString("secret1").toLowerCase() + "\""));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_txt).performClick(); // "我知道了"
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSentRegistrationCodeIsReportedAsSent() throws Exception {
        backend.on("/thirdPartyRequest/sendNewSMS", "{\"code\":0,\"msg\":\"success\",\"data\":null}");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.et_phone, "13812345678");
        tap(activity, R.id.tv_getmsgcode);
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码已发送到手机,注意查收!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPageInsteadOfJsonIsReportedAsAFailedSend() throws Exception {
        backend.on("/thirdPartyRequest/sendNewSMS", "<html><body>502 Bad Gateway</body></html>");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.et_phone, "13812345678");
        tap(activity, R.id.tv_getmsgcode);
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("发送失败,请稍后再试!", ShadowToast.getTextOfLatestToast());
    }
}

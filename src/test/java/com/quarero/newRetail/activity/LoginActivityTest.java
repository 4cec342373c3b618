package com.quarero.newRetail.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.quarero.app.common.utils.EncryptUtils;
import com.quarero.newRetail.Backend;
import com.quarero.newRetail.R;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    private LoginActivity fillIn(boolean agreed) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_userphone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_userpwd)).setText("secret123");
        ((CheckBox) activity.findViewById(R.id.cbRe)).setChecked(agreed);
        return activity;
    }

    @Test
    public void passwordLoginSignsInAndOpensHome() throws Exception {
        backend.on("/userBaseInformation/userLogin", "{\"code\":0,\"data\":{\"id\":\"7\",\"no\":\"U7\","
                + "\"phone\":\"13800000000\",\"userCode\":\"13800000000\",\"userName\":\"Li\",\"token\":\"tok-1\"}}")
                .on("/searchThirdPartyUserBaseInformationOne", "{\"code\":0,\"data\":{\"aaaid\":\"A9\",\"tspId\":3,\"token\":\"a3\"}}")
                .on("/userLabel/getUserLabels", "{\"code\":0,\"data\":[]}");
        LoginActivity activity = fillIn(true);

        activity.findViewById(R.id.tv_login).performClick();
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        RecordedRequest login = backend.request("/userBaseInformation/userLogin");
        assertTrue(login.getBody().readUtf8().contains(EncryptUtils.encryptMD5ToString("secret123").toLowerCase()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tok-1", Config.getToken());
        assertEquals("A9", Config.getUid3A());
        assertEquals("U7", SPUtil.getString("APP_NO", ""));
    }

    @Test
    public void loginNeedsTheAgreementAndShowsTheServersRefusal() throws Exception {
        backend.on("/userBaseInformation/userLogin", "{\"code\":500,\"msg\":\"密码错误\"}");
        LoginActivity activity = fillIn(false);
        activity.findViewById(R.id.tv_login).performClick();
        assertNull(backend.request("/userBaseInformation/userLogin"));

        ((CheckBox) activity.findViewById(R.id.cbRe)).setChecked(true);
        Thread.sleep(600); // a second tap within 500 ms is taken for a double tap and dropped
        activity.findViewById(R.id.tv_login).performClick();
        Backend.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(backend.request("/userBaseInformation/userLogin"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutOneTapOrSocialSignInTheScreenStaysForThePassword() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.tv_type).performClick(); // one-tap sign-in: the SIM check is not available here
        assertEquals("[2016],msg = 当前网络环境不支持认证", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.iv_wechat).performClick(); // the messaging app's sign-in is not available either
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing()); // its wait ends
        }
        assertNull(backend.request("/searchBindingForWechatToAndriod"));
        assertFalse(activity.isFinishing());
    }
}

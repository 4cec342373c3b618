package com.dalleto.superapp.user.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.EncryptUtils;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.utils.PhoneNumberEncryptor;
import com.dalleto.superapp.user.Backend;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.password.change.ChangePasswordActivity;
import com.dalleto.superapp.user.password.forget.operate.ForgetOperatePasswordActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Changing the login password, changing the car's operation PIN, and resetting a forgotten PIN by
 * SMS code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dalleto.superapp.user.sandbox")
public class ChangePasswordTest {

    private static void type(Activity screen, int id, String text) {
        screen.<EditText>findViewById(id).setText(text);
    }

    private static <T extends Activity> T open(Class<T> type, Intent started) {
        assertNotNull("nothing was started", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Confirms the "are you sure" dialog the screen shows. */
    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no confirmation asked", dialog);
        Backend.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void loginPasswordIsChangedOnceBothNewOnesMatch() throws Exception {
        Backend backend = Backend.start().signIn().on("/updateUserPassword", "{\"code\":0,\"msg\":\"success\"}");
        RouteUtil.navigate("/user/ChangePasswordActivity");
        ChangePasswordActivity change = open(ChangePasswordActivity.class, Backend.nextStarted());
        assertEquals(View.INVISIBLE, change.findViewById(R.id.tv_forget_old_operate_pwd).getVisibility());

        type(change, R.id.et_old_pwd, "Old@pass1");
        type(change, R.id.et_new_pwd, "New@pass2");
        type(change, R.id.et_confirm_pwd, "New@pass3");
        Backend.tap(change.findViewById(R.id.tv_confirm));
        confirm();
        type(change, R.id.et_confirm_pwd, "New@pass2");
        Backend.tap(change.findViewById(R.id.tv_confirm));
        confirm();

        JsonObject body = Backend.body(backend.request("/updateUserPassword"));
        assertEquals(1, backend.count("/updateUserPassword"));
        assertEquals(EncryptUtils.encryptMD5ToString("Old@pass1").toLowerCase(), body.get("oldPassword").getAsString());
        assertEquals(EncryptUtils.encryptMD5ToString("New@pass2").toLowerCase(), body.get("newPassword").getAsString());
        assertEquals("N7", body.get("no").getAsString());
        assertTrue(Backend.waitFor(change::isFinishing));
    }

    @Test
    public void operationPinIsChangedAndAForgottenOneResetBySmsCode() throws Exception {
        Backend backend = Backend.start().signIn()
                .on("/update-vehicle-pin", "{\"returnSuccess\":true}")
                .on("/identify-code", "{\"returnSuccess\":true,\"data\":\"sent\"}")
                .on("/forget-vehicle-pin", "{\"returnSuccess\":true}");
        RouteUtil.build("/user/ChangePasswordActivity").withInt("passwordType", 1).navigation();
        ChangePasswordActivity change = open(ChangePasswordActivity.class, Backend.nextStarted());

        type(change, R.id.et_old_pwd, "123456");
        type(change, R.id.et_new_pwd, "654321");
        type(change, R.id.et_confirm_pwd, "654321");
        Backend.tap(change.findViewById(R.id.tv_confirm));
        confirm();
        JsonObject pin = Backend.body(backend.request("/update-vehicle-pin"));
        assertEquals("123456", PhoneNumberEncryptor.decrypt(pin.get("oldPin").getAsString()));
        assertEquals("654321", PhoneNumberEncryptor.decrypt(pin.get("newPin").getAsString()));

        assertEquals(View.VISIBLE, change.findViewById(R.id.tv_forget_old_operate_pwd).getVisibility());
        Backend.tap(change.findViewById(R.id.tv_forget_old_operate_pwd));
        ForgetOperatePasswordActivity forget = open(ForgetOperatePasswordActivity.class, Backend.nextStarted());
        type(forget, R.id.et_phone, "13800138000");
        Backend.tap(forget.findViewById(R.id.tv_get_identify));
        assertEquals("13800138000", Backend.body(backend.request("/identify-code")).get("phoneNum").getAsString());

        type(forget, R.id.et_identify, "4321");
        type(forget, R.id.et_new_pwd, "111222");
        type(forget, R.id.et_confirm_pwd, "111222");
        Backend.tap(forget.findViewById(R.id.tv_confirm));
        JsonObject reset = Backend.body(backend.request("/forget-vehicle-pin"));
        assertEquals("111222", PhoneNumberEncryptor.decrypt(reset.get("newPin").getAsString()));
        assertEquals("13800138000", PhoneNumberEncryptor.decrypt(reset.get("phoneNum").getAsString()));
        assertEquals("4321", PhoneNumberEncryptor.decrypt(reset.get("phoneIdentifyCode").getAsString()));
        assertTrue(Backend.waitFor(forget::isFinishing));
    }
}

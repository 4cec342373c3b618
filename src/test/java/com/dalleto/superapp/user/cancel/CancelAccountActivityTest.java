package com.dalleto.superapp.user.cancel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.user.Backend;
import com.dalleto.superapp.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Account cancellation: the user picks what to cancel, must tick that the notice was read, and
 * submits; the pending application is then shown with a way to revoke it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dalleto.superapp.user.sandbox")
public class CancelAccountActivityTest {

    private static final String STATUS = "/queryUserLogOutByUserId";

    @Test
    public void cancellationIsSubmittedAfterTheNoticeAndCanBeRevoked() throws Exception {
        Backend backend = Backend.start().signIn().on(STATUS, "{\"code\":0,\"msg\":\"ok\",\"dataList\":[]}");
        RouteUtil.navigate("/user/CancelAccountActivity");
        Intent started = Backend.nextStarted();
        assertNotNull(started);
        CancelAccountActivity cancel = Robolectric.buildActivity(CancelAccountActivity.class, started).setup().get();
        View choice = cancel.findViewById(R.id.logoff_choice);
        assertNotNull(backend.request(STATUS));
        assertEquals(View.VISIBLE, choice.getVisibility());

        Backend.tap(cancel.findViewById(R.id.cons_logoff_all));
        assertEquals(View.GONE, choice.getVisibility());
        assertEquals(View.VISIBLE, cancel.findViewById(R.id.ll_cancel_account).getVisibility());
        // not without the notice read
        Backend.tap(cancel.findViewById(R.id.account_cancel_button));
        Backend.tap(cancel.findViewById(R.id.read_important_info_checkbox));
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        backend.on(STATUS, "{\"code\":0,\"msg\":\"ok\",\"dataList\":[{\"id\":31,\"logOutStatus\":1,\"createTime\":\"" + today + "\"}]}");
        Backend.tap(cancel.findViewById(R.id.account_cancel_button));

        assertEquals(2, Backend.body(backend.request("/applyLogout")).get("logoutType").getAsInt());
        assertEquals(1, backend.count("/applyLogout"));
        View result = cancel.findViewById(R.id.cancel_success_fl);
        assertTrue(Backend.waitFor(() -> result.getVisibility() == View.VISIBLE));
        assertEquals("提交成功", cancel.<TextView>findViewById(R.id.tv_result).getText().toString());
        assertTrue(cancel.<TextView>findViewById(R.id.tv_result_content).getText().toString().contains("7天"));

        Backend.tap(cancel.findViewById(R.id.tv_cancel_logout));
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(com.dalleto.superapp.common.R.id.btn_confirm));
        assertEquals(31, Backend.body(backend.request("/userApplyLogOutV2/edit")).get("id").getAsInt());
        assertTrue(Backend.waitFor(cancel::isFinishing));
    }
}

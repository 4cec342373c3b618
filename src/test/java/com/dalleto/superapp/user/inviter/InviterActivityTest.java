package com.dalleto.superapp.user.inviter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalleto.superapp.user.Backend;
import com.dalleto.superapp.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The inviter page asks for a dealer code, or for an inviter's phone with a picture captcha.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dalleto.superapp.user.sandbox")
public class InviterActivityTest {

    @Test
    public void dealerCodeOrInviterPhoneWithCaptcha() throws Exception {
        Backend.start().signIn().on("/createCodeImgWeb", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"codeImgId\":\"img-4\",\"codeImg\":"
                + "\"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==\"}}");
        InviterActivity inviter = Robolectric.buildActivity(InviterActivity.class).setup().get();
        assertEquals("经销商：", inviter.<TextView>findViewById(R.id.tv_inviter_type).getText().toString());
        assertEquals(View.INVISIBLE, inviter.findViewById(R.id.ll_code_img).getVisibility());

        Backend.tap(inviter.<RadioButton>findViewById(R.id.rb_person));
        assertEquals("邀请人：", inviter.<TextView>findViewById(R.id.tv_inviter_type).getText().toString());
        assertEquals("请输入邀请人手机号", inviter.<EditText>findViewById(R.id.et_inviter_code).getHint().toString());
        assertEquals(View.VISIBLE, inviter.findViewById(R.id.ll_code_img).getVisibility());
        assertTrue(Backend.waitFor(() -> inviter.<ImageView>findViewById(R.id.iv_code_img).getDrawable() != null));
    }
}

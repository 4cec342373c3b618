package com.dalleto.superapp.home.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.network.TestBackend;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.web.WebStartActivity;
import com.dalleto.superapp.home.R;
import com.dalleto.superapp.home.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The consent page of a first start: agreeing sets up the SDKs and opens the main screen; a
 * confirmed refusal opens the main screen as a guest; the agreement links open the plain page
 * that loads the agreement.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyProtocolActivityTest {

    private PrivacyProtocolActivity page;

    @Before
    public void firstStart() throws Exception {
        TestBackend.answerByPath();
        SPUtil.putNoClearBoolean("APP_PRIVACY_AGREED", false);
        page = Robolectric.buildActivity(PrivacyProtocolActivity.class).setup().get();
    }

    @Test
    public void agreeingOpensTheMainScreen() {
        page.findViewById(R.id.agree_button).performClick();

        assertTrue(Config.getPrivacyAgreed());
        Intent next = TestBackend.nextStarted();
        assertNotNull("agreeing led nowhere", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void confirmedRefusalOpensTheGuestMainScreen() {
        page.findViewById(R.id.reject_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.dalleto.superapp.common.R.id.cancel_tv).performClick();

        assertFalse(Config.getPrivacyAgreed());
        Intent next = TestBackend.nextStarted();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void privacyLinkLoadsTheAgreementPage() {
        TextView content = page.findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[1].onClick(content);

        Intent next = TestBackend.nextStarted();
        assertEquals(WebStartActivity.class.getName(), next.getComponent().getClassName());
        WebStartActivity agreement = Robolectric.buildActivity(WebStartActivity.class, next).setup().get();
        FrameLayout container = agreement.findViewById(com.dalleto.superapp.common.R.id.fl_container);
        WebView web = (WebView) container.getChildAt(0);
        assertEquals(HttpConstant.API_USER_PRIVACY_LINK, shadowOf(web).getLastLoadedUrl());
    }
}

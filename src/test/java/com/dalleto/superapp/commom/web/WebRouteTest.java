package com.dalleto.superapp.commom.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.utils.SdkInitializer;
import com.dalleto.superapp.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * After consent the router is set up, and the agreement links the screens open reach the agreement
 * screen, which titles the page by its type.
 */
@RunWith(RobolectricTestRunner.class)
public class WebRouteTest {

    private static Intent nextStarted(Application app) {
        long end = System.currentTimeMillis() + 10_000;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return next;
    }

    @Test
    public void privacyLinkOpensTheAgreementScreenWithItsTitle() {
        Application app = RuntimeEnvironment.getApplication();
        SPUtil.putNoClearBoolean("APP_PRIVACY_AGREED", true);
        SdkInitializer.initAllWithPrivacyCompliance(app);

        RouteUtil.navigatePrivacyWeb(HttpConstant.API_USER_PRIVACY_LINK);
        Intent started = nextStarted(app);

        assertNotNull("the route started nothing", started);
        assertEquals(WebPrivacyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(HttpConstant.API_USER_PRIVACY_LINK, started.getStringExtra("WEB_URL"));
        WebPrivacyActivity screen = Robolectric.buildActivity(WebPrivacyActivity.class, started).setup().get();
        TextView title = screen.findViewById(R.id.in_title_bar).findViewById(R.id.tv_title);
        assertEquals("隐私协议", title.getText().toString());
    }
}

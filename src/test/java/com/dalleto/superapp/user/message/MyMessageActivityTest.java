package com.dalleto.superapp.user.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalleto.superapp.commom.constant.H5Constant;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.web.WebActivity;
import com.dalleto.superapp.user.Backend;
import com.dalleto.superapp.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The message centre marks each box with its count of unread messages and opens the box's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dalleto.superapp.user.sandbox")
public class MyMessageActivityTest {

    /** The badge on a box's icon (which then shares a holder with it), or null when it has none. */
    private static String badge(View box) {
        View icon = box.findViewById(R.id.iv_icon);
        if (!(icon instanceof ViewGroup)) {
            return null;
        }
        ViewGroup holder = (ViewGroup) icon;
        for (int i = 0; i < holder.getChildCount(); i++) {
            if (holder.getChildAt(i) instanceof TextView) {
                return ((TextView) holder.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void boxesShowTheirUnreadCountsAndOpenTheirPages() throws Exception {
        Backend backend = Backend.start().signIn().on("/sendMessageController/getReadFlag",
                "{\"success\":true,\"data\":[{\"type\":1,\"count\":3},{\"type\":2,\"count\":0},{\"type\":3,\"count\":12}]}");
        RouteUtil.navigate("/user/MyMessageActivity");
        Intent started = Backend.nextStarted();
        assertNotNull(started);
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class, started).setup().get();

        assertNotNull(backend.request("/sendMessageController/getReadFlag"));
        View system = messages.findViewById(R.id.in_msg_system);
        assertTrue(Backend.waitFor(() -> "3".equals(badge(system))));
        assertEquals("12", badge(messages.findViewById(R.id.in_msg_event)));
        assertEquals(null, badge(messages.findViewById(R.id.in_msg_interact)));
        assertEquals(null, badge(messages.findViewById(R.id.in_msg_push)));

        Backend.tap(system);
        Intent page = Backend.nextStarted();
        assertNotNull(page);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(H5Constant.URL_MSG_SYSTEM, page.getStringExtra("WEB_URL"));
    }
}

package com.dalleto.superapp.commom.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.network.TestBackend;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.web.WebActivity;
import com.dalleto.superapp.commom.web.WebHtmlTextActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The push receiver: a tapped push opens its page and clears its red dot at the backend; a push
 * saying the account logged in elsewhere ends the session here.
 */
@RunWith(RobolectricTestRunner.class)
public class JPushMessageReceiverImplTest {

    @Test
    public void tappedDrivingDiaryOpensItsPageAndClearsTheRedDot() throws Exception {
        MockWebServer server = TestBackend.answerInOrder();
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage message = new NotificationMessage();
        message.inAppExtras = "{\"msgId\":\"17\",\"type\":\"4\",\"value1\":\"<p>120 km</p>\",\"value2\":\"行车日记\",\"messageType\":\"3\"}";

        new JPushMessageReceiverImpl().onNotifyMessageOpened(app, message);

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(WebHtmlTextActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("<p>120 km</p>", opened.getStringExtra("html"));
        assertEquals("行车日记", opened.getStringExtra("title"));
        assertTrue("started from the receiver, so as a new task",
                (opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        RecordedRequest cancel = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("no red-dot request", cancel);
        JsonObject body = JsonParser.parseString(cancel.getBody().readUtf8()).getAsJsonObject();
        assertEquals(17, body.get("id").getAsInt());
        assertEquals(3, body.get("messageType").getAsInt());
    }

    @Test
    public void loginElsewhereEndsTheSession() {
        SPUtil.putBoolean("APP_LOGIN", true);
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = "您的账号已在别处登录！";

        new JPushMessageReceiverImpl().onNotifyMessageArrived(RuntimeEnvironment.getApplication(), message);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(SPUtil.getBoolean("APP_LOGIN", true));
        assertEquals(Boolean.FALSE, LiveDataBus.loginState.getValue());
    }

    @Test
    public void tappedStudyVideoBroadcastOpensItsPage() throws Exception {
        TestBackend.answerInOrder().enqueue(new MockResponse().setBody("{\"code\":0}"));
        TestBackend.consentGiven();
        Intent tap = new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED)
                .putExtra("extras", "{\"msgId\":\"5\",\"type\":\"13\",\"value1\":\"88\",\"messageType\":\"1\"}");

        new JPushMessageReceiverImpl().onReceive(RuntimeEnvironment.getApplication(), tap);

        Intent opened = TestBackend.nextStarted();
        assertNotNull(opened);
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Config.getM116H5BaseUrl() + "/pages/cike/detail?id=88", opened.getStringExtra("WEB_URL"));
    }

    @Test
    public void tappedPushWithoutTypeStillClearsTheRedDot() throws Exception {
        MockWebServer server = TestBackend.answerInOrder();
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        NotificationMessage message = new NotificationMessage();
        message.inAppExtras = "{\"msgId\":\"21\",\"messageType\":\"2\"}";

        new JPushMessageReceiverImpl().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);

        RecordedRequest cancel = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("no red-dot request", cancel);
        assertEquals(21, JsonParser.parseString(cancel.getBody().readUtf8()).getAsJsonObject().get("id").getAsInt());
    }
}

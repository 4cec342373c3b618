package net.fennora.sytaren.common.httpapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.httpapi.api.AddFriend;
import net.fennora.sytaren.common.httpapi.request.AddFriendRequest;
import net.fennora.sytaren.common.httpapi.response.AddFriendResponse;
import net.fennora.sytaren.common.utils.PersonalInfoChangeManager;
import net.fennora.sytaren.utils.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A backend call of the car-link module: the body goes out as JSON with the user's token, the
 * answer comes back parsed on the main thread, and an expired login (code 1015) is told to the
 * screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpApiBaseTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        HttpConstants.setBaseUrl(server.url("/").toString());
        SpUtil.put(MainApplication.getInstance(), "X-TOKEN", "token-1");
    }

    @After
    public void tearDown() throws Exception {
        HttpConstants.setBaseUrl(null);
        server.shutdown();
    }

    private AddFriendResponse addFriend(String userId) throws InterruptedException {
        AtomicReference<AddFriendResponse> answer = new AtomicReference<>();
        AddFriendRequest request = new AddFriendRequest();
        request.setF_user_id(userId);
        AddFriend call = new AddFriend();
        call.setBody(request);
        call.setOnJsonHttpResponseListener(new HttpApiBase.JsonHttpResponseListener<AddFriendResponse>() {
            @Override
            public void onSuccess(AddFriendResponse results, String rawResponse) {
                answer.set(results);
            }

            @Override
            public void onFailure(Throwable throwable, String errorResponse) {
            }
        });
        call.post();
        for (int i = 0; i < 250 && answer.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer.get();
    }

    @Test
    public void postsWithTokenAndHandsBackTheAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\"}"));
        AddFriendResponse answer = addFriend("42");
        assertNotNull(answer);
        assertEquals(0, answer.getCode());
        assertEquals("ok", answer.getMsg());

        RecordedRequest recorded = server.takeRequest();
        assertEquals("POST", recorded.getMethod());
        assertEquals("/" + new AddFriend().getApiName(), recorded.getPath());
        assertEquals("token-1", recorded.getHeader("X-TOKEN"));
        String client = new String(android.util.Base64.decode(recorded.getHeader("X-CLIENT"), 0), "UTF-8");
        assertEquals(MainApplication.getInstance().getPackageName(), new org.json.JSONObject(client).getString("package"));
        assertNotNull(recorded.getHeader("X-DEVICE"));
        assertTrue(recorded.getBody().readUtf8().contains("\"f_user_id\":\"42\""));
    }

    @Test
    public void expiredLoginIsToldToTheScreens() throws Exception {
        List<Integer> states = new ArrayList<>();
        PersonalInfoChangeManager.RefreshListener listener = state -> {
            states.add(state);
            return false;
        };
        PersonalInfoChangeManager.get().addListener(listener);
        try {
            server.enqueue(new MockResponse().setBody("{\"code\":1015,\"msg\":\"expired\"}"));
            assertEquals(1015, addFriend("42").getCode());
            assertEquals(1, states.size());
            assertEquals(PersonalInfoChangeManager.STATE_LOGIN_EXPIRED, (int) states.get(0));
        } finally {
            PersonalInfoChangeManager.get().removeListener(listener);
        }
    }
}

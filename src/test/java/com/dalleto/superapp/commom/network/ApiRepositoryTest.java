package com.dalleto.superapp.commom.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import com.dalleto.superapp.commom.network.model.newly.GetAgreementResponse;
import com.dalleto.superapp.commom.network.model.newly.mine.NewLoginResponse;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.utils.MD5Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The network stack as the screens use it: ApiRepository builds the request, RetrofitHelper sends it
 * to the base-URL setting with the headers of the app, and the answer comes back on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRepositoryTest {

    private MockWebServer server;

    private static <T> T await(AtomicReference<T> result) {
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return result.get();
    }

    @Test
    public void agreementRequestCarriesTheAppHeadersAndItsAnswerIsRead() throws Exception {
        server = TestBackend.answerInOrder();
        Config.uid3A = "U1001";
        Config.a3RefreshToken = "refresh-1";
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\",\"data\":{\"version\":\"2.1\"}}"));

        AtomicReference<Object> result = new AtomicReference<>();
        ApiRepository.getNewAgreement(1, "1", "rf", new HttpCallBack<GetAgreementResponse>() {
            @Override
            public void onSuccess(GetAgreementResponse response) {
                result.set(response);
            }

            @Override
            public void onFailure(Throwable e) {
                result.set(e);
            }
        });
        Object answer = await(result);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        assertEquals("/manageapi/system/agreement/getNewAgreement", request.getPath());
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("rf", body.get("dataSources").getAsString());
        assertEquals("7", request.getHeader("channelID"));
        assertEquals("U1001", request.getHeader("uid"));
        assertEquals("Bearer refresh-1", request.getHeader("Authorization"));
        String timestamp = request.getHeader("requestTimeStamp");
        assertEquals(MD5Utils.encrypt("U1001" + timestamp + "YOUR_SIGN_SALT"), request.getHeader("encryption"));
        JsonObject identity = JsonParser.parseString(request.getHeader("identityParam")).getAsJsonObject();
        assertEquals("U1001", identity.get("userId").getAsString());

        assertTrue(String.valueOf(answer), answer instanceof GetAgreementResponse);
        assertEquals("2.1", ((GetAgreementResponse) answer).getData().getString("version"));
    }

    @Test
    public void refusedLoginEndsTheLocalSession() throws Exception {
        server = TestBackend.answerInOrder();
        Config.a3Token = "token-1";
        SPUtil.putBoolean("APP_LOGIN", true);
        LiveDataBus.loginState.setValue(true);
        server.enqueue(new MockResponse().setBody("{\"code\":401,\"msg\":\"expired\"}"));

        AtomicReference<Object> result = new AtomicReference<>();
        ApiRepository.refreshToken(new HttpCallBack<UserBaseResponse>() {
            @Override
            public void onSuccess(UserBaseResponse response) {
                result.set(response);
            }

            @Override
            public void onFailure(Throwable e) {
                result.set(e);
            }
        });
        Object answer = await(result);
        server.takeRequest(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(String.valueOf(answer), answer instanceof UserBaseResponse);
        assertTrue(((UserBaseResponse) answer).isAuthenticationFailure());
        assertFalse(SPUtil.getBoolean("APP_LOGIN", true));
        assertEquals(Boolean.FALSE, LiveDataBus.loginState.getValue());
        assertEquals("", Config.getA3Token());
        assertNull(LiveDataBus.userPersonalInfo.getValue());
    }

    @Test
    public void loginAnswerAndCredentialsStayOutOfTheLog() throws Exception {
        server = TestBackend.answerInOrder();
        Config.a3RefreshToken = "refresh-secret-2";
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"success\",\"data\":{\"token\":\"token-secret-3\","
                + "\"refreshToken\":\"refresh-secret-4\",\"no\":\"N1\",\"userName\":\"车主\",\"userCode\":\"C1\",\"userType\":\"01\"}}"));

        AtomicReference<Object> result = new AtomicReference<>();
        ApiRepository.oneKeyLogin("carrier-token", new HttpCallBack<NewLoginResponse>() {
            @Override
            public void onSuccess(NewLoginResponse response) {
                result.set(response);
            }

            @Override
            public void onFailure(Throwable e) {
                result.set(e);
            }
        });
        assertTrue(String.valueOf(result), await(result) instanceof NewLoginResponse);
        server.takeRequest(5, TimeUnit.SECONDS);

        boolean requestLogged = false;
        for (ShadowLog.LogItem line : ShadowLog.getLogs()) {
            assertFalse(line.msg, line.msg.contains("secret"));
            requestLogged |= line.msg.contains("--> POST") && line.msg.contains("/rfAppUserLogin/oneClickLogin");
        }
        assertTrue("the request went unlogged", requestLogged);
    }
}

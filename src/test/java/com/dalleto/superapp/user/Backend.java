package com.dalleto.superapp.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.network.model.newly.mine.NewLoginUser;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.utils.ClickUtils;
import com.dalleto.superapp.commom.utils.LoginUtil;
import com.dalleto.superapp.commom.utils.SdkInitializer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's backend on this machine for the user screens: answers by path suffix and keeps what was
 * asked. One server for the sandbox, as the app builds its HTTP client once, on the base URL it
 * finds first; the user tests run in a sandbox of their own (see their @Config) so that URL is this
 * server's. Each test starts the app as after consent: the router and SDKs are set up.
 */
public final class Backend extends Dispatcher {

    private static Backend instance;

    private final MockWebServer server = new MockWebServer();
    private final List<RecordedRequest> requests = new ArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    private Backend() throws IOException {
        server.setDispatcher(this);
        server.start();
    }

    /** The backend with no answers and no requests, the app pointed at it, consent given. */
    public static synchronized Backend start() throws IOException {
        if (instance == null) {
            instance = new Backend();
        }
        instance.answers.clear();
        synchronized (instance.requests) {
            instance.requests.clear();
        }
        // the app keeps its stores in statics too: each test starts as a fresh install, signed out
        SPUtil.clear();
        Config.clear();
        LiveDataBus.loginState.setValue(false);
        LiveDataBus.userPersonalInfo.setValue(null);
        LiveDataBus.wxLoginCode.setValue(null);
        // and the last tap (each test's clock starts anew): a tap on no control forgets it
        ClickUtils.isFastClick(Integer.MIN_VALUE, 0);
        Config.setHttpBaseUrl(instance.server.url("/").toString());
        SPUtil.putNoClearBoolean("APP_PRIVACY_AGREED", true);
        SdkInitializer.initAllWithPrivacyCompliance(RuntimeEnvironment.getApplication());
        // the router (like SdkInitializer) keeps the sandbox's first Application in statics: it is
        // set up again on this test's
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
        return instance;
    }

    /** Signs the user in as a login answer does (the session stored, the 3A account fetched). */
    public Backend signIn() {
        on("/searchThirdPartyUserBaseInformationOne",
                "{\"code\":0,\"msg\":\"ok\",\"data\":{\"aaaid\":1001,\"tspId\":5,\"token\":\"a3\",\"refreshToken\":\"r3\"}}");
        NewLoginUser user = new Gson().fromJson(
                "{\"id\":7,\"no\":\"N7\",\"token\":\"t7\",\"userName\":\"Wu\",\"phone\":\"13800138000\",\"realPhone\":\"13800138000\"}",
                NewLoginUser.class);
        LoginUtil.dealLoginSuccess(user);
        waitFor(() -> Boolean.TRUE.equals(LiveDataBus.loginState.getValue()));
        return this;
    }

    /** Answers requests whose path (without query) ends with the suffix; a success with no data by default. */
    public Backend on(String pathSuffix, String json) {
        answers.put(pathSuffix, json);
        return this;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        synchronized (requests) {
            requests.add(request);
        }
        String path = request.getPath().split("\\?")[0];
        for (Map.Entry<String, String> answer : answers.entrySet()) {
            if (path.endsWith(answer.getKey())) {
                return new MockResponse().setBody(answer.getValue()).setHeader("Content-Type", "application/json");
            }
        }
        return new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\"}").setHeader("Content-Type", "application/json");
    }

    /** The first request to a path ending with the suffix, waiting for it while the main looper runs; null if none came. */
    public RecordedRequest request(String pathSuffix) {
        RecordedRequest[] found = new RecordedRequest[1];
        waitFor(() -> (found[0] = find(pathSuffix)) != null);
        return found[0];
    }

    /** Whether a request to a path ending with the suffix came, without waiting. */
    public boolean asked(String pathSuffix) {
        return find(pathSuffix) != null;
    }

    /** The latest request to a path ending with the suffix, without waiting; null if none came. */
    public RecordedRequest last(String pathSuffix) {
        RecordedRequest found = null;
        synchronized (requests) {
            for (RecordedRequest request : requests) {
                if (request.getPath().split("\\?")[0].endsWith(pathSuffix)) {
                    found = request;
                }
            }
        }
        return found;
    }

    /** How many requests to paths ending with the suffix came so far. */
    public int count(String pathSuffix) {
        int count = 0;
        synchronized (requests) {
            for (RecordedRequest request : requests) {
                if (request.getPath().split("\\?")[0].endsWith(pathSuffix)) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Taps a view a second after whatever was tapped before (the screens ignore quick repeats). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecordedRequest find(String pathSuffix) {
        synchronized (requests) {
            for (RecordedRequest request : requests) {
                if (request.getPath().split("\\?")[0].endsWith(pathSuffix)) {
                    return request;
                }
            }
        }
        return null;
    }

    /** The JSON body of a request. */
    public static JsonObject body(RecordedRequest request) {
        return JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject();
    }

    /** Runs the main looper until the condition holds or 10 seconds pass; tells whether it held. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** The next activity the app started, waiting for it while the main looper runs. */
    public static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }
}

package com.dalleto.superapp.vehicle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.blankj.utilcode.util.GsonUtils;
import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.utils.SdkInitializer;
import com.dalleto.superapp.home.main.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The vehicle screens as a logged-in user with a current vehicle reaches them, their backend on
 * this machine (answers by path suffix, keeps what was asked). RetrofitHelper keeps the base URL
 * it is first built with, so one server serves all tests of a class (each class runs in a JVM of its
 * own).
 */
public abstract class VehicleTestBase {
    protected static final String VIN = "LVTEST00000000001";

    private static MockWebServer server;
    private static final Map<String, Function<JsonObject, String>> answers = new ConcurrentHashMap<>();
    private static final List<RecordedRequest> requests = new ArrayList<>();

    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Closes what the test opened: the program's LiveData outlive the screens that observe them. */
    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished and destroyed by the code itself
            }
        }
        idle(100);
    }

    private <T extends Activity> T open(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @Before
    public void setUpBackendAndUser() throws IOException {
        if (Boolean.getBoolean("vehicle.log")) {
            ShadowLog.stream = System.out;
        }
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    synchronized (requests) {
                        requests.add(request);
                    }
                    String path = request.getPath().split("\\?")[0];
                    for (Map.Entry<String, Function<JsonObject, String>> answer : answers.entrySet()) {
                        if (path.endsWith(answer.getKey())) {
                            return new MockResponse().setHeader("Content-Type", "application/json")
                                    .setBody(answer.getValue().apply(body(request)));
                        }
                    }
                    return new MockResponse().setResponseCode(404);
                }
            });
            server.start();
        }
        answers.clear();
        synchronized (requests) {
            requests.clear();
        }
        Config.setHttpBaseUrl(server.url("/").toString());
        // what the login stores for the account
        SPUtil.putBoolean("APP_LOGIN", true);
        SPUtil.putString("APP_NO", "N1001");
        SPUtil.putString("APP_3A_UID", "U1001");
        SPUtil.putString("APP_MOBILE", "13900000001");
        SPUtil.putInt("APP_TSP_ID", 1);
        SPUtil.putString("APP_USER_NAME", "车主");
        Config.setVin(VIN);
        LiveDataBus.loginState.setValue(true);
        LiveDataBus.curTspVin.setValue(VIN);
        // what the program runs once the user has agreed to the privacy terms (ARouter among it)
        SdkInitializer.initAllWithPrivacyCompliance(BaseApp.getAppContext());
    }

    /** A vehicle state as the backend reports it (all four tyre pressures), with these fields. */
    protected static String vehicleState(String fields) {
        return "{\"vin\":\"" + VIN + "\",\"tirePressureFrontLeft\":\"250\",\"tirePressureFrontRight\":\"250\","
                + "\"tirePressureRearLeft\":\"250\",\"tirePressureRearRight\":\"250\"," + fields + "}";
    }

    /**
     * The car on the vehicle backend: it supports these function codes, reports a state with
     * these fields, stands at 31.82/117.22, and does every remote command it is sent (each result
     * is polled by its operation id).
     */
    protected static void answerVehicle(String stateFields, String... functionCodes) {
        StringBuilder functions = new StringBuilder();
        for (String code : functionCodes) {
            functions.append(functions.length() == 0 ? "" : ",").append("{\"code\":\"").append(code).append("\"}");
        }
        on("/vehicle/vehicle-support-function", "{\"code\":0,\"returnSuccess\":true,\"data\":[" + functions + "]}");
        on("/vehicle/query-vehicle-condition", "{\"code\":0,\"returnSuccess\":true,\"operationId\":\"op-state\"}");
        on("/vehicle/query-vehicle-location", "{\"code\":0,\"returnSuccess\":true,\"operationId\":\"op-location\"}");
        on("/vehicle/remote-vehicle-control", "{\"code\":0,\"returnSuccess\":true,\"operationId\":\"op-cmd\"}");
        on("/vehicle/vehicle-async-results", body -> {
            String id = body.get("operationId").getAsString();
            String data = id.equals("op-state") ? ",\"data\":" + vehicleState(stateFields)
                    : id.equals("op-location") ? ",\"data\":{\"lat\":\"31.82\",\"lon\":\"117.22\"}" : "";
            return "{\"code\":0,\"returnSuccess\":true,\"operationId\":\"" + id + "\",\"status\":\"SUCCEED\"" + data + "}";
        });
    }

    /** Answers requests whose path ends with the suffix with this JSON. */
    protected static void on(String pathSuffix, String json) {
        answers.put(pathSuffix, body -> json);
    }

    /** Answers requests whose path ends with the suffix with what the function makes of the body. */
    protected static void on(String pathSuffix, Function<JsonObject, String> answer) {
        answers.put(pathSuffix, answer);
    }

    /** The requests so far whose path ends with the suffix. */
    protected static List<RecordedRequest> requests(String pathSuffix) {
        List<RecordedRequest> found = new ArrayList<>();
        synchronized (requests) {
            for (RecordedRequest r : requests) {
                if (r.getPath().split("\\?")[0].endsWith(pathSuffix)) {
                    found.add(r);
                }
            }
        }
        return found;
    }

    protected static JsonObject body(RecordedRequest request) {
        String text = request.getBody().clone().readUtf8();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    /** Runs the main looper (answers arrive on other threads) until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                StringBuilder asked = new StringBuilder();
                synchronized (requests) {
                    for (RecordedRequest r : requests) {
                        asked.append('\n').append(r.getPath());
                    }
                }
                throw new AssertionError("condition not met in time; asked:" + asked);
            }
            idle(50);
        }
    }

    /** Lets the main looper run for this many milliseconds of its clock. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The text of the last toast (ToastUtil shows it in a view of its own). */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            return message == null ? null : message.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** A user who never logged in (or logged out): no account, no current vehicle. */
    protected static void loggedOut() {
        SPUtil.putBoolean("APP_LOGIN", false);
        Config.setVin("");
        LiveDataBus.loginState.setValue(false);
        LiveDataBus.curTspVin.setValue(null);
    }

    /**
     * The main screen, which opens on its vehicle tab for a user who agreed to the privacy terms,
     * once the vehicle home shows the text (from the vehicle state the backend gave).
     */
    protected Activity openVehicleTab(String shownText) {
        SPUtil.putNoClearBoolean("APP_PRIVACY_AGREED", true);
        Activity main = open(MainActivity.class, new Intent());
        await(() -> findText(main.getWindow().getDecorView(), shownText) != null);
        // the controls refuse a tap within 500 ms of the (clock's) start as a repeated tap
        idle(1000);
        return main;
    }

    /** The map page of the car's position card, with 天鹅湖公园 kept from an earlier search. */
    protected Activity openMapPageWithHistory() {
        PoiItemV2 poi = new PoiItemV2("B0001", new LatLonPoint(31.8206, 117.2272), "天鹅湖公园", "示例区示例路8号");
        SPUtil.cacheString("SearchPoiHistory", GsonUtils.toJson(Collections.singletonList(poi)));
        Activity main = openVehicleTab("50");
        await(() -> main.findViewById(R.id.v_mask) != null);
        main.findViewById(R.id.v_mask).performClick();
        return startedActivity();
    }

    /**
     * The next activity the code starts (routes pass the interceptors on the router's threads
     * first), built and shown as the system would; the system's permission requests are passed by.
     */
    protected Activity startedActivity() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null);
        try {
            Activity started = open(Class.forName(next[0].getComponent().getClassName())
                    .asSubclass(Activity.class), next[0]);
            idle(100);
            return started;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected <T extends Activity> T start(Class<T> activity, Intent intent) {
        T started = open(activity, intent);
        idle(100);
        return started;
    }

    /** Taps the view showing this text, where its card or row takes the tap. */
    protected static void tapText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on the screen");
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The first visible view showing exactly this text, or null. */
    protected static View findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

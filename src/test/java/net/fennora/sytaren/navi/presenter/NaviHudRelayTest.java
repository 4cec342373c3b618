package net.fennora.sytaren.navi.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.dalleto.superapp.commom.utils.AMapManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.ec.CarLink;
import net.fennora.sytaren.navi.driver.bean.RouteData;
import net.fennora.sytaren.navi.presenter.inter.listener.IPlanRoutesListener;
import net.fennora.sytaren.navi.state.NavigationPage;
import net.fennora.sytaren.navi.state.NavigationStopType;
import net.fennora.sytaren.navi.state.SupportNaviMode;
import net.fennora.sytaren.sdk_communication.PXCService;

/**
 * The HUD relay of the AMap navigation: with a car linked (this test, on the PXC port), the start
 * of guidance, each guidance step (turn icon, roads, distances and times) and the end go to the
 * car. The navigation engine's native part does not run on the JVM (its native methods do
 * nothing here), so the test reports the engine's steps in its place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.autonavi"})
public class NaviHudRelayTest {
    private final Context context = MainApplication.getInstance();
    private final IPlanRoutesListener planner = new IPlanRoutesListener() {
        @Override
        public void prePlan(boolean checkMotoLicense) {
        }

        @Override
        public void onPlanSuccess(ArrayList<RouteData> routes) {
        }

        @Override
        public void onPlanFailure(int code, String msg) {
        }
    };

    @Before
    public void setUp() {
        // the user has agreed to the map provider's privacy terms (SdkInitializer after consent)
        AMapManager.getInstance().updatePrivacyAgree(context);
        NaviDataManager.get().init(context, SupportNaviMode.DEFAULT.value());
    }

    void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    void plan() {
        NaviDataManager.get().planRoutes(context, new NaviLatLng(39.908, 116.397), new NaviLatLng(39.990, 116.481),
                List.of(new NaviLatLng(39.95, 116.44)), planner);
    }

    static JsonObject receive(DataInputStream in, String cmd) throws Exception {
        while (true) {
            byte[] body = new byte[in.readInt()];
            in.readFully(body);
            JsonObject frame = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            if (cmd.equals(frame.get("cmd").getAsString())) {
                return frame.getAsJsonObject("data");
            }
        }
    }

    @Test
    public void guidanceGoesToTheCarHud() throws Exception {
        System.setProperty("pxc.port", "0");
        PXCService service = PXCService.getInstance(context);
        service.start();
        setOnline(true);
        plan();

        try (Socket car = new Socket("127.0.0.1", service.getPort())) {
            car.setSoTimeout(5000);
            DataOutputStream out = new DataOutputStream(car.getOutputStream());
            DataInputStream in = new DataInputStream(car.getInputStream());
            JsonObject hello = new JsonObject();
            hello.addProperty("huid", "HU-1");
            hello.addProperty("transportType", 2);
            hello.addProperty("phoneHUDDownload", true);
            CarLink.send(out, "ECP_C2P_CLIENT_INFO", hello);
            for (int i = 0; i < 100 && !service.getPXCForCar().isConnecting(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(service.getPXCForCar().isConnecting());

            // the engine starts guiding (GPS) and reports the first step
            NaviDataManager.get().onStartNavigation(1);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(receive(in, "ECP_P2C_NAVI_STATUS").get("naviStatus").getAsBoolean());
            NaviInfo step = new NaviInfo();
            step.setIconType(2);
            step.setCurrentRoadName("长安街");
            step.setNextRoadName("西单北大街");
            step.setCurStepRetainDistance(300);
            step.setCurStepRetainTime(40);
            step.setPathRetainDistance(12000);
            step.setPathRetainTime(900);
            NaviDataManager.get().onNaviInfoUpdate(step);
            shadowOf(Looper.getMainLooper()).idle();
            JsonObject hud = receive(in, "ECP_P2C_PHONE_HUDINFO").getAsJsonObject("hudinfo");
            assertEquals(0, hud.get("status").getAsInt());
            assertEquals(2, hud.get("naviIcon").getAsInt());
            assertEquals("长安街", hud.get("currentRoad").getAsString());
            assertEquals("西单北大街", hud.get("nextRoad").getAsString());
            assertEquals(300, hud.get("roadRemainingDistance").getAsInt());
            assertEquals(12000, hud.get("destinationRemainingDistance").getAsInt());
            assertEquals(900, hud.get("destinationRemainingTime").getAsInt());

            // the user stops: the car hears the end
            NaviDataManager.get().stopNavigation(NavigationPage.HOME_WIDGET, NavigationStopType.CLICK);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(receive(in, "ECP_P2C_NAVI_STATUS").get("naviStatus").getAsBoolean());
            assertEquals(1, receive(in, "ECP_P2C_PHONE_HUDINFO").getAsJsonObject("hudinfo").get("status").getAsInt());
        } finally {
            service.stop();
        }
    }
}

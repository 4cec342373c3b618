package net.fennora.sytaren.navi.presenter;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amap.api.navi.model.NaviInfo;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.time.Duration;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.ec.CarLink;
import net.fennora.sytaren.navi.state.NavigationPage;
import net.fennora.sytaren.navi.state.NavigationStopType;
import net.fennora.sytaren.sdk_communication.PXCService;

/**
 * The GPS signal state in the HUD relay of the AMap navigation (set up as in NaviHudRelayTest): a
 * weak signal reaches the linked car as weak. It runs in its own class, so in its own JVM: the
 * navigation state that one guidance leaves behind in a sandbox can hold back the next one's HUD.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.autonavi"})
public class NaviHudSignalTest {
    private final NaviHudRelayTest relay = new NaviHudRelayTest();

    @Test
    public void aWeakGpsSignalReachesTheCarHudAsWeak() throws Exception {
        relay.setUp();
        System.setProperty("pxc.port", "0");
        PXCService service = PXCService.getInstance(MainApplication.getInstance());
        service.start();
        relay.setOnline(true);
        relay.plan();

        try (Socket car = new Socket("127.0.0.1", service.getPort())) {
            car.setSoTimeout(5000);
            JsonObject hello = new JsonObject();
            hello.addProperty("huid", "HU-1");
            hello.addProperty("transportType", 2);
            hello.addProperty("phoneHUDDownload", true);
            CarLink.send(new DataOutputStream(car.getOutputStream()), "ECP_C2P_CLIENT_INFO", hello);
            for (int i = 0; i < 100 && !service.getPXCForCar().isConnecting(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            NaviDataManager.get().onStartNavigation(1);
            // past the 500 ms HUD pace the engine finds the GPS signal weak, then reports a step
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            NaviDataManager.get().onGpsSignalWeak(true);
            NaviInfo step = new NaviInfo();
            step.setIconType(2);
            NaviDataManager.get().onNaviInfoUpdate(step);
            shadowOf(Looper.getMainLooper()).idle();
            DataInputStream in = new DataInputStream(car.getInputStream());
            assertFalse(NaviHudRelayTest.receive(in, "ECP_P2C_PHONE_HUDINFO").getAsJsonObject("hudinfo").get("signalIntensity").getAsBoolean());
        } finally {
            NaviDataManager.get().onGpsSignalWeak(false);
            NaviDataManager.get().stopNavigation(NavigationPage.HOME_WIDGET, NavigationStopType.CLICK);
            shadowOf(Looper.getMainLooper()).idle();
            service.stop();
        }
    }
}

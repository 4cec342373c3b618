package net.fennora.sytaren.baidumap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNaviListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.ec.CarLink;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.sytaren.baidumap.utils.BdNaviDataManager;
import net.sytaren.engine.map.MapManager;

/**
 * The HUD relay of the Baidu navigation: with the map engine started, a linked car (this test, on
 * the PXC port) hears that navigation started, each guidance step (turn icon code, road,
 * distances) at most every 500 ms, and the end.
 */
@RunWith(RobolectricTestRunner.class)
public class BMapDataControllerTest {

    @After
    public void tearDown() {
        PXCService.getInstance(MainApplication.getInstance()).stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static JsonObject receive(DataInputStream in, String cmd) throws Exception {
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
    public void guidanceGoesToTheCar() throws Exception {
        System.setProperty("pxc.port", "0");
        PXCService service = PXCService.getInstance(MainApplication.getInstance());
        service.start();
        MapManager.get().initMapSdk(true, false);

        try (Socket car = new Socket("127.0.0.1", service.getPort())) {
            car.setSoTimeout(5000);
            DataOutputStream out = new DataOutputStream(car.getOutputStream());
            DataInputStream in = new DataInputStream(car.getInputStream());
            JsonObject hello = new JsonObject();
            hello.addProperty("huid", "HU-1");
            hello.addProperty("transportType", 2);
            CarLink.send(out, "ECP_C2P_CLIENT_INFO", hello);
            waitFor(() -> service.getPXCForCar().isConnecting());
            assertTrue(service.getPXCForCar().isConnecting());

            BdNaviDataManager.get().getNaviStatusListener().onNaviStart(BMapBridge.StartType.CLICK);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(receive(in, "ECP_P2C_NAVI_STATUS").get("naviStatus").getAsBoolean());

            IBNaviListener engine = BaiduNaviManagerFactory.getRouteGuideManager().getNaviListener();
            // the relay sends nothing in its first 500 ms
            Thread.sleep(600);
            engine.onGuideInfoUpdate("turn_left", null, 300, "长安街", false);
            shadowOf(Looper.getMainLooper()).idle();
            JsonObject hud = receive(in, "ECP_P2C_PHONE_HUDINFO").getAsJsonObject("hudinfo");
            assertEquals(0, hud.get("status").getAsInt());
            assertEquals(2, hud.get("naviIcon").getAsInt());
            assertEquals("长安街", hud.get("nextRoad").getAsString());
            assertEquals(300, hud.get("roadRemainingDistance").getAsInt());

            // a step right after the last one goes out with the next update after 500 ms
            engine.onGuideInfoUpdate("turn_right", null, 250, "西单北大街", false);
            Thread.sleep(600);
            engine.onRemainInfoUpdate(12000, 900);
            shadowOf(Looper.getMainLooper()).idle();
            do {
                hud = receive(in, "ECP_P2C_PHONE_HUDINFO").getAsJsonObject("hudinfo");
            } while (hud.get("destinationRemainingDistance").getAsInt() != 12000);
            assertEquals(3, hud.get("naviIcon").getAsInt());
            assertEquals("西单北大街", hud.get("nextRoad").getAsString());
            assertEquals(12000, hud.get("destinationRemainingDistance").getAsInt());
            assertEquals(900, hud.get("destinationRemainingTime").getAsInt());

            BdNaviDataManager.get().getNaviStatusListener().stopNavigation(BMapBridge.StopType.CLICK);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(false, receive(in, "ECP_P2C_NAVI_STATUS").get("naviStatus").getAsBoolean());
            assertEquals(1, receive(in, "ECP_P2C_PHONE_HUDINFO").getAsJsonObject("hudinfo").get("status").getAsInt());
        }
    }
}

package net.fennora.sytaren.ec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_STOP_SERVICE;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;

/**
 * The host app's car link through EcManager: a car (this test, over the PXC port) links, the host
 * hears the status and the car's data, messages reach the car, and the end of the link.
 */
@RunWith(RobolectricTestRunner.class)
public class EcManagerTest {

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

    private static JsonObject receive(DataInputStream in) throws Exception {
        byte[] body = new byte[in.readInt()];
        in.readFully(body);
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void carLinksSendsAndLeaves() throws Exception {
        System.setProperty("pxc.port", "0");
        List<Integer> statuses = new ArrayList<>();
        List<String> data = new ArrayList<>();
        EcManager manager = EcManager.getManager();
        manager.init();
        manager.setEcStatusCallback(statuses::add);
        manager.setEcDataCallback(new EcDataCallback() {
            @Override
            public void onReceiveCarName(String name) {
                data.add("name:" + name);
            }

            @Override
            public void onReceiveCarHuid(String huid) {
                data.add("huid:" + huid);
            }

            @Override
            public void onReceiveConnectType(int type) {
                data.add("type:" + type);
            }
        });
        manager.startPXC();
        PXCService service = PXCService.getInstance(MainApplication.getInstance());
        int port = service.getPort();
        assertTrue(port > 0);
        assertFalse(manager.isPxcConnected());

        try (Socket car = new Socket("127.0.0.1", port)) {
            DataOutputStream out = new DataOutputStream(car.getOutputStream());
            DataInputStream in = new DataInputStream(car.getInputStream());
            JsonObject hello = new JsonObject();
            hello.addProperty("huid", "HU-1");
            hello.addProperty("carName", "Test car");
            hello.addProperty("transportType", 2);
            hello.addProperty("screenMode", "cover");
            hello.addProperty("supportMic", true);
            CarLink.send(out, "ECP_C2P_CLIENT_INFO", hello);
            // the link is up on the socket thread; its status reaches the callbacks on the main looper
            waitFor(() -> manager.isPxcConnected() && !statuses.isEmpty());

            assertTrue(manager.isPxcConnected());
            assertEquals(List.of(EcManager.STATUS_EC_CONNECTED), statuses);
            assertEquals(List.of("name:Test car", "huid:HU-1", "type:2"), data);
            PXCForCar pxcForCar = service.getPXCForCar();
            assertTrue(pxcForCar.isCoverMode());
            assertTrue(pxcForCar.isSupportMic());
            assertFalse(pxcForCar.isDAProduct());

            assertTrue(pxcForCar.addSendCmdIfConnected(new ECP_P2C_STOP_SERVICE(MainApplication.getInstance())));
            car.setSoTimeout(5000);
            assertEquals("ECP_P2C_STOP_SERVICE", receive(in).get("cmd").getAsString());
        }
        // the link flag drops on the link's thread; the status callback follows on the main looper
        waitFor(() -> statuses.size() == 2);
        assertFalse(manager.isPxcConnected());
        assertEquals(List.of(EcManager.STATUS_EC_CONNECTED, EcManager.STATUS_EC_DISCONNECTED), statuses);
        assertFalse(service.getPXCForCar().addSendCmdIfConnected(new ECP_P2C_STOP_SERVICE(MainApplication.getInstance())));
    }

    @Test
    public void aLinkWithoutHelloIsDropped() throws Exception {
        System.setProperty("pxc.port", "0");
        EcManager.getManager().startPXC();
        int port = PXCService.getInstance(MainApplication.getInstance()).getPort();
        try (Socket car = new Socket("127.0.0.1", port)) {
            CarLink.send(new DataOutputStream(car.getOutputStream()), "ECP_C2P_AUDIO_PLAY_END", new JsonObject());
            car.setSoTimeout(5000);
            assertEquals(-1, car.getInputStream().read());
        }
        assertFalse(EcManager.getManager().isPxcConnected());
    }

    @Test
    public void aHelloWithoutTransportOrLinkWaysLeavesThemUnknownAndAll() throws Exception {
        System.setProperty("pxc.port", "0");
        EcManager.getManager().startPXC();
        PXCService service = PXCService.getInstance(MainApplication.getInstance());
        try (Socket car = new Socket("127.0.0.1", service.getPort())) {
            JsonObject hello = new JsonObject();
            hello.addProperty("huid", "HU-2");
            CarLink.send(new DataOutputStream(car.getOutputStream()), "ECP_C2P_CLIENT_INFO", hello);
            waitFor(() -> EcManager.getManager().isPxcConnected());
            assertEquals(-1, PXCForCar.getTransportType());
            assertEquals(-1, service.getPXCForCar().getClientInfo().getSupportConnect());
        }
    }

    @Test
    public void toEcActivityOpensTheEcScreenWithTheCallersIntent() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent launch = new Intent("android.hardware.usb.action.USB_ACCESSORY_ATTACHED");
        launch.putExtra("DIRECT_START", "ec_group");
        EcManager.getManager().toEcActivity(host, launch);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals("net.fennora.sytaren.EcActivity", started.getComponent().getClassName());
        assertEquals("android.hardware.usb.action.USB_ACCESSORY_ATTACHED", started.getAction());
        assertEquals("ec_group", started.getStringExtra("DIRECT_START"));

        EcManager.getManager().planRoute(host, Uri.parse("geo:30.5,114.4?q=Place"));
        Intent route = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        assertEquals("geo", route.getData().getScheme());
        assertEquals("net.fennora.sytaren.EcActivity", route.getComponent().getClassName());
    }
}

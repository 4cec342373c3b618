package net.fennora.sytaren.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fennora.sytaren.ec.CarLink;
import net.fennora.sytaren.sdk_communication.PXCService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Switching true mirroring tells the linked car which screen to show: the phone's own screen
 * puts the module's car screens in the background, and back off brings them to the front.
 */
@RunWith(RobolectricTestRunner.class)
public class TrueMirrorSwitchTest {

    @After
    public void tearDown() {
        MediaProjectService.getInstance().resetMirrorFlag();
        PXCService.getInstance(MainApplication.getInstance()).stop();
    }

    private static String nextSwitch(DataInputStream in) throws Exception {
        while (true) {
            byte[] body = new byte[in.readInt()];
            in.readFully(body);
            JsonObject frame = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            if ("ECP_P2C_SWITCH_EC".equals(frame.get("cmd").getAsString())) {
                return frame.getAsJsonObject("data").get("target").getAsString();
            }
        }
    }

    @Test
    public void theCarFollowsTheTrueMirrorSwitch() throws Exception {
        System.setProperty("pxc.port", "0");
        PXCService service = PXCService.getInstance(MainApplication.getInstance());
        service.start();
        try (Socket car = new Socket("127.0.0.1", service.getPort())) {
            car.setSoTimeout(5000);
            JsonObject hello = new JsonObject();
            hello.addProperty("huid", "HU-2");
            DataOutputStream out = new DataOutputStream(car.getOutputStream());
            CarLink.send(out, "ECP_C2P_CLIENT_INFO", hello);
            for (int i = 0; i < 100 && !service.getPXCForCar().isConnecting(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            DataInputStream in = new DataInputStream(car.getInputStream());

            MediaProjectService.getInstance().setTrueMirror(true);
            assertEquals("background", nextSwitch(in));
            assertTrue(MediaProjectService.getInstance().isTrueMirror());
            MediaProjectService.getInstance().setTrueMirror(false);
            assertEquals("front", nextSwitch(in));
        }
    }
}

package net.fennora.sytaren.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.ec.CarLink;
import net.fennora.sytaren.sdk_communication.PXCService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataOutputStream;
import java.net.Socket;

/**
 * The channel a car reports in its hello is kept: the customer settings are asked for it, and
 * the phone counts as linked to a car from then on.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkChannelTest {

    @After
    public void tearDown() {
        PXCService.getInstance(MainApplication.getInstance()).stop();
    }

    @Test
    public void theCarsChannelIsKept() throws Exception {
        Context app = MainApplication.getInstance();
        System.setProperty("pxc.port", "0");
        PXCService service = PXCService.getInstance(app);
        service.start();
        try (Socket car = new Socket("127.0.0.1", service.getPort())) {
            JsonObject hello = new JsonObject();
            hello.addProperty("huid", "HU-7");
            hello.addProperty("channel", "LATD05");
            DataOutputStream out = new DataOutputStream(car.getOutputStream());
            CarLink.send(out, "ECP_C2P_CLIENT_INFO", hello);
            for (int i = 0; i < 100 && !service.getPXCForCar().isConnecting(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertEquals("LATD05", ChannelUtil.getLinkChannel(app));
        assertTrue(ChannelUtil.isLinked(app));
    }
}

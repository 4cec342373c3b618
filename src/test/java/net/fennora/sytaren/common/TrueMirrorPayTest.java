package net.fennora.sytaren.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.ec.CarLink;
import net.fennora.sytaren.sdk_communication.PXCService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.DataOutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * The pay gate of true mirroring: a linked free-version car unit (its hello says so) keeps true
 * mirroring closed, as nothing in the program sells the VIP it needs; payment would be bound to
 * the unit's id.
 */
@RunWith(RobolectricTestRunner.class)
public class TrueMirrorPayTest {

    @After
    public void tearDown() {
        PXCService.getInstance(MainApplication.getInstance()).stop();
    }

    @Test
    public void aFreeVersionUnitStaysClosed() throws Exception {
        System.setProperty("pxc.port", "0");
        PXCService service = PXCService.getInstance(MainApplication.getInstance());
        service.start();
        try (Socket car = new Socket("127.0.0.1", service.getPort())) {
            JsonObject hello = new JsonObject();
            hello.addProperty("huid", "HU-FREE");
            hello.addProperty("freeVersion", true);
            DataOutputStream out = new DataOutputStream(car.getOutputStream());
            CarLink.send(out, "ECP_C2P_CLIENT_INFO", hello);
            for (int i = 0; i < 100 && !service.getPXCForCar().isConnecting(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            List<String> opened = new ArrayList<>();
            TrueMirrorPayManager.get().canTrueMirror(() -> opened.add("true mirror"));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(TrueMirrorPayManager.get().showTrueMirrorVip());
            assertTrue(opened.isEmpty());
            assertEquals(MainApplication.getInstance().getString(R.string.true_mirror_need_vip),
                    ShadowToast.getTextOfLatestToast());
            assertEquals("HU-FREE", TrueMirrorPayManager.get().getPayHardwareId());
        }
    }
}

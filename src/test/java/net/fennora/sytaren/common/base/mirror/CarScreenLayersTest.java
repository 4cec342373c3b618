package net.fennora.sytaren.common.base.mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalleto.superapp.commom.network.TestBackend;
import com.google.gson.JsonObject;

import java.io.DataOutputStream;
import java.net.Socket;

import net.fennora.sytaren.EcActivity;
import net.fennora.sytaren.common.R;
import net.fennora.sytaren.ec.CarLink;
import net.fennora.sytaren.ec.EcManager;
import net.fennora.sytaren.mirror.VirtualMapPresentation;
import net.fennora.sytaren.sdk_communication.PXCService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDisplayManager;

/**
 * A car linking shows the car home on the car's display: a ringing call shows on it, the
 * module's layers and dialogs go onto it and the car's back key takes the top layer away; when
 * the car goes, the car home goes and the stack falls back to the phone's.
 */
@RunWith(RobolectricTestRunner.class)
public class CarScreenLayersTest {

    private static class PageLayer extends Layer {
        @Override
        public String TAG() {
            return "PageLayer";
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container) {
            return new View(inflater.getContext());
        }
    }

    private static ToastContainer findToasts(VirtualMapPresentation car) {
        ViewGroup root = (ViewGroup) car.findViewById(R.id.mirror_full_container).getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof ToastContainer) {
                return (ToastContainer) root.getChildAt(i);
            }
        }
        return null;
    }

    @After
    public void tearDown() {
        PXCService.getInstance(RuntimeEnvironment.getApplication()).stop();
    }

    @Test
    public void aLinkedCarShowsItsHomeWithACallAndTakesTheLayersAndDialogsWhileItShows() throws Exception {
        System.setProperty("pxc.port", "0");
        Context app = RuntimeEnvironment.getApplication();
        // a phone without Wi-Fi Direct (the host has no such service behind the manager)
        ShadowContextImpl phoneContext = Shadow.extract(((ContextWrapper) app).getBaseContext());
        phoneContext.removeSystemService(Context.WIFI_P2P_SERVICE);
        // the user allowed the phone-state permission earlier; nothing here starts following calls
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        EcActivity activity = Robolectric.buildActivity(EcActivity.class).setup().get();
        // the car's display, as the car brings it
        int id = ShadowDisplayManager.addDisplay("w800dp-h480dp", Display.TYPE_EXTERNAL);
        EcManager.getManager().startPXC();
        PXCService service = PXCService.getInstance(activity);
        assertNull(MirrorBasePresentation.getCurrent());
        try (Socket link = new Socket("127.0.0.1", service.getPort())) {
            JsonObject hello = new JsonObject();
            hello.addProperty("huid", "HU-1");
            hello.addProperty("transportType", 2);
            DataOutputStream out = new DataOutputStream(link.getOutputStream());
            CarLink.send(out, "ECP_C2P_CLIENT_INFO", hello);
            assertTrue("no car screen", TestBackend.waitFor(() -> MirrorBasePresentation.getCurrent() != null));
            VirtualMapPresentation car = (VirtualMapPresentation) MirrorBasePresentation.getCurrent();
            assertTrue(car.isShowing());
            assertEquals(id, car.getDisplay().getDisplayId());

            shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING, "10086");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, car.findViewById(net.fennora.sytaren.ec.R.id.ct_phone).getVisibility());
            TextView phone = car.findViewById(net.fennora.sytaren.ec.R.id.phone_notice);
            assertTrue(phone.getText().toString(), phone.getText().toString().contains("10086"));

            PageLayer layer = new PageLayer();
            LayerManager.get().add(layer);
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(layer, LayerManager.get().getTop());
            ViewGroup carLayers = car.findViewById(R.id.mirror_full_container);
            assertSame(carLayers, layer.getView().getParent());
            MirrorStandardDialog dialog = DialogFactory.createDialog(MirrorStandardDialog.class);
            assertNotNull(dialog);
            assertSame(car.getContext(), dialog.getContext());
            MToast.show("on the car");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("on the car", findToasts(car).getShowingText().toString());

            car.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(LayerManager.get().getTop());
        }
        assertTrue("the car screen stayed", TestBackend.waitFor(() -> MirrorBasePresentation.getCurrent() == null));
        assertTrue(LayerManager.get().getCarImpl() == null);
        assertNull(DialogFactory.createCarDialog(activity, MirrorStandardDialog.class));
    }
}

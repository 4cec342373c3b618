package net.fennora.sytaren.common.base.mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.mirror.VirtualMapPresentation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplayManager;

/**
 * While the car screen shows, the module's layers and dialogs go onto it and the car's back key
 * takes the top layer away; when it goes, the stack falls back to the phone's.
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
        LayerManager.setCarHost(null);
    }

    @Test
    public void layersAndDialogsGoToTheCarScreenWhileItShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int id = ShadowDisplayManager.addDisplay("w800dp-h480dp");
        Display display = activity.getSystemService(DisplayManager.class).getDisplay(id);
        VirtualMapPresentation car = new VirtualMapPresentation(activity, display);
        car.show();
        shadowOf(Looper.getMainLooper()).idle();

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

        car.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LayerManager.get().getCarImpl() == null);
        assertNull(DialogFactory.createCarDialog(activity, MirrorStandardDialog.class));
    }
}

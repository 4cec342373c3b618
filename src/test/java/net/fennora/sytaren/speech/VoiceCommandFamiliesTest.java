package net.fennora.sytaren.speech;

import static net.fennora.sytaren.speech.VoiceSessionTest.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import com.iflytek.cloud.SpeechRecognizer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplayManager;

import net.fennora.sytaren.bridge.VoiceBridge;
import net.fennora.sytaren.bridge.VoiceBridgeImpl;
import net.fennora.sytaren.common.base.mirror.MirrorBasePresentation;
import net.fennora.sytaren.view.VirtualMapBaiduView;
import net.sytaren.baidumap.utils.BdMapSettingManager;

/**
 * What is said in a voice session reaches the command family of the page in front.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceCommandFamiliesTest {

    /** The car screen with its map home, as the virtual-map projection shows it. */
    static class CarMapScreen extends MirrorBasePresentation {
        private VirtualMapBaiduView home;

        CarMapScreen(Context context, Display display) {
            super(context, display);
        }

        @Override
        protected View onCreateContentView() {
            home = new VirtualMapBaiduView(getContext());
            return home;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            home.onCreate(savedInstanceState);
        }
    }

    private CarMapScreen car;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int id = ShadowDisplayManager.addDisplay("w800dp-h480dp");
        Display display = activity.getSystemService(DisplayManager.class).getDisplay(id);
        car = new CarMapScreen(activity, display);
        car.show();
    }

    @After
    public void tearDown() {
        car.dismiss();
    }

    private static void say(String text) throws InterruptedException {
        waitFor(() -> SpeechRecognizer.getRecognizer() != null && SpeechRecognizer.getRecognizer().isListening());
        assertTrue(SpeechRecognizer.getRecognizer().writeText(text));
    }

    @Test
    public void mapFamilyOnTheCarHome() throws InterruptedException {
        assertTrue(BdMapSettingManager.getInstance().isTrafficEnabled());
        VoiceBridge.getImpl().showSpeechDialog(-1, VoiceBridgeImpl.TYPE_WAKEUP, null);
        say("关闭路况");
        waitFor(() -> !BdMapSettingManager.getInstance().isTrafficEnabled());

        assertFalse(BdMapSettingManager.getInstance().isTrafficEnabled());
    }
}

package net.fennora.sytaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.iflytek.cloud.SpeechRecognizer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplayManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import net.fennora.sytaren.bridge.VoiceBridge;
import net.fennora.sytaren.bridge.VoiceBridgeImpl;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.MirrorBasePresentation;
import net.fennora.sytaren.navi.presenter.NaviDataManager;
import net.fennora.sytaren.phone.layer.MirrorPhoneLayer;
import net.fennora.sytaren.speech.R;
import net.fennora.sytaren.speech.presenter.VoicePresenter;

/**
 * The voice command families as SpeechBridge registers them: what is said in a session on the car
 * screen (text stands in for the microphone) reaches its family, which answers and acts.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeechBridgeTest {

    /** A car screen with an empty home, for the voice page to show over. */
    static class CarScreen extends MirrorBasePresentation {
        CarScreen(Context context, Display display) {
            super(context, display);
        }

        @Override
        protected View onCreateContentView() {
            return new View(getContext());
        }
    }

    private Application app;
    private CarScreen car;
    private TextView reply;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SpeechBridge.initSlaver(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int id = ShadowDisplayManager.addDisplay("w800dp-h480dp");
        Display display = activity.getSystemService(DisplayManager.class).getDisplay(id);
        car = new CarScreen(activity, display);
        car.show();
    }

    @After
    public void tearDown() {
        car.dismiss();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    private static boolean listening() {
        return SpeechRecognizer.getRecognizer() != null && SpeechRecognizer.getRecognizer().isListening();
    }

    /** Says text in the session (opened by a wake-up if there is none) and waits for the reply. */
    private void say(String text, String expectedReply) throws InterruptedException {
        if (!VoicePresenter.getPresenter().isAlive()) {
            VoiceBridge.getImpl().showSpeechDialog(-1, VoiceBridgeImpl.TYPE_WAKEUP, null);
        }
        waitFor(SpeechBridgeTest::listening);
        reply = car.findViewById(R.id.tv_speech_reply);
        assertTrue(SpeechRecognizer.getRecognizer().writeText(text));
        waitFor(() -> expectedReply.equals(reply.getText().toString()));
        assertEquals(expectedReply, reply.getText().toString());
    }

    @Test
    public void callByNumberDials() throws InterruptedException {
        say("打电话给10086", app.getString(R.string.speech_calling, "10086"));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent call = shadowOf(app).getNextStartedActivity();
        assertNotNull(call);
        assertEquals("tel:10086", call.getDataString());
    }

    @Test
    public void homeIsAskedForThenSearched() throws InterruptedException {
        say("设置家的地址", app.getString(R.string.speech_navi_ask_home));
        say("天安门", app.getString(R.string.speech_navi_searching, "天安门"));
    }

    @Test
    public void goingSomewhereNeedsTheHomeAndThePosition() throws InterruptedException {
        say("回家", app.getString(R.string.speech_navi_no_home));
        say("导航去天安门", app.getString(R.string.speech_understand_map_destination_no_location));
    }

    @Test
    public void navigationActionsChangeTheRouteOrSayThereIsNone() throws InterruptedException {
        say("退出导航", app.getString(R.string.speech_navi_not_navigating));
        say("不走高速", app.getString(R.string.speech_ok));
        waitFor(() -> NaviDataManager.setting().getCarSettings().getPathStrategy().isAvoidHighSpeed());

        assertTrue(NaviDataManager.setting().getCarSettings().getPathStrategy().isAvoidHighSpeed());
    }

    @Test
    public void thePhoneOpensByVoiceAndItsPagesFollowIt() throws InterruptedException {
        say("打开电话", app.getString(R.string.speech_open_ok));
        waitFor(() -> LayerManager.get().getTop() instanceof MirrorPhoneLayer);
        RadioButton dialPad = car.findViewById(R.id.layer_phone_rb_dial);
        assertFalse(dialPad.isChecked());

        say("拨号盘", app.getString(R.string.speech_ok));
        waitFor(dialPad::isChecked);

        assertTrue(dialPad.isChecked());
    }

    @Test
    public void theDialPadWordOpensThePhone() throws InterruptedException {
        say("拨号盘", app.getString(R.string.speech_open_ok));
        waitFor(() -> LayerManager.get().getTop() instanceof MirrorPhoneLayer);

        assertTrue(LayerManager.get().getTop() instanceof MirrorPhoneLayer);
    }
}

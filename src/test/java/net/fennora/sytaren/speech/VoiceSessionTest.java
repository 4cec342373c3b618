package net.fennora.sytaren.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import com.iflytek.cloud.SpeechRecognizer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplayManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.fennora.sytaren.bridge.VoiceBridge;
import net.fennora.sytaren.bridge.VoiceBridgeImpl;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.MirrorBasePresentation;
import net.fennora.sytaren.speech.presenter.VoicePresenter;

/**
 * A voice session on the car screen: opened by a wake-up, it greets, listens, hears what is said
 * (text stands in for the microphone), answers and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceSessionTest {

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

    private CarScreen car;

    @Before
    public void setUp() {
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

    /** Runs the main looper (and lets the engine's worker threads finish) until done holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    private static boolean listening() {
        return SpeechRecognizer.getRecognizer() != null && SpeechRecognizer.getRecognizer().isListening();
    }

    private TextView heard;
    private TextView reply;

    private void openByWakeUp() throws InterruptedException {
        VoiceBridge.getImpl().showSpeechDialog(-1, VoiceBridgeImpl.TYPE_WAKEUP, null);
        waitFor(VoiceSessionTest::listening);
        assertTrue(LayerManager.get().getTop() instanceof SpeechLayer);
        heard = car.findViewById(R.id.tv_speech_heard);
        reply = car.findViewById(R.id.tv_speech_reply);
    }

    private static List<String> texts(int arrayId) {
        return Arrays.asList(MainApplication.getInstance().getResources().getStringArray(arrayId));
    }

    @Test
    public void wakeUpGreetsListensAndClosesOnExit() throws InterruptedException {
        openByWakeUp();
        assertTrue(texts(R.array.speech_welcome).contains(reply.getText().toString()));
        assertFalse(reply.getText().toString().isEmpty());

        assertTrue(SpeechRecognizer.getRecognizer().writeText("退出。"));
        waitFor(() -> !VoicePresenter.getPresenter().isAlive());

        assertEquals("退出。", heard.getText().toString());
        assertEquals("好的，有需要再叫我", reply.getText().toString());
        assertFalse(LayerManager.get().getTop() instanceof SpeechLayer);
    }

    @Test
    public void whatNoOneTakesIsNotUnderstoodAndListeningGoesOn() throws InterruptedException {
        openByWakeUp();
        assertTrue(SpeechRecognizer.getRecognizer().writeText("天上的星星有几颗"));
        waitFor(() -> texts(R.array.speech_not_understand).contains(reply.getText().toString()) && listening());

        assertTrue(listening());
        assertTrue(VoicePresenter.getPresenter().isAlive());
        assertTrue(LayerManager.get().getTop() instanceof SpeechLayer);
    }

    @Test
    public void silenceEndsTheSession() throws InterruptedException {
        openByWakeUp();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SpeechRecognizer.FRONT_SILENCE_MS));
        waitFor(() -> !VoicePresenter.getPresenter().isAlive());

        assertTrue(texts(R.array.speech_not_response).contains(reply.getText().toString()));
        assertFalse(LayerManager.get().getTop() instanceof SpeechLayer);
    }
}

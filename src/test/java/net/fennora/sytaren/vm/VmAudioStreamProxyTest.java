package net.fennora.sytaren.vm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Looper;

import com.galtator.sdk.VMOSExternalContext;
import com.galtator.sdk.interfaces.AudioStreamProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A VM audio stream as the engine hands it to the proxy factory the ROM start names: audible
 * sound is played and announced as playing, nothing is played while the VM is muted, and half a
 * second of silence announces the end of playing.
 */
@RunWith(RobolectricTestRunner.class)
public class VmAudioStreamProxyTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private List<Boolean> playingBroadcasts() {
        List<Boolean> states = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("com.mideto.vm.playing".equals(intent.getAction())) {
                states.add(intent.getBooleanExtra("playing", false));
            }
        }
        return states;
    }

    @Test
    public void audibleSoundIsPlayedUnlessMutedAndSilenceEndsPlaying() throws Exception {
        AudioStreamProxy stream = new VmAudioProxyFactory(1, new VMOSExternalContext(app)).getAudioStreamProxy();
        stream.onAudioConnect(AudioManager.STREAM_MUSIC, 48000, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
        byte[] sound = new byte[256];
        Arrays.fill(sound, (byte) 40);

        assertEquals(256, stream.onWriteBuffer(sound, 0, 256));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(true), playingBroadcasts());

        VmEventHandler.getInstance().setVmMute(true, "test");
        ShadowLooper.idleMainLooper();
        assertEquals(0, stream.onWriteBuffer(sound, 0, 256));

        assertEquals(0, stream.onWriteBuffer(new byte[256], 0, 256));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(Arrays.asList(true, false), playingBroadcasts());
    }
}

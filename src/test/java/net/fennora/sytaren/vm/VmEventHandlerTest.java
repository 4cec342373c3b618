package net.fennora.sytaren.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.bridge.VMBridgeInterface;

/**
 * Events from the VM engine as VmosRomSingleton hands them on: an app installed in the VM reaches
 * the install callbacks; the VM's system UI crashing a third time shuts the VM down and starts it
 * again, while other apps' crashes do not count.
 */
@RunWith(RobolectricTestRunner.class)
public class VmEventHandlerTest {

    private static Bundle extras(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void installReportedAndRepeatedSystemCrashRestartsTheVm() {
        VMBridgeInterface vm = VMBridge.getImpl();
        List<String> events = new ArrayList<>();
        vm.registerAppInstallCallback(new VMBridge.AppInstallCallback() {
            @Override
            public void onInstallAppState(String packageName, int state) {
                events.add("install " + packageName + " " + state);
            }

            @Override
            public void onUnInstallAppState(String packageName, int state) {
            }
        });
        vm.setVmFuncCallback(new VMBridge.VmFuncCallback() {
            @Override
            public void setIsVmNaviSpeaking(boolean isSpeaking) {
            }

            @Override
            public void vmProcessKilledManyTimes(String msg) {
            }

            @Override
            public void cancelStartVM() {
            }

            @Override
            public void reStartVM() {
                events.add("restart");
            }
        });
        VmEventHandler handler = VmEventHandler.getInstance();

        handler.handleVmEvent(1, 1012, 2002, extras("package_name", "com.example.music"));
        for (int i = 0; i < 2; i++) {
            handler.handleVmEvent(1, 1008, 2002, extras("process_name", "com.android.systemui"));
            handler.handleVmEvent(1, 1008, 2002, extras("process_name", "com.example.music"));
        }
        assertEquals(Arrays.asList("install com.example.music 2"), events);

        handler.handleVmEvent(1, 1008, 2002, extras("process_name", "com.android.systemui"));
        assertEquals(Arrays.asList("install com.example.music 2", "restart"), events);
    }

    @Test
    public void fullFocusAskedAfterDuckingIsRequestedWithItsListener() {
        VmEventHandler handler = VmEventHandler.getInstance();
        Bundle duck = extras("package_name", "com.example.player");
        duck.putInt("duration_hint", AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
        Bundle gain = extras("package_name", "com.example.player");
        gain.putInt("duration_hint", AudioManager.AUDIOFOCUS_GAIN);

        handler.handleVmEvent(1, 1021, 2002, duck);
        handler.handleVmEvent(1, 1021, 2002, gain);

        AudioManager audioManager = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        ShadowAudioManager.AudioFocusRequest last = shadowOf(audioManager).getLastAudioFocusRequest();
        handler.handleVmEvent(1, 1022, 2002, extras("package_name", "com.example.player"));
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, last.audioFocusRequest.getFocusGain());
        assertNotNull(last.listener);
    }
}

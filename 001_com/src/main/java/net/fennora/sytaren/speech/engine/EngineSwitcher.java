package net.fennora.sytaren.speech.engine;

import android.content.Context;

import net.fennora.sytaren.common.voice.record.RecordManager;
import net.fennora.sytaren.speech.utils.AlraRenListenerForVoice;

/**
 * Follows the projection to the car: what waited for it runs, and wake-up moves to the microphone
 * at hand (the car's while projecting, the phone's otherwise when allowed).
 */
public class EngineSwitcher {

    private EngineSwitcher() {
    }

    public static void onProjectionStatusChanged(Context context, boolean connected) {
        AlraRenListenerForVoice.getInstance().onProjectionStatusChanged(connected);
        EngineManager.EngineSettings settings = EngineManager.getSettings();
        if (!settings.isSpeechWakeup()) {
            return;
        }
        if (connected) {
            RecordManager.getManager().stopRecorder(false, "projection connected");
            EngineManager.getInstance().setMvwState(true, false, false);
        } else if (settings.supportWakeUpByPhone()) {
            RecordManager.getManager().startRecorder(context);
            EngineManager.getInstance().setMvwState(true, false, false);
        } else {
            EngineManager.getInstance().setMvwState(false, false, false);
        }
    }
}

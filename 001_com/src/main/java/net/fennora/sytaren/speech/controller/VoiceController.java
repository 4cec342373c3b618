package net.fennora.sytaren.speech.controller;

import android.app.Activity;
import android.content.Context;

import net.fennora.sytaren.common.voice.record.RecordManager;
import net.fennora.sytaren.speech.engine.EngineManager;
import net.fennora.sytaren.speech.presenter.TTSPlayEntry;
import net.fennora.sytaren.speech.presenter.TTSPresenter;
import net.fennora.sytaren.speech.presenter.VoiceStateProxy;
import net.fennora.sytaren.speech.tts.TTS_SPEAK_LEVEL;

/**
 * Voice for the activity: notices spoken outside a voice session, and the microphone around
 * permissions, calls and the talkie.
 */
public class VoiceController {
    /** A navigation notice; any other type is a plain notice. */
    public static final int TYPE_NAVI = 2;

    private static final VoiceController controller = new VoiceController();

    private VoiceController() {
    }

    public static VoiceController getController() {
        return controller;
    }

    public void startPlay(Context context, int type, String text) {
        TTS_SPEAK_LEVEL level = type == TYPE_NAVI ? TTS_SPEAK_LEVEL.NAVI : TTS_SPEAK_LEVEL.NORMAL;
        TTSPresenter.getPresenter(context).addEntry(new TTSPlayEntry() {
            @Override
            public int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status) {
                return 0;
            }

            @Override
            public TTS_SPEAK_LEVEL playLevel() {
                return level;
            }

            @Override
            public String ttsContentHead() {
                return text;
            }

            @Override
            public boolean replaceTTSPinyinMistake() {
                return true;
            }
        });
    }

    /** The microphone was allowed (RESULT_OK): wake-up can listen on it. */
    public void onVoicePermissionResult(Activity activity, int resultCode) {
        if (resultCode == Activity.RESULT_OK && EngineManager.getSettings().isSpeechWakeup()) {
            RecordManager.getManager().startRecorder(activity);
            EngineManager.getInstance().setMvwState(true, false, false);
        }
    }

    /** A call rings or is answered: voice gives way. */
    public void phoneRingOrAnswer(Activity activity) {
        VoiceStateProxy.get().destroyVoice();
        TTSPresenter.getPresenter(activity).stopSpeak();
    }

    /** The talkie stopped recording: the microphone goes back to wake-up. */
    public void endRecord(Activity activity) {
        RecordManager.getManager().stopRecorder(false, "talkie record end");
        if (EngineManager.getSettings().isSpeechWakeup() && EngineManager.getSettings().supportWakeUpByPhone()) {
            RecordManager.getManager().startRecorder(activity);
        }
    }
}

package net.fennora.sytaren.speech.slaver;

import android.content.Context;
import android.media.AudioManager;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.speech.R;
import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.presenter.VoiceSlaver;

/**
 * The commands that hold on any page: back, home, louder, quieter, mute. In a voice session the
 * command is confirmed and carried out as the session closes; as a wake-up word it is carried out
 * at once.
 */
public class SlaverCMDS extends VoiceSlaver {
    private static final Pattern BACK = Pattern.compile("返回|后退|返回上一级");
    private static final Pattern HOME = Pattern.compile("(回到|返回|回)(首页|主页|桌面)");
    private static final Pattern LOUDER = Pattern.compile("(调|开)?大(一点)?声(一点|点)?|(把)?音量(调|开)?大(一点|点)?|大声(一)?点");
    private static final Pattern QUIETER = Pattern.compile("(调|开)?小(一点)?声(一点|点)?|(把)?音量(调|开)?小(一点|点)?|小声(一)?点");
    private static final Pattern MUTE = Pattern.compile("静音|关闭声音");

    public SlaverCMDS(Context context) {
        super(context);
    }

    /** The command the text says, or null. */
    private Runnable commandOf(String text) {
        if (BACK.matcher(text).matches()) {
            return () -> LayerManager.get().pressMirrorBack();
        } else if (HOME.matcher(text).matches()) {
            return () -> LayerManager.get().popAll();
        } else if (LOUDER.matcher(text).matches()) {
            return () -> adjustVolume(AudioManager.ADJUST_RAISE);
        } else if (QUIETER.matcher(text).matches()) {
            return () -> adjustVolume(AudioManager.ADJUST_LOWER);
        } else if (MUTE.matcher(text).matches()) {
            return () -> adjustVolume(AudioManager.ADJUST_MUTE);
        }
        return null;
    }

    private void adjustVolume(int direction) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, AudioManager.FLAG_SHOW_UI);
        }
    }

    @Override
    public ProcessResult process(SRData data) {
        Runnable command = commandOf(data.getRawText());
        if (command == null) {
            return null;
        }
        return new ProcessResult(ProcessResultCode.TTS_AFTER_MULTI, getString(R.string.speech_ok)).setAction(command);
    }

    @Override
    public boolean mvwSuccess(String word) {
        Runnable command = commandOf(word);
        if (command == null) {
            return false;
        }
        CBThreadPoolExecutor.runOnMainThread(command);
        return true;
    }

    @Override
    public List<String> getTips() {
        return Arrays.asList("回到首页", "大声一点");
    }
}

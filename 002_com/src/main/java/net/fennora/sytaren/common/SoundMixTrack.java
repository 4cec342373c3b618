package net.fennora.sytaren.common;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.SpUtil;

/**
 * Follows the media commands the car's Bluetooth sends (play, pause, next...) so the audio mix
 * knows whether music should play; the trail can be logged (a debug switch).
 */
public class SoundMixTrack {

    private static final String TAG = "SoundMixTrack";
    private static final String KEY_LOG = "sound_mix_track_log";
    private static final SoundMixTrack INSTANCE = new SoundMixTrack();

    private boolean playing;
    private String lastCommand;

    private SoundMixTrack() {
    }

    public static SoundMixTrack getInstance() {
        return INSTANCE;
    }

    public boolean isEnableLog() {
        return SpUtil.getBoolean(MainApplication.getInstance(), KEY_LOG, false);
    }

    public void enableLog(boolean enable) {
        SpUtil.put(MainApplication.getInstance(), KEY_LOG, enable);
    }

    public synchronized boolean isPlaying() {
        return playing;
    }

    public synchronized String getLastCommand() {
        return lastCommand;
    }

    public void onBluetoothCmdPlay(String from) {
        track("play", true, from);
    }

    public void onBluetoothCmdPause(String from) {
        track("pause", false, from);
    }

    public void onBluetoothCmdStop(String from) {
        track("stop", false, from);
    }

    public void onBluetoothCmdNext(String from) {
        track("next", true, from);
    }

    public void onBluetoothCmdPrevious(String from) {
        track("previous", true, from);
    }

    private void track(String command, boolean play, String from) {
        synchronized (this) {
            lastCommand = command;
            playing = play;
        }
        if (isEnableLog()) {
            L.d(TAG, "bluetooth " + command + " from " + from);
        }
    }
}

package net.fennora.sytaren.common;

import net.fennora.sytaren.utils.L;

/**
 * Trace of the media commands that reach the phone's mixed audio from the car (Bluetooth media
 * keys): each command is written to the log while the trace is switched on (debug screen).
 */
public final class SoundMixTrack {
    private static final String TAG = "SoundMixTrack";
    private static final SoundMixTrack INSTANCE = new SoundMixTrack();

    private volatile boolean enableLog;

    private SoundMixTrack() {
    }

    public static SoundMixTrack getInstance() {
        return INSTANCE;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public void enableLog(boolean enable) {
        this.enableLog = enable;
    }

    private void trace(String command, String from) {
        if (enableLog) {
            L.d(TAG, "bluetooth " + command + " from " + from);
        }
    }

    public void onBluetoothCmdPlay(String from) {
        trace("play", from);
    }

    public void onBluetoothCmdPause(String from) {
        trace("pause", from);
    }

    public void onBluetoothCmdNext(String from) {
        trace("next", from);
    }

    public void onBluetoothCmdPrevious(String from) {
        trace("previous", from);
    }

    public void onBluetoothCmdStop(String from) {
        trace("stop", from);
    }
}

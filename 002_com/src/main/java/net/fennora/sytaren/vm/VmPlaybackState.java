/*
 * Tracks playback state and position reported from the VM and converts them to a PlaybackState or
 * JSON. It starts paused with an empty package name and position -1. updateFromBundle maps
 * "isPlay" to PLAYING or PAUSED, and onAudioFocusLoss forces PAUSED without touching the position.
 */
package net.fennora.sytaren.vm;

import android.media.session.PlaybackState;
import android.os.Bundle;

import net.fennora.sytaren.utils.L;

import org.json.JSONException;
import org.json.JSONObject;

public class VmPlaybackState {

    private static final String TAG = "VmPlaybackState";

    private String packageName;
    private int state;
    //播放位置
    private long position;

    public VmPlaybackState() {
        packageName = "";
        state = PlaybackState.STATE_PAUSED;
        // -1 equals PlaybackState.PLAYBACK_POSITION_UNKNOWN.
        position = -1;
    }

    public void updateFromBundle(Bundle bundle) {
        packageName = bundle.getString("package_name");
        boolean isPlaying = bundle.getBoolean("isPlay");
        state = isPlaying ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED;
        // Read as an int and widened. A missing key gives 0, not -1.
        position = bundle.getInt("position");
    }

    public boolean isPlaying() {
        boolean isPlaying = state == PlaybackState.STATE_PLAYING;
        L.d(TAG, "isPlaying: " + isPlaying);
        return isPlaying;
    }

    public void onAudioFocusLoss() {
        state = PlaybackState.STATE_PAUSED;
        L.d(TAG, "onAudioFocusLoss: state=" + state);
    }

    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            object.put("packageName", packageName);
            object.put("state", state);
            object.put("position", position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Always advertises the same six actions at normal speed 1f. Position and state come straight
     * from the fields.
     */
    public PlaybackState toPlaybackState() {
        return new PlaybackState.Builder()
                .setActions(PlaybackState.ACTION_STOP
                        | PlaybackState.ACTION_PLAY
                        | PlaybackState.ACTION_PAUSE
                        | PlaybackState.ACTION_SKIP_TO_NEXT
                        | PlaybackState.ACTION_SKIP_TO_PREVIOUS
                        | PlaybackState.ACTION_PLAY_PAUSE)
                .setState(state, position, 1f)
                .build();
    }
}

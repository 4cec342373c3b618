package net.fennora.sytaren.music;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import java.util.EnumSet;
import java.util.Set;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.music.manager.MusicPlaying;
import net.fennora.sytaren.music.manager.MusicPlayingManager;
import net.fennora.sytaren.utils.L;

/**
 * Keeps music quiet while something else needs the audio: speech recognition (ASR), spoken
 * prompts (TTS) and phone calls. The app's own player is paused when the first reason comes and
 * resumed when the last one goes, if it was playing before; other apps' players are kept quiet
 * through the audio focus the app takes for itself.
 */
public class MusicPlayerStatusManager {
    private static final String TAG = "MusicPlayerStatusManager";
    private static volatile MusicPlayerStatusManager instance;

    private enum Reason {ASR, TTS, PHONE}

    private final AudioManager audioManager;
    private final Set<Reason> reasons = EnumSet.noneOf(Reason.class);
    private MusicPlaying pausedPlayer;
    private AudioFocusRequest focusRequest;
    private final AudioManager.OnAudioFocusChangeListener focusListener = change -> L.d(TAG, "focus " + change);

    public static MusicPlayerStatusManager getInstance(Context context) {
        if (instance == null) {
            synchronized (MusicPlayerStatusManager.class) {
                if (instance == null) {
                    instance = new MusicPlayerStatusManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private MusicPlayerStatusManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Whether music of the phone (any player) is playing now.
     */
    public static boolean isOriginalPlaying() {
        Context context = MainApplication.getInstance();
        AudioManager manager = context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        MusicPlaying playing = MusicPlayingManager.get().getMusicPlaying();
        return (manager != null && manager.isMusicActive()) || (playing != null && playing.isPlaying());
    }

    public static String dump() {
        MusicPlayerStatusManager manager = instance;
        return "MusicPlayerStatusManager{pausedBy=" + (manager == null ? "[]" : manager.reasonsText())
                + ", originalPlaying=" + isOriginalPlaying() + "}";
    }

    private synchronized String reasonsText() {
        return reasons.toString();
    }

    public void pausePlayByASR() {
        pause(Reason.ASR);
    }

    public void resumePlayByASR() {
        resume(Reason.ASR);
    }

    public void pausePlayByTTS() {
        pause(Reason.TTS);
    }

    public void resumePlayByTTS() {
        resume(Reason.TTS);
    }

    public void pausePlayByPHONE() {
        pause(Reason.PHONE);
    }

    public void resumePlayByPHONE() {
        resume(Reason.PHONE);
    }

    private synchronized void pause(Reason reason) {
        boolean first = reasons.isEmpty();
        reasons.add(reason);
        if (first) {
            MusicPlaying playing = MusicPlayingManager.get().getMusicPlaying();
            if (playing != null && playing.isPlaying()) {
                playing.pause(reason.name());
                pausedPlayer = playing;
            }
        }
        L.d(TAG, "pause by " + reason + " -> " + reasons);
    }

    private synchronized void resume(Reason reason) {
        if (!reasons.remove(reason)) {
            return;
        }
        if (reasons.isEmpty() && pausedPlayer != null) {
            pausedPlayer.playResume(reason.name());
            pausedPlayer = null;
        }
        L.d(TAG, "resume by " + reason + " -> " + reasons);
    }

    /**
     * Takes the audio focus for the app itself.
     *
     * @param streamType   AudioManager stream, e.g. 3 (music)
     * @param durationHint AudioManager focus gain, e.g. 2 (transient)
     */
    public synchronized void requestAudioFocusBySelf(int streamType, int durationHint, String from) {
        if (audioManager == null) {
            return;
        }
        focusRequest = new AudioFocusRequest.Builder(durationHint)
                .setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(streamType).build())
                .setOnAudioFocusChangeListener(focusListener)
                .build();
        int result = audioManager.requestAudioFocus(focusRequest);
        L.d(TAG, "requestAudioFocusBySelf " + from + " -> " + result);
    }

    /**
     * Gives back the focus taken by requestAudioFocusBySelf.
     */
    public synchronized void abandonAudioFocusBySelf(int streamType, String from) {
        if (audioManager != null && focusRequest != null) {
            audioManager.abandonAudioFocusRequest(focusRequest);
            focusRequest = null;
            L.d(TAG, "abandonAudioFocusBySelf " + from);
        }
    }
}

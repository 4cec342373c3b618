package net.fennora.sytaren.speech.presenter;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.utils.SpeechTextUtils;
import net.fennora.sytaren.music.MusicPlayerStatusManager;
import net.fennora.sytaren.speech.engine.EngineManager;
import net.fennora.sytaren.speech.tts.TTS_SPEAK_LEVEL;
import net.fennora.sytaren.utils.L;

/**
 * The queue of spoken prompts: one entry speaks at a time, in order. While paused (a voice
 * session holds the audio), only the session's own SELF entries speak; a prompt of another owner
 * that was speaking waits in front of the queue and speaks again on resume. Queue work runs on the
 * main thread.
 */
public class TTSPresenter {
    private static final String TAG = "TTSPresenter";
    private static final Pattern LONG_NUMBER = Pattern.compile("\\d{7,}");

    public enum TTSPlayStatus {
        Start,
        End,
        Interrupted,
        Removed
    }

    private static TTSPresenter presenter;

    private final Context context;
    private final LinkedList<TTSPlayEntry> entries = new LinkedList<>();
    private volatile TTSPlayEntry current;
    private boolean paused;

    private TTSPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TTSPresenter getPresenter(Context context) {
        if (presenter == null) {
            presenter = new TTSPresenter(context);
        }
        return presenter;
    }

    public void addEntry(TTSPlayEntry entry) {
        CBThreadPoolExecutor.runOnMainThread(() -> {
            entries.add(entry);
            playNext();
        });
    }

    public boolean isSpeaking() {
        return current != null;
    }

    private void playNext() {
        if (current != null) {
            return;
        }
        TTSPlayEntry next = null;
        for (Iterator<TTSPlayEntry> it = entries.iterator(); it.hasNext(); ) {
            TTSPlayEntry entry = it.next();
            if (!paused || entry.playLevel() == TTS_SPEAK_LEVEL.SELF) {
                it.remove();
                next = entry;
                break;
            }
        }
        if (next == null) {
            MusicPlayerStatusManager.getInstance(context).resumePlayByTTS();
            return;
        }
        TTSPlayEntry entry = next;
        current = entry;
        entry.onEntryStartPlay();
        entry.OnPlayStatusChange(TTSPlayStatus.Start);
        if (current != entry) {
            return;
        }
        String text = textOf(entry);
        L.d(TAG, "speak: " + text);
        if (TextUtils.isEmpty(text)) {
            finish(entry, TTSPlayStatus.End);
        } else {
            MusicPlayerStatusManager.getInstance(context).pausePlayByTTS();
            EngineManager.getTTS().speak(text, spoken -> {
                if (current == entry) {
                    finish(entry, TTSPlayStatus.End);
                }
            });
        }
    }

    private String textOf(TTSPlayEntry entry) {
        String text = entry.ttsContentHead();
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (entry.replaceTTSPinyinMistake()) {
            text = SpeechTextUtils.replaceMultiPinyin(context, text);
        }
        if (entry.replaceTTSNumber()) {
            Matcher matcher = LONG_NUMBER.matcher(text);
            StringBuffer spaced = new StringBuffer();
            while (matcher.find()) {
                matcher.appendReplacement(spaced, matcher.group().replaceAll("(\\d)(?=\\d)", "$1 "));
            }
            matcher.appendTail(spaced);
            text = spaced.toString();
        }
        return text;
    }

    private void finish(TTSPlayEntry entry, TTSPlayStatus status) {
        if (current == entry) {
            current = null;
        }
        entry.OnPlayStatusChange(status);
        if (status == TTSPlayStatus.End && entry.playEndWav()) {
            playEndTone();
        }
        playNext();
    }

    private void playEndTone() {
        try {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 60);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            CBThreadPoolExecutor.runOnMainThread(tone::release, 300);
        } catch (RuntimeException e) {
            L.e(TAG, "end tone: " + e);
        }
    }

    /** Stops the prompt speaking (Interrupted) and drops the queued ones (Removed). */
    public void stopSpeak() {
        CBThreadPoolExecutor.runOnMainThread(() -> stop(null));
    }

    /** As stopSpeak, for the prompts of one owner only. */
    public void stopSpeakByLevel(TTS_SPEAK_LEVEL level) {
        CBThreadPoolExecutor.runOnMainThread(() -> stop(level));
    }

    /** Stops the prompt speaking without telling it; the queue goes on. */
    public void stopSpeakAndCancelEntryCallback() {
        CBThreadPoolExecutor.runOnMainThread(() -> {
            if (current != null) {
                current = null;
                EngineManager.getTTS().stop();
            }
            playNext();
        });
    }

    /** Drops the queued prompts of one owner without telling them. */
    public void removeAllEntry(TTS_SPEAK_LEVEL level) {
        CBThreadPoolExecutor.runOnMainThread(() -> entries.removeIf(entry -> entry.playLevel() == level));
    }

    private void stop(TTS_SPEAK_LEVEL level) {
        List<TTSPlayEntry> removed = new ArrayList<>();
        for (Iterator<TTSPlayEntry> it = entries.iterator(); it.hasNext(); ) {
            TTSPlayEntry entry = it.next();
            if (level == null || entry.playLevel() == level) {
                it.remove();
                removed.add(entry);
            }
        }
        TTSPlayEntry interrupted = current;
        if (interrupted != null && (level == null || interrupted.playLevel() == level)) {
            current = null;
            EngineManager.getTTS().stop();
        } else {
            interrupted = null;
        }
        if (interrupted != null) {
            interrupted.OnPlayStatusChange(TTSPlayStatus.Interrupted);
        }
        for (TTSPlayEntry entry : removed) {
            entry.OnPlayStatusChange(TTSPlayStatus.Removed);
        }
        playNext();
    }

    /**
     * A voice session takes the audio: a prompt of another owner stops and waits to speak again
     * on resumeSpeak.
     */
    public void pauseSpeak() {
        CBThreadPoolExecutor.runOnMainThread(() -> {
            paused = true;
            TTSPlayEntry entry = current;
            if (entry != null && entry.playLevel() != TTS_SPEAK_LEVEL.SELF) {
                current = null;
                EngineManager.getTTS().stop();
                entries.addFirst(entry);
            }
        });
    }

    public void resumeSpeak() {
        CBThreadPoolExecutor.runOnMainThread(() -> {
            paused = false;
            playNext();
        });
    }
}

package net.fennora.sytaren.speech.presenter;

import net.fennora.sytaren.speech.tts.TTS_SPEAK_LEVEL;

/**
 * One prompt in the TTSPresenter's queue, told how its playing goes (on the main thread).
 */
public abstract class TTSPlayEntry {

    /** Start, then End when spoken, Interrupted when stopped, Removed when dropped unspoken. */
    public abstract int OnPlayStatusChange(TTSPresenter.TTSPlayStatus status);

    public abstract TTS_SPEAK_LEVEL playLevel();

    /** The text to speak; empty speaks nothing but still starts and ends. */
    public abstract String ttsContentHead();

    public Object getCustomObject() {
        return null;
    }

    /** A short tone after the text, telling that listening goes on. */
    public boolean playEndWav() {
        return false;
    }

    /** Long numbers (7 digits and more) are read digit by digit. */
    public boolean replaceTTSNumber() {
        return false;
    }

    /** Characters with several readings get the one meant. */
    public boolean replaceTTSPinyinMistake() {
        return false;
    }

    /** Called just before the entry starts playing. */
    public void onEntryStartPlay() {
    }

    /** The welcome that opens a voice session. */
    public boolean isVoiceStartEntry() {
        return false;
    }
}

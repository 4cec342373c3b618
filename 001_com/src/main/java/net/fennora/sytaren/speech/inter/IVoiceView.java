package net.fennora.sytaren.speech.inter;

import java.util.List;

import net.fennora.sytaren.common.inter.SpeechConstant;

/**
 * What a voice page shows of its session: what is heard, what is said back, and the list to
 * choose from.
 */
public interface IVoiceView {
    void onInit();

    /** Listening, at this volume. */
    void monitoring(int volume);

    /** The speech ended and is being recognized. */
    void recognizing();

    /** What was heard (so far). */
    void recognizedSuccess(String text);

    /** A failure text, with its code. */
    void recognized(String text, int code);

    /** What the session says back. */
    void onlyReadAction(String text);

    /** A command that can't be carried out. */
    void unsupportAction(String heard, String text, int code, String tts);

    /**
     * A list to choose from, on the page refreshPage, with selectedIndex picked (-1 none).
     */
    void supportAction(String heard, String tts, SpeechConstant.CustomItem customItem, List list, int refreshPage, int selectedIndex);

    /**
     * Moves the list by direction pages; -1 when already on the first page, 1 on the last, 3 when
     * there is only one, 0 when it moved.
     */
    int refreshMultiDialog(int direction, int unused);

    void resetMultiDialog();

    /** The entry chosen by voice; -2 when the choice was cancelled. */
    void speechSelect(int index);

    void monitorSelect(boolean listening);

    void hiddenSpeechImage();

    void dismissMyDialog();

    /** The session's action is done; complete closes the page. */
    void actionComplete(boolean complete);

    void onDestroy();
}

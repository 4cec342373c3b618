package net.fennora.sytaren.common.inter;

/**
 * Told which entry the driver chose by voice on a multi-select page.
 */
public interface SpeechChoiceActionListener {

    void onChoice(int index);

    /** A voice page that says which kind of voice page it is (2: a selection list). */
    interface VoicePageTypeListener {
        int getPageVoiceType();
    }
}

package net.fennora.sytaren.common.inter;

/**
 * An input field of the car screen that takes its text from the phone's keyboard.
 */
public interface BackMirrorEditListener {
    /** The id of the field on the car screen. */
    int getViewId();

    /** The text typed on the phone. */
    void onTextChanged(String text);

    /** The phone's keyboard confirmed the text. */
    void onEditDown();
}

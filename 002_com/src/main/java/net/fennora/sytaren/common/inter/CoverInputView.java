package net.fennora.sytaren.common.inter;

/**
 * The phone's input page for a car-screen field.
 */
public interface CoverInputView {
    /** The id of the car-screen field it types into. */
    int getInputId();
}

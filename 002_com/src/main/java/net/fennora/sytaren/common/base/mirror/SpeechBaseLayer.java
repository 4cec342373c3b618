package net.fennora.sytaren.common.base.mirror;

/**
 * A voice page on the car screen; resetState brings it back to its idle look when the voice
 * session is torn down from outside.
 */
public abstract class SpeechBaseLayer extends BaseLayer {

    public void resetState() {
    }
}

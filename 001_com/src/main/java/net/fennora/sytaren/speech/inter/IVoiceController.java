package net.fennora.sytaren.speech.inter;

import net.fennora.sytaren.speech.mvw.MVWListener;

/**
 * A page that answers both its wake-up words and what is said in its scenes.
 */
public interface IVoiceController extends MVWListener, ITxzController {

    @Override
    String getStatFriendlyName();
}

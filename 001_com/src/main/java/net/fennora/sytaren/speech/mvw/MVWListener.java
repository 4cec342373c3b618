package net.fennora.sytaren.speech.mvw;

import java.util.List;

import net.fennora.sytaren.speech.IProcessInterceptor;

/**
 * A page on screen that answers voice words. Its words are listened for while it is in front
 * (MVWPresenter.updatePageDomain); a word heard, or said in a voice session, is offered to it.
 */
public interface MVWListener {

    /** The words listened for while the page is in front; null or empty for none. */
    List<String> getMvwWords();

    /** True when the page took the word. */
    boolean mvwSuccess(String text, IProcessInterceptor interceptor);

    default String getStatFriendlyName() {
        return getClass().getSimpleName();
    }
}

package net.fennora.sytaren.speech;

/**
 * Handed to a page with a voice word: the voice session the word came from, or null when the word
 * was heard by wake-up alone. A page that takes the word takes it out of the session's hands.
 */
public interface IProcessInterceptor {
}

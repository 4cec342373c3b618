package net.fennora.sytaren.common.inter;

/**
 * The handler of the paid ("pro") features of the linked car, as the main screen provides it.
 */
public interface ProActionListener {
}

package net.fennora.sytaren.common.base.inter;

/**
 * The main screen's home: the car asked to go back to it.
 */
public interface BaseHomeListener {
    void back2Home();
}

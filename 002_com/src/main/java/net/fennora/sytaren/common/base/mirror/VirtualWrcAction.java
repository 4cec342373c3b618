package net.fennora.sytaren.common.base.mirror;

/**
 * A car screen that handles the keys of the steering-wheel remote (WRC) itself; true when it used
 * the key.
 */
public interface VirtualWrcAction {
    boolean onCenterKey(int keyAction);

    boolean onLeftUpKey(int keyAction);

    boolean onLeftDownKey(int keyAction);

    boolean onRightUpKey(int keyAction);

    boolean onRightDownKey(int keyAction);
}

package net.fennora.sytaren.ble.listener;

/**
 * Keys of a wireless steering-wheel remote (WRC) or of the car, given with their action (down or
 * up). The center keys answer how they were handled; the others whether they were.
 */
public interface OnWrcKeyListener {
    int onCenterKey(int keyAction);

    boolean onLeftUpKey(int keyAction);

    boolean onLeftDownKey(int keyAction);

    boolean onRightUpKey(int keyAction);

    boolean onRightDownKey(int keyAction);

    int onMiniCenterKey(int keyAction);

    boolean onMiniLeftKey(int keyAction);

    boolean onMiniRightKey(int keyAction);
}

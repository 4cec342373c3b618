package net.fennora.sytaren.common.view;

/**
 * The buttons of the safe-driving dialog.
 */
public interface OnDialogActionListener {
    void onSure();

    void onCancel();

    /**
     * The dialog went away; resetPage tells whether the car screen goes back to its home, and
     * isMirror whether the dialog was the mirroring one.
     */
    void onDismiss(boolean resetPage, boolean isMirror);
}

package net.fennora.sytaren.common.view;

/**
 * The safe-driving warning shown before the phone screen goes on the car.
 */
public interface SafeDriverDialogInterface {
    void setActionListener(OnDialogActionListener actionListener);

    void dismiss();

    boolean isShowing();
}

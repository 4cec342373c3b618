package net.fennora.sytaren.common.dialog;

/**
 * Told when a dialog went away; type is BaseDialog.DISMISS_BY_CODE or DISMISS_BY_CANCEL.
 */
public interface OnDismissListener {
    void onDismiss(int type);
}

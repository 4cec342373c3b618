package com.quarero.app.common.listener;

/**
 * Told when the user cancels the loading dialog.
 */
public interface ProgressCancelListener {

    void onCancelProgress();
}

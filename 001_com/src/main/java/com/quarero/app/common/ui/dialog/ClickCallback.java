package com.quarero.app.common.ui.dialog;

/**
 * Told when the user presses a dialog's positive button.
 */
public interface ClickCallback {

    void clickPositiveBtn();
}

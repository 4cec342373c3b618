package net.fennora.sytaren.common.inter;

import net.fennora.sytaren.common.dialog.StandardDialog;

/**
 * A standard dialog listener to extend: the buttons do nothing unless overridden.
 */
public class StandardOnActionListener extends StandardDialog.OnActionListener {

    @Override
    public void onCancelClick() {
    }

    @Override
    public void onEnterClick() {
    }

    @Override
    public void onCenterEnterClick() {
    }
}

package net.fennora.sytaren.common.dialog;

import net.fennora.sytaren.common.base.mirror.DialogContainer;
import net.fennora.sytaren.common.base.mirror.MirrorStandardDialog;

/**
 * The standard dialog of the phone's screens (title, text, cancel/enter or one button).
 */
public class StandardDialog extends MirrorStandardDialog {

    /** The buttons of the standard dialogs; a listener overrides those it handles. */
    public abstract static class OnActionListener extends MirrorStandardDialog.OnActionListener {
    }

    public StandardDialog(DialogContainer container) {
        super(container);
    }
}

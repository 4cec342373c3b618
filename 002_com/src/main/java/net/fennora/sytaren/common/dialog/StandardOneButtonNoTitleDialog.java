package net.fennora.sytaren.common.dialog;

import net.fennora.sytaren.common.base.mirror.DialogContainer;

/**
 * A standard dialog with no title and one centered button.
 */
public class StandardOneButtonNoTitleDialog extends StandardDialog {

    public StandardOneButtonNoTitleDialog(DialogContainer container) {
        super(container);
    }

    @Override
    public void setTitle(CharSequence title) {
        // this dialog has no title
    }
}

package net.fennora.sytaren.common.bluetoothpair;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.common.base.mirror.DialogContainer;
import net.fennora.sytaren.common.base.mirror.MirrorStandardDialog;

/**
 * Helps the driver pair the phone's Bluetooth with the car (so calls and sound go through the
 * car); the driver may skip it.
 */
public class MirrorAutoPairDialog extends MirrorStandardDialog {

    /** What the driver did with the dialog. */
    public interface IDialogCallBack {
        void onDismiss();

        /** The driver skipped the pairing. */
        void JumpOver();
    }

    private IDialogCallBack dialogCallBack;

    public MirrorAutoPairDialog(DialogContainer container) {
        super(container);
        setTitle(R.string.auto_pair_title);
        setContent(R.string.auto_pair_content);
        setCancelText(R.string.auto_pair_skip);
        setEnterText(R.string.auto_pair_done);
    }

    public void setDialogCallBack(IDialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    @Override
    protected void onCancel() {
        super.onCancel();
        if (dialogCallBack != null) {
            dialogCallBack.JumpOver();
        }
    }

    @Override
    public void onDismiss(int type) {
        super.onDismiss(type);
        if (dialogCallBack != null) {
            dialogCallBack.onDismiss();
        }
    }
}

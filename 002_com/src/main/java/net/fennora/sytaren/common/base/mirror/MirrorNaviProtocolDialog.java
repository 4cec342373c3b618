package net.fennora.sytaren.common.base.mirror;

import net.fennora.sytaren.common.R;

/**
 * Asks the driver to accept the navigation service's terms before the map engine is used.
 */
public class MirrorNaviProtocolDialog extends MirrorStandardDialog {

    public abstract static class OnActionListener extends MirrorStandardDialog.OnActionListener {
        public abstract void onSure();

        public abstract void onRefuse();
    }

    public MirrorNaviProtocolDialog(DialogContainer container) {
        super(container);
        setTitle(R.string.navi_protocol_title);
        setContent(R.string.navi_protocol_content);
        setCancelText(R.string.navi_protocol_refuse);
        setEnterText(R.string.navi_protocol_agree);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCancel() {
        super.onCancel();
        if (actionListener instanceof OnActionListener) {
            ((OnActionListener) actionListener).onRefuse();
        }
    }

    @Override
    protected void onEnter() {
        super.onEnter();
        if (actionListener instanceof OnActionListener) {
            ((OnActionListener) actionListener).onSure();
        }
    }
}

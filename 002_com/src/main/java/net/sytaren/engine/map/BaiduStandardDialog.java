package net.sytaren.engine.map;

import net.fennora.sytaren.common.base.mirror.DialogContainer;
import net.fennora.sytaren.common.base.mirror.MirrorStandardDialog;

/**
 * The standard dialog in which the Baidu map's own questions and notices are asked (see
 * MapManager): a title, a text and confirm and cancel, or one acknowledge button.
 */
public class BaiduStandardDialog extends MirrorStandardDialog {

    public BaiduStandardDialog(DialogContainer container) {
        super(container);
    }
}

package net.fennora.sytaren.common.dialog;

import net.fennora.sytaren.common.base.BaseDialog;
import net.fennora.sytaren.common.base.mirror.DialogFactory;

/**
 * Dialogs of the car's own screens (home and map): made in the car screen, or the virtual map's
 * for map dialogs; destroy dismisses them when the car screens go.
 */
public class VirtualDialogFactory {

    private VirtualDialogFactory() {
    }

    public static <T extends BaseDialog> T create(Class<T> cls) {
        return DialogFactory.createDialog(cls);
    }

    public static <T extends BaseDialog> T createMapDialog(Class<T> cls) {
        return DialogFactory.createMapDialog(cls);
    }

    public static void destroy() {
        DialogFactory.destroy();
    }
}

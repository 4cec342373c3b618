package net.fennora.sytaren.common.dialog;

import net.fennora.sytaren.common.base.mirror.DialogFactory;

/**
 * Shades of the car's own screens; destroy lets go of the virtual map's dialog area.
 */
public class VirtualShadeFactory {

    private VirtualShadeFactory() {
    }

    public static void destroy() {
        DialogFactory.setVirtualMapDialogContainer(null);
    }
}

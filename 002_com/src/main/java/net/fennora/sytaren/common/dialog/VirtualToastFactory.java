package net.fennora.sytaren.common.dialog;

import net.fennora.sytaren.common.base.mirror.DialogFactory;

/**
 * Toasts of the car's own screens; destroy lets go of the virtual map's toast area.
 */
public class VirtualToastFactory {

    private VirtualToastFactory() {
    }

    public static void destroy() {
        DialogFactory.setVirtualMapToastContainer(null);
    }
}

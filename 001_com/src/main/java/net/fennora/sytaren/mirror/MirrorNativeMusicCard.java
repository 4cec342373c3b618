package net.fennora.sytaren.mirror;

import android.os.Bundle;

import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.music.ui.mirror.layer.LocalMusicFragmentLayer;

/**
 * The phone's own music on the car: opening it shows the local music page.
 */
public final class MirrorNativeMusicCard {

    private MirrorNativeMusicCard() {
    }

    public static void topClick() {
        topClick(null, false);
    }

    /**
     * @param replace replace the pages shown instead of adding on top
     */
    public static void topClick(Bundle bundle, boolean replace) {
        if (replace) {
            LayerManager.get().replaceAll(new LocalMusicFragmentLayer(), bundle);
        } else {
            LayerManager.get().add(new LocalMusicFragmentLayer(), bundle);
        }
    }
}

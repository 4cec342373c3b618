package net.fennora.sytaren.mirror;

import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.music.ui.mirror.xmly.main.XmlyMusicFragmentLayer;

/**
 * The audio platform on the car: opening it shows its page.
 */
public final class MirrorXmlyMusicCard {

    private MirrorXmlyMusicCard() {
    }

    public static void topClick() {
        LayerManager.get().replaceAll(new XmlyMusicFragmentLayer());
    }
}

package net.fennora.sytaren.mirror;

import android.os.Bundle;

import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.music.ui.mirror.xmly.main.XmlyMusicFragmentLayer;

/**
 * Internet radio on the car: the audio platform's page, on its radio.
 */
public final class MirrorRadioCard {
    public static final String KEY_RADIO = "KEY_RADIO";

    private MirrorRadioCard() {
    }

    public static void topClick() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_RADIO, true);
        LayerManager.get().replaceAll(new XmlyMusicFragmentLayer(), bundle);
    }
}

package net.fennora.sytaren.mirror;

import android.content.Context;

import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.music.qq.QQMusicController;
import net.fennora.sytaren.music.ui.mirror.layer.QQMusicFragmentLayer;

/**
 * The music app on the car: its page, once the app is on the phone.
 */
public final class MirrorQQMusicCard {

    private MirrorQQMusicCard() {
    }

    public static void topClick(Context context) {
        if (!QQMusicController.isAppInstalled()) {
            MToast.show(context, R.string.qq_music_not_installed);
        }
        LayerManager.get().replaceAll(new QQMusicFragmentLayer());
    }
}

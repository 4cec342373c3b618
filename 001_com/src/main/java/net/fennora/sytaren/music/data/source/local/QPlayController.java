package net.fennora.sytaren.music.data.source.local;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Music played through the music app (QPlay): it needs that app on the phone.
 */
public final class QPlayController {
    public static final String QQ_MUSIC_PACKAGE = "com.tencent.qqmusic";

    private QPlayController() {
    }

    public static boolean isQQMusicInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_MUSIC_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

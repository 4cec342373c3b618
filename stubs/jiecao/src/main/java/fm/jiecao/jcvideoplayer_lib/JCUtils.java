/*
 * Stand-in for the JieCao video player (fm.jiecao.jcvideoplayer_lib): where a video was left off,
 * kept by the served JiaoZi player (cn.jzvd).
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;

import cn.jzvd.JZUtils;

public final class JCUtils {

    private JCUtils() {
    }

    public static void saveProgress(Context context, String url, long progress) {
        JZUtils.saveProgress(context, url, progress);
    }
}

/*
 * Stand-in for the JieCao video player (fm.jiecao.jcvideoplayer_lib): its static calls handed on to
 * the served JiaoZi player (cn.jzvd), the same player under a newer name.
 */
package fm.jiecao.jcvideoplayer_lib;

import cn.jzvd.JZVideoPlayer;

public final class JCVideoPlayer {

    /** Turns the playing video to full screen when the phone is turned sideways. */
    public static class JCAutoFullscreenListener extends JZVideoPlayer.JZAutoFullscreenListener {
    }

    private JCVideoPlayer() {
    }

    public static void releaseAllVideos() {
        JZVideoPlayer.releaseAllVideos();
    }

    /** Leaves full screen; true when there was one to leave. */
    public static boolean backPress() {
        return JZVideoPlayer.backPress();
    }
}

/*
 * Stand-in for the JieCao video player (fm.jiecao.jcvideoplayer_lib): the standard player view is
 * the served JiaoZi standard player (cn.jzvd).
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

public class JCVideoPlayerStandard extends JZVideoPlayerStandard {

    public static final int SCREEN_LAYOUT_LIST = JZVideoPlayer.SCREEN_WINDOW_LIST;

    public JCVideoPlayerStandard(Context context) {
        super(context);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package net.fennora.sytaren.utils;

import net.fennora.sytaren.common.R;

/**
 * The look of a message notice on the car by the app it came from.
 */
public class SystemStatusMsgManager {
    private static final String WECHAT = "com.tencent.mm";
    private static final String QQ = "com.tencent.mobileqq";
    private static final SystemStatusMsgManager sInstance = new SystemStatusMsgManager();

    public static SystemStatusMsgManager getInstance() {
        return sInstance;
    }

    /** The background of the message notice. */
    public int getBgImg(String packageName) {
        if (WECHAT.equals(packageName)) {
            return R.drawable.navigating_pop_message_wechat;
        }
        if (QQ.equals(packageName)) {
            return R.drawable.navigating_pop_message_qq;
        }
        return R.drawable.navigating_pop_message;
    }

    /** The icon of the message in the cycling notice. */
    public int getCircleBgImg(String packageName) {
        if (WECHAT.equals(packageName)) {
            return R.drawable.navigating_pop_circle_wechat;
        }
        if (QQ.equals(packageName)) {
            return R.drawable.navigating_pop_circle_qq;
        }
        return R.drawable.navigating_pop_circle_message;
    }
}

// Stand-in for JCore (Jiguang push core): keeps the location-collection switch the app sets.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    private static volatile boolean lbsEnabled = true;

    public static void setImLBSEnable(Context context, boolean enable) {
        lbsEnabled = enable;
    }

    public static boolean isImLBSEnable() {
        return lbsEnabled;
    }
}

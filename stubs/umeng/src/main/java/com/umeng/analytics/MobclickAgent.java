/*
 * Stand-in for Umeng analytics (com.umeng.analytics): an ad/analytics service, not rebuilt; it
 * takes the page reports and sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}

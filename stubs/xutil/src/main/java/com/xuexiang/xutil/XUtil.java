// Stand-in for XUtil: the application's ContentResolver (the application as utilcode knows it).
package com.xuexiang.xutil;

import android.content.ContentResolver;

import com.blankj.utilcode.util.Utils;

public final class XUtil {
    private XUtil() {
    }

    public static ContentResolver getContentResolver() {
        return Utils.getApp().getContentResolver();
    }
}

/*
 * Wraps the utilcode ToastUtils so the app shows short and long toasts with one shared look. Class
 * loading applies that look once: a custom background, light grey text, about 17dp text size and
 * centred placement. customConfig hands out the same default maker so callers can change it
 * further.
 */
package com.dalleto.superapp.commom.toast;

import android.graphics.Color;
import android.view.Gravity;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalleto.superapp.common.R;

/**
 *
 * 吐司显示
 */
public class ToastUtil {

    static {
        ToastUtils.getDefaultMaker()
                .setBgResource(R.drawable.common_shape_toast)
                .setTextColor(Color.parseColor("#F0F0F0"))
                .setTextSize(SizeUtils.px2sp(SizeUtils.dp2px(17)))
                .setGravity(Gravity.CENTER,0,0);
    }

    /**
     * 创建个吐司给debug使用，禁止在业务代码调用
     */
    static ToastUtils sDebugToast = ToastUtils.make();

    static {
        sDebugToast.setMode("light").setGravity(Gravity.CENTER,0,0);
    }

    public static ToastUtils customConfig() {
        return ToastUtils.getDefaultMaker();
    }

    public static void showShort(String text){
        ToastUtils.showShort(text);
    }

    public static void showShort(int resId){
        ToastUtils.showShort(resId);
    }

    public static void showLong(String text){
        ToastUtils.showLong(text);
    }

    public static void showLong(int resId){
        ToastUtils.showLong(resId);
    }

    public static void showDebug(String text){
    }

    public static void cancel(){
        ToastUtils.cancel();
    }
}

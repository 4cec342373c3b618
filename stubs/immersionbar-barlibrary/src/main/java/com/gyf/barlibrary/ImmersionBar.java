/*
 * Stand-in for ImmersionBar 2.x (com.gyf.barlibrary): the 2.x calls the code makes, handed on to
 * the served ImmersionBar 3.x (com.gyf.immersionbar), which also releases itself with its owner.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;

public class ImmersionBar {

    private final com.gyf.immersionbar.ImmersionBar bar;

    private ImmersionBar(com.gyf.immersionbar.ImmersionBar bar) {
        this.bar = bar;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }

    public static void setTitleBar(Activity activity, View... views) {
        com.gyf.immersionbar.ImmersionBar.setTitleBar(activity, views);
    }

    public ImmersionBar keyboardMode(int softInputMode) {
        bar.keyboardMode(softInputMode);
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        bar.keyboardEnable(enable);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont, float alpha) {
        bar.statusBarDarkFont(darkFont, alpha);
        return this;
    }

    public ImmersionBar statusBarView(View view) {
        bar.statusBarView(view);
        return this;
    }

    public ImmersionBar titleBar(int viewId) {
        bar.titleBar(viewId);
        return this;
    }

    public ImmersionBar titleBar(View view) {
        bar.titleBar(view);
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        bar.hideBar(barHide.served);
        return this;
    }

    public ImmersionBar addTag(String tag) {
        bar.addTag(tag);
        return this;
    }

    public void init() {
        bar.init();
    }

    /** 3.x releases the bar with its activity; nothing is left to do here. */
    public void destroy() {
    }
}

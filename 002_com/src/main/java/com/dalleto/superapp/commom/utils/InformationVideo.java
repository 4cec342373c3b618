package com.dalleto.superapp.commom.utils;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * The video player of the information lists and the photo library: the JiaoZi standard player
 * (thumbnail, play controls, full screen).
 */
public class InformationVideo extends JZVideoPlayerStandard {

    public InformationVideo(Context context) {
        super(context);
    }

    public InformationVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

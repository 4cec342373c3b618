/*
 * Loads drawables by resource id through ResourcesCompat and builds an ImageView state list that
 * shows one image while the view is activated and another otherwise, so callers switch images by
 * toggling setActivated instead of replacing the drawable.
 */
package com.dalleto.superapp.commom.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

/**
 * 资源图片相关工具类
 */
public class DrawableUtil {

    /**
     * 以兼容方式获取Drawable
     */
    public static  Drawable getDrawableCompat(Context context,int id){
        // No theme is passed, so theme attributes inside the drawable are not resolved against
        // one.
        return ResourcesCompat.getDrawable(context.getResources(), id, null);
    }

    /**
     * 更改图片资源时候要是图片仍然选中则需要设置activated属性为true,未选中则为false
     * @param imageView 目标ImageView
     * @param selectedDrawableId 选中是图片
     * @param originDrawableId 正常图片
     */
    public static void setDrawableListForStateActivated(ImageView imageView, int selectedDrawableId, int originDrawableId){
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable selectedDrawable = getDrawableCompat(imageView.getContext(),selectedDrawableId);
        Drawable preDrawable = getDrawableCompat(imageView.getContext(),originDrawableId);

        stateListDrawable.addState(new int[]{android.R.attr.state_activated},selectedDrawable);
        // A state list uses the first entry that matches, and the empty set matches every state,
        // so it must come after the activated entry or the selected image would never show.
        stateListDrawable.addState(new int[]{},preDrawable);
        imageView.setImageDrawable(stateListDrawable);
    }

}

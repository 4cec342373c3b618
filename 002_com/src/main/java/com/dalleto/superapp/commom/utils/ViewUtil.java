/*
 * Small view helpers: toggling password visibility with a matching eye icon, attaching compound
 * drawables sized in dp, reading screen and status-bar metrics, and setting height or visibility
 * only when the value changes. The metric helpers read from system or application resources rather
 * than a passed-in context.
 */
package com.dalleto.superapp.commom.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.common.R;

public class ViewUtil {
    /**
     * Only the exact HideReturns instance counts as visible; any other state, including a plain
     * password field, switches to visible with the solid icon.
     */
    public static void switchPasswordShowHide(EditText editText, ImageView eye) {
        if (editText.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            eye.setBackgroundResource(R.drawable.icon_eye);
        } else {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            eye.setBackgroundResource(R.drawable.icon_eye_solid);
        }
    }

    /**
     * location 0 to 3 maps to left, top, right and bottom; other values leave the drawables
     * unchanged, though the padding is still applied. Size and padding are in dp, and nothing
     * happens if the resource fails to load.
     */
    public static void setTextViewDrawable(Context context,
                                           TextView textView,
                                           int location,
                                           int resId,
                                           int width,
                                           int height,
                                           int padding) {
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(),
                resId,
                null);
        if (drawable == null) {
            return;
        }
        // setCompoundDrawables does not set bounds itself, so they must be set here or the
        // drawable draws at zero size.
        drawable.setBounds(0, 0, SizeUtils.dp2px(width), SizeUtils.dp2px(height));
        textView.setCompoundDrawablePadding(SizeUtils.dp2px(padding));
        switch (location) {
            case 0:
                textView.setCompoundDrawables(drawable, null, null, null);
                break;
            case 1:
                textView.setCompoundDrawables(null, drawable, null, null);
                break;
            case 2:
                textView.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                textView.setCompoundDrawables(null, null, null, drawable);
                break;
            default:
                break;
        }
    }

    /**
     * At density 3, 2340px plus an 80px status bar minus 162px gives 2258px.
     */
    public static int getScreenHeight() {
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

        // 加上状态栏高度，再减去 54dp
        screenHeight += getStatusBarHeight() - dpToPx(54);

        return screenHeight;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight() {
        int statusBarHeight = 0;
        // Returns 0 when the platform has no status_bar_height dimension.
        int resId = BaseApp.getAppContext().getResources().getIdentifier("status_bar_height",
                "dimen",
                "android");
        if (resId > 0) {
            statusBarHeight =
                    BaseApp.getAppContext().getResources().getDimensionPixelSize(resId);
        }
        return statusBarHeight;
    }

    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = BaseApp.getAppContext().getResources().getDisplayMetrics();
        return Math.round(dp * displayMetrics.density);
    }

    /**
     * The view must already have layout params; an unchanged height skips setLayoutParams and the
     * relayout it requests.
     */
    public static void setViewHeightParam(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (height == params.height) {
            return;
        }
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Views already in the requested state are skipped; an empty argument list does nothing.
     */
    public static void visibleViews(int visible, View... views) {
        for (View v : views) {
            if (v.getVisibility() != visible) {
                v.setVisibility(visible);
            }
        }
    }
}

/*
 * Declares a chainable API for finding the child views of one item view by id and setting their
 * text, colors, images, listeners and visibility. Every setter returns the finder itself, so a
 * whole row can be filled in one chain of calls. getView is generic, so callers assign its result
 * straight to the widget type they expect. The three visibility constants copy View's values, so
 * callers can pass them without importing View.
 */
package net.sytaren.baidumap.base.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public interface IViewFinder {
    int VISIBLE = View.VISIBLE;
    int INVISIBLE = View.INVISIBLE;
    int GONE = View.GONE;

    View getConvertView();

    <T extends View> T getView(int viewId);

    CharSequence getText(int viewId);

    int getVisibility(int viewId);

    /**
     * Takes one of VISIBLE, INVISIBLE or GONE as declared above.
     */
    IViewFinder setVisibility(int viewId, int visibility);

    IViewFinder setEnabled(int viewId, boolean enable);

    IViewFinder setCheckBox(int viewId, boolean checked);

    IViewFinder setText(int viewId, int resId);

    IViewFinder setText(int viewId, CharSequence text);

    /**
     * Takes a resolved ARGB color value, unlike setTextColorRes below, which takes a color
     * resource id and resolves it.
     */
    IViewFinder setTextColor(int viewId, @ColorInt int color);

    IViewFinder setTextColorRes(int viewId, @ColorRes int colorRes);

    IViewFinder setHint(int viewId, @StringRes int resId);

    IViewFinder setHint(int viewId, CharSequence hint);

    IViewFinder setOnClickListener(int viewId, View.OnClickListener listener);

    IViewFinder setOnClickListener(int viewId, Object tag, View.OnClickListener listener);

    IViewFinder setOnLongClickListener(int viewId, View.OnLongClickListener listener);

    IViewFinder setOnLongClickListener(int viewId, Object tag, View.OnLongClickListener listener);

    IViewFinder setOnTouchListener(int viewId, View.OnTouchListener listener);

    IViewFinder addTextChangedListener(int viewId, TextWatcher watcher);

    IViewFinder setBackgroundResource(int viewId, @DrawableRes int resId);

    // The implementation resolves the value as a color resource id
    IViewFinder setBackgroundColor(int viewId, @ColorRes int color);

    IViewFinder setBackground(int viewId, Drawable background);

    IViewFinder setImageResource(int viewId, @DrawableRes int resId);
    /**
     * These overloads share the setImageResource name but take a ready Drawable or Bitmap instead
     * of a resource id.
     */
    IViewFinder setImageResource(int viewId, Drawable drawable);

    IViewFinder setImageResource(int viewId, Bitmap bitmap);

    IViewFinder setImageDrawable(int viewId, Drawable drawable);

    IViewFinder setImageURI(int viewId, Uri uri);

    IViewFinder setColorFilter(int viewId, int color);

    /**
     * Meant for ids that point at a ViewStub; other views are left alone.
     */
    IViewFinder inflate(int viewId);

    /**
     * Meant for when the holder is discarded, since it drops the view cache.
     */
    IViewFinder recycle();
}

package com.cwj.oftenview.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * Stand-in for the oftenview library's DotView: a round badge with a count that is laid over the
 * top-right corner of a target view group and taken off again.
 */
public class DotView extends AppCompatTextView {

    /**
     * @param number      the count shown
     * @param bgColorRes  colour resource of the dot
     * @param textColorRes colour resource of the count
     * @param textSize    text size in px
     * @param size        diameter in px
     * @param margin      distance from the target's right edge in px
     * @param hideNumber  true shows a plain dot without the count
     */
    public DotView(Context context, int number, int bgColorRes, int textColorRes, int textSize, int size,
                   int margin, boolean hideNumber) {
        super(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(ContextCompat.getColor(context, bgColorRes));
        setBackground(dot);
        setTextColor(ContextCompat.getColor(context, textColorRes));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        setGravity(Gravity.CENTER);
        setText(hideNumber ? "" : (number > 99 ? "99+" : String.valueOf(number)));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
        params.rightMargin = margin;
        setLayoutParams(params);
    }

    /** Lays the dot over the target (a view group), replacing a dot put there before. */
    public void setTargetView(View target) {
        if (!(target instanceof ViewGroup)) {
            return;
        }
        remove(target);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        setTag(DotView.class.getName());
        ((ViewGroup) target).addView(this);
    }

    /** Takes the dots off the target. */
    public void remove(View target) {
        if (!(target instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) target;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            if (group.getChildAt(i) instanceof DotView) {
                group.removeViewAt(i);
            }
        }
    }
}

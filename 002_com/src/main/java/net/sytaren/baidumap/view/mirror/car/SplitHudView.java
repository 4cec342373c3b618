package net.sytaren.baidumap.view.mirror.car;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.theme.Theme;

/**
 * The next turn (icon, distance, road) on the split-screen guide panel. Its views come from the layout it is placed in; the panel fills them by id.
 */
public class SplitHudView extends LinearLayout {

    public SplitHudView(Context context) {
        this(context, null);
    }

    public SplitHudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onThemeChanged(Theme theme) {
        setTextColor(this, theme.color(R.color.c_t1));
    }

    private static void setTextColor(ViewGroup group, int color) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            } else if (child instanceof ViewGroup) {
                setTextColor((ViewGroup) child, color);
            }
        }
    }
}

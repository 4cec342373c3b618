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
 * Remaining distance, remaining time and arrival time of the car guide panel. The panel fills its fields by id.
 */
public class GuideDistanceView extends LinearLayout {

    public GuideDistanceView(Context context) {
        this(context, null);
    }

    public GuideDistanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_guide_distance, this);
    }

    public void onThemeChanged(Theme theme) {
        setTextColor(this, theme.color(R.color.c_t1));
        setBackground(theme.drawable(getContext(), R.drawable.bg_mirror_navi_info_text_bg));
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

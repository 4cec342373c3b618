package net.fennora.sytaren.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.DimenUtil;

/**
 * The page dots under the home grid; a tap on a dot asks for its page.
 */
public class PalaceGridIndicatorView extends LinearLayout {

    public interface OnSelectedIndexChanged {
        void onSelectedIndexChanged(int index);
    }

    private OnSelectedIndexChanged listener;
    private int selected;
    private Theme theme;

    public PalaceGridIndicatorView(Context context) {
        this(context, null);
    }

    public PalaceGridIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        theme = ThemeManager.get().getTheme(context);
    }

    public void setOnSelectedIndexChanged(OnSelectedIndexChanged listener) {
        this.listener = listener;
    }

    public void createIndicators(int count, int current) {
        removeAllViews();
        int size = DimenUtil.dp2PixelSize(getContext(), 8);
        int margin = DimenUtil.dp2PixelSize(getContext(), 4);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            final int index = i;
            dot.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelectedIndexChanged(index);
                }
            });
            addView(dot, params);
        }
        onPageSelected(current);
    }

    public void onPageSelected(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(theme.color(i == position ? R.color.c_accent : R.color.c_t2));
            getChildAt(i).setBackground(dot);
        }
    }

    public void onThemeChanged(Theme theme) {
        this.theme = theme;
        onPageSelected(selected);
    }
}

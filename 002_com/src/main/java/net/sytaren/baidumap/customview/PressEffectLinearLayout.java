package net.sytaren.baidumap.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A clickable row that dims while pressed.
 */
public class PressEffectLinearLayout extends LinearLayout {
    public PressEffectLinearLayout(Context context) {
        super(context);
    }

    public PressEffectLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressEffectLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isPressed() ? 0.6f : 1f);
    }
}

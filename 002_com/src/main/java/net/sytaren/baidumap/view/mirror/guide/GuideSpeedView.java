package net.sytaren.baidumap.view.mirror.guide;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The current speed (km/h), shown red above the speed limit.
 */
public class GuideSpeedView extends AppCompatTextView {
    private static final int COLOR_NORMAL = Color.WHITE;
    private static final int COLOR_OVER = Color.rgb(0xf5, 0x3f, 0x3f);

    public GuideSpeedView(Context context) {
        this(context, null);
    }

    public GuideSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setSpeed(int speed, int limit) {
        int shown = Math.max(0, speed);
        setText(String.valueOf(shown));
        setTextColor(limit > 0 && shown > limit ? COLOR_OVER : COLOR_NORMAL);
    }
}

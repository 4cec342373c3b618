package com.quarero.newRetail.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The steps of the certification form; the current step is highlighted.
 */
public class ConfirmHeadView extends LinearLayout {

    private static final String[] STEPS = {"基本信息", "身份证", "行驶证", "确认"};

    public ConfirmHeadView(Context context) {
        this(context, null);
    }

    public ConfirmHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (String step : STEPS) {
            TextView item = new TextView(context);
            item.setText(step);
            item.setGravity(Gravity.CENTER);
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        switchItem(0);
    }

    public void switchItem(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView item = (TextView) getChildAt(i);
            item.setTextColor(i == position ? Color.parseColor("#1E88E5") : Color.GRAY);
            item.setSelected(i == position);
        }
    }
}

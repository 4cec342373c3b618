package net.fennora.sytaren.common.base.mirror;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.fennora.sytaren.utils.DimenUtil;

/**
 * The part of a car screen its toasts show in: one line of text at the bottom for a while.
 */
public class ToastContainer extends FrameLayout {

    private TextView toastView;
    private final Runnable hide = () -> {
        if (toastView != null) {
            removeView(toastView);
            toastView = null;
        }
    };

    public ToastContainer(Context context) {
        super(context);
    }

    public ToastContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows text for duration ms, replacing the toast shown before.
     */
    public void show(CharSequence text, int duration) {
        removeCallbacks(hide);
        hide.run();
        toastView = new TextView(getContext());
        int pad = DimenUtil.dp2PixelSize(getContext(), 12);
        toastView.setPadding(pad * 2, pad, pad * 2, pad);
        toastView.setTextColor(Color.WHITE);
        toastView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(pad * 2);
        toastView.setBackground(background);
        toastView.setText(text);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = pad * 4;
        addView(toastView, params);
        postDelayed(hide, duration);
    }

    /** The text shown now, or null. */
    public CharSequence getShowingText() {
        return toastView == null ? null : toastView.getText();
    }
}

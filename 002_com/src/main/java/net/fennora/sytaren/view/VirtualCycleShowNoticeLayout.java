package net.fennora.sytaren.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.utils.DimenUtil;

/**
 * The one notice of the simple car layout, shared by calls, music and messages: the newest one
 * shows, with its icon; a call notice goes again after a while.
 */
public class VirtualCycleShowNoticeLayout extends LinearLayout {
    private static final long PHONE_NOTICE_MILLIS = 5000;

    private final ImageView iconView;
    private final TextView textView;
    private final Runnable hideRunnable = this::hideNotice;

    public VirtualCycleShowNoticeLayout(Context context) {
        this(context, null);
    }

    public VirtualCycleShowNoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = DimenUtil.dp2PixelSize(context, 8);
        setPadding(pad, pad, pad * 2, pad);
        iconView = new ImageView(context);
        int size = DimenUtil.dp2PixelSize(context, 24);
        addView(iconView, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMarginStart(pad);
        addView(textView, params);
        setVisibility(GONE);
    }

    public void showNotice(String text, int iconRes) {
        removeCallbacks(hideRunnable);
        textView.setText(text);
        iconView.setImageResource(iconRes);
        setVisibility(VISIBLE);
    }

    public void hideNotice() {
        removeCallbacks(hideRunnable);
        setVisibility(GONE);
    }

    /** The call notice hides by itself after a while. */
    public void hidePhoneLater() {
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, PHONE_NOTICE_MILLIS);
    }

    /** Bounds of the text's width, in pixels. */
    public void setMinAndMaxWidth(float min, float max) {
        textView.setMinWidth((int) Math.max(min, 0));
        textView.setMaxWidth((int) Math.max(max, 0));
    }

    public void onThemeChanged(Theme theme) {
        setBackgroundColor(theme.color(R.color.P_Tst_bg));
        textView.setTextColor(theme.color(R.color.P_Text_tst));
    }
}

package net.fennora.sytaren.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.common.base.mirror.OnTitleBackClickListener;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;

/**
 * The title bar of the phone's pages: a back button and the title.
 */
public class PhoneLayerStandardTitleView extends LinearLayout implements OnThemeChangedListener {
    protected final ImageView backView;
    protected final TextView titleText;
    private OnTitleBackClickListener backClickListener;

    public PhoneLayerStandardTitleView(Context context) {
        this(context, null);
    }

    public PhoneLayerStandardTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        backView = new ImageView(context);
        backView.setId(R.id.iv_title_back);
        backView.setImageResource(R.drawable.mirror_ic_back);
        backView.setContentDescription(context.getString(R.string.back));
        backView.setOnClickListener(v -> {
            if (backClickListener != null) {
                backClickListener.onBackClick();
            }
        });
        addView(backView, new LayoutParams(pad * 3, pad * 3));
        titleText = new TextView(context);
        titleText.setId(R.id.tv_title_text);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        addView(titleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        ThemeManager.get().addThemeChangeListener(this, context);
        onThemeChanged(ThemeManager.get().getTheme(context));
    }

    public void setTitle(int resId) {
        titleText.setText(resId);
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    public void setBackVisibility(int visibility) {
        backView.setVisibility(visibility);
    }

    public void setOnTitleBackClickListener(OnTitleBackClickListener listener) {
        backClickListener = listener;
    }

    public void performBack() {
        backView.performClick();
    }

    @Override
    public void onThemeChanged(Theme theme) {
        titleText.setTextColor(theme.color(R.color.c_t1));
    }

    /**
     * The page goes away: the title stops following the theme.
     */
    public void onDestroy() {
        ThemeManager.get().removeThemeChangeListener(this);
    }
}

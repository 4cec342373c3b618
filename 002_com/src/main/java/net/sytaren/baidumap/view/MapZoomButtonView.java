/*
 * Provides a vertical pair of zoom-in and zoom-out buttons on a themed card. Taps are forwarded to
 * an OnClickButton listener, and callers can enable, disable or query each button. Every
 * constructor inflates the same layout into this view. Click wiring and the cached button fields
 * are set up in onFinishInflate, which onThemeChange relies on. The control is visible only when
 * isMirror() reports a non-Activity context.
 */
package net.sytaren.baidumap.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import net.sytaren.baidumap.customview.PressEffectImageView;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.theme.Theme;

public class MapZoomButtonView extends LinearLayout {
    private OnClickButton mOnClickButton;
    private View divider_vertical;
    private PressEffectImageView button_zoom_in;
    private PressEffectImageView button_zoom_out;

    public MapZoomButtonView(Context context) {
        super(context);
        // Inflating with this view as root adds the layout's views as its children, so the ids
        // used below are found by this view's own findViewById.
        inflate(getContext(), R.layout.view_map_zoom_button, this);
        setOrientation(VERTICAL);
    }


    public MapZoomButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_map_zoom_button, this);
        setOrientation(VERTICAL);
    }

    public MapZoomButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(getContext(), R.layout.view_map_zoom_button, this);
        setOrientation(VERTICAL);
    }

    public MapZoomButtonView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(getContext(), R.layout.view_map_zoom_button, this);
        setOrientation(VERTICAL);

    }

    /**
     * Enabled state is read and written on the view found by id each time, not through the cached
     * fields, so these work as soon as a constructor has inflated the layout.
     */
    public void setZoomInEnable(boolean enable) {
        findViewById(R.id.button_zoom_in).setEnabled(enable);
    }

    public boolean isZoomInEnable() {
        return findViewById(R.id.button_zoom_in).isEnabled();
    }

    public void setZoomOutEnable(boolean enable) {
        findViewById(R.id.button_zoom_out).setEnabled(enable);
    }

    public boolean isZoomOutEnable() {
        return findViewById(R.id.button_zoom_out).isEnabled();
    }

    /**
     * Android calls this after this view itself is inflated from XML. With no listener set, a tap
     * is only tracked.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setBackgroundResource(R.drawable.baidu_c_card_r1_bg);
        findViewById(R.id.button_zoom_in).setOnClickListener(view -> {
            if (mOnClickButton != null) {
                mOnClickButton.clickZoomInButton();
            }
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
        findViewById(R.id.button_zoom_out).setOnClickListener(view -> {
            if (mOnClickButton != null) {
                mOnClickButton.clickZoomOutButton();
            }
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
        divider_vertical = findViewById(R.id.divider_vertical);
        button_zoom_out = findViewById(R.id.button_zoom_out);
        button_zoom_in = findViewById(R.id.button_zoom_in);
        setVisibility(isMirror() ? VISIBLE : GONE);
    }

    public void setOnClickButton(OnClickButton onClickButton) {
        mOnClickButton = onClickButton;
    }

    /**
     * Uses the fields cached in onFinishInflate, so that method must have run first.
     */
    public void onThemeChange(Theme theme) {
        setBackground(theme.drawable(getContext(), R.drawable.baidu_c_card_r1_bg));
        divider_vertical.setBackgroundColor(theme.color(R.color.b_c_l));
        button_zoom_in.setImageDrawable(theme.drawable(getContext(),R.drawable.theme_ivi_ic_baidu_zoom_in));
        button_zoom_out.setImageDrawable(theme.drawable(getContext(),R.drawable.theme_ivi_ic_baidu_zoom_out));
    }

    // 非 Activity 上下文视为投屏显示
    protected boolean isMirror() {
        Context context = getContext();
        return !(context instanceof Activity);
    }

    /**
     * Receives the zoom taps; the view itself never changes any zoom level.
     */
    public interface OnClickButton {
        void clickZoomInButton();

        void clickZoomOutButton();
    }
}

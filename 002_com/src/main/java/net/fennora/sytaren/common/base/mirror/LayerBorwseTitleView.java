package net.fennora.sytaren.common.base.mirror;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.common.view.PhoneLayerStandardTitleView;

/**
 * The title bar of the car's browser: back, forward, home page and the keyboard button (which
 * continues the page on the phone).
 */
public class LayerBorwseTitleView extends PhoneLayerStandardTitleView {
    private final ImageView forwardView;
    private final ImageView homeView;
    private final ImageView keyboardView;
    private OnTitleHomePageClickListener homePageClickListener;
    private OnTitleKeyBoardClickListener keyBoardClickListener;

    public LayerBorwseTitleView(Context context) {
        this(context, null);
    }

    public LayerBorwseTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        forwardView = button(context, R.id.iv_forward, R.drawable.theme_ivi_common_title_ic_forward_invalid);
        homeView = button(context, R.id.iv_homepage, R.drawable.theme_ivi_common_title_ic_homepage_invalid);
        keyboardView = button(context, R.id.iv_keyboard, R.drawable.mirror_ic_keyboard);
        homeView.setOnClickListener(v -> {
            if (homePageClickListener != null) {
                homePageClickListener.onHomePageClick();
            }
        });
        keyboardView.setOnClickListener(v -> {
            if (keyBoardClickListener != null) {
                keyBoardClickListener.onKeyBoardClick();
            }
        });
    }

    private ImageView button(Context context, int id, int drawable) {
        ImageView view = new ImageView(context);
        view.setId(id);
        view.setImageResource(drawable);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void setTitleBackClickListener(OnTitleBackClickListener listener) {
        setOnTitleBackClickListener(listener);
    }

    public void setTitleHomePageClickListener(OnTitleHomePageClickListener listener) {
        homePageClickListener = listener;
    }

    public void setTitleKeyBoardClickListener(OnTitleKeyBoardClickListener listener) {
        keyBoardClickListener = listener;
    }

    public void clearClickListener() {
        setOnTitleBackClickListener(null);
        homePageClickListener = null;
        keyBoardClickListener = null;
    }

    public void setIv_backImage(int resId) {
        backView.setImageResource(resId);
    }

    public void setIv_forwardImage(int resId) {
        forwardView.setImageResource(resId);
    }

    public void setIv_homeImage(int resId) {
        homeView.setImageResource(resId);
    }
}

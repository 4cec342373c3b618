package net.fennora.sytaren.common.base.mirror;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.fennora.sytaren.common.R;

/**
 * Title bar of the browser layer: back, forward, home page and keyboard buttons. Back closes the
 * layer after telling its listener.
 */
public class LayerBorwseTitleView extends LinearLayout {

    private final ImageView ivBack;
    private final ImageView ivForward;
    private final ImageView ivHome;
    private final ImageView ivKeyboard;
    private OnTitleBackClickListener backClickListener;
    private OnTitleHomePageClickListener homePageClickListener;
    private OnTitleKeyBoardClickListener keyBoardClickListener;

    public LayerBorwseTitleView(Context context) {
        this(context, null);
    }

    public LayerBorwseTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layer_title_browse, this, true);
        ivBack = findViewById(R.id.iv_back);
        ivForward = findViewById(R.id.iv_forward);
        ivHome = findViewById(R.id.iv_home);
        ivKeyboard = findViewById(R.id.iv_keyboard);
        ivBack.setOnClickListener(v -> {
            if (backClickListener != null) {
                backClickListener.onBackClick();
            }
            LayerManager.get().pop();
        });
        ivHome.setOnClickListener(v -> {
            if (homePageClickListener != null) {
                homePageClickListener.onHomePageClick();
            }
        });
        ivKeyboard.setOnClickListener(v -> {
            if (keyBoardClickListener != null) {
                keyBoardClickListener.onKeyBoardClick();
            }
        });
    }

    public void setTitleBackClickListener(OnTitleBackClickListener listener) {
        backClickListener = listener;
    }

    public void setTitleHomePageClickListener(OnTitleHomePageClickListener listener) {
        homePageClickListener = listener;
    }

    public void setTitleKeyBoardClickListener(OnTitleKeyBoardClickListener listener) {
        keyBoardClickListener = listener;
    }

    public void clearClickListener() {
        backClickListener = null;
        homePageClickListener = null;
        keyBoardClickListener = null;
    }

    public void setIv_backImage(int resId) {
        ivBack.setImageResource(resId);
    }

    public void setIv_forwardImage(int resId) {
        ivForward.setImageResource(resId);
    }

    public void setIv_homeImage(int resId) {
        ivHome.setImageResource(resId);
    }
}

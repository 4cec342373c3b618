package net.fennora.sytaren.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.common.base.mirror.OnTitleBackClickListener;

/**
 * Title bar of a page on the phone: a back button that tells its listener, and the page's name.
 */
public class PhoneLayerStandardTitleView extends LinearLayout {

    private final TextView back;
    private final TextView titleName;
    private OnTitleBackClickListener backClickListener;

    public PhoneLayerStandardTitleView(Context context) {
        this(context, null);
    }

    public PhoneLayerStandardTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layer_title_standard, this, true);
        back = findViewById(R.id.tv_title_back);
        titleName = findViewById(R.id.tv_title_name);
        back.setOnClickListener(v -> {
            if (backClickListener != null) {
                backClickListener.onBackClick();
            }
        });
    }

    public void setTitle(int resId) {
        titleName.setText(resId);
    }

    public void setBackVisibility(int visibility) {
        back.setVisibility(visibility);
    }

    public void setOnTitleBackClickListener(OnTitleBackClickListener listener) {
        backClickListener = listener;
    }

    public void onDestroy() {
        backClickListener = null;
    }
}

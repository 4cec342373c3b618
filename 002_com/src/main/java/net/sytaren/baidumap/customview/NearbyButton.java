package net.sytaren.baidumap.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.theme.Theme;

/**
 * A category button of the nearby search: an icon over a label. The label (android:text) is the
 * keyword searched for; the icon is android:src.
 */
public class NearbyButton extends LinearLayout {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final ImageView icon;
    private final TextView label;
    private final int iconRes;

    public NearbyButton(Context context) {
        this(context, null);
    }

    public NearbyButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearbyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(icon);
        addView(label);
        int textRes = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID, "text", 0);
        if (textRes != 0) {
            label.setText(textRes);
        } else if (attrs != null && attrs.getAttributeValue(ANDROID, "text") != null) {
            label.setText(attrs.getAttributeValue(ANDROID, "text"));
        }
        iconRes = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID, "src", 0);
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
        }
    }

    /**
     * The keyword of this category.
     */
    public String getText() {
        return label.getText().toString();
    }

    public void onThemeChange(Theme theme) {
        setBackground(theme.drawable(getContext(), R.drawable.baidu_c_card_r1_bg));
        label.setTextColor(theme.color(R.color.b_c_t1));
        if (iconRes != 0) {
            icon.setImageDrawable(theme.drawable(getContext(), iconRes));
        }
    }
}

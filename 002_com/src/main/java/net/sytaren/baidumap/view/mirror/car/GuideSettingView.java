package net.sytaren.baidumap.view.mirror.car;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.theme.Theme;

/**
 * Route preference choice shown over the car guide panel; each option's tag is the preference
 * name it stands for.
 */
public class GuideSettingView extends FrameLayout {
    private static final int[] OPTIONS = {R.id.preference_0, R.id.preference_1, R.id.preference_2,
            R.id.preference_3, R.id.preference_4, R.id.preference_5};

    public interface OnViewSelected {
        void onViewSelected(View view, int index);
    }

    public interface OnViewBack {
        void onBack(View view);
    }

    private OnViewSelected onViewSelected;
    private OnViewBack onViewBack;

    public GuideSettingView(Context context) {
        this(context, null);
    }

    public GuideSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_guide_setting, this);
        for (int i = 0; i < OPTIONS.length; i++) {
            final int index = i;
            findViewById(OPTIONS[i]).setOnClickListener(v -> {
                if (onViewSelected != null) {
                    onViewSelected.onViewSelected(v, index);
                }
            });
        }
        findViewById(R.id.preference_back).setOnClickListener(v -> {
            if (onViewBack != null) {
                onViewBack.onBack(v);
            }
        });
    }

    public void setOnViewSelected(OnViewSelected onViewSelected) {
        this.onViewSelected = onViewSelected;
    }

    public void setOnViewBack(OnViewBack onViewBack) {
        this.onViewBack = onViewBack;
    }

    /**
     * Marks the option whose tag is this preference.
     */
    public void setSelectedView(String preference) {
        for (int id : OPTIONS) {
            View option = findViewById(id);
            option.setSelected(option.getTag() != null && TextUtils.equals(option.getTag().toString(), preference));
        }
    }

    public void onThemeChanged(Theme theme) {
        setBackground(theme.drawable(getContext(), R.drawable.baidu_c_card_r1_bg));
        ((ImageView) findViewById(R.id.preference_back)).setImageDrawable(theme.drawable(getContext(), R.drawable.baidu_title_ic_back));
        for (int id : OPTIONS) {
            TextView option = findViewById(id);
            option.setTextColor(theme.colorStateList(R.color.route_preference_item_color));
            option.setBackground(theme.drawable(getContext(), R.drawable.route_preference_item_bg));
        }
    }
}

/*
 * Inflates a rounded toast card whose text width is bounded by the screen width. Its colours are
 * taken from the current theme once, at construction, and updateText replaces the message.
 */
package net.fennora.sytaren.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.OrientationManager;
import net.fennora.sytaren.utils.OutlineProvider;
import net.fennora.sytaren.utils.ScreenUtils;

public class FloatToastView extends ConstraintLayout {

    private final TextView toastText;
    private final ViewGroup rootLayout;

    public FloatToastView(Context context) {
        this(context, null);
    }

    public FloatToastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatToastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.mirrot_toast_common_car, this);
        toastText = findViewById(R.id.tv_toast);
        rootLayout = findViewById(R.id.cl_root);

        if (rootLayout != null) {
            OutlineProvider.clipRoundRect(rootLayout, R.dimen.r_2);
        }

        // Width limits scale with the screen. On a 1920 px landscape screen the text spans 576 to
        // 960 px; on a 1080 px portrait screen it is capped at 864 px with no minimum. A
        // non-positive width leaves the layout defaults.
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        if (screenWidth > 0) {
            if (OrientationManager.get().isLand(getContext())) {
                toastText.setMaxWidth((int) (screenWidth * 0.5f));
                toastText.setMinWidth((int) (screenWidth * 0.3f));
            } else {
                toastText.setMaxWidth((int) (screenWidth * 0.8f));
            }
        }
        applyTheme();
    }

    /**
     * Colours are read only here, so a theme switch after construction does not recolour an
     * existing toast.
     */
    private void applyTheme() {
        Theme theme = ThemeManager.get().getTheme(getContext());
        if (toastText != null) {
            toastText.setTextColor(theme.color(R.color.P_Text_tst));
        }
        if (rootLayout != null) {
            rootLayout.setBackgroundColor(theme.color(R.color.P_Tst_bg));
        }
    }

    /**
     * 更新toast文字
     *
     * @param text
     */
    public void updateText(String text) {
        toastText.setText(text);
    }


}

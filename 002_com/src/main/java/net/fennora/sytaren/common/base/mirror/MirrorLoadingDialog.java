package net.fennora.sytaren.common.base.mirror;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.utils.DimenUtil;

/**
 * A spinning wheel with a line of text, while something is under way.
 */
public class MirrorLoadingDialog extends EcMirrorDialog {

    private LinearLayout card;
    private TextView contentView;

    public MirrorLoadingDialog(DialogContainer container) {
        super(container);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        int pad = DimenUtil.dp2PixelSize(getContext(), 20);
        card = new LinearLayout(getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setPadding(pad, pad, pad, pad);
        card.addView(new ProgressBar(getContext()));
        contentView = new TextView(getContext());
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setPadding(0, pad / 2, 0, 0);
        contentView.setText(content);
        card.addView(contentView);
        setContentView(card, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void setContent(CharSequence content) {
        super.setContent(content);
        if (contentView != null) {
            contentView.setText(content);
        }
    }

    @Override
    public void onThemeChanged(Theme theme) {
        if (card == null) {
            return;
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(cardColor(theme));
        background.setCornerRadius(DimenUtil.dp2Pixel(getContext(), 12));
        card.setBackground(background);
        contentView.setTextColor(textColor(theme));
    }
}

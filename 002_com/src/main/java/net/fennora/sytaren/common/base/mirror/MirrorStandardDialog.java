package net.fennora.sytaren.common.base.mirror;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.fennora.sytaren.common.base.BaseDialog;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.utils.DimenUtil;

/**
 * The standard dialog: a title, a text and either cancel and enter buttons or one centered enter
 * button (when a center text is set).
 */
public class MirrorStandardDialog extends EcMirrorDialog {

    /** The buttons; a listener overrides those it handles. */
    public abstract static class OnActionListener implements BaseDialog.ActionListener {
        public void onCancelClick() {
        }

        public void onEnterClick() {
        }

        public void onCenterEnterClick() {
        }
    }

    protected LinearLayout card;
    protected TextView titleView;
    protected TextView contentView;
    protected LinearLayout buttonBar;
    private Button cancelButton;
    private Button enterButton;
    private Button centerButton;
    private boolean dismissOnProjectionConnected;
    private int contentGravity = Gravity.START;

    public MirrorStandardDialog(DialogContainer container) {
        super(container);
    }

    /**
     * Marks a phone dialog that goes away once the car projection is connected.
     */
    public void setDismissOnProjectionConnected(boolean dismiss) {
        dismissOnProjectionConnected = dismiss;
    }

    public boolean isDismissOnProjectionConnected() {
        return dismissOnProjectionConnected;
    }

    protected boolean isDialogMirror() {
        return !(getContext() instanceof Activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        int pad = DimenUtil.dp2PixelSize(getContext(), 20);
        card = new LinearLayout(getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(pad, pad, pad, pad / 2);
        titleView = new TextView(getContext());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        card.addView(titleView);
        contentView = new TextView(getContext());
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setPadding(0, pad / 2, 0, pad / 2);
        card.addView(contentView);
        onCreateBody(card);
        buttonBar = new LinearLayout(getContext());
        buttonBar.setOrientation(LinearLayout.HORIZONTAL);
        card.addView(buttonBar);
        if (!TextUtils.isEmpty(centerEnterText)) {
            centerButton = addButton(centerEnterText, this::onCenterEnter);
        } else {
            cancelButton = addButton(TextUtils.isEmpty(cancelText)
                    ? getContext().getString(android.R.string.cancel) : cancelText, this::onCancel);
            enterButton = addButton(TextUtils.isEmpty(enterText)
                    ? getContext().getString(android.R.string.ok) : enterText, this::onEnter);
        }
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        contentView.setText(content);
        contentView.setGravity(contentGravity);
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        int width = Math.min(DimenUtil.dp2PixelSize(getContext(), 360),
                getContext().getResources().getDisplayMetrics().widthPixels - 2 * pad);
        setContentView(card, new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Room for a subclass's views between the text and the buttons. */
    protected void onCreateBody(LinearLayout card) {
    }

    private Button addButton(CharSequence text, Runnable action) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setAllCaps(false);
        button.setOnClickListener(v -> action.run());
        buttonBar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setContent(CharSequence content) {
        super.setContent(content);
        if (contentView != null) {
            contentView.setText(content);
            contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The text with its alignment (a Gravity value); html reads it as HTML.
     */
    public void setContent(CharSequence content, int gravity, boolean html) {
        contentGravity = gravity;
        setContent(html ? Html.fromHtml(String.valueOf(content), Html.FROM_HTML_MODE_LEGACY) : content);
        if (contentView != null) {
            contentView.setGravity(gravity);
        }
    }

    protected void onCancel() {
        dismiss();
        if (actionListener instanceof OnActionListener) {
            ((OnActionListener) actionListener).onCancelClick();
        }
        if (actionListener != null) {
            actionListener.onLeftAction(isDialogMirror());
        }
    }

    protected void onEnter() {
        dismiss();
        if (actionListener instanceof OnActionListener) {
            ((OnActionListener) actionListener).onEnterClick();
        }
        if (actionListener != null) {
            actionListener.onRightAction(isDialogMirror());
        }
    }

    protected void onCenterEnter() {
        dismiss();
        if (actionListener instanceof OnActionListener) {
            ((OnActionListener) actionListener).onCenterEnterClick();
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
        titleView.setTextColor(textColor(theme));
        contentView.setTextColor(textColor(theme));
    }
}

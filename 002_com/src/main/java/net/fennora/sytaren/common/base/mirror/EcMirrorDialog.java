package net.fennora.sytaren.common.base.mirror;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.common.base.BaseDialog;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;

/**
 * A dialog drawn inside a DialogContainer of the car screen or the phone: a dimming shade over the
 * screen and the dialog's content on it. Subclasses set their content in onCreate.
 */
public abstract class EcMirrorDialog extends BaseDialog implements OnThemeChangedListener {

    private final DialogContainer container;
    /** The shade behind the dialog, the root of what is added to the container. */
    protected final FrameLayout vShade;
    private View contentView;
    private boolean created;
    private boolean showing;

    public EcMirrorDialog(DialogContainer container) {
        this.container = container;
        vShade = new FrameLayout(container.getContext());
        vShade.setBackgroundColor(0x99000000);
        vShade.setTag(this);
        vShade.setClickable(true);
        vShade.setFocusableInTouchMode(true);
        vShade.setOnClickListener(v -> {
            if (cancelable && canceledOnTouchOutside) {
                dismiss(DISMISS_BY_CANCEL);
            }
        });
        vShade.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && cancelable) {
                dismiss(DISMISS_BY_CANCEL);
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
    }

    @Override
    public Context getContext() {
        return container.getContext();
    }

    /** Builds the content: called once, before the first show. */
    public void onCreate() {
    }

    public void setContentView(int layoutId, FrameLayout.LayoutParams params) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutId, vShade, false), params);
    }

    public void setContentView(View view, FrameLayout.LayoutParams params) {
        if (contentView != null) {
            vShade.removeView(contentView);
        }
        contentView = view;
        // clicks on the content must not reach the shade (which cancels)
        view.setClickable(true);
        vShade.addView(view, params);
    }

    public <T extends View> T findViewById(int id) {
        return vShade.findViewById(id);
    }

    @Override
    public void show() {
        CBThreadPoolExecutor.runOnMainThread(() -> {
            if (showing) {
                return;
            }
            if (!created) {
                created = true;
                onCreate();
                onThemeChanged(ThemeManager.get().getTheme(getContext()));
            }
            showing = true;
            if (getContext() instanceof BaseActivity) {
                ((BaseActivity) getContext()).onDialogShowing(this, true);
            }
            // a dismiss fade still running is stopped, and the shade it has not yet removed stays
            vShade.animate().cancel();
            if (vShade.getParent() == null) {
                container.addView(vShade, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            }
            vShade.requestFocus();
            runShowAnimator();
        });
    }

    @Override
    public void dismiss() {
        dismiss(DISMISS_BY_CODE);
    }

    public void dismiss(int type) {
        CBThreadPoolExecutor.runOnMainThread(() -> {
            if (!showing) {
                return;
            }
            showing = false;
            if (getContext() instanceof BaseActivity) {
                ((BaseActivity) getContext()).onDialogShowing(this, false);
            }
            runDismissAnimator(() -> {
                container.removeView(vShade);
                onDismiss(type);
            });
        });
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    public void runShowAnimator() {
        vShade.setAlpha(0f);
        vShade.animate().alpha(1f).setDuration(150).start();
    }

    public void runDismissAnimator(Runnable dismissCallback) {
        vShade.animate().alpha(0f).setDuration(150).withEndAction(dismissCallback).start();
    }

    /** The dialog is gone; type tells how (DISMISS_BY_CODE or DISMISS_BY_CANCEL). */
    public void onDismiss(int type) {
        if (onDismissListener != null) {
            onDismissListener.onDismiss(type);
        }
    }

    @Override
    public void onThemeChanged(Theme theme) {
    }

    /** Card colour of the dialogs in a theme. */
    protected static int cardColor(Theme theme) {
        return theme.isDark() ? Color.rgb(0x2B, 0x2D, 0x33) : Color.WHITE;
    }

    /** Main text colour of the dialogs in a theme. */
    protected static int textColor(Theme theme) {
        return theme.isDark() ? Color.rgb(0xEE, 0xEE, 0xEE) : Color.rgb(0x22, 0x22, 0x22);
    }
}

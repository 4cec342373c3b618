package net.fennora.sytaren.common.base;

import android.content.Context;

import net.fennora.sytaren.common.dialog.OnDismissListener;

/**
 * A dialog of the car-link module: a title, a content text and up to three buttons (cancel,
 * enter, or one centered enter), shown on the car screen or the phone.
 */
public abstract class BaseDialog {

    /** Dismissed by the code or a button. */
    public static final int DISMISS_BY_CODE = 1;
    /** Cancelled by the user: a touch outside it or the back key. */
    public static final int DISMISS_BY_CANCEL = 2;

    protected CharSequence title;
    protected CharSequence content;
    protected CharSequence cancelText;
    protected CharSequence enterText;
    protected CharSequence centerEnterText;
    protected boolean cancelable = true;
    protected boolean canceledOnTouchOutside = true;
    protected ActionListener actionListener;
    protected OnDismissListener onDismissListener;

    /** The buttons of a dialog; a listener overrides those it handles. */
    public interface ActionListener {
        default void onLeftAction(boolean isDialogMirror) {
        }

        default void onRightAction(boolean isDialogMirror) {
        }
    }

    public abstract Context getContext();

    public abstract void show();

    public abstract void dismiss();

    public abstract boolean isShowing();

    public void setTitle(int resId) {
        setTitle(getContext().getString(resId));
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setContent(int resId) {
        setContent(getContext().getString(resId));
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setCancelText(int resId) {
        cancelText = getContext().getString(resId);
    }

    public void setEnterText(int resId) {
        enterText = getContext().getString(resId);
    }

    public void setCenterEnterText(int resId) {
        centerEnterText = getContext().getString(resId);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public boolean cancelable() {
        return cancelable;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}

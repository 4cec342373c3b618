package com.dalleto.superapp.commom.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * Keeps the tool buttons of an editor (e.g. "add picture") floating just above the soft keyboard
 * while they are shown, and takes them away while another field is being edited.
 */
public class FloatBtnUtil {

    private final Activity activity;
    private View[] floatViews = new View[0];
    private final ViewTreeObserver.OnGlobalLayoutListener keyboardListener = this::followKeyboard;
    private boolean listening;

    public FloatBtnUtil(Activity activity) {
        this.activity = activity;
    }

    public void setFloatView(RelativeLayout... views) {
        this.floatViews = views;
        addFloatView();
    }

    /** Shows the buttons and keeps them above the keyboard. */
    public void addFloatView() {
        for (View view : floatViews) {
            view.setVisibility(View.VISIBLE);
        }
        if (!listening) {
            activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
            listening = true;
        }
        followKeyboard();
    }

    /** Hides the buttons and stops following the keyboard. */
    public void clearFloatView() {
        for (View view : floatViews) {
            view.setVisibility(View.GONE);
            view.setTranslationY(0);
        }
        if (listening) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            listening = false;
        }
    }

    private void followKeyboard() {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int keyboard = Math.max(0, decor.getRootView().getHeight() - visible.bottom);
        for (View view : floatViews) {
            view.setTranslationY(-keyboard);
        }
    }
}

// Stand-in for XUI: hides the soft keyboard of a dialog's window.
package com.xuexiang.xui.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void hideSoftInput(DialogInterface dialog) {
        if (!(dialog instanceof Dialog) || ((Dialog) dialog).getWindow() == null) {
            return;
        }
        Dialog d = (Dialog) dialog;
        View focus = d.getCurrentFocus() != null ? d.getCurrentFocus() : d.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) d.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}

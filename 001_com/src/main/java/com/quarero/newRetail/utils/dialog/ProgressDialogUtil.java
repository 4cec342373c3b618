/*
 * Keeps at most one loading dialog for each caller class, in a static map keyed by the class name
 * of the Context. Showing a new one first closes the one stored under that name, and dismissing by
 * Context or by class name removes the entry and closes the dialog if it is showing.
 */
package com.quarero.newRetail.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quarero.newRetail.R;

import java.util.HashMap;
import java.util.Map;

public class ProgressDialogUtil {

    /**
     * The key is a class name, so two live instances of the same class share one entry, and either
     * one can close the other's dialog.
     */
    private static final Map<String, Dialog> map = new HashMap<>();

    public static void showProgressDialog(Context context) {
        showProgressDialog(context, "请稍后，正在执行……", false);
    }

    public static void showProgressDialog(Context context, String message, boolean cancelable) {
        final String name = context.getClass().getName();
        // Closes any dialog this class already has before making a new one, so a second call
        // replaces the first rather than stacking on it.
        dismissProgressDialog(name);
        View contentView = LayoutInflater
                .from(context)
                .inflate(R.layout.layout_dialog_loading_x, null);
        final Dialog dialog = new Dialog(context, R.style.tima_style_loading_dialog);
        TextView tvTipMessage = (TextView) contentView.findViewById(R.id.tv_tip_message);
        tvTipMessage.setText(message);
        // cancelable controls both the back key and outside touches. The single-argument overload
        // passes false.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setContentView(contentView);
        dialog.show();
        // Stored only after show, replacing the entry removed above.
        map.put(name, dialog);
    }

    public static void dismissProgressDialog(Context context) {
        dismissProgressDialog(context.getClass().getName());
    }

    /**
     * An unknown class name finds nothing and does nothing.
     */
    public static void dismissProgressDialog(final String className) {
        Dialog dialog = map.remove(className);
        // Only a showing dialog is dismissed. The key is removed from the map either way.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


}

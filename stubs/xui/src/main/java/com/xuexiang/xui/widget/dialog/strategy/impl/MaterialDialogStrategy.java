// Stand-in for XUI: shows DialogLoader's dialogs as MaterialDialogs.
package com.xuexiang.xui.widget.dialog.strategy.impl;

import android.content.Context;
import android.content.DialogInterface;

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.strategy.InputInfo;

public class MaterialDialogStrategy {

    private static MaterialDialog.SingleButtonCallback call(DialogInterface.OnClickListener listener) {
        return (dialog, which) -> {
            if (listener != null) {
                listener.onClick(dialog, which);
            }
        };
    }

    private static void icon(MaterialDialog dialog, int iconRes) {
        if (iconRes > 0) {
            dialog.setIcon(iconRes);
        }
    }

    public MaterialDialog showTipDialog(Context context, int iconRes, String title, String content, String submitText, DialogInterface.OnClickListener submitListener) {
        MaterialDialog dialog = new MaterialDialog.Builder(context).title(title).content(content)
                .positiveText(submitText).onPositive(call(submitListener)).build();
        icon(dialog, iconRes);
        dialog.show();
        return dialog;
    }

    public MaterialDialog showConfirmDialog(Context context, String content, String submitText, DialogInterface.OnClickListener submitListener,
                                            String cancelText, DialogInterface.OnClickListener cancelListener) {
        return new MaterialDialog.Builder(context).content(content)
                .positiveText(submitText).onPositive(call(submitListener))
                .negativeText(cancelText).onNegative(call(cancelListener)).show();
    }

    public MaterialDialog showInputDialog(Context context, int iconRes, String title, String content, InputInfo inputInfo,
                                          MaterialDialog.InputCallback inputCallback, String submitText, DialogInterface.OnClickListener submitListener,
                                          String cancelText, DialogInterface.OnClickListener cancelListener) {
        MaterialDialog dialog = new MaterialDialog.Builder(context).title(title).content(content)
                .inputType(inputInfo.getInputType()).input(inputInfo.getHint(), null, inputCallback)
                .positiveText(submitText).onPositive(call(submitListener))
                .negativeText(cancelText).onNegative(call(cancelListener)).build();
        icon(dialog, iconRes);
        dialog.show();
        return dialog;
    }
}

// Stand-in for XUI: shows tip, confirm and input dialogs through the strategy set.
package com.xuexiang.xui.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.strategy.InputInfo;
import com.xuexiang.xui.widget.dialog.strategy.impl.MaterialDialogStrategy;

public class DialogLoader {
    private static final DialogLoader INSTANCE = new DialogLoader();
    private MaterialDialogStrategy strategy = new MaterialDialogStrategy();

    public static DialogLoader getInstance() {
        return INSTANCE;
    }

    public DialogLoader setIDialogStrategy(MaterialDialogStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public DialogInterface showTipDialog(Context context, int iconRes, String title, String content, String submitText,
                                         DialogInterface.OnClickListener submitListener) {
        return strategy.showTipDialog(context, iconRes, title, content, submitText, submitListener);
    }

    public DialogInterface showConfirmDialog(Context context, String content, String submitText, DialogInterface.OnClickListener submitListener,
                                             String cancelText, DialogInterface.OnClickListener cancelListener) {
        return strategy.showConfirmDialog(context, content, submitText, submitListener, cancelText, cancelListener);
    }

    public DialogInterface showInputDialog(Context context, int iconRes, String title, String content, InputInfo inputInfo,
                                           MaterialDialog.InputCallback inputCallback, String submitText, DialogInterface.OnClickListener submitListener,
                                           String cancelText, DialogInterface.OnClickListener cancelListener) {
        return strategy.showInputDialog(context, iconRes, title, content, inputInfo, inputCallback, submitText, submitListener, cancelText, cancelListener);
    }
}

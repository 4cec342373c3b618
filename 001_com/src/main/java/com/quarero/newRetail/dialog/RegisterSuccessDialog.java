/*
 * Shows a fixed notice through CustomDialog that cannot be closed by the back key, by outside taps
 * or by a cancel button. The single positive button is therefore the only way out, and pressing it
 * calls the ClickCallback passed to show(). destroy() dismisses the dialog and drops the
 * reference.
 */
package com.quarero.newRetail.dialog;

import android.content.Context;

import com.quarero.app.common.ui.dialog.ClickCallback;
import com.quarero.app.common.ui.widget.BaseDialog;
import com.quarero.app.common.ui.widget.CustomDialog;
import com.quarero.newRetail.R;

public class RegisterSuccessDialog {

    private Context mContext;
    private CustomDialog registerDialog;
    private ClickCallback callback;

    public RegisterSuccessDialog(Context context) {
        this.mContext = context;
    }

    public void show(ClickCallback clickCallback) {
        callback = clickCallback;
        registerDialog = new CustomDialog(getBuilder());
        registerDialog.show();
    }

    /**
     * Clearing the reference makes a second destroy(), or one made before show(), do nothing.
     */
    public void destroy() {
        if (registerDialog != null) {
            registerDialog.dismiss();
            registerDialog = null;
        }
    }

    public CustomDialog.Builder getBuilder() {
        return new CustomDialog.Builder(mContext)
                .setCanCeledOnTouchOutSide(false)
                .setTitle("提示")
                .setCanBack(false)
                .setHasCancel(false)
                .setMessage("注册成功，即将跳转至登录页！")
                .setRightBtnColor(R.color.blue)
                .setPositiveButton("我知道了", new CustomDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(BaseDialog baseDialog, int position) {
                        // The field is read at click time, so setCallback can replace it after
                        // show(); it must be non-null by the time the button is pressed.
                        callback.clickPositiveBtn();
                    }
                });
    }

    public void setCallback(ClickCallback callback) {
        this.callback = callback;
    }
}

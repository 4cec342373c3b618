package com.quarero.app.common.ui.dialog;

import android.content.Context;

import com.quarero.app.common.ui.widget.BaseDialog;
import com.quarero.app.common.ui.widget.CustomDialog;

/**
 * Tells the user that the login has expired (or the account signed in elsewhere) and offers to
 * sign in again; the positive button hands over to the caller's ClickCallback.
 */
public class ReLoginDialog {

    private final Context mContext;
    private CustomDialog dialog;

    public ReLoginDialog(Context context) {
        this.mContext = context;
    }

    public void show(final ClickCallback clickCallback) {
        dialog = new CustomDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("您的登录信息已过期或账号在其他手机上被登录，请重新登录")
                .setCanBack(false)
                .setCanCeledOnTouchOutSide(false)
                .setNegativeButton("取消")
                .setPositiveButton("重新登录", new CustomDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(BaseDialog baseDialog, int which) {
                        if (clickCallback != null) {
                            clickCallback.clickPositiveBtn();
                        }
                    }
                })
                .show();
    }

    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}

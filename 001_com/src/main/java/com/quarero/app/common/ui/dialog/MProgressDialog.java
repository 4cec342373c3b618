/*
 * Shows a centered progress dialog with an optional message and either an indeterminate
 * ProgressBar or a supplied image as the loading indicator. The constructor inflates the layout
 * once. Each show call fills the message and indicator views before displaying. Showing is skipped
 * when the dialog is already visible or the owning Activity is finishing. The message-only variant
 * also requires that Activity to be in the foreground.
 */
package com.quarero.app.common.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarero.app.common.R;
import com.quarero.app.common.utils.AppManager;

/**
 * description:网络请求弹窗进度条<br>
 */

public class MProgressDialog extends Dialog {

    /**
     * Must be an Activity, because both show methods cast it to check whether it is finishing or
     * in the foreground.
     */
    private Context mContext;

    public MProgressDialog(Context context) {
        this(context, 0);
    }

    private MProgressDialog(Context context, int theme) {
        super(context, R.style.ProgressDialogStyle);
        this.mContext = context;

        // The content view is set here in the constructor, so the views exist before any show call
        // looks them up by id.
        init();

    }

    private void init() {

        setTitle("");
        setContentView(R.layout.dialog_progress);
        // The back key cancels the dialog, but touches outside it do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        //设置窗口背景蒙板透明度
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.getAttributes().gravity = Gravity.CENTER;
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // FLAG_DIM_BEHIND is added with dimAmount 0, so the screen behind the dialog is not
            // darkened.
            lp.dimAmount = 0f;
            dialogWindow.setAttributes(lp);
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

    }

    public void show(String showMessage) {

        // Returns without showing when AppManager reports that the owning Activity's class is not
        // in the foreground.
        if (!AppManager.isForeground(mContext, ((Activity)mContext).getClass().getName())) {
            return;
        }

        if (!isShowing() && !((Activity)mContext).isFinishing()) {
            // Passing imgRes 0 selects the ProgressBar rather than an image as the indicator.
            show(0, showMessage);
            super.show();
        }

    }

    public void show(int imgRes, String showMessage) {

        if (!isShowing() && !((Activity)mContext).isFinishing()) {
            setShowMessage(showMessage);
            setShowLoading(imgRes);
            super.show();
        }

    }

    private void setShowMessage(String showMessage) {

        TextView mTvMessage = findViewById(R.id.tv_message);
        // A null or empty message hides the text view rather than leaving a blank line.
        if (!TextUtils.isEmpty(showMessage)) {
            mTvMessage.setVisibility(View.VISIBLE);
            mTvMessage.setText(showMessage);
        }else {
            mTvMessage.setVisibility(View.GONE);
        }

    }

    private void setShowLoading(int imgRes) {

        ImageView mIvLoading = findViewById(R.id.iv_loading);
        ProgressBar mPbLoading = findViewById(R.id.pb_loading);
        // Exactly one indicator is visible. imgRes 0 shows the ProgressBar and hides the image,
        // and any other value does the reverse.
        mIvLoading.setVisibility(imgRes == 0 ? View.GONE : View.VISIBLE);
        mPbLoading.setVisibility(imgRes == 0 ? View.VISIBLE : View.GONE);

        if (imgRes != 0) {
            mIvLoading.setImageResource(imgRes);
        }else {
            // With imgRes 0 the hidden image still receives a default resource.
            mIvLoading.setImageResource(R.mipmap.ic_loading_normal);
        }

    }

}

/*
 * Builds and shows a centered, dimmed two-button dialog whose top line always carries a fixed
 * heading. Builder gathers the title, message, colors, flags, button texts and listeners; its
 * show() copies them into an UpgradeDialog. That dialog creates a BaseDialog with the upgrade
 * layout and registers itself to receive the inflated view. When BaseDialog calls onCreateViewOk,
 * updateDialogUI applies the texts and colors, wires both buttons and installs the back-key rule.
 * Each button dismisses the dialog first and then notifies its listener with 0 for left or 1 for
 * right.
 */
package com.quarero.newRetail.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.quarero.app.common.ui.widget.BaseDialog;
import com.quarero.newRetail.R;

public class UpgradeDialog implements BaseDialog.OnCreateView {

    /**
     * description shows the configurable title, while mContentTitle always holds the fixed
     * heading.
     */
    private TextView mContentTitle, mContentMessage, description;
    private TextView mLeftTxt, mRightTxt;
    private boolean hasCancel;
    private boolean canCeledOnTouchOutSide; //默认不单击屏幕不可关闭
    private CharSequence mNegativeButtonText;
    private CharSequence mPositiveButtonText;

    private BaseDialog mDialog;
    private Context mContext;
    private boolean canBack;
    private boolean isShowTitle;
    private OnDialogClickListener mNegativeButtonListener;
    private OnDialogClickListener mPositiveButtonListener;

    private String message;
    private String title;
    private int contentColor; //内容前景色
    private int rightBtnColor; //右按钮前景色
    private int titleIds;

    /**
     * Leaves mContext and mDialog null: show() then does nothing, dismiss() returns early, and
     * setDialogSizeRatio would fail on the null wrapper.
     */
    public UpgradeDialog() {
    }

    /**
     * Builder values are copied before initView because they are applied only later, when the
     * layout view arrives.
     */
    public UpgradeDialog(Builder builder) {
        mContext = builder.mContext;
        titleIds = builder.mTitleResId;
        this.title = builder.mTitle;
        this.message = builder.mMessage;
        this.contentColor = builder.contentColor;
        this.rightBtnColor = builder.rightBtnColor;
        this.hasCancel = builder.hasCancel;
        this.canBack = builder.canBack;
        this.isShowTitle = builder.isShowTitle;
        this.canCeledOnTouchOutSide = builder.canCeledOnTouchOutSide;

        this.mNegativeButtonText = builder.mNegativeButtonText;
        this.mPositiveButtonText = builder.mPositiveButtonText;
        this.mNegativeButtonListener = builder.mNegativeButtonListener;
        this.mPositiveButtonListener = builder.mPositiveButtonListener;

        initView();
    }

    /**
     * Passing this as the layout's OnCreateView is what makes BaseDialog call onCreateViewOk with
     * the inflated view. The dialog is also centered, animated and dimmed by 0.6.
     */
    private void initView() {
        mDialog = new BaseDialog();
        mDialog.setWindowAnimations(R.style.AnimUpInDownOut);
        mDialog.setContentView(R.layout.layout_dialog_upgrade, this);
        mDialog.setGravity(Gravity.CENTER);
        mDialog.setDimAmount(0.6f);
    }

    /**
     * 自定义dialog的大小
     */
    public void setDialogSizeRatio(double dialogWidthRatio, double dialogHeightRatio) {
        mDialog.setDialogSizeRatio(dialogWidthRatio, dialogHeightRatio);
    }

    /**
     * 调用show在弹窗前,需要先设置标题和内容AD
     */
    public void show() {
        // Requires a FragmentActivity context; with any other context the call is silently
        // ignored.
        if (mContext instanceof FragmentActivity) {
            mDialog.showDialog((FragmentActivity) mContext);
        }
    }


    /**
     * 关闭Dialog
     */
    public void dismiss() {
        // Closes only when a Dialog exists and is showing, so extra calls are no-ops;
        // dismissAllowingStateLoss lets the call proceed even after state has been saved.
        if (mDialog != null && mDialog.getDialog() != null && mDialog.getDialog().isShowing()) {
            mDialog.dismissAllowingStateLoss();
        }
    }

    /***
     * 根据参数使用对应的View
     */
    private void updateDialogUI(View view) {
        mContentTitle = (TextView) view.findViewById(R.id.tv_title);
        description = (TextView) view.findViewById(R.id.description);
        mContentMessage = (TextView) view.findViewById(R.id.tv_prompt);
        mLeftTxt = (TextView) view.findViewById(R.id.tv_cancel);
        mRightTxt = (TextView) view.findViewById(R.id.tv_ok);

        // The heading is set unconditionally. isShowTitle controls only the description line below
        // it.
        mContentTitle.setVisibility(View.VISIBLE);
        mContentTitle.setText("检测到最新版本 版本代号：");

        //设置标题
        if (isShowTitle) {
            description.setVisibility(View.VISIBLE);
            // A non-empty string title overrides the resource title because it is set second. If
            // only setTitle(int) was used, the resource text stays.
            if (titleIds != 0) {
                description.setText(titleIds);
            }
            if (hasText(title)) {
                description.setText(title);
            }
        } else {
            description.setVisibility(View.GONE);
        }

        //设置内容
        if (hasText(message)) {
            mContentMessage.setText(message);
        }
        //设置内容前景色
        if (contentColor != 0) {
            // A color resource id resolved through ContextCompat; the default 0 leaves the
            // layout's color.
            mContentMessage.setTextColor(ContextCompat.getColor(mContext, contentColor));
        }

        // The right button's text color follows the same rule: a resource id, with 0 meaning keep
        // the layout's color.
        if (rightBtnColor != 0) {
            mRightTxt.setTextColor(ContextCompat.getColor(mContext, rightBtnColor));
        }

        mDialog.setCanceledOnTouchOutSide(canCeledOnTouchOutSide);
        //左按钮显示文字或不显示
        mLeftTxt.setVisibility(hasCancel ? View.VISIBLE : View.GONE);
        // Text is replaced only when hasCancel is true and text was given; otherwise the layout's
        // label stays.
        if (hasText(mNegativeButtonText) && hasCancel) {
            mLeftTxt.setVisibility(View.VISIBLE);
            mLeftTxt.setText(mNegativeButtonText);
        }
        // Closes, then reports position 0. A listener set while hasCancel is false is never
        // called.
        mLeftTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                if (mNegativeButtonListener != null && hasCancel) {
                    mNegativeButtonListener.onClick(mDialog, 0);
                }
            }
        });

        // Null or empty positive text keeps the label from the layout.
        if (hasText(mPositiveButtonText)) {
            mRightTxt.setText(mPositiveButtonText);
        }
        // Closes, then reports position 1 when a positive listener exists.
        mRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                if (mPositiveButtonListener != null) {
                    mPositiveButtonListener.onClick(mDialog, 1);
                }
            }
        });

        // Consuming back only when canBack is false lets other keys and an allowed back pass
        // through. The underlying Dialog must already exist here because getDialog() is used
        // directly.
        mDialog.getDialog().setOnKeyListener((dialogInterface, keyCode, keyEvent) -> keyCode == KeyEvent.KEYCODE_BACK && !canBack);
    }

    /**
     * True only for a non-null sequence with at least one character.
     */
    public boolean hasText(CharSequence message) {
        return !TextUtils.isEmpty(message);
    }

    /**
     * Called by BaseDialog with the inflated layout; all settings reach the views from here.
     */
    @Override
    public void onCreateViewOk(View view) {
        updateDialogUI(view);
    }

    /**
     * The position argument distinguishes the buttons: 0 for left, 1 for right.
     */
    public interface OnDialogClickListener {
        public void onClick(BaseDialog baseDialog, int position);
    }

    /**
     * Defaults: cancel button shown, description shown, back allowed, outside taps ignored. Colors
     * stay 0 until set, which means unchanged.
     */
    public static class Builder {

        private Context mContext;

        private String mTitle;
        private int mTitleResId;
        private String mMessage;
        private int contentColor;
        private int rightBtnColor;
        private boolean hasCancel = true;
        private boolean isShowTitle = true;
        private boolean canBack = true;
        private boolean canCeledOnTouchOutSide;
        private CharSequence mNegativeButtonText;
        private CharSequence mPositiveButtonText;
        private OnDialogClickListener mNegativeButtonListener;
        private OnDialogClickListener mPositiveButtonListener;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 设置Dialog的显示的标题Title
         */
        public Builder setTitle(int title) {
            mTitleResId = title;
            return this;
        }

        /**
         * 设置Dialog的显示的标题Title
         */
        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        /**
         * 设置Dialog显示的内容前景色
         */
        public Builder setContentColor(int color) {
            contentColor = color;
            return this;
        }

        /**
         * 设置Dialog显示的右侧按钮前景色
         */
        public Builder setRightBtnColor(int color) {
            rightBtnColor = color;
            return this;
        }

        /**
         * 设置Dialog显示的信息
         */
        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        /**
         * 设置是否显示左侧按钮
         */
        public Builder setHasCancel(boolean cancel) {
            hasCancel = cancel;
            return this;
        }

        /**
         * 设置是否显back
         */
        public Builder setCanBack(boolean can) {
            canBack = can;
            return this;
        }

        /**
         * 设置是否显标题
         */
        public Builder setShowTitle(boolean isShow) {
            isShowTitle = isShow;
            return this;
        }

        /**
         * 设置点击外部是否可关闭
         */
        public Builder setCanCeledOnTouchOutSide(boolean can) {
            canCeledOnTouchOutSide = can;
            return this;
        }

        /**
         * 设置左侧按钮点击事件
         */
        public Builder setNegativeButton(CharSequence text,
                                         OnDialogClickListener listener) {
            mNegativeButtonText = text;
            mNegativeButtonListener = listener;
            return this;
        }

        /**
         * 设置左侧按钮显示文字
         */
        public Builder setNegativeButton(CharSequence text) {
            mNegativeButtonText = text;
            return this;
        }

        /**
         * 设置右侧面按钮显示文字
         */
        public Builder setPositiveButton(CharSequence text) {
            mPositiveButtonText = text;
            return this;
        }

        /**
         * 设置右侧按钮点击事件
         */
        public Builder setPositiveButton(CharSequence positiveText,
                                         OnDialogClickListener listener) {
            mPositiveButtonText = positiveText;
            mPositiveButtonListener = listener;
            return this;
        }

        /**
         * 显示dialog
         */
        public UpgradeDialog show() {
            // Creates and displays in one step; the returned dialog is the handle for dismiss().
            UpgradeDialog dialog = new UpgradeDialog(this);
            dialog.show();
            return dialog;
        }
    }
}

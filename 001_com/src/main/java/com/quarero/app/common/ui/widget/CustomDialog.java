/*
 * Builds and shows a centered confirmation dialog with a title, a message and one or two buttons,
 * on top of BaseDialog. Builder collects the settings, and its show creates a CustomDialog that
 * copies them. That CustomDialog configures a BaseDialog with the dialog_custom layout and shows
 * it when the context is a FragmentActivity. The layout's views are bound only later, when
 * BaseDialog calls onCreateViewOk, so all text, colors, button visibility, click handlers and the
 * back-key rule are applied there rather than in the constructor.
 */
package com.quarero.app.common.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.quarero.app.common.R;

public class CustomDialog implements BaseDialog.OnCreateView{
    private  BaseDialog mDialog;
    private  Context mContext;
    private TextView mContentTitle; //对话框标题
    private TextView mContentMessage; //对话框内容;
    private TextView mLeftTxt; //取消按钮
    private  TextView mRightTxt; //确定按钮
    private View dialogLine;
    private boolean hasCancel;//是否有取消按钮
    private boolean isShowTitle;//是否显示标题
    private int titleIds;
    private String title;
    private String message;
    private int contentColor;
    private int rightBtnColor;
    private boolean canBack;
    private boolean canCeledOnTouchOutSide;
    private CharSequence mNegativeButtonText;
    private CharSequence mPositiveButtonText;
    private OnDialogClickListener mPositiveButtonListener;
    private OnDialogClickListener mNegativeButtonListener;
    /**
     * Sets no fields and creates no BaseDialog; show on such an instance does nothing because
     * mContext is null and fails the instanceof check.
     */
    public CustomDialog(){}

    public CustomDialog(Builder builder) {
        mContext = builder.mContext;
        titleIds=builder.mTitleResId;
        title = builder.mTitle;
        message = builder.mMessage;
        contentColor = builder.contentColor;
        rightBtnColor = builder.rightBtnColor;
        hasCancel = builder.hasCancel;
        canBack = builder.canBack;
        isShowTitle = builder.isShowTitle;
        canCeledOnTouchOutSide = builder.canCeledOnTouchOutSide;
        mNegativeButtonText = builder.mNegativeButtonText;
        mPositiveButtonText = builder.mPositiveButtonText;
        mNegativeButtonListener = builder.mNegativeButtonListener;
        mPositiveButtonListener = builder.mPositiveButtonListener;
        initView();
    }

    /**
     * Only configures the window; passing this to setContentView makes BaseDialog hand the created
     * layout view back through onCreateViewOk.
     */
    private void initView(){
        mDialog = new BaseDialog();
        mDialog.setWindowAnimations(R.style.AnimUpInDownOut);
        mDialog.setContentView(R.layout.dialog_custom,this);
        mDialog.setGravity(Gravity.CENTER);
        mDialog.setDimAmount(0.6f);
    }

    public void setDialogSizeRatio(double dialogWidthRatio ,double dialogHeightRatio){
        mDialog.setDialogSizeRatio(dialogWidthRatio,dialogHeightRatio);
    }

    /**
     * When the context is not a FragmentActivity, nothing is shown and no error is raised.
     */
    public void show(){
        if(mContext instanceof FragmentActivity){
            mDialog.showDialog((FragmentActivity) mContext);
        }
    }

    /**
     * Does nothing when the inner Dialog is absent or not showing, so calling it twice is
     * harmless.
     */
    public void dismiss(){
        if(mDialog != null && mDialog.getDialog() != null && mDialog.getDialog().isShowing())
            mDialog.dismissAllowingStateLoss();
    }

    private void updateDialogUI(View v){
        mContentTitle = (TextView) v.findViewById(R.id.tv_title);
        mContentMessage = (TextView) v.findViewById(R.id.tv_prompt);
        mLeftTxt = (TextView) v.findViewById(R.id.dialog_left_txt);
        mRightTxt = (TextView) v.findViewById(R.id.dialog_right_txt);
        dialogLine = v.findViewById(R.id.dialog_line);
        if(isShowTitle){
            mContentTitle.setVisibility(View.VISIBLE);
            // A resource title is set first and a non-empty string title then replaces it, so when
            // both are given the string wins; with neither, the layout's own text stays.
            if (titleIds!=0){
                mContentTitle.setText(titleIds);
            }
            if (hasText(title)){
                mContentTitle.setText(title);
            }
        }else{
            mContentTitle.setVisibility(View.GONE);
        }
        if(hasText(message) ){
            mContentMessage.setText(message);
        }
        // contentColor and rightBtnColor are color resource IDs resolved through the context; 0
        // means the layout's color is kept.
        if(contentColor != 0){
            mContentMessage.setTextColor(ContextCompat.getColor(mContext,contentColor));
        }

        if(rightBtnColor != 0){
            mRightTxt.setTextColor(ContextCompat.getColor(mContext,rightBtnColor));
        }
        mDialog.setCanceledOnTouchOutSide(canCeledOnTouchOutSide);
        // Without a cancel button, both the left text and its divider line are hidden, leaving the
        // right button alone.
        mLeftTxt.setVisibility(hasCancel?View.VISIBLE:View.GONE);
        dialogLine.setVisibility(hasCancel?View.VISIBLE:View.GONE);
        // Custom negative text is applied only when the cancel button is enabled; otherwise it is
        // ignored.
        if(hasText(mNegativeButtonText) && hasCancel){
            mLeftTxt.setVisibility(View.VISIBLE);
            dialogLine.setVisibility(View.VISIBLE);
            mLeftTxt.setText(mNegativeButtonText);
        }

        // Dismisses before notifying, so the listener receives an already dismissed dialog and
        // which = 0 for the left button; a null listener just closes the dialog.
        mLeftTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mDialog != null){
                    mDialog.dismiss();
                }
                if(mNegativeButtonListener != null){
                    mNegativeButtonListener.onClick(mDialog,0);
                }
            }
        });

        if(hasText(mPositiveButtonText)){
            mRightTxt.setText(mPositiveButtonText);
        }
        // Same order as the left button: dismiss first, then the listener with which = 1.
        mRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mDialog != null){
                    mDialog. dismiss();
                }
                if(mPositiveButtonListener != null)
                    mPositiveButtonListener.onClick(mDialog,1);
            }
        });
        // Swallow the back key when the dialog must not be closed by it
        mDialog.getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode ==KeyEvent.KEYCODE_BACK && !canBack);
    }
    /**
     * which is 0 for the left (negative) button and 1 for the right (positive) button.
     */
    public interface OnDialogClickListener {
        public void onClick(BaseDialog dialog, int which);
    }
    /**
     * True for any non-null CharSequence longer than zero characters; null and "" both count as no
     * text.
     */
    public boolean hasText(CharSequence msg){
        return !TextUtils.isEmpty(msg);
    }


    /**
     * Called by BaseDialog with the inflated dialog_custom view, after which the inner Dialog
     * exists for the key listener set at the end of updateDialogUI.
     */
    @Override
    public void onCreateViewOk(View v) {
        updateDialogUI(v);
    }

    /**
     * Defaults: cancel button shown, title shown, back key closes the dialog; closing by an
     * outside touch is off unless enabled.
     */
    public static class Builder {
        private boolean hasCancel = true;
        private boolean isShowTitle = true;
        private boolean canBack = true;
        private boolean canCeledOnTouchOutSide;
        private  Context mContext;
        private int mTitleResId;
        private String mTitle;
        private int rightBtnColor;
        private OnDialogClickListener mNegativeButtonListener;
        private OnDialogClickListener mPositiveButtonListener;
        private String mMessage;
        private int contentColor;
        private CharSequence mNegativeButtonText;
        private CharSequence mPositiveButtonText;
        /**
         * The context must be a FragmentActivity for show to display anything; it is also used to
         * resolve the color resources.
         */
        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(int resId) {
            mTitleResId = resId;
            return this;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setContentColor(int color){
            contentColor = color;
            return this;
        }

        public Builder setRightBtnColor(int color){
            rightBtnColor = color;
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setHasCancel(boolean isCancel){
            hasCancel = isCancel;
            return this;
        }

        public Builder setCanBack(boolean isBack){
            canBack = isBack;
            return this;
        }

        public Builder setShowTitle(boolean isShow){
            isShowTitle = isShow;
            return this;
        }

        public Builder setCanCeledOnTouchOutSide(boolean touchOutSide){
                canCeledOnTouchOutSide = touchOutSide;
            return this;
        }

        /**
         * Also sets the listener; the one-text overload below leaves any listener set earlier in
         * place.
         */
        public Builder setNegativeButton(CharSequence title, OnDialogClickListener listener) {
            mNegativeButtonText = title;
            mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence title) {
            mNegativeButtonText = title;
            return this;
        }

        public Builder setPositiveButton(CharSequence title){
            mPositiveButtonText = title;
            return this;
        }

        /**
         * The positive button is always shown; this only changes its text and listener.
         */
        public Builder setPositiveButton(CharSequence title, OnDialogClickListener listener) {
            mPositiveButtonText = title;
            mPositiveButtonListener = listener;
            return this;
        }

        /**
         * Builds and shows in one step and returns the dialog so the caller can dismiss it later;
         * its fields are copied at construction, so later Builder calls do not change it.
         */
        public CustomDialog show(){
            CustomDialog dialog = new CustomDialog(this);
            dialog.show();
            return dialog;
        }
    }

}

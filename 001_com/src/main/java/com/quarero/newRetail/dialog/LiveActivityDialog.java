/*
 * Builds and shows a centered, dimmed dialog whose right-hand control is an image loaded from an
 * address. Builder collects text, colors, flags and two click listeners, and its show() copies
 * them into a LiveActivityDialog. That constructor immediately creates a BaseDialog with the
 * live-activity layout and registers itself as the layout's OnCreateView. No view is touched until
 * BaseDialog calls onCreateViewOk. There, updateDialogUI finds the views, applies the title,
 * message and color, wires both image clicks and the back-key rule, and loads the image. Both
 * clicks dismiss the dialog before calling their listener.
 */
package com.quarero.newRetail.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.quarero.app.common.ui.widget.BaseDialog;
import com.quarero.app.common.utils.glide.GlideImgManager;
import com.quarero.newRetail.R;

public class LiveActivityDialog implements BaseDialog.OnCreateView {

    private TextView mContentTitle, mContentMessage;
    private ImageView mLeftTxt, mRightTxt;
    private boolean hasCancel;
    private boolean canCeledOnTouchOutSide; //默认不单击屏幕不可关闭
    private CharSequence mNegativeButtonText;
    private CharSequence mPositiveButtonText;

    /**
     * Address handed to GlideImgManager for the right-hand image once the layout is bound.
     */
    private String mImageUrl;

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
     * With this constructor every field keeps its default: a null mContext makes show() do
     * nothing, and dismiss() tolerates the null mDialog while setDialogSizeRatio does not.
     */
    public LiveActivityDialog() {
    }

    /**
     * Settings are copied first because initView and the later view callback read these fields
     * rather than the builder.
     */
    public LiveActivityDialog(Builder builder) {
        mContext = builder.mContext;
        titleIds = builder.mTitleResId;
        mImageUrl = builder.imageUrl;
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
     * Registering this object with the layout is what routes the inflated view to onCreateViewOk.
     * The dialog is centered, uses the up-in/down-out animation and dims what lies behind it by
     * 0.6.
     */
    private void initView() {
        mDialog = new BaseDialog();
        mDialog.setWindowAnimations(R.style.AnimUpInDownOut);
        mDialog.setContentView(R.layout.layout_dialog_live_activity, this);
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
        // Only a FragmentActivity context can host the BaseDialog; any other context, or null,
        // makes show() return without displaying anything.
        if (mContext instanceof FragmentActivity) {
            mDialog.showDialog((FragmentActivity) mContext);
        }
    }


    /**
     * 关闭Dialog
     */
    public void dismiss() {
        // Each check covers one reason there may be nothing to close: no wrapper, no underlying
        // Dialog yet, or not visible. Repeated calls therefore do nothing after the first.
        if (mDialog != null && mDialog.getDialog() != null && mDialog.getDialog().isShowing()) {
            mDialog.dismissAllowingStateLoss();
        }
    }

    /***
     * 根据参数使用对应的View
     */
    private void updateDialogUI(View view) {
        mContentTitle = (TextView) view.findViewById(R.id.tv_title);
        mContentMessage = (TextView) view.findViewById(R.id.tv_prompt);
        mLeftTxt = (ImageView) view.findViewById(R.id.iv_cancel);
        mRightTxt = (ImageView) view.findViewById(R.id.iv_icon);

        //设置标题
        if (isShowTitle) {
            mContentTitle.setVisibility(View.VISIBLE);
            // The resource title is applied first and a non-empty string title then overwrites it.
            // For example, setTitle(R.string.x) together with setTitle("Live") shows "Live". With
            // isShowTitle false, neither title is used.
            if (titleIds != 0) {
                mContentTitle.setText(titleIds);
            }
            if (hasText(title)) {
                mContentTitle.setText(title);
            }
        } else {
            mContentTitle.setVisibility(View.GONE);
        }
        //设置内容
        if (hasText(message)) {
            mContentMessage.setText(message);
        }
        //设置内容前景色
        if (contentColor != 0) {
            // contentColor is a color resource id resolved through ContextCompat. 0 means it was
            // never set, so the layout's own color is kept.
            mContentMessage.setTextColor(ContextCompat.getColor(mContext, contentColor));
        }

        mDialog.setCanceledOnTouchOutSide(canCeledOnTouchOutSide);
        //左按钮显示或不显示
        mLeftTxt.setVisibility(hasCancel ? View.VISIBLE : View.GONE);
        // The negative text only re-asserts visibility, and it requires hasCancel too. With
        // hasCancel false the left image stays hidden whatever text was given.
        if (hasText(mNegativeButtonText) && hasCancel) {
            mLeftTxt.setVisibility(View.VISIBLE);
        }
        // Dismisses first, then reports position 0. The listener is skipped when hasCancel is
        // false, even if one was supplied.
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

        // The loaded image doubles as the positive control: a tap closes the dialog, then reports
        // position 1 to the listener if one was given.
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

        // Returning true consumes the event, so back is swallowed only when canBack is false;
        // other keys, or back with canBack true, fall through. getDialog() is dereferenced here,
        // so the underlying Dialog must exist when onCreateViewOk runs.
        mDialog.getDialog().setOnKeyListener((dialogInterface, keyCode, keyEvent) -> keyCode == KeyEvent.KEYCODE_BACK && !canBack);

        GlideImgManager.loadRoundCornerImage(mContext, mImageUrl, mRightTxt, 20);
    }

    /**
     * TextUtils.isEmpty treats null and a zero-length sequence alike, so both count as no text.
     */
    public boolean hasText(CharSequence message) {
        return !TextUtils.isEmpty(message);
    }

    /**
     * Single entry point for view binding: every stored setting reaches the screen only from here.
     */
    @Override
    public void onCreateViewOk(View view) {
        updateDialogUI(view);
    }

    /**
     * position is 0 for the left control and 1 for the right one. The BaseDialog passed in has
     * already been told to dismiss.
     */
    public interface OnDialogClickListener {
        public void onClick(BaseDialog baseDialog, int position);
    }

    /**
     * Defaults are: left control shown, title shown, back key allowed, and outside taps not
     * closing the dialog. Setters can be called in any order before show().
     */
    public static class Builder {

        private Context mContext;

        private String imageUrl;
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
         * 设置Dialog显示的图片地址
         */
        public Builder setImageUrl(String url) {
            imageUrl = url;
            return this;
        }

        /**
         * 设置Dialog显示的内容前景色
         */
        public Builder setContentColor(int color) {
            // Pass a color resource id, not an ARGB value, because it is later resolved with
            // ContextCompat.getColor.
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
        public LiveActivityDialog show() {
            // Building and displaying happen in one call; keep the returned instance to call
            // dismiss() later.
            LiveActivityDialog dialog = new LiveActivityDialog(this);
            dialog.show();
            return dialog;
        }
    }
}

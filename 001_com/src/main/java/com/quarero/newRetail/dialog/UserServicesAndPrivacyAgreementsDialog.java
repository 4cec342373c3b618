/*
 * Non-cancelable agreement dialog with a title, a content text whose links respond to taps, a
 * checkbox and two buttons. Callers configure it through chained setters and an
 * OnClickBottomListener before showing it. onCreate binds the views, wires the buttons and mirrors
 * the checkbox into checkStatus. refreshView copies the stored texts into the views both in
 * onCreate and after every show(), so setter changes made while the dialog is visible appear on
 * the next show(). The buttons never close the dialog themselves.
 */
package com.quarero.newRetail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.quarero.newRetail.R;

public class UserServicesAndPrivacyAgreementsDialog extends Dialog {
    private TextView tvTitle;
    private TextView tvContent;
    private Button btNegtive;
    private Button btPositive;
    private String title;
    private SpannableStringBuilder content;
    private String contents;
    private String positive;
    private String negtive;
    public OnClickBottomListener onClickBottomListener;
    private CheckBox btCheckbox;
    /**
     * Decides which positive callback runs; kept in step with the checkbox by its change listener.
     */
    private boolean checkStatus = false;

    public UserServicesAndPrivacyAgreementsDialog(Context context) {
        super(context, R.style.UserServicesDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_user_services_and_privacy_agreements);
        // With both disabled, neither outside taps nor the back key close the dialog; it closes
        // only when code calls dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        refreshView();
        initEvent();
        // initView has already set checkStatus to true, so the flag stays true until the box is
        // first toggled, whatever the layout's initial checked state is.
        btCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkStatus = isChecked;
            }
        });
    }

    private void initEvent() {
        //确定
        btPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked leads to onPositiveClick and unchecked to onNoCheckClick. With no
                // listener set, the tap does nothing.
                if (onClickBottomListener != null && checkStatus) {
                    onClickBottomListener.onPositiveClick();
                } else if (onClickBottomListener != null) {
                    onClickBottomListener.onNoCheckClick();
                }
            }
        });
        //取消
        btNegtive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }


    private void refreshView() {
        //如果用户自定了title
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            //如果用户没有传入标题，则隐藏标题View
            tvTitle.setVisibility(View.GONE);
        }

        // The spannable content is applied first so that a plain string set via setContent(String)
        // can replace it below.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }

        // When both forms are set, the plain string wins. For example, setContent(spannable)
        // followed by setContent("text") shows "text" without spans.
        if (!TextUtils.isEmpty(contents)) {
            tvContent.setText(contents);
        }

        //如果设置按钮的文字
        if (!TextUtils.isEmpty(positive)) {
            // Null or empty button texts fall back to fixed default labels, here and for the
            // negative button below.
            btPositive.setText(positive);
        } else {
            btPositive.setText("确定");
        }

        if (!TextUtils.isEmpty(negtive)) {
            btNegtive.setText(negtive);
        } else {
            btNegtive.setText("取消");
        }


    }


    @Override
    public void show() {
        // The first show() runs onCreate, which builds the views; refreshing afterwards therefore
        // always has views to write to.
        super.show();
        refreshView();
    }

    /**
     * Must run before refreshView and initEvent, which use these fields. LinkMovementMethod is
     * what lets ClickableSpan regions in the content react to taps.
     */
    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        btNegtive = (Button) findViewById(R.id.bt_negtive);
        btPositive = (Button) findViewById(R.id.bt_positive);
        btCheckbox = (CheckBox) findViewById(R.id.cbEat);
        checkStatus = true;

        //使内容中的链接可点击
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

    }


    /**
     * onNoCheckClick stands for the positive button pressed while the box is unchecked;
     * onNegtiveClick is the other button.
     */
    public interface OnClickBottomListener {
        public void onPositiveClick();

        public void onNegtiveClick();

        public void onNoCheckClick();
    }


    /**
     * The listener is read at click time, so it may be set before or after show().
     */
    public UserServicesAndPrivacyAgreementsDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public SpannableStringBuilder getContent() {
        return content;
    }


    public UserServicesAndPrivacyAgreementsDialog setContent(SpannableStringBuilder content) {
        this.content = content;
        return this;
    }

    public UserServicesAndPrivacyAgreementsDialog setContent(String content) {
        this.contents = content;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public UserServicesAndPrivacyAgreementsDialog setTitle(String title) {
        this.title = title;
        return this;
    }


    public String getPositive() {
        return positive;
    }

    public UserServicesAndPrivacyAgreementsDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public UserServicesAndPrivacyAgreementsDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

}

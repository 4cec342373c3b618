package com.dalleto.superapp.vehicle.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

/**
 * Bottom sheet asking for the vehicle PIN before a remote command; it remembers which operation
 * type the PIN is asked for.
 */
public class CheckPinDialog extends BottomSheetDialog {
    private final VerifyCodeEditText mEditText;
    private String mCurOperationType;

    public CheckPinDialog(@NonNull Context context, int theme) {
        super(context, theme);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = SizeUtils.dp2px(24);
        content.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText("请输入车控PIN码");
        content.addView(title);
        mEditText = new VerifyCodeEditText(context);
        content.addView(mEditText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(content);
    }

    public VerifyCodeEditText getEditText() {
        return mEditText;
    }

    public String getCurOperationType() {
        return mCurOperationType;
    }

    /**
     * Opens the sheet for the given operation type.
     */
    public void show(String operationType) {
        mCurOperationType = operationType;
        show();
    }
}

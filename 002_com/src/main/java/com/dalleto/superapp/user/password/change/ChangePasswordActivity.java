/*
 * Screen for changing either the operation password (passwordType 1) or the login password (any
 * other value). applyViewBinding first injects passwordType from the route, then sets the title,
 * hints and forgot link from it. It also wires show/hide toggles, clear buttons and visibility
 * watchers for the three fields. The confirm button opens a dialog whose callback runs
 * updatePassword, which validates the fields and calls one of two ChangePasswordViewModel methods.
 * The activity closes when updatePwdResult reports true.
 */
package com.dalleto.superapp.user.password.change;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.dialog.DialogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.ViewUtil;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.databinding.UserActivityChangePasswordBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/user/ChangePasswordActivity")
public class ChangePasswordActivity extends BaseActivity<UserActivityChangePasswordBinding, ChangePasswordViewModel> {
    int passwordType; // 1: 操作密码，其他: 密码

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // Must run before anything below reads passwordType, because the title, visibility, hints
        // and later the submit branch all depend on it.
        RouteUtil.inject(this);

        // titleBar
        initTitleBar(R.id.in_title_bar, passwordType == 1? "\u4fee\u6539\u64cd\u4f5c\u5bc6\u7801" : "\u4fee\u6539\u5bc6\u7801");

        // 忘记原密码
        mBinding.tvForgetOldOperatePwd.setVisibility(passwordType == 1? View.VISIBLE : View.INVISIBLE);
        // The two views swap visibility: the forgot-old link shows only for type 1, and the
        // password hint text shows only otherwise. INVISIBLE keeps their space in the layout, so
        // nothing shifts between types.
        mBinding.tvPwdHint.setVisibility(passwordType == 1? View.INVISIBLE : View.VISIBLE);

        // Only type 1 replaces the hints; for other types the three fields keep the hints they
        // already have.
        if (passwordType == 1) {
            mBinding.etOldPwd.setHint("\u8bf7\u8f93\u5165\u539f\u64cd\u4f5c\u5bc6\u7801");
            mBinding.etNewPwd.setHint("\u8bf7\u8f93\u5165\u65b0\u64cd\u4f5c\u5bc6\u7801");
            mBinding.etConfirmPwd.setHint("\u8bf7\u786e\u8ba4\u65b0\u64cd\u4f5c\u5bc6\u7801");
        }

        // 显示隐藏旧密码
        mBinding.ivOldShow.setOnClickListener(v -> {
            ViewUtil.switchPasswordShowHide(mBinding.etOldPwd, mBinding.ivOldShow);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 显示隐藏新密码
        mBinding.ivNewShow.setOnClickListener(v -> {
            ViewUtil.switchPasswordShowHide(mBinding.etNewPwd, mBinding.ivNewShow);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 显示隐藏确认新密码
        mBinding.ivConfirmShow.setOnClickListener(v -> {
            ViewUtil.switchPasswordShowHide(mBinding.etConfirmPwd, mBinding.ivConfirmShow);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 清空旧密码
        mBinding.ivOldClear.setOnClickListener(v -> {
            mBinding.etOldPwd.setText("");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 清空新密码
        mBinding.ivNewClear.setOnClickListener(v -> {
            mBinding.etNewPwd.setText("");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 清空确认新密码
        mBinding.ivConfirmClear.setOnClickListener(v -> {
            mBinding.etConfirmPwd.setText("");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // Each clear icon is visible only while its field has non-blank text. A field containing
        // only spaces trims to empty and hides the icon, matching how updatePassword treats such
        // input.
        mBinding.etOldPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                mBinding.ivOldClear.setVisibility(TextUtils.isEmpty(s.toString().trim())? View.INVISIBLE : View.VISIBLE);
            }
        });
        mBinding.etNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                mBinding.ivNewClear.setVisibility(TextUtils.isEmpty(s.toString().trim())? View.INVISIBLE : View.VISIBLE);
            }
        });
        mBinding.etConfirmPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                mBinding.ivConfirmClear.setVisibility(TextUtils.isEmpty(s.toString().trim())? View.INVISIBLE : View.VISIBLE);
            }
        });

        // 忘记原密码
        mBinding.tvForgetOldOperatePwd.setOnClickListener(v -> {
            RouteUtil.navigate("/user/ForgetOperatePasswordActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 确认按钮
        mBinding.tvConfirm.setOnClickListener(v -> {
            // updatePassword is passed as the dialog callback, so validation and submission happen
            // only when the dialog invokes it, not on the button tap itself.
            DialogUtil.show(this, passwordType == 1? "\u60a8\u786e\u5b9a\u8981\u4fee\u6539PIN\u5417\uff1f" : "\u60a8\u786e\u5b9a\u8981\u4fee\u6539\u60a8\u7684\u5bc6\u7801\u5417\uff1f", this::updatePassword);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void observeLiveData() {
        // A false result leaves the screen open so the user can try again; only true closes it.
        mModel.updatePwdResult.observe(this, result -> {
            if (result) {
                finish();
            }
        });
    }

    /**
     * Checks run in the order old, new, confirm, then equality, and stop at the first failure with
     * a toast worded for the current password type. Values are trimmed first, so a new password of
     * "abc " and a confirmation of "abc" count as equal, and "abc" is submitted.
     */
    private void updatePassword() {
        // 输入原密码
        String oldPwd = mBinding.etOldPwd.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtil.showShort(passwordType == 1? "\u8bf7\u8f93\u5165\u539f\u64cd\u4f5c\u5bc6\u7801" : "\u8bf7\u8f93\u5165\u539f\u5bc6\u7801");
            return;
        }

        // 输入新密码
        String newPwd = mBinding.etNewPwd.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtil.showShort(passwordType == 1? "\u8bf7\u8f93\u5165\u65b0\u64cd\u4f5c\u5bc6\u7801" : "\u8bf7\u8f93\u5165\u65b0\u5bc6\u7801");
            return;
        }

        // 确认新密码
        String confirmPwd = mBinding.etConfirmPwd.getText().toString().trim();
        if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtil.showShort(passwordType == 1? "\u8bf7\u8f93\u5165\u786e\u8ba4\u65b0\u64cd\u4f5c\u5bc6\u7801" : "\u8bf7\u8f93\u5165\u786e\u8ba4\u65b0\u5bc6\u7801");
            return;
        }
        if (!TextUtils.equals(newPwd, confirmPwd)) {
            ToastUtil.showShort(passwordType == 1? "\u8bf7\u4fdd\u6301\u65b0\u64cd\u4f5c\u5bc6\u7801\u4e00\u81f4" : "\u8bf7\u4fdd\u6301\u65b0\u5bc6\u7801\u4e00\u81f4");
            return;
        }

        // 提交服务器修改密码
        if (passwordType == 1) {
            mModel.updateVehiclePinCode(oldPwd, newPwd);
        } else {
            mModel.updateLoginPassword(oldPwd, newPwd, Config.getNo());
        }
    }
}

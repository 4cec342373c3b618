/*
 * Drives a screen for resetting the operation PIN with an SMS code: the user enters a phone
 * number, asks for a code, then enters and confirms a new PIN. The click handlers and text
 * watchers only check input and show or hide icons. Network work goes through
 * ForgetOperatePasswordViewModel. Its sendSmsResult drives a 60-second resend countdown, and its
 * resetResult closes the screen on success. The selected state of the code button is shared
 * between the click handler and the countdown, and it guards against repeated sends.
 */
package com.dalleto.superapp.user.password.forget.operate;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.ViewUtil;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.databinding.UserActivityForgetOperatePasswordBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/user/ForgetOperatePasswordActivity")
public class ForgetOperatePasswordActivity extends BaseActivity<UserActivityForgetOperatePasswordBinding, ForgetOperatePasswordViewModel> {
    /**
     * Resend countdown, created on each successful send. It is cancelled on a failed send or on
     * destroy so its callbacks stop writing to the button.
     */
    private CountDownTimer mTimer;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(ForgetOperatePasswordViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initTitleBar(R.id.in_title_bar, "忘记操作密码");
        // The two eye icons toggle whether their paired password field shows its text, and every
        // click handler also reports its view to the tracking helper.
        mBinding.ivNewShow.setOnClickListener(v -> {
            ViewUtil.switchPasswordShowHide(mBinding.etNewPwd, mBinding.ivNewShow);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivConfirmShow.setOnClickListener(v -> {
            ViewUtil.switchPasswordShowHide(mBinding.etConfirmPwd, mBinding.ivConfirmShow);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivPhoneClear.setOnClickListener(v -> {
            mBinding.etPhone.setText("");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivNewClear.setOnClickListener(v -> {
            mBinding.etNewPwd.setText("");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivConfirmClear.setOnClickListener(v -> {
            mBinding.etConfirmPwd.setText("");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // These three watchers keep each clear icon hidden while its field is empty or holds only
        // whitespace, because the text is trimmed before the check. INVISIBLE keeps the icon's
        // space in the layout, so the field does not shift.
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newText = s.toString().trim();
                mBinding.ivPhoneClear.setVisibility(TextUtils.isEmpty(newText) ? View.INVISIBLE : View.VISIBLE);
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
                String newText = s.toString().trim();
                mBinding.ivNewClear.setVisibility(TextUtils.isEmpty(newText) ? View.INVISIBLE : View.VISIBLE);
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
                String newText = s.toString().trim();
                mBinding.ivConfirmClear.setVisibility(TextUtils.isEmpty(newText) ? View.INVISIBLE : View.VISIBLE);
            }
        });
        // The selected state works as a send lock. It is set before the request and cleared only
        // by a failed send or the end of the countdown, so taps during a request or countdown send
        // nothing. An empty phone number shows a toast and returns without locking.
        mBinding.tvGetIdentify.setOnClickListener(v -> {
            String phone = mBinding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showShort("手机号码不能为空");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!mBinding.tvGetIdentify.isSelected()) {
                mBinding.tvGetIdentify.setSelected(true);
                mModel.sendSmsVerify(phone);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // Checks run in order: phone, code, new PIN, confirmation, then equality. The first
        // failure shows a toast and returns, so one tap shows at most one message. All values are
        // trimmed, so " 1234" and "1234" count as equal, and the trimmed PIN is the one sent.
        mBinding.tvConfirm.setOnClickListener(v -> {
            String phone = mBinding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showShort("请输入手机号码");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String identify = mBinding.etIdentify.getText().toString().trim();
            if (TextUtils.isEmpty(identify)) {
                ToastUtil.showShort("请输入验证码");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String newPwd = mBinding.etNewPwd.getText().toString().trim();
            if (TextUtils.isEmpty(newPwd)) {
                ToastUtil.showShort("请输入新操作码");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String confirmPwd = mBinding.etConfirmPwd.getText().toString().trim();
            if (TextUtils.isEmpty(confirmPwd)) {
                ToastUtil.showShort("请输入确认新操作码");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!TextUtils.equals(newPwd, confirmPwd)) {
                ToastUtil.showShort("请保持新密码一致");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            mModel.resetVehiclePinCode(newPwd, phone, identify);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void observeLiveData() {
        // A false result unlocks the button, and a true one starts the countdown.
        mModel.sendSmsResult.observe(this, this::updateSendSmsButton);
        // A failed reset leaves the screen open for another try, since the view model has already
        // shown the error toast.
        mModel.resetResult.observe(this, success -> {
            if (success) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops pending ticks from touching the binding after the activity is
        // gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * On false, resets the button to its idle text and stops any running timer. On true, starts a
     * 60 000 ms timer that ticks every 1000 ms. The label uses integer division, so 59 400 ms
     * remaining shows 59, and onFinish unlocks the button for another send.
     */
    private void updateSendSmsButton(boolean success) {
        if (!success) {
            mBinding.tvGetIdentify.setSelected(false);
            mBinding.tvGetIdentify.setText("获取验证码");
            if (mTimer != null) {
                mTimer.cancel();
            }
        } else {
            mTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mBinding.tvGetIdentify.setText(millisUntilFinished / 1000 + "秒后重发");
                }

                @Override
                public void onFinish() {
                    mBinding.tvGetIdentify.setSelected(false);
                    mBinding.tvGetIdentify.setText("获取验证码");
                    cancel();
                }
            }.start();
        }
    }
}

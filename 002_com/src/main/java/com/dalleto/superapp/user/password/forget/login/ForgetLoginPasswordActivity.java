/*
 * Screen for resetting a forgotten login password from a phone number, an image code, an SMS code
 * and a new password. On start it asks the ViewModel for an image code, shows it, and writes its
 * id back to the ViewModel so the SMS request can send it. The get-code button validates phone and
 * image code, marks itself selected to block repeat requests, and starts the SMS request. The
 * result in sendResultType then starts a 60-second countdown or re-enables the button. The confirm
 * button validates every field and submits, and a true result in updatePasswordResult closes the
 * screen.
 */
package com.dalleto.superapp.user.password.forget.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.BitmapUtil;
import com.dalleto.superapp.commom.utils.ClickUtils;
import com.dalleto.superapp.commom.utils.RegexUtil;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.databinding.UserActivityForgetLoginPasswordBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Package:       com.dalleto.superapp.user.password.forget.login
 * ClassName:     ForgetLoginPasswordActivity
 * Description:   忘记登录密码页面
 */
@Route(path = "/user/ForgetLoginPasswordActivity")
public class ForgetLoginPasswordActivity extends BaseActivity<UserActivityForgetLoginPasswordBinding, ForgetLoginPasswordViewModel> implements View.OnClickListener {
    /**
     * 登录手机号
     */
    private String mPhone;

    /**
     * 新密码
     */
    private String mNew_pwd;

    /**
     * 确认新密码
     */
    private String mNew_pwd_confirm;

    /**
     * 短信验证码
     */
    private String mCode;

    /**
     * Countdown shown on the get-code button after a successful send. It is kept in a field so a
     * failed send and onDestroy can cancel it.
     */
    private CountDownTimer mTimer;

    @Override
    protected void initViewModel() {
        // Scoped to this activity, so the same ViewModel and its LiveData survive a configuration
        // change.
        mModel = new ViewModelProvider(this).get(ForgetLoginPasswordViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initTitleBar(R.id.in_title_bar, "忘记密码");

        // One listener serves all three views; onClick tells them apart by view id.
        mBinding.ivImgCode.setOnClickListener(this);
        mBinding.tvGetIdentify.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    protected void requestInitialData() {
        // The image code has to be loaded first, because getVerifyCode refuses to send in its
        // default mode while curImgCodeId is empty.
        mModel.getImageCode();
    }

    @Override
    protected void observeLiveData() {
        mModel.imgCode.observe(this, imgCodeBean -> {
            // Stores the id in the ViewModel field that getVerifyCode reads. The image arrives as
            // a Base64 string and is decoded to a Bitmap here.
            mModel.curImgCodeId = imgCodeBean.getCodeImgId();
            mBinding.ivImgCode.setImageBitmap(BitmapUtil.createBitmapFromBase64(imgCodeBean.getCodeImg()));
        });
        // 0 starts the countdown, and any other value, such as the -1 the ViewModel posts when no
        // image id is present, resets the button. cancelLoading pairs with the showLoading call in
        // onClick.
        mModel.sendResultType.observe(this, integer -> {
            showRegRepeat(integer);
            cancelLoading();
        });
        // Loading is dismissed on both outcomes, but only true finishes the activity. On false the
        // entered values stay so the user can retry.
        mModel.updatePasswordResult.observe(this, aBoolean -> {
            cancelLoading();
            if(aBoolean) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped. Every exit path, including this one and each validation
        // return, makes exactly one tracking call for the click.
        if (ClickUtils.isFastClick()) {
            CdpAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_get_identify) {
            mPhone = mBinding.etPhone.getText().toString().trim();
            String img_code = mBinding.etImgCode.getText().toString().trim();
            // Rejects an empty number or one that fails RegexUtil.isChinaPhoneLegal, before any
            // request is made.
            if (TextUtils.isEmpty(mPhone) || !RegexUtil.isChinaPhoneLegal(mPhone)) {
                ToastUtil.showShort(R.string.tips_phone);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(img_code)) {
                ToastUtil.showShort(R.string.tips_img_code);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The selected state works as a busy flag. It is set here and cleared when
            // showRegRepeat gets a non-zero result or when the countdown finishes, so taps during
            // a request or countdown do nothing.
            if (!mBinding.tvGetIdentify.isSelected()) {
                mBinding.tvGetIdentify.setSelected(true);
                showLoading();
                mModel.getVerifyCode(mPhone, img_code);
            }
        } else if (id == R.id.tv_confirm) {
            // The phone is read again rather than reused from the get-code tap, so an edit made
            // after requesting the SMS code is what gets submitted.
            mPhone = mBinding.etPhone.getText().toString().trim();
            mNew_pwd = mBinding.etPwdNew.getText().toString().trim();
            mNew_pwd_confirm = mBinding.etPwdNewRepeat.getText().toString().trim();
            mCode = mBinding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(mPhone) || !RegexUtil.isChinaPhoneLegal(mPhone)) {
                ToastUtil.showShort(R.string.tips_phone);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(mCode)) {
                ToastUtil.showShort("验证码不能为空");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // TextUtils.equals also accepts nulls. Equality is checked before the format rule, so
            // a mismatch gets its own message; two empty entries pass here and are then judged by
            // the rule.
            if (!TextUtils.equals(mNew_pwd, mNew_pwd_confirm)) {
                ToastUtil.showShort("两次密码输入不一致,请重新输入");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Only the first entry needs the format check, because both entries are known to be
            // equal at this point.
            if (!RegexUtil.isPassword3(mNew_pwd)) {
                ToastUtil.showShort(R.string.new_pwd_rule_3);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            showLoading();
            // The plain password is handed over; the ViewModel hashes it before sending.
            mModel.updatePassword(mPhone, mCode, mNew_pwd);
        } else if (id == R.id.iv_img_code) {
            mModel.refreshImageCode();
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 接收发送结果
     */

    public void showRegRepeat(int what) {
        // runOnUiThread runs the block at once when the caller is already on the UI thread, and
        // posts it there otherwise.
        runOnUiThread(() -> {
            if (what == 0) {
                // 60000 ms in total with a tick every 1000 ms. The label uses integer division, so
                // 59500 ms left shows as 59.
                mTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mBinding.tvGetIdentify.setText(millisUntilFinished / 1000 + "秒后重发");
                    }

                    @Override
                    public void onFinish() {
                        // Restores the button's selectable state and default label once the full
                        // minute has passed.
                        mBinding.tvGetIdentify.setSelected(false);
                        mBinding.tvGetIdentify.setText("获取验证码");
                        cancel();
                    }
                }.start();
            } else {
                // A non-zero result re-enables the button at once and stops any countdown still
                // held in mTimer.
                mBinding.tvGetIdentify.setSelected(false);
                mBinding.tvGetIdentify.setText("获取验证码");
                if (mTimer != null) {
                    mTimer.cancel();
                }

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks do not keep updating views of an activity that is
        // being destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }
}

/*
 * Drives the phone sign-up screen: it loads a captcha image, requests an SMS code, validates the
 * form and submits registration through RegisterViewModel, then reacts to the results through
 * LiveData. Captcha data flows from the model into the view, and the captcha id flows back into
 * the model, which getVerifyCode needs on its older request path. The SMS button's selected state
 * works as a lock against repeated requests. A failed send or the end of a 60-second countdown
 * releases it. Every click path reports to the tracking helper exactly once, including early
 * exits.
 */
package com.dalleto.superapp.user.account.register;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ThreadUtils;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.BitmapUtil;
import com.dalleto.superapp.commom.utils.ClickUtils;
import com.dalleto.superapp.commom.utils.RegexUtil;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.databinding.UserActivityRegisterBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Registered under this ARouter path so the screen can be opened by route rather than by class.
 */
@Route(path = "/user/RegisterActivity")
public class RegisterActivity extends BaseActivity<UserActivityRegisterBinding, RegisterViewModel>
    implements View.OnClickListener {

  /**
   * Countdown for the SMS resend button. It is created only after a successful send, and it is
   * cancelled on a failed send or in onDestroy.
   */
  private CountDownTimer mTimer;
  private String mPhone;

  @Override
  protected void initViewModel() {
    mModel = new ViewModelProvider(this).get(RegisterViewModel.class);
  }

  @Override
  protected void applyViewBinding() {
    initTitleBar(R.id.in_title_bar, "注册");
    mBinding.ivCodeImg.setOnClickListener(this);
    mBinding.tvIdentify.setOnClickListener(this);
    mBinding.btnRegister.setOnClickListener(this);
    mBinding.tvUserRegisterProtocol.setOnClickListener(this);
    mBinding.tvPrivacyPolicy.setOnClickListener(this);
    mBinding.tvServiceProtocol.setOnClickListener(this);
  }

  @Override
  protected void requestInitialData() {
    // The model creates the captcha use case lazily here, and refreshImageCode depends on it
    // already existing, so this must run before any tap on the captcha image.
    mModel.getImageCode();
  }

  @Override
  protected void observeLiveData() {
    mModel.imgCode.observe(this, bean -> {
      // Hands the captcha id back to the model, since the older SMS request path refuses to send
      // without it.
      mModel.curImgCodeId = bean.getCodeImgId();
      mBinding.ivCodeImg.setImageBitmap(BitmapUtil.createBitmapFromBase64(bean.getCodeImg()));
    });
    mModel.sendResultType.observe(this, (Observer<Integer>) integer -> {
      // Dismisses the loading shown before getVerifyCode. showRegRepeat then either starts a
      // countdown for 0 or releases the button for any other value.
      cancelLoading();
      showRegRepeat(integer);
    });
    mModel.registerResult.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        // On false the screen stays open so the user can correct the form and retry; only true
        // closes it.
        cancelLoading();
        if(aBoolean){
          finish();
        }
      }
    });
  }

  @Override
  public void onClick(View v) {
    // Repeated taps within the helper's threshold are dropped but still tracked, because every
    // exit from this method reports the click once.
    if (ClickUtils.isFastClick()) {
      CdpAutoTrackHelper.trackViewOnClick(v);
      return;
    }
    int id = v.getId();
    if (id == R.id.iv_code_img) {
      //换新的验证码
      mModel.refreshImageCode();
    } else if (id == R.id.tv_identify) {
      //获取手机验证码
      String phone = mBinding.etPhone.getText().toString().trim();
      String imgCode = mBinding.etImgCode.getText().toString().trim();

      if (TextUtils.isEmpty(phone) || !RegexUtil.isChinaPhoneLegal(phone)) {
        ToastUtil.showShort(R.string.tips_phone);
        CdpAutoTrackHelper.trackViewOnClick(v);
        return;
      }
      if (TextUtils.isEmpty(imgCode)) {
        ToastUtil.showShort("请输入图形验证码");
        CdpAutoTrackHelper.trackViewOnClick(v);
        return;
      }
      // The selected state is the lock: while it is set, further taps skip the request and only
      // reach the tracking call at the end.
      if (!mBinding.tvIdentify.isSelected()) {
        mBinding.tvIdentify.setSelected(true);
        showLoading();
        mModel.getVerifyCode(phone, imgCode);
      }
    } else if (id == R.id.btn_register) {
      // Checks run in a fixed order and stop at the first failure: agreement, phone, SMS code,
      // password match, then the password rule. Because matching comes before the emptiness test,
      // two empty password fields pass the match check and are reported by the password-rule
      // message.
      if (!mBinding.cbAgree.isChecked()) {
        ToastUtil.showShort("您必须同意我们的协议和政策才能注册！");
        CdpAutoTrackHelper.trackViewOnClick(v);
        return;
      }
      //注册
      String phone = mBinding.etPhone.getText().toString().trim();
      String code = mBinding.etCode.getText().toString().trim();
      String pwd = mBinding.etPwd.getText().toString().trim();
      String pwdOk = mBinding.etPwdOk.getText().toString().trim();

      if (TextUtils.isEmpty(phone) || !RegexUtil.isChinaPhoneLegal(phone)) {
        ToastUtil.showShort(R.string.tips_phone);
        CdpAutoTrackHelper.trackViewOnClick(v);
        return;
      } else if (TextUtils.isEmpty(code)) {
        ToastUtil.showShort("验证码不能为空");
        CdpAutoTrackHelper.trackViewOnClick(v);
        return;
      } else if (!TextUtils.equals(pwd, pwdOk)) {
        ToastUtil.showShort("两次密码输入不一致,请重新输入");
        CdpAutoTrackHelper.trackViewOnClick(v);
        return;
      } else if (TextUtils.isEmpty(pwd) || !RegexUtil.isPassword3(pwd)) {
        ToastUtil.showShort(R.string.new_pwd_rule_3);
        CdpAutoTrackHelper.trackViewOnClick(v);
        return;
      }
      showLoading();
      mModel.register(phone, pwd, code);

    } else if (id == R.id.tv_user_register_protocol) {
      //用户服务协议
      RouteUtil.navigateWeb("https://app.example/h5/#/Agreement");
    } else if (id == R.id.tv_privacy_policy) {
      //隐私政策
      RouteUtil.navigateWeb("https://app.example/pdf/privacy-RF.html");
    } else if (id == R.id.tv_service_protocol) {
      //服务协议
      RouteUtil.navigateWeb("https://app.example/pdf/protocol-RF.html");
    }

    CdpAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  protected void onDestroy() {
    // Stopping the timer keeps its ticks from writing to the binding after destruction. Nothing
    // needs cancelling if no code was ever sent successfully.
    if (mTimer != null) {
      mTimer.cancel();
      mBinding.tvIdentify.setSelected(false);
      mBinding.tvIdentify.setText("获取验证码");
    }
    super.onDestroy();
  }

  public void showRegRepeat(int resultType) {
    // Runs on the UI thread because it changes views and creates a CountDownTimer.
    ThreadUtils.runOnUiThread(() -> {
      // Any non-zero type frees the button for another attempt, including the -1 the model posts
      // when no captcha id is known.
      if (resultType != 0) {
        mBinding.tvIdentify.setSelected(false);
        mBinding.tvIdentify.setText("获取验证码");
        if (mTimer != null) mTimer.cancel();
      } else {
        // Runs for 60000 ms with a tick every 1000 ms. The label shows whole seconds by integer
        // division, so 42500 ms remaining shows 42.
        mTimer = new CountDownTimer(60000, 1000) {
          @Override
          public void onTick(long l) {
            mBinding.tvIdentify.setText((l / 1000) + "秒后重发");
          }

          @Override
          public void onFinish() {
            // Clearing the selection here is what re-enables the SMS request branch in onClick.
            mBinding.tvIdentify.setSelected(false);
            mBinding.tvIdentify.setText("获取验证码");
            this.cancel();
          }
        }.start();
      }
    });
  }
}

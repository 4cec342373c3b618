/*
 * Runs the phone login screen. The send-code button is enabled only for an 11-digit number
 * starting with 1. Sending a code or starting the WXManager login first requires the user to agree
 * to the two linked agreements; if the box is unticked, a dialog asks for agreement and then
 * resumes the chosen action. A code arriving on LiveDataBus.wxLoginCode is passed to
 * SmsLoginViewModel, and an openId coming back switches the screen into phone binding mode, where
 * code requests carry that openId. Five quick taps on the tip text open the other login screen.
 */
package com.dalleto.superapp.user.account.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ScreenUtils;
import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.commom.utils.RegexUtil;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.jhrf.wxapi.WXManager;
import com.dalleto.superapp.user.databinding.UserActivitySmsLoginBinding;
import com.dalleto.superapp.user.databinding.UserDialogAgreePrivacyConfirmBinding;
import com.luck.picture.lib.tools.DoubleUtils;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 手机号登录界面
 */
@Route(path = "/user/SmsLoginActivity")
public class SmsLoginActivity extends BaseActivity<UserActivitySmsLoginBinding, SmsLoginViewModel> {

    /**
     * Values for confirmType that name the action the privacy dialog resumes when confirmed.
     */
    private static final String GET_SMS_CODE = "GET_SMS_CODE";
    private static final String WE_CHAT_LOGIN = "WE_CHAT_LOGIN";

    String routePath;

    /**
     * Set just before the privacy dialog is shown, so its confirm button knows whether to send a
     * code or start the WXManager login.
     */
    String confirmType;

    Map<String, Object> cdpMap = new HashMap<>();

    /**
     * Time of the last tip-text tap, and the number of taps in the current run where each gap is
     * under 500 ms, used by the five-tap shortcut.
     */
    private long currentTime = 0;
    private int clickTimes = 0;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(SmsLoginViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // Reads the launch extras into routePath before any views are set up.
        RouteUtil.inject(this);
        //隐私协议说明
        mBinding.agreePrivacyTv.setText(getPrivacyAgreeTip());
        mBinding.agreePrivacyTv.setMovementMethod(LinkMovementMethod.getInstance());

        //手机号格式正确时，获取验证码的按钮才可以设置为可点击
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputed from the whole field on every edit, so typing, pasting and deleting
                // all update the button the same way. For example, 13800000000 enables it and
                // 1380000000 does not.
                boolean isMobileNO = isMobileNO(mBinding.inputPhoneEditText.getText().toString());
                mBinding.getSmsCodeButton.setEnabled(isMobileNO);
                //判断Input输入内容，动态设置Button背景
                mBinding.getSmsCodeButton.setBackground(isMobileNO ? new ColorDrawable(0xFF353D55) : new ColorDrawable(0xFF999BA7));
            }
        };
        mBinding.inputPhoneEditText.addTextChangedListener(textWatcher);

        //点击获取验证码，需要先判断手机号是否为空，填写的手机号是否正确，判断输入的手机号是否合法
        cdpMap.clear();
        // The same map instance is refilled for the second button below, so it is cleared first.
        // This button is tagged with login type 1.
        cdpMap.put(CdpConstant.LOGIN_TYPE, CdpConstant.LOGIN_TYPE_1);
        CDPDottingUtil.reportCustomizedProperty(mBinding.getSmsCodeButton, CdpConstant.LOGIN_CLICK_ID, CdpConstant.LOGIN_CLICK_NAME, cdpMap);
        mBinding.getSmsCodeButton.setOnClickListener(v -> {
            // A fast repeat tap is dropped, but the click is still reported to tracking, as on
            // every exit path of this listener.
            if (DoubleUtils.isFastDoubleClick()) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The format is checked again at click time with RegexUtil, and a failure shows a
            // toast instead of sending a request.
            if (!RegexUtil.isChinaPhoneLegal(mBinding.inputPhoneEditText.getText().toString())) {
                ToastUtil.showShort("您输入的手机号格式不对，请重新输入！");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // With the agreement box unticked, the request is deferred: confirmType remembers it
            // and the dialog's confirm button runs it.
            if (!mBinding.privacyAgreeCheckbox.isChecked()) {
                confirmType = GET_SMS_CODE;
                Dialog dialog = getPrivacyDialog();
                dialog.show();
            } else {
                //如果勾选了隐私协议，直接进入获取验证码页面，发送验证码。
                getSmsCode();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        //微信登录
        cdpMap.clear();
        // Login type 2 tags the WXManager button.
        cdpMap.put(CdpConstant.LOGIN_TYPE, CdpConstant.LOGIN_TYPE_2);
        CDPDottingUtil.reportCustomizedProperty(mBinding.weChatImageview, CdpConstant.LOGIN_CLICK_ID, CdpConstant.LOGIN_CLICK_NAME, cdpMap);
        mBinding.weChatImageview.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Same deferral as the send-code button, with WE_CHAT_LOGIN as the pending action.
            if (!mBinding.privacyAgreeCheckbox.isChecked()) {
                confirmType = WE_CHAT_LOGIN;
                Dialog dialog = getPrivacyDialog();
                dialog.show();
            } else {
                WXManager.getInstance().wxLogin(this);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        //返回，关闭登录界面
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.loginTipTv.setOnClickListener(v -> {
            // A tap within 500 ms of the previous one extends the run; otherwise the run restarts
            // at 1. Taps at 0, 300, 600, 900 and 1200 ms give counts 1 to 5 and open the login
            // screen, while any gap of 500 ms or more starts over.
            if (System.currentTimeMillis() - currentTime < 500) {
                clickTimes++;
            } else {
                clickTimes = 1;
            }
            currentTime = System.currentTimeMillis();
            //连续快速点击5次，进入登录界面
            if (clickTimes == 5) {
                // Fires only when the count is exactly 5. A sixth quick tap raises it to 6 and
                // does not navigate again.
                RouteUtil.navigate("/user/LoginActivity");
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

    }

    //同意隐私协议提示文本动态效果设置
    private SpannableString getPrivacyAgreeTip() {
        // In this text the first bracketed title covers indices 7 to 16, the second covers 17 to
        // 28, and the closing full stop is at 29.
        SpannableString privacyAgreeTip = new SpannableString("我已阅读并同意《江淮汽车用户协议》《江淮汽车隐私协议政策》。");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0xFF353D55);
        // End offsets are exclusive, so 7 to 29 colours both bracketed titles but not the final
        // full stop.
        privacyAgreeTip.setSpan(foregroundColorSpan, 7, 29, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ClickableSpan userProtocolClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RouteUtil.navigatePrivacyWeb(HttpConstant.API_USER_PROTOCOL_LINK);
                CdpAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the default ClickableSpan underline, so only the colour marks the links.
                ds.setUnderlineText(false);
            }
        };
        // Indices 7 to 17 make the first title open the user protocol page.
        privacyAgreeTip.setSpan(userProtocolClickSpan, 7, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ClickableSpan associatePrivacyClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RouteUtil.navigatePrivacyWeb(HttpConstant.API_USER_PRIVACY_LINK);
                CdpAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Indices 17 to 29 make the second title open the privacy page.
        privacyAgreeTip.setSpan(associatePrivacyClickSpan, 17, 29, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return privacyAgreeTip;
    }

    private Dialog getPrivacyDialog() {
        // A new binding and dialog are built on every call, so nothing from an earlier dialog is
        // reused.
        UserDialogAgreePrivacyConfirmBinding privacyConfirmDialogViewBinding = UserDialogAgreePrivacyConfirmBinding.inflate(LayoutInflater.from(this));
        Dialog dialog = new Dialog(this);
        dialog.setContentView(privacyConfirmDialogViewBinding.getRoot());
        // Without LinkMovementMethod, the ClickableSpans in the hint would not respond to taps.
        privacyConfirmDialogViewBinding.privacyHintTv.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString privacyAgreeTip = getPrivacyAgreeTip();
        privacyConfirmDialogViewBinding.privacyHintTv.setText(privacyAgreeTip);
        privacyConfirmDialogViewBinding.cancelTv.setOnClickListener(v -> {
            dialog.dismiss();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        privacyConfirmDialogViewBinding.confirmTv.setOnClickListener(v -> {
            dialog.dismiss();
            // Ticking the box on confirm means later taps on either button skip the dialog.
            mBinding.privacyAgreeCheckbox.setChecked(true);
            // confirmType decides which deferred action now runs. Any other value only dismisses
            // the dialog.
            if (GET_SMS_CODE.equals(confirmType)) {
                getSmsCode();
            } else if (WE_CHAT_LOGIN.equals(confirmType)) {
                WXManager.getInstance().wxLogin(this);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        processDialogWindow(dialog);
        // Touching outside does not close the dialog, so the user has to choose cancel or confirm.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void getSmsCode() {
        // An openId in the view model means the binding flow, so the code is requested with that
        // openId. Otherwise a plain SMS code request is made.
        String openId = mModel.getOpenIdLiveData().getValue();
        if (TextUtils.isEmpty(openId)) {
            mModel.getSmsCode(mBinding.inputPhoneEditText.getText().toString());
        } else {
            mModel.getSmsCode(mBinding.inputPhoneEditText.getText().toString(), openId);
        }
    }

    /**
     * 验证手机格式
     */
    private boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        // Whole-string match: a 1 followed by exactly 10 digits, 11 digits in all, with no check
        // on the second digit.
        String telRegex = "[1]\\d{10}";
        //因为中国的手机号是固定的11位，所以只需要判断这几位就行了。
        return mobiles.matches(telRegex);
    }

    /**
     * dialog window parameter process
     */
    private void processDialogWindow(Dialog dialog) {
        // getWindow is guarded against null, and all window changes are skipped in that case.
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.getDecorView().setBackgroundResource(R.drawable.user_shape_bg_dialog);
            WindowManager.LayoutParams params = window.getAttributes();
            // The dialog width is 85% of the screen width; for example, 1080 px gives 918 px.
            params.width = (int) (0.85f * ScreenUtils.getScreenWidth());
            window.setAttributes(params);
            // Padding is zeroed so the content fills that width inside the background shape.
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
    }

    @Override
    protected void observeLiveData() {
        // Only a non-empty code triggers a login. The value is then reset to empty, because
        // LiveData redelivers its last value to an observer that becomes active again, which would
        // replay the same code.
        LiveDataBus.wxLoginCode.observe(this, response -> {
            if (!TextUtils.isEmpty(response)) {
                mModel.wxLogin(response);
                LiveDataBus.wxLoginCode.postValue("");
            }
        });

        // A non-empty openId switches the screen to binding mode: it prompts the user to bind a
        // phone and hides the WXManager button while keeping its space, since INVISIBLE is used
        // rather than GONE.
        mModel.getOpenIdLiveData().observe(this,response ->{
            if (!TextUtils.isEmpty(response)) {
                Toast.makeText(this, "请通过验证码绑定手机号！", Toast.LENGTH_SHORT).show();
                mBinding.loginTipTv.setText("请绑定手机号");
                mBinding.weChatImageview.setVisibility(View.INVISIBLE);
            }
        });
    }
}

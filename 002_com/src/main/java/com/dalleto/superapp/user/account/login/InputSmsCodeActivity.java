/*
 * Screen for entering a six-digit SMS code. One numeric input field receives the typed code, and a
 * text watcher copies each character into six separate boxes and colours six underlines, black for
 * filled boxes and light grey for the rest. Once all six boxes hold a character, it asks the view
 * model to log in, or to call weChatBind when an openId was passed in. A handler-driven countdown
 * keeps the resend button disabled for 60 seconds after the screen opens and after each resend. A
 * successful login sets RESULT_OK and closes the screen, while a failed one clears the input.
 */
package com.dalleto.superapp.user.account.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.user.databinding.UserActivitySmsInputBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/InputSmsCodeActivity")
public class InputSmsCodeActivity extends BaseActivity<UserActivitySmsInputBinding, InputSmsCodeViewModel> {
    //重定向路由路径,由ARouter注入
    String routePath;

    String phone = "";
    String openId = "";
    /**
     * Seconds left in the resend countdown. timeRunnable lowers it by one on each tick.
     */
    private int timeSeconds;
    private List<View> lineViewList = new ArrayList<>();
    private List<EditText> editTextList = new ArrayList<>();
    private final Handler mHandler = new Handler();
    /**
     * Time of the last tap on loginMoreWonderfulTv and the length of the current run of quick
     * taps, used for the five-tap shortcut.
     */
    private long currentTime = 0;
    private int clickTimes = 0;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(InputSmsCodeViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        //1.注入参数
        RouteUtil.inject(this);

        //2.获取phone和openId参数，并显示脱敏后的手机号
        phone = getIntent().getStringExtra("phone");
        openId = getIntent().getStringExtra("openId");
        timeSeconds = 60;
        if (!TextUtils.isEmpty(phone)) {
            mBinding.loginPhoneNumTv.setText("已发送验证码至" + getRealPhone(phone));
        }

        // Both lists must be filled before the watcher is attached, because the watcher and
        // changeBottomLineColor index into them.
        initEditTextList();
        initLineViewList();

        mBinding.inputSmsCodeEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        mBinding.inputSmsCodeEt.setFocusable(true);
        mBinding.inputSmsCodeEt.requestFocus();
        mBinding.inputSmsCodeEt.postDelayed(() -> {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(mBinding.inputSmsCodeEt, InputMethodManager.SHOW_IMPLICIT);
        }, 350);

        TextWatcher smsCodeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    clearInputEdit();
                } else {
                    // Copies character i into box i, then blanks every box past the typed length.
                    // For example, typing "123" fills boxes 1 to 3 and clears boxes 4 to 6, so
                    // deleting a digit also empties its box.
                    for (int index = 0; index < s.length(); index++) {
                        editTextList.get(index).setText(String.valueOf(s.charAt(index)));
                    }
                    if (s.length() < 6) {
                        for (int index = s.length(); index < 6; index++) {
                            editTextList.get(index).setText("");
                        }
                    }
                }
                // Runs on every change, so the login request is sent as soon as the sixth
                // character arrives. The underlines are then recoloured from the boxes' state.
                judgeSmsCodeLogin();
                changeBottomLineColor();
            }
        };
        mBinding.inputSmsCodeEt.addTextChangedListener(smsCodeWatcher);

        mBinding.ivBack.setOnClickListener(v -> {
            finish();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // Starts the first 60-second countdown when the screen opens.
        mHandler.postDelayed(timeRunnable, 1000);

        mBinding.reGetSmsCodeBtn.setOnClickListener(v -> {
            // Disabled at once, so the button cannot be tapped again before the countdown's first
            // tick.
            mBinding.reGetSmsCodeBtn.setEnabled(false);
            if (TextUtils.isEmpty(openId)) {//普通登录
                mModel.reGetSmsCode(phone);
            } else {//微信快捷登录
                mModel.reGetSmsCode(phone, openId);
            }
            timeSeconds = 60;
            // Restarts the countdown at 60 seconds, with the first tick one second later.
            mHandler.postDelayed(timeRunnable, 1000);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 连续点击5次跳转到登录页
        mBinding.loginMoreWonderfulTv.setOnClickListener(view -> {
            // A tap within 500 ms of the previous one extends the run, and a slower tap starts a
            // new run at 1. For example, taps at 0, 300, 600, 900 and 1200 ms reach 5 on the last
            // one and open the login page. A sixth quick tap makes 6 and does not navigate again.
            if (System.currentTimeMillis() - currentTime < 500) {
                clickTimes += 1;
            } else {
                clickTimes = 1;
            }
            currentTime = System.currentTimeMillis();
            if (clickTimes == 5) {
                RouteUtil.navigate("/user/LoginActivity");
            }
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Masks the characters at indices 3 to 6, so "12345678901" becomes "123****8901". A number
     * shorter than seven characters is replaced by a fixed run of asterisks.
     */
    private String getRealPhone(String phone) {
        String realPhone;
        if (phone.length() >= 7) {
            StringBuilder sb = new StringBuilder(phone);
            sb.replace(3, 7, "****");
            realPhone = sb.toString();
        } else {
            realPhone = "***********";
        }
        return realPhone;
    }

    private void initLineViewList() {
        lineViewList.add(mBinding.bottomLine1);
        lineViewList.add(mBinding.bottomLine2);
        lineViewList.add(mBinding.bottomLine3);
        lineViewList.add(mBinding.bottomLine4);
        lineViewList.add(mBinding.bottomLine5);
        lineViewList.add(mBinding.bottomLine6);
    }

    private void initEditTextList() {
        editTextList.add(mBinding.inputSmsCodeEt1);
        editTextList.add(mBinding.inputSmsCodeEt2);
        editTextList.add(mBinding.inputSmsCodeEt3);
        editTextList.add(mBinding.inputSmsCodeEt4);
        editTextList.add(mBinding.inputSmsCodeEt5);
        editTextList.add(mBinding.inputSmsCodeEt6);
    }

    /**
     * Counts filled boxes from the left and stops at the first empty one. For example, boxes 1, 2
     * and 4 filled gives 2. It returns 6 only when every box holds text.
     */
    private int getInputEditLength() {
        int index;
        for (index = 0; index < editTextList.size(); index++) {
            if (TextUtils.isEmpty(editTextList.get(index).getText())) {
                return index;
            }
        }
        return editTextList.size();
    }

    private void clearInputEdit() {
        for (int index = 0; index < editTextList.size(); index++) {
            editTextList.get(index).setText("");
        }
    }

    /**
     * Joins the text of the non-empty boxes in order, skipping any gaps.
     */
    private String getInputEditCodeStr() {
        StringBuilder codeStr = new StringBuilder();
        for (int index = 0; index < editTextList.size(); index++) {
            if (!TextUtils.isEmpty(editTextList.get(index).getText())) {
                codeStr.append(editTextList.get(index).getText());
            }
        }
        return codeStr.toString();
    }

    /**
     * Boxes before the first empty one get a black underline, and every later box gets light grey.
     */
    private void changeBottomLineColor() {
        int length = getInputEditLength();
        for (int index = 0; index < lineViewList.size(); index++) {
            if (index < length) {
                lineViewList.get(index).setBackground(new ColorDrawable(Color.BLACK));
            } else {
                lineViewList.get(index).setBackground(new ColorDrawable(Color.LTGRAY));
            }
        }
    }

    /**
     * Sends nothing until all six boxes are filled. An empty openId selects plain SMS login, and
     * otherwise the bind call also receives openId.
     */
    private void judgeSmsCodeLogin() {
        if (getInputEditLength() != 6) {
            return;
        }
        if (TextUtils.isEmpty(openId)) {//普通短信登录
            mModel.smsCodeLogin(phone, getInputEditCodeStr());
        } else {//短信验证码和微信绑定
            mModel.weChatBind(phone, getInputEditCodeStr(), openId);
        }
    }

    @Override
    protected void observeLiveData() {
        mModel.loginResult.observe(this, isSuccess -> {
            // cancelLoading runs for both outcomes, before the branch.
            cancelLoading();

            if (isSuccess) {
                ToastUtil.showShort("登录成功");
                // 通知调用者登录成功了
                setResult(RESULT_OK);
                finish();
            } else {
                // Clearing the input field also fires the watcher, which resets the underlines to
                // grey so the code can be typed again.
                mBinding.inputSmsCodeEt.setText("");
                clearInputEdit();
            }
        });
    }


    /**
     * Each run lowers the count by one and reposts itself one second later until the count reaches
     * zero, then it re-enables the resend button and stops. Starting from 60, the first tick shows
     * 59 seconds, and the sixtieth tick makes the button active.
     */
    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            timeSeconds--;
            if (timeSeconds <= 0) {
                mBinding.reGetSmsCodeBtn.setEnabled(true);
                mBinding.reGetSmsCodeBtn.setTextColor(Color.BLACK);
                mBinding.reGetSmsCodeBtn.setText("重新获取验证码");
            } else {
                mBinding.reGetSmsCodeBtn.setEnabled(false);
                mBinding.reGetSmsCodeBtn.setTextColor(Color.LTGRAY);
                String str = "重新获取验证码(" + timeSeconds + "秒)";
                mBinding.reGetSmsCodeBtn.setText(str);
                mHandler.postDelayed(timeRunnable, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the runnable does not touch the binding after the screen is
        // destroyed.
        mHandler.removeCallbacks(timeRunnable);
    }
}

/*
 * Provides a debug login screen that logs in with phone and password through LoginViewModel and
 * sends the user to a redirect route on success. Text watchers keep the login button enabled only
 * while both fields have text. Links lead to registration and password recovery. A hidden image
 * opens a dialog that switches the server base URLs, then logs out and exits the app. Two LiveData
 * observers split the result: loginResult navigates and finishes, and loginDone dismisses the
 * loading dialog.
 */
package com.dalleto.superapp.user.account.login.debug;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.AppUtils;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.dialog.DialogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.ClickUtils;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.databinding.UserActivityLoginBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * @ClassName : LoginActivity
 * @Description : 登录页面
 * @Autowired  标识参数需要自动注入
 *
 */
@Route(path = "/user/LoginActivity")
public class LoginActivity extends BaseActivity<UserActivityLoginBinding, LoginViewModel> {
    /**
     * Filled by RouteUtil.inject from the REDIRECT_ROUTE_PATH route extra; if it is null or empty,
     * a successful login goes to the main screen.
     */
    @Autowired(name = "REDIRECT_ROUTE_PATH")
    String routePath;

    public LoginActivity() {
    }

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // The inject call must come first so routePath is set before any login result is observed.
        RouteUtil.inject(this);

        initTitleBar(R.id.in_title_bar, "登录");

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check is on untrimmed text, so "  " in both fields enables the button, but
                // the click handler trims the input to empty and shows the toast instead of
                // logging in.
                mBinding.btnLogin.setEnabled(!TextUtils.isEmpty(mBinding.etPhone.getText()) && !TextUtils.isEmpty(mBinding.etPassword.getText()));
            }
        };
        mBinding.etPhone.addTextChangedListener(textWatcher);

        mBinding.etPassword.addTextChangedListener(textWatcher);

        mBinding.btnLogin.setOnClickListener(view -> {
            // A fast repeat click is only tracked and returns early, so no second login request is
            // sent.
            if (ClickUtils.isFastClick(mBinding.btnLogin.getId())) {
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            String phone = mBinding.etPhone.getText().toString().trim();
            String password = mBinding.etPassword.getText().toString().trim();
            // Loading is shown only when a request is sent; loginDone later dismisses it on
            // success or failure.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
                ToastUtil.showShort("请输入手机号和密码");
            } else {
                showLoading("登录中...");
                mModel.login(phone, password);
            }
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.tvRegister.setOnClickListener(v -> {
            RouteUtil.navigate("/user/RegisterActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.tvPwdForget.setOnClickListener(view -> {
            RouteUtil.navigate("/user/ForgetLoginPasswordActivity");
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        // 切换服务器环境，保存后退出登录并关闭应用
        mBinding.ivHiRefine.setOnClickListener(v -> {
            View rootView = LayoutInflater.from(this).inflate(R.layout.user_layout_switch_environment, null, false);

            String host = Config.getHttpBaseUrl();

            RadioButton rbPro = rootView.findViewById(R.id.rb_pro);
            RadioButton rbUat = rootView.findViewById(R.id.rb_uat);
            // The first radio button is checked for the first host and the second for the second
            // host, and any other base URL leaves both unchecked.
            if ("https://main.example".equals(host)) {
                rbPro.setChecked(true);
            } else if ("https://staging.example".equals(host)) {
                rbUat.setChecked(true);
            }

            AlertDialog dialog = DialogUtil.createCustom(this, rootView);

            View btnSave = rootView.findViewById(R.id.btn_save);
            btnSave.setOnClickListener(view -> {
                dialog.dismiss();

                if (rbPro.isChecked()) {
                    Config.setHttpBaseUrl("https://main.example");
                    Config.setM116H5BaseUrl("https://main.example/RF-APP-NEW/#");
                } else if (rbUat.isChecked()) {
                    Config.setHttpBaseUrl("https://staging.example");
                    Config.setM116H5BaseUrl("https://staging.example/RF-APP-NEW/#");
                }

                // The logout and exit run even when neither button is checked, and in that case
                // Config keeps its current URLs.
                CommonUseCase.logout();
                AppUtils.exitApp();
                CdpAutoTrackHelper.trackViewOnClick(view);
            });
            dialog.show();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void observeLiveData() {
        mModel.loginResult.observe(this, aBoolean -> {
            if (aBoolean) {
                ToastUtil.showShort("登录成功");
                setResult(RESULT_OK);
                // Runs only for a true result; the result is set to RESULT_OK before navigating,
                // and the screen is finished after it.
                RouteUtil.navigate(TextUtils.isEmpty(routePath) ? "/home/MainActivity" : routePath);
                finish();
            }
        });

        mModel.loginDone.observe(this, aBoolean -> {
            if (aBoolean) {
                // Fires on both success and failure, so the loading dialog set in the click
                // handler is always closed.
                cancelLoading();
            }
        });
    }
}

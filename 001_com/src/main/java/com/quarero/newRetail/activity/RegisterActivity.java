package com.quarero.newRetail.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.quarero.app.common.utils.ClickUtils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.dialog.RegisterSuccessDialog;
import com.quarero.newRetail.model.ImgCodeBean;
import com.quarero.newRetail.presenter.RegisterPresenter;
import com.quarero.newRetail.utils.CustomCountDownTimer;
import com.quarero.newRetail.utils.RegexUtil;
import com.quarero.newRetail.viewfeatures.RegisterFeature;

/**
 * Registering a new account: phone number, SMS code, password and nickname; after success the
 * user is told and taken back to the login screen.
 */
public class RegisterActivity extends BaseActivity implements RegisterFeature {

    private RegisterPresenter presenter;
    private EditText etPhone;
    private EditText etCode;
    private EditText etPwd;
    private EditText etNickName;
    private CustomCountDownTimer timer;

    @Override
    public int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("注册");
        presenter = new RegisterPresenter(this);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPwd = findViewById(R.id.et_pwd);
        etNickName = findViewById(R.id.et_nick_name);
        TextView getCode = findViewById(R.id.tv_getmsgcode);
        timer = new CustomCountDownTimer(60 * 1000, 1000, getCode, this);
        getCode.setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            if (!RegexUtil.isChinaPhoneLegal(phone)) {
                showToast(R.string.tips_phone);
                return;
            }
            timer.start();
            presenter.sendNewAuthCode(phone, "REGISTER");
        });
        findViewById(R.id.tv_register).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            String phone = etPhone.getText().toString().trim();
            if (!RegexUtil.isChinaPhoneLegal(phone)) {
                showToast(R.string.tips_phone);
            } else if (TextUtils.isEmpty(etCode.getText()) || TextUtils.isEmpty(etPwd.getText())) {
                showToast("请输入验证码和密码");
            } else {
                showProgressDialog();
                presenter.register(phone, etPwd.getText().toString(), etCode.getText().toString().trim(),
                        etNickName.getText().toString().trim());
            }
        });
    }

    @Override
    public void changeNewAuthCode(int code) {
    }

    @Override
    public void initImgCode(ImgCodeBean bean) {
    }

    @Override
    public void showContent(String msg) {
        showToast(msg);
    }

    @Override
    public void showRegRepeat(String msg, int type) {
        showToast(msg);
    }

    @Override
    public void showRegSuccess() {
        runOnUiThread(() -> {
            dismissProgressDialog();
            new RegisterSuccessDialog(this).show(this::finish);
        });
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}

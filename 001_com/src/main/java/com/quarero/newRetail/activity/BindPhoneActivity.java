/*
 * Binds a mobile number to a third-party login whose open id and login type arrive as intent
 * extras from BaseActivity.Login2BindPhone. Each onResume asks for an image captcha; initImgCode
 * decodes it from Base64, shows it and keeps its id. The get-code view then sends an SMS code
 * request through PasswordPresenter, either with that captcha and id or, once changeNewAuthCode
 * has switched modes, without it. showRegRepeat either unlocks the button or runs a 60-second
 * countdown. The confirm view sends the open id, number, type and SMS code to
 * LoginPresenter.bindPhone, and its success path, toHomePage, clears the other activities and
 * opens home.
 */
package com.quarero.newRetail.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarero.app.common.utils.AppManager;
import com.quarero.app.common.utils.ClickUtils;
import com.quarero.app.common.utils.ScreenUtil;
import com.quarero.newRetail.R;
import com.quarero.newRetail.model.ImgCodeBean;
import com.quarero.newRetail.presenter.LoginPresenter;
import com.quarero.newRetail.presenter.PasswordPresenter;
import com.quarero.newRetail.utils.RegexUtil;
import com.quarero.newRetail.utils.ThreadUtil;
import com.quarero.newRetail.viewfeatures.LoginFeature;
import com.quarero.newRetail.viewfeatures.PasswordFeature;

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener, PasswordFeature, LoginFeature {
    private EditText et_phone, et_code,et_imgCode;
    private TextView tv_confirm;
    private TextView tv_identify;
    private ImageView iv_identify;
    private String mPhone, mCode,type,openId;
    private PasswordPresenter mPresenter;
    private LoginPresenter mLoginPresenter;
    private CountDownTimer mTimer;
    /**
     * Id of the captcha image currently shown; it is sent with the typed image code and with
     * refresh requests.
     */
    private String codeImgId;
    /**
     * Set by changeNewAuthCode; when true, code requests go out without the image captcha.
     */
    private boolean isNewAuthCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ScreenUtil.setScreenShot(this, true);
        mPresenter = new PasswordPresenter(this);
        mLoginPresenter = new LoginPresenter(this);
        Intent intent=getIntent();
        openId=intent.getStringExtra("WECHAT_OPENID");
        type=intent.getStringExtra("LOGIN_TYPE");
        init();
        setTitleName("绑定手机号");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a new captcha is requested each time the user returns to this
        // screen.
        mPresenter.getImgCode();
    }

    /**
     * Looks up tv_title and rl_back again after the base class has done so, and points the back
     * area at this class's onClick, whose back branch also finishes.
     */
    private void init() {
        tv_title = findViewById(R.id.tv_title);
        tv_identify = findViewById(R.id.tv_identify);
        rl_back = findViewById(R.id.rl_back);
        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        et_imgCode = findViewById(R.id.et_imgCode);
        iv_identify = findViewById(R.id.iv_identify);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
        iv_identify.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        tv_identify.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One fast-click check guards every view handled below, including back.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            mPhone = et_phone.getText().toString().trim();
            mCode = et_code.getText().toString().trim();
            // The checks run in order and stop at the first failure: number format, then an empty
            // SMS code, then a missing open id from the intent.
            if(TextUtils.isEmpty(mPhone)||!RegexUtil.isChinaPhoneLegal(mPhone)){
                showToast(R.string.tips_phone);
                return;
            }
            if (TextUtils.isEmpty(mCode)) {
                showToast("验证码不能为空");
                return;
            }
            if(TextUtils.isEmpty(openId)){
                showToast("授权失败");
                return;
            }
            showProgressDialog();
            mLoginPresenter.bindPhone(openId,mPhone,type,mCode);

        } else if (id == R.id.rl_back) {
            finish();
        } else if (id == R.id.tv_identify) {
            mPhone = et_phone.getText().toString().trim();
            String imgCode = et_imgCode.getText().toString().trim();
            if(TextUtils.isEmpty(mPhone)||!RegexUtil.isChinaPhoneLegal(mPhone)){
                showToast(R.string.tips_phone);
                return;
            }
            if (TextUtils.isEmpty(imgCode)) {
                showToast("请输入图形验证码");
                return;
            }
            // The selected state works as a lock: it is set before the request and cleared only by
            // showRegRepeat on failure or when the countdown ends, so taps in between do nothing.
            if (!tv_identify.isSelected()) {
                tv_identify.setSelected(true);
                showProgressDialog();
                if (isNewAuthCode == false) {
                    mPresenter.sendAuthCode(mPhone, "REGISTER", imgCode, codeImgId);
                } else {
                    mPresenter.sendNewAuthCode(mPhone, "REGISTER");
                }
            }

        } else if (id == R.id.iv_identify) {
            // Sends the id of the captcha now shown; the replacement image arrives through
            // initImgCode.
            mPresenter.refreshCodeImg(codeImgId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the view, and the label is reset along
        // with it.
        if (mTimer != null) {
            mTimer.cancel();
            tv_identify.setSelected(false);
            tv_identify.setText("获取验证码");
        }

    }

    @Override
    public int getLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // super has already called init; this adds the title-bar view and dark status-bar icons
        // and calls init again.
        mImmersionBar.titleBar(R.id.tbar)
                .keyboardMode(32)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void showContent(String msg) {
        // Presenter messages appear as toasts, which also close any open progress dialog.
        showToast(msg);

    }

    @Override
    public void showRegRepeat(final String msg, final int type) {
        showToast(msg);
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // A non-zero type means sending failed, so the button is unlocked right away; zero
                // starts the 60 s countdown.
                if (type != 0) {
                    tv_identify.setSelected(false);
                    tv_identify.setText("获取验证码");
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                } else {
                    mTimer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Shows whole seconds left; for example, 45 000 ms remaining shows
                            // 45秒后重发.
                            tv_identify.setText(millisUntilFinished / 1000 + "秒后重发");
                        }

                        @Override
                        public void onFinish() {
                            tv_identify.setSelected(false);
                            tv_identify.setText("获取验证码");
                            this.cancel();
                        }
                    };
                    mTimer.start();
                }
            }
        });

    }

    @Override
    public void toHomePage() {
        dismissProgressDialog();
        // The other activities are cleared through AppManager before home opens, so the login flow
        // is not left behind it.
        AppManager.getInstance().finishOtherAllActivity();
        nav2Home();
    }

    @Override
    public void toBindPhone(String authToken, String mobile) {

    }

    @Override
    public void toLogin() {
        // Returns to the previous screen instead of starting a new login activity.
        finish();
    }

    @Override
    public void changeNewAuthCode(int codeType) {
        // Only 501 turns on captcha-free requests; any other code turns them off again.
        if (codeType == 501) {

            isNewAuthCode = true;
        } else {

            isNewAuthCode = false;
        }
    }

    @Override
    public void initImgCode(ImgCodeBean imgCode) {
        //转换成图片
        byte[] data = Base64.decode(imgCode.getCodeImg(), Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(data, 0, data.length);
        runOnUiThread(() -> {
            iv_identify.setImageBitmap(decodedByte);
            codeImgId = imgCode.getCodeImgId();
        });
    }

    /**
     * Empty, so this variant shows no dialog on this screen.
     */
    @Override
    public void showProgressDialogNoCharacter() {

    }


    /**
     * Callbacks from the two interfaces that this screen does not act on stay empty; here the
     * countdown is driven by showRegRepeat instead.
     */
    @Override
    public void showCodeToast() {

    }

    @Override
    public void showToast403(String content) {

    }

    @Override
    public void toBindDevice() {

    }
}

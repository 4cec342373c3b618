/*
 * Runs a forgot-password flow: the user enters a phone number, an image captcha, an SMS code and a
 * new password twice, and must tick an agreement box before either sending a code or saving. The
 * presenter supplies the captcha image on every resume, reports which send path to use through
 * changeNewAuthCode, and answers a send through showRegRepeat, which starts or resets a 60-second
 * resend countdown. The selected state of the send button works as a lock against repeated sends
 * while a request or countdown is active. toLogin simply closes the screen.
 */
package com.quarero.newRetail.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarero.app.common.utils.ClickUtils;
import com.quarero.app.common.utils.ScreenUtil;
import com.quarero.newRetail.R;
import com.quarero.newRetail.model.ImgCodeBean;
import com.quarero.newRetail.presenter.PasswordPresenter;
import com.quarero.newRetail.utils.RegexUtil;
import com.quarero.newRetail.utils.ThreadUtil;
import com.quarero.newRetail.viewfeatures.PasswordFeature;

public class PasswordActivity extends BaseActivity implements View.OnClickListener, PasswordFeature {
    private EditText et_phone;
    private EditText et_pwd_new;
    private EditText et_pwd_new_repeat;
    private EditText et_code;
    private EditText et_imgCode;
    private TextView tv_identify;
    private ImageView tv_save;
    private ImageView iv_identify;
    private ImageView iv_psw1;
    private ImageView iv_psw2;
    private CheckBox checkBox;
    private TextView tv_save_new;

    /**
     * Created in showRegRepeat for each successful send; onDestroy cancels it if one exists.
     */
    private CountDownTimer mTimer;
    private PasswordPresenter mPresenter;
    private String mPhone;
    private String mNew_pwd;
    private String mNew_pwd_confirm;
    private String mCode;
    private boolean showPw1 = false;
    private boolean showPw2 = false;
    /**
     * Mirrors the agreement checkbox and gates both saving and sending a code.
     */
    private boolean registerFlag = false;

    /**
     * Set only by changeNewAuthCode; when true, sending a code skips the image captcha and its id.
     */
    private boolean isNewAuthCode = false;
    /**
     * Null until the first initImgCode arrives; passed back both when sending a code and when
     * refreshing the image.
     */
    private String codeImgId; //图形验证码id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setScreenShot(this, true);
        mPresenter = new PasswordPresenter(this);
        init();
        setTitleName("忘记密码");
        peizhi();
    }

    private void init() {
        tv_title = findViewById(R.id.tv_title);
        tv_identify = (TextView) findViewById(R.id.tv_identify);
        rl_back = findViewById(R.id.rl_back);
        et_phone = findViewById(R.id.et_phone);
        et_pwd_new = findViewById(R.id.et_pwd_new);
        et_pwd_new_repeat = findViewById(R.id.et_pwd_new_repeat);
        et_code = findViewById(R.id.et_code);
        et_imgCode = findViewById(R.id.et_img_code);
        iv_identify = findViewById(R.id.iv_code_img);
        iv_psw1 = findViewById(R.id.iv_psw1);
        iv_psw2 = findViewById(R.id.iv_psw2);
        tv_save_new = findViewById(R.id.tv_save);
        tv_save_new.setOnClickListener(this);
        iv_identify.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        tv_identify.setOnClickListener(this);

        checkBox = (CheckBox) findViewById(R.id.cbRe);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                registerFlag=isChecked;
            }
        });

        et_pwd_new.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The reveal icon is visible only while the field has text, so an empty field
                // shows no toggle.
                if (TextUtils.isEmpty(et_pwd_new.getText().toString())) {
                    iv_psw1.setVisibility(View.GONE);

                } else {
                    iv_psw1.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
        iv_psw1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showPw1 is false while the text is masked, so the first tap reveals it and
                // switches the icon; the flag flips after either branch.
                if (!showPw1) {
                    //显示密码
                    et_pwd_new.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    iv_psw1.setImageResource(R.drawable.login_off);
                } else {
                    //隐藏密码
                    et_pwd_new.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    iv_psw1.setImageResource(R.drawable.login_on);
                }
                showPw1 = !showPw1;
                et_pwd_new.postInvalidate();
                //切换后将EditText光标置于末尾
                CharSequence charSequence = et_pwd_new.getText();
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
            }
        });
        et_pwd_new_repeat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(et_pwd_new_repeat.getText().toString())) {
                    iv_psw2.setVisibility(View.GONE);

                } else {
                    iv_psw2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
        iv_psw2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the first password field, using showPw2 for the confirmation
                // field.
                if (!showPw2) {
                    et_pwd_new_repeat.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    iv_psw2.setImageResource(R.drawable.login_off);
                } else {
                    et_pwd_new_repeat.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    iv_psw2.setImageResource(R.drawable.login_on);
                }
                showPw2 = !showPw2;
                et_pwd_new_repeat.postInvalidate();
                //切换后将EditText光标置于末尾
                CharSequence charSequence = et_pwd_new_repeat.getText();
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning to the screen fetches a fresh
        // captcha and replaces codeImgId when it arrives.
        mPresenter.getImgCode();
    }

    @Override
    public void onClick(View view) {
        // Taps too close together are dropped before any case runs, including back and the captcha
        // refresh.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_save:
                if(!registerFlag){
                    Toast.makeText(this, "您必须同意我们的协议和政策才能注册！", Toast.LENGTH_SHORT).show();
                    return ;
                }
                mPhone = et_phone.getText().toString().trim();
                mNew_pwd = et_pwd_new.getText().toString().trim();
                mNew_pwd_confirm = et_pwd_new_repeat.getText().toString().trim();
                mCode = et_code.getText().toString().trim();
                // Checks run in order and stop at the first failure: phone format, code present,
                // both passwords equal, then the password rule. For example, a valid phone, code
                // 123456, and passwords abc123 and abc124 fail at the equality check, so no
                // request is sent. Both password fields are trimmed, so surrounding spaces are
                // ignored.
                if (TextUtils.isEmpty(mPhone) || !RegexUtil.isChinaPhoneLegal(mPhone)) {
                    showToast(R.string.tips_phone);
                    return;
                }
                if (TextUtils.isEmpty(mCode)) {
                    showToast("验证码不能为空");
                    return;
                }
                if (!TextUtils.equals(mNew_pwd, mNew_pwd_confirm)) {
                    showToast("两次密码输入不一致,请重新输入");
                    return;
                }
                // 检查密码格式是否正确
                if (!RegexUtil.isPassword3(mNew_pwd)) {

                    showToast(R.string.new_pwd_rule_3);
                    return;
                }

                showProgressDialog();
                // The trimmed phone, SMS code and new password go to the presenter together.
                mPresenter.updatePWD(mPhone, mCode, mNew_pwd);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_identify:
                if(!registerFlag){
                    Toast.makeText(this, "您必须同意我们的协议和政策才能发送手机验证码！", Toast.LENGTH_SHORT).show();
                    return ;
                }
                mPhone = et_phone.getText().toString().trim();
                String imgCode = et_imgCode.getText().toString().trim();
                if (TextUtils.isEmpty(mPhone) || !RegexUtil.isChinaPhoneLegal(mPhone)) {
                    showToast(R.string.tips_phone);
                    return;
                }
                if (TextUtils.isEmpty(imgCode)) {
                    showToast("请输入图形验证码");
                    return;
                }
                // While selected, the button ignores taps; a failed send, the countdown finishing,
                // or onDestroy clears it.
                if (!tv_identify.isSelected()) {
                    tv_identify.setSelected(true);
                    showProgressDialog();
                    // The default path sends the image captcha and its id; after a 501 state the
                    // newer path sends only the phone and the purpose.
                    if (!isNewAuthCode) mPresenter.sendAuthCode(mPhone, "RESET", imgCode, codeImgId);
                    else mPresenter.sendNewAuthCode(mPhone, "RESET");
                }
                break;

            case R.id.iv_code_img :
                // Asks for a new image using the current id, which is still null if no image has
                // arrived yet.
                mPresenter.refreshCodeImg(codeImgId);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the view after the screen closes.
        if (mTimer != null) {
            //验证码倒计时还未结束，关闭页面的时候停止倒计时
            mTimer.cancel();
            tv_identify.setSelected(false);
            tv_identify.setText("获取验证码");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_password_new;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.tbar)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .statusBarDarkFont(true, 0.2f)
                .init();

    }
    protected void peizhi() {
    }

    @Override
    public void showContent(String errmsg) {
        showToast(errmsg);
    }

    @Override
    public void showRegRepeat(String errmsg, final int type) {
        showToast(errmsg);
        // The view changes and the timer are set up on the main thread, since this callback comes
        // from the presenter.
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (type != 0) {
                    tv_identify.setSelected(false);
                    tv_identify.setText("获取验证码");
                    if (mTimer != null) mTimer.cancel();
                } else {
                    // Ticks once a second for 60 seconds; the label shows whole seconds left by
                    // integer division, so 42,300 ms remaining reads as 42.
                    mTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long miliSecond) {
                            tv_identify.setText(miliSecond / 1000 + "秒后重发");
                        }

                        @Override
                        public void onFinish() {
                            // Releasing the selected state here is what allows the next send.
                            tv_identify.setSelected(false);
                            tv_identify.setText("获取验证码");
                            cancel();
                        }
                    }.start();
                }
            }
        });

    }

    @Override
    public void toLogin() {
        finish();
    }

    @Override
    public void changeNewAuthCode(int stateCode) {
        // Only state 501 selects the newer send path; any other code switches back to the captcha
        // path.
        if (stateCode == 501) isNewAuthCode = true;
        else isNewAuthCode = false;
    }

    @Override
    public void initImgCode(ImgCodeBean imgCodeBean) {
        ImgCodeBean code = imgCodeBean;
        // The image arrives as Base64 and is decoded to a bitmap on the calling thread; only the
        // view update runs on the UI thread.
        final byte[] bytes = Base64.decode(code.getCodeImg(), Base64.DEFAULT);
        final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes,0,bytes.length);
        runOnUiThread(()->{
            iv_identify.setImageBitmap(bitmap);
            // The id is stored together with the new picture, so the id sent with a code matches
            // the image the user sees.
            codeImgId = code.getCodeImgId();
        });
    }

}

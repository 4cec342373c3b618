/*
 * Confirms the device for the mobile number already held in Config.mobile by means of an SMS code.
 * The number is shown masked, the get-code view asks LoginPresenter to send a DEVICE code, and the
 * confirm text in the title bar sends the typed code to bindDevice. The presenter reports back
 * through LoginFeature callbacks: showCodeToast starts the 60-second resend countdown, and
 * toHomePage opens MainActivity and finishes this screen.
 */
package com.quarero.newRetail.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarero.app.common.utils.ClickUtils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.presenter.LoginPresenter;
import com.quarero.newRetail.utils.CustomCountDownTimer;
import com.quarero.newRetail.utils.ThreadUtil;
import com.quarero.newRetail.viewfeatures.LoginFeature;

public class BindDeviceActivity extends BaseActivity implements View.OnClickListener, LoginFeature {
    TextView tvBind;
    TextView tvGetCode;
    EditText etCode;
    private String phone;
    TextView tvBindMobile;
    private LoginPresenter mLoginPresenter;
    private CountDownTimer countDownTimer;
    public static void start(Context context) {
        Intent intent = new Intent(context, BindDeviceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void toLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void toHomePage() {
        dismissProgressDialog();
        startActivity(new Intent(this, MainActivity.class));
        // The finish call means back from home does not return to this screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoginPresenter=new LoginPresenter(this);
        setTitleName("设备绑定");
        mTv_right.setVisibility(View.VISIBLE);
        mTv_right.setText("确定");
        // Hiding the back area leaves no way to leave this screen from the title bar.
        rl_back.setVisibility(View.GONE);
        tvBind=(TextView)findViewById(R.id.tv_right_text);
        tvBindMobile=(TextView)findViewById(R.id.tv_bind_mobile);
        etCode=(EditText)findViewById(R.id.et_code);
        tvGetCode=(TextView)findViewById(R.id.tv_getmsgcode);

        phone= Config.mobile;
        // Runs for 60 000 ms in steps of 1 000 ms, that is 60 ticks, and is tied to the get-code
        // view.
        countDownTimer=new CustomCountDownTimer(60*1000,1000,tvGetCode,this);
        // Keeps the first three characters and everything from index 7 on; for example,
        // 13812345678 becomes 138****5678. A number shorter than 7 characters makes substring
        // throw.
        String txtPhone = phone.substring(0, 3) + "****" + phone.substring(7);
        tvBindMobile.setText(txtPhone);
        tvGetCode.setOnClickListener(this);
        tvBind.setOnClickListener(this);
         mTv_right.setOnClickListener(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bind_device;
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no further tick touches the view; setting it to null
        // also makes a late showCodeToast return early.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_getmsgcode) {
            //获取验证码
            if (!ClickUtils.isFastClick()) {
                showProgressDialog();
                mLoginPresenter.sendAuthCode(phone,"DEVICE");

            }

        } else if (i == R.id.tv_right) {

            if (!ClickUtils.isFastClick()) {
                String mCode = etCode.getText().toString().trim();
                // An empty code is rejected here, without calling the presenter.
                if(TextUtils.isEmpty(mCode)){
                    showToast("请输入验证码");
                    return;
                }
                showProgressDialog();
                mLoginPresenter.bindDevice(phone,"DEVICE",mCode,"","","");

            }

        }
    }

    /**
     * The empty body means calls to this variant show nothing here, instead of the base class's
     * default loading dialog.
     */
    @Override
    public void showProgressDialogNoCharacter() {

    }

    @Override
    public void showCodeToast() {
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // The countdown starts only once the presenter confirms sending; while it runs,
                // the get-code view is made unclickable and marked selected.
                if (countDownTimer == null) {
                    return;
                }
                countDownTimer.start();
                tvGetCode.setClickable(false);
                tvGetCode.setSelected(true);
            }
        });
    }

    /**
     * LoginFeature callbacks that this screen does not act on are left empty.
     */
    @Override
    public void toBindPhone(String authToken, String mobile) {

    }

    @Override
    public void toBindDevice() {

    }

    @Override
    public void showToast403(String content) {

    }

   
}

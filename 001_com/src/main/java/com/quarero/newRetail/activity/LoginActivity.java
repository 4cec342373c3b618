/*
 * Runs the login screen and its three ways to sign in, all of which report back through the
 * presenter callbacks on this activity. The first is the password form, which checks the agreement
 * box, both fields and a one-time root warning. The second is the one-click number login, which
 * builds custom auth-page layouts for both orientations and sends the token it receives to
 * LoginPresenter.oneClickLogin. The third is WeChat or QQ authorization through the Umeng API,
 * which passes the profile fields to the binding lookups. When the presenter reports success,
 * toHomePage closes the auth page, sets the push alias, requests labels and navigates; the label
 * reply may then open the label chooser. The progress dialog and the one-click wait dialog are
 * shared across these paths and are always closed together by dismissProgressDialog.
 */
package com.quarero.newRetail.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quarero.app.common.utils.AppManager;
import com.quarero.app.common.utils.BarUtils;
import com.quarero.app.common.utils.ClickUtils;
import com.quarero.app.common.utils.ScreenUtil;
import com.quarero.app.common.utils.StringUtils;
import com.quarero.app.common.utils.ToastUtils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.application.TimaApplication;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.constant.H5Config;
import com.quarero.newRetail.model.ImgCodeBean;
import com.quarero.newRetail.model.LabelType;
import com.quarero.newRetail.presenter.AllLabelPresenter;
import com.quarero.newRetail.presenter.LoginPresenter;
import com.quarero.newRetail.presenter.RegisterPresenter;
import com.quarero.newRetail.utils.DeviceRootUtils;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.viewfeatures.AllLaabelFeature;
import com.quarero.newRetail.viewfeatures.LoginFeature;
import com.quarero.newRetail.viewfeatures.RegisterFeature;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The route path lets other modules open this screen through ARouter, and the three feature
 * interfaces are how the presenters created in onCreate call back into this activity.
 */
@Route(path = "/new_retail/LoginActivity")
public class LoginActivity extends BaseActivity implements View.OnClickListener, LoginFeature, RegisterFeature, AllLaabelFeature {
    /**
     * Log tag used for the one-click verify results, auth page events and the Umeng authorization
     * callbacks.
     */
    public static final String TAG = "LoginActivity";

    /**
     * 用户名
     */
    private EditText et_userphone;
    /**
     * 密码
     */
    private EditText et_userpwd;
    /**
     * 返回
     */
    private LinearLayout linlayBack;
    /**
     * 登录
     */
    private TextView mTv_login;
    /**
     * 忘记密码
     */
    private TextView tv_pwd_forget;
    /**
     * 显示环境信息
     */
    private TextView tvEnv;
    /**
     * 图标
     */
    private ImageView ivIcon;

    /**
     * Agreement checkbox; a password login tap stops with a toast unless it is checked.
     */
    private CheckBox checkBox;
    /**
     * 微信
     */
    private ImageView iv_wechat;
    /**
     * qq
     */
    private ImageView iv_qq;

    private TextView login_tu;
    /**
     * 新增注册
     */
    private TextView tv_register;

    /**
     * Starts true so the first password login on a rooted device shows the warning and stops;
     * confirming the dialog sets it false, so the next tap goes on to log in. It lives only as
     * long as this activity instance.
     */
    private boolean isNoticeRoot = true;

    /**
     * Each presenter is built with this activity as its view, before init wires any listener that
     * could call it.
     */
    private LoginPresenter mLoginPresenter;
    private RegisterPresenter mPresenter;
    private AllLabelPresenter allpresenter;

    /**
     * 判断是否显示密码
     */
    private boolean showPw = false;
    /**
     * 显示密码
     */
    private ImageView iv_psw;
    private ImageView bottom_logo;

    /**
     * Shorter side of the display in pixels, set in onCreate and read only by the two dialog-mode
     * auth configs. For example, a 1080 by 2340 screen gives 1080 in either orientation.
     */
    private int winWidth;

    /**
     * Tag attached to this screen's immersion bar settings.
     */
    private static final String STATUS_BAR_TAG = "JACBar";

    @Override
    public int getLayout() {
        return R.layout.activity_login_new;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Uses top_view as the status bar placeholder, dark status icons, and pan mode so the
        // keyboard shifts the window instead of resizing it.
        mImmersionBar
                .statusBarView(findViewById(R.id.top_view))
                .statusBarDarkFont(true, 0.2f)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag(STATUS_BAR_TAG)
                .init();
        // Only when the new-version flag is set does the placeholder get its height from the real
        // status bar.
        if (H5Config.VERSION2UAT.isNewVersion()) {
            setActionbarParams();
        }
    }

    private void setActionbarParams() {
        //根据状态栏高度设置顶部占位高度
        int statusBarHeight = BarUtils.getStatusBarHeight(this);
        // A height below one pixel means it could not be read, so the layout height of the
        // placeholder is left as it is.
        if (statusBarHeight < 1) {
            return;
        }
        BarUtils.setViewHeightParam(findViewById(R.id.top_view), statusBarHeight);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setScreenShot(this,true);
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // Picks the smaller side so winWidth means the same thing in landscape and portrait. For
        // example, 2340 by 1080 in landscape gives 1080.
        if (point.x > point.y) {
            //height is smaller
            winWidth = point.y;
        } else {
            winWidth = point.x;
        }
        // Presenters must exist before init and peizhi run, since the listeners registered there
        // call into them.
        mPresenter = new RegisterPresenter(this);
        mLoginPresenter = new LoginPresenter(this);
        allpresenter = new AllLabelPresenter(this);
        init();
        peizhi();
    }

    private void init() {
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        tvEnv = (TextView) findViewById(R.id.tv_env);
        linlayBack = findViewById(R.id.rl_back);
        mTv_login = findViewById(R.id.tv_login);
        tv_register = findViewById(R.id.tv_register);
        tv_pwd_forget = findViewById(R.id.tv_pwd_forget);
        et_userphone = findViewById(R.id.et_userphone);
        et_userpwd = findViewById(R.id.et_userpwd);
        iv_wechat = findViewById(R.id.iv_wechat);
        iv_qq = findViewById(R.id.iv_qq);
        login_tu = findViewById(R.id.login_tu);
        bottom_logo = findViewById(R.id.bottom_logo);

        iv_psw = findViewById(R.id.iv_psw);
        checkBox = (CheckBox) findViewById(R.id.cbRe);
        // Watches only the password field. The eye icon appears once any password text exists, and
        // the login button is enabled only while the password is non-empty. The user name is
        // checked later, in onClick.
        et_userpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(et_userpwd.getText().toString())) {
                    iv_psw.setVisibility(View.GONE);
                } else {
                    iv_psw.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(et_userpwd.getText().toString())) {
                    mTv_login.setEnabled(true);
                } else {
                    mTv_login.setEnabled(false);
                }
            }
        });
        iv_psw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showPw false means the password is currently masked, so the tap reveals it and
                // shows the "off" icon; the flag flips after the branch so the next tap reverses
                // the change.
                if (!showPw) {
                    et_userpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    iv_psw.setImageResource(R.drawable.login_off);

                } else {
                    et_userpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    iv_psw.setImageResource(R.drawable.login_on);
                }
                showPw = !showPw;
                et_userpwd.postInvalidate();
                // Switching the transformation method can move the cursor, so it is put back after
                // the last character to let typing continue at the end.
                CharSequence charSequence = et_userpwd.getText();
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
            }
        });

        findViewById(R.id.tv_user_agreement).setOnClickListener(this);
        findViewById(R.id.tv_user_agreement_y).setOnClickListener(this);
        findViewById(R.id.tv_user_agreement_f).setOnClickListener(this);
        linlayBack.setOnClickListener(this);
        mTv_login.setOnClickListener(this);
        tv_pwd_forget.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        iv_wechat.setOnClickListener(this);
        iv_qq.setOnClickListener(this);

        // tv_title comes from the base activity.
        tv_title.setText("登录");
        setEnvironment();

        //获取最后一次输入的用户名
        String userPhone = SPUtil.getString("APP_USER_CODE", "");
        et_userphone.setText(userPhone);
        Config.clear();
    }

    /**
     * 设置环境文本
     */
    private void setEnvironment() {
        // Writes the current global host back through its setter, and keeps the environment label
        // hidden on this screen.
        ConstantHttp.setHttpHostCurrentGlobal(ConstantHttp.getHttpHostCurrentGlobal());
        tvEnv.setVisibility(View.INVISIBLE);
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Rapid repeat taps on any of the registered views are dropped here, before the view id is
        // examined.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        // The password login checks run in a fixed order: the agreement box, then the trimmed user
        // name, then the trimmed password, then the root check. Only when all pass does the
        // progress dialog show and LoginPresenter.login start.
        if (id == R.id.tv_login) {
            if (!checkBox.isChecked()) {
                Toast.makeText(this, "您必须同意我们的协议和政策才能登录！", Toast.LENGTH_SHORT).show();
                return;
            }
            String userNo = et_userphone.getText().toString().trim();
            String userPw = et_userpwd.getText().toString().trim();
            if (TextUtils.isEmpty(userNo)) {
                showToast(R.string.tips_user_name);
                return;
            }

            if (TextUtils.isEmpty(userPw)) {
                showToast("请输入密码");
                return;
            }

            // On a rooted device the tap that shows the warning does not log in; once the dialog
            // is confirmed, isNoticeRoot is false and the next tap proceeds.
            if (DeviceRootUtils.checkRoot() && isNoticeRoot) {
                showDeviceRoot();
                return;
            }
            showProgressDialog();
            mLoginPresenter.login(userNo,userPw);
        } else if (id == R.id.tv_register) {
            // Register and forgot-password open their own screens and leave this one on the stack.
            startActivity(new Intent(LoginActivity.this,RegisterActivity.class));
        } else if (id == R.id.tv_pwd_forget) {
            startActivity(new Intent(LoginActivity.this,PasswordActivity.class));
        } else if (id == R.id.rl_back) {
            finish();
        } else if (id == R.id.tv_user_agreement) {
            // The three agreement links open WebActivity with the page address in the "url" extra;
            // tv_user_agreement and tv_user_agreement_f both open the service agreement page.
            Intent intent1 = new Intent(LoginActivity.this, WebActivity.class);
            intent1.putExtra("url", "https://" + "h5.app.example" + "/portal/#/pages/myinfo/serviceAgreement/serviceAgreement?app=android");

            startActivity(intent1);
        } else if (id == R.id.tv_user_agreement_y) {
            Intent intent2 = new Intent(LoginActivity.this, WebActivity.class);
            intent2.putExtra("url", "https://" + "h5.app.example" + "/portal/#/pages/myinfo/privacy/privacy?app=android");

            startActivity(intent2);
        } else if (id == R.id.tv_user_agreement_f) {
            Intent intent3 = new Intent(LoginActivity.this, WebActivity.class);
            intent3.putExtra("url", "https://" + "h5.app.example" + "/portal/#/pages/myinfo/serviceAgreement/serviceAgreement?app=android");

            startActivity(intent3);
        } else if (id == R.id.iv_icon) {
            if (ConstantHttp.getHttpHostCurrentGlobal().equals("http://dev.app.example")) {
                ConstantHttp.setHttpHostCurrentGlobal("https://uat.app.example");
                ToastUtils.showShort("已切换到UAT环境");
                tvEnv.setText("当前UAT环境");
            } else if (ConstantHttp.getHttpHostCurrentGlobal().equals("https://uat.app.example")) {
                ConstantHttp.setHttpHostCurrentGlobal("http://dev.app.example");
                ToastUtils.showShort("已切换到TEST环境");
                tvEnv.setText("当前TEST环境");
            }
        } else if (id == R.id.iv_wechat) { //微信授权登录
            // The progress dialog is shown before authorization starts; every Umeng callback in
            // authorization dismisses it, whether the result is complete, error or cancel.
            showProgressDialog();
            //umeng微信授权登录
            authorization(SHARE_MEDIA.WEIXIN);
        } else if (id == R.id.iv_qq) { //qq授权登录
            showProgressDialog();
            //umeng qq授权登录
            authorization(SHARE_MEDIA.QQ);
        }
    }

    /**
     * 展示设备root 弹窗
     */
    private void showDeviceRoot() {
        // The dialog cannot be cancelled with back or by tapping outside, so the confirm button is
        // the only way to close it, and that button is what clears isNoticeRoot.
        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        builder.setTitle("提示")
                .setMessage("检测到您的手机处于root状态，请注意手机使用安全！")
                .setCancelable(false)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isNoticeRoot = false;
                    }
                })
                .create()
                .show();
    }

    @Override
    public void showCodeToast() {

    }

    /**
     * Called by the presenter after a successful login. It closes both progress dialogs and the
     * one-click auth page, then sets the push alias from the stored APP_NO with sequence 100. Next
     * it asks for labels, whose reply arrives in getLabelType, closes every other activity, and
     * finally navigates.
     */
    @Override
    public void toHomePage() {
        dismissProgressDialog();
        Log.v("userno", SPUtil.getString("APP_NO", ""));

        //关闭一键登录授权页
        JVerificationInterface.dismissLoginAuthActivity();

        //设置极光推送别名
        JPushInterface.setAlias(LoginActivity.this, 100, SPUtil.getString("APP_NO", ""));
        allpresenter.getlabel();
        AppManager.getInstance().finishOtherAllActivity();
        //从蓝牙入口进入时跳转到蓝牙界面
        if (getIntent().getBooleanExtra("blue", false)) {
            // Opened with the "blue" extra set to true, the screen goes to the Bluetooth page
            // instead of home; the extra defaults to false.
            ARouter.getInstance().build("/new_retail/BlueActivity").navigation();
        } else {
            nav2Home();
        }

    }

    @Override
    public void toLogin() {
        // Delegates to the base activity's login navigation.
        nav2Login();
    }

    @Override
    public void showToast403(String msg) {
        // Only closes the dialogs; the msg argument is not used here.
        dismissProgressDialog();
    }

    /**
     * The one-click login's wait dialog sits on the top activity, so it is dismissed here too.
     */
    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
        if (oneClickDialog != null && oneClickDialog.isShowing()) {
            oneClickDialog.dismiss();
        }
        // Cleared even when it was not showing, so a later call never touches a dialog left over
        // from an earlier one-click attempt.
        oneClickDialog = null;
    }

    @Override
    public void toBindDevice() {
        // Closes the dialogs before handing over to the device binding screen.
        dismissProgressDialog();
        BindDeviceActivity.start(this);
    }

    @Override
    public void toBindPhone(String sessionNo, String mobile) {
        // Passes the session number and mobile from the presenter to the base activity's phone
        // binding flow.
        dismissProgressDialog();
        Login2BindPhone(sessionNo, mobile);
    }

    @Override
    public void changeNewAuthCode(int code) {

    }

    @Override
    public void showProgressDialogNoCharacter() {

    }

    @Override
    public void showContent(String msg) {

    }

    @Override
    public void showRegSuccess() {

    }

    @Override
    public void showRegRepeat(String msg, int type) {

    }

    /**
     * ll_code, ll_paw and tv_type are looked up in initpk_new.
     */
    private LinearLayout ll_code;
    private RelativeLayout ll_paw;
    private TextView tv_type;

    /**
     * Image code id from the latest initImgCode call, assigned on the UI thread together with the
     * image.
     */
    private String codeImgId;

    private ImageView iv_identify;

    /**
     * Wait dialog for the one-click login. It may belong to the current top activity rather than
     * this one; it is set in the verify callback and cleared by dismissProgressDialog.
     */
    private ProgressDialog oneClickDialog;

    /**
     * 页面配置
     */
    public void peizhi() {
        // Hides the bottom logo, then wires the one-click entry and the code image views.
        bottom_logo.setVisibility(View.GONE);

        initpk_new();
    }

    /**
     * ui初始化
     */
    public void initpk_new() {
        ll_code = findViewById(R.id.ll_code);
        ll_paw = findViewById(R.id.ll_paw);
        tv_type = findViewById(R.id.tv_type);
        // When the screen was opened with a "type" extra, this text closes the screen and returns
        // to the caller; otherwise it starts the one-click login.
        tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getIntent().getStringExtra("type") != null) {
                    finish();
                } else {
                    yijiandenglu();
                }

            }
        });
        iv_identify = findViewById(R.id.iv_code_img);
        iv_identify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public void initImgCode(ImgCodeBean bean) {
        // The Base64 image is decoded on the calling thread, while the view update and the id
        // assignment are posted to the UI thread so both change together. If the bytes are not a
        // valid image, decodeByteArray yields null and the view is cleared.
        byte[] imgByte = Base64.decode(bean.getCodeImg(), Base64.DEFAULT);
        Bitmap bmp = BitmapFactory.decodeByteArray(imgByte, 0,
                imgByte.length);
        runOnUiThread(() -> {
            iv_identify.setImageBitmap(bmp);
            codeImgId = bean.getCodeImgId();
        });

    }

    /****
     * 一键登录
     */
    public void yijiandenglu() {
        // Turns off location reporting in JCore and SDK debug mode, then starts SDK init, whose
        // result is only logged. The check inside the if discards its result; loginAuth repeats
        // the check and acts on it. The false argument selects the full-screen layouts.
        JCoreInterface.setImLBSEnable(this, false);
        JVerificationInterface.setDebugMode(false);
        JVerificationInterface.init(this, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String result) {
                Log.d("verifyinit", "code=" + code + "  mes=" + result);
            }
        });

        if (JVerificationInterface.isInitSuccess()) {
            JVerificationInterface.checkVerifyEnable(this);
        }
        loginAuth(false);
    }

    /**
     * Stops with a toast when the network cannot verify the number. Otherwise it clears the
     * pre-login cache and installs the layouts for both orientations before opening the auth page.
     * With false as the second argument, the page stays open after the result until
     * dismissLoginAuthActivity runs, either in toHomePage or from the custom "other ways" view.
     */
    private void loginAuth(final boolean isDialogMode) {
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(this);
        if (!verifyEnable) {
            Toast.makeText(this, "[2016]," + "msg = 当前网络环境不支持认证", Toast.LENGTH_SHORT).show();
            return;
        }
        JVerificationInterface.clearPreLoginCache();

        setUIConfig(isDialogMode);

        JVerificationInterface.loginAuth(this, false, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, final String operator, JSONObject jsonObject) {
                // 成功时content为登录token，不写入日志
                String logContent = code == 6000 ? "***" : content;
                // The same line is written under two tags, with the success token already replaced
                // by asterisks.
                Log.d(TAG, "[" + code + "]message=" + logContent + ", operator=" + operator);
                Log.v("jiguangverify", "[" + code + "]message=" + logContent + ", operator=" + operator);
                // Only code 6000 goes on to the backend login; every other result is just logged.
                // The content string is the token handed to oneClickLogin.
                if (code == 6000) {
                    // The wait dialog goes on the current top activity, which may be the auth page
                    // rather than this screen. If no top activity is available, the login still
                    // proceeds without a dialog. It is kept in oneClickDialog and dismissed with
                    // the progress dialog when the backend login ends.
                    if (TimaApplication.getTopActivity() != null && TimaApplication.getTopActivity().get() != null) {
                        Activity activity = TimaApplication.getTopActivity().get();
                        ProgressDialog dialog = new ProgressDialog(activity, R.style.CenterDialog);
                        oneClickDialog = dialog;
                        dialog.setCancelable(false); // 不可以用“返回键”取消
                        dialog.show();
                        dialog.setContentView(new ProgressBar(activity));
                    }
                    mLoginPresenter.oneClickLogin(content);
                }

            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                // Every auth page event, whatever its cmd, is logged and then shows the same toast
                // as the unsupported-network case.
                Log.d(TAG, "[onEvent]. [" + cmd + "]message=" + msg);
                Toast.makeText(LoginActivity.this, "[2016]," + "msg = 当前网络环境不支持认证", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Supplies a portrait and a landscape config in one call, so the SDK has a layout for either
     * orientation; dialogMode picks the dialog pair or the full-screen pair.
     */
    private void setUIConfig(boolean dialogMode) {
        JVerifyUIConfig portConfig;
        JVerifyUIConfig landConfig;
        if (dialogMode) {
            portConfig = getDialogPortraitConfig();
            landConfig = getDialogLandscapeConfig();
        } else {
            portConfig = getFullScreenPortraitConfig();
            landConfig = getFullScreenLandscapeConfig();
        }
        JVerificationInterface.setCustomUIWithConfig(portConfig, landConfig);
    }

    // 竖屏全屏
    private JVerifyUIConfig getFullScreenPortraitConfig() {
        // Full-screen portrait layout. The navigation bar is hidden, the background and logo are
        // image resources, and the privacy box starts unchecked. Tapping login with the box
        // unchecked shows the hint toast. Both agreement links carry "和" as their joining text,
        // and a custom text view lets the user leave for the password form.
        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder();
        uiConfigBuilder.setSloganTextColor(Color.WHITE);
        uiConfigBuilder.setLogoOffsetY(58);
        uiConfigBuilder.setNumFieldOffsetY(477);
        uiConfigBuilder.setSloganOffsetY(507);
        uiConfigBuilder.setPrivacyState(false);
        uiConfigBuilder.setAuthBGImgPath("login_beijing_two");
        uiConfigBuilder.setLogoImgPath("jianghuailogin");
        uiConfigBuilder.setLogoWidth(374);
        uiConfigBuilder.setLogoHeight(510);


        uiConfigBuilder.setNavTransparent(true);
        uiConfigBuilder.setNavText("");
        uiConfigBuilder.setNavHidden(true);
        uiConfigBuilder.setNavReturnImgPath("jverification_demo_btn_back");

        uiConfigBuilder.setNumberColor(Color.WHITE);
        uiConfigBuilder.setNumberSize(19);


        uiConfigBuilder.setLogBtnImgPath("bg_login_yuan");
        uiConfigBuilder.setLogBtnTextColor(Color.WHITE);
        uiConfigBuilder.setLogBtnText("本机号码一键注册/登录");
        uiConfigBuilder.setLogBtnOffsetY(535);
        uiConfigBuilder.setLogBtnWidth(300);
        uiConfigBuilder.setLogBtnHeight(45);

        uiConfigBuilder.setPrivacyTopOffsetY(635);

        uiConfigBuilder.setPrivacyOffsetX(15);
        uiConfigBuilder.setPrivacyText("我已阅读并同意", "");
        List<PrivacyBean> privacyBeans = new ArrayList<PrivacyBean>();
        privacyBeans.add(new PrivacyBean("用户服务协议",
                "https://" + "h5.app.example" + "/portal/#/pages/myinfo/serviceAgreement/serviceAgreement?app=android", "和"));
        privacyBeans.add(new PrivacyBean("用户隐私政策",
                "https://" + "h5.app.example" + "/portal/#/pages/myinfo/privacy/privacy?app=android", "和"));
        uiConfigBuilder.setPrivacyNameAndUrlBeanList(privacyBeans);//隐私栏协议文字
        uiConfigBuilder.setAppPrivacyColor(Color.WHITE, 0xFFFF5555);
        uiConfigBuilder.setCheckedImgPath("login_checkbox_off");
        uiConfigBuilder.setUncheckedImgPath("login_checkbox");
        uiConfigBuilder.setPrivacyWithBookTitleMark(true);
        uiConfigBuilder.setPrivacyCheckboxHidden(false);
        uiConfigBuilder.setPrivacyTextCenterGravity(true);
        uiConfigBuilder.setPrivacyTextSize(12);
        uiConfigBuilder.setPrivacyCheckboxSize(15);
        uiConfigBuilder.enableHintToast(true, Toast.makeText(this, "请阅读并同意条款", Toast.LENGTH_SHORT));

        RelativeLayout.LayoutParams lpLinear = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A top margin of 592 places the text below the login button, which starts at 535 and is
        // 45 high, so it ends at 580, and above the privacy row at 635. dp2Pix converts it because
        // RelativeLayout margins are in pixels.
        lpLinear.setMargins(0, dp2Pix(this, 592f), 0, 0);
        lpLinear.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        lpLinear.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        TextView mButton = new TextView(this);
        mButton.setText("其他方式登录/注册");
        mButton.setTextColor(getResources().getColor(R.color.white));
        mButton.setLayoutParams(lpLinear);
        // False keeps the SDK from closing the page on tap, so the callback closes it explicitly,
        // which returns the user to this screen's password form.
        uiConfigBuilder.addCustomView(mButton, false, new JVerifyUIClickCallback() {

            @Override
            public void onClicked(Context context, View view) {
                JVerificationInterface.dismissLoginAuthActivity();
            }
        });

        return uiConfigBuilder.build();
    }

    /**
     * 横屏全屏
     */
    private JVerifyUIConfig getFullScreenLandscapeConfig() {
        // Full-screen landscape layout. The status bar is hidden, the navigation bar stays
        // visible, and the privacy box is pre-checked and hidden. The "other ways" text sits in
        // the navigation bar at the top right.
        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder();
        uiConfigBuilder.setStatusBarHidden(true);

        uiConfigBuilder.setSloganTextColor(0xFFD0D0D9);
        uiConfigBuilder.setPrivacyState(true); //checkbox是否默认勾选
        uiConfigBuilder.setLogoOffsetY(168);

        uiConfigBuilder.setNumFieldOffsetY(457);
        uiConfigBuilder.setSloganOffsetY(487);


        uiConfigBuilder.setAuthBGImgPath("login_beijing_two");
        uiConfigBuilder.setLogoImgPath("jianghuailogin");
        uiConfigBuilder.setLogoWidth(274);
        uiConfigBuilder.setLogoHeight(260);

        uiConfigBuilder.setNavTransparent(true);
        uiConfigBuilder.setNavReturnImgPath("jverification_demo_btn_back");

        uiConfigBuilder.setNumberColor(Color.WHITE);
        uiConfigBuilder.setNumberSize(19);


        uiConfigBuilder.setLogBtnImgPath("bg_login_yuan");
        uiConfigBuilder.setLogBtnTextColor(Color.WHITE);
        uiConfigBuilder.setLogBtnText("本机号码一键注册/登录");
        uiConfigBuilder.setLogBtnOffsetY(523);
        uiConfigBuilder.setLogBtnWidth(300);
        uiConfigBuilder.setLogBtnHeight(45);


        uiConfigBuilder.setAppPrivacyColor(0xFFBBBCC5, 0xFF8998FF);
        uiConfigBuilder.setPrivacyText("我已阅读并同意", "");


        List<PrivacyBean> privacyBeans = new ArrayList<PrivacyBean>();
        privacyBeans.add(new PrivacyBean("用户服务协议",
                "https://" + "h5.app.example" + "/portal/#/pages/myinfo/serviceAgreement/serviceAgreement?app=android", "和"));
        privacyBeans.add(new PrivacyBean("用户隐私政策",
                "https://" + "h5.app.example" + "/portal/#/pages/myinfo/privacy/privacy?app=android", ""));
        uiConfigBuilder.setPrivacyNameAndUrlBeanList(privacyBeans);//隐私栏协议文字
        uiConfigBuilder.setAppPrivacyColor(0xFFFF5555, 0xFFFF5555);

        uiConfigBuilder.setCheckedImgPath("login_checkbox_off");
        uiConfigBuilder.setUncheckedImgPath("login_checkbox");
        uiConfigBuilder.setPrivacyWithBookTitleMark(true);
        uiConfigBuilder.setPrivacyCheckboxHidden(true);
        uiConfigBuilder.setPrivacyTextCenterGravity(true);
        uiConfigBuilder.setPrivacyTextSize(12);
        uiConfigBuilder.setPrivacyOffsetY(125);


        RelativeLayout.LayoutParams lpLinear = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins of 15 dp from the top and right edges, converted to pixels for the
        // RelativeLayout parameters.
        lpLinear.setMargins(0, dp2Pix(this, 15f), dp2Pix(this, 15f), 0);
        lpLinear.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lpLinear.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);

        TextView mButton = new TextView(this);
        mButton.setText("其他方式登录/注册");
        mButton.setTextColor(getResources().getColor(R.color.white));
        mButton.setLayoutParams(lpLinear);
        // Placed as a navigation control rather than in the body; its callback closes the auth
        // page, the same way the portrait text does.
        uiConfigBuilder.addNavControlView(mButton, new JVerifyUIClickCallback() {

            @Override
            public void onClicked(Context context, View view) {
                JVerificationInterface.dismissLoginAuthActivity();
            }
        });

        return uiConfigBuilder.build();
    }

    /**
     * 竖屏弹窗
     */
    private JVerifyUIConfig getDialogPortraitConfig() {
        // Dialog portrait layout. The dialog is the short screen side in dp minus 60 wide and 300
        // high. For example, 1080 px at density 3 is 360 dp, giving a 300 wide dialog. The SDK
        // logo is hidden and replaced by a custom header row.
        int width = px2dip(this, winWidth);

        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder()
                .setDialogTheme(width - 60, 300, 0, 0, false);

        uiConfigBuilder.setLogoHidden(true);
        uiConfigBuilder.setNumFieldOffsetY(104).setNumberColor(0xff000000);
        uiConfigBuilder.setSloganOffsetY(135);
        uiConfigBuilder.setSloganTextColor(0xFFD0D0D9);
        uiConfigBuilder.setLogBtnOffsetY(161);
        uiConfigBuilder.setPrivacyOffsetY(15);
        uiConfigBuilder.setCheckedImgPath("jverification_demo_cb_chosen");
        uiConfigBuilder.setUncheckedImgPath("jverification_demo_cb_unchosen");
        uiConfigBuilder.setNumberColor(0xFFFFFFFF);
        uiConfigBuilder.setLogBtnImgPath("jverification_demo_selector_btn_main");
        uiConfigBuilder.setPrivacyState(true);
        uiConfigBuilder.setLogBtnText("一键登录");
        uiConfigBuilder.setLogBtnHeight(44);
        uiConfigBuilder.setLogBtnWidth(250);
        uiConfigBuilder.setAppPrivacyColor(0xFFBBBCC5, 0xFF8998FF);
        uiConfigBuilder.setPrivacyText("登录即同意", "并授权极光认证Demo获取本机号码");
        uiConfigBuilder.setPrivacyWithBookTitleMark(true);
        uiConfigBuilder.setPrivacyCheckboxHidden(true);
        uiConfigBuilder.setPrivacyTextCenterGravity(true);
        uiConfigBuilder.setPrivacyTextSize(10);

        LinearLayout linearLayout = new LinearLayout(this);
        RelativeLayout.LayoutParams lpLinear = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The header row, made of an image and a bold title, is centred horizontally 50 dp below
        // the dialog top.
        lpLinear.setMargins(0, dp2Pix(this, 50f), 0, 0);
        lpLinear.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        lpLinear.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        lpLinear.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_LTR);
        linearLayout.setLayoutParams(lpLinear);

        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.jverification_demo_logo_login_land);

        TextView textView = new TextView(this);
        textView.setText("极光认证");

        textView.setTextSize(19);
        textView.setTextColor(0xFF000000);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, dp2Pix(this, 6f), 0);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, dp2Pix(this, 4f), 0);
        linearLayout.addView(imageView, lp);
        linearLayout.addView(textView, lp1);

        // Added with false and no callback, so the header is display only and tapping it does
        // nothing.
        uiConfigBuilder.addCustomView(linearLayout, false, null);


        ImageView imageView2 = new ImageView(this);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.setMargins(0, dp2Pix(this, 10f), dp2Pix(this, 10f), 0);
        lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lp2.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        imageView2.setLayoutParams(lp2);
        imageView2.setImageResource(R.drawable.jverification_demo_btn_close);
        // Passing true makes the SDK close the auth page when this top-right close image is
        // tapped; no callback is needed.
        uiConfigBuilder.addCustomView(imageView2, true, null);

        return uiConfigBuilder.build();
    }

    /**
     * 横屏弹窗
     */
    private JVerifyUIConfig getDialogLandscapeConfig() {
        // Dialog landscape layout. The dialog is fixed at 480 wide, and its height is the short
        // side in dp minus 100. For example, 360 dp gives 260. The header row here sits at the top
        // left.
        int width = px2dip(this, winWidth);

        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder()
                .setDialogTheme(480, width - 100, 0, 0, false);

        uiConfigBuilder.setLogoHidden(true);
        uiConfigBuilder.setNumFieldOffsetY(104).setNumberColor(0xff000000);
        uiConfigBuilder.setNumberSize(22);
        uiConfigBuilder.setSloganOffsetY(135);
        uiConfigBuilder.setSloganTextColor(0xFFD0D0D9);
        uiConfigBuilder.setLogBtnOffsetY(161);
        uiConfigBuilder.setPrivacyOffsetY(15);
        uiConfigBuilder.setCheckedImgPath("jverification_demo_cb_chosen");
        uiConfigBuilder.setUncheckedImgPath("jverification_demo_cb_unchosen");
        uiConfigBuilder.setNumberColor(0xFFFFFFFF);
        uiConfigBuilder.setLogBtnImgPath("jverification_demo_selector_btn_main");
        uiConfigBuilder.setPrivacyState(true);
        uiConfigBuilder.setLogBtnText("一键登录");
        uiConfigBuilder.setLogBtnHeight(44);
        uiConfigBuilder.setLogBtnWidth(250);
        uiConfigBuilder.setAppPrivacyColor(0xFFBBBCC5, 0xFF8998FF);
        uiConfigBuilder.setPrivacyText("登录即同意", "并授权极光认证Demo获取本机号码");
        uiConfigBuilder.setPrivacyWithBookTitleMark(true);
        uiConfigBuilder.setPrivacyCheckboxHidden(true);
        uiConfigBuilder.setPrivacyTextCenterGravity(true);
        uiConfigBuilder.setPrivacyTextSize(10);

        LinearLayout linearLayout = new LinearLayout(this);
        RelativeLayout.LayoutParams lpLinear = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 20 dp from the left and 15 dp from the top, with no centring rule, so the header hugs
        // the top-left corner.
        lpLinear.setMargins(dp2Pix(this, 20f), dp2Pix(this, 15f), 0, 0);
        lpLinear.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        lpLinear.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_LTR);
        linearLayout.setLayoutParams(lpLinear);

        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.jverification_demo_logo_login_land);

        TextView textView = new TextView(this);
        textView.setText("极光认证");

        textView.setTextSize(19);
        textView.setTextColor(0xFF000000);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, dp2Pix(this, 6f), 0);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, dp2Pix(this, 4f), 0);
        linearLayout.addView(imageView, lp);
        linearLayout.addView(textView, lp1);

        uiConfigBuilder.addCustomView(linearLayout, false, null);

        ImageView imageView2 = new ImageView(this);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.setMargins(0, dp2Pix(this, 10f), dp2Pix(this, 10f), 0);
        lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lp2.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        imageView2.setLayoutParams(lp2);
        imageView2.setImageResource(R.drawable.jverification_demo_btn_close);
        uiConfigBuilder.addCustomView(imageView2, true, null);

        return uiConfigBuilder.build();
    }


    /**
     * Multiplies by screen density and adds 0.5 before truncating, which rounds to the nearest
     * pixel. For example, 15 dp at density 2.75 gives 41.25 + 0.5 = 41.75, which becomes 41. If
     * the resources cannot be read, the dp value is returned unconverted.
     */
    private int dp2Pix(Context context, float dp) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dp;
        }
        return (int) (dp * scale + 0.5f);
    }

    /**
     * The reverse of dp2Pix with the same rounding. For example, 1080 px at density 2.75 gives
     * 392.7 + 0.5, which becomes 393.
     */
    private int px2dip(Context context, int pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Asks Umeng for the platform's profile, which runs the platform authorization first. The
     * listener gets the outcome, and onActivityResult must forward results to UMShareAPI for it to
     * be delivered.
     */
    private void authorization(SHARE_MEDIA platform) {
        UMAuthListener authListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.d(TAG, "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
                Log.d(TAG, "onComplete 授权完成");

                // Reads the Umeng profile keys for the id, token, avatar, gender and name; a
                // missing key yields null.
                String openId = data.get("openid");
                String accessToken = data.get("access_token");
                String icon = data.get("profile_image_url");
                String sex = data.get("gender");
                String nickname = data.get("screen_name");

                // Gender "女" maps to "2", and any other value, including a missing one, maps to
                // "1". This means sex is never empty when the five-field check runs.
                if ("女".equals(sex)) {
                    sex = "2";
                } else {
                    sex = "1";
                }

                /** 获取昵称icon etc...*/
                if (!StringUtils.isEmpty(openId) && !StringUtils.isEmpty(accessToken) && !StringUtils.isEmpty(icon) &&
                        !StringUtils.isEmpty(sex) && !StringUtils.isEmpty(nickname)) {
                    /** 请求后台 */

                    if (SHARE_MEDIA.WEIXIN.equals(share_media)) {
                        // The platform reported back chooses which binding lookup receives the
                        // same five values.
                        mLoginPresenter.searchBindingForWechat(openId, accessToken, icon, sex, nickname);
                    } else if (SHARE_MEDIA.QQ.equals(share_media)) {
                        mLoginPresenter.searchBindingForQQ(openId, accessToken, icon, sex, nickname);
                    }

                } else {
                    // Reached when the id, token, avatar or name is empty; no backend request is
                    // made in that case.
                    ToastUtils.showShort("授权信息获取失败！");
                }

                // Runs on every completion, right after any lookup is started, so the dialog is
                // gone before the presenter answers.
                dismissProgressDialog();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.d(TAG, "onError 授权失败");
                dismissProgressDialog();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.d(TAG, "onCancel 授权取消");
                dismissProgressDialog();
            }
        };
        UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, platform, authListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes the result on to Umeng so the authorization started in authorization can finish
        // and call its listener.
        UMShareAPI.get(LoginActivity.this).onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Scans all installed packages for the QQ package name and returns true on the first match.
     * The toast appears only when the list is non-empty and has no match; a null or empty list
     * returns false silently.
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null && pinfo.size() > 0) {
            for (PackageInfo info : pinfo) {
                if (info.packageName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
            ToastUtils.show("请检查手机是否已安装QQ", Toast.LENGTH_LONG);
        }
        return false;
    }

    /**
     * Receives the reply to allpresenter.getlabel from toHomePage, and returns early when the
     * model or its list is null or empty. The label chooser opens only when no item has isSelected
     * equal to 1 and the "init" flag in the "Mylabel" preferences is true, which is its default.
     * For example, three labels all at 0 with nothing stored opens it, while any label at 1 stops
     * the loop and skips it.
     */
    @Override
    public void getLabelType(LabelType model) {
        if (model == null || model.getData() == null || model.getData().size() == 0) {
            return;
        }

        boolean isFirst = true;
        for (int i = 0; i < model.getData().size(); i++) {
            if (model.getData().get(i).getIsSelected() == 1) {
                isFirst = false;
                break;
            }
        }

        boolean isInit = getSharedPreferences("Mylabel", MODE_PRIVATE)
                .getBoolean("init", true);
        if (isFirst && isInit) {
            Intent intent = new Intent(this, AllLabelActivity.class);
            intent.putExtra("data", model);
            this.startActivity(intent);
        }
    }

}

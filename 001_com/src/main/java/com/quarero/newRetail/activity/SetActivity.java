/*
 * Settings screen that shows or hides account rows by login state, opens web pages and other
 * screens from row taps, and handles logout and account cancellation. onCreate reads the stored
 * login flag and user number, builds the presenter and sets the two status labels. onResume
 * refreshes the notification label each time the screen returns, so leaving for system settings
 * and coming back updates it. Row taps registered in onInit all go through the single onClick
 * dispatcher. Logout calls the server directly, while cancellation goes through MyPresenter, whose
 * reply arrives in getinfo and is passed on to the handler as a message.
 */
package com.quarero.newRetail.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.app.common.network.exception.CommonException;
import com.quarero.app.common.network.exception.RetryWhenNetworkException;
import com.quarero.app.common.network.func.ExceptionFunc;
import com.quarero.app.common.network.utils.TransformUtils;
import com.quarero.app.common.utils.ToastUtils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.R2;
import com.quarero.newRetail.blue.BlueControlHelpUtils;
import com.quarero.newRetail.blue.bean.MineNumBean;
import com.quarero.newRetail.blue.bean.QianDaoMode;
import com.quarero.newRetail.blue.bean.ZongMode;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.model.InforMode;
import com.quarero.newRetail.model.PersonalModel;
import com.quarero.newRetail.model.UserBaseResponse;
import com.quarero.newRetail.model.ZongModel;
import com.quarero.newRetail.network.Api.RetailService;
import com.quarero.newRetail.network.RestApi;
import com.quarero.newRetail.network.observer.HttpRxObserver;
import com.quarero.newRetail.presenter.MyPresenter;
import com.quarero.newRetail.utils.BlueSpUtils;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.viewfeatures.MyFeature;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements MyFeature only to receive the cancellation reply in getinfo; the other callbacks of
 * that interface are left empty.
 */
public class SetActivity extends BaseRxActivity implements View.OnClickListener, MyFeature {

    @BindView(R2.id.rl_break)
    RelativeLayout rl_break;
    @BindView(R2.id.tv_out)
    TextView tv_out;
    @BindView(R2.id.tv_message)
    TextView tv_message;
    @BindView(R2.id.tv_label)
    TextView tv_label;

    /**
     * User number read from SPUtil key APP_NO in onCreate; the empty default means no number is
     * stored.
     */
    private String mUid = "";
    @BindView(R2.id.iv_sos)
    ImageView iv_sos;

    @BindView(R2.id.rl_sao)
    RelativeLayout rl_sao;
    @BindView(R2.id.rl_dpassword)
    RelativeLayout rl_dpassword;
    @BindView(R2.id.rl_cpassword)
    RelativeLayout rl_cpassword;
    @BindView(R2.id.rl_zhu)
    RelativeLayout rl_zhu;
    @BindView(R2.id.rl_y)
    RelativeLayout rl_y;
    @BindView(R2.id.rl_f)
    RelativeLayout rl_f;
    @BindView(R2.id.rl_message)
    RelativeLayout rl_message;
    @BindView(R2.id.rl_label)
    RelativeLayout rl_label;
    @BindView(R2.id.rl_sdk)
    RelativeLayout rl_sdk;
    @BindView(R2.id.rl_my)
    RelativeLayout rl_my;
    @BindView(R2.id.rl_limits)
    RelativeLayout rl_limits;
    @BindView(R2.id.rl_yj)
    RelativeLayout rl_yj;
    @BindView(R2.id.rl_user_preview)
    RelativeLayout rl_user_preview;

    /**
     * Created in onCreate with this activity as its view; only the cancellation confirm button
     * uses it.
     */
    private MyPresenter myPresenter;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_set;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        rl_break.setOnClickListener(this);
        tv_out.setOnClickListener(this);
        rl_dpassword.setOnClickListener(this);
        rl_sao.setOnClickListener(this);
        rl_cpassword.setOnClickListener(this);
        rl_zhu.setOnClickListener(this);
        rl_y.setOnClickListener(this);
        rl_f.setOnClickListener(this);
        rl_message.setOnClickListener(this);
        rl_label.setOnClickListener(this);
        rl_sdk.setOnClickListener(this);
        rl_my.setOnClickListener(this);
        rl_limits.setOnClickListener(this);
        rl_yj.setOnClickListener(this);
        rl_user_preview.setOnClickListener(this);


    }

    @Override
    protected BaseRxPresenter bindPresenter() {
        // No presenter is supplied through the base class; MyPresenter is created and held
        // separately in onCreate.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myPresenter = new MyPresenter(this);
        iv_sos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // gettel is not declared in this class, so it comes from the superclass; it
                // receives this activity as its context.
                gettel(SetActivity.this);
            }
        });
        // The value is cast from Object; false applies when APP_LOGIN was never stored.
        login = (boolean) SPUtil.getObject("APP_LOGIN", false);
        mUid = SPUtil.getString("APP_NO", "");
        // Account rows and logout are hidden only when the user number is empty and the login flag
        // is false together; either one alone is enough to show them.
        if (TextUtils.isEmpty(mUid) && !login) {
            rl_dpassword.setVisibility(View.GONE);
            rl_cpassword.setVisibility(View.GONE);
            rl_sao.setVisibility(View.GONE);
            rl_zhu.setVisibility(View.GONE);
            tv_out.setVisibility(View.GONE);
        } else {
            rl_dpassword.setVisibility(View.VISIBLE);
            rl_cpassword.setVisibility(View.VISIBLE);
            rl_sao.setVisibility(View.VISIBLE);
            rl_zhu.setVisibility(View.VISIBLE);
            tv_out.setVisibility(View.VISIBLE);
        }
        // Defaults to true when the Mylabel preference has never been written, so a fresh install
        // shows 已开启 (enabled).
        boolean touchS = getSharedPreferences("Mylabel", Context.MODE_PRIVATE).getBoolean("init", true);
        if (touchS) {
            tv_label.setText("已开启");
        } else {
            tv_label.setText("已关闭");
        }
    }

    private void initXpush() {
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; every web branch passes its page address under the extra key url,
        // and the three MySDKActivity branches differ only in the titl extra.
        if (v.getId() == R.id.rl_break) {
            finish();
        } else if (v.getId() == R.id.tv_out) {
            appLogout();
        } else if (v.getId() == R.id.rl_sao) {
            Intent intent5 = new Intent(this, WebActivity.class);//扫一扫
            intent5.putExtra("url", "https://retail-app.example/h5/#/pages/myinfo/scan/scan?app=android");
            startActivity(intent5);
        } else if (v.getId() == R.id.rl_dpassword) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", "https://retail-app.example/h5/#/pages/myinfo/updatePassword/updateUserPassword?type=login&app=android");
            startActivity(intent);
        } else if (v.getId() == R.id.rl_cpassword) {
            Intent intent6 = new Intent(this, WebActivity.class);
            intent6.putExtra("url", "https://retail-app.example/h5/#/pages/myinfo/updateOPwd/updateOPwd?app=android");
            startActivity(intent6);
        } else if (v.getId() == R.id.rl_zhu) {
            // This tap sends nothing; the cancellation request is made only from the confirm
            // button of the dialog built in tanchang.
            tanchang();
        } else if (v.getId() == R.id.rl_y) {
            Intent intent1 = new Intent(this, WebActivity.class);//隐私权协议
            intent1.putExtra("url", "https://retail-app.example/h5/#/pages/myinfo/privacy/privacy?app=android");
            startActivity(intent1);
        } else if (v.getId() == R.id.rl_yj) {
            Intent intent3 = new Intent(this, WebActivity.class);//简化隐私权协议
            intent3.putExtra("url", "https://retail-app.example/h5/#/pages/myinfo/privacySimplify/privacySimplify?app=android");
            startActivity(intent3);
        } else if (v.getId() == R.id.rl_f) {
            Intent intent2 = new Intent(this, WebActivity.class);//服务协议
            intent2.putExtra("url", "https://retail-app.example/h5/#/pages/myinfo/serviceAgreement/serviceAgreement?app=android");
            startActivity(intent2);
        } else if (v.getId() == R.id.rl_message) {
            // The dialog is chosen from the label text that checkNotifySetting set, not from a
            // fresh permission check. Both neutral buttons only open system settings through
            // initClickListener, and the label changes later in onResume when the user comes back.
            if (tv_message.getText().toString().equals("已开启")) {
                AlertDialog dialog = new AlertDialog.Builder(SetActivity.this)
                        .setTitle("检测到通知权限已开启\", \"如果不开启权限会收不到推送通知")
                        .setCancelable(false)
                        .setNeutralButton("关闭", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                initClickListener();
                            }
                        })
                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                dialog.show();
            } else {
                AlertDialog dialog = new AlertDialog.Builder(SetActivity.this)
                        .setTitle("检测到通知权限未开启\", \"如果不开启权限会收不到推送通知")
                        .setCancelable(false)
                        .setNeutralButton("开启", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                initClickListener();
                            }
                        })
                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                dialog.show();
            }
        } else if (v.getId() == R.id.rl_label) {

            // Unlike the notification row, this switch is purely local: each neutral button flips
            // the label text and writes the Mylabel init flag that onCreate reads back on the next
            // launch.
            if (tv_label.getText().toString().equals("已开启")) {
                AlertDialog dialog = new AlertDialog.Builder(SetActivity.this)
                        .setTitle("标签已开启\", \"如果不开启权限会收不到标签通知")
                        .setCancelable(false)
                        .setNeutralButton("关闭", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                tv_label.setText("已关闭");
                                SharedPreferences sp = getSharedPreferences("Mylabel", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putBoolean("init", false);

                                // commit writes synchronously on this thread, so the flag is
                                // stored before the click handler returns.
                                edit.commit();
                            }
                        })
                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                dialog.show();

            } else {
                AlertDialog dialog = new AlertDialog.Builder(SetActivity.this)
                        .setTitle("标签未开启\", \"如果不开启权限会收不到标签通知")
                        .setCancelable(false)
                        .setNeutralButton("开启", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                tv_label.setText("已开启");
                                SharedPreferences sp = getSharedPreferences("Mylabel", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putBoolean("init", true);

                                edit.commit();
                            }
                        })
                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                dialog.show();
            }
        } else if (v.getId() == R.id.rl_sdk) {
            // Only the titl value (SDK, USER or limits) tells these three launches of
            // MySDKActivity apart.
            Intent sdk = new Intent(this, MySDKActivity.class);//SDK
            sdk.putExtra("titl", "SDK");
            startActivity(sdk);
        } else if (v.getId() == R.id.rl_my) {
            Intent my = new Intent(this, MySDKActivity.class);
            my.putExtra("titl", "USER");
            startActivity(my);
        } else if (v.getId() == R.id.rl_limits) {
            Intent limits = new Intent(this, MySDKActivity.class);
            limits.putExtra("titl", "limits");
            startActivity(limits);
        } else if (v.getId() == R.id.rl_user_preview) {
            startActivity(new Intent(this, PersonalInformationlViewActivity.class));
        }

    }

    /**
     * Stored login flag, read in onCreate together with mUid to decide whether the account rows
     * are shown.
     */
    private boolean login;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the label reflects changes the user made in system settings
        // after initClickListener sent them there.
        checkNotifySetting();
    }

    /**
     * Sends the stored user number under key no to the logout endpoint; errors pass through
     * ExceptionFunc and RetryWhenNetworkException, then reach onFail, while server replies reach
     * onSuccess.
     */
    public void appLogout() {
        Map<String, String> params = new HashMap<>();
        params.put("no", Config.getNo());
        RestApi.getInstance().create(ConstantHttp.getHttpHostCurrentGlobal(), RetailService.class)
                .logout(params)
                .compose(TransformUtils.ioToMain())
                .onErrorResumeNext(new ExceptionFunc())
                .retryWhen(new RetryWhenNetworkException(2))
                .subscribe(new HttpRxObserver<UserBaseResponse>(this, "logout", true) {
                    @Override
                    protected void onFail(CommonException e) {
                        // Only a non-empty message is shown; a failure without one is silent and
                        // the screen stays open.
                        if (!TextUtils.isEmpty(e.getMessage()))
                            ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(UserBaseResponse response) {
                        // 0 = success, 401/403 = token invalid; local login data is cleared either way
                        if (response.getCode() == 0 || 401 == response.getCode() || 403 == response.getCode()) {

                            // Teardown order is push alias, SDK user data, Config, BlueSpUtils,
                            // then closing the screen; any other reply code leaves all local data
                            // in place.
                            JPushInterface.deleteAlias(SetActivity.this, 100);
                            BlueControlHelpUtils.getInstance().cleanUserDataSdk();

                            com.quarero.newRetail.constant.Config.clear();
                            BlueSpUtils.clear();
                            finish();
                        } else if (!TextUtils.isEmpty(response.getMsg()))
                            ToastUtils.showShort(response.getMsg());
                    }
                });
    }


    /**
     * Builds the full-screen cancellation confirmation. The request is sent only when the
     * acknowledgement box is ticked; otherwise a toast asks for it and the dialog stays open.
     */
    public void tanchang() {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this, R.style.Dialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.main_set_out_layout, null);
        TextView ok = (TextView) inflate.findViewById(R.id.tv_ok);
        TextView de = (TextView) inflate.findViewById(R.id.tv_no);
        CheckBox dis = (CheckBox) inflate.findViewById(R.id.cbRe);
        final Dialog dialog = builder.create();
        dialog.show();
        // 对话框宽、高设为整个屏幕的宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        Display d = SetActivity.this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        lp.width = d.getWidth(); // 宽度
        lp.height = d.getHeight(); // 高度
        dialogWindow.setAttributes(lp); // 设置生效
        // Setting content on the window after show replaces the builder's default layout with
        // main_set_out_layout, whose views were looked up before the dialog existed.
        dialogWindow.setContentView(inflate);

        // With cancel disabled, back presses and outside taps do not close it; only the two
        // buttons do.
        dialog.setCancelable(false);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (dis.isChecked()) {
                    // The dialog closes at once without waiting; the outcome arrives later through
                    // getinfo.
                    myPresenter.getUserDisabled();
                    dialog.dismiss();

                } else {
                    Toast.makeText(SetActivity.this, "请先勾选已知晓", Toast.LENGTH_SHORT).show();
                }


            }
        });
        de.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }


    /**
     * Built with no Looper argument, so it handles messages on the thread that creates the
     * activity. what 1 clears local user data and closes the screen, what 2 shows a failure toast,
     * and any other value is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    // Runs the same three local clears as the success branch of appLogout, then
                    // closes this screen.
                    Toast.makeText(SetActivity.this, "注销成功", Toast.LENGTH_SHORT).show();
                    BlueControlHelpUtils.getInstance().cleanUserDataSdk();

                    com.quarero.newRetail.constant.Config.clear();
                    BlueSpUtils.clear();
                    finish();

                    break;
                case 2:
                    Toast.makeText(SetActivity.this, "注销失败请联系客服", Toast.LENGTH_SHORT).show();
                    break;


            }
        }
    };

    @Override
    public void getinfo(InforMode model) {
        if (model != null) {
            if (model.getCode() == 0) {

                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            } else {

                Message msg = new Message();
                msg.what = 2;
                handler.sendMessage(msg);


            }
        } else {

            Message msg = new Message();
            msg.what = 2;
            handler.sendMessage(msg);


        }
    }

    /**
     * This and the callbacks below do nothing; the screen reacts only to getinfo.
     */
    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showToast403(String msg) {

    }

    @Override
    public void minenum(MineNumBean model) {

    }

    @Override
    public void getSign(ZongMode zongMode) {

    }

    @Override
    public void getPartnerApply(InforMode model) {

    }

    @Override
    public void getzong(ZongModel model) {

    }

    @Override
    public void getqiandao(QianDaoMode model) {

    }

    @Override
    public void getpersonal(PersonalModel model) {

    }


    /**
     * Reads the app-level notification switch through NotificationManagerCompat; the label text it
     * sets is what the rl_message branch of onClick compares against.
     */
    private void checkNotifySetting() {

        NotificationManagerCompat manager = NotificationManagerCompat.from(this);

        boolean isOpened = manager.areNotificationsEnabled();

        if (isOpened) {
            tv_message.setText("已开启");
        } else {

            tv_message.setText("已关闭");
        }
    }

    /**
     * Tries the app notification settings page first, adding both the standard Settings extras and
     * the app_package and app_uid pair. If starting it throws, the general app details page is
     * opened instead.
     */
    private void initClickListener() {
        Intent intent = new Intent();

        try {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            //异常情况，进入APP设置界面
            intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            // Uri.fromParts with the package scheme and this app's package name points the details
            // page at this app.
            startActivity(intent);


        }
    }


}

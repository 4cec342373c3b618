/*
 * Runs the account page of the app. It shows the signed-in user's four counters, profile, level,
 * medal badge and points, a daily sign-in button, and a set of entries that open other activities,
 * web pages or the support chat. onResume and handler message 8 read the login flags from SPUtil;
 * for a logged-in user they start three MyPresenter requests, whose callbacks (minenum, getinfo,
 * getSign) store the response in a field and post a numbered Message for the handler to write into
 * the views. A guest who taps a guarded entry goes through yijiandenglu and loginAuth into the
 * JVerification one-click auth page; a successful auth goes to LoginPresenter, whose callbacks
 * close the progress dialog, and toHomePage then asks AllLabelPresenter for labels, ending in
 * getLabelType. The fields login, mUid, infoModel, mmodel and integral, plus the sign button's
 * text, are the state these paths share.
 */
package com.quarero.newRetail.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.live800.h5.Live800Lib;
import com.quarero.app.common.event.LoginEvent;
import com.quarero.app.common.ui.dialog.ClickCallback;
import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.newRetail.R;
import com.quarero.newRetail.activity.AllLabelActivity;
import com.quarero.newRetail.activity.CardRollActivity;
import com.quarero.newRetail.activity.LoginActivity;
import com.quarero.newRetail.activity.MedalActivity;
import com.quarero.newRetail.activity.MyActivitiesActivity;
import com.quarero.newRetail.activity.MyCollectionActivity;
import com.quarero.newRetail.activity.MyFansActivity;
import com.quarero.newRetail.activity.MyIntegralActivity;
import com.quarero.newRetail.activity.MyOrderActivity;
import com.quarero.newRetail.activity.MyReleaseActivity;
import com.quarero.newRetail.activity.PersonalActivity;
import com.quarero.newRetail.activity.SetActivity;
import com.quarero.newRetail.activity.ShoppingCertificateActivity;
import com.quarero.newRetail.activity.TaskCenterActivity;
import com.quarero.newRetail.activity.WebActivity;
import com.quarero.newRetail.application.TimaApplication;
import com.quarero.newRetail.blue.bean.MineNumBean;
import com.quarero.newRetail.blue.bean.QianDaoMode;
import com.quarero.newRetail.blue.bean.ZongMode;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.model.InforMode;
import com.quarero.newRetail.model.KeFu;
import com.quarero.newRetail.model.LabelType;
import com.quarero.newRetail.model.PersonalModel;
import com.quarero.newRetail.model.ZongModel;
import com.quarero.newRetail.presenter.AllLabelPresenter;
import com.quarero.newRetail.presenter.LoginPresenter;
import com.quarero.newRetail.presenter.MyPresenter;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.view.CircleImageView;
import com.quarero.newRetail.view.FragmenHuiDiao;
import com.quarero.newRetail.viewfeatures.AllLaabelFeature;
import com.quarero.newRetail.viewfeatures.LoginFeature;
import com.quarero.newRetail.viewfeatures.MyFeature;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Serves as the view for three presenters at once, so the callbacks of MyFeature, LoginFeature and
 * AllLaabelFeature all land on this object, and it is also the click listener for every entry
 * wired in init.
 */
public class MyFragmentNew extends BaseFragment implements View.OnClickListener, MyFeature, LoginFeature, AllLaabelFeature {
    /**
     * Host callback set through huidiaofanhhui. The rl_car entry calls it with 0 and no null
     * check, so the host must register it before a logged-in user can tap that entry.
     */
    public FragmenHuiDiao huiDiao;

    /**
     * Medal badge view; handler message 2 sets its background from the user's medal code.
     */
    private ImageView iv_icon;
    /**
     * Registers the host callback stored in huiDiao; a later call replaces the earlier one.
     */
    public void huidiaofanhhui(FragmenHuiDiao huidiao) {
        this.huiDiao = huidiao;

    }

    private View parentView;
    //数量
    private TextView tv_info_num;
    /**
     * Together with tv_info_num, these show the four counters from MineNumBean. Message 1 fills
     * them, and message 3 resets all four to "--" for a guest.
     */
    private TextView tv_col_num;
    private TextView tv_focus_num;
    private TextView tv_fans_num;
    /**
     * Root of the partner-application popup content, looked up in initADD.
     */
    private LinearLayout ll_popup_add;//popuwindow
    //popuwindow
    private PopupWindow popadd = null;

    //用户折叠
    private LinearLayout ll_info;

    //用户信息
    private TextView tv_name;
    /**
     * Tapping tv_level opens the task centre exactly as iv_renwu does; tv_invitationcode only
     * displays the invitation code from the profile.
     */
    private TextView tv_level, tv_invitationcode;
    //登录
    private LinearLayout ll_login;
    private CircleImageView iv_head;
    private TextView tv_jife;
    /**
     * Latest counters response whose data was non-null; minenum sets it and only message 1 reads
     * it.
     */
    private MineNumBean mmodel;
    /**
     * Latest profile response whose data was non-null, or null until the first getinfo. Message 2
     * and the task, invite and test-drive click paths read the head URL and user name from it.
     */
    private InforMode infoModel;
    private RelativeLayout rl_ke;
    private RelativeLayout rl_yao, rl_servedealer, rl_dealer;
    private LinearLayout ll_1, ll_2, ll_3, ll_4, ll_integral;
    private RelativeLayout rl_order, rl_shijia, rl_medal, rl_activity, rl_tel;
    private RelativeLayout rl_cardrool, rl_shopping, rl_pjfw, rl_yi, rl_tjg, rl_bq;
    private RelativeLayout rl_ji;
    private int reloginDialogState = 0;
    private RelativeLayout iv_renwu, rl_car;
    /**
     * Points balance. Message 2 overwrites it with the profile value, getqiandao adds the sign-in
     * reward to it, and the ll_integral entry passes it on as a string.
     */
    private int integral = 0;

    /**
     * Layout resource for the base fragment; init looks up every view it wires through mLayout.
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_my;
    }

    /**
     * Wires every clickable entry to onClick, builds the partner popup, creates the three
     * presenters and reads the initial login state.
     */
    @Override
    protected void init() {
        parentView = getLayoutInflater().inflate(R.layout.fragment_my, null);
        // winWidth keeps the shorter side of the display in pixels, so the dialog configs come out
        // the same in either orientation. For example, a 2340 x 1080 landscape reading and a 1080
        // x 2340 portrait reading both give 1080.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        if (point.x > point.y) {
            winWidth = point.y;
        } else {
            winWidth = point.x;
        }
        // initADD uses only the activity and the layout inflater, not the views looked up below,
        // so it can run before them.
        initADD();
        mLayout.findViewById(R.id.rl_set).setOnClickListener(this);
        iv_head = mLayout.findViewById(R.id.iv_head);
        iv_icon = mLayout.findViewById(R.id.iv_icon);
        iv_head.setOnClickListener(this);
        tv_jife = mLayout.findViewById(R.id.tv_jife);
        tv_info_num = mLayout.findViewById(R.id.tv_info_num);
        iv_renwu = mLayout.findViewById(R.id.iv_renwu);
        iv_renwu.setOnClickListener(this);
        tv_col_num = mLayout.findViewById(R.id.tv_col_num);
        tv_focus_num = mLayout.findViewById(R.id.tv_focus_num);
        tv_fans_num = mLayout.findViewById(R.id.tv_fans_num);
        tv_level = mLayout.findViewById(R.id.tv_level);
        tv_invitationcode = mLayout.findViewById(R.id.tv_invitationcode);
        tv_level.setOnClickListener(this);
        tv_name = mLayout.findViewById(R.id.tv_name);
        rl_cardrool = mLayout.findViewById(R.id.rl_cardrool);
        rl_cardrool.setOnClickListener(this);
        rl_shopping = mLayout.findViewById(R.id.rl_shopping);
        rl_shopping.setOnClickListener(this);//凭证
        rl_medal = mLayout.findViewById(R.id.rl_medal);
        rl_medal.setOnClickListener(this);//勋章
        ll_integral = mLayout.findViewById(R.id.ll_integral);
        ll_integral.setOnClickListener(this);//积分
        rl_pjfw = mLayout.findViewById(R.id.rl_pjfw);
        rl_pjfw.setOnClickListener(this);//评价
        rl_tjg = mLayout.findViewById(R.id.rl_tjg);
        rl_tjg.setOnClickListener(this);//推荐官
        rl_bq = mLayout.findViewById(R.id.rl_bq);
        rl_bq.setOnClickListener(this);
        rl_order = mLayout.findViewById(R.id.rl_order);
        rl_order.setOnClickListener(this);
        rl_activity = mLayout.findViewById(R.id.rl_activity);
        rl_activity.setOnClickListener(this);
        ll_info = mLayout.findViewById(R.id.ll_info);
        ll_info.setOnClickListener(this);
        ll_login = mLayout.findViewById(R.id.ll_login);
        ll_login.setOnClickListener(this);
        rl_tel = mLayout.findViewById(R.id.rl_tel);
        rl_tel.setOnClickListener(this);
        ll_1 = mLayout.findViewById(R.id.ll_1);
        ll_1.setOnClickListener(this);
        ll_2 = mLayout.findViewById(R.id.ll_2);
        ll_2.setOnClickListener(this);
        ll_3 = mLayout.findViewById(R.id.ll_3);
        ll_3.setOnClickListener(this);
        ll_4 = mLayout.findViewById(R.id.ll_4);
        ll_4.setOnClickListener(this);
        rl_ke = mLayout.findViewById(R.id.rl_ke);
        rl_ke.setOnClickListener(this);
        rl_ji = mLayout.findViewById(R.id.rl_ji);
        rl_ji.setOnClickListener(this);
        rl_yi = mLayout.findViewById(R.id.rl_yi);
        rl_yi.setOnClickListener(this);//意见
        tv_sige = mLayout.findViewById(R.id.tv_sige);
        tv_sige.setOnClickListener(this);//签到

        rl_shijia = mLayout.findViewById(R.id.rl_shijia);
        rl_shijia.setOnClickListener(this);//试驾
        rl_servedealer = mLayout.findViewById(R.id.rl_servedealer);
        rl_servedealer.setOnClickListener(this);//服务经销商邀请码

        rl_dealer = mLayout.findViewById(R.id.rl_dealer);
        rl_dealer.setOnClickListener(this);//经销商邀请码
        rl_yao = mLayout.findViewById(R.id.rl_yao);
        rl_yao.setOnClickListener(this);//车主邀请码
        rl_car = mLayout.findViewById(R.id.rl_car);
        rl_car.setOnClickListener(this);
        // Each presenter gets this fragment as its callback target. They are created after all the
        // view lookups above, because their callbacks end in handler messages that write to those
        // views.
        myPresenter = new MyPresenter(this);
        allpresenter = new AllLabelPresenter(this);
        loginPresenter = new LoginPresenter(this);
        // Initial read of the two login flags. onResume reads them again, so these values only
        // matter until the first resume.
        login = (boolean) SPUtil.getObject("APP_LOGIN", false);
        mUid = SPUtil.getString("APP_NO", "");
    }

    private MyPresenter myPresenter;
    private AllLabelPresenter allpresenter;
    private String mUid = "";
    private boolean login;
    private LoginPresenter loginPresenter;
    private ProgressDialog loginDialog;

    /**
     * Closes and forgets the progress dialog shown after a successful auth in loginAuth. Because
     * the field is nulled, a second call does nothing, which lets every LoginFeature callback call
     * it without checking.
     */
    private void dismissLoginDialog() {
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.dismiss();
        }
        loginDialog = null;
    }

    /**
     * Re-reads the login flags on every resume, so a login or logout finished in another activity
     * shows up here. The user counts as a guest only when APP_NO is empty and APP_LOGIN is false;
     * for example, APP_NO "" with APP_LOGIN true still takes the logged-in branch.
     */
    @Override
    public void onResume() {
        super.onResume();
        login = (boolean) SPUtil.getObject("APP_LOGIN", false);
        mUid = SPUtil.getString("APP_NO", "");
        if (TextUtils.isEmpty(mUid) && !login) {
            ll_login.setVisibility(View.VISIBLE);
            ll_info.setVisibility(View.GONE);
            // A guest also loses the previous user's avatar, which is replaced by the default
            // image.
            iv_head.setImageDrawable(getContext().getDrawable(R.drawable.touxiang_moren));
            // Message 3 puts "--" in the four counters instead of leaving the last user's numbers.
            Message message = new Message();
            message.what = 3;
            handler.sendMessage(message);
        } else {
            // Three separate requests; their answers come back through minenum, getinfo and
            // getSign, and each updates only its own views.
            myPresenter.getMine();
            myPresenter.Myinfor();
            myPresenter.getSign();
            ll_login.setVisibility(View.GONE);
            ll_info.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shorter display side in pixels, set in init; only the dialog-mode auth configs read it,
     * through px2dip.
     */
    private int winWidth;

    /**
     * Most entries apply the same guest test as onResume (empty mUid and login false) and send a
     * guest to yijiandenglu instead of the target. The settings, phone, support chat, placeholder,
     * sign-in, points and review entries skip that test.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_set://设置
                Intent mseIntent = new Intent(getActivity(), SetActivity.class);
                startActivity(mseIntent);
                break;
            // The head URL and user name extras are added only when infoModel already holds them,
            // so before the profile loads the task centre opens without either one. Request code
            // 100 identifies this start.
            case R.id.iv_renwu://任务
                if (TextUtils.isEmpty(mUid) && !login) {
                    yijiandenglu();

                } else {
                    Intent mreIntent = new Intent(getActivity(), TaskCenterActivity.class);
                    if (infoModel != null && infoModel.getData() != null) {
                        if (infoModel.getData().getUserInfo() != null) {
                            if (infoModel.getData().getUserInfo().getHeadUrl() != null) {
                                mreIntent.putExtra("headurl", infoModel.getData().getUserInfo().getHeadUrl());
                            }
                        }
                    }
                    if (infoModel != null && infoModel.getData() != null) {
                        if (infoModel.getData().getUserInfo() != null) {
                            if (infoModel.getData().getUserInfo().getUserName() != null) {
                                mreIntent.putExtra("userName", infoModel.getData().getUserInfo().getUserName());
                            }
                        }
                    }
                    startActivityForResult(mreIntent, 100);
                }
                break;
            // Same path as iv_renwu, including request code 100, so the task centre receives
            // identical intents from both entries.
            case R.id.tv_level://任务
                if (TextUtils.isEmpty(mUid) && !login) {
                    yijiandenglu();
                } else {
                    Intent mreIntent = new Intent(getActivity(), TaskCenterActivity.class);
                    if (infoModel != null && infoModel.getData() != null) {
                        if (infoModel.getData().getUserInfo() != null) {
                            if (infoModel.getData().getUserInfo().getHeadUrl() != null) {
                                mreIntent.putExtra("headurl", infoModel.getData().getUserInfo().getHeadUrl());
                            }
                        }
                    }
                    if (infoModel != null && infoModel.getData() != null) {
                        if (infoModel.getData().getUserInfo() != null) {
                            if (infoModel.getData().getUserInfo().getUserName() != null) {
                                mreIntent.putExtra("userName", infoModel.getData().getUserInfo().getUserName());
                            }
                        }
                    }
                    startActivityForResult(mreIntent, 100);
                }
                break;
            case R.id.ll_login://登录
                yijiandenglu();
                break;
            case R.id.rl_cardrool://会员卡卷
                if (TextUtils.isEmpty(mUid) && !login) {
                    yijiandenglu();
                } else {
                    Intent mkrIntent = new Intent(getActivity(), CardRollActivity.class);
                    startActivity(mkrIntent);
                }
                break;
            case R.id.rl_shopping://购物凭证
                if (TextUtils.isEmpty(mUid) && !login) {
                    yijiandenglu();
                } else {
                    Intent mprIntent = new Intent(getActivity(), ShoppingCertificateActivity.class);
                    startActivity(mprIntent);
                }
                break;
            // Started for a result with request code 1230.
            case R.id.rl_medal://勋章
                if (TextUtils.isEmpty(mUid) && !login) {
                    yijiandenglu();
                } else {
                    Intent medal = new Intent(getActivity(), MedalActivity.class);
                    startActivityForResult(medal, 1230);
                }
                break;
            case R.id.rl_order:
                if (TextUtils.isEmpty(mUid) && !login) {
                    yijiandenglu();
                } else {
                    //我的订单
                    Intent morIntent = new Intent(getActivity(), MyOrderActivity.class);
                    startActivity(morIntent);
                }
                break;

            case R.id.rl_activity://我的活动
                if (TextUtils.isEmpty(mUid) && !login) {
                    yijiandenglu();
                } else {
                    Intent materialsIntent = new Intent(getActivity(), MyActivitiesActivity.class);
                    startActivity(materialsIntent);
                }
                break;
            case R.id.ll_info://点击折叠
                if (TextUtils.isEmpty(mUid) && !login) {
                    yijiandenglu();
                } else {
                    Intent logininfo = new Intent(getActivity(), PersonalActivity.class);
                    startActivity(logininfo);
                }
                break;
            case R.id.iv_head://点击头像
                if (TextUtils.isEmpty(mUid) && !login) {
                    yijiandenglu();
                } else {
                    Intent logininfo = new Intent(getActivity(), PersonalActivity.class);
                    startActivity(logininfo);
                }
                break;
            case R.id.rl_tel://点击电话
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-000-0000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.ll_1: if (TextUtils.isEmpty(mUid) && !login) {
                yijiandenglu();
            } else {
                startActivity(new Intent(getActivity(), MyReleaseActivity.class));
            }

                break;
            case R.id.ll_2://收藏
                if (TextUtils.isEmpty(mUid) && !login) {
                    yijiandenglu();
                } else {
                    startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                }
                break;
            // ll_3 and ll_4 open the same MyFansActivity and differ only in the type extra: "1"
            // here and "2" below.
            case R.id.ll_3:
                if (TextUtils.isEmpty(mUid) && !login) {
                    yijiandenglu();
                } else {
                    Intent intent3 = new Intent(getActivity(), MyFansActivity.class);
                    intent3.putExtra("type", "1");
                    startActivity(intent3);
                }
                break;
            case R.id.ll_4:
                if (TextUtils.isEmpty(mUid) && !login) {
                    yijiandenglu();
                } else {
                    Intent intent4 = new Intent(getActivity(), MyFansActivity.class);
                    intent4.putExtra("type", "2");
                    startActivity(intent4);
                }
                break;
            case R.id.rl_ke://客服
                // Each stored value falls back to the matching Config default when SPUtil has
                // none. The user name read here is the one that message 2 saved.
                KeFu ke=new KeFu(SPUtil.getString("APP_MOBILE",Config.mobile),
                        SPUtil.getString("APP_USER_NAME", Config.userName),
                        "好悍邦","APP",SPUtil.getString("APP_MOBILE",Config.mobile));
                // extraData is the Gson JSON of KeFu, URL-encoded into the query.
                String url="https://support.example/H5/#chat?skillGroupId=SKILL_GROUP_ID&enterpriseId=ENTERPRISE_ID&account="+Uri.encode(SPUtil.getString("APP_MOBILE",Config.mobile))+"&extraData="+Uri.encode(new Gson().toJson(ke));
                // Opens the support chat page through Live800Lib with a white status bar and black
                // title text.
                Live800Lib.url(url)
                        .statusBarColor("#FFFFFF")
                        .statusBarTitleColor("#000000")
                        .ready()
                        .startService(getActivity());

                break;

            case R.id.rl_yao: //车主邀请码
                if (TextUtils.isEmpty(mUid) && !login) {
                    yijiandenglu();
                } else {
                    Intent inintent1 = new Intent(getActivity(), WebActivity.class);
                    String photo = "";
                    String name = "";
                    if (infoModel != null && infoModel.getData() != null) {
                        if (infoModel.getData().getUserInfo() != null) {
                            if (infoModel.getData().getUserInfo().getHeadUrl() != null) {
                                photo = infoModel.getData().getUserInfo().getHeadUrl();
                            }
                        }
                    }
                    if (infoModel != null && infoModel.getData() != null) {
                        if (infoModel.getData().getUserInfo() != null) {
                            if (infoModel.getData().getUserInfo().getUserName() != null) {
                                name = infoModel.getData().getUserInfo().getUserName();
                            }
                        }
                    }
                    // headUrl and userName are URL-encoded before they are appended. Before user info has loaded,
                    // both are empty strings.
                    inintent1.putExtra("url", "https://h5.example/H5-PK/#/pages/invite/invite?app=android&headUrl=" + Uri.encode(photo) + "&userName=" + Uri.encode(name));
                    startActivity(inintent1);
                }
                break;
            // Hands the tap to the host through huiDiao with argument 0 instead of starting an
            // activity.
            case R.id.rl_car:
                if (TextUtils.isEmpty(mUid) && !login) {
                    yijiandenglu();
                } else {
                    huiDiao.onhuidiaoClick(0);

                }
                break;
            case R.id.rl_shijia: //邀请试驾
                if (TextUtils.isEmpty(mUid) && !login) {
                    yijiandenglu();
                } else {
                    // Same profile lookup and encoding as the rl_yao entry; only the page path
                    // differs.
                    Intent inintent = new Intent(getActivity(), WebActivity.class);
                    String photo = "";
                    String name = "";
                    if (infoModel != null && infoModel.getData() != null) {
                        if (infoModel.getData().getUserInfo() != null) {
                            if (infoModel.getData().getUserInfo().getHeadUrl() != null) {
                                photo = infoModel.getData().getUserInfo().getHeadUrl();
                            }
                        }
                    }
                    if (infoModel != null && infoModel.getData() != null) {
                        if (infoModel.getData().getUserInfo() != null) {
                            if (infoModel.getData().getUserInfo().getUserName() != null) {
                                name = infoModel.getData().getUserInfo().getUserName();
                            }
                        }
                    }
                    inintent.putExtra("url", "https://h5.example/H5-PK/#/pages/invite/inviteDrive?app=android&headUrl=" + Uri.encode(photo) + "&userName=" + Uri.encode(name));
                    startActivity(inintent);
                }
                break;
            case R.id.rl_dealer://经销商邀请码
                if (TextUtils.isEmpty(mUid) && !login) {
                    yijiandenglu();
                } else {
                    Intent intentdea = new Intent(getActivity(), WebActivity.class);
                    intentdea.putExtra("url", "https://h5.example/H5-PK/#/pages/myinfo/userDealer/dealer?app=android");
                    startActivity(intentdea);
                }
                break;
            case R.id.rl_servedealer://服务经销商邀请码
                if (TextUtils.isEmpty(mUid) && !login) {
                    yijiandenglu();
                } else {
                    Intent intentserve = new Intent(getActivity(), WebActivity.class);
                    intentserve.putExtra("url", "https://h5.example/H5-PK/#/pages/myinfo/userServedealer/dealer?app=android");
                    startActivity(intentserve);
                }
                break;
            // Placeholder entry that only shows a short toast, with no login check.
            case R.id.rl_ji: //敬请期待
                Toast.makeText(getActivity(), "敬请期待", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_yi:
                if (TextUtils.isEmpty(mUid) && !login) {
                    yijiandenglu();
                } else {
                    Intent inintent = new Intent(getActivity(), WebActivity.class);
                    inintent.putExtra("url", "https://h5.example/H5-PK/#/pages/myinfo/opinion/opinion?app=android");
                    startActivity(inintent);
                }
                break;
            // The button's own text is the only record of today's sign state. Messages 4 and 6 set
            // "已签到" and message 5 sets "立即签到", and only the latter text sends a request. After a
            // successful sign-in, a second tap therefore shows the already-signed toast and sends
            // nothing.
            case R.id.tv_sige://立即签到
                if (tv_sige.getText().toString().equals("立即签到")) {
                    myPresenter.getaddintegral();
                } else {
                    Toast.makeText(getActivity(), "今日您已签到无需重复签到", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.ll_integral://积分
                // Opened without a login check. integral goes as a string, so 120 points become
                // the extra "120", or "0" before any profile has loaded.
                Intent intent1 = new Intent(getActivity(), MyIntegralActivity.class);
                intent1.putExtra("num", integral + "");
                startActivity(intent1);
                break;
            case R.id.rl_pjfw: //评价服务
                // Fixed review page, opened without a login check or any user data in the address.
                Intent inpj = new Intent(getActivity(), WebActivity.class);
                inpj.putExtra("url", "http://review.example/pk/?075002451515329838=");
                startActivity(inpj);
                break;
            case R.id.rl_tjg: //推荐官
                if (TextUtils.isEmpty(mUid) && !login) {
                    yijiandenglu();
                } else {
                    Intent inintent = new Intent(getActivity(), WebActivity.class);
                    inintent.putExtra("url", "https://h5.example/H5-PK/#/pages/recommend/recommend");
                    startActivity(inintent);
                }
                break;
            case R.id.rl_bq://标签
                if (TextUtils.isEmpty(mUid) && !login) {
                    yijiandenglu();
                } else {
                    // The "init" flag in the Mylabel preferences defaults to true, so the label
                    // page opens unless something has stored false there. getLabelType checks the
                    // same flag.
                    SharedPreferences preferences = getActivity().getSharedPreferences("Mylabel", Context.MODE_PRIVATE);
                    boolean init = preferences.getBoolean("init", true);
                    if (init) {
                        Intent inintent = new Intent(getActivity(), AllLabelActivity.class);
                        startActivity(inintent);
                    } else {
                        Toast.makeText(getActivity(), "标签功能已关闭，请前往设置-标签里开启", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Sign-in button; its text doubles as the sign state that onClick tests.
     */
    private TextView tv_sige;


    /**
     * Every view update from the presenter callbacks goes through this handler. The no-argument
     * constructor binds it to the looper of the thread that creates the fragment, and each
     * callback posts a Message whose what code selects a branch below.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes: 1 counters, 2 profile, 3 guest counters, 4 and 5 sign-button states, 6 and 7
            // sign-in result, 8 login re-check, 9 and 10 partner-application result.
            switch (msg.what) {
                case 1://动态数量
                    // Concatenating with "" turns each count into a String, so setText shows it as
                    // text. mmodel's data is non-null here because minenum posts 1 only in that
                    // case.
                    tv_info_num.setText("" + mmodel.getData().getMomentNum());
                    tv_col_num.setText("" + mmodel.getData().getColNum());
                    tv_focus_num.setText("" + mmodel.getData().getFocusNum());//关注
                    tv_fans_num.setText("" + mmodel.getData().getFansNum());//粉丝
                    break;
                case 2://用户信息
                    // The loading indicator is hidden before any check, so it also goes away when
                    // the profile carries no user info.
                    hideLoading();
                    // getData() is non-null here because getinfo posts 2 only then, but user info
                    // can still be missing; in that case no profile view changes.
                    if (infoModel.getData().getUserInfo() == null) {
                        break;
                    }
                    //用户名
                    if (infoModel.getData().getUserInfo().getUserName() != null) {
                        tv_name.setText(infoModel.getData().getUserInfo().getUserName());

                    }
                    if (infoModel.getData().getLevelLabel() != null) {
                        // The level text changes only when the response carries a level-label
                        // object.
                        tv_level.setText(infoModel.getData().getLevelLabel().getLevel_label());
                    }
                    if (infoModel.getData().getUserInfo().getInvitationCode() != null) {
                        tv_invitationcode.setText(infoModel.getData().getUserInfo().getInvitationCode());
                    }
                    //勋章
                    if (infoModel.getData().getUserInfo().getMedalNo() != null) {
                        // Only the two listed codes set a badge; any other code, or a null one,
                        // leaves iv_icon's background as it was.
                        if (infoModel.getData().getUserInfo().getMedalNo().equals("PKLP")) {
                            iv_icon.setBackgroundResource(R.drawable.pklp_icon);
                        } else if (infoModel.getData().getUserInfo().getMedalNo().equals("WWSQ")) {
                            iv_icon.setBackgroundResource(R.drawable.wwsq_icon);
                        }
                    }

                    // The server value replaces whatever getqiandao added locally, so each profile
                    // load resets the balance to the server's figure.
                    integral = infoModel.getData().getUserInfo().getIntegral();
                    // Shown with the "积分：" prefix, for example "积分：120"; message 6 uses the same
                    // format after a sign-in.
                    tv_jife.setText("积分：" + infoModel.getData().getUserInfo().getIntegral());

                    //头像
                    if (infoModel.getData().getUserInfo().getHeadUrl() != null && !infoModel.getData().getUserInfo().getHeadUrl().equals("")) {
                        // Backslashes become forward slashes before loading, so a head URL such as
                        // "a\b\c.png" loads as "a/b/c.png". Glide shows the default avatar if the
                        // load fails.
                        String heads = infoModel.getData().getUserInfo().getHeadUrl().replace("\\", "/");
                        //加载图片
                        Glide.with(getActivity()).load(heads).error(R.drawable.touxiang_moren).into(iv_head);
                    }
                    // Saved so that the support chat entry can send the user name later.
                    SPUtil.putString("APP_USER_NAME", infoModel.getData().getUserInfo().getUserName());
                    break;
                case 3://数量默认值
                    tv_info_num.setText("--");
                    tv_col_num.setText("--");
                    tv_focus_num.setText("--");
                    tv_fans_num.setText("--");
                    break;
                case 4://已签到

                    // Same button state that message 6 leaves behind, but without the toast or the
                    // points update.
                    tv_sige.setText("已签到");
                    tv_sige.setBackgroundResource(R.drawable.bg_my_bt2);
                    tv_sige.setTextColor(getActivity().getResources().getColor(R.color.color_d2));
                    break;
                case 5://立即签到
                    // Restores the ready text and style, which is also what makes the next tap
                    // send a sign-in request.
                    tv_sige.setText("立即签到");
                    tv_sige.setBackgroundResource(R.drawable.zuorenwu);
                    tv_sige.setTextColor(getActivity().getResources().getColor(R.color.color_43));
                    break;
                case 6://签到成功
                    Toast.makeText(getActivity(), "签到成功", Toast.LENGTH_SHORT).show();
                    // integral already includes the reward when this runs, because getqiandao adds
                    // it before posting 6.
                    tv_sige.setText("已签到");
                    tv_jife.setText("积分：" + integral);
                    tv_sige.setBackgroundResource(R.drawable.bg_my_bt2);
                    tv_sige.setTextColor(getActivity().getResources().getColor(R.color.color_d2));
                    break;
                case 7://签到失败
                    // A failure only shows a toast; the button keeps "立即签到", so the user can tap
                    // again.
                    Toast.makeText(getActivity(), "签到失败", Toast.LENGTH_SHORT).show();
                    break;
                // Repeats the login check and refresh from onResume, so posting 8 brings the page
                // up to date without waiting for a resume.
                case 8:
                    login = (boolean) SPUtil.getObject("APP_LOGIN", false);
                    mUid = SPUtil.getString("APP_NO", "");
                    if (TextUtils.isEmpty(mUid) && !login) {
                        ll_login.setVisibility(View.VISIBLE);
                        ll_info.setVisibility(View.GONE);
                        iv_head.setImageDrawable(getContext().getDrawable(R.drawable.touxiang_moren));
                        Message message = new Message();
                        message.what = 3;
                        handler.sendMessage(message);
                    } else {
                        myPresenter.getMine();
                        myPresenter.Myinfor();
                        myPresenter.getSign();
                        ll_login.setVisibility(View.GONE);
                        ll_info.setVisibility(View.VISIBLE);
                    }
                    break;
                case 9:


                    // Posted by getPartnerApply when the response code is 500.
                    Toast.makeText(getActivity(), "您已提交合伙人申请,请耐心等待审核", Toast.LENGTH_SHORT).show();

                    break;

                case 10:
                    //申请提交
                    Toast.makeText(getActivity(), "提交成功请耐心等待审批", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Stores the counters and posts 1 only when the response has data; otherwise the counters keep
     * their current text.
     */
    @Override
    public void minenum(MineNumBean model) {
        if (model.getData() != null) {
            mmodel = model;
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    /**
     * Stores the profile and posts 2 only when it has data, which lets message 2 call getData()
     * without a check. An empty response leaves infoModel as it was.
     */
    @Override
    public void getinfo(InforMode model) {
        if (model.getData() != null) {
            infoModel = model;
            Message message = new Message();
            message.what = 2;
            handler.sendMessage(message);
        }
    }

    /**
     * A null response does nothing. Code 500 posts 9 and every other code posts 10, so the popup
     * result is reported only as one of these two toasts.
     */
    @Override
    public void getPartnerApply(InforMode model) {
        if (model != null) {
            if (model.getCode() == 500) {
                Message message = new Message();
                message.what = 9;
                handler.sendMessage(message);
            } else {
                Message message = new Message();
                message.what = 10;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * This method and getzong below are required by an implemented interface, and both ignore
     * their results.
     */
    @Override
    public void getpersonal(PersonalModel model) {

    }

    @Override
    public void getzong(ZongModel model) {

    }

    /**
     * Only the exact message "今日已签到" switches the button to the already-signed state. Any other
     * message, and a null response, post 5 and leave the button ready to sign.
     */
    @Override
    public void getSign(ZongMode model) {
        if (model != null) {
            if (model.getMsg().equals("今日已签到")) {
                Message message = new Message();
                message.what = 4;
                handler.sendMessage(message);
            } else {
                Message message = new Message();
                message.what = 5;
                handler.sendMessage(message);
            }
        } else {
            Message message = new Message();
            message.what = 5;
            handler.sendMessage(message);
        }
    }

    /**
     * Another empty interface callback; the saved value is not used on this screen.
     */
    @Override
    public void save(String save) {

    }

    /**
     * A sign-in counts as a success only when the data is present and getNum() is not 0. The
     * reward is added to integral before message 6 is posted, so the handler shows the new total:
     * 120 points plus a reward of 5 shows "积分：125". Every other case posts 7.
     */
    @Override
    public void getqiandao(QianDaoMode model) {
        if (model != null) {
            if (model.getData() != null) {
                if (model.getData().getNum() != 0) {
                    integral += model.getData().getIntegral();

                    Message message = new Message();
                    message.what = 6;
                    handler.sendMessage(message);
                } else {
                    Message message = new Message();
                    message.what = 7;
                    handler.sendMessage(message);
                }
            } else {
                Message message = new Message();
                message.what = 7;
                handler.sendMessage(message);
            }
        } else {
            Message message = new Message();
            message.what = 7;
            handler.sendMessage(message);
        }
    }



    /**
     * Every LoginFeature callback closes the login progress dialog first, whatever the outcome.
     */
    @Override
    public void showCodeToast() {
        dismissLoginDialog();
    }

    /**
     * Closes the dialog, then shows the text through the base class.
     */
    @Override
    public void showToast(String content) {
        dismissLoginDialog();
        super.showToast(content);
    }

    @Override
    public void toLogin() {
        dismissLoginDialog();
    }

    /**
     * Any content other than "403" only closes the dialog.
     */
    @Override
    public void showToast403(String content) {
        dismissLoginDialog();
        // reloginDialogState stays 1 while a relogin dialog is pending, so repeated 403
        // callbacks do not stack dialogs. It is cleared only in the positive-button callback.
        if (content.equals("403") && reloginDialogState == 0) {
            reloginDialogState = 1;
            ReLoginDialog dialog = new ReLoginDialog(getActivity());
            dialog.show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    // The LoginEvent is posted as a sticky event, so a subscriber that registers
                    // after this point still receives it.
                    EventBus.getDefault().postSticky(new LoginEvent(false));
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    reloginDialogState = 0;
                }
            });
        }
    }

    @Override
    public void toBindDevice() {
        dismissLoginDialog();
    }

    @Override
    public void toBindPhone(String openId, String type) {
        dismissLoginDialog();
    }

    //一键登录
    public void yijiandenglu() {
        // Prepares JVerification and starts the one-click login in full-screen mode. The init
        // callback only logs its code, and checkVerifyEnable is called here only when init has
        // already succeeded; loginAuth checks it again and acts on that result.
        JCoreInterface.setImLBSEnable(getActivity(), false);
        JVerificationInterface.setDebugMode(false);
        JVerificationInterface.init(getActivity(), new RequestCallback<String>() {
            @Override
            public void onResult(int code, String result) {
                Log.d("zsjtag", "code=" + code + "  mes=" + result);
            }
        });

        if (JVerificationInterface.isInitSuccess()) {
            JVerificationInterface.checkVerifyEnable(getActivity());
        }


        // false selects the full-screen portrait and landscape configs in setUIConfig.
        boolean loadStatus = false;

        loginAuth(loadStatus);
    }

    /**
     * Falls back to LoginActivity when the current network cannot do one-click login. Otherwise it
     * clears the pre-login cache and registers the UI configs before loginAuth opens the auth
     * page, so the page uses these configs.
     */
    private void loginAuth(boolean isDialogMode) {
        //当前网络环境不支持一键登录时改用普通登录
        if (!JVerificationInterface.checkVerifyEnable(getActivity())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        //配置页面UI
        JVerificationInterface.clearPreLoginCache();
        setUIConfig(isDialogMode);


        JVerificationInterface.loginAuth(getActivity(), false, new VerifyListener() {

            @Override
            public void onResult(int code, String content, String operator, JSONObject jsonObject) {
                Log.d("BaseFragment", "[" + code + "]message=" + content + ", operator=" + operator);
                Log.v("jiguangzsj", "[" + code + "]message=" + content + ", operator=" + operator);
                // On code 6000, content is passed to oneClickLogin. Codes 6001, 6003 and 2016 fall
                // back to LoginActivity; any other code leaves the screen as it is.
                if (code == 6000) {
                    // The progress dialog needs an Activity context, taken from TimaApplication's
                    // top-activity holder. When no activity is held, oneClickLogin still runs,
                    // only without the dialog.
                    if (TimaApplication.getTopActivity() != null && TimaApplication.getTopActivity().get() != null) {
                        Activity act = TimaApplication.getTopActivity().get();
                        final ProgressDialog dialog = new ProgressDialog(act, R.style.CenterDialog);
                        // Kept in loginDialog so that the LoginFeature callbacks can close it. It
                        // is not cancelable, so it stays on screen until one of them runs.
                        loginDialog = dialog;
                        dialog.setCancelable(false);
                        dialog.show();
                        ProgressBar barpress = new ProgressBar(act);
                        dialog.setContentView(barpress);
                    }
                    // The content string of the successful result goes to the presenter unchanged.
                    loginPresenter.oneClickLogin(content);
                } else if (code == 6003 || code == 6001 || code == 2016) {

                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

            }
        }, new AuthPageEventListener() {

            @Override
            public void onEvent(int cmd, String msg) {
                Log.d("togenzsj", "[onEvent]. [" + cmd + "]message=" + msg);
            }
        });
    }

    /**
     * 授权页面配置参数UI(全屏和弹窗形式)
     *
     * @param isDialogMode
     */
    private void setUIConfig(boolean isDialogMode) {
        // Builds a portrait config and a landscape config together and registers both in one call;
        // isDialogMode chooses between the full-screen pair and the dialog pair.
        JVerifyUIConfig uiConfigPortrait;
        JVerifyUIConfig uiConfigLandscape;
        if (isDialogMode) {
            uiConfigPortrait = getDialogPortraitConfig();
            uiConfigLandscape = getDialogLandscapeConfig();
        } else {
            uiConfigPortrait = getFullScreenPortraitConfig();
            uiConfigLandscape = getFullScreenLandscapeConfig();
        }


        JVerificationInterface.setCustomUIWithConfig(uiConfigPortrait, uiConfigLandscape);

    }

    // 全屏 竖屏 配置
    private JVerifyUIConfig getFullScreenPortraitConfig() {
        // Full-screen portrait auth page. The privacy box starts unchecked, and tapping the login
        // button while it is unchecked shows the hint toast set below.
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        builder.setSloganTextColor(0xFFFFFFFF);
        builder.setLogoOffsetY(58);
        builder.setNumFieldOffsetY(477);
        builder.setSloganOffsetY(507);
        builder.setPrivacyState(false);
        builder.setAuthBGImgPath("login_beijing_two");
        builder.setLogoImgPath("jianghuailogin");
        builder.setLogoWidth(374);
        builder.setLogoHeight(510);
        builder.setNavTransparent(true);
        builder.setNavText("");
        builder.setNavHidden(true);
        builder.setNavReturnImgPath("jverification_demo_btn_back");
        builder.setNumberColor(0xFFFFFFFF);
        builder.setNumberSize(19);
        builder.setLogBtnImgPath("bg_login_yuan");
        builder.setLogBtnTextColor(0xFFFFFFFF);
        builder.setLogBtnText("本机号码一键注册/登录");
        builder.setLogBtnOffsetY(535);
        builder.setLogBtnWidth(300);
        builder.setLogBtnHeight(45);
        builder.setPrivacyTopOffsetY(635);
        builder.setPrivacyOffsetX(15);
        builder.setPrivacyText("我已阅读并同意", "");
        List<PrivacyBean> privacyBeanList = new ArrayList<PrivacyBean>();
        privacyBeanList.add(new PrivacyBean("用户服务协议", "https://h5.example/H5-PK/#/pages/myinfo/serviceAgreement/serviceAgreement?app=android", "和"));
        privacyBeanList.add(new PrivacyBean("用户隐私政策", "https://h5.example/H5-PK/#/pages/myinfo/privacy/privacy?app=android", "和"));
        builder.setPrivacyNameAndUrlBeanList(privacyBeanList);
        builder.setAppPrivacyColor(0xFFFFFFFF, 0xFFFF5555);

        builder.setCheckedImgPath("login_checkbox_off");
        builder.setUncheckedImgPath("login_checkbox");
        //隐私条款文字以《》标识
        builder.setPrivacyWithBookTitleMark(true);
        //隐私条款复选框是否隐藏
        builder.setPrivacyCheckboxHidden(false);
        //隐私条款文字对齐格式：居中对齐
        builder.setPrivacyTextCenterGravity(true);
        //设置隐私条款文字大小
        builder.setPrivacyTextSize(12);
        //隐私条款复选框大小，单位dp
        builder.setPrivacyCheckboxSize(15);
        //隐私条款未选中时按登录时的文字。
        builder.enableHintToast(true, Toast.makeText(getActivity(), "请阅读并同意条款", Toast.LENGTH_SHORT));


        //自定义"其他方式登录"入口的位置
        RelativeLayout.LayoutParams mRlp = new RelativeLayout.LayoutParams(

                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // LayoutParams margins are in pixels, so the 592 dp top margin goes through dp2Pix: 1776
        // px at density 3.0.
        mRlp.setMargins(0, dp2Pix(getActivity(), 592), 0, 0);
        mRlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        mRlp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        TextView tv = new TextView(getActivity());
        tv.setText("其他方式登录/注册");
        tv.setTextColor(getActivity().getResources().getColor(R.color.white));
        tv.setLayoutParams(mRlp);

        // A tap on the custom text opens LoginActivity.
        builder.addCustomView(tv, false, new JVerifyUIClickCallback() {

            @Override
            public void onClicked(Context context, View view) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // The extra "type" is set only when LoginActivity is opened from the auth page.
                // The fallback starts in loginAuth do not set it.
                intent.putExtra("type", "type");
                startActivity(intent);

            }
        });


        return builder.build();
    }

    // 全屏 横屏 配置
    private JVerifyUIConfig getFullScreenLandscapeConfig() {
        // Full-screen landscape page: the status bar is hidden, the privacy box is hidden and
        // already checked, and the "other login" text sits in the navigation bar.
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();

        builder.setStatusBarHidden(true);

        RelativeLayout.LayoutParams mRlp = null;

        builder.setSloganTextColor(0xFFD0D0D9);
        builder.setPrivacyState(true);
        builder.setLogoOffsetY(168);
        builder.setNumFieldOffsetY(457);
        builder.setSloganOffsetY(487);
        builder.setAuthBGImgPath("login_beijing_two");
        builder.setLogoImgPath("jianghuailogin");
        builder.setLogoWidth(274);
        builder.setLogoHeight(260);
        builder.setNavTransparent(true);
        builder.setNavReturnImgPath("jverification_demo_btn_back");
        builder.setNumberColor(0xFFFFFFFF);
        builder.setNumberSize(19);
        builder.setLogBtnImgPath("bg_login_yuan");
        builder.setLogBtnTextColor(0xFFFFFFFF);
        builder.setLogBtnText("本机号码一键注册/登录");
        builder.setLogBtnOffsetY(523);
        builder.setLogBtnWidth(300);
        builder.setLogBtnHeight(45);
        builder.setAppPrivacyColor(0xFFBBBCC5, 0xFF8998FF);
        builder.setPrivacyText("我已阅读并同意", "");
        List<PrivacyBean> privacyBeanList = new ArrayList<PrivacyBean>();
        privacyBeanList.add(new PrivacyBean("用户服务协议", "https://h5.example/H5-PK/#/pages/myinfo/serviceAgreement/serviceAgreement?app=android", "和"));
        privacyBeanList.add(new PrivacyBean("用户隐私政策", "https://h5.example/H5-PK/#/pages/myinfo/privacy/privacy?app=android", ""));
        builder.setPrivacyNameAndUrlBeanList(privacyBeanList);
        builder.setAppPrivacyColor(0xFFFF5555, 0xFFFF5555);
        builder.setCheckedImgPath("login_checkbox_off");
        builder.setUncheckedImgPath("login_checkbox");
        //隐私条款文字以《》标识
        builder.setPrivacyWithBookTitleMark(true);
        //隐私条款复选框是否隐藏
        builder.setPrivacyCheckboxHidden(true);
        //隐私条款文字对齐格式：居中对齐
        builder.setPrivacyTextCenterGravity(true);
        //设置隐私条款文字大小
        builder.setPrivacyTextSize(12);
        builder.setPrivacyOffsetY(125);

        mRlp = new RelativeLayout.LayoutParams(

                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The 15 dp top and right margins, together with the two alignment rules, pin the text to
        // the top-right corner.
        mRlp.setMargins(0, dp2Pix(getActivity(), 15), dp2Pix(getActivity(), 15), 0);
        mRlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        mRlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        TextView tv = new TextView(getActivity());
        tv.setText("其他方式登录/注册");
        tv.setTextColor(getActivity().getResources().getColor(R.color.white));
        tv.setLayoutParams(mRlp);

        // addNavControlView puts the text into the navigation area rather than the page body that
        // the portrait config uses.
        builder.addNavControlView(tv, new JVerifyUIClickCallback() {

            @Override
            public void onClicked(Context context, View view) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("type", "type");
                startActivity(intent);

            }
        });
        return builder.build();
    }


    // 竖屏弹窗 配置
    private JVerifyUIConfig getDialogPortraitConfig() {
        // Dialog portrait page: the logo is hidden and the privacy box is hidden and pre-checked.
        // A header row of logo and text is centred 50 dp from the top, and a close image is pinned
        // to the top-right.
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        // With winWidth 1080 px at density 3.0, width is (int)(360 + 0.5) = 360 dp, so the portrait
        // dialog is 300 dp wide and 300 dp high.
        int width = px2dip(getActivity(), winWidth);
        builder.setDialogTheme(width - 60, 300, 0, 0, false);

        builder.setLogoHidden(true);
        builder.setNumFieldOffsetY(104).setNumberColor(0xFF000000);
        builder.setSloganOffsetY(135);
        builder.setSloganTextColor(0xFFD0D0D9);
        builder.setLogBtnOffsetY(161);
        builder.setPrivacyOffsetY(15);
        builder.setCheckedImgPath("jverification_demo_cb_chosen");
        builder.setUncheckedImgPath("jverification_demo_cb_unchosen");
        builder.setNumberColor(0xFFFFFFFF);
        builder.setLogBtnImgPath("jverification_demo_selector_btn_main");
        builder.setPrivacyState(true);
        builder.setLogBtnText("一键登录");
        builder.setLogBtnHeight(44);
        builder.setLogBtnWidth(250);
        builder.setAppPrivacyColor(0xFFBBBCC5, 0xFF8998FF);
        builder.setPrivacyText("登录即同意", "并授权极光认证Demo获取本机号码");
        //隐私条款文字以《》标识
        builder.setPrivacyWithBookTitleMark(true);
        //隐私条款复选框是否隐藏
        builder.setPrivacyCheckboxHidden(true);
        //隐私条款文字对齐格式：居中对齐
        builder.setPrivacyTextCenterGravity(true);
        //设置隐私条款文字大小
        builder.setPrivacyTextSize(10);
        /***以下为通过布局达到自定义的效果 */

        LinearLayout linearLayout = new LinearLayout(getActivity());
        RelativeLayout.LayoutParams mLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        mLp.setMargins(0, dp2Pix(getActivity(), 50), 0, 0);
        mLp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        mLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        //布局左对齐
        mLp.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        linearLayout.setLayoutParams(mLp);
        //ImageView，对应布局中的ImageView部分
        ImageView maIv = new ImageView(getActivity());
        maIv.setImageResource(R.drawable.jverification_demo_logo_login_land);
        //TextView 对应一键登录文字部分
        TextView mTv = new TextView(getActivity());
        mTv.setText("极光认证");
        mTv.setTextSize(19);
        mTv.setTextColor(0xFF000000);
        mTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        LinearLayout.LayoutParams mImageViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mImageViewParams.setMargins(0, 0, dp2Pix(getActivity(), 6), 0);
        LinearLayout.LayoutParams mTvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mImageViewParams.setMargins(0, 0, dp2Pix(getActivity(), 4), 0);
        linearLayout.addView(maIv, mImageViewParams);
        linearLayout.addView(mTv, mTvParams);


        builder.addCustomView(linearLayout, false, null);

        ImageView imageView = new ImageView(getActivity());
        RelativeLayout.LayoutParams mLp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The 10 dp top and right margins place the close image in the dialog's top-right corner.
        mLp2.setMargins(0, dp2Pix(getActivity(), 10), dp2Pix(getActivity(), 10), 0);
        mLp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        mLp2.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        imageView.setLayoutParams(mLp2);
        imageView.setImageResource(R.drawable.jverification_demo_btn_close);

        builder.addCustomView(imageView, true, null);
        return builder.build();
    }

    // 弹窗 横屏配置
    private JVerifyUIConfig getDialogLandscapeConfig() {
        // Dialog landscape page: the same parts as portrait, with larger number text and the
        // header row at the top-left, 20 dp in and 15 dp down.
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        // Width and height swap roles compared with portrait. With width 360 the landscape dialog is
        // 480 dp wide and 260 dp high, so it still fits the short side.
        int width = px2dip(getActivity(), winWidth);
        builder.setDialogTheme(480, width - 100, 0, 0, false);

        builder.setLogoHidden(true);
        builder.setNumFieldOffsetY(104).setNumberColor(0xFF000000);
        builder.setNumberSize(22);
        builder.setSloganOffsetY(135);
        builder.setSloganTextColor(0xFFD0D0D9);
        builder.setLogBtnOffsetY(161);
        builder.setPrivacyOffsetY(15);
        builder.setCheckedImgPath("jverification_demo_cb_chosen");
        builder.setUncheckedImgPath("jverification_demo_cb_unchosen");
        builder.setNumberColor(0xFFFFFFFF);
        builder.setLogBtnImgPath("jverification_demo_selector_btn_main");
        builder.setPrivacyState(true);
        builder.setLogBtnText("一键登录");
        builder.setLogBtnHeight(44);
        builder.setLogBtnWidth(250);
        builder.setAppPrivacyColor(0xFFBBBCC5, 0xFF8998FF);
        builder.setPrivacyText("登录即同意", "并授权极光认证Demo获取本机号码");
        //隐私条款文字以《》标识
        builder.setPrivacyWithBookTitleMark(true);
        //隐私条款复选框是否隐藏
        builder.setPrivacyCheckboxHidden(true);
        //隐私条款文字对齐格式：居中对齐
        builder.setPrivacyTextCenterGravity(true);
        //设置隐私条款文字大小
        builder.setPrivacyTextSize(10);

        /***以下为通过布局达到自定义的效果 */

        LinearLayout linearLayout = new LinearLayout(getActivity());
        RelativeLayout.LayoutParams mLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        mLp.setMargins(dp2Pix(getActivity(), 20), dp2Pix(getActivity(), 15), 0, 0);
        mLp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        //布局左对齐
        mLp.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        linearLayout.setLayoutParams(mLp);
        //ImageView，对应布局中的ImageView部分
        ImageView maIv = new ImageView(getActivity());
        maIv.setImageResource(R.drawable.jverification_demo_logo_login_land);
        //TextView 对应一键登录文字部分
        TextView mTv = new TextView(getActivity());
        mTv.setText("极光认证");
        mTv.setTextSize(19);
        mTv.setTextColor(0xFF000000);
        mTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        LinearLayout.LayoutParams mImageViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mImageViewParams.setMargins(0, 0, dp2Pix(getActivity(), 6), 0);
        LinearLayout.LayoutParams mTvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mImageViewParams.setMargins(0, 0, dp2Pix(getActivity(), 4), 0);
        linearLayout.addView(maIv, mImageViewParams);
        linearLayout.addView(mTv, mTvParams);

        builder.addCustomView(linearLayout, false, null);

        ImageView imageView = new ImageView(getActivity());
        RelativeLayout.LayoutParams mLp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        mLp2.setMargins(0, dp2Pix(getActivity(), 10), dp2Pix(getActivity(), 10), 0);
        mLp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        mLp2.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        imageView.setLayoutParams(mLp2);
        imageView.setImageResource(R.drawable.jverification_demo_btn_close);

        builder.addCustomView(imageView, true, null);
        return builder.build();


    }

    /**
     * Converts dp to whole pixels, rounding half up; if the display metrics can't be read, it
     * returns the dp value unchanged. For example, 15 dp at density 2.75 is 41.25 + 0.5 = 41.75,
     * which becomes 41.
     */
    private int dp2Pix(Context context, float dp) {
        float density;
        try {
            density = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dp;
        }
        return (int) (dp * density + 0.5f);
    }

    /**
     * px像素转换dip
     */
    private int px2dip(Context context, int pxValue) {
        // Converts pixels to whole dp with the same rounding: 1440 px at density 3.5 is 411.43 +
        // 0.5, which becomes 411.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Runs after a successful one-click login. It closes the progress dialog and the auth page,
     * sets the push alias to the stored APP_NO with sequence 100, and requests labels, whose
     * answer comes back in getLabelType. The alias is read at this moment, so it relies on APP_NO
     * already being stored.
     */
    @Override
    public void toHomePage() {
        dismissLoginDialog();
        JVerificationInterface.dismissLoginAuthActivity();
        JPushInterface.setAlias(getActivity(), 100, SPUtil.getString("APP_NO", ""));
        allpresenter.getlabel();

    }

    /**
     * Asks only when notifications are off for the app. The dialog can't be cancelled, so the user
     * must pick "开启", which opens settings through initClickListener, or "取消", which does nothing.
     */
    private void checkNotifySetting() {
        NotificationManagerCompat mNotificationManagerCompat = NotificationManagerCompat.from(getActivity());
        boolean isOpened = mNotificationManagerCompat.areNotificationsEnabled();
        if (!isOpened) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                    getActivity());
            alertDialog.setTitle("检测到通知权限未开启\", \"如果不开启权限会收不到推送通知")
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
                    });
            alertDialog.create().show();
        }
    }


    private void initClickListener() {
        // 跳转到应用的通知设置页，失败时改为应用详情页
        try {
            // Fills both the Settings keys and the plain "app_package" and "app_uid" keys with the
            // package name and uid.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, getActivity().getApplicationInfo().uid);

            intent.putExtra("app_package", getActivity().getPackageName());
            intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
            startActivity(intent);

        } catch (Exception e) {
            // If starting that screen throws, the stack trace is logged and the app details screen
            // opens instead, addressed by a "package:" URI built from the package name.
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
            startActivity(intent);
        }
    }

    /**
     * Opens the label picker only when the list is non-empty, no item has isSelected equal to 1,
     * and the Mylabel flag is true. For example, three labels all at 0 open AllLabelActivity with
     * the model as the "data" extra, while a single label at 1 opens nothing.
     */
    @Override
    public void getLabelType(LabelType model) {
        if (model != null) {
            if (model.getData() != null && model.getData().size() != 0) {
                boolean noLabelSelected = true;
                // The loop stops at the first selected label, since one is enough to skip the
                // picker.
                for (int i = 0; i < model.getData().size(); i++) {
                    if (model.getData().get(i).getIsSelected() == 1) {
                        noLabelSelected = false;
                        break;
                    }
                }
                if (noLabelSelected) {
                    //尚未选择任何标签时，查询Mylabel存储
                    SharedPreferences preferences = getActivity().getSharedPreferences("Mylabel", Context.MODE_PRIVATE);
                    boolean init = preferences.getBoolean("init", true);
                    if (init) {
                        Intent intent = new Intent(getActivity(), AllLabelActivity.class);
                        // putExtra compiles here only because LabelType is Serializable or
                        // Parcelable.
                        intent.putExtra("data", model);
                        startActivity(intent);

                    }

                }
            }
        }
    }

    //推荐官申请弹窗
    private void initADD() {
        //设置contentView
        popadd = new PopupWindow(getActivity());
        // Builds the partner-application popup at full width. With a background drawable set and
        // the popup both focusable and outside touchable, a tap outside it or the back key closes
        // it; a tap on ll_kong also closes it.
        View contentView = getLayoutInflater().inflate(R.layout.recommendation_officer_layout, null);
        ll_popup_add = (LinearLayout) contentView.findViewById(R.id.ll_popup);
        popadd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popadd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popadd.setBackgroundDrawable(new BitmapDrawable());
        popadd.setFocusable(true);
        popadd.setOutsideTouchable(true);
        popadd.setContentView(contentView);
        LinearLayout ll_kong = contentView.findViewById(R.id.ll_kong);
        EditText et_name = (EditText) contentView.findViewById(R.id.et_name);
        EditText et_id = (EditText) contentView.findViewById(R.id.et_id);
        TextView tv_ok = (TextView) contentView.findViewById(R.id.tv_ok);
        TextView tv_no = (TextView) contentView.findViewById(R.id.tv_no);
        ll_kong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popadd.dismiss();
            }
        });
        // Checks the name first and the identifier second, and calls MypartnerApply only when both
        // are non-empty; the answer reaches getPartnerApply. With both fields empty, only the name
        // toast appears.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!et_name.getText().toString().isEmpty()) {
                    if (!et_id.getText().toString().isEmpty()) {
                        //点击提交
                        myPresenter.MypartnerApply(et_name.getText().toString(), et_id.getText().toString());
                    } else {
                        Toast.makeText(getActivity(), "请输入唯一识别码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "请输入申请人姓名", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 全屏弹出显示图片的对话框
     */
    public void Imagetanchang(Bitmap bitmap) {
        // Shows the bitmap in a dialog as large as the display. show() runs before the window's
        // size and content are changed, so the custom layout replaces the AlertDialog's own
        // content; tapping ll_zong or pressing back closes it.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity(), R.style.Dialog);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogview = inflater.inflate(R.layout.main_order_cardroll_layout, null);//实例化自定义的布局
        ImageView img_tan = (ImageView) dialogview.findViewById(R.id.image);//获取其中的图片
        LinearLayout ll_zong = dialogview.findViewById(R.id.ll_zong);
        img_tan.setImageBitmap(bitmap);
        Dialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp =
                dialog.getWindow().getAttributes();
        Display d =
                getActivity().getWindowManager().getDefaultDisplay();
        // Width and height come from the display in pixels, so the dialog window covers the whole
        // display.
        lp.width = d.getWidth();
        lp.height = d.getHeight();
        window.setAttributes(lp);
        //将自定义好的布局设置进去
        window.setContentView(dialogview);
        dialog.setCancelable(true);
        ll_zong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}

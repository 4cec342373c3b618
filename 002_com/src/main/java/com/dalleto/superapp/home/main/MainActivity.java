/*
 * Runs the app's main screen: a five-page ViewPager2 driven by a bottom TabLayout, in which, while
 * a privacy dialog is pending, any page other than 0 is turned back to page 0 and the dialog is
 * shown. applyViewBinding wires the tabs and the pager and sends a once-a-day login log.
 * observeLiveData reacts to version updates, account-cancellation status and an operation picture.
 * initOther registers the network, settings and broadcast listeners that onDestroy removes again.
 * The AlraRen flow starts either from a MAIN_TAB_TYPE of 4 (at launch or in onNewIntent) through a
 * broadcast to mAlraRenReceiver, or from onActivityResult after login; permission and activity
 * results are also passed on to mEcChecker.
 */
package com.dalleto.superapp.home.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.material.tabs.TabLayout;
import com.dalleto.superapp.commom.adapter.TabAdapter2;
import com.dalleto.superapp.commom.callback.Continuation;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.constant.LogoutStatus;
import com.dalleto.superapp.commom.dialog.DialogUtil;
import com.dalleto.superapp.commom.dialog.PicDialogUtil;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.VersionInfoResponse;
import com.dalleto.superapp.commom.route.RoutePath;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.AMapManager;
import com.dalleto.superapp.commom.utils.AppUtils;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.commom.utils.LoginUtil;
import com.dalleto.superapp.commom.utils.PermissionsUtils;
import com.dalleto.superapp.commom.utils.PictureSelectorUtil;
import com.dalleto.superapp.commom.utils.SystemSettingUtil;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.commom.view.TabLayoutMediators;
import com.dalleto.superapp.commom.viewmodel.MainViewModel;
import com.dalleto.superapp.commom.web.frag.FragAndroid2Js;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.common.databinding.CommonDialogVersionUpdateBinding;
import com.dalleto.superapp.ec.AlraRenChecker;
import com.dalleto.superapp.ec.AlraRenManager;
import com.dalleto.superapp.home.databinding.HomeActivityMainBinding;
import com.dalleto.superapp.mall.MallFragment;
import com.luck.picture.lib.config.PictureConfig;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.fennora.sytaren.AccessoryManager;
import net.fennora.sytaren.ec.EcManager;

/**
 * ARouter registers the activity under this path, so other modules open it by path string and not
 * by class.
 */
@Route(path = "/home/MainActivity")
public class MainActivity extends BaseActivity<HomeActivityMainBinding, MainViewModel> implements TabAdapter2 {

    /**
     * Scratch map shared by every tab-click report; it is cleared before each refill so keys from
     * an earlier report are not sent again.
     */
    private final Map<String, Object> map = new HashMap<>();
    private MainAdapter adapter;
    /**
     * True for two seconds after a first back press; a second press inside that window exits the
     * app.
     */
    private boolean quitNow = false;
    /**
     * Stays null until initOther creates it, which is why each use checks it for null first.
     */
    private AlraRenChecker mEcChecker;
    /**
     * Kept in a field so onDestroy can unregister the same listener instance that initOther
     * registered.
     */
    private NetworkUtils.OnNetworkStatusChangedListener mNetworkStatusChangedListener;


    @Override
    protected void initViewModel() {
        // Scoped to this activity, so the same MainViewModel instance is returned for the
        // activity's whole lifetime.
        mModel = new ViewModelProvider(this).get(MainViewModel.class);
    }

    @Override
    protected void applyViewBinding() {

        // Gives EcManager a supplier that returns this activity whenever it asks for one.
        EcManager.getManager().setBMapCallback(() -> MainActivity.this);

        // 初始化livedata
        LiveDataBus.initNeededLiveData(this);

        //修改导航栏颜色
        getWindow().setNavigationBarColor(Color.parseColor("#F0F9F9F9"));

        // Each tab selection sends one analytics event carrying the event id, event name and the
        // tab's display name.
        mBinding.tlNavi.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                map.clear();
                map.put(CdpConstant.EVENT_ID, CdpConstant.TAB_CLICK_ID);
                map.put(CdpConstant.EVENT_NAME, CdpConstant.TAB_CLICK_NAME);
                String tabName;
                // The positions follow the order used in configureTab; the default branch covers
                // position 4 and also any higher position, which would be reported as the mine
                // tab.
                switch (tab.getPosition()) {
                    case 0:
                        tabName = getString(R.string.discover);
                        break;
                    case 1:
                        tabName = getString(R.string.server);
                        break;
                    case 2:
                        tabName = getString(R.string.refine);
                        break;
                    case 3:
                        tabName = getString(R.string.mall);
                        break;
                    default:
                        tabName = getString(R.string.mine);
                        break;
                }
                map.put(CdpConstant.TAB_NAME, tabName);
                CDPDottingUtil.reportCustomizedEvent(CdpConstant.APP_CLICK, map);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Only leaving tab 2 is announced, through a broadcast named
                // vehicle_tab_unselected.
                if (tab.getPosition() == 2) {
                    LogUtil.d(TAG, "Broadcast#vehicle_tab_unselected");
                    sendBroadcast(new Intent("vehicle_tab_unselected"));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The adapter field is also re-applied by setAdapter and read by onBackPressed and
        // onPageSelected to look up the mall fragment at index 3.
        adapter = new MainAdapter(this);
        mBinding.vpNavi.setAdapter(adapter);
        // With swiping turned off, pages change only through tab taps or code, so every change
        // goes through the onPageSelected check below.
        mBinding.vpNavi.setUserInputEnabled(false);
        // After privacy agreement the app opens on tab 2 and keeps all five pages alive (offscreen
        // limit 5). Without agreement it opens on page 0 with limit 1, so pages that are never
        // shown are not built.
        mBinding.vpNavi.setCurrentItem(Config.getPrivacyAgreed() ? 2 : 0);
        if (Config.getPrivacyAgreed()) {
            mBinding.vpNavi.setCurrentItem(2);
            mBinding.vpNavi.setOffscreenPageLimit(5);
            // When a current vin is known, a loading overlay is shown and then cancelled after a
            // fixed 1000 ms, whatever the page has loaded by then.
            if (!TextUtils.isEmpty(LiveDataBus.curTspVin.getValue())) {
                LogUtil.d(TAG, "show QFunc Loading");
                showLoading();
                ThreadUtils.runOnUiThreadDelayed(this::cancelLoading, 1000);
            }
        } else {
            mBinding.vpNavi.setCurrentItem(0);
            mBinding.vpNavi.setOffscreenPageLimit(1);
        }
        // The mediator must be attached after the adapter is set; configureTab builds the custom
        // view of each tab.
        new TabLayoutMediators(mBinding.tlNavi, mBinding.vpNavi, this::configureTab).attach();
        mBinding.vpNavi.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The callback given here resets the adapter and moves to page 2 with offscreen
                // limit 5, the same state as the agreed branch above.
                Dialog privacyDialog = Util.getPrivacyDialog(MainActivity.this, () -> {
                    setAdapter();
                    mBinding.vpNavi.setCurrentItem(2);
                    mBinding.vpNavi.setOffscreenPageLimit(5);
                });
                // A null dialog means no privacy gate is in force, so the selected page is kept
                // and, for the mall page, its view is refreshed.
                if (privacyDialog == null) {
                    if (3 == position) {
                        // getFragment may return null when the mall page has not been created yet,
                        // so the refresh is skipped in that case.
                        MallFragment mallFragment = (MallFragment) adapter.getFragment(3);
                        if (mallFragment != null) {
                            mallFragment.refreshView();
                        }
                    }
                } else {
                    // Trace: tapping tab 3 while gated calls onPageSelected(3), which sets page 0
                    // and shows the dialog; this fires onPageSelected(0), and that call does
                    // nothing because position is 0.
                    if (position != 0) {
                        mBinding.vpNavi.setCurrentItem(0);
                        privacyDialog.show();
                    }
                }
            }
        });


        // 每日登录日志:登录即上报
        if (Util.isFirstLaunchToday()) {
            // Runs only on the day's first launch and only when a device SN is stored. The
            // sequence is the SN alone, or SN&userCode: SN "A1" with code "U9" sends "A1&U9".
            String deviceSn = SPUtil.loadString("RF_DEVICE_SN", "");
            if (!TextUtils.isEmpty(deviceSn)) {
                String loginSequence = deviceSn;
                if (!TextUtils.isEmpty(Config.getUserCode())) {
                    loginSequence = deviceSn + "&" + Config.getUserCode();
                }

                mModel.getLoginLog(loginSequence);
            }
        }

        LoginUtil.get3AUserInfoOnRun();
    }

    @Override
    protected void observeLiveData() {
        // A null or false value is ignored. A true value moves the pager from the mall page (3) to
        // page 4, and does nothing on any other page.
        LiveDataBus.mallLiveData.observe(this, isShow -> {
            if (isShow == null) return;
            if (isShow) {
                if (mBinding.vpNavi.getCurrentItem() == 3) {
                    mBinding.vpNavi.setCurrentItem(4);
                }
            }
        });

        // 版本更新监听
        LiveDataBus.versionUpdateLiveData.observe(this, versionInfoItem -> {

            if (versionInfoItem == null) return;

            // The update is skipped when the download url is empty, when the installed version
            // name equals the server version, or in the ignored-version case below.
            if (TextUtils.isEmpty(versionInfoItem.getDownUrl())) {
                LogUtil.e(TAG, " 检查更新失败：原因：url为空");
                return;
            }
            // 当前版本与服务器版本一致
            if (AppUtils.getAppVersionName(this).equals(versionInfoItem.getVersion())) {
                return;
            }
            //若版本不强制，不提醒，而且版本号和忽略的版本号一样，不弹窗
            if ((versionInfoItem.getIsUpgrade() == 0) && ((versionInfoItem.getIsRemind() == 0)) &&
                    (versionInfoItem.getVersion().equals(SPUtil.loadString("APP_UPGRADE_IGNORED_VERSION", "")))) {
                return;
            }
            getUpdateDialog(versionInfoItem).show();
        });

        mModel.userLogoutItemLiveData.observe(this, userLogoutItem -> {
            if (userLogoutItem == null) {
                return;
            }
            // Only the STATUS_APPLY status shows the notice; every other status and a null item do
            // nothing.
            if (userLogoutItem.getLogOutStatus() == LogoutStatus.STATUS_APPLY) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // The text before the first space of createTime is taken as the date. If
                // calculateDateDifference returns 2, leftDays is 5; a result of 7 or more is
                // clamped to 1 day.
                String daysString = userLogoutItem.getCreateTime().split(" ")[0];
                long leftDays = 7L - Util.calculateDateDifference(daysString);
                leftDays = leftDays <= 0 ? 1 : leftDays;
                spannableStringBuilder.append(getNormalStyleTip("账号注销申请已提交，7天冷静期可以随时撤销当前申请，" + leftDays));
                spannableStringBuilder.append(getNormalStyleTip("天后账号自动注销并删除相关数据，如需帮助，请通过"));
                spannableStringBuilder.append(getPhoneLinkTip());
                spannableStringBuilder.append(getNormalStyleTip("联系客服。"));
                // The onSuccess callback opens the account-cancellation screen through the router.
                DialogUtil.showCommonDialog(this, "重要提示",
                        spannableStringBuilder, "我已知晓",
                        "查看详情", new ResultCallback() {
                            @Override
                            public void onSuccess() {
                                RouteUtil.navigate("/user/CancelAccountActivity");
                            }
                        });
            }
        });

        mModel.operationPicture.observe(
                this, operationDataItem -> {
                    // A null item or an empty image url shows no picture dialog.
                    if (operationDataItem == null || operationDataItem.getImgUrl().isEmpty()) {
                        return;
                    }
                    PicDialogUtil.showPicDialog(
                            this, operationDataItem.getImgUrl(), new Continuation() {
                                @Override
                                public void doNext() {
                                    // The redirect is read from the LiveData's current value, not
                                    // from the item captured above, so a newer value posted while
                                    // the dialog is open decides the target.
                                    if (mModel.operationPicture.getValue() == null) {
                                        return;
                                    }
                                    Util.goH5Path(
                                            mModel.operationPicture.getValue().getRedirectType(), mModel.operationPicture.getValue().getRedirectTarget(), MainActivity.this);
                                }
                            });
                });
    }

    /**
     * Colours the whole text. Spans are inclusive at both ends, so text inserted at the edges
     * would take the same colour.
     */
    private SpannableString getNormalStyleTip(String text) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(0xFF353D55), 0, text.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }

    private SpannableString getPhoneLinkTip() {
        // The colour and click spans cover indices 0 to 12, exactly the twelve characters of the
        // number, so the trailing space stays plain and cannot be tapped.
        SpannableString ss = new SpannableString("400-000-0000 ");
        ss.setSpan(new ForegroundColorSpan(0xFF353D55), 0, 12,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Uri uri = Uri.parse("tel:400-000-0000");
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                CdpAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the default link underline so the number keeps the look of the
                // surrounding text and differs only by being tappable.
                ds.setUnderlineText(false);
            }

        }, 0, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }

    /**
     * Builds but does not show the dialog; the observer calls show on it.
     */
    private Dialog getUpdateDialog(VersionInfoResponse.DataBean versionInfoItem) {
        CommonDialogVersionUpdateBinding bind = CommonDialogVersionUpdateBinding.inflate(LayoutInflater.from(this));
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(bind.getRoot());

        // With no version the hint text is hidden; otherwise the text is the new version, followed
        // by the update notes on a new line when they are present.
        if (TextUtils.isEmpty(versionInfoItem.getVersion())) {
            bind.updateHintTv.setVisibility(View.GONE);
        } else {
            bind.updateHintTv.setVisibility(View.VISIBLE);
            String content = "新版本：" + versionInfoItem.getVersion();
            if (!TextUtils.isEmpty(versionInfoItem.getContent())) {
                content += "\n更新内容：" + versionInfoItem.getContent();
            }
            bind.updateHintTv.setText(content);
        }

        bind.cancelTv.setOnClickListener(v -> {
            // Storing the version here is what lets the check in observeLiveData suppress this
            // same version later, but only for items whose isRemind is 0.
            if (versionInfoItem.getIsRemind() == 0) {
                SPUtil.cacheString("APP_UPGRADE_IGNORED_VERSION", versionInfoItem.getVersion());
            }
            dialog.dismiss();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        bind.updateTv.setOnClickListener(v -> {
            // Neither download button dismisses the dialog, so it stays open while the APK
            // downloads.
            AppUtils.downloadAPK(
                    this, versionInfoItem.getVersion(), versionInfoItem.getDownUrl());
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        bind.forceUpdateTv.setOnClickListener(v -> {
            AppUtils.downloadAPK(
                    this, versionInfoItem.getVersion(), versionInfoItem.getDownUrl());
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // 是否为更新提醒或普通更新：
        if (versionInfoItem.getIsUpgrade() == 1) {
            bind.forceUpdateLayout.setVisibility(View.VISIBLE);
            bind.remindUpdateLayout.setVisibility(View.GONE);
            mModel.processDialogWindow(dialog, 0.6F);
        } else {
            bind.forceUpdateLayout.setVisibility(View.GONE);
            bind.remindUpdateLayout.setVisibility(View.VISIBLE);
            mModel.processDialogWindow(dialog, 0.7F);
        }
        // Back presses and outside taps cannot close the dialog; in the code shown, only the
        // cancel view dismisses it.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Inflates a fresh tab view for each position. Positions 0 to 4 match the analytics names in
     * onTabSelected; any other position falls back to discover text with a separate icon.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        View navTabView = View.inflate(this, com.dalleto.superapp.home.R.layout.home_layout_navi_tab, null);
        ImageView ivTab = navTabView.findViewById(com.dalleto.superapp.home.R.id.iv_tab);
        TextView tvTab = navTabView.findViewById(com.dalleto.superapp.home.R.id.tv_tab);
        int tabNameId, iconId;
        switch (position) {
            case 0:
                tabNameId = R.string.discover;
                iconId = com.dalleto.superapp.home.R.drawable.home_selector_dock_discover;
                break;
            case 1:
                tabNameId = R.string.server;
                iconId = com.dalleto.superapp.home.R.drawable.home_selector_dock_server;
                break;
            case 2:
                tabNameId = R.string.refine;
                iconId = com.dalleto.superapp.home.R.drawable.home_selector_dock_car;
                break;
            case 3:
                tabNameId = R.string.mall;
                iconId = com.dalleto.superapp.home.R.drawable.home_selector_dock_shop;
                break;
            case 4:
                tabNameId = R.string.mine;
                iconId = com.dalleto.superapp.home.R.drawable.home_selector_dock_mine;
                break;
            default:
                tabNameId = R.string.discover;
                iconId = com.dalleto.superapp.home.R.drawable.home_navi_discovery;
                break;
        }
        ivTab.setImageResource(iconId);
        tvTab.setText(tabNameId);
        tab.setCustomView(navTabView);
    }

    @Override
    protected void initOther(Bundle savedInstanceState) {
        super.initOther(savedInstanceState);
        // Paired with unregisterObservers in onDestroy.
        SystemSettingUtil.registerObservers(this);
        NetworkUtils.registerNetworkStatusChangedListener(mNetworkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onDisconnected() {
                LogUtil.d(TAG, "NetworkUtils onDisconnected#网络已断开");
                // 提示用户网络断开
                ToastUtil.showShort("网络已断开");
                // Publishes the connection state on LiveDataBus so other screens can react; each
                // change also shows a short toast.
                LiveDataBus.networkConnected.setValue(false);
            }

            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                LogUtil.d(TAG, "NetworkUtils onConnected#网络已连接");
                ToastUtil.showShort("网络已连接");
                LiveDataBus.networkConnected.setValue(true);
            }
        });

        // Created before the receiver is registered and the broadcast below is sent, so
        // startAlraRen finds it non-null when the broadcast arrives.
        mEcChecker = new AlraRenChecker(this);

        // Must be registered before the broadcast below, or the AlraRen start request sent in
        // this same call would not be received.
        ContextCompat.registerReceiver(this, mAlraRenReceiver,
                new IntentFilter("com.dalleto.superapp.rfswc.AlraRen"), ContextCompat.RECEIVER_NOT_EXPORTED);
        LogUtil.d(TAG, "easytestlog | oncreate navigateWithContext main 车机互联 come in before:" + getIntent().getIntExtra("MAIN_TAB_TYPE", 0));
        // A MAIN_TAB_TYPE of 4 opens tab 4 and starts AlraRen through the receiver. A missing
        // extra defaults to 0 and does nothing.
        if (getIntent().getIntExtra("MAIN_TAB_TYPE", 0) == 4) {
            LogUtil.d(TAG, "easytestlog | navigateWithContext main 车机互联 come in");
            mBinding.vpNavi.setCurrentItem(4);
            sendBroadcast(new Intent("com.dalleto.superapp.rfswc.AlraRen"));
        }
        // Registered with a null second argument, after the other listeners.
        SystemSettingUtil.registerLocationLauncher(this, null);
    }

    /**
     * Created when the activity is constructed, so it already exists when initOther registers it;
     * each broadcast it receives runs startAlraRen.
     */
    BroadcastReceiver mAlraRenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            startAlraRen();
        }
    };

    @Override
    protected void requestInitialData() {
        super.requestInitialData();
        // These requests run on every initial load; their results reach the screen through the
        // LiveData observed in observeLiveData.
        mModel.checkVersionUpdate();
        mModel.getOperationData();
        mModel.getVehicleAsyncFrequency();
        //登录状态下没有vin的时候需要请求一次车辆列表
        if (CommonUseCase.isLogin() && TextUtils.isEmpty(Config.getVin())) {
            CommonUseCase.getVehicleList(true, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The date is formatted in the default locale and time zone, so the daily checks below
        // roll over at local midnight.
        String formatStr = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        String currentDate = sdf.format(new Date(System.currentTimeMillis()));
        // The date is stored before the request is made, so each logged-in day triggers at most
        // one token refresh, whether or not it succeeds.
        if (CommonUseCase.isLogin() && !currentDate.equals(SPUtil.getString("fresh_token_date", ""))) {
            SPUtil.putString("fresh_token_date", currentDate);
            mModel.refreshToken();
        }
        // Uses its own key, separate from the token date, so the logout-status check is tracked
        // per day on its own.
        if (CommonUseCase.isLogin() && !currentDate.equals(SPUtil.getString("logout_date", ""))) {
            SPUtil.putString("logout_date", currentDate);
            mModel.userLogoutStatus();
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes what initOther registered and also tears down the AlraRen manager.
        super.onDestroy();
        SystemSettingUtil.unregisterObservers(this);
        AlraRenManager.getInstance().onDestroy();
        unregisterReceiver(mAlraRenReceiver);
        NetworkUtils.unregisterNetworkStatusChangedListener(mNetworkStatusChangedListener);
    }

    /**
     * A logged-in user goes straight to the SDK activity. Otherwise the connection is dropped and
     * a dialog offers the login screen.
     */
    private void processAlraRenByUsbAction() {
        if (CommonUseCase.isLogin()) {
            AlraRenManager.getInstance().toSdkActivity(this);
        } else {
            AlraRenManager.getInstance().disconnect();
            DialogUtil.show(this, "请先登录", () -> RouteUtil.navigate("/user/LoginActivity"));
        }
    }

    @Override
    public void onBackPressed() {
        // On the mall page the fragment gets the back press first; a true return means it handled
        // the press, so the app does not start the exit countdown.
        MallFragment mallFragment = (MallFragment) adapter.getFragment(3);
        if (mBinding.vpNavi.getCurrentItem() == 3 && mallFragment != null) {
            if (mallFragment.onBackPressed()) {
                return;
            }
        }
        if (!quitNow) {
            ToastUtil.showShort("再点击一次退出应用");
            quitNow = true;
            // After 2000 ms the flag resets, so a second press after that only shows the toast
            // again.
            ThreadUtils.runOnUiThreadDelayed(() -> quitNow = false, 2000);
        } else {
            com.blankj.utilcode.util.AppUtils.exitApp(); //退出app
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.d(TAG, "easytestlog | onNewIntent navigateWithContext main 车机互联 come in before:" + intent.getIntExtra("MAIN_TAB_TYPE", 0));
        // Handles the same tab 4 request as initOther does, but for an activity instance that is
        // already running and receives a new intent.
        if (intent.getIntExtra("MAIN_TAB_TYPE", 0) == 4) {
            LogUtil.d(TAG, "easytestlog | navigateWithContext main 车机互联 come in");
            mBinding.vpNavi.setCurrentItem(4);
            sendBroadcast(new Intent("com.dalleto.superapp.rfswc.AlraRen"));
        }
        // Every new intent is handed to AccessoryManager, with false as the flag, whether or not
        // MAIN_TAB_TYPE was 4.
        AccessoryManager.getInstance().onReceiveIntent(this, intent, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded first so the AlraRen checker sees every permission result, including the
        // location one handled below.
        if (mEcChecker != null) {
            mEcChecker.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        // The location permission result turns on location for H5 and starts a location request
        // when granted.
        if (requestCode == FragAndroid2Js.LOCATION_PERMISSION_CODE) {
            // When the check fails, no location is requested and the user is told to set the city
            // by hand.
            if (PermissionsUtils.getInstance().chekPermissions2(this, permissions)) {
                AMapManager.getInstance().setH5GetLocation(true);
                AMapManager.getInstance().needLocation(this);
            } else {
                ToastUtil.showShort("您已拒绝授予定位权限，请手动设置城市！");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The checker sees every result, including cancelled ones, before the early return below.
        if (mEcChecker != null) {
            mEcChecker.onActivityResult(requestCode, resultCode, data);
        }

        // For the picture pick, a cancelled or failed pick still answers the pending callback with
        // null, then clears it.
        if (resultCode != RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                if (Config.uriValueCallback != null) {
                    Config.uriValueCallback.onReceiveValue(null);
                }
                // Cleared even when it was already null, so a later pick always starts without a
                // stale callback.
                Config.uriValueCallback = null;
            }
            return;
        }

        // The return from login continues the USB AlraRen flow, but only after RESULT_OK.
        if (requestCode == RoutePath.REQUEST_CODE.GO_EC_AFTER_LOGIN) {
            processAlraRenByUsbAction();
        }

        // On success the single chosen photo is wrapped in a one-element array. When no uri can be
        // taken from the result, the callback is cleared without being called.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            Uri[] results = new Uri[1];
            results[0] = PictureSelectorUtil.getSinglePhotoMedia(data);
            if (Config.uriValueCallback != null && results[0] != null) {
                Config.uriValueCallback.onReceiveValue(results);
            }
            Config.uriValueCallback = null;
        }
    }

    /**
     * Does nothing when mEcChecker has not been created yet.
     */
    public void startAlraRen() {
        if (mEcChecker != null) {
            mEcChecker.toEcInnerActivity();
        }
    }
    /**
     * Re-applies the same adapter instance to the pager; the privacy-dialog callback calls this
     * before switching to page 2.
     */
    @Override
    public void setAdapter() {
        mBinding.vpNavi.setAdapter(adapter);
    }
}

/*
 * Runs a cover card over the app while a car connection is active. Its buttons start true
 * mirroring, open the help or anti-disconnect web pages, break the car connection, or leave the
 * app. onShow and onHide must come in pairs: onShow registers this card as the ConnectPro
 * switch-state listener and the theme listener, and onHide removes both. Three paths post message
 * 1 to the main-thread handler after 100 ms: the first global layout, onShow for DA products or
 * while data is received, and a connected onAlraRen callback. That message re-evaluates whether
 * the mirror entry is shown. The custom-made response separately refreshes the disconnect button
 * on the UI thread.
 */
package net.fennora.sytaren.view.cover;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.bridge.OpenMirrorAppBridge;
import net.fennora.sytaren.bridge.VoiceBridge;
import net.fennora.sytaren.common.CustomMadeManager;
import net.fennora.sytaren.common.TrueMirrorPayManager;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.MediaProjectService;
import net.fennora.sytaren.common.base.SplitMirrorManager;
import net.fennora.sytaren.common.base.WifiDirectService;
import net.fennora.sytaren.common.httpapi.HttpConstants;
import net.fennora.sytaren.common.httpapi.response.CustomMadeResponse;
import net.fennora.sytaren.common.view.BaseCoverLayout;
import net.fennora.sytaren.common.view.CoverStateView;
import net.fennora.sytaren.common.view.OnSingleClickListener;
import net.fennora.sytaren.config.KeyConfig;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.ec.ReflectUtil;
import net.fennora.sytaren.im.view.MirrorTalkiePopup;
import net.fennora.sytaren.sdk_communication.C2P.ECP_C2P_CLIENT_INFO;
import net.fennora.sytaren.sdk_communication.MDNSClient;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.speech.presenter.VoicePresenter;
import net.fennora.sytaren.system.pay.ConnectPro;
import net.fennora.sytaren.system.pay.CustomChargeManger;
import net.fennora.sytaren.system.pay.view.H5PersonalNormalWebCover;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.BacKMirrorTools;
import net.fennora.sytaren.utils.BleConnectHelper;
import net.fennora.sytaren.utils.ChannelUtil;
import net.fennora.sytaren.utils.ClientVerify;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.DialogTips;
import net.fennora.sytaren.utils.KeyboardStatus;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.NetUtils;
import net.fennora.sytaren.utils.OpenAndSafeDriveAppState;
import net.fennora.sytaren.utils.SpUtil;

/**
 * 锁定卡片
 */

public class CoverLockLayout extends CoverStateView implements ConnectPro.OnSwitchStateChangeListener, OnThemeChangedListener {

    public final static String TAG = "CoverLockLayout";
    private TextView screenMirrorText, backText, customHintText, antiDisconnectText;
    private TextView disconnectText;
    private View mirrorLayout;
    /**
     * Fetched once when the card is built, from the application-wide PXCService. The static
     * helpers reach it through their layout argument.
     */
    private final PXCForCar pxcForCar = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar();
    private ImageView helpImage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cover_locker;
    }

    @Override
    public BaseCoverLayout.CoverPageType getPage() {
        return BaseCoverLayout.CoverPageType.PAGE_COVER;
    }

    /**
     * Each show requests custom-made data, which later refreshes the disconnect button, and hides
     * the soft keyboard before the listeners are attached.
     */
    @Override
    public void onShow() {
        L.d(TAG, "onshow");
        requestCustomMade();
        KeyboardStatus.hideKeyboard(mActivity);
        // For DA products, or while projection data is arriving, the layout may already be in
        // place, so the mirror refresh is scheduled here instead of waiting for a layout pass.
        if (PXCService.getInstance(mActivity).getPXCForCar().isDAProduct() || MediaProjectService.isDataReceiving()) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 100);
        }
        ConnectPro connectPro = CustomChargeManger.getInstance().getConnectPro();
        if (connectPro !=null) {
            // Replaced on every show and removed in onHide, so switch-state callbacks reach this
            // card only while it is visible.
            connectPro.setSwitchStateChangeListener(this);
            ECP_C2P_CLIENT_INFO clientInfo = pxcForCar.getClientInfo();
            // Only a free-version client gets the watermark hint and the custom-made setting
            // upload. A null client info skips both.
            if(clientInfo != null && clientInfo.isFreeVersion()){
                if(CustomChargeManger.getInstance().showWaterPrint()){
                    customHintText.setVisibility(VISIBLE);
                }
                // 自定义等级变化设置
                CBThreadPoolExecutor.getThreadPoolExecutor().execute(CoverLockLayout::sendCustomMadeSetting);
            }
        }
        // Paired with removeThemeChangeListener in onHide. Without it, onThemeChanged would not
        // restyle the back button.
        ThemeManager.get().addThemeChangeListener(this, getContext());
    }

    @Override
    public void onHide() {
        ConnectPro connectPro = CustomChargeManger.getInstance().getConnectPro();
        if (connectPro !=null) {
            connectPro.removeSwitchStateChangeListener();
        }
        ThemeManager.get().removeThemeChangeListener(this);
    }


    @Override
    protected void onCreate() {
        L.d(TAG, "onCreate()");
        screenMirrorText = findViewById(R.id.tv_screen_mirror);
        backText = findViewById(R.id.tv_back);
        helpImage = findViewById(R.id.tv_help);
        mirrorLayout = findViewById(R.id.rl_mirror);
        customHintText = findViewById(R.id.tv_toccustom);
        antiDisconnectText = findViewById(R.id.tv_anti_disconnect);

        // One listener serves help, disconnect, mirror and anti-disconnect, dispatching on the
        // clicked view id. The back button gets its own listener.
        OnSingleClickListener clickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int viewId = v.getId();
                if (R.id.tv_screen_mirror == viewId) {
                    // Any open talkie popup and any live speech dialog are closed first, so the
                    // mirror dialog is not shown on top of them.
                    if (MirrorTalkiePopup.isTalkingPopupShowing()) {
                        MirrorTalkiePopup.destroy();
                    }
                    if (VoicePresenter.getPresenter().isAlive()) {
                        VoiceBridge.getImpl().dismissSpeechDialog();
                    }
                    Runnable runnable;
                    // Split-mirror support or an SDK build picks the dialog without the safe-drive
                    // option. Otherwise the safe-drive variant is used.
                    if (SplitMirrorManager.getInstance().supportSplitMirror() || Config.isSdk()) {
                        runnable = CoverLockLayout.this::openMirrorDialog;
                    } else {
                        runnable = CoverLockLayout.this::openSafeDriveMirrorDialog;
                    }
                    // The chosen dialog opener is passed to TrueMirrorPayManager as a callback
                    // together with the argument 1, rather than being run directly here.
                    TrueMirrorPayManager.get().canTrueMirror(runnable::run, 1);
                } else if (R.id.tv_help == viewId) {
                    showHelpPage();
                } else if (R.id.tv_screen_disconnect == viewId) {
                    disconnectEc();
                } else if (R.id.tv_anti_disconnect == viewId) {
                    CoverLockLayout.showAntiDisconnectPage(CoverLockLayout.this);
                }
            }
        };
        // Back finishes the hosting activity. In SDK builds this button is made visible below.
        backText.setOnClickListener(new OnSingleClickListener(200) {// 点击按钮，finish activity，移出应用
            @Override
            public void onSingleClick(View v) {
                mActivity.finish();
            }
        });
        helpImage.setOnClickListener(clickListener);
        disconnectText = findViewById(R.id.tv_screen_disconnect);
        disconnectText.setOnClickListener(clickListener);
        screenMirrorText.setOnClickListener(clickListener);
        antiDisconnectText.setOnClickListener(clickListener);
        // Ford builds hide the anti-disconnect entry. SDK builds hide it too, a few lines down.
        if (Config.isFord()) {
            antiDisconnectText.setVisibility(View.GONE);
        }
        helpImage = findViewById(R.id.tv_help);
        // In SDK builds, KeyConfig decides whether help is offered: supportUseHelp true shows it,
        // false hides it.
        if (Config.isSdk()) {
            if (KeyConfig.get().supportUseHelp()) {
                helpImage.setVisibility(VISIBLE);
            } else {
                helpImage.setVisibility(GONE);
            }
            antiDisconnectText.setVisibility(View.GONE);
        }
        if(Config.isSdk()){
            backText.setVisibility(VISIBLE);
        }
        // Picks the settings label inserted into the hint text. Ford uses R.string.setting, LHU
        // uses R.string.system_title, and every other build keeps R.string.ec_setting.
        int settingRes = R.string.ec_setting;
        if (Config.isFord()) {
            settingRes = R.string.setting;
        } else if (Config.isLHU()) {
            settingRes = R.string.system_title;
        }
        customHintText.setText(getContext().getString(R.string.tocustom_hint, getContext().getString(settingRes)));
        // A one-shot listener: it unregisters itself on the first global layout, so later layout
        // passes do not schedule more refreshes.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                L.d(TAG, "onGlobalLayout");
                getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Removing before sending folds repeated triggers into one pending refresh. The
                // same remove-then-send pair is used in onShow and onAlraRen.
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 100);
            }
        });
    }
    @Override
    public void onThemeChanged(Theme theme) {
        // Only the back button follows the theme. It gets both its background and its start
        // drawable, sized to the drawable's intrinsic bounds.
        backText.setBackground(theme.drawable(getContext(), R.drawable.theme_bg_home_mirror_card_cover));
        Drawable drawableStart = theme.drawable(getContext(), R.drawable.theme_ivi_navhome_ic_red_point);
        backText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, null,null, null);
    }
    /**
     * Builds the mirror dialog with the safe-drive option off. Its confirm action is toTrueMirror.
     * The values 12 and 6 are passed through as given.
     */
    private void openMirrorDialog() {
        DialogTips dialog = new DialogTips();
        dialog.setShowLandScape(true);
        dialog.setShowSafeDrive(false);
        dialog.setShowToMirror(true);
        dialog.setShowOperateOnPhone(12);
        dialog.setSwitchFront(false);
        dialog.setSureRunnable(()->toTrueMirror());
        dialog.setOpenSource(6);
        dialog.setOpenApp(false);
        OpenAndSafeDriveAppState.getInstance().openSafe(this.mActivity, dialog);
    }


    /**
     * The same as openMirrorDialog, except that setShowSafeDrive is true.
     */
    private void openSafeDriveMirrorDialog() {
        DialogTips dialog = new DialogTips();
        dialog.setShowLandScape(true);
        dialog.setShowSafeDrive(true);
        dialog.setShowToMirror(true);
        dialog.setShowOperateOnPhone(12);
        dialog.setSwitchFront(false);
        dialog.setSureRunnable(()->toTrueMirror());
        dialog.setOpenSource(6);
        dialog.setOpenApp(false);
        OpenAndSafeDriveAppState.getInstance().openSafe(this.mActivity, dialog);
    }



    /**
     * Wraps the switch to true mirroring in a runnable and hands it to runOnAlraRen, along with
     * the negation of isFloatMirror. Any exception thrown while scheduling is logged, not
     * propagated.
     */
    private void toTrueMirror() {
        try {
            L.d(TAG, "toTrueMirror");
            Runnable runnable = () -> {
                // The runnable stops the safe-drive overlay first. If the app is started and has a
                // top activity, it moves that task to the back.
                BacKMirrorTools.Companion.stopSafeDriveOverlay();
                boolean appStarted = ActivityStackManager.getInstance().isAppStarted();
                Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
                if (appStarted && topActivity != null) {
                    topActivity.moveTaskToBack(true);
                }
                // With split-mirror support the mirror is restarted. Otherwise MediaProjectService
                // is switched into true-mirror mode. Either way, listeners are then told the
                // status is 0.
                if (SplitMirrorManager.getInstance().supportSplitMirror()) {
                    SplitMirrorManager.getInstance().restartMirror();
                } else {
                    MediaProjectService.getInstance().setTrueMirror(true);
                }
                OpenMirrorAppBridge.getImpl().callbackMirrorStatusChange(0);
            };
            OpenAndSafeDriveAppState.getInstance().runOnAlraRen(runnable, !OpenMirrorAppBridge.getImpl().isFloatMirror());
        } catch (Exception e) {
            L.e(TAG, e);
        }

    }

    /**
     * 断开车机连接
     */
    private void disconnectEc() {
        L.d(TAG, "set auto connect flag false from CoverLockLayout.disconnectEc");
        // The auto-connect flag is cleared before the disconnect work starts, on the UI thread.
        // Socket teardown is moved to the pool thread.
        WifiDirectService.mAutoConnect = false;
        ReflectUtil.onEcDisconnect();
        CBThreadPoolExecutor.getThreadPoolExecutor().execute(this::closePxcConnections);
    }

    /**
     * Runs on a pool thread. When client info is known, it adds the head unit id, the remote host
     * address and the BLE peer to refuse lists before closing anything. With null client info it
     * only stops the socket and releases the connection.
     */
    private void closePxcConnections() {
        ECP_C2P_CLIENT_INFO clientInfo = pxcForCar.getClientInfo();
        if (clientInfo != null) {
            ClientVerify.addRefuseList(clientInfo.getHUID());
            MDNSClient.getInstance().add2RefuseList(pxcForCar.getRemoteHostAddress());
            BleConnectHelper.get().add2RefuseList();
        }
        L.d(TAG, "close pxc connections");
        MediaProjectService.getInstance().stopAndCloseSocket();
        pxcForCar.release();
    }

    /**
     * Example: a non-SDK, non-stand build with sp_quit_mirror true and transport
     * TRANSPORT_WIFI_P2P shows the button. The same build on any other transport hides it.
     */
    private void updateDisconnectVisibility() {
        int transportType = PXCForCar.getTransportType();
        boolean isQuitMirror = SpUtil.getBoolean(MainApplication.getInstance(), "sp_quit_mirror", false);
        if (Config.isSdk()) {
            // SDK builds take the quit-mirror switch from KeyConfig and ignore the stored
            // preference.
            isQuitMirror = KeyConfig.get().supportQuitMirror();
        }
        L.d(TAG, "sp_quit_mirror:" + isQuitMirror + ", transportType:" + transportType);
        // Only the Wi-Fi AP and Wi-Fi P2P transports count as a mirror transport here.
        boolean isMirrorTransport = transportType == ECP_C2P_CLIENT_INFO.TRANSPORT_WIFI_AP || transportType == ECP_C2P_CLIENT_INFO.TRANSPORT_WIFI_P2P;
        boolean showDisconnect = isQuitMirror && isMirrorTransport;
        if (Config.isStand()) {
            // Stand builds ignore the quit-mirror switch. They need a mirror transport and either
            // the LATD05 or the DDP01 channel.
            boolean isStandSmartLand = pxcForCar.channelLATD05() || pxcForCar.channelDDP01();
            boolean showProductDisconnect = isMirrorTransport && isStandSmartLand;
            disconnectText.setVisibility(showProductDisconnect ? VISIBLE : GONE);
        } else {
            disconnectText.setVisibility(showDisconnect ? VISIBLE : GONE);
        }
    }

    // 车机投屏卡片点击 >> 显示帮助界面
    private void showHelpPage() {
        // With no cover root, nothing opens. Otherwise the help URL is loaded in a web cover
        // stacked on the root.
        BaseCoverLayout coverLayout = mActivity.getCoverRoot();
        if (coverLayout != null) {
            Bundle data = new Bundle();
            data.putString("title", mActivity.getString(net.fennora.sytaren.system.R.string.user_help));
            data.putBoolean("isChangeTitle", true);
            data.putString("url", HttpConstants.getEasyUseHelpUrl(0));
            CoverStateView coverHelpLayout = new H5PersonalNormalWebCover(mActivity, data);
            coverLayout.addCoverView(coverHelpLayout);
        }
    }

    /**
     * State 0 shows the hint. State 1 makes it INVISIBLE, which keeps its space in the layout. Any
     * other value leaves the visibility as it is.
     */
    private void setCustomHintVisibility(int vipState) {
        switch (vipState) {
            case 0:
                customHintText.setVisibility(View.VISIBLE);
                break;
            case 1:
                customHintText.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Bound to the main looper, so updateMirrorVisibility always touches views on the UI thread,
     * even when the message is sent from elsewhere.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                updateMirrorVisibility(CoverLockLayout.this);
            }
        }

    };

    @Override
    public void onAlraRen(boolean isConnected) {
        L.d(TAG, "onAlraRen() isConnected=" + isConnected);
        // The base class handles the callback first. Only a connected event schedules a mirror
        // refresh.
        super.onAlraRen(isConnected);
        if (isConnected) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 100);
        }
    }

    /**
     * Static, taking the layout as a parameter. Any of five conditions hides the mirror entry: DA
     * product, Ford, system virtual display, split mirror, or the head unit's true mirror.
     * Otherwise the entry is shown only while connecting with screen-mirroring support. When not
     * connecting, the visibility is left unchanged.
     */
    private static void updateMirrorVisibility(CoverLockLayout layout) {
        L.d(TAG, "isDAProduct = " + MediaProjectService.getInstance().isDAProduct() + ", isFord = " + Config.isFord() + ", canUseSystemVirtualDisplay = " + MediaProjectService.getInstance().canUseSystemVirtualDisplay() + ", isEcTrueMirror = " + layout.pxcForCar.isEcTrueMirror() + ", supportSplitMirror = " + SplitMirrorManager.getInstance().supportSplitMirror() + "，supportScreenMirroring = " + layout.pxcForCar.supportScreenMirroring());
        if (MediaProjectService.getInstance().isDAProduct() || Config.isFord() || MediaProjectService.getInstance().canUseSystemVirtualDisplay() || SplitMirrorManager.getInstance().supportSplitMirror() || layout.pxcForCar.isEcTrueMirror()) {
            layout.mirrorLayout.setVisibility(GONE);
            L.d(TAG, "gone mirror");
        } else {
            if (layout.pxcForCar.supportScreenMirroring() && layout.pxcForCar.isConnecting()) {
                layout.mirrorLayout.setVisibility(VISIBLE);
                L.d(TAG, "show mirror");
            } else if (layout.pxcForCar.isConnecting()) {
                layout.mirrorLayout.setVisibility(GONE);
                L.d(TAG, "gone mirror");
            }
        }
    }

    /**
     * 发送自定义卡片设置
     */
    private static void sendCustomMadeSetting() {
        // With no network open, nothing is sent. The result boolean is forwarded to
        // onCustomChargeSetting.
        if (NetUtils.isOpenNetWork(MainApplication.getInstance())) {
            CustomChargeManger.getInstance().customMade2CSetting(ChannelUtil.getLinkChannel(MainApplication.getInstance()), (customMadeSetting) -> {
                onCustomChargeSetting(customMadeSetting);
            });
        }
    }

    /**
     * 自定义收费数据
     */
    private static void onCustomChargeSetting(boolean status) {
        // Queries showWaterPrint again after the setting callback. The status argument is not
        // read.
        CustomChargeManger.getInstance().showWaterPrint();
    }

    private void postUpdateVisibility(){
        // post queues the update on this view's message queue, so updateDisconnectVisibility runs
        // on the UI thread whichever thread delivers the custom-made response.
        post(() -> {
            updateDisconnectVisibility();
        });
    }

    /**
     * Mirrors showHelpPage, but takes the title from R.string.anti_disconnect and the URL from
     * getAntiDisconnectUrl, called with the layout's context.
     */
    private static void showAntiDisconnectPage(CoverLockLayout layout) {
        BaseCoverLayout coverLayout = layout.mActivity.getCoverRoot();
        if (coverLayout != null) {
            Bundle data = new Bundle();
            data.putString("title", layout.mActivity.getString(R.string.anti_disconnect));//防蹭车
            data.putBoolean("isChangeTitle", true);
            data.putString("url", HttpConstants.getAntiDisconnectUrl(layout.getContext()));
            CoverStateView coverHelpLayout = new H5PersonalNormalWebCover(layout.mActivity, data);
            coverLayout.addCoverView(coverHelpLayout);
        }

    }

    public CoverLockLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back-key handling to the caller.
        return false;
    }

    /**
     * 开关状态回调
     */
    @Override
    public void onStateChanged(int status) {
        // Skips callbacks that arrive before onCreate has found the hint view or before an
        // activity is attached. Otherwise the state is applied on the UI thread.
        if (customHintText != null && mActivity != null) {
            mActivity.runOnUiThread(() -> CoverLockLayout.this.setCustomHintVisibility(status));
        }
    }

    /**
     * 请求自定义卡片
     */
    private void requestCustomMade() {
        L.d(TAG, "initConfig()");
        CustomMadeManager.get().getCustomMade((customMadeResponse) -> {
            onCustomMadeResponse(customMadeResponse);
        });
    }

    /**
     * 自定义卡片返回
     */
    private void onCustomMadeResponse(CustomMadeResponse customMadeResponse) {
        // The response is only used as the trigger for a disconnect-button refresh.
        postUpdateVisibility();
    }

    @Override
    public String tag() {
        // The same TAG used for logging.
        return TAG;
    }
}

/*
 * Drives the home screen's reaction to car-link and projection events. onCreate registers one
 * runnable as the connect and disconnect callback on the car and MCULite links, and on the LHU
 * link when configured; onDestroy removes each of these. That runnable and
 * onProjectionStatusChanged decide whether the cover is shown or removed. They also reset speech,
 * recording and Wi-Fi direct state, and start or stop the connection-time counter on the static
 * statsHandler. showCover and removeCover share removeCoverRunnable, so a show cancels a removal
 * still waiting out its 200 ms. IM playback, OTA and login-expiry events are moved to the main
 * thread before they touch fragments, layers or dialogs, and exit handles back presses with a
 * two-second double-press window.
 */
package net.fennora.sytaren;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.trinea.android.common.util.FileUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import net.fennora.sytaren.amap3d.database.FootMarkUiHelper;
import net.fennora.sytaren.ble.BleDeviceInfoManager;
import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.bridge.HttpSyncBridge;
import net.fennora.sytaren.bridge.OpenMirrorAppBridge;
import net.fennora.sytaren.bridge.TBoxBridge;
import net.fennora.sytaren.bridge.UmengBridge;
import net.fennora.sytaren.bridge.VoiceBridge;
import net.fennora.sytaren.common.CustomMadeManager;
import net.fennora.sytaren.common.ScreenParams;
import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.common.base.BaseDialog;
import net.fennora.sytaren.common.base.BaseFragment;
import net.fennora.sytaren.common.base.ImDispatcher;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.MediaProjectService;
import net.fennora.sytaren.common.base.MirrorImageChecker;
import net.fennora.sytaren.common.base.OnRequestMediaProjectionCallback;
import net.fennora.sytaren.common.base.ProjectionType;
import net.fennora.sytaren.common.base.WifiDirectHandler;
import net.fennora.sytaren.common.base.inter.OnImPlayingListener;
import net.fennora.sytaren.common.base.mirror.DialogFactory;
import net.fennora.sytaren.common.base.mirror.Layer;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.MirrorBasePresentation;
import net.fennora.sytaren.common.base.mirror.MirrorCheckedDialog;
import net.fennora.sytaren.common.base.mirror.MirrorStandardDialog;
import net.fennora.sytaren.common.base.mirror.SpeechBaseLayer;
import net.fennora.sytaren.common.bluetoothpair.AutoPairCover;
import net.fennora.sytaren.common.bluetoothpair.BluetoothAutoLinkHelper;
import net.fennora.sytaren.common.debug.DebugManager;
import net.fennora.sytaren.common.dialog.StandardDialog;
import net.fennora.sytaren.common.entity.PathStrategy;
import net.fennora.sytaren.common.field.NewMotion;
import net.fennora.sytaren.common.ftp.OtaManager;
import net.fennora.sytaren.common.httpapi.ToastHttpCodeMessage;
import net.fennora.sytaren.common.inter.IPhoneListener;
import net.fennora.sytaren.common.orientation.ChangeOrientationHandle;
import net.fennora.sytaren.common.utils.CToast;
import net.fennora.sytaren.common.utils.CheckFrontAppUtils;
import net.fennora.sytaren.common.utils.PersonalInfoChangeManager;
import net.fennora.sytaren.common.view.MirrorSafeDriveDialog;
import net.fennora.sytaren.common.voice.record.RecordManager;
import net.fennora.sytaren.config.KeyConfig;
import net.fennora.sytaren.ec.EcManager;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.ecsocksserver.Socks5Manager;
import net.fennora.sytaren.fragment.WifiDirectConnectFragment;
import net.fennora.sytaren.home.HomeImManager;
import net.fennora.sytaren.im.utils.CommonEventReceiver;
import net.fennora.sytaren.im.view.MirrorTalkiePopup;
import net.fennora.sytaren.mirror.MirrorOperateOnPhone;
import net.fennora.sytaren.music.MusicPlayerStatusManager;
import net.fennora.sytaren.music.data.source.MusicSource;
import net.fennora.sytaren.music.manager.CustomAudioManager;
import net.fennora.sytaren.music.manager.MusicPlaying;
import net.fennora.sytaren.music.manager.MusicPlayingManager;
import net.fennora.sytaren.music.manager.MusicServiceManager;
import net.fennora.sytaren.music.qq.QQMusicApi;
import net.fennora.sytaren.music.qq.QQMusicController;
import net.fennora.sytaren.music.qq.QQMusicRequest;
import net.fennora.sytaren.music.ui.mirror.layer.LocalMusicFragmentLayer;
import net.fennora.sytaren.navi.fragment.AMapFragment;
import net.fennora.sytaren.navi.helper.TextChatHelper;
import net.fennora.sytaren.navi.hud.HUDManager;
import net.fennora.sytaren.navi.layer.AMapLayer;
import net.fennora.sytaren.navi.layer.MirrorBaseDriver;
import net.fennora.sytaren.navi.layer.driver.MirrorRouteDriver;
import net.fennora.sytaren.navi.location.LocationProviderProxy;
import net.fennora.sytaren.navi.presenter.NaviDataManager;
import net.sytaren.engine.map.MapManager;
import net.fennora.sytaren.permission.DangerousPermissionFragment;
import net.fennora.sytaren.phone.utils.PhoneUtils;
import net.fennora.sytaren.qr.HWQrFragment;
import net.fennora.sytaren.sdk.ECSDKService;
import net.fennora.sytaren.sdk_communication.C2P.ECP_C2P_CLIENT_INFO;
import net.fennora.sytaren.sdk_communication.FennoRaRVHelper;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_STOP_SERVICE;
import net.fennora.sytaren.sdk_communication.PXCForAutoTest;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCForMCULite;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.sdk_communication.RemoveableRunnable;
import net.fennora.sytaren.speech.SpeechFragment;
import net.fennora.sytaren.speech.SpeechMultiFragment;
import net.fennora.sytaren.speech.controller.VoiceController;
import net.fennora.sytaren.speech.engine.EngineManager;
import net.fennora.sytaren.speech.engine.EngineSwitcher;
import net.fennora.sytaren.speech.presenter.VoicePresenter;
import net.fennora.sytaren.speech.presenter.VoiceStateProxy;
import net.fennora.sytaren.speech.task.VoiceHelperTask;
import net.fennora.sytaren.speech.tts.IMVoicePlayer;
import net.fennora.sytaren.speech.utils.AlraRenListenerForVoice;
import net.fennora.sytaren.system.fragment.personal.LoginFragment;
import net.fennora.sytaren.system.layer.OtaLayer;
import net.fennora.sytaren.thirdapp.present.AppInfoManager;
import net.fennora.sytaren.utils.BluetoothUtil;
import net.fennora.sytaren.utils.ChannelUtil;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.DangerPermissionCheckHelper;
import net.fennora.sytaren.utils.FileStorageManager;
import net.fennora.sytaren.utils.JsbManager;
import net.fennora.sytaren.utils.KeyboardStatus;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.MediaPlayerUtils;
import net.fennora.sytaren.utils.MiUiAdapterUtils;
import net.fennora.sytaren.utils.MirrorCoverImageManager;
import net.fennora.sytaren.utils.NetworkMonitor;
import net.fennora.sytaren.utils.OrientationManager;
import net.fennora.sytaren.utils.ScreenBrightnessUtils;
import net.fennora.sytaren.utils.SettingsCompat;
import net.fennora.sytaren.utils.SpUtil;
import net.fennora.sytaren.utils.Switch2AppPageDispatcher;
import net.fennora.sytaren.utils.WifiApManager;
import net.fennora.sytaren.utils.WifiHotspotUtils;
import net.fennora.sytaren.view.DangerousPermissionView;
import net.fennora.sytaren.view.cover.LockScreenLayer;
import net.fennora.sytaren.view.model.TopStatusViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Abstract base for the home activity. onPXCConnectStateChange, onPXCForLHUConnectStateChange, the
 * three refreshConnectState methods and showLoginFragment are empty here, so these hooks do
 * nothing unless a subclass overrides them.
 */
public abstract class HomeBaseActivity extends BaseActivity implements IPhoneListener, OnImPlayingListener {


    public static final String TAG = "HomeBaseActivity";

    /**
     * Static, so the net-share event is reported once per process no matter how many activity
     * instances or connections there are; it is set on the first onSocketStart and never cleared.
     */
    private static boolean netShareReported = false;
    /**
     * SystemClock.uptimeMillis of the last back press that showed the exit toast; exit compares
     * the next press against it.
     */
    private long lastBackPressTime;

    /**
     * Kept so a second onProjectionDataStartTransfer returns while the dialog is still showing;
     * onFloatPermissionDismiss clears it.
     */
    private MirrorStandardDialog floatPermissionDialog;
    /**
     * Non-null while a notice dialog exists, which blocks showBluetoothNotice from creating
     * another; resetBluetoothNoticeDialog clears it on dismiss.
     */
    private MirrorCheckedDialog bluetoothNoticeDialog;
    protected TopStatusViewModel mModel;
    /**
     * Created in onCreate and set to null in onDestroy, which is why every use is null-checked.
     */
    protected HomeActivityHandler mHomeActivityHandler;
    private KeyboardStatus keyboardStatus;
    /**
     * Added to the LHU link for both connect and disconnect only when Config.isLHU(), and removed
     * under the same condition in onDestroy; it only forwards to the hook.
     */
    private final RemoveableRunnable pxcForLHUConnectRunnable = new RemoveableRunnable() {
        @Override
        public boolean removeWhenExecute() {
            return false;
        }

        @Override
        public void run() {
            onPXCForLHUConnectStateChange();
        }
    };

    /**
     * One instance is added as both connect and disconnect callback on the car and MCULite links,
     * so it cannot know which event fired and re-reads both links' state each time it runs.
     */
    private final RemoveableRunnable pxcConnectChangeRunnable = new RemoveableRunnable() {
        @Override
        public boolean removeWhenExecute() {
            return false;
        }

        @Override
        public void run() {
            PXCForCar pxcForCar = PXCService.getInstance(HomeBaseActivity.this).getPXCForCar();
            PXCForMCULite pxcForMCULite = PXCService.getInstance(HomeBaseActivity.this).getPXCForMCULite();
            // Either link counts: car not connecting but MCULite connecting still takes the
            // connected branch, and only both down takes the disconnect branch.
            boolean pxcConnected = pxcForCar.isConnecting() || pxcForMCULite.isConnecting();
            L.d(TAG, "mPxcConnectChangeRunnable pxcConnected: " + pxcConnected);
            onPXCConnectStateChange(pxcConnected);
            if (pxcConnected) {
                EngineManager.dismissAllSpeech();//连上车机时，停止播报语音
                // The cover is added only in cover mode and only when the cover root has no top
                // page yet, so a repeated connect callback does not add it twice.
                if (pxcForCar.isCoverMode()) {
                    if (mCoverRoot != null && mCoverRoot.getTopPageType() == null) {
                        showCover("pxc connected");
                    } else {
                        L.d(TAG, "already show cover");
                    }
                }
                // Once the car link is up, the Wi-Fi direct path is wound down: pending attempts
                // cancelled, its loading dialog closed, its delayed runnables dropped and its
                // auto-connect state reset.
                WifiDirectHandler.getInstance(HomeBaseActivity.this).cancel(false);
                WifiDirectHandler.getInstance(HomeBaseActivity.this).dismissMirrorLoadingDialog();
                WifiDirectHandler.getInstance(HomeBaseActivity.this).removeAllDelayRunnable();
                WifiDirectHandler.getInstance(HomeBaseActivity.this).resetAutoConnectState();
                // mHomeActivityHandler is created in onCreate only after these callbacks are
                // added, and set to null in onDestroy, so without a handler this delayed DA step
                // is skipped.
                if(mHomeActivityHandler != null) {
                    mHomeActivityHandler.postDelayed(()->{
                        if(MediaProjectService.getInstance().isDAProduct()) {
                            BluetoothAutoLinkHelper.getInstance().onAlraRen(true);
                            // For DA products only, 100 ms after connect the helper is told the
                            // link is up, and once the custom-made response arrives EC is switched
                            // to the front. That happens if this is the first permission request
                            // or the Bluetooth cover is showing.
                            CustomMadeManager.get().getCustomMade((response) -> {
                                //后台切前台，首次请求或显示蓝牙弹窗时
                                if(DangerPermissionCheckHelper.isFirstRequest() || BluetoothAutoLinkHelper.getInstance().isShowBluetoothCover()) pxcForCar.switchEc2Front(" isFirstRequest or isShowBluetoothCover ");
                            });
                        }
                    },100);
                }
                // Clears viewClosed and any open net-share dialog, so that a socket start on this
                // new connection can show the notice again.
                Socks5StatusListener.resetSocks5Status(socks5StatusListener);
                // Sends the car the current true-mirror flag as soon as the link is up.
                MediaProjectService.getInstance().sendCurrentStateToCar(MediaProjectService.getInstance().isTrueMirror());
                boolean isAutoPlayMic = EngineManager.getSettings().isSpeechWakeup();//语音唤醒开启
                // The handoff to the car microphone needs all three conditions: not a Ni product,
                // car reports microphone support, and speech wake-up enabled. The phone recorder
                // is stopped before the car recording starts.
                if (!pxcForCar.isNiProduct() && pxcForCar.isSupportMic() && isAutoPlayMic) {
                    //停止手机录音，改用车机麦克风录音
                    RecordManager.getManager().stopRecorder(false, "CarConnected");
                    pxcForCar.startCarMICRecord(true);
                }
                // In cover mode an open talkie popup is destroyed, because the cover replaces the
                // phone-side UI.
                if (pxcForCar.isCoverMode() && MirrorTalkiePopup.isTalkingPopupShowing()) {
                    MirrorTalkiePopup.destroy();
                }
                // Pushes the IM mute state to the car on each connect.
                ImDispatcher.get().sendMuteState2Car();
                // Fragments are cleared on connect except in three cases: motor Gy with the login
                // page on top, the moto or easy-ride config, and the motor tool config. The
                // disable-VR preference is written only in this same branch.
                if(!(Config.isMotorGy() && ActivityBridge.getImpl().getTopFragment() instanceof LoginFragment)
                                && !Config.isMotoOrEasyRide()
                                && !Config.isMotorTool()) {
                    L.e(TAG,"ActivityBridge.getImpl().popAllFragment()");
                    // popAllFragment goes through runOnMainThread, while the preference write just
                    // below runs immediately on the current thread.
                    CBThreadPoolExecutor.runOnMainThread(()->{
                        ActivityBridge.getImpl().popAllFragment();
                    });
                    SpUtil.put(getApplicationContext(),"key_disable_vr", pxcForCar.isDisableVR());
                }
                //开始统计连接时长
                onStatsConnectBegin();
            } else {//车机断开
                // Disconnect path: a top danger-permission fragment is popped, the lock-screen
                // layer reset, the speech dialog closed (not for Ni), the recorder stopped (not
                // for LHU), and the mirror flag and VR tips reset.
                MirrorSafeDriveDialog.onEasyDisconnected();
                if (ActivityBridge.getImpl().isTopDangerFragment()) {//若当前页展开显示的是authorize，则退出
                    ActivityBridge.getImpl().popTopFragment();
                }
                LockScreenLayer.reset();
                if (VoicePresenter.getPresenter().isAlive() && !pxcForCar.isNiProduct()) {
                    VoiceBridge.getImpl().dismissSpeechDialog();
                }
                // On LHU configurations the phone recorder is left running when the car
                // disconnects.
                if (!Config.isLHU()) {
                    RecordManager.getManager().stopRecorder(false, "CarDisConnected");
                }
                MediaProjectService.getInstance().resetMirrorFlag();
                pxcForCar.getVrTips().reset();
                //结束统计连接时长
                onStatsConnectEnd();
            }
            // This check runs after both branches: a free-version client on a non-DA product
            // brings EC to the front, whether the event was a connect or a disconnect.
            ECP_C2P_CLIENT_INFO clientInfo = pxcForCar.getClientInfo();
            if (clientInfo != null && clientInfo.isFreeVersion() && !MediaProjectService.getInstance().isDAProduct()) {
                pxcForCar.switchEc2Front(" isFreeVersion ");
            }

            // DA products switch to the front on connect during the first permission request, so
            // the permission flow can be seen.
            if (pxcConnected && MediaProjectService.getInstance().isDAProduct() && DangerPermissionCheckHelper.isFirstRequest()) {
                //DA首次请求权限时切到前台
                pxcForCar.switchEc2Front(" DA Type FirstRequestPermission");
            }
        }
    };
    /**
     * Registered in onResume and removed in onStop; it holds the activity only weakly.
     */
    private final PersonalInfoChangeManager.RefreshListener personalInfoRefreshListener = new PersonalInfoRefreshListener(this);

    @Override
    public void OnOldAlraRen(boolean connect) {
        L.d(TAG, "OnOldAlraRen : " + connect);
        CustomAudioManager.get().onOldAlraRen(connect);
        if (connect) {
            L.e(TAG, "showDangerFragmentOrBtDialog: " + false);
            PXCForCar pxcForCar = PXCService.getInstance(this).getPXCForCar();
            boolean isNi = pxcForCar.isNiProduct() || pxcForCar.isMirrorMode();
            if (!isNi) {
                if (DangerPermissionCheckHelper.isFirstRequest() && !DangerPermissionCheckHelper.isAllPermissionSuccess()) {
                    Switch2AppPageDispatcher.get().switch2Fragment(BaseFragment.FRAGMENT_ADD_DANGERPERMISSION);
                }else {
                    BluetoothAutoLinkHelper.getInstance().onOldAlraRen(true);
                }
            }
        } else {
            // Runs before the early return, so the orientation resets even while the car link is
            // still up.
            OrientationManager.get().setMirrorOrientation(Configuration.ORIENTATION_UNDEFINED, "onOldEasy by OnAlraRen Disconnect");
            if (PXCService.getInstance(this).getPXCForCar().isConnecting()) {
                L.e(TAG, "pxc is connecting");
                return;
            }
            removeCover();
            BluetoothAutoLinkHelper.getInstance().onOldAlraRen(false);
            if (ActivityBridge.getImpl().isTopDangerFragment()) {
                // When visible, the pop is posted to the UI thread. Otherwise it waits for the
                // next resume and checks the top again there, because the fragment stack may have
                // changed in between.
                if (isShowing()) {
                    runOnUiThread(() -> ActivityBridge.getImpl().popTopFragment());
                    L.d(TAG, "pop DangerFragment");
                } else {
                    //resume后再弹出
                    runOnceOnResumeFinished(() -> {
                        if (ActivityBridge.getImpl().isTopDangerFragment()) {
                            ActivityBridge.getImpl().popTopFragment();
                        } else {
                            L.d(TAG, "ready pop Top but top is not DangerFragment !");
                        }
                    });
                    L.d(TAG, "pop DangerFragment when resume");
                }
            }
        }
    }

    @Override
    public void onProjectionStatusChanged(boolean connected) {
        super.onProjectionStatusChanged(connected);
        L.d(TAG, "onProjectionStatusChanged : " + connected);
        PXCForCar pxcForCar = PXCService.getInstance(this).getPXCForCar();
        // Stays "unknown" only when connected is false; the connected branch always overwrites it.
        String data_transfer = "unknown";
        if (connected) {
            // Lights the screen and lets it dim later, unlike the plain lightScreen used on
            // disconnect.
            lightScreenAndDarkLater();
            HashMap<String, String> map = new HashMap<>();
            map.put("connect_channel", ChannelUtil.getLinkChannel(this));
            // Hour of day from 0 to 23: a connect at 14:30 reports "14".
            map.put("Connection_Time", String.valueOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)));//接入车机的时间(小时)
            MobclickAgent.onAction(NewMotion.HOME_CAR_MACHINE_CONNECT, map);

            // mModel is created in onPostCreate, so this relies on projection events arriving only
            // after that.
            mModel.onConnect(this);
            if (_mDisplayArea != null) _mDisplayArea.postInvalidate();

            // Asks the car for Bluetooth A2DP only when the activity is not showing, the project
            // is JSDB_LC, the type is mirror, and an A2DP or headset device is connected.
            if (!isShowing() && pxcForCar.isJSDB_LC_Project() && isMirrorType()) {
                if (BluetoothUtil.isBlueToothA2DPConnectedOrHeadsetConnected()) {
                    pxcForCar.sendAcquireBtA2dpCommand("easy connected..", MusicPlayerStatusManager.isOriginalPlaying());
                }
            }

            ECP_C2P_CLIENT_INFO clientInfo = pxcForCar.getClientInfo();
            if (clientInfo != null) {
                // Maps the client's transport to a stats label. For Wi-Fi AP the label is
                // "WIFI_AP" only when the AP state equals 3; any other state is appended, so a
                // state of 5 gives "WIFI_5".
                int transportType = clientInfo.getTransportType();
                switch (transportType) {
                    case ECP_C2P_CLIENT_INFO.TRANSPORT_USB_ADB:
                        data_transfer = "USB_ADB";
                        break;
                    case ECP_C2P_CLIENT_INFO.TRANSPORT_USB_AOA:
                        data_transfer = "USB_AOA";
                        break;
                    case ECP_C2P_CLIENT_INFO.TRANSPORT_WIFI_AP:
                        int wifiApState = WifiApManager.getInstance().getWifiApStateForStat(getApplicationContext());
                        data_transfer = wifiApState == 3 ? "WIFI_AP" : "WIFI_" + wifiApState;
                        break;
                    case ECP_C2P_CLIENT_INFO.TRANSPORT_WIFI_P2P:
                        data_transfer = "WIFI_P2P";
                        break;
                    default:
                        data_transfer = "ECP_UNKNOWN";
                        break;
                }
            } else if (PXCService.getInstance(this).getPXCForRV().isMirroring()) {
                SpUtil.put(getApplicationContext(), "KEY_SUPPORT_OTA", false);
                data_transfer = "RV";
            }
            MobclickAgent.onAction(NewMotion.ECP_C2P_TRANSPORT_TYPE, data_transfer);
            MobclickAgent.onAction(NewMotion.ECP_C2P_BLUETOOTH_STATUS, "A2DP_" + BluetoothUtil.isBlueToothA2DPConnected());
            MobclickAgent.onAction(NewMotion.ECP_C2P_BLUETOOTH_STATUS, "HEADSET_" + BluetoothUtil.isBlueToothHeadsetConnected());
            // With a fixed true mirror, A2DP is requested right after connect, passing whether
            // original playback is running.
            if (mPxcForCar.isFixTrueMirror()) {
                mPxcForCar.sendAcquireBtA2dpCommand("FixTrueMirror start true mirror", MusicPlayerStatusManager.isOriginalPlaying());
            }
        } else {//断开Easy连接
            // The danger fragment is popped if this is not the first permission request. During
            // the first request it is popped only when no data is being received and the login
            // page is not on top under motor Gy.
            if (!DangerPermissionCheckHelper.isFirstRequest()
                    || (!MediaProjectService.isDataReceiving() && !(ActivityBridge.getImpl().getTopFragment() instanceof LoginFragment && Config.isMotorGy()))) {
                if (isShowing()) {
                    L.d(TAG, "pop DangerFragment");
                    // When visible, motor Gy keeps its danger fragment; otherwise the pop is
                    // posted to the UI thread.
                    if (ActivityBridge.getImpl().isTopDangerFragment() && !Config.isMotorGy()) {
                        runOnUiThread(HomeBaseActivity::popTopFragmentLater);
                    }
                } else {
                    if (ActivityBridge.getImpl().isTopDangerFragment()) {
                        L.d(TAG, "pop DangerFragment when resume");
                        // When not visible, the pop waits for resume and goes through
                        // popDangerFragmentIfNotOpenApp, which also leaves it alone if an app is
                        // being opened.
                        runOnceOnResumeFinished(() -> popDangerFragmentIfNotOpenApp());
                    }
                }
            }

            // The screen is not lit when data stops while a DA car link is still up.
            if (pxcForCar.isConnecting() && pxcForCar.isDAProduct()) {
                L.d(TAG, "skip lightScreen");
            } else {
                lightScreen();
            }
            // With the car link up and the presenter alive, the speech dialog closes unless the
            // product is DA with no choice listeners. For example, DA with 0 listeners keeps it,
            // DA with 1 closes it, and non-DA always closes it.
            if (pxcForCar.isConnecting() && VoicePresenter.getPresenter().isAlive()) {
                List<?> listeners = VoiceBridge.getImpl().getChoiceListener();
                boolean isDa = pxcForCar.isDAProduct();
                boolean shouldClose = listeners.size() > 0 || !isDa;
                L.d(TAG, "close voice getChoiceListener = " + listeners + ", isDAProduct = " + isDa);
                if (shouldClose) {
                    VoiceBridge.getImpl().dismissSpeechDialog();
                }
            }
            MobclickAgent.onAction(NewMotion.HOME_CAR_MACHINE_DISCONNECT, ChannelUtil.getLinkChannel(this));
            mModel.onDisconnect(this);
            // The helper learns which signal dropped: onAlraRen(false) if the car link is still
            // up, onOldAlraRen(false) if it is not.
            if (pxcForCar.isConnecting()) {
                BluetoothAutoLinkHelper.getInstance().onAlraRen(false);
            } else {
                BluetoothAutoLinkHelper.getInstance().onOldAlraRen(false);
            }

            if(pxcForCar.isSupportSpeechVrShowText()) {//断开，清空提示语
                JsbManager.getInstance().checkSceneStatus(null);
            }
        }

        // isDataDisconnect means data stopped while the car link stays up; isRVDataConnect means
        // data started without a car link. Either case shows the cover in cover mode, unless an
        // AutoPairCover is on top or PermissionRequestActivity is the top activity.
        boolean isDataDisconnect = pxcForCar.isConnecting() && !connected;
        boolean isRVDataConnect = !pxcForCar.isConnecting() && connected;
        L.d(TAG, "isPxcDataDisconnect: " + isDataDisconnect + ", isRVDataConnect: " + isRVDataConnect);
        if (isDataDisconnect || isRVDataConnect) {
            // This brace-less if governs the whole if/else below it, so with an AutoPairCover on
            // top nothing happens in this branch.
            if(!(mCoverRoot!=null && mCoverRoot.getTopView() instanceof AutoPairCover))
            if (ActivityStackManager.getInstance().getTopActivity() instanceof PermissionRequestActivity) {
                //权限请求页在前台时不显示cover
            }else {
                if (!pxcForCar.isCoverMode()) {
                    L.d(TAG, "isCoverMode = false");
                } else {
                    showCover("onAlraRen");
                }
            }
        } else {
            // Reached only when link and data agree. Both up (connected with the car link up)
            // shows the cover in cover mode; both down removes the cover and pauses all music.
            if (connected || pxcForCar.isConnecting()) {
                L.d(TAG, "PXCForRV isConnecting or pxcForCar is connecting");
                if (!pxcForCar.isCoverMode()) {
                    L.d(TAG, "isCoverMode = false");
                } else {
                    showCover("onAlraRen");
                }
            } else {
                removeCover();
                CustomAudioManager.get().pauseAllMusic("PXCForRV is disConnecting or pxcForCar is disConnecting");
            }
        }
        // The engine switcher is told of every status change, after the cover decision.
        EngineSwitcher.onProjectionStatusChanged(getApplicationContext(), connected);
    }

    @Override
    protected void onResume() {
        super.onResume();
        long start = System.currentTimeMillis();

        MediaProjectService.getInstance().setActivitySize(this);

        EcManager.getManager().startPXC();
        if (EngineManager.getSettings().isSpeechWakeup()) {
            VoiceHelperTask.getInstance(false).execute(true, false);
        }
        PersonalInfoChangeManager.get().addListener(personalInfoRefreshListener);
        if (mHomeActivityHandler != null) {
            mHomeActivityHandler.removePackageThreadCallbacks();
        }
        MusicPlaying playing = MusicPlayingManager.get().getMusicPlaying();
        // History is synced only when the current music type is "xmly" and the service is actually
        // playing.
        if (playing != null && "xmly".equals(playing.getCurrentMusicType()) &&
                MusicServiceManager.get().isPlaying()) {
            MusicSource.get().justSyncHistory(this);
        }
        // In non-SDK builds switchMirrorRunnable runs 100 ms after resume; onPause removes it, so
        // leaving within that window cancels it.
        if (!Config.isSdk()) {
            if(mHomeActivityHandler != null) {
                mHomeActivityHandler.postDelayed(switchMirrorRunnable,100);
            }
        }
        ChangeOrientationHandle.setOrientation(ChangeOrientationHandle.ORIENTATION_DEFAULT, this);
        Layer topLayer = LayerManager.get().getTop();
        // Only a LocalMusicFragmentLayer on top gets onActivityResume forwarded; other top layers
        // get nothing here.
        if (topLayer instanceof LocalMusicFragmentLayer) {
            topLayer.onActivityResume();
        }
        L.d(TAG, "onResume() cost: " + (System.currentTimeMillis() - start));
    }

    @Override
    protected void onStop() {
        super.onStop();
        L.d(TAG, "onStop()->>>>>>>");
        if (!CBThreadPoolExecutor.isApplicationExit()) {
            PersonalInfoChangeManager.get().removeListener(personalInfoRefreshListener);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // isStop is a base-class field; it is cleared here on every start.
        isStop = false;
    }

    /**
     * Returns without doing anything when there is no cover root, when the launch intent carries a
     * KEY_EC_PAGE other than -1, or when front mirror, mirror-only or fixed true mirror is
     * configured. It then cancels any pending removeCoverRunnable, so a removeCover issued up to
     * 200 ms earlier cannot hide the cover about to be added.
     */
    protected void showCover(String from) {
        if (mCoverRoot == null) return;
        boolean isToEcPage = false;
        Intent intent = getIntent();
        if (intent != null) {
            int toEcPage = intent.getIntExtra("KEY_EC_PAGE", -1);
            if (toEcPage != -1) {
                isToEcPage = true;
                L.e(TAG, "isToEcPage return true, page:" + toEcPage);
            }
        }
        if (isToEcPage) {
            L.e(TAG, "showCover return because to ec page");
            return;
        }
        if (Config.supportFrontMirror() || Config.isOnlySupportMirror() || PXCService.getInstance(this).getPXCForCar().isFixTrueMirror()) {
            L.d(TAG, "showCover return because force mirror ");
            return;
        }
        L.d(TAG, "showCover: " + from);
        CBThreadPoolExecutor.removeOnMainDelayRunnable(removeCoverRunnable);
        runOnUiThread(() -> addCoverForPage(from));
    }

    /**
     * Clears the reference on dismiss so a later showBluetoothNotice may create a new dialog; the
     * dismiss code is not used.
     */
    private void resetBluetoothNoticeDialog(int code) {
        bluetoothNoticeDialog = null;
    }

    /**
     * The float-permission dialog's dismissal runs showFloatRunnable whether or not permission was
     * granted, so the Bluetooth notice follows the permission dialog.
     */
    private void onFloatPermissionDismiss(Runnable showFloatRunnable, int code) {
        if (floatPermissionDialog != null) {
            floatPermissionDialog = null;
        }
        showFloatRunnable.run();
    }

    /**
     * Only Ni or fixed-true-mirror products react. Files still to transfer take priority over
     * remote updates, so with both lists non-empty only the transfer dialog appears. The
     * remote-update dialog's confirm opens the OTA layer.
     */
    private void showOtaTransferDialog(List needTransferOtaFiles, List remoteUpdateList) {
        if (MediaProjectService.getInstance().isNiProduct() || MediaProjectService.getInstance().isFixTrueMirror()) {
            if (needTransferOtaFiles != null && needTransferOtaFiles.size() > 0) {
                OtaManager.get().showPhoneTransferDialog(getApplicationContext(), needTransferOtaFiles);
            } else if (remoteUpdateList != null && remoteUpdateList.size() > 0) {
                OtaManager.get().showPhoneHasRemoteUpdateDialog(()-> showOtaLayer());
            }
        }
    }

    /**
     * The notice shows only when the preference is on (it defaults to true), no notice dialog
     * exists, neither A2DP nor headset is connected, and the car lacks floating mirror. The long
     * toast is shown even if the dialog factory returns null.
     */
    private void showBluetoothNotice(PXCForCar pxcForCar) {
        if (SpUtil.getBoolean(getApplicationContext(), "show_bluetooth_notices", true)
                && bluetoothNoticeDialog == null && !BluetoothUtil.isBlueToothA2DPConnectedOrHeadsetConnected()
                && !pxcForCar.supportFloatingMirror()) {
            //连接上车机，弹窗提示用户连接蓝牙
            bluetoothNoticeDialog = DialogFactory.createDialog(MirrorCheckedDialog.class);
            if (bluetoothNoticeDialog != null) {
                bluetoothNoticeDialog.setTitle(R.string.notice);
                bluetoothNoticeDialog.setContent(R.string.connect_bluetooth);
                bluetoothNoticeDialog.setCenterEnterText(R.string.i_know);
                bluetoothNoticeDialog.setActionListener(new MirrorCheckedDialog.OnActionListener() {

                    @Override
                    public void onEnterClick(boolean checked) {
                        // Confirming with the box checked stores false, which blocks every later
                        // notice.
                        if (checked) {
                            SpUtil.put(getApplicationContext(), "show_bluetooth_notices", false);
                        }
                    }
                });
                bluetoothNoticeDialog.setOnDismissListener(this::resetBluetoothNoticeDialog);
                bluetoothNoticeDialog.show();
            }
            Toast.makeText(this, getString(R.string.please_connect_car_bluetooth), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the runnables once so each field keeps one identity. removeCallBack and
     * removeOnMainDelayRunnable can then cancel exactly the instance that was posted.
     */
    public HomeBaseActivity() {
        switchMirrorRunnable = () -> switchMirrorOnResume();
        socks5StatusListener = new Socks5StatusListener();
        removeCoverRunnable = () -> removeCoverOnPxcChange();
    }

    /**
     * Posted 100 ms after onResume and from switchForegroundIfOnBackground, and removed in
     * onPause.
     */
    private final Runnable switchMirrorRunnable ;
    /**
     * This handler is static and bound to the main looper, so pending stats messages do not hold
     * an activity. The first message 1 of a connection schedules messages 2, 3 and 4 at 10, 30 and
     * 60 minutes (600000, 1800000 and 3600000 ms); later ones until message 5 are ignored.
     * Message 5 drops any of them still pending. A 40-minute connection reports SHORT and MIDDLE
     * only. deviceInfo looks like BRAND_MODEL_SDKINT.
     */
    private static final Handler statsHandler = new Handler(Looper.getMainLooper()) {
        // Belongs to the static handler, so one flag covers every activity instance.
        private boolean counting;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String deviceInfo = Build.BRAND + "_" + Build.MODEL + "_" + Build.VERSION.SDK_INT;
            switch (msg.what) {
                case 1:
                    if (counting) {
                        break;
                    }
                    counting = true;
                    sendEmptyMessageDelayed(2, 10 * 60 * 1000);
                    sendEmptyMessageDelayed(3, 30 * 60 * 1000);
                    sendEmptyMessageDelayed(4, 60 * 60 * 1000);
                    break;
                case 2:
                    MobclickAgent.onAction(NewMotion.EASY_CONNECT_TIME_SHORT, deviceInfo);
                    break;
                case 3:
                    MobclickAgent.onAction(NewMotion.EASY_CONNECT_TIME_MIDDLE, deviceInfo);
                    break;
                case 4:
                    MobclickAgent.onAction(NewMotion.EASY_CONNECT_TIME_LONG, deviceInfo);
                    break;
                case 5:
                    counting = false;
                    removeMessages(2);
                    removeMessages(3);
                    removeMessages(4);
                    break;
            }
        }
    };

    /**
     * Clears all layers only when OtaManager reports every transfer finished; otherwise the layers
     * stay.
     */
    private void callTransferFinishOnNi(String from) {
        L.d(TAG, "callTransferFinishOnNi: " + from);
        if (OtaManager.get().isAllTransferFinish()) {
            LayerManager.get().popAll();
        }
    }


    /**
     * Set as the socket listener on Socks5Manager in onCreate and cleared in onDestroy; it is
     * reset on each car connect.
     */
    private final Socks5StatusListener socks5StatusListener;

    /**
     * Shows a net-share notice on each socket start. Once onCloseView sets viewClosed, later
     * starts show nothing until resetSocks5Status clears the flag.
     */
    private class Socks5StatusListener implements Socks5Manager.SocketStartListener {
        MirrorStandardDialog dialog;
        private boolean viewClosed = false;

        @Override
        public void onCloseView() {
            viewClosed = true;
            dismissSocksDialog();
        }

        /**
         * Any earlier dialog is dismissed before a new one is created, so at most one is held.
         */
        public void onShowView() {
            L.d(TAG, "isECConnected(): " + MediaProjectService.getInstance().isProjectionConnected() + " isViewClosed:" + viewClosed);
            if (viewClosed) {
                return;
            }
            dismissSocksDialog();
            dialog = DialogFactory.createPhoneDialog(MirrorStandardDialog.class);
            if (dialog != null) {
                dialog.setTitle(R.string.hint);
                dialog.setContent(R.string.net_share_connect);
                dialog.setCenterEnterText(R.string.i_know);
                dialog.show();
                L.d(TAG, "show() " + dialog);
            }
        }

        /**
         * Dismisses only if showing, but drops the reference in both cases.
         */
        private void dismissSocksDialog() {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        }

        /**
         * Called on each car connect so the notice can appear again for the new connection.
         */
        static void resetSocks5Status(Socks5StatusListener listener) {
            L.d(TAG, "reset Socks5Status");
            listener.viewClosed = false;
            listener.dismissSocksDialog();
        }

        @Override
        public void onSocketStart(int type) {
            // The stats event uses the static flag and so fires once per process; the dialog is
            // shown on every start.
            if (!netShareReported) {
                netShareReported = true;
                MobclickAgent.onAction(NewMotion.GLOBAL_NETSHARE, ChannelUtil.getLinkChannel(HomeBaseActivity.this));
            }
            onShowView();
        }

        @Override
        public void onSocketClosed() {
            onCloseView();
        }
    }

    /**
     * Static method references keep the posted work from capturing the activity. This variant is
     * used through runOnUiThread.
     */
    private static void popTopFragmentLater(){
        ActivityBridge.getImpl().popTopFragment();
    }

    /**
     * Same pop as popTopFragmentLater; this one is posted 300 ms later through the handler.
     */
    private static void popTopFragmentDelayed(){
        ActivityBridge.getImpl().popTopFragment();
    }

    /**
     * Pops only when a danger fragment is on top and no app is being opened. When visible it pops
     * now; otherwise it pops 300 ms later through the handler, if the handler still exists.
     */
    private void popDangerFragmentIfNotOpenApp() {
        if (ActivityBridge.getImpl().isTopDangerFragment() && isNotOpenApp()) {
            if (isShowing()) {
                ActivityBridge.getImpl().popTopFragment();
            } else if (mHomeActivityHandler != null) {
                mHomeActivityHandler.postDelayed(HomeBaseActivity::popTopFragmentDelayed, 300);
            }
        } else {
            L.d(TAG, "ready pop Top but top is not DangerFragment ! or to open app");
        }
    }

    /**
     * OTA updates may be reported on any thread, so the dialog is built on the main thread. It is
     * registered in onPostCreate and unregistered in onDestroy.
     */
    private final OtaManager.OtaUpdateCallback otaUpdateCallback = (needTransferOtaFiles, remoteUpdateList) ->
            showOtaDialogOnMain(needTransferOtaFiles, remoteUpdateList);

    private void showOtaDialogOnMain(List needTransferOtaFiles, List remoteUpdateList) {
        CBThreadPoolExecutor.runOnMainThread(() -> {
            showOtaTransferDialog(needTransferOtaFiles, remoteUpdateList);
        });
    }

    /**
     * Set in onPostCreate. onDestroy clears it only when the top activity is not another
     * HomeBaseActivity, so a newer instance keeps its callback.
     */
    private final OtaManager.OnTransferFinishCallback onTransferFinishCallback = this::handleOtaTransferFinishOnMain;

    private void handleOtaTransferFinishOnMain(String from) {
        CBThreadPoolExecutor.runOnMainThread(() -> handleOtaTransferFinish(from));
    }

    /**
     * Ni, fixed-true-mirror and MCULite products show the finish dialog, whose confirm pops layers
     * if every transfer is done, and then post the string "eventOtaTransferFinish" on the default
     * EventBus. A standard product only logs.
     */
    private void handleOtaTransferFinish(String from) {
        if (MediaProjectService.getInstance().isNiProduct() || MediaProjectService.getInstance().isFixTrueMirror() || PXCService.getInstance(this).isMCULiteType()) {
            OtaManager.get().showPhoneOtaTransferFinishDialog(() -> callTransferFinishOnNi(from));
            EventBus.getDefault().post("eventOtaTransferFinish");
        } else if (MediaProjectService.getInstance().isStandardProduct()) {
            L.d(TAG, "OTA transfer finish isDataReceiving: " + MediaProjectService.isDataReceiving());
        }
    }

    /**
     * Prevents stacking a second OtaLayer on top of one already showing.
     */
    private static void showOtaLayer() {
        if (LayerManager.get().getTop() instanceof OtaLayer) {
            L.w(TAG, "return because topLayer is OtaLayer");
            return;
        }
        LayerManager.get().add(new OtaLayer());
    }

    /**
     * Static and weakly referencing the activity, so PersonalInfoChangeManager holding this
     * listener does not keep a destroyed activity alive.
     */
    private static class PersonalInfoRefreshListener implements PersonalInfoChangeManager.RefreshListener {

        private final WeakReference<HomeBaseActivity> activityRef;

        public PersonalInfoRefreshListener(HomeBaseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public boolean onRefresh(int refreshState) {
            CBThreadPoolExecutor.runOnMainThread(() -> refreshLoginState(refreshState));
            return false;
        }

        /**
         * Only the login-expired state is handled. Fragments and layers are cleared first. While
         * projecting, a mirror dialog is shown whose confirm stops recording and opens the login
         * page; otherwise the phone-side showLoginPage dialog is used. Room, user, footmark and
         * sync data are cleared in both cases.
         */
        private void refreshLoginState(int refreshState) {
            HomeBaseActivity activity = activityRef.get();
            if (activity == null) {
                L.e(TAG, "refresh activity null");
                return;
            }
            // 12: 登录过期
            if (refreshState == PersonalInfoChangeManager.STATE_LOGIN_EXPIRED) {
                ActivityBridge.getImpl().popAllFragment();
                LayerManager.get().popAll();
                boolean isConnected = MediaProjectService.getInstance().isProjectionConnected();
                if (isConnected) {
                    L.d(TAG, "showLoginPageLayer");
                    // Motor Gy adds its own login fragment before the dialog, and on confirm also
                    // pauses music and closes the Wi-Fi cover activity if that is current.
                    if (Config.isMotorGy()) {
                        activity.showLoginFragment();
                    }
                    BaseDialog dialog = DialogFactory.createDialog(MirrorStandardDialog.class);
                    if (dialog != null) {
                        dialog.setTitle(R.string.final_notice);
                        dialog.setContent(R.string.error_code_1015_text);
                        dialog.setCancelText(R.string.easy_conn_dialog_cancel);
                        dialog.setCenterEnterText(R.string.dialog_enter);
                        dialog.setActionListener(new StandardDialog.OnActionListener() {
                            @Override
                            public void onEnterClick() {
                                CustomAudioManager.finishRecord();
                                if (Config.isMotorGy()) {
                                    QQMusicController.getInstance(activity.getApplicationContext()).pause("loginExpired");
                                    if(MotorCoverUtil.isCurActivityCover()){
                                        MotorCoverUtil.finishWifiCoverActivity();
                                    }
                                }
                                ActivityBridge.getImpl().showLoginPage();
                            }
                        });
                        dialog.show();
                    }
                } else {
                    activity.showLoginPage();
                }
                L.e("login", "登录过期");
                activity.clearRoomInfo();
                ToastHttpCodeMessage.clearUserInfo();
                FootMarkUiHelper.resetAllField();
                HttpSyncBridge.getImpl().loginOut();
                HttpSyncBridge.getImpl().clearPreAddAppsConfig();
                if (Config.isMotorGy()) {
                    TBoxBridge.getImpl().clear();
                }
            }
        }

    }

    /**
     * Clears IM room state through ImDispatcher's logout.
     */
    public void clearRoomInfo() {
        ImDispatcher.get().onLogout();
    }

    /**
     * Started 500 ms after onCreate on the pool, and submitted again to the pool here. Application
     * exit is checked both before submitting and on the worker.
     */
    private void initCommonEventReceiverAsync() {
        if (!CBThreadPoolExecutor.isApplicationExit()) {
            CBThreadPoolExecutor.getThreadPoolExecutor().execute(this::initCommonEventReceiver);
        }
    }

    private void initCommonEventReceiver() {
        if (CBThreadPoolExecutor.isApplicationExit()) {
            return;
        }
        CommonEventReceiver.get().onInit(this);
    }

    /**
     * Moved to the UI thread, then delivered to the showing presentation if it implements the
     * listener, otherwise to the top fragment if there is one.
     */
    @Override
    public void onPlayImEnd() {
        L.d(TAG, "onPlayImEnd()");
        runOnUiThread(this::endPlayIm);
    }

    /**
     * The presentation wins only if it is showing; a hidden presentation falls through to the top
     * fragment.
     */
    private void endPlayIm() {
        MirrorBasePresentation presentation = getPresentation();
        if (presentation instanceof OnImPlayingListener && presentation.isShowing()) {
            ((OnImPlayingListener) presentation).onPlayImEnd();
        } else {
            BaseFragment fragment = ActivityBridge.getImpl().getTopFragment();
            if (fragment != null) {
                fragment.onPlayImEnd();
            }
        }
    }

    @Override
    public void onPlayImPause() {
        L.d(TAG, "onPlayImPause()");
        runOnUiThread(this::pausePlayIm);
    }

    /**
     * Same routing as endPlayIm, for pause.
     */
    private void pausePlayIm() {
        MirrorBasePresentation presentation = getPresentation();
        if (presentation instanceof OnImPlayingListener && presentation.isShowing()) {
            ((OnImPlayingListener) presentation).onPlayImPause();
        } else {
            BaseFragment fragment = ActivityBridge.getImpl().getTopFragment();
            if (fragment != null) {
                fragment.onPlayImPause();
            }
        }
    }

    @Override
    public void onPlayImStart(final String userId) {
        L.d(TAG, "onPlayImStart() userId:" + userId);
        if (ImDispatcher.get().getCurrentRoom() == null) {
            L.d(TAG, "onPlayImStart but current room null");
            return;
        }
        runOnUiThread(() -> dispatchPlayImStart(userId));
    }

    private void dispatchPlayImStart(String userId) {
        MirrorBasePresentation presentation = getPresentation();
        if (presentation instanceof OnImPlayingListener && presentation.isShowing()) {
            ((OnImPlayingListener) presentation).onPlayImStart(userId);
        } else {
            BaseFragment fragment = ActivityBridge.getImpl().getTopFragment();
            if (fragment != null) {
                fragment.onPlayImStart(userId);
            }
        }
    }

    /**
     * Returns false when the opened page maps to a known app entry, meaning an app is about to be
     * opened, and true otherwise.
     */
    protected boolean isNotOpenApp() {
        int topPage = ActivityStackManager.getInstance().getOpenedPage();
        if(AppInfoManager.getInstance().getAppInfoByEcpAppPage(topPage) != null){
            L.e(TAG,"is to open app");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        L.p(TAG, "onActivityResult()->>requestCode:" + requestCode + " resultCode:" + resultCode + " data:" + data);
        if (requestCode == 10010) {
            VoiceController.getController().onVoicePermissionResult(this, resultCode);
        } else if (requestCode == 2 && (resultCode == RESULT_OK || resultCode == RESULT_CANCELED)) {
            AppStackChecker.getInstance().requestUsagePermission(true);
        }else if (requestCode == 10001) {//蓝牙授权结果回调
            BluetoothAutoLinkHelper.getInstance().onActivityResult(requestCode);
        } else if (requestCode == 9101) {
            if ((resultCode == RESULT_OK || resultCode == RESULT_CANCELED) && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                if (getPackageManager().canRequestPackageInstalls()) {
                    Intent intentApk = new Intent(Intent.ACTION_VIEW);
                    intentApk.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The update file is update.apk in the download directory, shared through the
                    // FileProvider authority built from the package name plus ".fileprovider"; the
                    // read-grant flag lets the installer open it.
                    Uri apkUri = FileProvider.getUriForFile(HomeBaseActivity.this, getPackageName() + ".fileprovider", new File(FileStorageManager.getDownloadDir(), "update.apk"));
                    intentApk.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    startActivity(intentApk);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        UmengBridge.getImpl().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 9100 granted starts the same installer intent as 9101. The grant array length is
        // checked first, because an interrupted request can return no results.
        if (requestCode == 9100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intentApk = new Intent(Intent.ACTION_VIEW);
            intentApk.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(HomeBaseActivity.this, getPackageName() + ".fileprovider", new File(FileStorageManager.getDownloadDir(), "update.apk"));
            intentApk.setDataAndType(apkUri, "application/vnd.android.package-archive");
            startActivity(intentApk);
        }
        // Results reach HWQrFragment only when it is the top fragment.
        if (ActivityBridge.getImpl().getTopFragment() instanceof HWQrFragment) {
            HWQrFragment.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        L.e(TAG, DebugManager.getFormatVersionInfo(this) + "\n@0x" + Integer.toHexString(hashCode()));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        EcManager.getManager().init(null);
        // The voice command families are registered with the car link's start, once per engine.
        SpeechBridge.initSlaver(getApplicationContext());
        // The map engine starts with the EC home; the user has agreed to the privacy terms by now.
        MapManager.get().initMapSdk(true, false);
        LocationProviderProxy.get().init(getApplicationContext());
        UmengBridge.getImpl().onAppStart();
        keyboardStatus = new KeyboardStatus(this);
        keyboardStatus.init();
        ScreenParams.init(this);
        PXCService.getInstance(this).getPXCForCar().addDisconnectCallBack(pxcConnectChangeRunnable);
        PXCService.getInstance(this).getPXCForCar().addConnectCallBack(pxcConnectChangeRunnable);
        PXCService.getInstance(this).getPXCForMCULite().addConnectCallBack(pxcConnectChangeRunnable);
        PXCService.getInstance(this).getPXCForMCULite().addDisconnectCallBack(pxcConnectChangeRunnable);
        if (Config.isLHU()) {
            PXCService.getInstance(this).getPXCForLHU().addDisconnectCallBack(pxcForLHUConnectRunnable);
            PXCService.getInstance(this).getPXCForLHU().addConnectCallBack(pxcForLHUConnectRunnable);
        }
        mHomeActivityHandler = new HomeActivityHandler(this);
        // The home refresh message is sent 1 s after creation; onStatementPageFinish sends it
        // again.
        mHomeActivityHandler.sendEmptyMessageDelayed(HomeActivityHandler.MSG_REFRESH_HOME, 1000);
        // Static method reference, so the 5 s delayed check holds no activity reference.
        CBThreadPoolExecutor.getThreadPoolExecutor().executeDelay(HomeBaseActivity::showRootWarning, 5000);
        // The IM playing listener is set only when talkie is supported, matching the same check in
        // onDestroy; the play thread starts in every case.
        if (KeyConfig.sdkConfig().isDirectStartTalkie() || KeyConfig.get().supportTalkie()) {
            IMVoicePlayer.getInstance(getApplicationContext()).setOnPlayingListener(this);
        }
        IMVoicePlayer.getInstance(getApplicationContext()).startPlayThread();
        CBThreadPoolExecutor.getThreadPoolExecutor().executeDelay(this::initCommonEventReceiverAsync, 500);
        L.d(TAG, "onCreate: onReceiveIntent: " + getIntent().getAction());
        AccessoryManager.getInstance().onReceiveIntent(this, getIntent(), true);
        ECSDKService.getInstance().init(new ThirdAppService(this));
        QQMusicApi.getInstance(this).registerReceiver();
        // The same listener instance is reset on each car connect and cleared in onDestroy.
        Socks5Manager.getInstance().setSocketStartListener(socks5StatusListener);
        L.d(TAG, "onCreate() ->> cost: " + (System.currentTimeMillis() - start));
    }

    private static void showRootWarning() {
        // Shows a toast only on rooted devices.
        if (FileUtils.isDeviceRooted()) {
            CToast.show("当前为ROOT环境，请注意个人隐私!");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!(ActivityStackManager.getInstance().getTopActivity() instanceof HomeBaseActivity)) {
            OtaManager.get().setOnTransferFinishCallback(null);
            NetworkMonitor.stop();
        }

        ImDispatcher.get().unRegisteImCallback(HomeImManager.getInstance(this).getImCallback());

        OtaManager.get().unRegisterOtaUpdateCallback(otaUpdateCallback);
        Socks5Manager.getInstance().setSocketStartListener(null);

        PXCService.getInstance(this).getPXCForCar().removeDisconnectCallBack(pxcConnectChangeRunnable);
        PXCService.getInstance(this).getPXCForCar().removeConnectCallBack(pxcConnectChangeRunnable);
        PXCService.getInstance(this).getPXCForMCULite().removeDisconnectCallBack(pxcConnectChangeRunnable);
        PXCService.getInstance(this).getPXCForMCULite().removeConnectCallBack(pxcConnectChangeRunnable);
        if (KeyConfig.sdkConfig().isDirectStartTalkie() || KeyConfig.get().supportTalkie()) {
            IMVoicePlayer.getInstance(this).setOnPlayingListener(null);
        }
        if (Config.isLHU()) {
            PXCService.getInstance(this).getPXCForLHU().removeDisconnectCallBack(pxcForLHUConnectRunnable);
            PXCService.getInstance(this).getPXCForLHU().removeConnectCallBack(pxcForLHUConnectRunnable);
        }
        if (keyboardStatus != null) {
            keyboardStatus.destroy();
        }
        if (mHomeActivityHandler != null) {
            // Pending messages and callbacks are dropped before release, so nothing posted earlier
            // runs against a destroyed activity.
            mHomeActivityHandler.removeCallbacksAndMessages(null);
            mHomeActivityHandler.release();
            mHomeActivityHandler = null;
        }
        WifiHotspotUtils.clearApInfo();
        SpUtil.remove(this, "KEY_BLE_DEVICES_STATUS_DEFAULT_SHOW");
    }

    @Override
    public void onNaviSettingChanged(PathStrategy pathStrategy, boolean plateNumberChanged, boolean trafficUpdate) {
        BaseFragment topFragment = ActivityBridge.getImpl().getTopFragment();
        if (topFragment instanceof AMapFragment) {
            AMapFragment mapFragment = ((AMapFragment) topFragment);
            if (mapFragment.getTopDriver() == 5) {
                mapFragment.onNaviSettingChanged(pathStrategy, plateNumberChanged, trafficUpdate);
                return;
            }
        }
        if (pathStrategy != null || plateNumberChanged || trafficUpdate) {
            NaviDataManager.get().onCarNumberSettingChanged();
            NaviDataManager.get().updatePathStrategy(pathStrategy);
            if (NaviDataManager.isOnNavigation()) {
                NaviDataManager.get().againPlanRoutes();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        L.d(TAG, "onNewIntent: onReceiveIntent: " + intent.getAction());
        // A later intent goes to the accessory manager with false, unlike the true passed from
        // onCreate.
        AccessoryManager.getInstance().onReceiveIntent(this, intent, false);
    }

    /**
     * Empty here; pxcConnectChangeRunnable calls it with the combined car-or-MCULite state.
     */
    public void onPXCConnectStateChange(boolean connected) {

    }

    /**
     * Empty here; called for both LHU connect and disconnect.
     */
    public void onPXCForLHUConnectStateChange() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        L.d(TAG, "onPause()->>>>>>>");
        if (!CBThreadPoolExecutor.isApplicationExit()) {
            KeyboardStatus.hideKeyboard(this);
        }
        L.d(TAG, "onPause()  getLayerCount() == " + LayerManager.get().getLayerCount() + " Toplayer TAG  == " + LayerManager.get().getTop());
        if (mHomeActivityHandler != null) {
            mHomeActivityHandler.postPackageThread();
            mHomeActivityHandler.removeCallBack(switchMirrorRunnable);
        }
        MediaPlayerUtils.getInstance().stopPlay();
    }

    @Override
    public void onPhoneAnswer(String phoneNumber) {
        MusicPlayerStatusManager.getInstance(this).pausePlayByPHONE();
        L.i(TAG, "onPhoneAnswer " + System.currentTimeMillis());
        stopVRFromPXC(false);
        popSpeechFragments();
        VoiceController.getController().phoneRingOrAnswer(this);
        SpUtil.put(this, "PhoneStartAnswerTime", System.currentTimeMillis());
        HUDManager.sendPhoneRing(phoneNumber);
    }

    @Override
    public void onPhoneEnd() {
        // After a call, music resumes, the in-app call flag is cleared and the screen lights and
        // dims later.
        popSpeechFragments();
        MusicPlayerStatusManager.getInstance(this).resumePlayByPHONE();
        PhoneUtils.setIsCallPhoneInYilian(false);
        lightScreenAndDarkLater();
        HUDManager.sendPhoneEnd();
    }

    @Override
    public void onPhoneRinging(String phoneNumber) {
        // Ringing lights the screen first, then clears speech and pauses music in the same way as
        // answering.
        lightScreen();
        popSpeechFragments();
        L.p(TAG, " ===========onPhoneRinging=============");
        MusicPlayerStatusManager.getInstance(this).pausePlayByPHONE();
        stopVRFromPXC(false);
        VoiceController.getController().phoneRingOrAnswer(this);
        HUDManager.sendPhoneRing(phoneNumber);
    }

    /**
     * Shows or updates the MirrorOperateOnPhone layer for the bundle's "show_page". Page 6 is
     * treated as a separate kind: moving to or from it replaces the layer, while other changes
     * reuse it. For example, old 6 and new 3 gives a new layer, and old 3 and new 4 or old 6 and
     * new 6 calls setBundle.
     */
    private static class ShowOperateOnPhoneRunnable extends RunnableWithName {
        private final Bundle bundle;

        private ShowOperateOnPhoneRunnable(Bundle bundle) {
            super("ShowOperateOnPhoneRunnable");
            this.bundle = bundle;
        }

        @Override
        public void run() {
            Layer top = LayerManager.get().getTop();
            if (top instanceof MirrorOperateOnPhone) {
                MirrorOperateOnPhone operate = ((MirrorOperateOnPhone) top);
                int show_page = bundle.getInt("show_page", -1);
                Bundle oldBundle = operate.getArguments();
                // A top layer without arguments cannot be compared, so nothing is shown or
                // updated.
                if (oldBundle == null) {
                    return;
                }
                int page_old = oldBundle.getInt("show_page", -1);
                L.d(TAG, "showOperateOnPhone page = " + show_page + ",pageOld = " + page_old);
                boolean isChangePage = (show_page == 6 || (page_old == 6)) && show_page != page_old;
                if (isChangePage) {
                    LayerManager.get().removeBackground("MirrorOperateOnPhone");
                    LayerManager.get().add(new MirrorOperateOnPhone(), bundle);
                } else {
                    operate.setBundle(bundle);
                }
            } else {
                // When the layer is in the stack but not on top, the background copy is removed
                // first so only one instance exists.
                if (LayerManager.get().findLayerByTag("MirrorOperateOnPhone") != null) {
                    // 添加新的MirrorOperateOnPhone之前先移除上一个
                    LayerManager.get().removeBackground("MirrorOperateOnPhone");
                }
                LayerManager.get().add(new MirrorOperateOnPhone(), bundle);
            }
        }
    }

    /**
     * While projecting, EC is switched to the front if needed and the layer shows at once. With
     * the car link up but no projection, EC switches to the front and the layer waits for the easy
     * connection. With neither, it shows at once.
     */
    public void showOperateOnPhone(Bundle bundle) {
        L.ps(TAG, "showOperateOnPhone() ->>> bundle: " + bundle);
        Runnable showOperate = new ShowOperateOnPhoneRunnable(bundle);
        if (MediaProjectService.getInstance().isDAProduct()) {
            // 重置上次启动界面的layer页
            MirrorBasePresentation.resetLaunchLayerPage();
        }
        PXCForCar pxcForCar = PXCService.getInstance(this).getPXCForCar();
        if (MediaProjectService.getInstance().isProjectionConnected()) {
            if (!pxcForCar.isForegroundState()) {
                PXCService.getInstance(this).getPXCForCar().switchEc2Front(" showOperateOnPhone is not foreground ");
            }
        } else if (pxcForCar.isConnecting()) {
            PXCService.getInstance(this).getPXCForCar().switchEc2Front(" showOperateOnPhone ");
            AlraRenListenerForVoice.getInstance().addOnEasyConnectedDelay(showOperate);
            return;
        }
        showOperate.run();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        long start = System.currentTimeMillis();
        OtaManager.get().setOnTransferFinishCallback(onTransferFinishCallback);
        OtaManager.get().registerOtaUpdateCallback(otaUpdateCallback);
        OtaManager.get().uploadOtaLog();
        TextChatHelper.getInstance(getApplicationContext()).registImCallBack();
        ImDispatcher.get().registeImCallback(HomeImManager.getInstance(this).getImCallback());
        CheckFrontAppUtils.setCurrentActivity(this);
        mModel = new TopStatusViewModel();
        CBThreadPoolExecutor.getThreadPoolExecutor().execute(new RunnableWithName("HomeBase.initConnect") {
            @Override
            public void run() {
                mModel.initConnect(HomeBaseActivity.this);
            }
        });
        NetworkMonitor.start();
        QQMusicRequest.init();
        L.d(TAG, "onPostCreate() ->> cost: " + (System.currentTimeMillis() - start));
    }

    @Override
    public void onProjectionDataStartTransfer() {
        super.onProjectionDataStartTransfer();
        PXCForCar pxcForCar = PXCService.getInstance(this).getPXCForCar();
        if (pxcForCar.isFixTrueMirror()) {
            Runnable showFloatRunnable = () -> showBluetoothNotice(pxcForCar);
            if (SettingsCompat.hasSystemAlertWindowPermission(getApplicationContext())) {
                showFloatRunnable.run();
            } else {
                if (floatPermissionDialog != null && floatPermissionDialog.isShowing()) {
                    return;
                }
                floatPermissionDialog = DialogFactory.createPhoneDialog(MirrorStandardDialog.class);
                if (floatPermissionDialog != null) {
                    floatPermissionDialog.setCancelable(false);
                    floatPermissionDialog.setCanceledOnTouchOutside(false);
                    floatPermissionDialog.setDismissOnProjectionConnected(true);
                    floatPermissionDialog.setTitle(R.string.open_float_window_permission);
                    floatPermissionDialog.setContent(R.string.open_float_window_permission_content);
                    floatPermissionDialog.setEnterText(R.string.to_setting);
                    floatPermissionDialog.setOnDismissListener((code)->onFloatPermissionDismiss(showFloatRunnable, code));
                    floatPermissionDialog.setActionListener(new StandardDialog.OnActionListener() {
                        @Override
                        public void onEnterClick() {
                            // The dialog is dismissed before the overlay permission request is
                            // sent to settings.
                            floatPermissionDialog.dismiss();
                            DangerPermissionCheckHelper.requestFloatWindowPermission(getApplicationContext());
                        }
                    });
                    floatPermissionDialog.show();
                }
            }
        }
    }

    @Override
    public void onProjectionTypeChanged(ProjectionType type) {
        PXCForCar pxcForCar = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar();
        String from;
        if (PXCService.getInstance(this).getPXCForCar().isEcTrueMirror()) {
            if (type == ProjectionType.TRUE_MIRROR) {
                removeCover();
                return;
            }
            if (type != ProjectionType.SPLIT_SCREEN) {
                return;
            }
            from = "onProjectionTypeChanged";
        } else {
            if (!pxcForCar.supportFloatingMirror()) {
                return;
            }
            if (type != ProjectionType.SPLIT_SCREEN) {
                if (type == ProjectionType.TRUE_MIRROR) {
                    removeCover();
                    L.d(TAG, "supportFloatingMirror removeCover");
                }
                return;
            }
            from = "supportFloatingMirror change SPLIT_SCREEN";
        }
        showCover(from);
    }

    @Override
    public void onReceiveClientInfo(ECP_C2P_CLIENT_INFO info) {
        super.onReceiveClientInfo(info);
        BluetoothAutoLinkHelper.getInstance().onReceiveClientInfo();
        PXCForCar pxcForCar = PXCService.getInstance(this).getPXCForCar();
        boolean isTopDanger = ActivityBridge.getImpl().isTopDangerFragment();
        L.d(TAG, "onReceiveClientInfo isTopFragment = " + isTopDanger);
        if (pxcForCar.isCoverMode() && !isTopDanger) {
            showCover("client_info");
        }
    }

    /**
     * Debounces removal: any pending removal is cancelled and a new one is posted 200 ms later, so
     * a showCover within that window keeps the cover.
     */
    public void removeCover() {
        if (mCoverRoot != null) {
            L.ps(TAG, "removeCover()->>>>>>");
            CBThreadPoolExecutor.removeOnMainDelayRunnable(removeCoverRunnable);
            CBThreadPoolExecutor.runOnMainThread(removeCoverRunnable, 200L);
        }
    }

    /**
     * The same instance is posted by removeCover and cancelled by showCover and removeCover.
     */
    private final Runnable removeCoverRunnable;

    private void removeCoverOnPxcChange() {
        L.d(TAG, "onPXCConnectStateChange() removeCover");
        // Hides through the cover root rather than removing it; this is skipped if the root is
        // null.
        if(mCoverRoot != null) mCoverRoot.onHide();
    }

    /**
     * Runs on the UI thread. It backs out of a MirrorOperateOnPhone layer unless its page is 6,
     * clears fragments unless a danger fragment is on top, and clears layers for the new BLE
     * protocol. This cleanup happens even when the add is then skipped for a "client_info" call
     * with null client info.
     */
    private void addCoverForPage(String from) {
        Layer topLayer = LayerManager.get().getTop();
        if (topLayer instanceof MirrorOperateOnPhone && ((MirrorOperateOnPhone) topLayer).getPage() != 6) {
            LayerManager.get().pressMirrorBack();
        }
        if (!ActivityBridge.getImpl().isTopDangerFragment()) {
            ActivityBridge.getImpl().popAllFragment();
        }
        if (BleDeviceInfoManager.get().needNewProtocol()) {
            LayerManager.get().popAll();
        }
        L.d(TAG, "onPXCConnectStateChange() addToCover");
        if (PXCService.getInstance(this).getPXCForCar().getClientInfo() == null && "client_info".equals(from)) {
            L.e(TAG, "skip when clientInfo null when from client_info");
            return;
        }
        mCoverRoot.addToCover();
    }

    /**
     * Acts only while in true mirror. In cover mode, nothing happens if a danger fragment is on
     * top or floating mirror is on for both car and app. A DA product with no layers goes to the
     * background. Otherwise a failed capture is reported and true mirror is cleared. For Ni
     * products true mirror is also cleared and the type changes to VIRTUAL_MAP.
     */
    private void switchMirrorOnResume() {
        PXCForCar pxcForCar = PXCService.getInstance(this).getPXCForCar();
        boolean appFloatMirror = OpenMirrorAppBridge.getImpl().isFloatMirror();
        boolean carSupportFloatMirror = pxcForCar.supportFloatingMirror();// 支持悬浮镜像的车型
        L.d(TAG, "SwitchMirrorRunnable() ->>>> " + ",isTrueMirror =" + MediaProjectService.getInstance().isTrueMirror()
                + ",isECConnected = " + MediaProjectService.getInstance().isProjectionConnected() + ",pxcForCar.isCoverMode() = "
                + pxcForCar.isCoverMode() + ",supportFloatMirror = " + appFloatMirror + ",isFloatMirror = " + carSupportFloatMirror);
        if (MediaProjectService.getInstance().isTrueMirror()) {
            if (pxcForCar.isCoverMode()) {
                //有授权页拦截，不再执行
                if (ActivityBridge.getImpl().isTopDangerFragment()) return;
                //悬浮镜像时不自动切后台
                if (carSupportFloatMirror && appFloatMirror) {
                    return;
                }
                if (pxcForCar.isDAProduct()) {
                    L.d(TAG, "layer count = " + LayerManager.get().getLayerCount());
                    // Sends EC to the background and returns with true mirror still set, since
                    // there is no layer to show.
                    if (LayerManager.get().getLayerCount() == 0) {
                        pxcForCar.switchEc2Background("onResume -- getLayerCount = 0");
                        return;
                    }
                    if (!MirrorImageChecker.getChecker().isCapturedContentVisible()) {
                        MirrorCoverImageManager.getInstance().stopMirrorFail();
                    }
                } else if (!MirrorImageChecker.getChecker().isCapturedContentVisible()) {
                    MirrorCoverImageManager.getInstance().stopMirrorFail();
                }
                MediaProjectService.getInstance().setTrueMirror(false);
            } else if (pxcForCar.isNiProduct()) {
                if (!MirrorImageChecker.getChecker().isCapturedContentVisible()) {
                    MirrorCoverImageManager.getInstance().stopMirrorFail();
                }
                MediaProjectService.getInstance().setTrueMirror(false);
                ActivityBridge.getImpl().onProjectionTypeChanged(ProjectionType.VIRTUAL_MAP);
            }
        }
    }

    /**
     * In SDK builds it finishes without animation. With the car link up, the task moves to the
     * back. Otherwise a second press within 2000 ms exits. For example, a toast at 10000 is
     * followed by exit at 11500, while a press at 12500 shows the toast again.
     */
    public void exit() {
        L.d(TAG, "exit: ");
        if (Config.isSdk()) {
            L.d(TAG, "exit: isSdk, finish()");
            finish();
            overridePendingTransition(0, 0);
        } else {
            if (PXCService.getInstance(this).getPXCForCar().isConnecting()) {
                L.w(TAG, "onBackPressed() PXCForCar.isConnecting() moveTaskToBack(true)");
                moveTaskToBack(true);
            } else {
                long currentTime = SystemClock.uptimeMillis();
                PXCForCar pxcForCar = PXCService.getInstance(this).getPXCForCar();
                PXCForAutoTest pxcForAutoTest = PXCService.getInstance(this).getPXCForAutoTest();
                // The window starts only where lastBackPressTime is stored; presses in the
                // mirror-data branch do not arm it.
                if (currentTime - lastBackPressTime < 2 * 1000) {
                    if (pxcForCar.isConnecting()) {
                        ActivityBridge.getImpl().moveTaskToBack("exit", true);
                        // 通知车机手机即将退出
                        PXCService.getInstance(this).getPXCForCar().addSendCmdIfConnected(new ECP_P2C_STOP_SERVICE(this));
                        return;
                    } else {
                        QQMusicController.getInstance(MainApplication.getInstance()).pause("BTN_CLICK");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // From API 21 the task is finished and removed. Below that, finish is
                            // skipped while the auto-test link is connecting.
                            finishAndRemoveTask();
                        } else if (!pxcForAutoTest.isConnecting()) {
                            finish();
                        }
                        L.d(TAG, "finishing................");
                    }
                } else {
                    // While data is received in true mirror, back switches to the foreground
                    // instead of arming exit. A locked DA screen first sends EC to the background.
                    if (MediaProjectService.isDataReceiving() && MediaProjectService.getInstance().isTrueMirror()) {
                        if (ScreenBrightnessUtils.isScreenOffOrLocked() && pxcForCar.isDAProduct()) {
                            pxcForCar.switchEc2Background("on back pressed but locked in DA Screen");
                        }
                        switchForegroundIfOnBackground();
                    } else {
                        CToast.show(
                                PXCService.getInstance(this).getPXCForCar().isConnecting()
                                        ? R.string.again_click_exit_ec : R.string.again_click_exit,
                                2 * 1000);
                        lastBackPressTime = currentTime;
                    }
                }
            }
        }
    }

    @Override
    public void switchForegroundIfOnBackground() {
        if (isShowing() || mStartedActivity || mStartedBlueTooth) {
            L.d(TAG, "isShowing " + BaseActivity.isShowing + ",mStartedActivity:" + mStartedActivity);
        } else {
            if (MediaProjectService.getInstance().isTrueMirror()) {
                if(mHomeActivityHandler != null) {
                    mHomeActivityHandler.post(switchMirrorRunnable);
                }
            } else {
                CheckFrontAppUtils.moveToFront(this);
            }
        }
    }

    public void refreshConnectStateAlraRen() {

    }

    public void refreshConnectStateBle() {

    }

    public void refreshConnectStateBleNet() {

    }

    @Override
    public void onWifiDirectChange(boolean status) {
        List<BaseFragment> list = ActivityBridge.getImpl().getStackFragments();
        if (list != null && !list.isEmpty()) {
            for (BaseFragment fragment : list) {
                fragment.onWifiDirectChange(status);
            }
        }
        if (status) {//p2p连接，退出连接页面
            BaseFragment dialogFragment = ActivityBridge.getImpl().getTopFragment();
            if (dialogFragment instanceof WifiDirectConnectFragment) {
                dialogFragment.finish();
                L.i(TAG, "dismiss WifiDirectConnectFragment when wifi direct connected");
            }
        }
    }

    @Override
    public void stopVRFromPXC(boolean sendADB) {
        L.d(TAG, "stopVRFromPXC");
        CBThreadPoolExecutor.runOnMainThread(this::stopVoiceOnMain);
    }

    /**
     * Route speech is cancelled and multi-select pages are exited every time. The rest runs only
     * if the presenter was destroyed more than 1000 ms ago: if it was destroyed 400 ms earlier,
     * the talkie popup, speech layers and presenter are left as they are.
     */
    private void stopVoiceOnMain() {
        VoiceStateProxy.get().setWaitToAddLayer(false);
        Layer topLayer = LayerManager.get().getTop();
        //停止路线语音播报
        if (topLayer instanceof AMapLayer) {
            MirrorBaseDriver driver = ((AMapLayer) topLayer).getTopDriver();
            if (driver instanceof MirrorRouteDriver) {
                ((MirrorRouteDriver) driver).cancelRouteSpeech();
            }
        }
        if (VoiceBridge.getImpl().getChoiceListener().size() > 0) {
            // 如果是多选弹窗，不可以直接dismiss
            if (VoicePresenter.getPresenter().isMultiSelect()) {
                VoiceStateProxy.get().exitSpeechMultiPage(true);
            }
        }
        if (System.currentTimeMillis() - VoicePresenter.getPresenter().getLastDestroyTime() > 1 * 1000) {
            if (MirrorTalkiePopup.isTalkingPopupShowing()) {
                MirrorTalkiePopup.destroy();
                VoiceController.getController().endRecord(this);
            }
            SpeechBaseLayer speech = EngineManager.getTop();
            if (speech != null) {
                speech.resetState();
                EngineManager.dismissAllSpeech();
            }
            // Destroyed when alive or still referenced, so a presenter with references is torn
            // down as well.
            if (VoicePresenter.getPresenter().isAlive() || VoicePresenter.getPresenter().getReferenceCount() > 0) {
                VoicePresenter.getPresenter().destroy(true);
            }
        }
    }

    /**
     * Pops all speech fragments only when one of the two speech fragment types is on top.
     */
    private void popSpeechFragments() {
        BaseFragment top = ActivityBridge.getImpl().getTopFragment();
        if (top instanceof SpeechFragment || top instanceof SpeechMultiFragment) {
            ActivityBridge.getImpl().popAllSpeechFragment();
        }
    }

    @Override
    public void dismissOperateOnPhone(boolean needResumeEc) {
        Layer top = LayerManager.get().getTop();
        if (top instanceof MirrorOperateOnPhone) {
            try {
                ((MirrorOperateOnPhone) top).setSwitchECBackground(needResumeEc);
                LayerManager.get().pop();
            } catch (Exception ex) {
                L.e(TAG, "e = " + ex.getMessage());
            }
        }
    }

    @Override
    public void requestMediaProjection(OnRequestMediaProjectionCallback callback) {
        TrueMirrorService.requestMediaProjectionBySelf(this, callback);
    }

    /**
     * Shows a dialog asking the user to open network access when the adapter utility reports it is
     * needed; the center button opens the system setting.
     */
    protected void showAdapterForMiui13() {
        MiUiAdapterUtils.adapterMiui13ForEc(new MiUiAdapterUtils.OnShowOpenSettingListener() {
            @Override
            public void showOpenSetting(boolean show) {
                if (show) {
                    MirrorStandardDialog dialog = DialogFactory.createPhoneDialog(MirrorStandardDialog.class);
                    if (dialog != null) {
                        dialog.setTitle(R.string.please_open_network_to_avoid_connect_fail);
                        dialog.setContent(R.string.please_open_network_content);
                        dialog.setCenterEnterText(R.string.i_know);
                        dialog.setActionListener(new MirrorStandardDialog.OnActionListener() {
                            @Override
                            public void onCenterEnterClick() {
                                super.onCenterEnterClick();
                                MiUiAdapterUtils.goOpenSetting(HomeBaseActivity.this);
                            }
                        });
                        dialog.show();
                    }
                }
            }
        });
    }

    @Override
    public void showDangerPermission(DangerousPermissionView dangerousPermissionView, int from) {
        L.d(TAG, " showDangerPermission");

        Bundle bundle = new Bundle();
        bundle.putInt("from_which", from);
        DangerousPermissionFragment fragment = new DangerousPermissionFragment();
        fragment.setMirrorDangerView(dangerousPermissionView);
        if (isShowing()) {
            ActivityBridge.getImpl().addFragment(fragment, bundle);
        } else {
            CheckFrontAppUtils.moveToFront(this);
            //attach resume 执行完毕才可以进行Fragment的添加等
            runOnceOnResumeFinished(new Runnable() {
                @Override
                public void run() {
                    L.d(TAG, "page showDangerPermission");
                    ActivityBridge.getImpl().addFragment(fragment, bundle);
                }
            });
        }
    }

    @Override
    public void onStatementPageFinish() {
        if (mHomeActivityHandler != null) {
            mHomeActivityHandler.sendEmptyMessageDelayed(HomeActivityHandler.MSG_REFRESH_HOME, 1000);
        }
    }

    /**
     * Message 1 starts the static counter; repeated begins are ignored until an end.
     */
    public void onStatsConnectBegin() {
        statsHandler.sendEmptyMessage(1);
    }

    /**
     * Message 5 cancels the pending duration reports.
     */
    public void onStatsConnectEnd() {
        statsHandler.sendEmptyMessage(5);
    }

    /**
     * Empty here; showLoginPage and the login-expired path call it only under motor Gy.
     */
    protected void showLoginFragment() {

    }


    /**
     * 显示登录过期弹窗，确认后进入登录页
     */
    public void showLoginPage() {
        // The dialog is created before the motor Gy hook runs. On confirm the source page is
        // stored, and the login fragment is not added if the cover is showing or under motor Gy.
        MirrorStandardDialog tokenDialog = DialogFactory.createPhoneDialog(MirrorStandardDialog.class);
        if (Config.isMotorGy()) {
            this.showLoginFragment();
        }
        if (tokenDialog != null) {
            tokenDialog.setTitle(R.string.final_notice);
            tokenDialog.setContent(R.string.error_code_1015_text);
            tokenDialog.setCancelText(R.string.easy_conn_dialog_cancel);
            tokenDialog.setCenterEnterText(R.string.speech_dialog_ok);
            tokenDialog.setActionListener(new StandardDialog.OnActionListener() {
                @Override
                public void onEnterClick() {
                    L.d(TAG, "onEnterClick  page");
                    SpUtil.put(HomeBaseActivity.this, "WhichFragmentFrom", "LoginFragment");
                    if (mCoverRoot != null && mCoverRoot.isShowing()) {
                        L.d(TAG, "coverRoot isShowing: " + getCoverRoot());
                        return;
                    }
                    if (Config.isMotorGy()) {
                        return;
                    }
                    LoginFragment loginFragment = new LoginFragment();
                    ActivityBridge.getImpl().addFragment(loginFragment);
                }
            });
            tokenDialog.show();
        }
    }

    /**
     * The running flag makes a nested call return at once, and finally clears it even if
     * startOverLay throws. showTime moves only after more than 2000 ms: runs at t, t+1500 and
     * t+2500 leave it at t, then t+2500. After resetShowTime the next run sets it.
     */
    static class StartSafeDriveOverlayRunnable implements Runnable {
        /**
         * Wall-clock milliseconds of the last recorded show; 0 before the first run and after
         * resetShowTime.
         */
        long showTime;
        boolean running = false;

        public long getShowTime() {
            return showTime;
        }

        public void resetShowTime() {
            showTime = 0L;
        }

        @Override
        public void run() {
            if (running) {
                return;
            }
            running = true;
            try {
                // Being mirrored only adds a log line; startOverLay is called in both cases.
                if (FennoRaRVHelper.getInstance().isMirroring()) {
                    L.d(TAG, "send SafeDrive bitmap");
                }
                FennoRaRVHelper.getInstance().startOverLay(2);
            } finally {
                running = false;
            }
            // The timestamp is taken after startOverLay returns; if it throws, showTime is not
            // updated.
            if (System.currentTimeMillis() - showTime > 2000L) {
                showTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Uses the same re-entry guard as the start runnable but keeps no timestamp.
     */
    static class StopSafeDriveOverlayRunnable implements Runnable {
        boolean running = false;

        @Override
        public void run() {
            if (running) {
                return;
            }
            running = true;
            try {
                FennoRaRVHelper.getInstance().stopOverLay(2);
            } finally {
                running = false;
            }
        }
    }

}

/*
 * Hosts the home screen and ties it to a linked car. onCreate picks one of two root views from a
 * debug flag, and lifecycle, link, projection and voice callbacks are passed to that root, mostly
 * on the UI thread. processIntent turns launch and new intents into map, search, group, talk,
 * speech or music pages, and in cover mode may send the app to the background. The key callbacks
 * (center, left up/down, right up/down) share one chain of guards before acting, and EventBus
 * events drive cover input and a login flow. InitHandler runs start-up checks as a chain of
 * messages: recorder, bluetooth, wifi-direct loading, then phone listening.
 */
package net.fennora.sytaren;

import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import net.fennora.sytaren.amap3d.database.FootMarkUiHelper;
import net.fennora.sytaren.baidumap.GroupInfoController;
import net.fennora.sytaren.baidumap.layer.GroupMapLayer;
import net.fennora.sytaren.ble.BleDispatcher;
import net.fennora.sytaren.ble_net.BleNetHelper;
import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.bridge.EcpEventBridge;
import net.fennora.sytaren.bridge.EcpEventBridgeImpl;
import net.fennora.sytaren.bridge.NaviBridge;
import net.fennora.sytaren.bridge.PackageServiceBridge;
import net.fennora.sytaren.bridge.UmengBridge;
import net.fennora.sytaren.bridge.VoiceBridge;
import net.fennora.sytaren.common.CustomMadeManager;
import net.fennora.sytaren.common.base.BaseFragment;
import net.fennora.sytaren.common.base.EcpEventListener;
import net.fennora.sytaren.common.base.IBaseActivityImpl;
import net.fennora.sytaren.common.base.ImDispatcher;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.MapSwitchManager;
import net.fennora.sytaren.common.base.MediaProjectService;
import net.fennora.sytaren.common.base.ProjectionType;
import net.fennora.sytaren.common.base.SplitMirrorManager;
import net.fennora.sytaren.common.base.WifiDirectConnectHelper;
import net.fennora.sytaren.common.base.WifiDirectService;
import net.fennora.sytaren.common.base.mirror.DialogFactory;
import net.fennora.sytaren.common.base.mirror.Layer;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.MirrorBasePresentation;
import net.fennora.sytaren.common.base.mirror.MirrorStandardDialog;
import net.fennora.sytaren.common.base.mirror.VirtualWrcAction;
import net.fennora.sytaren.common.bluetoothpair.AutoPairCover;
import net.fennora.sytaren.common.bluetoothpair.BluetoothAutoLinkHelper;
import net.fennora.sytaren.common.database.dao.SettingsDao;
import net.fennora.sytaren.common.debug.DebugManager;
import net.fennora.sytaren.common.dialog.VirtualDialogFactory;
import net.fennora.sytaren.common.dialog.VirtualShadeFactory;
import net.fennora.sytaren.common.dialog.VirtualToastFactory;
import net.fennora.sytaren.common.eventbus.EventCenter;
import net.fennora.sytaren.common.field.Motion;
import net.fennora.sytaren.common.field.NewMotion;
import net.fennora.sytaren.common.ftp.OtaManager;
import net.fennora.sytaren.common.inter.BackMirrorEditListener;
import net.fennora.sytaren.common.inter.CoverInputView;
import net.fennora.sytaren.common.inter.ProActionListener;
import net.fennora.sytaren.common.orientation.ChangeOrientationHandle;
import net.fennora.sytaren.common.utils.CToast;
import net.fennora.sytaren.common.utils.CheckFrontAppUtils;
import net.fennora.sytaren.common.utils.PhoneListenerUtils;
import net.fennora.sytaren.common.utils.SpeechTextUtils;
import net.fennora.sytaren.common.view.BaseCoverLayout;
import net.fennora.sytaren.common.view.MirrorSafeDriveDialog;
import net.fennora.sytaren.common.view.SafeDriverDialogInterface;
import net.fennora.sytaren.common.voice.record.RecordManager;
import net.fennora.sytaren.common.voice.record.Recorder;
import net.fennora.sytaren.config.KeyConfig;
import net.fennora.sytaren.ec.EcManager;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.ec.bluetooth.BluetoothConnectManager;
import net.fennora.sytaren.ec.bluetooth.IBluetoothConnectManager;
import net.fennora.sytaren.ecsocksserver.Socks5Manager;
import net.fennora.sytaren.fragment.WifiDirectConnectFragment;
import net.fennora.sytaren.fragment.WifiDirectErrorFragment;
import net.fennora.sytaren.group.GroupManagerBridge;
import net.fennora.sytaren.home.HomeWrcManager;
import net.fennora.sytaren.im.fragment.ImMainNewFragment;
import net.fennora.sytaren.im.mirror.MirrorTalkieCreateOrJoinGroupLayer;
import net.fennora.sytaren.im.mirror.mirrorview.RoomListLayer;
import net.fennora.sytaren.im.utils.CommonEventReceiver;
import net.fennora.sytaren.im.utils.ShareImRoomUtil;
import net.fennora.sytaren.im.view.ImTalkingPopup;
import net.fennora.sytaren.mapengine.MapEngineController;
import net.fennora.sytaren.mirror.MirrorNativeMusicCard;
import net.fennora.sytaren.mirror.VirtualMapPresentation;
import net.fennora.sytaren.mirror.presenter.BaiduMapPresenter;
import net.fennora.sytaren.mirror.vm.VmFlowManager;
import net.fennora.sytaren.music.data.model.AudioAlbum;
import net.fennora.sytaren.music.data.source.local.QPlayController;
import net.fennora.sytaren.music.manager.MusicPlaying;
import net.fennora.sytaren.music.manager.MusicPlayingManager;
import net.fennora.sytaren.music.speech.dispatcher.XmlyMusicDispatcher;
import net.fennora.sytaren.music.ui.mirror.layer.LocalMusicFragmentLayer;
import net.fennora.sytaren.music.ui.mirror.layer.QQMusicFragmentLayer;
import net.fennora.sytaren.music.ui.mirror.xmly.main.XmlyMainLayer;
import net.fennora.sytaren.music.ui.mirror.xmly.main.XmlyMusicFragmentLayer;
import net.fennora.sytaren.music.utils.KeywordTrack;
import net.fennora.sytaren.music.view.CustomAuthListener;
import net.fennora.sytaren.music.xmly.XMLYSsoHandler;
import net.fennora.sytaren.navi.driver.RouteSelectDriver;
import net.fennora.sytaren.navi.fragment.AMapFragment;
import net.fennora.sytaren.navi.fragment.NavigationMapFragment;
import net.fennora.sytaren.navi.helper.TextChatHelper;
import net.fennora.sytaren.navi.layer.AMapLayer;
import net.fennora.sytaren.navi.layer.MirrorTalkActionManager;
import net.fennora.sytaren.navi.layer.NaviLayer;
import net.fennora.sytaren.navi.layer.driver.MirrorFollowDriver;
import net.fennora.sytaren.navi.layer.driver.MirrorSearchNewDriver;
import net.fennora.sytaren.navi.presenter.NaviDataManager;
import net.fennora.sytaren.navi.state.NavigationPage;
import net.fennora.sytaren.navi.state.NavigationStopType;
import net.fennora.sytaren.navi.utils.NavigationUtil;
import net.fennora.sytaren.permission.CheckingPermission;
import net.fennora.sytaren.permission.CheckingPermissionEntityUtils;
import net.fennora.sytaren.qr.HWQrFragment;
import net.fennora.sytaren.sdk.ECSDKService;
import net.fennora.sytaren.sdk_communication.C2P.ECP_C2P_CLIENT_INFO;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.sdk_communication.SDP.SdpBluetoothUtil;
import net.fennora.sytaren.speech.SpeechFragment;
import net.fennora.sytaren.speech.SpeechMultiFragment;
import net.fennora.sytaren.speech.controller.VoiceController;
import net.fennora.sytaren.speech.engine.EngineManager;
import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.presenter.MVWPresenter;
import net.fennora.sytaren.speech.presenter.VoiceStateProxy;
import net.fennora.sytaren.speech.task.VoiceHelperTask;
import net.fennora.sytaren.system.bridge.UserSettingInterfaceImpl;
import net.fennora.sytaren.system.fragment.personal.HUDMainFragment;
import net.fennora.sytaren.system.fragment.personal.WrcMainFragment;
import net.fennora.sytaren.system.pay.CustomChargeManger;
import net.fennora.sytaren.system.utils.ShareHelperImpl;
import net.fennora.sytaren.test.JacocoInstrumentation;
import net.fennora.sytaren.thirdapp.ui.mirror.MirrorManagerAppNewLayer;
import net.fennora.sytaren.utils.AdbGuideManager;
import net.fennora.sytaren.utils.AppInfoUtil;
import net.fennora.sytaren.utils.BleConnectHelper;
import net.fennora.sytaren.utils.ChannelUtil;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.ConnectHelper;
import net.fennora.sytaren.utils.DangerPermissionCheckHelper;
import net.fennora.sytaren.utils.DeviceHelper;
import net.fennora.sytaren.utils.FloatWindowOnBackgroudManager;
import net.fennora.sytaren.utils.KeyboardStatus;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.MiUiAdapterUtils;
import net.fennora.sytaren.utils.NetUtils;
import net.fennora.sytaren.utils.OpenAndSafeDriveAppState;
import net.fennora.sytaren.utils.OrientationManager;
import net.fennora.sytaren.utils.PermissionCheck;
import net.fennora.sytaren.utils.PermissionRequestManager;
import net.fennora.sytaren.utils.SpUtil;
import net.fennora.sytaren.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reads and writes inherited state (mCoverRoot, mCurrentDialog, _mDisplayArea, isStop,
 * bleAutoConnectCallBack). When Config.isSdk() is false, onDestroy ends the whole process, so in
 * that build this activity's lifetime bounds the app's.
 */
public class EcActivity extends HomeBaseActivity {

    private static final String TAG = "EcActivity";

    /**
     * Page code read from the KEY_EC_PAGE extra of an INTENT_ACTION_EC_PAGE intent; processIntent
     * ignores every other value. Example: action INTENT_ACTION_EC_PAGE with KEY_EC_PAGE = 3 opens
     * MirrorNativeMusicCard with KEY_BACK_FINISH set to true.
     */
    public static final int EC_PAGE_MUSIC = 3;
    public static final String KEY_EC_PAGE = "KEY_EC_PAGE";

    public static final String INTENT_ACTION_EC_PAGE = "android.intent.action.EC_PAGE";
    /**
     * Either PhonePalaceGridRoot or PhoneStandardRoot, chosen once in onCreate. Methods that
     * forward to it null-check it first, and the map helpers and refreshOnNewIntent act only when
     * it is a PhoneStandardRoot.
     */
    private IPhoneRoot phoneRoot;

    /**
     * Non-null while a login authorization is pending. loginXmly starts one only when this is
     * null, and onActivityResult forwards results to it. The login success and failure events and
     * onNewIntent set it back to null; a projection disconnect sends it a cancel result but leaves
     * it set.
     */
    private XMLYSsoHandler ssoHandler;
    /**
     * Main-looper handler for the start-up check chain. It is created in onCreate before
     * showAdapterForMiui13 uses it, and nulled in onDestroy so the chain methods stop posting.
     */
    private InitHandler initHandler;
    /**
     * One-shot flags that start true and are set false once their voice tip has played: this one
     * for the continue-navigation tip on projection disconnect, the next for the switch-to-front
     * tip in onStop. Nothing in this class sets them back to true, so each tip plays at most once
     * per activity instance.
     */
    private AtomicBoolean navigateTipPending = new AtomicBoolean(true);
    private AtomicBoolean stopTipPending = new AtomicBoolean(true);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long start = System.currentTimeMillis();
        StatusBarUtil.StatusBarLightMode(this);
        // The debug flag selects the grid root instead of the standard root. Only the standard
        // root supports the map helpers and the refresh done in onNewIntent.
        if (DebugManager.get().isAllowPhoneIntoPxsj()) {
            L.d(TAG, "onCreate: isAllowPhoneIntoPxsj PhonePalaceGridRoot");
            phoneRoot = new PhonePalaceGridRoot(this);
        } else {
            L.d(TAG, "onCreate: not AllowPhoneIntoPxsj PhoneStandardRoot");
            phoneRoot = new PhoneStandardRoot(this);
        }
        // The root's view becomes both the content view and _mDisplayArea, and phoneRoot.onCreate
        // runs only after it is attached. mCoverRoot is looked up after this because findViewById
        // needs the content view in place.
        setContentView(_mDisplayArea = phoneRoot.getView());
        phoneRoot.onCreate();
        PreInit.initLaterInitItems();
        mCoverRoot = findViewById(R.id.layout_cover);
        // Must exist before showAdapterForMiui13 runs at the end of onCreate, because that
        // listener posts CHECK_INIT_RECORDER_PERMISSION through initHandler without a null check.
        initHandler = new InitHandler(Looper.getMainLooper(), this);
        hideBottomUIMenu();
        IBaseActivityImpl.getInstance(this).setActivity(this);
        HomeWrcManager.setWrcKeyListener(this);

        PhoneListenerUtils.getInstance(this).addPhoneListener(this);

        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated call from throwing; onDestroy unregisters behind the same kind of guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // 통신연결중 커버
        if (PXCService.getInstance(this).getPXCForCar().isConnecting()) {
            // When the car link is already up at creation, the cover is shown only in cover mode,
            // but the car screen is set up in either mode, the same call onPXCConnectStateChange
            // makes on a later link change.
            if (PXCService.getInstance(this).getPXCForCar().isCoverMode()) {
                showCover("onCreate");
            }
            showCarScreen(true);
        }
        showAdapterForMiui13();

        // Checked 300 ms after creation: it returns early when finishing, when there is no cover
        // root, or while projection is connected, and otherwise only logs.
        CBThreadPoolExecutor.runOnMainThread(() -> {
            if (isFinishing() || mCoverRoot == null || MediaProjectService.getInstance().isProjectionConnected()) {
                return;
            }
            L.d(TAG, "dismissCoverLayout: false");
        }, 300L);

        // Launch intents take the same path as onNewIntent, with isFromNewIntent false so the
        // first-launch layer setup inside processIntent runs.
        processIntent(getIntent(), false);

        //ble 启动还原热点
        if (BleNetHelper.get().isNeedBuildApOnAppStart() && !TextUtils.isEmpty(BleNetHelper.get().getPreApSsid())) {
            BleNetHelper.get().buildNetUsePhoneAp();
        }
        L.d(TAG, "onCreate() cost: " + (System.currentTimeMillis() - start));
    }

    /**
     * Dispatches an intent in stages: invite URIs, a direct search request and an unsupported
     * group start end it early; first-launch layer setup runs only when isFromNewIntent is false;
     * then the action string picks a page. Because of the try/finally, the cover-mode background
     * check runs after every early return too, and with no catch an exception still propagates
     * after it.
     */
    private void processIntent(Intent intent, boolean isFromNewIntent) {
        L.d(TAG, "isFromNewIntent:" + isFromNewIntent);
        try {
            if (intent != null) {
                String scheme = intent.getScheme();
                // Invite links need a data URI and one of the two schemes, compared
                // case-insensitively. Without network the invite is dropped silently, and in both
                // cases nothing else in the intent is handled.
                if (intent.getData() != null && ("mideto".equalsIgnoreCase(scheme) || "edriveneutral".equalsIgnoreCase(scheme))) {
                    if (NetUtils.isOpenNetWork(EcActivity.this)) {
                        ShareImRoomUtil.getInstance().processInviteFromUri(EcActivity.this, intent);
                    }
                    return;
                }

                Layer layer = LayerManager.get().getTop();

                // The extra must carry its own key name as its value. Any running navigation is
                // stopped first; if a map layer is on top a search driver is added to it after 300
                // ms, otherwise all layers are replaced by a new AMapLayer in search mode after
                // 200 ms.
                if (NaviBridge.getImpl().enableNavi() && "DIRECT_SEARCH_AMAP".equals(intent.getStringExtra("DIRECT_SEARCH_AMAP"))) {
                    if (NaviDataManager.isOnNavigation()) {
                        NaviDataManager.get().stopNavigation(NavigationPage.HOME_WIDGET, NavigationStopType.CLICK);
                    }
                    if (layer instanceof AMapLayer) {
                        CBThreadPoolExecutor.runOnMainThread(() -> {
                            addMirrorSearchDriver(layer);
                        }, 300);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt(AMapLayer.KEY_TYPE, AMapLayer.TYPE_SEARCH);
                        CBThreadPoolExecutor.runOnMainThread(() -> {
                            replaceWithAMapLayer(bundle);
                        }, 200);
                    }
                    return;
                } else if (NaviBridge.getImpl().enableBaidu() && !(layer instanceof GroupMapLayer) && !(layer instanceof MirrorTalkieCreateOrJoinGroupLayer)) {
                    if (Config.isSdk() && !KeyConfig.sdkConfig().supportGroup()) {
                        L.d(TAG, "not support groupTalk");
                        return;
                    }
                    if ("ec_group".equals(intent.getStringExtra("DIRECT_START")) && KeyConfig.sdkConfig().isDirectStartTalkie()) {
                        // The extra is removed before acting, so the same Intent object, which
                        // getIntent keeps, cannot open the group page a second time. A connected
                        // group opens the group map and reloads its list; otherwise the
                        // create-or-join layer is shown.
                        intent.removeExtra("DIRECT_START");
                        if (GroupManagerBridge.getInstance().isGroupConnected()) {
                            LayerManager.get().add(new GroupMapLayer());
                            GroupInfoController.get().onGroupListLoaded();
                        } else {
                            LayerManager.get().add(new MirrorTalkieCreateOrJoinGroupLayer());
                        }
                    }
                }

                String action = intent.getAction();
                // Intents from other apps: the VIEW action or the navi action. They skip the map
                // boot below and are routed to navigateFromIntent in the action dispatch.
                boolean isFromOtherImpl = Intent.ACTION_VIEW.equals(action) || "net.fennora.sytaren.navi".equals(action);

                // First-launch setup only, since onNewIntent passes true. Example: a cold start
                // with DIRECT_START = "ec_sdk_talk" while in a room adds AMapLayer with Type 5;
                // outside a room it adds RoomListLayer; both bundles carry DIRECT_START.
                if (!isFromNewIntent) {
                    Bundle bundle = new Bundle();
                    if (NaviBridge.getImpl().enableNavi()) {
                        if (KeyConfig.sdkConfig().isDirectStartTalkie() && "ec_sdk_talk".equals(intent.getStringExtra("DIRECT_START"))) {
                            boolean isInRoom = ImDispatcher.get().getCurrentRoom() != null;
                            L.d(TAG, "isInRoom:" + isInRoom);
                            bundle.putString("DIRECT_START", "ec_sdk_talk");
                            if (isInRoom) {
                                bundle.putInt("Type", 5);
                                LayerManager.get().add(new AMapLayer(), bundle);
                            } else {
                                LayerManager.get().add(new RoomListLayer(), bundle);
                            }
                        } else if (KeyConfig.get().supportMotoHome() && !isFromOtherImpl) {
                            // 지도 부팅
                            intent.removeExtra("DIRECT_START");
                            if (NaviDataManager.isOnNavigation()) {
                                LayerManager.get().add(new NaviLayer(), bundle);
                            } else {
                                LayerManager.get().add(new AMapLayer(), bundle);
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(action)) {
                    if ("net.fennora.sytaren.action.home".equals(action)) {
                        int action_code = intent.getIntExtra("action_code", -1);
                        int ori_guid_code = intent.getIntExtra("ori_guid_code", -1);
                        // The codes are compared as they arrive; -1 is the default for an absent
                        // extra, so a missing action_code does not match -95. After the center-key
                        // broadcast, a SpeechFragment on top ends processing here.
                        if (action_code == -95) {
                            sendBroadcast(new Intent("action_click_center_key"));
                            if (ActivityBridge.getImpl().getTopFragment() instanceof SpeechFragment) {
                                return;
                            }
                        } else if (ori_guid_code == 10000) {
                            // back2Home runs only when the intent arrives through onNewIntent.
                            if (isFromNewIntent) {
                                back2Home();
                            }
                        } else {
                            String addr = intent.getStringExtra("address");
                            L.p(TAG, "onNewIntent()->>>address:" + addr + ",isFromNewIntent:" + isFromNewIntent);
                        }
                    } else if (isFromOtherImpl) {
                        MobclickAgent.onAction(NewMotion.GLOBAL_CLICK, Motion.NAVI_FROM_OTHERS_APP.toString());
                        // Both branches reach navigateFromIntent with popAll = !isFromNewIntent,
                        // because navigateFromNewIntent inverts its flag the same way; during a
                        // running navigation the call is only delayed by 600 ms.
                        if (NaviDataManager.isOnNavigation()) {
                            CBThreadPoolExecutor.runOnMainThread(() -> navigateFromNewIntent(intent, isFromNewIntent), 600);
                        } else {
                            navigateFromIntent(intent, !isFromNewIntent);
                        }
                    } else if ("net.fennora.sytaren.speech".equals(action)) {
                        VoiceBridge.getImpl().showSpeechDialog(-1, 16, null);
                        MobclickAgent.onAction(NewMotion.GLOBAL_WRC_CLICK, Motion.HOME_MENU_CLICK_VOICE_Y.toString());
                    } else if ("net.fennora.sytaren.action.c2p".equalsIgnoreCase(action)) {
                        int type = intent.getIntExtra("type", -1);
                        // -1 is the default for a missing type extra, so the speech dialog opens
                        // only when the caller sent a type.
                        if (type != -1) {
                            VoiceBridge.getImpl().showSpeechDialog(type, 8, null);
                        }
                    } else if (INTENT_ACTION_EC_PAGE.equals(action)) {
                        int targetPage = intent.getIntExtra(KEY_EC_PAGE, -1);
                        if (targetPage == EC_PAGE_MUSIC) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("KEY_BACK_FINISH", true);
                            MirrorNativeMusicCard.topClick(bundle, true);
                        }
                    }
                }
            }
        } finally {
            // In cover mode with nothing to show, send EC back to the background
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The switch happens only when all hold: projection connected, cover mode, a DA
                // product that is connecting, not a true mirror, no voice result waiting for a
                // layer, isNotOpenApp, and no layers at all. Example: a launch that added a map
                // layer leaves the count at 1, so the app stays in front.
                PXCForCar pxcForCar = PXCService.getInstance(this).getPXCForCar();
                if (MediaProjectService.getInstance().isProjectionConnected() && pxcForCar.isCoverMode()) {
                    boolean trueMirror = MediaProjectService.getInstance().isTrueMirror();
                    boolean isNeedSwitch = pxcForCar.isDAProduct() &&
                            pxcForCar.isConnecting() && !trueMirror && !VoiceStateProxy.get().isWaitToLayer()
                            && isNotOpenApp();
                    L.d(TAG, "isWaitToLayer = " + VoiceStateProxy.get().isWaitToLayer());
                    if (isNeedSwitch) {
                        if (LayerManager.get().getLayerCount() == 0) {
                            pxcForCar.switchEc2Background("processIntent--getLayerCount =0 ");
                        }
                    }
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter eventCenter) {
        // Each branch matches one event code, and a null event falls through every branch. The
        // cover branches act only while a CoverInputView is the cover's top view: no result sends
        // null data, choices send the list.
        if (eventCenter != null && eventCenter.getEventCode() == EventCenter.CODE_COVER_NO_RESULT) {
            if (mCoverRoot != null) {
                if (mCoverRoot.getTopView() instanceof CoverInputView) {
                    mCoverRoot.sendDatas(null);
                }
            }
        } else if (eventCenter != null && eventCenter.getEventCode() == EventCenter.CODE_COVER_CHOICES) {
            if (eventCenter.getData() != null) {
                // The data must be an ArrayList<String>; the cast is unchecked, so the element
                // type is not verified here.
                ArrayList<String> inputText = (ArrayList<String>) eventCenter.getData();
                if (mCoverRoot != null) {
                    if (mCoverRoot.getTopView() instanceof CoverInputView) {
                        mCoverRoot.sendDatas(inputText);
                    }
                }
            }
        } else if (eventCenter != null && eventCenter.getEventCode() == EventCenter.CODE_COVER_INPUT) {
            if (eventCenter.getData() instanceof BackMirrorEditListener) {
                BackMirrorEditListener listener = (BackMirrorEditListener) eventCenter.getData();
                if (mCoverRoot != null) {
                    if (mCoverRoot.getTopView() instanceof CoverInputView) {
                        // When the same input view is already on top only the soft keyboard is
                        // reopened. Otherwise the listener is pushed as a new input page, also
                        // when the top view is not an input view.
                        if (((CoverInputView) mCoverRoot.getTopView()).getInputId() == listener.getViewId()) {
                            mCoverRoot.showSoftInput();
                            return;
                        }
                    }
                    mCoverRoot.addToInput(listener);
                }
            }
        } else if (eventCenter != null && eventCenter.getEventCode() == EventCenter.CODE_COVER_BACK) {
            if (mCoverRoot != null) {
                // Back from the input page returns to the cover only while projecting; in any
                // other page the back event is ignored.
                if (MediaProjectService.getInstance().isProjectionConnected()
                        && mCoverRoot.getTopPageType() == BaseCoverLayout.CoverPageType.PAGE_INPUT) {
                    mCoverRoot.addToCover();
                } else {
                    L.d(TAG, "skip hide softInput, when not in input page !");
                }
            }
        } else if (eventCenter != null && eventCenter.getEventCode() == XmlyMainLayer.XMLY_LOGIN) {
            L.d(TAG, "onEventMainThread: XMLY_LOGIN");
            // Login requests are dropped without network or while finishing; the event data is the
            // login action string that CustomAuthListener receives.
            if (!NetUtils.isOpenNetWork(getApplicationContext())) {
                return;
            }
            if (!this.isFinishing()) {
                loginXmly(((String) eventCenter.getData()));
            }
        } else if (eventCenter != null && eventCenter.getEventCode() == CustomAuthListener.XMLY_LOGIN_SUCCESS) {
            L.d(TAG, "onEventMainThread: XMLY_LOGIN_SUCCESS");
            // After a successful login during split mirroring with the app started, the app is
            // moved back to the background. ssoHandler is cleared so the next login request can
            // start.
            boolean isRunningEc = ActivityStackManager.getInstance().isAppStarted();
            if (SplitMirrorManager.getInstance().onMirroring() && isRunningEc) {
                CheckFrontAppUtils.moveToBackGround("XMLY_LOGIN_SUCCESS");
            }
            ssoHandler = null;
            String data = (String) eventCenter.getData();
            // Data matching XmlyMusicDispatcher.mItemXmly is a voice item and goes to
            // KeywordTrack, skipping the playback replay and layer refresh below.
            if (!TextUtils.isEmpty(data) && XmlyMusicDispatcher.mItemXmly.matcher(data).find()) {
                KeywordTrack.asrXmlyItem(data);
                return;
            }
            MusicPlaying mPlaying = MusicPlayingManager.get().getMusicPlaying();
            if (mPlaying != null) {
                AudioAlbum audio = mPlaying.getPlayingAudioAlbum();
                L.d(TAG, "eventData = " + eventCenter.getData());
                // The data names the player button that started the login, and that action is
                // replayed, but only when the playing album's source is "xmly" or "radio".
                // "xmly_login_none" replays nothing.
                if (audio != null && ("xmly".equals(audio.getSource()) || "radio".equals(audio.getSource()))) {
                    if (eventCenter.getData().equals("xmly_login_playpause")) {
                        mPlaying.playPauseOrResume("BTN_CLICK");
                    } else if (eventCenter.getData().equals("xmly_login_next")) {
                        mPlaying.playNext("BTN_CLICK");
                    } else if (eventCenter.getData().equals("xmly_login_pre")) {
                        mPlaying.playPrev("BTN_CLICK");
                    } else if (eventCenter.getData().equals("xmly_login_none")) {

                    }
                }
            }
            // The login state is refreshed only when the top layer is XmlyMusicFragmentLayer and
            // its own inner top layer is XmlyMainLayer.
            Layer baseLayer = LayerManager.get().getTop();
            if (baseLayer instanceof XmlyMusicFragmentLayer) {
                XmlyMusicFragmentLayer fragmentLayer = (XmlyMusicFragmentLayer) baseLayer;
                Layer streamLayer = fragmentLayer.getFragmentLayerManager().getTop();
                if (streamLayer instanceof XmlyMainLayer) {
                    XmlyMainLayer mainLayer = (XmlyMainLayer) streamLayer;
                    mainLayer.refreshStatus();
                }
            }
        } else if (eventCenter != null && eventCenter.getEventCode() == CustomAuthListener.XMLY_LOGIN_FAILED) {
            L.d(TAG, "onEventMainThread: XMLY_LOGIN_FAILED");
            ssoHandler = null;
            boolean isRunningEc = ActivityStackManager.getInstance().isAppStarted();
            if (SplitMirrorManager.getInstance().onMirroring() && isRunningEc) {
                CheckFrontAppUtils.moveToBackGround("XMLY_LOGIN_FAILED");
            }
        } else if (eventCenter != null && eventCenter.getEventCode() == 1601) {
            // The data of this event must be an Intent. It is navigated with popAll false, so no
            // fallback map layer is added when the target is missing or unusable.
            navigateFromIntent((Intent) eventCenter.getData(), false);
        }
    }

    /**
     * The caller must pass an AMapLayer; the cast is not checked here. The search driver starts
     * with an empty bundle.
     */
    private static void addMirrorSearchDriver(final Layer layer) {
        Bundle bundle = new Bundle();
        AMapLayer aMapLayer = (AMapLayer) layer;
        aMapLayer.addDriver(new MirrorSearchNewDriver(), bundle);
    }

    private static void replaceWithAMapLayer(final Bundle bundle) {
        AMapLayer layer = new AMapLayer();
        LayerManager.get().replaceAll(layer, bundle);
    }

    /**
     * Fixed 500 ms delay on the main thread, used by loginXmly when the activity is not yet
     * showing.
     */
    private static void runOnMainDelayed(Runnable runnable) {
        CBThreadPoolExecutor.runOnMainThread(runnable, 500);
    }

    /**
     * Starts a login only when none is pending, so repeated requests while one runs are ignored.
     * The app is brought to the front first. If already showing, authorization runs at once;
     * otherwise it waits for the next resume to finish, with 5500 passed as that wait, plus 500 ms
     * from runOnMainDelayed.
     */
    private void loginXmly(String login_action) {
        L.d(TAG, "loginXmly: login_action:" + login_action);
        if (ssoHandler == null) {
            switchForegroundIfOnBackground();
            Runnable runnable = () -> authorizeXmly(login_action);
            if (isShowing()) {
                runnable.run();
            } else {
                runOnceOnResumeFinishedDelay(() -> runOnMainDelayed(runnable), 5500);
            }
        }
    }

    /**
     * ssoHandler is assigned before authorize so onActivityResult can route the result back. A
     * code of -1 shows the network toast; the handler stays set until a login result event or
     * onNewIntent clears it.
     */
    private void authorizeXmly(String login_action) {
        ssoHandler = new XMLYSsoHandler();
        int code = ssoHandler.authorize(this, new CustomAuthListener(login_action));
        if (code == -1) {
            CToast.show(R.string.stander_network_avoid);
        }
    }

    /**
     * Reached through shortCutStartSpecialFragment. Home clears layers and fragments through
     * back2Home; music reopens the music page unless MusicPlayingFragment is on top, then tries to
     * resume playback.
     */
    private void dispatchPageCode(int page) {
        BaseFragment top = ActivityBridge.getImpl().getTopFragment();
        if (page == PhoneStandardRoot.PAGE_HOME) {
            back2Home();
        } else if (page == PhoneStandardRoot.PAGE_MUSIC) {
            if (top == null || !"MusicPlayingFragment".equalsIgnoreCase(top.getSelfTag())) {
                popAndExecutePage(page);
            }
            MusicPlaying mPlaying = MusicPlayingManager.get().getMusicPlaying();
            if (mPlaying != null) {
                // Resume is skipped for the "qplay" type when its player app is missing or the
                // network is off, the latter with a toast. It is also skipped while the bluetooth
                // cover shows, though getAudioInfoList still runs.
                if (TextUtils.equals(mPlaying.getCurrentMusicType(), "qplay") && !QPlayController.isQQMusicInstalled(this)) {
                    L.w(TAG, "qq music not install");
                    return;
                }
                if (!NetUtils.isOpenNetWork(this) && TextUtils.equals(mPlaying.getCurrentMusicType(), "qplay")) {
                    CToast.show(R.string.stander_network_avoid);
                    return;
                }
                mPlaying.getAudioInfoList();
                if (!BluetoothAutoLinkHelper.getInstance().isShowBluetoothCover()) {
                    mPlaying.playResume("ECP_EVENT");
                }
            }
        } else if (page == 4 || (page == PhoneStandardRoot.PAGE_NAVI
                ? top == null || !"AMapFragment".equalsIgnoreCase(top.getSelfTag()) && !"NavigationMapFragment".equalsIgnoreCase(top.getSelfTag())
                : page != 3)) {
            // Reached when page is 4, or page is PAGE_NAVI with neither AMapFragment nor
            // NavigationMapFragment on top, or page is any other value except 3. Example:
            // PAGE_NAVI with AMapFragment on top does nothing, so the open map keeps its state.
            popAndExecutePage(page);
        }
    }

    /**
     * Clears the whole fragment stack before asking the root to show the page.
     */
    private void popAndExecutePage(int page) {
        popAllFragments();
        if (phoneRoot != null) {
            phoneRoot.onExecuteAppPage(page);
        }
    }

    private static void popAllFragments() {
        ActivityBridge.getImpl().popAllFragment();
    }

    /**
     * The socket service is started before the binds. The RV20 and RV10 update checks run on the
     * pool 5 seconds later, off the main thread.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        PackageServiceBridge.getImpl().startSocketService();
        PackageServiceBridge.getImpl().bindSocketService();
        PackageServiceBridge.getImpl().bindPackageService();
        CBThreadPoolExecutor.getThreadPoolExecutor().executeDelay(EcActivity::checkRvUpdates, 5000);
    }

    private static void checkRvUpdates() {
        PackageServiceBridge.getImpl().checkRV20Update();
        PackageServiceBridge.getImpl().checkRV10Update();
    }

    //------------------------------Shortcut Modes-----------------------------------
    @Override
    public void shortCutStartFragment(int type) {
        // 调用 EC 功能
        L.d(TAG, "shortCutStartFragment() type:" + type);
        // Type 126 goes straight to the root, with no link or fragment handling. Other types
        // depend on the link: with a connecting DA product or a cover link, the car presentation
        // gets the first chance to show the page.
        if (type == 126) {
            if (phoneRoot != null) {
                phoneRoot.onExecuteAppPage(type);
            }
            return;
        }
        PXCForCar pxcForCar = PXCService.getInstance(this).getPXCForCar();
        L.d(TAG, "isCoverConnecting = " + isCoverConnecting() + ",this = " + this);
        // isCoverConnecting is true whenever Config.isLHU() holds, so an LHU config takes this
        // branch for every type except 126.
        if (pxcForCar.isDAProduct() && pxcForCar.isConnecting() || isCoverConnecting()) {
            MirrorBasePresentation presentation = getPresentation();
            L.d(TAG, "presentation = " + presentation);
            if (presentation != null) {
                L.d(TAG, "presentation isShowing: " + presentation.isShowing());
            }
            // When no presentation exists or it declines the page, home switches the app to its
            // main page; other pages bring the app to the front and retry the whole method 500 ms
            // later through ShortCutRunnable.
            if (presentation == null || !presentation.toSlaverPage(type)) {
                if (type == PhoneStandardRoot.PAGE_HOME) {
                    pxcForCar.switchEc2MainPage("shortCutStartFragment:SlaverPage.PAGE_HOME");
                } else {
                    if (pxcForCar.isConnecting()) {
                        pxcForCar.switchEc2Front("shortCutStartFragment: " + type);
                        CBThreadPoolExecutor.getThreadPoolExecutor().executeDelay(new ShortCutRunnable(type), 500);
                    } else {
                        L.d(TAG, "pxcForCar is not Connecting");
                    }
                }
            }
        } else {
            // Without a car link, while data is received, or in the foreground state, the page
            // opens at once on a cleared fragment stack. Otherwise the app is brought to front and
            // the call repeats after 500 ms; when runOnAlraRen runs a retry that finds the same
            // state, it schedules another the same way.
            if (!pxcForCar.isConnecting() || MediaProjectService.isDataReceiving() || pxcForCar.isForegroundState()) {
                popAllFragments();
                if (phoneRoot != null) {
                    phoneRoot.onExecuteAppPage(type);
                }
            } else {
                pxcForCar.switchEc2Front(" shortCutStartFragment " + type + ",not mirroring");
                CBThreadPoolExecutor.getThreadPoolExecutor().executeDelay(new ShortCutRunnable(type), 500);
            }
        }
    }

    /**
     * Retries shortCutStartFragment for one page type, run through
     * OpenAndSafeDriveAppState.runOnAlraRen.
     */
    private class ShortCutRunnable implements Runnable {
        private final int pageType;

        public ShortCutRunnable(int pageType) {
            this.pageType = pageType;
        }

        private void startFragment() {
            shortCutStartFragment(pageType);
        }

        @Override
        public void run() {
            OpenAndSafeDriveAppState.getInstance().runOnAlraRen(this::startFragment);
        }
    }

    /**
     * dispatchPageCode reads and changes fragments and views, so it is posted to the UI thread.
     */
    @Override
    public void shortCutStartSpecialFragment(int page) {
        runOnUiThread(()-> dispatchPageCode(page));
    }

    /**
     * Every path returns -1. The guards run in order and the first match ends the key: a ringing
     * or outgoing call, a danger-permission fragment (spoken prompt), the bluetooth cover (spoken
     * prompt), a showing VirtualWrcAction presentation that consumes the key, the talking popup
     * (dismissed), an open dialog, and a speech fragment on top (popped). The other key handlers
     * repeat this chain.
     */
    @Override
    public int onCenterKey(int keyAction) {
        L.d(TAG, "onCenterKey() action:" + keyAction + " isShowing:" + isShowing());
        if (isPhonecoming() || isAnswering()) {
            return -1;
        }

        if (ActivityBridge.getImpl().isTopDangerFragment()) {
            DangerPermissionCheckHelper.showTTSForPermission("onCenterKey");
            return -1;
        }

        BluetoothAutoLinkHelper bluetoothAutoLinkHelper = BluetoothAutoLinkHelper.getInstance();
        if (bluetoothAutoLinkHelper.isShowBluetoothCover()){
            bluetoothAutoLinkHelper.showTTSForBlueTooth("onCenterKey");
            return -1;
        }

        MirrorBasePresentation presentation = IBaseActivityImpl.getInstance(this).getPresentation();
        if (presentation instanceof VirtualWrcAction) {
            if (presentation.isShowing() && ((VirtualWrcAction) presentation).onCenterKey(keyAction)) {
                return -1;
            }
        }

        if (ImTalkingPopup.isTalkingPopupShowing()) {
            ImTalkingPopup.destroy();
            return -1;
        }
        if (mCurrentDialog != null && mCurrentDialog.isShowing()) {
            return -1;
        }
        if (isShowing()) {
            BaseFragment current = ActivityBridge.getImpl().getTopFragment();
            if (current instanceof SpeechFragment || current instanceof SpeechMultiFragment) {
                ActivityBridge.getImpl().popAllSpeechFragment();
                return -1;
            }
        }
        // In cover mode with a link but no projection, the key only brings the app to the front.
        // Otherwise a showing app pops all fragments or, with none open, switches to the map; a
        // hidden app is brought forward.
        PXCForCar pxcForCar = PXCService.getInstance(getApplicationContext()).getPXCForCar();
        if (pxcForCar.isConnecting() && pxcForCar.isCoverMode() && !MediaProjectService.getInstance().isProjectionConnected()) {
            pxcForCar.switchEc2Front(" onCenterKey ");
        } else {
            if (isShowing()) {
                if (ActivityBridge.getImpl().getTopFragment() != null) {
                    ActivityBridge.getImpl().popAllFragment();
                } else {
                    MapSwitchManager.get().toMap();
                }
            } else {
                switchForegroundIfOnBackground();
            }
        }
        return -1;
    }

    /**
     * Every path returns false. Same guard chain as onCenterKey with one more step: without a car
     * link the key speaks a prompt and stops before the presentation is asked.
     */
    @Override
    public boolean onLeftUpKey(int keyAction) {
        L.d(TAG, "onLeftUpKey() action:" + keyAction + " isShowing:" + isShowing());
        if (isPhonecoming() || isAnswering()) {
            return false;
        }

        if (ActivityBridge.getImpl().isTopDangerFragment()) {
            DangerPermissionCheckHelper.showTTSForPermission("onLeftUpKey");
            return false;
        }

        BluetoothAutoLinkHelper bluetoothAutoLinkHelper = BluetoothAutoLinkHelper.getInstance();
        if (bluetoothAutoLinkHelper.isShowBluetoothCover()){
            bluetoothAutoLinkHelper.showTTSForBlueTooth("onLeftUpKey");
            return false;
        }

        PXCForCar pxcForCar = PXCService.getInstance(getApplicationContext()).getPXCForCar();
        if (!pxcForCar.isConnecting()) {
            VoiceBridge.getImpl().tts(1, getString(R.string.please_use_after_fennora_connected));
            return false;
        }

        MirrorBasePresentation presentation = IBaseActivityImpl.getInstance(this).getPresentation();
        if (presentation instanceof VirtualWrcAction) {
            if (presentation.isShowing() && ((VirtualWrcAction) presentation).onLeftUpKey(keyAction)) {
                return false;
            }
        }

        if (ImTalkingPopup.isTalkingPopupShowing()) {
            ImTalkingPopup.destroy();
            return false;
        }
        if (mCurrentDialog != null && mCurrentDialog.isShowing()) {
            return false;
        }
        if (isShowing()) {
            BaseFragment current = ActivityBridge.getImpl().getTopFragment();
            if (current instanceof SpeechFragment || current instanceof SpeechMultiFragment) {
                ActivityBridge.getImpl().popAllSpeechFragment();
                return false;
            }
        }

        // In cover mode without projection the key brings the app to front and stores
        // "WRC_LEFT_UP" in the static MirrorBasePresentation.LAUNCH_ACTION. Otherwise a showing
        // app opens the speech dialog and a hidden one is brought forward.
        if (pxcForCar.isConnecting() && pxcForCar.isCoverMode() && !MediaProjectService.getInstance().isProjectionConnected()) {
            pxcForCar.switchEc2Front(" onLeftUpKey ");
            MirrorBasePresentation.LAUNCH_ACTION = "WRC_LEFT_UP";
        } else {
            if (isShowing()) {
                BaseFragment current = ActivityBridge.getImpl().getTopFragment();
                if (!(current instanceof SpeechFragment)) {
                    VoiceBridge.getImpl().showSpeechDialog(-1, 16, null);
                }
            } else {
                switchForegroundIfOnBackground();
            }
        }
        return false;
    }

    /**
     * Every path returns false, behind the same guards as onCenterKey. Cover mode without
     * projection stores "WRC_LEFT_DOWN" in LAUNCH_ACTION after bringing the app to front;
     * otherwise it asks ImDispatcher to speak when online, or speaks a fixed prompt.
     */
    @Override
    public boolean onLeftDownKey(int keyAction) {
        L.d(TAG, "onLeftDownKey() action:" + keyAction + " isShowing:" + isShowing());
        if (isPhonecoming() || isAnswering()) {
            return false;
        }

        if (ActivityBridge.getImpl().isTopDangerFragment()) {
            DangerPermissionCheckHelper.showTTSForPermission("onLeftDownKey");
            return false;
        }

        BluetoothAutoLinkHelper bluetoothAutoLinkHelper = BluetoothAutoLinkHelper.getInstance();
        if (bluetoothAutoLinkHelper.isShowBluetoothCover()){
            bluetoothAutoLinkHelper.showTTSForBlueTooth("onLeftDownKey");
            return false;
        }

        MirrorBasePresentation presentation = IBaseActivityImpl.getInstance(this).getPresentation();
        if (presentation instanceof VirtualWrcAction) {
            if (presentation.isShowing() && ((VirtualWrcAction) presentation).onLeftDownKey(keyAction)) {
                return false;
            }
        }

        if (ImTalkingPopup.isTalkingPopupShowing()) {
            ImTalkingPopup.destroy();
            return false;
        }
        if (mCurrentDialog != null && mCurrentDialog.isShowing()) {
            return false;
        }
        if (isShowing()) {
            BaseFragment current = ActivityBridge.getImpl().getTopFragment();
            if (current instanceof SpeechFragment || current instanceof SpeechMultiFragment) {
                ActivityBridge.getImpl().popAllSpeechFragment();
                return false;
            }
        }

        PXCForCar pxcForCar = PXCService.getInstance(getApplicationContext()).getPXCForCar();
        if (pxcForCar.isConnecting() && pxcForCar.isCoverMode() && !MediaProjectService.getInstance().isProjectionConnected()) {
            pxcForCar.switchEc2Front(" onLeftDownKey ");
            MirrorBasePresentation.LAUNCH_ACTION = "WRC_LEFT_DOWN";
        } else {
            if (ImDispatcher.get().isSelfOnline()) {
                ImDispatcher.get().reqSpeak(1);
            } else {
                VoiceBridge.getImpl().tts(1, "请登录进群后再试");
            }
        }
        return false;
    }

    /**
     * Every path returns false. After the shared guards it skips to the next track, but only when
     * EcpEventBridge.getImpl() is an EcpEventBridgeImpl; any other listener ignores the key.
     * onRightDownKey does the same for play/pause.
     */
    @Override
    public boolean onRightUpKey(int keyAction) {
        L.d(TAG, "onRightUpKey() action:" + keyAction + " isShowing:" + isShowing());
        if (isPhonecoming() || isAnswering()) {
            return false;
        }

        if (ActivityBridge.getImpl().isTopDangerFragment()) {
            DangerPermissionCheckHelper.showTTSForPermission("onRightUpKey");
            return false;
        }

        BluetoothAutoLinkHelper bluetoothAutoLinkHelper = BluetoothAutoLinkHelper.getInstance();
        if (bluetoothAutoLinkHelper.isShowBluetoothCover()){
            bluetoothAutoLinkHelper.showTTSForBlueTooth("onRightUpKey");
            return false;
        }

        MirrorBasePresentation presentation = IBaseActivityImpl.getInstance(this).getPresentation();
        if (presentation instanceof VirtualWrcAction) {
            if (presentation.isShowing() && ((VirtualWrcAction) presentation).onRightUpKey(keyAction)) {
                return false;
            }
        }

        if (ImTalkingPopup.isTalkingPopupShowing()) {
            ImTalkingPopup.destroy();
            return false;
        }
        if (mCurrentDialog != null && mCurrentDialog.isShowing()) {
            return false;
        }
        if (isShowing()) {
            BaseFragment current = ActivityBridge.getImpl().getTopFragment();
            if (current instanceof SpeechFragment || current instanceof SpeechMultiFragment) {
                ActivityBridge.getImpl().popAllSpeechFragment();
                return false;
            }
        }
        EcpEventListener eventListener = EcpEventBridge.getImpl();
        if (eventListener instanceof EcpEventBridgeImpl) {
            ((EcpEventBridgeImpl) eventListener).musicNext("WRC_CLICK");
        }
        return false;
    }

    @Override
    public boolean onRightDownKey(int keyAction) {
        L.d(TAG, "onRightDownKey() action:" + keyAction + " isShowing:" + isShowing());
        if (isPhonecoming() || isAnswering()) {
            return false;
        }

        if (ActivityBridge.getImpl().isTopDangerFragment()) {
            DangerPermissionCheckHelper.showTTSForPermission("onRightDownKey");
            return false;
        }

        BluetoothAutoLinkHelper bluetoothAutoLinkHelper = BluetoothAutoLinkHelper.getInstance();
        if (bluetoothAutoLinkHelper.isShowBluetoothCover()){
            bluetoothAutoLinkHelper.showTTSForBlueTooth("onRightDownKey");
            return false;
        }

        MirrorBasePresentation presentation = IBaseActivityImpl.getInstance(this).getPresentation();
        if (presentation instanceof VirtualWrcAction) {
            if (presentation.isShowing() && ((VirtualWrcAction) presentation).onRightDownKey(keyAction)) {
                return false;
            }
        }

        if (ImTalkingPopup.isTalkingPopupShowing()) {
            ImTalkingPopup.destroy();
            return false;
        }
        if (mCurrentDialog != null && mCurrentDialog.isShowing()) {
            return false;
        }
        if (isShowing()) {
            BaseFragment current = ActivityBridge.getImpl().getTopFragment();
            if (current instanceof SpeechFragment || current instanceof SpeechMultiFragment) {
                ActivityBridge.getImpl().popAllSpeechFragment();
                return false;
            }
        }
        EcpEventListener eventListener = EcpEventBridge.getImpl();
        if (eventListener instanceof EcpEventBridgeImpl) {
            ((EcpEventBridgeImpl) eventListener).musicPlayPause("WRC_CLICK");
        }
        return false;
    }

    /**
     * The mini keys reuse the full handlers: center maps to onCenterKey, left to onLeftUpKey and
     * right to onLeftDownKey, so the right mini key asks to speak rather than changing music.
     */
    @Override
    public int onMiniCenterKey(int keyAction) {
        return onCenterKey(keyAction);
    }

    @Override
    public boolean onMiniLeftKey(int keyAction) {
        return onLeftUpKey(keyAction);
    }

    @Override
    public boolean onMiniRightKey(int keyAction) {
        return onLeftDownKey(keyAction);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Full-screen adaptation is applied on every focus gain, not only once at creation.
        if (hasFocus) {
            DeviceHelper.adapterFullScreen(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration changes, and low-memory calls below, are passed to the speech engine's
        // application adapter after the framework handles them.
        EngineManager.getEngine().applicationAdapter().onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        EngineManager.getEngine().applicationAdapter().onLowMemory();
    }

    /**
     * @param connected true when connected, false when disconnected
     */
    @Override
    public void onPXCConnectStateChange(boolean connected) {
        // The link change runs in order: root notified on the main thread, wifi-direct executor
        // stopped when wifi direct or the link is up, fragments notified on the UI thread,
        // connection pages closed on connect, bluetooth helper told, then the car screen shown or
        // dismissed.
        L.ps(TAG, "onPXCConnectStateChange() connected: " + connected);
        super.onPXCConnectStateChange(connected);
        CBThreadPoolExecutor.runOnMainThread(()-> notifyPxcConnect(connected));
        if (WifiDirectService.mWifiDirectConnected || connected) {
            WifiDirectConnectHelper.getInstance(this).stopWifiDirectExecutor();
        }

        // The fragment list is taken now, on the calling thread, and that snapshot is what the
        // UI-thread notification walks; null entries are skipped.
        List<BaseFragment> fragments = ActivityBridge.getImpl().getStackFragments();
        if (fragments != null && !fragments.isEmpty()) {
            runOnUiThread(()-> notifyFragmentsConnect(fragments, connected));
        }
        if (connected) {
            runOnUiThread(EcActivity::finishConnectFragments);
        }
        BluetoothAutoLinkHelper.getInstance().onPxcStatusChange(connected);
        showCarScreen(connected);

        // On disconnect an LHU config returns here, leaving cover, orientation and speech dialog
        // as they are; other builds remove the cover, reset orientation, close the speech dialog
        // and reset the similar-sounding words.
        if (!connected) {
            L.d(TAG, "wechat PXC disConnect clear");
            if (Config.isLHU()) {
                return;
            }
            removeCover();
            ChangeOrientationHandle.setOrientation(ChangeOrientationHandle.ORIENTATION_DEFAULT, this);
            VoiceBridge.getImpl().dismissSpeechDialog();
            SRData.resetSimilarSoundingWords();
        }
    }

    /**
     * The car's screen follows the link: the car home is shown on the car's display when the car
     * links and dismissed when it goes. A linked car follows the phone's calls when the phone-state
     * permission is granted (also when it was granted before, so no new grant starts it).
     */
    private void showCarScreen(boolean linked) {
        if (linked) {
            PhoneListenerUtils.getInstance(this).startListen();
        }
        // Only one presentation is kept: a new VirtualMapPresentation is created on the mirror
        // display when linked, none exists yet and the display is found; unlinking dismisses
        // whichever presentation is present. With no mirror display, linking shows nothing.
        MirrorBasePresentation presentation = getPresentation();
        Display display = OrientationManager.mirrorDisplay();
        if (linked && presentation == null && display != null) {
            new VirtualMapPresentation(this, display).show();
        } else if (!linked && presentation != null) {
            presentation.dismiss();
        }
    }

    private void notifyPxcConnect(boolean connected) {
        if (phoneRoot != null) {
            phoneRoot.onPXCConnectStateChange(connected);
        }
    }


    @Override
    public void onReceiveClientInfoEnd() {

    }

    /**
     * Only the top fragment is checked, so a connection, QR or error fragment lying below another
     * fragment stays open.
     */
    private static void finishConnectFragments() {
        BaseFragment baseFragment = ActivityBridge.getImpl().getTopFragment();
        if (baseFragment instanceof WifiDirectConnectFragment) {
            baseFragment.finish();
            L.d(TAG, "finish WifiDirectConnectFragment when connect");
        }
        if (baseFragment instanceof HWQrFragment || baseFragment instanceof WifiDirectErrorFragment) {
            baseFragment.finish();
            L.d(TAG, "finish HWQrFragment and WifiDirectErrorFragment when connect");
        }
    }

    private void notifyFragmentsConnect(List<BaseFragment> fragments, boolean connected) {
        for (BaseFragment fragment : fragments) {
            if (fragment != null) {
                fragment.onPXCConnectStateChange(connected);
            }
        }
    }

    @Override
    public void onReceiveClientInfo(ECP_C2P_CLIENT_INFO client_info) {
        super.onReceiveClientInfo(client_info);
        // In cover mode, receiving client info closes every dialog from DialogFactory before the
        // root is updated on the UI thread.
        if (PXCService.getInstance(this).getPXCForCar().isCoverMode()) {
            L.d(TAG, "dismissAll by onReceiveClientInfo");
            DialogFactory.dismissAll(this);
        }

        runOnUiThread(()-> notifyClientInfo(client_info));
    }

    private void notifyClientInfo(ECP_C2P_CLIENT_INFO client_info) {
        if (phoneRoot != null) {
            phoneRoot.onReceiveClientInfo(client_info);
        }
    }

    @Override
    public void onProjectionTypeChanged(ProjectionType type) {
        super.onProjectionTypeChanged(type);
        L.d(TAG, "onProjectionTypeChanged() ProjectionType: " + type);
        runOnUiThread(() -> notifyProjectionType(type));
    }

    private void notifyProjectionType(ProjectionType type) {
        if (phoneRoot != null) {
            phoneRoot.onProjectionTypeChanged(type);
        }
    }

    /**
     * On connect, user settings are told, a neutral build looks up the app icon for the car's
     * config, brand and model when client info exists, and the EC update check runs 1 second later
     * on the pool. On disconnect the mirror talkie action is cleared.
     */
    @Override
    public void onProjectionStatusChanged(boolean isConnected) {
        super.onProjectionStatusChanged(isConnected);
        if (isConnected) {
            UserSettingInterfaceImpl.get().pxcConnectChange();
            PXCForCar pxcForCar = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar();
            ECP_C2P_CLIENT_INFO info = pxcForCar.getClientInfo();
            if (info != null) {
                if (Config.isNeutral()) {
                    ConnectHelper connectHelper = new ConnectHelper();
                    connectHelper.getAppIconId(info.getCarConfig(), info.getCarBrand(), info.getCarModel());
                }
            }
            CBThreadPoolExecutor threadPoolExecutor = CBThreadPoolExecutor.getThreadPoolExecutor();
            threadPoolExecutor.executeDelay(()-> {
                checkEcUpdate();
            }, 1000);

        } else {
            MirrorTalkActionManager.getInstance().clearMirrorTalkieAction();
        }
        // Run on UI thread notify callback
        runOnUiThread(()-> notifyProjectionStatus(isConnected));
        CustomChargeManger.getInstance().onAlraRen(isConnected);
        // Fragments receive notVirtualMapModeConnected(), not isConnected, while the cover root
        // receives isConnected, so the two sides can get different values for the same event.
        boolean isBackGround = notVirtualMapModeConnected();
        List<BaseFragment> fragmentList = ActivityBridge.getImpl().getStackFragments();
        if (fragmentList != null && !fragmentList.isEmpty()) {
            for (BaseFragment baseFragment : fragmentList) {
                if (baseFragment != null) {
                    baseFragment.onAlraRen(isBackGround);
                }
            }
        }
        if (mCoverRoot != null) {
            mCoverRoot.onAlraRen(isConnected);
        }
        if (!isConnected) {
            if (ssoHandler != null) {
                // A pending login is ended with RESULT_CANCELED and request code 64 * 64 = 4096;
                // ssoHandler itself is not cleared here.
                ssoHandler.authorizeCallBack(64 * 64, RESULT_CANCELED, null);
            }
            if (WebviewContainManager.getInstance().getOnCardClickListener() != null) {
                WebviewContainManager.getInstance().getOnCardClickListener().onLayerDestroy();
            }
        }
        // Plays on a disconnect only while navigating with navigation TTS on; if those fail the
        // flag stays true, so a later disconnect can still play it. The resource is a format
        // string taking the app name; when EngineManager.isIFlytek() holds, the text first gets
        // multi-pinyin replacements.
        if (!isConnected && navigateTipPending.get()) {
            if (!CBThreadPoolExecutor.isApplicationExit() && !isFinishing()) {
                if (NaviDataManager.isOnNavigation() && !NavigationUtil.isTTSMute(getApplicationContext())) {
                    String appNaviStringVoice = AppInfoUtil.getSelfAppName(getApplicationContext());
                    String messageForVoice = getString(R.string.neutral_will_continue_to_navigate_for_you);
                    if (EngineManager.isIFlytek()) {
                        messageForVoice = SpeechTextUtils.replaceMultiPinyin(EcActivity.this, getString(R.string.neutral_will_continue_to_navigate_for_you));
                    }
                    String ttsContent = String.format(Locale.getDefault(), messageForVoice, appNaviStringVoice);
                    VoiceController.getController().startPlay(getApplicationContext(), VoiceController.TYPE_NAVI, ttsContent);
                    navigateTipPending.set(false);
                }
            }
        }
    }

    private void notifyProjectionStatus(boolean status) {
        if (phoneRoot != null) {
            phoneRoot.onProjectionStatusChanged(status);
        }
    }

    /**
     * Skipped when the "support_ota" preference is true or a danger-permission fragment is on top;
     * the false argument is passed through unchanged.
     */
    private void checkEcUpdate() {
        if (!SpUtil.getBoolean(this, "support_ota", false)) {
            if (!ActivityBridge.getImpl().isTopDangerFragment()) {
                PackageServiceBridge.getImpl().checkEcUpdate(false);
            }
        }
    }

    @Override
    protected void onStop() {
        // isStop is set before the framework stop. The switch-to-front tip needs a running
        // navigation with TTS on, no app exit or finishing, and no PermissionRequestActivity on
        // top; if any fails the flag stays true for a later stop.
        isStop = true;
        super.onStop();
        // Remind once to bring the app to front while navigating in background
        if (stopTipPending.get() && !CBThreadPoolExecutor.isApplicationExit() && !isFinishing()
                && !(ActivityStackManager.getInstance().getTopActivity() instanceof PermissionRequestActivity)
                && MapEngineController.get().getActions().isOnNavigation()
                && !MapEngineController.get().getSettings().isTTSMute()) {
            VoiceController.getController().startPlay(getApplicationContext(), VoiceController.TYPE_NAVI,
                    Config.get().getAppNameStr(R.string.suggest_switch_to_front_continuew_navigation));
            stopTipPending.set(false);
        }
        if (ImTalkingPopup.isTalkingPopupShowing()) {
            ImTalkingPopup.destroy();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        BaseFragment top = ActivityBridge.getImpl().getTopFragment();
        // BleDispatcher is told whether WrcMainFragment or HUDMainFragment is the top fragment
        // when the activity starts.
        BleDispatcher.get().onHomeActivityStart(top instanceof WrcMainFragment, top instanceof HUDMainFragment);
        if (CustomMadeManager.config().supportNavi()) {
            NaviDataManager.get().onActivityStart();
        }
        if (phoneRoot != null) {
            phoneRoot.onActivityStart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (phoneRoot != null) {
            phoneRoot.onPause();
        }
        // A pause marks a group exit as self-initiated, only when both supportBaiduNavi and
        // supportGroup are on.
        if (CustomMadeManager.config().supportBaiduNavi() && KeyConfig.sdkConfig().supportGroup()) {
            GroupInfoController.get().setIsExitBySelf();
        }
    }

    /**
     * phoneRoot.onResume is also called from onResume below, so the root can receive it from both
     * paths.
     */
    @Override
    public void _onResume() {
        super._onResume();
        if (phoneRoot != null) {
            phoneRoot.onResume();
        }
    }

    @Override
    public void onPlayImStart(String userId) {
        super.onPlayImStart(userId);
        runOnUiThread(()-> notifyImStart(userId));
    }

    private void notifyImStart(String userId) {
        if (phoneRoot != null) {
            phoneRoot.onPlayImStart(userId);
        }
    }


    @Override
    public void onPlayImPause() {
        super.onPlayImPause();
        runOnUiThread(()->notifyImPause());
    }

    private void notifyImPause() {
        if (phoneRoot != null) {
            phoneRoot.onPlayImPause();
        }
    }

    @Override
    public void onPlayImEnd() {
        super.onPlayImEnd();
        runOnUiThread(()-> notifyImEnd());
    }

    private void notifyImEnd() {
        if (phoneRoot != null) {
            phoneRoot.onPlayImEnd();
        }
    }

    /**
     * Each resume closes the background floating window, records the package name in ECSDKService,
     * resumes the root, then runs a few steps that depend on link state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        FloatWindowOnBackgroudManager.getInstance(getApplicationContext()).closeDragWindow();
        long start = System.currentTimeMillis();
        ECSDKService.getInstance().setCurrentPackageName(this.getPackageName());
        if (phoneRoot != null) {
            phoneRoot.onResume();
        }
        NiLockFloatManager.get().onActivityResume();
        BaseFragment top = ActivityBridge.getImpl().getTopFragment();
        if (top != null) {
            L.d(TAG, top.getSelfTag());
            // A route selection started by voice is cancelled when returning to an AMapFragment
            // whose top driver is 5, but only without a car link or in mirror mode.
            if (!(top instanceof SpeechFragment) && (top instanceof AMapFragment)) {
                if (!PXCService.getInstance(this).getPXCForCar().isConnecting() || PXCService.getInstance(this).getPXCForCar().isMirrorMode()) {
                    AMapFragment amapFragment = (AMapFragment) top;
                    if (amapFragment.getTopDriver() == 5) {
                        RouteSelectDriver driver = (RouteSelectDriver) amapFragment.getvMapView().getmCurrentDriver();
                        if (driver != null && driver.isFromSpeech()) {
                            driver.cancelRouteSelectSpeech(false);
                        }
                    }
                }
            }
        }
        PXCForCar pxcForCar = PXCService.getInstance(this).getPXCForCar();
        // With a cover-mode link the bluetooth cover is shown again if the helper still wants it
        // and the SDK supports the shade, unless an AutoPairCover is already the cover's top view,
        // which keeps a second one from stacking.
        if (pxcForCar.isConnecting() && pxcForCar.isCoverMode()) {
            BluetoothAutoLinkHelper bluetoothAutoLinkHelper = BluetoothAutoLinkHelper.getInstance();
            if ( !(mCoverRoot != null && mCoverRoot.getTopView() instanceof AutoPairCover) && bluetoothAutoLinkHelper.isShowBluetoothCover() && KeyConfig.sdkConfig().supportBluetoothShade()) {
                bluetoothAutoLinkHelper.showBlueToothCover();
            }
        }

        if (ImTalkingPopup.isTalkingPopupShowing()) {
            ImTalkingPopup.destroy();
        }

        // With wake-up on and a link, the recorder is stopped before the manager starts it again,
        // so recording restarts on each resume.
        if (EngineManager.getSettings().isSpeechWakeup() && PXCService.getInstance(this).getPXCForCar().isConnecting()) {
            Recorder.getRecorder().stopRecorder();
            RecordManager.getManager().startRecorder(this);
        }
        AdbGuideManager.getInstance().dismissDialog();
        L.d(TAG, "onResume() cost: " + (System.currentTimeMillis() - start));
        getWindow().setBackgroundDrawableResource(R.drawable.splash_bg_60);
    }

    /**
     * Results reach the login handler only while one is pending; ssoHandler is not cleared here,
     * the login result events do that.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // New intents take the isFromNewIntent = true path, which skips first-launch layer setup.
        // Afterwards a standard root refreshes and any pending login handler is dropped.
        super.onNewIntent(intent);
        L.d(TAG, "onNewIntent()->>>intent:" + intent);
        processIntent(intent, true);
        if (phoneRoot instanceof PhoneStandardRoot) {
            ((PhoneStandardRoot) phoneRoot).refreshOnNewIntent();
        }
        ssoHandler = null;
    }

    /**
     * Passes the negation of its flag as popAll, matching the direct call in processIntent; it
     * serves only the delayed call there.
     */
    private void navigateFromNewIntent(Intent intent, boolean isFromNewIntent) {
        navigateFromIntent(intent, !isFromNewIntent);
    }

    @Override
    public void onNavigationMapFragmentCreate() {
        MirrorBasePresentation mirrorBasePresentation = IBaseActivityImpl.getInstance(this).getPresentation();
        if (mirrorBasePresentation != null && mirrorBasePresentation.isShowing()) {
            if (mirrorBasePresentation instanceof VirtualMapPresentation) {
                ((VirtualMapPresentation) mirrorBasePresentation).onNavigationMapFragmentCreate();
            }
        }
    }

    /**
     * Turns a geo intent into a route. popAll true allows a fallback map through showNaviOrMap,
     * when supportMotoHome is on and the intent has no usable target. A first connection with no
     * stored wifi info ends it before anything else, fallbacks included.
     */
    private void navigateFromIntent(Intent intent, boolean popAll) {
        if (SpUtil.getBoolean(getApplicationContext(), "CONNECT_FIRST", true)
                && SpUtil.getString(getApplicationContext(), "WIFI_CONNECTED_INFOS", "").isEmpty()) {
            L.d(TAG, "intent2Navigation() first connect phone");
            return;
        }
        Uri uri = intent.getData();
        // Without data only fallbacks run: the map when popAll allows, and onNaviSelected when
        // BMap is enabled.
        if (uri == null) {
            if (popAll && KeyConfig.get().supportMotoHome()) {
                showNaviOrMap();
            }
            if (BMapBridge.get().enableBMap()) {
                onNaviSelected();
            }
            L.d(TAG, "intent2Navigation() data null");
            return;
        }
        String scheme = uri.getScheme();
        // Only the "geo" scheme is used, compared case-sensitively; any other scheme gets at most
        // the fallback map.
        if (!"geo".equals(scheme)) {
            if (popAll && KeyConfig.get().supportMotoHome()) {
                showNaviOrMap();
            }
            L.w(TAG, "intent2Navigation() scheme not geo " + scheme);
            return;
        }
        try {
            Location end = null;
            if (uri.isOpaque()) {
                uri = Uri.parse(scheme + "://" + uri.getEncodedSchemeSpecificPart());
            }
            String ssp = uri.getAuthority();
            if (ssp != null && ssp.length() > 0) {
                String[] split = ssp.split(",");
                // Exactly two comma parts are needed, latitude then longitude. "39.9,116.4,5"
                // leaves end null and falls back; a part that is not a number throws
                // NumberFormatException, which the catch below logs with no fallback.
                if (split.length == 2) {
                    end = new Location("");
                    end.setLatitude(Double.parseDouble(split[0]));
                    end.setLongitude(Double.parseDouble(split[1]));
                }
            }
            if (end == null) {
                L.e(TAG, "intent2Navigation() end null");
                if (popAll && KeyConfig.get().supportMotoHome()) {
                    showNaviOrMap();
                }
                return;
            }
            // With BMap enabled the route is planned there, named by q, which is null when absent.
            // Otherwise the current location is needed as start, and only the Gd map type starts
            // navigation; other types just call showBaiduMapView, which plans no route.
            if (BMapBridge.get().enableBMap()) {
                onNaviSelected();
                BMapBridge.RoutePlanNode endNode = new BMapBridge.RoutePlanNode();
                endNode.latitude = end.getLatitude();
                endNode.longitude = end.getLongitude();
                endNode.name = uri.getQueryParameter("q");
                BMapBridge.get().routePlan(endNode);
            } else {
                Location start = NaviBridge.getImpl().getCurrentLocation();
                if (start == null) {
                    L.e(TAG, "intent2Navigation() start null");
                    if (popAll && KeyConfig.get().supportMotoHome()) {
                        showNaviOrMap();
                    }
                    return;
                }
                boolean isAmap = false;
                if (MapEngineController.get().isPreMapTypeGd()) {
                    isAmap = true;
                }
                if (isAmap) {
                    String endName = uri.getQueryParameter("q");
                    NaviBridge.getImpl().startNavi(start, end, endName, "intent");
                } else {
                    showBaiduMapView();
                }
            }
        } catch (Exception e) {
            L.e(TAG, e);
        }
    }

    /**
     * Gd map type opens the navigation layer during a running navigation and the plain map layer
     * otherwise; any other type calls showBaiduMapView. The error-level log fires on every call.
     */
    private void showNaviOrMap() {
        boolean isAmap = false;
        if (MapEngineController.get().isPreMapTypeGd()) {
            isAmap = true;
        }
        if (isAmap) {
            if (NaviDataManager.isOnNavigation()) {
                LayerManager.get().add(new NaviLayer());
            } else {
                LayerManager.get().add(new AMapLayer());
            }
        } else {
            showBaiduMapView();
        }
        L.e(TAG, "exception show NaviLayer");
    }

    @Override
    public ProActionListener getProActionListener() {
        return CustomChargeManger.getInstance();
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.fl_container;
    }

    /**
     * Teardown runs after super.onDestroy. When another EcActivity is already on top, shared
     * listeners, orientation, analytics and services are left running for it. A non-SDK build ends
     * the process with System.exit(0) after finishAffinity; an SDK build only resets the
     * direct-start flag.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        long start = System.currentTimeMillis();
        IBluetoothConnectManager bluetoothConnectManager = EcManager.getBluetoothConnectManager();
        if (bluetoothConnectManager instanceof BluetoothConnectManager) {
            L.d(TAG, "onReceiveRequestBluetoothPermission() bluetoothConnectManager:" + bluetoothConnectManager);
            BluetoothConnectManager.class.cast(bluetoothConnectManager).stopBtScan();
        }
        // Pending start-up messages are removed and the weak reference cleared, so a delayed
        // CHECK_PHONE_LISTENING_STATE cannot run against this activity; nulling the field makes
        // the chain methods stop posting.
        if (initHandler != null) {
            initHandler.removeCallbacksAndMessages(null);
            initHandler.clearActivity();
            initHandler = null;
        }
        IBaseActivityImpl.getInstance(getApplicationContext()).releaseActivity();

        boolean isTopActivityEc = ActivityStackManager.getInstance().getTopActivity() instanceof EcActivity;
        L.d(TAG, "isTopActivityEc = " + isTopActivityEc);

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        BleConnectHelper.get().stopListenAutoConnectState();
        if (!isTopActivityEc) {
            PhoneListenerUtils.getInstance(this).removePhoneListener(this);
            ChangeOrientationHandle.setOrientation(ChangeOrientationHandle.ORIENTATION_DEFAULT, getApplicationContext());
            MobclickAgent.onKillProcess(this);
            PackageServiceBridge.getImpl().unbindPackageService();
            PackageServiceBridge.getImpl().unbindSocketService();
            PackageServiceBridge.getImpl().stopSocketService();
            HomeWrcManager.setWrcKeyListener(null);
        }
        if (phoneRoot != null) {
            phoneRoot.onDestroy(isTopActivityEc);
        }
        TextChatHelper.getInstance(this).onDestroy();
        FootMarkUiHelper.resetAllField();
        CommonEventReceiver.get().onDestroy();
        ShareHelperImpl.getInstance().onDestroy();
        VirtualDialogFactory.destroy();
        VirtualToastFactory.destroy();
        VirtualShadeFactory.destroy();
        IBaseActivityImpl.getInstance(this).onActivityDestroy(this);
        if (JacocoInstrumentation.getInstance() != null) {
            JacocoInstrumentation.getInstance().onActivityFinished();
        }
        L.p(TAG, CBThreadPoolExecutor.isApplicationExit() + " onDestroy() ==>" + (System.currentTimeMillis() - start) + ",@0x" + Integer.toHexString(hashCode()));
        if (Config.isSdk()) {
            KeyConfig.sdkConfig().setDirectStart(false);
            L.d(TAG, "setDirectStart false");
        } else {
            VmFlowManager.getInstance().shutdown("onDestroy");
            Socks5Manager.getInstance().stopSocksServer();
            UmengBridge.getImpl().release();
            OtaManager.get().destroy();
            WifiDirectConnectHelper.getInstance(this).destroy();
            EcManager.getManager().onDestroy();
            try {
                finishAffinity();
            } catch (Exception e) {
                L.e(TAG, e);
            }
            // Ends the process whether or not finishAffinity threw.
            System.exit(0);
        }
    }

    /**
     * Back handling in priority order: an open dialog is dismissed when cancelable and the event
     * is consumed either way; then the keyboard is hidden and the root may consume the event for
     * its own dialog.
     */
    @Override
    public void onBackPressed() {
        if (mCurrentDialog != null && mCurrentDialog.isShowing()) {
            if (mCurrentDialog.cancelable()) {
                mCurrentDialog.dismiss(2);
            }
            L.d(TAG, "onBackPressed() mCurrentDialog: " + mCurrentDialog);
            return;
        }
        KeyboardStatus.hideKeyboard(this);
        if (phoneRoot != null) {
            if (phoneRoot.onBackPressedByCheckDialog()) {
                return;
            }
        }
        BaseFragment top = ActivityBridge.getImpl().getTopFragment();
        L.d(TAG, "onBackPressed() topFragment: " + (top == null ? null : top.getSelfTag()));
        // With no fragment, a single layer exits the app for direct-start talkie, or for map home
        // when that layer is an AMapLayer following with MirrorFollowDriver or a NaviLayer.
        // Otherwise the root handles back, and the app exits if the root declines.
        if (top == null) {
            if (phoneRoot != null && LayerManager.get().getLayerCount() == 1
                    && KeyConfig.sdkConfig().isDirectStartTalkie()) {
                exit();
                return;
            }
            if (phoneRoot != null && LayerManager.get().getLayerCount() == 1
                    && KeyConfig.sdkConfig().supportMapHome()) {
                Layer layer = LayerManager.get().getPhoneImpl().getTop();
                if (layer instanceof AMapLayer && ((AMapLayer) layer).getTopDriver() instanceof MirrorFollowDriver) {
                    exit();
                    return;
                }
                if (layer instanceof NaviLayer) {
                    exit();
                    return;
                }
            }

            if (phoneRoot != null) {
                if (!phoneRoot.onBackPressed()) {
                    exit();
                }
            }
            return;
        } else {
            // An ImMainNewFragment that does not consume back clears the whole fragment stack
            // rather than one level. For other fragments a declined back pops the top fragment, or
            // every AMap fragment when the top is NavigationMapFragment.
            if (top instanceof ImMainNewFragment) {
                if ((top.onBackPressed())) {
                    return;
                } else {
                    ActivityBridge.getImpl().popAllFragment();
                    return;
                }
            }
            if (!top.onBackPressed()) {
                if (top instanceof NavigationMapFragment) {
                    ActivityBridge.getImpl().popAllAMapFragment();
                } else {
                    ActivityBridge.getImpl().popTopFragment();
                }
            }
        }
    }

    @Override
    public boolean isStandardType() {
        return IBaseActivityImpl.getInstance(this).isStandardType();
    }

    @Override
    public boolean isMirrorType() {
        return IBaseActivityImpl.getInstance(this).isMirrorType();
    }

    @Override
    public boolean isCoverType() {
        return IBaseActivityImpl.getInstance(this).isCoverType();
    }

    /**
     * These map helpers act only with a PhoneStandardRoot and a non-null presenter; with the grid
     * root they do nothing and the queries return their defaults.
     */
    public boolean isBaiduMapViewShow() {
        L.d(TAG, "isBaiduMapViewShow mView = " + phoneRoot);
        boolean isShow = false;
        if (phoneRoot instanceof PhoneStandardRoot) {
            L.d(TAG, "mView instanceof PhoneStandardRoot");
            BaiduMapPresenter presenter = ((PhoneStandardRoot) phoneRoot).getBaiduMapPresenter();
            if (presenter != null) {
                isShow = presenter.isBaiduMapShow();
            }
        }
        return isShow;

    }

    public void hideBaiduMapView() {
        L.d(TAG, "hideBaiduMapView mView = " + phoneRoot);
        if (phoneRoot instanceof PhoneStandardRoot) {
            L.d(TAG, "mView instanceof PhoneStandardRoot");
            ((PhoneStandardRoot) phoneRoot).hideBaiduMapView();
        }
    }

    public void showGoneBaiduMapView() {
        L.d(TAG, "showGoneBaiduMapView mView = " + phoneRoot);
        if (phoneRoot instanceof PhoneStandardRoot) {
            ((PhoneStandardRoot) phoneRoot).showGoneBaiduMapView();
        }
    }

    public void showBaiduMapContainer() {
        L.d(TAG, "showBaiduMapContainer mView = " + phoneRoot);
        if (phoneRoot instanceof PhoneStandardRoot) {
            ((PhoneStandardRoot) phoneRoot).showBaiduMapContainer();
        }
    }

    public void showBaiduMapView() {
        L.d(TAG, "showBaiduMapView mView = " + phoneRoot);
        if (phoneRoot instanceof PhoneStandardRoot) {
            ((PhoneStandardRoot) phoneRoot).showBaiduMapView();
        }
    }

    public void setRoadCondition(boolean isOpen) {
        if (phoneRoot instanceof PhoneStandardRoot) {
            BaiduMapPresenter presenter = ((PhoneStandardRoot) phoneRoot).getBaiduMapPresenter();
            if (presenter != null) {
                presenter.setRoadCondition(isOpen);
            }
        }
    }

    /**
     * Returns true only when the root is not a PhoneStandardRoot; a standard root with no
     * presenter returns false.
     */
    public boolean getRoadCondition() {
        boolean roadCondition = true;
        if (phoneRoot instanceof PhoneStandardRoot) {
            BaiduMapPresenter presenter = ((PhoneStandardRoot) phoneRoot).getBaiduMapPresenter();
            roadCondition = presenter != null && presenter.getRoadCondition();
        }
        return roadCondition;
    }

    public void onTraffic(boolean isOpen) {
        L.d(TAG, "hideBaiduMapView mView = " + phoneRoot);
        if (phoneRoot instanceof PhoneStandardRoot) {
            L.d(TAG, "mView instanceof PhoneStandardRoot");

            BaiduMapPresenter map = ((PhoneStandardRoot) phoneRoot).getBaiduMapPresenter();
            if (map != null) {
                map.onTraffic(isOpen);
            }
        }
    }

    public boolean isMapOnMax() {
        boolean onMax = false;
        if (phoneRoot instanceof PhoneStandardRoot) {
            BaiduMapPresenter presenter = ((PhoneStandardRoot) phoneRoot).getBaiduMapPresenter();
            if (presenter != null && presenter.isMapOnMax()) {
                onMax = true;
            }
        }
        return onMax;
    }

    public boolean isMapOnMin() {
        boolean onMin = false;
        if (phoneRoot instanceof PhoneStandardRoot) {
            BaiduMapPresenter presenter = ((PhoneStandardRoot) phoneRoot).getBaiduMapPresenter();
            if (presenter != null && presenter.isMapOnMin()) {
                onMin = true;
            }
        }
        return onMin;
    }

    public void fullView() {
        if (phoneRoot instanceof PhoneStandardRoot) {
            BaiduMapPresenter presenter = ((PhoneStandardRoot) phoneRoot).getBaiduMapPresenter();
            if (presenter != null) {
                presenter.fullView();
            }
        }
    }

    public void setCarVisual(int visual) {
        L.d(TAG, "setCarVisual mView = " + phoneRoot);
        if (phoneRoot instanceof PhoneStandardRoot) {
            L.d(TAG, "mView instanceof PhoneStandardRoot");
            BaiduMapPresenter presenter = ((PhoneStandardRoot) phoneRoot).getBaiduMapPresenter();
            if (presenter != null) {
                presenter.setCarVisual(visual);
            }
        }
    }

    public void zoomOut() {
        L.d(TAG, "zoomOut mView = " + phoneRoot);
        if (phoneRoot instanceof PhoneStandardRoot) {
            L.d(TAG, "mView instanceof PhoneStandardRoot");
            BaiduMapPresenter presenter = ((PhoneStandardRoot) phoneRoot).getBaiduMapPresenter();
            if (presenter != null) {
                presenter.zoomOut();
            }
        }
    }

    public void zoomIn() {
        L.d(TAG, "zoomIn mView = " + phoneRoot);
        if (phoneRoot instanceof PhoneStandardRoot) {
            L.d(TAG, "mView instanceof PhoneStandardRoot");
            BaiduMapPresenter presenter = ((PhoneStandardRoot) phoneRoot).getBaiduMapPresenter();
            if (presenter != null) {
                presenter.zoomIn();
            }
        }
    }

    public void onNaviSelected() {
        L.d(TAG, "onNaviSelected mView = " + phoneRoot);
        if (phoneRoot instanceof PhoneStandardRoot) {
            ((PhoneStandardRoot) phoneRoot).onNaviSelected();
        }
    }

    @Override
    public MirrorBasePresentation getPresentation() {
        return IBaseActivityImpl.getInstance(this).getPresentation();
    }

    @Override
    public boolean isVirtualMapType() {
        return IBaseActivityImpl.getInstance(this).isVirtualMapType();
    }

    public void onHomeClick() {
        if (phoneRoot != null) {
            phoneRoot.onHomePressed();
        }
    }

    /**
     * Starts the start-up check chain. When the listener asks for the open-network dialog it is
     * shown first and CHECK_INIT_RECORDER_PERMISSION is sent when it is dismissed, or at once if
     * the dialog cannot be created; otherwise the message is sent directly.
     */
    @Override
    protected void showAdapterForMiui13() {
        MiUiAdapterUtils.adapterMiui13ForEc(new MiUiAdapterUtils.OnShowOpenSettingListener() {
            @Override
            public void showOpenSetting(boolean isShow) {
                if (isShow) {
                    CBThreadPoolExecutor.runOnMainThread(this::showOpenNetworkDialog);
                } else {
                    initHandler.sendEmptyMessage(InitHandler.CHECK_INIT_RECORDER_PERMISSION);
                }
            }

            private void showOpenNetworkDialog() {
                MirrorStandardDialog standardDialog = DialogFactory.createPhoneDialog(MirrorStandardDialog.class);
                if (standardDialog != null) {
                    standardDialog.setTitle(R.string.please_open_network_to_avoid_connect_fail);
                    standardDialog.setContent(R.string.please_open_network_content);
                    standardDialog.setCenterEnterText(R.string.i_know);
                    standardDialog.setActionListener(new MirrorStandardDialog.OnActionListener() {
                        @Override
                        public void onCenterEnterClick() {
                            super.onCenterEnterClick();
                            MiUiAdapterUtils.goOpenSetting(EcActivity.this);
                        }
                    });
                    standardDialog.setOnDismissListener(this::onDialogDismissed);
                    standardDialog.show();
                } else {
                    initHandler.sendEmptyMessage(InitHandler.CHECK_INIT_RECORDER_PERMISSION);
                }
            }

            private void onDialogDismissed (int action) {
                    initHandler.sendEmptyMessage(InitHandler.CHECK_INIT_RECORDER_PERMISSION);
            }
        });
    }

    /**
     * For one specific package name the navigation bar stays, with only the immersive-sticky flag;
     * every other package also hides the navigation bar.
     */
    protected void hideBottomUIMenu() {
        int uiOptions;
        if (TextUtils.equals(getPackageName(), "com.navinfo.gw")) {
            uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    /**
     * Both read PhoneListenerUtils state and gate every key handler: isPhonecoming returns
     * isIncoming and isAnswering returns isOutcoming.
     */
    protected boolean isPhonecoming() {
        PhoneListenerUtils listener = PhoneListenerUtils.getInstance(getApplicationContext());
        return listener.isIncoming();
    }

    protected boolean isAnswering() {
        PhoneListenerUtils listener = PhoneListenerUtils.getInstance(getApplicationContext());
        return listener.isOutcoming();
    }

    /**
     * Hides the keyboard and dismisses any open dialog before clearing the layers; fragments are
     * cleared on the UI thread, so the layer stack empties first.
     */
    @Override
    public void back2Home() {
        KeyboardStatus.hideKeyboard(this);
        if (mCurrentDialog != null && mCurrentDialog.isShowing()) {
            mCurrentDialog.dismiss();
        }

        LayerManager.get().popAll();
        runOnUiThread(EcActivity::popAllFragments);
    }

    @Override
    public void refreshConnectState() {
        runOnUiThread(this::refreshConnectStateUi);
    }

    private void refreshConnectStateUi() {
        if (phoneRoot != null) {
            phoneRoot.refreshConnectState();
        }
    }

    /**
     * Every call is dropped, so this activity's orientation cannot change through this method; the
     * resets in this class go through ChangeOrientationHandle.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        //Nothing do
    }

    /**
     * Acts only while a presentation is showing. The request code picks which top layer may be
     * popped, and the layer is read once before the switch, so every check sees that same layer.
     */
    @Override
    public void closeCarPage(int requestCode) {
        super.closeCarPage(requestCode);
        MirrorBasePresentation presentation = getPresentation();
        if (presentation == null || !presentation.isShowing()) {
            L.d(TAG, "closeCarPage() return because presentation = null or presentation is not showing");
            return;
        }
        Layer layer = LayerManager.get().getTop();
        L.d(TAG, "top: " + layer);
        switch (requestCode) {
            case 1:
                if (layer instanceof AMapLayer || layer instanceof NaviLayer) {
                    LayerManager.get().pop();
                }
                break;
            // Case 14 falls through into case 4 with the same top layer. Example: RoomListLayer on
            // top with code 14 pops nothing in case 14, then case 4 pops the room list; a
            // LocalMusicFragmentLayer is popped in 14 and not matched again in 4.
            case 14:
                if (layer instanceof LocalMusicFragmentLayer) {
                    LayerManager.get().pop();
                }
                // fall through
            case 4:
                // A room list pops in any case; a map or navigation layer pops only while
                // ImDispatcher has a current room.
                if (layer instanceof RoomListLayer || (ImDispatcher.get().getCurrentRoom() != null && (layer instanceof AMapLayer || layer instanceof NaviLayer))) {
                    LayerManager.get().pop();
                }
                break;
            case 11:
                if (layer instanceof XmlyMusicFragmentLayer) {
                    LayerManager.get().pop();
                }
                break;
            case 12:
                if (layer instanceof QQMusicFragmentLayer) {
                    LayerManager.get().pop();
                }
                break;
            // Pops the app manager layer when it is on top; otherwise it closes a showing
            // safe-drive dialog.
            case 17:
                SafeDriverDialogInterface dialog = MirrorSafeDriveDialog.getShowing();
                if (layer instanceof MirrorManagerAppNewLayer) {
                    LayerManager.get().pop();
                } else if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * An LHU config always counts as cover-connecting. Otherwise it is true only in cover mode
     * with projection connected or a connecting link.
     */
    public boolean isCoverConnecting() {
        PXCForCar pxcForCar = PXCService.getInstance(this).getPXCForCar();
        if (Config.isLHU()){
            return true;
        }
        if (pxcForCar.isCoverMode()) {
            if (MediaProjectService.getInstance().isProjectionConnected()) {
                return true;
            }
            if (pxcForCar.isConnecting()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds the activity weakly so queued or delayed messages do not keep a destroyed activity
     * alive, and handleMessage drops messages once the reference is gone. Chain order: RECORDER,
     * then BLUETOOTH, then WIFI_DIRECT_QR_LOADING, then PHONE_LISTENING_STATE 1 second later; each
     * step posts the next.
     */
    private static final class InitHandler extends Handler {
        public static final int CHECK_INIT_RECORDER_PERMISSION = 1;
        public static final int CHECK_INIT_BLUETOOTH_PERMISSION = 2;
        public static final int CHECK_INIT_SHOW_WIFI_DIRECT_QR_LOADING = 3;
        public static final int CHECK_PHONE_LISTENING_STATE = 4;

        private final WeakReference<EcActivity> activityRef;

        public InitHandler(Looper looper, EcActivity activity) {
            super(looper);
            activityRef = new WeakReference<>(activity);
        }

        void clearActivity() {
            activityRef.clear();
        }

        @Override
        public void handleMessage(Message msg) {
            EcActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case CHECK_INIT_RECORDER_PERMISSION:
                    L.d(TAG, "CHECK_INIT_RECORDER_PERMISSION");
                    activity.checkRecorderPermission();
                    break;
                case CHECK_INIT_BLUETOOTH_PERMISSION:
                    L.d(TAG, "CHECK_INIT_BLUETOOTH_PERMISSION");
                    activity.connectBluetoothInfo();
                    break;
                case CHECK_PHONE_LISTENING_STATE:
                    // The phone-state permission is requested only while neither the link nor
                    // projection data is up at that moment.
                    if (!PXCService.getInstance(activity).getPXCForCar().isConnecting() && !MediaProjectService.isDataReceiving()) {
                        L.e(TAG, "CHECK_PHONE_LISTENING_STATE");
                        activity.checkPhoneListenPermission();
                    }
                    break;
                case CHECK_INIT_SHOW_WIFI_DIRECT_QR_LOADING:
                    boolean isSDK = Config.isSdk();
                    L.d(TAG, "CHECK_INIT_SHOW_WIFI_DIRECT_QR_LOADING isSDK = " + isSDK);
                    BleConnectHelper helper= BleConnectHelper.get();
                    boolean connect = PXCService.getInstance(activity).getPXCForCar().isConnecting();
                    L.d(TAG, "isLastConnectByBle = " + helper.isLastConnectByBle() + ",isConnecting = " + connect);
                    // After a BLE connection the helper listens for auto-connect with the
                    // activity's callback; otherwise an SDK build shows loading if a URL
                    // connection is running. Both paths then schedule the phone-listening check.
                    if (helper.isLastConnectByBle()){
                        helper.listenAutoConnectState(activity.bleAutoConnectCallBack);
                    }else{
                        if (isSDK) {
                            WifiDirectConnectHelper.getInstance(MainApplication.getInstance()).showLoadingIfInUrlConnecting();
                        }
                    }
                    sendEmptyMessageDelayed(CHECK_PHONE_LISTENING_STATE, 1000);
                    break;
            }
        }
    }

    /**
     * Asks for the phone-state permission only when all hold: not an SDK build lacking that
     * permission support, not already listening, channel linked, not denied forever, no identical
     * request in progress, and not granted. A grant starts listening through startPhoneListen.
     */
    private void checkPhoneListenPermission() {
        if (Config.isSdk() && !KeyConfig.sdkConfig().supportReadPhoneStatePermission()) {
            return;
        }
        if (!PhoneListenerUtils.getInstance(this).isListenPhoneState()) {
            // The denied-forever key is the permission array's Arrays.toString text plus a suffix,
            // e.g. "[a, b]-deniedForever" for permissions a and b, so it matches only a key
            // written in that same form.
            boolean deniedForever = SpUtil.getBoolean(this,
                    String.format("%s-deniedForever", Arrays.toString(PermissionCheck.getRequestPermissions(PermissionCheck.TYPE_PHONE_STATE))),
                    false);
            if (ChannelUtil.isLinked(this) && !deniedForever) {
                ArrayList<CheckingPermission> permissions = new ArrayList<>();
                CheckingPermission phonePermission = CheckingPermissionEntityUtils.getCheckingPermissionFromType(this, PermissionCheck.TYPE_PHONE_STATE);
                permissions.add(phonePermission);
                if (!PermissionRequestManager.getManager().isSamePermission(permissions)
                        && phonePermission.checkPermission() != CheckingPermission.PermissionState.STATE_GRANT) {
                    PermissionCheck.checkFennoRaPermissions(permissions, this::startPhoneListen);
                }
            }
        }
    }

    private void startPhoneListen(boolean isGranted) {
        if (isGranted) {
            PhoneListenerUtils.getInstance(this).startListen();
        }
    }

    /**
     * Recording permission is checked only when wake-up by phone is supported, wake-up is on and
     * the link is up; either way the chain reaches the bluetooth step, through startVoiceRecord or
     * directly.
     */
    private void checkRecorderPermission() {
        PXCForCar pxcForCar = PXCService.getInstance(this).getPXCForCar();
        if (EngineManager.getSettings().supportWakeUpByPhone() && EngineManager.getSettings().isSpeechWakeup() && pxcForCar.isConnecting()) {
            PermissionCheck.startCheckPermission(PermissionCheck.TYPE_RECORD_AUDIO, this::startVoiceRecord);
        } else {
            if (initHandler != null) {
                initHandler.sendEmptyMessage(InitHandler.CHECK_INIT_BLUETOOTH_PERMISSION);
            }
        }
    }

    /**
     * The SdpBluetoothUtil lookup runs on a worker thread, and the next step is posted without
     * waiting for it.
     */
    private void connectBluetoothInfo() {
        CBThreadPoolExecutor.runOnSubThread(SdpBluetoothUtil::connectToBtAndGetWifiDirectInfo);
        if (initHandler != null) {
            initHandler.sendEmptyMessage(InitHandler.CHECK_INIT_SHOW_WIFI_DIRECT_QR_LOADING);
        }
    }

    /**
     * Restarts recording on a grant; the bluetooth step follows whatever the result, so a denial
     * does not stall the chain.
     */
    private void startVoiceRecord(boolean isSuccess) {
        if (isSuccess) {
            Recorder.getRecorder().stopRecorder();
            RecordManager.getManager().startRecorder(this);
        }
        if (initHandler != null) {
            initHandler.sendEmptyMessage(InitHandler.CHECK_INIT_BLUETOOTH_PERMISSION);
        }
    }

    /**
     * Runs on a pool thread. A result of 0 from setGlobalWord counts as success and reapplies the
     * current wake-up state; any other result only logs.
     */
    private void refreshMvwWords() {
        String words = SettingsDao.getInstance(getApplicationContext()).getMvwKeywords();
        int result = MVWPresenter.getInstance().setGlobalWord(words);
        if (result == 0) {
            boolean isOpen = EngineManager.getSettings().isSpeechWakeup();
            L.d(TAG, "SPEECH_CHANGE_MVW_WORDS, isOpen = " + isOpen);
            EngineManager.getInstance().setMvwState(isOpen, false, false);
        } else {
            L.d(TAG, "EventBusConstant.SPEECH_CHANGE_MVW_WORDS set wvw words fail ");
        }
    }

    /**
     * "speech_change_mvw" applies the wake-up switch through VoiceHelperTask,
     * "speech_change_mvw_words" reloads keywords off the main thread, and "start_home_activity",
     * matched case-insensitively, brings the app forward; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String msg) {
        L.v(TAG, "->eventBus:" + msg);
        if ("speech_change_mvw".equals(msg)) {
            boolean isOpen = EngineManager.getSettings().isSpeechWakeup();
            VoiceHelperTask.getInstance(false).execute(new Boolean[]{isOpen, false});
        } else if ("speech_change_mvw_words".equals(msg)) {
            CBThreadPoolExecutor.getThreadPoolExecutor().execute(this::refreshMvwWords);
        } else if ("start_home_activity".equalsIgnoreCase(msg)) {
            switchForegroundIfOnBackground();
        }
    }

}

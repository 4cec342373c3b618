/*
 * Implements the Baidu map module's bridge interface by answering its questions and forwarding its
 * requests to the host app's singletons: screen scale and orientation, layer navigation, soft
 * keyboards, the voice room and mute, text-to-speech, and map license activation. Many methods are
 * direct pass-throughs. The shared state is the car display metrics, the protocol dialog while it
 * is open, one protocol listener, and a listener set for activation results. activeBMap runs as a
 * chain: network check, then vehicle check, then license activation, then map auth. Each of its
 * outcomes is posted to the main thread and broadcast to the registered listeners.
 */
package net.sytaren.engine.map.baidu.bridge;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.bridge.EngineBaiduBridge.OnActiveBaiduCallBack;
import net.sytaren.baidumap.bridge.EngineBaiduBridge.onShowListener;
import net.sytaren.baidumap.bridge.EngineBaiduBridgeInterface;
import net.sytaren.baidumap.communication.DataInputManager;
import net.sytaren.baidumap.event.ListenerImp;
import net.sytaren.baidumap.model.SafeAreaConfig;
import net.sytaren.baidumap.utils.BMapAuthManager;
import net.sytaren.baidumap.utils.BdSearchManager;
import net.sytaren.engine.map.MapManager;
import net.sytaren.engine.map.R;
import net.sytaren.engine.map.TrtcInfoManager;
import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.baidumap.GroupInfoController;
import net.fennora.sytaren.baidumap.MapInterruptController;
import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.bridge.BMapEngineBridge;
import net.fennora.sytaren.bridge.GroupTalkBridge;
import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.MediaProjectService;
import net.fennora.sytaren.common.base.mirror.DialogFactory;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.LayerManagerImpl;
import net.fennora.sytaren.common.base.mirror.MirrorBasePresentation;
import net.fennora.sytaren.common.base.mirror.MirrorNaviProtocolDialog;
import net.fennora.sytaren.common.base.mirror.VirtualContext;
import net.fennora.sytaren.common.base.mirror.VirtualScreenRootManager;
import net.fennora.sytaren.common.utils.CheckFrontAppUtils;
import net.fennora.sytaren.config.KeyConfig;
import net.fennora.sytaren.group.GroupManagerBridge;
import net.fennora.sytaren.group.intercom.GenerateAudioManager;
import net.fennora.sytaren.mapengine.MapEngineController;
import net.fennora.sytaren.navi.layer.NavigationLineSettingLayer;
import net.fennora.sytaren.navi.map_license.MapLicenseManager;
import net.fennora.sytaren.navi.state.SupportNaviMode;
import net.fennora.sytaren.navi.utils.PxcOrBleConnectedHelp;
import net.fennora.sytaren.permission.CheckingPermission;
import net.fennora.sytaren.permission.CheckingPermissionEntityUtils;
import net.fennora.sytaren.permission.MirrorPermissionLayer;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.utils.BacKMirrorTools;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.ConnectHelper;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.NetUtils;
import net.fennora.sytaren.utils.OrientationManager;
import net.fennora.sytaren.utils.PermissionCheck;
import net.fennora.sytaren.utils.Protocol;
import net.fennora.sytaren.utils.SpUtil;

public class EngineBaiduBridgeImpl implements EngineBaiduBridgeInterface {

    private static final String TAG = "EngineBaiduBridgeImpl";
    /**
     * Shared-preferences key; an absent value reads as true, so the protocol dialog is offered
     * until the user agrees once, which stores false.
     */
    private static final String SP_KEY_SHOW_NAVI_PROTOCOL = "SHOW_NAVI_PROTOCOL_BMAP";
    /**
     * Static and public, so one value is shared by every instance and can be set from outside; it
     * starts true and this class only reads it.
     */
    public static boolean mPhoneBaiduMapIsVisible = true;
    /**
     * Null until setOnNaviProtocolListener is called; when set, it is told of show, agree and
     * refuse alongside the listener passed to each showNaviProtocol call.
     */
    private EngineBaiduBridge.onShowListener mOnProtocolListener = null;
    /**
     * Holds the protocol dialog while it is open; a non-null value stops showNaviProtocol from
     * creating a second one, and the dismiss listener resets it to null.
     */
    private MirrorNaviProtocolDialog dialog;
    /**
     * Null until initCarDisplayMetrics runs; getCarDisplayMetrics hands back whatever is held, so
     * callers before that point receive null.
     */
    private DisplayMetrics carDisplayMetrics;
    /**
     * Filled by registerBMapActiveListener and emptied by unRegisterBMapActiveListener; only
     * activeBMap notifies these listeners, getBMapActive reports to its direct callback alone.
     */
    private final ListenerImp<EngineBaiduBridge.OnActiveBaiduCallBack> mOnActiveBaiduCallBack = new ListenerImp<>();


    @Override
    public void init() {
        // The auth manager's running flag is set true on each activity resume and false on each
        // pause, so it follows the most recent lifecycle event across all tracked activities.
        ActivityStackManager.getInstance().addActivityLifeListener(new ActivityStackManager.OnActivityLifeListener() {
            @Override
            public void onActivityPause(Activity activity) {
                L.d(TAG, "onActivityPause activity = " + activity.getClass().getName());
                BMapAuthManager.get().setRunningAppProcesses(false);
            }

            @Override
            public void onActivityResume(Activity activity) {
                L.d(TAG, "onActivityResume activity = " + activity.getClass().getName());
                BMapAuthManager.get().setRunningAppProcesses(true);
            }
        });
    }

    @Override
    public void initCarDisplayMetrics(Context context) {
        // The metrics describe whichever display the passed context belongs to, so the stored
        // value is only the car's if the caller passes a context bound to the car display.
        carDisplayMetrics = context.getResources().getDisplayMetrics();
        L.d(TAG, "initCarDisplayMetrics 车机 metrics = " + carDisplayMetrics);
    }

    @Override
    public boolean phoneBaiduMapIsVisible() {
        return mPhoneBaiduMapIsVisible;
    }

    @Override
    public float getBMapScale(Context context) {
        // An Activity context yields 1, meaning no scaling; any other context is scaled by the
        // ratio of the application's density to that context's density.
        if (context instanceof Activity) {
            return 1;
        }
        DisplayMetrics displayMetrics = MainApplication.getInstance().getResources().getDisplayMetrics();
        L.d(TAG, "getBMapScale 手机 metrics = " + displayMetrics);
        L.d(TAG, "getBMapScale 车机 metrics = " + context.getResources().getDisplayMetrics());
        // Example: application density 3.0 and context density 1.5 give 3.0 / 1.5 = 2.0; equal
        // densities give 1.0.
        float scale = displayMetrics.density / context.getResources().getDisplayMetrics().density;
        L.d(TAG, "getBMapScale scale = " + scale);
        return scale;
    }

    @Override
    public void setOnNaviProtocolListener(onShowListener listener) {
        mOnProtocolListener = listener;
    }

    @Override
    public boolean showNaviProtocol(OnActionListener listener) {
        Context mContext = MainApplication.getInstance();
        // Read once per call; the default true means the very first call takes the dialog path.
        boolean show = SpUtil.getBoolean(mContext, SP_KEY_SHOW_NAVI_PROTOCOL, true);
        if (listener != null) {
            if (show) {
                // The dialog host starts as the top activity and is then narrowed below.
                Context dialogContext = ActivityStackManager.getInstance().getTopActivity();
                PXCForCar pxcForCar = PXCService.getInstance(mContext).getPXCForCar();
                // While cover mode is connecting, the dialog goes on the mirror presentation (null
                // if none exists); otherwise the top activity is kept only if it is a
                // BaseActivity.
                if (pxcForCar.isCoverMode() && pxcForCar.isConnecting()) {
                    MirrorBasePresentation presentation = ActivityBridge.getImpl().getPresentation();
                    dialogContext = presentation != null ? presentation.getContext() : null;
                } else if (!(dialogContext instanceof net.fennora.sytaren.common.base.BaseActivity)) {
                    dialogContext = null;
                }
                // With no host or with a dialog already open, nothing is shown; the per-call
                // listener's callbacks come only from the dialog's buttons, so in that case
                // nothing is reported to it.
                if (dialogContext != null && dialog == null) {
                    dialog = DialogFactory.createDialog(dialogContext, MirrorNaviProtocolDialog.class);
                    if (dialog != null) {
                        // The map view is unlocked before the dialog appears.
                        BMapEngineBridge.getImpl().setLockView(false);
                        dialog.setActionListener(new MirrorNaviProtocolDialog.OnActionListener() {
                            @Override
                            public void onRefuse() {
                                // Refusing stores nothing, so the next call with the preference
                                // still true shows the dialog again.
                                listener.onRefuse();
                                if (mOnProtocolListener != null) {
                                    mOnProtocolListener.onRefuse();
                                }
                            }

                            @Override
                            public void onSure() {
                                // The preference is written before the listeners run, so any later
                                // call takes the else branch and agrees at once without a dialog.
                                SpUtil.put(mContext, SP_KEY_SHOW_NAVI_PROTOCOL, false);
                                listener.onAgree();
                                if (mOnProtocolListener != null) {
                                    mOnProtocolListener.onAgree();
                                }
                            }
                        });
                        // Clearing the field on dismiss is what lets a later call create a fresh
                        // dialog.
                        dialog.setOnDismissListener(dialog -> EngineBaiduBridgeImpl.this.dialog = null);
                        // The protocol listener hears onShow(true) before the dialog is actually
                        // shown.
                        if (mOnProtocolListener != null) {
                            mOnProtocolListener.onShow(true);
                        }
                        dialog.show();
                    }
                }
            } else {
                // The user agreed earlier, so agreement is reported synchronously with no UI.
                listener.onAgree();
            }
        }
        // The return value is the stored preference, not whether a dialog appeared; with a null
        // listener this call only reads the preference.
        return show;
    }

    @Override
    public boolean hasTencentTalkAppIdAndKey() {
        int appId = KeyConfig.get().getTencentTalkAppId();
        String appSecret = KeyConfig.get().getTencentTalkAppSecret();
        // Both parts are needed: for example an id of 0 or an empty secret gives false.
        return appId > 0 && !TextUtils.isEmpty(appSecret);
    }

    @Override
    public boolean isSwitchVehicleType() {
        // Outside SDK mode the vehicle type can never be switched.
        if (Config.isSdk()) {
            BMapBridge.Vehicle vehicle = BMapBridge.get().getVehicleType();
            // A bike always answers false, before the license is consulted.
            if (vehicle == BMapBridge.Vehicle.BIKE) {
                return false;
            }
            boolean isActiveBaiduMap = MapLicenseManager.getManager().isActiveBaiduMap();
            int supportBaiDuNaviMode = KeyConfig.sdkConfig().supportBaiDuNaviMode();
            L.d(TAG, "isSwitchVehicleType isActiveBaiduMap = " + isActiveBaiduMap + ", supportBaiDuNaviMode = " + supportBaiDuNaviMode);
            // An inactive license answers false; otherwise the result is whether the configured
            // navi mode supports the motorcycle driver option.
            if (!isActiveBaiduMap) {
                return false;
            }
            return MapLicenseManager.getManager().supportMotoDriver(supportBaiDuNaviMode);
        }
        return false;
    }

    @Override
    public float getMapScale(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        //480x224 的屏幕缩放比例为0.25
        if (dm.heightPixels == 224 && dm.widthPixels == 480) {
            return 0.25f;
        } else {
            return 0;
        }
    }

    @Override
    public float getNaviCardRatio(Context context) {
        // Mirror screen type 1 gives 0.3, 0 gives 0.4, 2 gives 0.5; any other type falls through
        // to -1.
        int orientation = OrientationManager.get().getMirrorScreenType();
        if (orientation == 1) {
            return 0.3f;
        } else if (orientation == 0) {
            return 0.4f;
        } else if (orientation == 2) {
            return 0.5f;
        }
        return -1;
    }

    @Override
    public void closeAppInputKeyboard() {
        // Unregisters the phone-side soft input set up by openAppInputKeyboard.
        BacKMirrorTools.Companion.unRegitSoftInput();
    }

    @Override
    public void closeAppInputKeyboardInCar() {
        L.d(TAG, "closeAppInputKeyboardInCar");
        // The in-car variant stops the safe-drive overlay instead of unregistering soft input.
        BacKMirrorTools.Companion.stopSafeDriveOverlay();
    }

    @Override
    public void closeMute(boolean closeMute) {
        GenerateAudioManager.getInstance().closeMute(closeMute);
    }

    @Override
    public void closeTRTCMic(boolean closeMic) {
        // Without TRTC support in the SDK config the call returns before any init or permission
        // check.
        if (!KeyConfig.sdkConfig().supportTrtc()) {
            L.d(TAG, "is not supportTrtc");
            return;
        }
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        L.d(TAG, "activity:" + activity);
        // The TRTC info manager is initialised before the activity check, so it runs even when no
        // activity is available.
        TrtcInfoManager.get().init();
        if (activity != null) {
            // Both audio recording and storage reading are checked together, but only the audio
            // permission is added to the request list below.
            if (!PermissionCheck.checkPermissionGrant(activity, new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            })) {
                ArrayList<CheckingPermission> permissions = new ArrayList<>();
                CheckingPermission audioPermission = CheckingPermissionEntityUtils.
                        getCheckingPermissionFromType(activity, PermissionCheck.TYPE_RECORD_AUDIO);
                if (audioPermission.checkPermission() != CheckingPermission.PermissionState.STATE_GRANT) {
                    permissions.add(audioPermission);
                }
                // Mute is applied only after a grant; a denial leaves the current mute state as it
                // was.
                PermissionCheck.checkFennoRaPermissions(permissions, granted -> {
                    if (granted) {
                        GenerateAudioManager.getInstance().muteAudio(closeMic);
                    }
                });
            } else {
                // Both permissions are already held, so the mute change is applied immediately.
                GenerateAudioManager.getInstance().muteAudio(closeMic);
            }

        } else {
            L.w(TAG, "activity is null");
        }
    }

    @Override
    public void exitTRTCRoom() {
        GenerateAudioManager.getInstance().exitRoom();
    }

    @Override
    public void openCarNumSettingPage(String sDefaultCarLicense, String sLastCarLicense, String sDefaultProvince, int cc) {
        // The keys in this bundle are what the setting layer reads; the car type and province are
        // always put, even when null.
        Bundle bundle = new Bundle();
        bundle.putString("KEY_CAR_TYPE", sDefaultCarLicense);
        bundle.putString("KEY_PROVICE", sDefaultProvince);
        // The last licence number is added only when non-empty, and the displacement only when
        // positive, e.g. cc 0 is left out.
        if (!TextUtils.isEmpty(sLastCarLicense)) {
            bundle.putString("KEY_CAR_NUMBER", sLastCarLicense);
        }
        if (cc > 0) {
            bundle.putInt("KEY_MOTORCYCLE_CC", cc);
        }

        NavigationLineSettingLayer baiduNaviSettingLayer = new NavigationLineSettingLayer();
        // The layer is pushed for a result with request code 1.
        LayerManager.get().startForResult(baiduNaviSettingLayer, bundle, 1);
    }

    @Override
    public void openAppInputKeyboard(EditText mEtSearch) {
        // Of these callbacks only onEditDown does real work, triggering the keyboard search in the
        // data input manager; the rest log or return fixed values.
        BacKMirrorTools.Companion.registSoftInput(mEtSearch, new BacKMirrorTools.EditFinishCallBack() {
            @Override
            public void onEditDown() {
                L.d(TAG, "onEditDown:");
                DataInputManager.get().onKeyboardSearchClick();
            }

            @Override
            public void onTextChanged(String keyword) {
                L.d(TAG, "onTextChanged:" + keyword);
            }

            @Override
            public boolean getShadeState() {
                L.d(TAG, "setShadeState:");
                // Always reports the shade as not shown.
                return false;
            }

            @Override
            public void setShadeState(boolean shouldShowMask) {
                L.d(TAG, "setShadeState:" + shouldShowMask);
            }

            @Override
            public Void onItemClick(int position) {
                L.d(TAG, "onItemClick:" + position);
                return null;
            }

            @Override
            public Void onLoadMore() {
                return null;
            }
        });
    }

    @Override
    public void openAppInputKeyboardInCar(EditText etLocation) {
        L.d(TAG, "openAppInputKeyboardInCar");
        // The car layer manager may be null, in which case the permission-layer check is skipped
        // and the keyboard is registered.
        LayerManagerImpl implManager = LayerManager.get().getCarImpl();
        //车机上处于全局授权流程中，不展示搜索
        if (implManager != null) {
            L.d(TAG, "openAppInputKeyboardInCar top:" + implManager.getTop());
        }
        if (implManager != null
                && (implManager.getTop() instanceof MirrorPermissionLayer)) {
            L.e(TAG, "openAppInputKeyboardInCar: MirrorPermissionLayer layer is top");
            return;
        }
        // Every callback here is a no-op or fixed value; hideSearch returning false keeps the
        // search visible.
        BacKMirrorTools.Companion.registSoftInput(etLocation, new BacKMirrorTools.EditFinishCallBack() {
            @Override
            public void onEditDown() {

            }

            @Override
            public void onTextChanged(String s) {

            }

            @Override
            public boolean getShadeState() {

                return false;
            }

            @Override
            public void setShadeState(boolean shouldShowMask) {

            }

            @Override
            public Void onItemClick(int position) {
                return null;
            }

            @Override
            public Void onLoadMore() {
                return null;
            }

            @Override
            public boolean hideSearch() {
                return false;
            }
        });
    }

    /**
     * @return 百度地图布局样式
     */
    @Override
    public int getBaiduLayoutType() {
        return KeyConfig.sdkConfig().getMapNaviLayoutStyle();
    }

    /**
     * @return 投屏是否横屏
     */
    @Override
    public boolean isMirrorLand() {
        // A moto connection decides landscape from the safe area: landscape whenever the safe area
        // is not portrait.
        if (ConnectHelper.isMoto()) {
            return !OrientationManager.get().isSafeAreaPort(MainApplication.getInstance());
        } else {
            return OrientationManager.get().isMirrorLand();
        }
    }


    /**
     * @return 车机是否支持输入
     */
    @Override
    public boolean supportCarInput() {
        return PXCService.getInstance(MainApplication.getInstance()).getPXCForCar().supportCarInput();
    }

    @Override
    public boolean isMirror() {
        return MediaProjectService.getInstance().isProjectionConnected();
    }

    @Override
    public boolean isLand(Context context) {
        return OrientationManager.get().isLand(context);
    }

    @Override
    public boolean isMotoOrEasyRide() {
        return Config.isMotoOrEasyRide();
    }

    @Override
    public boolean isScreenCircle() {
        // Simple layouts are treated like a circular screen as well.
        return OrientationManager.isSimpleLayout() || OrientationManager.isScreenCircle();
    }

    @Override
    public boolean supportLimitPlate() {
        // Outside SDK mode every vehicle supports the limit plate, via the final return true.
        if (Config.isSdk()) {
            // A bike never supports it, checked before any mode lookup.
            if (BMapBridge.get().getVehicleType() == BMapBridge.Vehicle.BIKE) {
                return false;
            }
            int supportBaiDuNaviMode = KeyConfig.sdkConfig().supportBaiDuNaviMode();
            BMapBridge.Vehicle vehicle = BMapBridge.get().getVehicleType();
            boolean isMoto = PxcOrBleConnectedHelp.isConnectedMoto();
            L.d(TAG, "supportLimitPlate supportBaiDuNaviMode = " + supportBaiDuNaviMode + ", vehicle = " + vehicle + "  ,isMoto = " + isMoto);
            // In car mode, a non-empty tag from the package name forces true; without a tag the
            // answer is true unless a motorcycle is connected.
            if (MapLicenseManager.getManager().supportCarMode(supportBaiDuNaviMode)) {
                if (!ConnectHelper.getTagFromPackageName().isEmpty()) {
                    L.d(TAG, "supportLimitPlate true: btk01");
                    return true;
                }

                //链接是摩托车的时候 统一关闭四个轮胎选择
                L.d(TAG, "supportLimitPlate isMoto = " + isMoto);
                return !isMoto;
            }
            boolean isActiveBaiduMap = MapLicenseManager.getManager().isActiveBaiduMap();
            // In moto-driver mode a car is refused, and a motorcycle is refused while the license
            // is inactive.
            if (MapLicenseManager.getManager().supportMotoDriver(supportBaiDuNaviMode)) {
                if (vehicle == BMapBridge.Vehicle.MOTOR && !isActiveBaiduMap) {
                    return false;
                }
                if (vehicle == BMapBridge.Vehicle.CAR) {
                    return false;
                }
            }
        }
        // Example: car mode unsupported, moto-driver mode supported, vehicle MOTOR and license
        // active passes both checks and returns true.
        return true;
    }

    @Override
    public int onTTSStatus() {
        return MapEngineController.get().getTtsStatus();
    }

    @Override
    public void onPlayTTSText(String word, int queueMode, String uuid) {
        L.d(TAG, "onPlayTTSText: " + String.format("[speech %s, bPreempt %s, speechId %s]", word, queueMode, uuid));
        // Inserts an inline pronunciation marker after the first character of one two-character
        // phrase before speaking.
        String replaceValue = word.replaceAll("一路", "一[=yi1]路");
        // A fixed set of phrases is then stripped from the text; queueMode is passed through and
        // the uuid is only logged.
        MapEngineController.get().playTts(replaceValue.replaceAll("(百度|小度|即将开启车道级导航|萝卜快跑提醒)", ""), queueMode);
    }

    @Override
    public void onMemberLeftBcst() {
        // On a member leaving, the map returns to the car position first, then the group
        // disconnects and the audio room is left, in that order.
        BdSearchManager.get().onBackCarPosition(2);
        GroupManagerBridge.getInstance().groupDisconnect();
        GenerateAudioManager.getInstance().exitRoom();
    }

    @Override
    public void release() {

    }

    @Override
    public boolean isHomeStarted() {
        // True when the last remaining activity is the class named here, when the current activity
        // is a BaseActivity, or when the app is marked started; false only if all three fail.
        Activity activity = ActivityStackManager.getInstance().getLastRemainActivity();
        if (activity != null && TextUtils.equals("net.fennora.sytaren.EcActivity", activity.getClass().getName())) {
            return true;
        } else if (CheckFrontAppUtils.getCurrentActivity() instanceof BaseActivity) {
            return true;
        } else if (!ActivityStackManager.getInstance().isAppStarted()) {

            return false;
        }
        return true;
    }

    @Override
    public void notifyNaviStatus(boolean started) {
        L.d(TAG, "notifyNaviStatus b = " + started);
        // Only a navigation start switches the engine to the Baidu type; a stop does nothing here.
        if (started) {
            MapEngineController.get().switchNaviEngine(MapEngineController.TYPE_BD);
        }
    }

    @Override
    public void onHomeBtnClick(Context context) {
        // When a layer tagged BaiduMapLayer exists, the whole layer stack is popped; otherwise the
        // map view is hidden in its host.
        if (LayerManager.get().findLayerByTag("BaiduMapLayer") != null) {
            LayerManager.get().popAll();
        } else {
            hideBaiduMapView(context);
        }
    }

    /**
     * Hides the map view by calling a public no-argument hideBaiduMapView method through
     * reflection on the host, which is matched by class name; for an Activity context the host is
     * the top activity, for a VirtualContext it is the virtual screen root view of that display,
     * and any other context does nothing. A host of another class is left untouched, and
     * reflection failures are only logged.
     */
    private void hideBaiduMapView(Context context) {
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        try {
            if (context instanceof Activity) {
                if (topActivity != null) {
                    if (TextUtils.equals("net.fennora.sytaren.EcActivity", topActivity.getClass().getName())) {
                        Class clazz = Class.forName("net.fennora.sytaren.EcActivity");
                        Method hideBaiduMapView = clazz.getMethod("hideBaiduMapView");
                        hideBaiduMapView.invoke(topActivity);
                    }
                }
            } else if (context instanceof VirtualContext) {
                View view = VirtualScreenRootManager.get().getVirtualScreenRootView(((VirtualContext) context).getDisplayId());
                if (view != null) {
                    if (TextUtils.equals("net.fennora.sytaren.mirror.VirtualScreenRootSplitMirror", view.getClass().getName())) {
                        Class clazz = Class.forName("net.fennora.sytaren.mirror.VirtualScreenRootSplitMirror");
                        Method hideBaiduMapView = clazz.getMethod("hideBaiduMapView");
                        hideBaiduMapView.invoke(view);
                    }
                }

            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            L.e(TAG, "Exception e " + e);
        }
    }

    @Override
    public int supportBaiDuNaviMode() {
        // Precedence: SDK config first, then moto or easy-ride builds get MOTO_ONLY, and
        // everything else gets DEFAULT.
        int supportBaiDuNaviMode;
        if (Config.isSdk()) {
            supportBaiDuNaviMode = KeyConfig.sdkConfig().supportBaiDuNaviMode();

        } else if (Config.isMotoOrEasyRide()) {
            supportBaiDuNaviMode = SupportNaviMode.MOTO_ONLY.value();
        } else {
            supportBaiDuNaviMode = SupportNaviMode.DEFAULT.value();
        }
        L.d(TAG, "supportBaiDuNaviMode supportBaiDuNaviMode = " + supportBaiDuNaviMode);
        return supportBaiDuNaviMode;
    }

    @Override
    public void onBackBtnClick(boolean quit) {
        // Back presses are handled only while the group talk view is on top; otherwise the call
        // returns doing nothing.
        if (!GroupTalkBridge.getImpl().topViewIsGroupTalkView()) {
            return;
        }

        if (quit) {
            Activity activity = ActivityStackManager.getInstance().getLastRemainActivity();
            // When quitting in direct-start talkie mode, an interrupted map stops the quit
            // entirely.
            if (KeyConfig.sdkConfig().isDirectStartTalkie() && MapInterruptController.getInstance().isInterruptBaiduMap(activity)) {
                return;
            }
            if (KeyConfig.sdkConfig().isDirectStartTalkie()) {
                // Direct-start talkie mode returns to the third-party page instead of popping all
                // layers.
                LayerManager.get().backToTripartitePage();
            } else {
                LayerManager.get().popAll();
            }
        } else {
            // A single back press in direct-start mode with only one layer left returns to the
            // third-party page; otherwise just one layer is popped.
            if (KeyConfig.sdkConfig().isDirectStartTalkie() && LayerManager.get().getLayerCount() == 1) {
                LayerManager.get().backToTripartitePage();
            } else {
                LayerManager.get().pop();
            }
        }
    }

    @Override
    public DisplayMetrics getCarDisplayMetrics() {
        return carDisplayMetrics;
    }

    @Override
    public void addTRTCRoom(Context context) {
        // Same gate, init and permission flow as closeTRTCMic, but the room is entered whether or
        // not the permission is granted.
        if (!KeyConfig.sdkConfig().supportTrtc()) {
            L.d(TAG, "is not supportTrtc");
            return;
        }
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        L.d(TAG, "activity:" + activity);
        TrtcInfoManager.get().init();
        if (activity != null) {
            if (!PermissionCheck.checkPermissionGrant(activity, new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            })) {
                ArrayList<CheckingPermission> permissions = new ArrayList<>();
                CheckingPermission audioPermission = CheckingPermissionEntityUtils.
                        getCheckingPermissionFromType(activity, PermissionCheck.TYPE_RECORD_AUDIO);
                if (audioPermission.checkPermission() != CheckingPermission.PermissionState.STATE_GRANT) {
                    permissions.add(audioPermission);
                }
                PermissionCheck.checkFennoRaPermissions(permissions, granted -> {
                    if (!granted) {
                        // A denial records the mic as off before entering the room, so the room is
                        // joined without the microphone.
                        SpUtil.put(MainApplication.getInstance(), "TRTC_MIC_STATUS", false);
                    }
                    // The stored room id is a long turned into text; for example 12345 becomes
                    // "12345", and a missing value becomes "0".
                    String roomId = SpUtil.getLong(MainApplication.getInstance(), "GROUP_ROOM_ID", 0L) + "";
                    GenerateAudioManager.getInstance().enterRoom(roomId, GroupInfoController.get().getNickName());
                });
            } else {
                String roomId = SpUtil.getLong(MainApplication.getInstance(), "GROUP_ROOM_ID", 0L) + "";
                GenerateAudioManager.getInstance().enterRoom(roomId, GroupInfoController.get().getNickName());
            }
        } else {
            L.w(TAG, "activity is null");
        }
    }

    /**
     * Completes the map auth step: a car succeeds at once without loading auth; other vehicles
     * load auth and map a load error to code -1 with the loader's reason, and an invalid result to
     * -1 with the no-count message.
     */
    private void activeBMapAuth(OnActiveBaiduCallBack callBack) {
        BMapBridge.Vehicle vehicle = BMapBridge.get().getVehicleType();
        L.d(TAG, "activeBMapAuth vehicle = " + vehicle);
        if (vehicle == BMapBridge.Vehicle.CAR) {
            if (callBack != null) {
                callBack.onSuccess();
            }
            return;
        }
        MapManager.get().loadBaiduAuth(new BMapBridge.LicenseListener() {
            @Override
            public void onError(int errorResult, String errorReason) {
                if (callBack != null) {
                    callBack.onError(-1, errorReason);
                }
            }

            @Override
            public void onSuccess(boolean isValid) {
                if (isValid) {
                    if (callBack != null) {
                        callBack.onSuccess();
                    }
                } else {
                    if (callBack != null) {
                        callBack.onError(-1, MainApplication.getInstance().getString(R.string.ec_amap_no_count));
                    }
                }
            }
        });
    }

    /**
     * Completes the license step: an already active license succeeds at once; otherwise activation
     * runs and a failure maps to code -2 with the no-count message.
     */
    private void activeBMapLicense(OnActiveBaiduCallBack callBack) {
        L.d(TAG, "activeBMapLicense");
        if (MapLicenseManager.getManager().isActiveBaiduMap()) {
            if (callBack != null) {
                callBack.onSuccess();
            }
            return;
        }
        MapLicenseManager.getManager().activeMap(new MapLicenseManager.ActivateCallBackImpl(0) {
            @Override
            public boolean callActivate(boolean isSuccess) {
                if (isSuccess) {
                    if (callBack != null) {
                        callBack.onSuccess();
                    }
                } else {
                    if (callBack != null) {
                        callBack.onError(-2, MainApplication.getInstance().getString(R.string.ec_amap_no_count));
                    }
                }
                // Returns true after reporting, whatever the activation outcome.
                return true;
            }
        });
    }

    /**
     * Runs the full activation chain and reports its single outcome both to the given callback and
     * to every registered listener, always on the main thread.
     */
    @Override
    public void activeBMap(OnActiveBaiduCallBack callBack) {
        L.d(TAG, "activeBMap");
        Context context = MainApplication.getInstance();
        // No network: error -2 with the network message, and the chain stops.
        if (!NetUtils.isOpenNetWork(context)) {
            CBThreadPoolExecutor.runOnMainThread(() -> {
                if (callBack != null) {
                    callBack.onError(-2, MainApplication.getInstance().getString(R.string.stander_network_avoid));
                }
                mOnActiveBaiduCallBack.notifyAll(onActiveBaiduCallBack -> onActiveBaiduCallBack.onError(-2, context.getString(R.string.stander_network_avoid)));
            });
            return;
        }
        BMapBridge.Vehicle vehicle = BMapBridge.get().getVehicleType();
        // These flags are gathered for logging; only the vehicle type and the saved UUID decide
        // the branches below.
        boolean isActiveBaiduMap = MapLicenseManager.getManager().isActiveBaiduMap();
        boolean isNotEmptyUUID = !TextUtils.isEmpty(MapLicenseManager.getManager().getSaveUUID());
        boolean isAuthBaiduMap = MapManager.get().isAuthMiniBMap();
        boolean isMotoOrBike = vehicle == BMapBridge.Vehicle.MOTOR || vehicle == BMapBridge.Vehicle.BIKE;
        L.d(TAG, "activeBMap vehicle = " + vehicle + ", isActiveBaiduMap = " + isActiveBaiduMap + ", isNotEmptyUUID = " + isNotEmptyUUID + ", isAuthBaiduMap = " + isAuthBaiduMap);
        // A car needs no license or auth and succeeds immediately.
        if (vehicle == BMapBridge.Vehicle.CAR) {
            CBThreadPoolExecutor.runOnMainThread(() -> {
                if (callBack != null) {
                    callBack.onSuccess();
                }
                mOnActiveBaiduCallBack.notifyAll(OnActiveBaiduCallBack::onSuccess);
            });
            return;
        }
        // A motorcycle or bike with no saved UUID fails with -2, using a message formatted with
        // the vehicle's name.
        if (isMotoOrBike && !isNotEmptyUUID) {
            CBThreadPoolExecutor.runOnMainThread(() -> {
                String str = vehicle == BMapBridge.Vehicle.MOTOR ? context.getString(R.string.moto) : context.getString(R.string.ele_bike);
                String formatValue = String.format(context.getString(R.string.ec_map_sn_fail), str);
                if (callBack != null) {
                    callBack.onError(-2, formatValue);
                }
                mOnActiveBaiduCallBack.notifyAll(onActiveBaiduCallBack -> onActiveBaiduCallBack.onError(-2, formatValue));
            });
            return;
        }

        // Relays the auth step's result to the main thread; it keeps the auth error code, -1 from
        // activeBMapAuth, but always replaces the message with the no-count text.
        OnActiveBaiduCallBack authCallBack = new OnActiveBaiduCallBack() {
            @Override
            public void onError(int errorCode, String result) {
                CBThreadPoolExecutor.runOnMainThread(() -> {
                    if (callBack != null) {
                        callBack.onError(errorCode, MainApplication.getInstance().getString(R.string.ec_amap_no_count));
                    }
                    mOnActiveBaiduCallBack.notifyAll(onActiveBaiduCallBack -> onActiveBaiduCallBack.onError(errorCode, MainApplication.getInstance().getString(R.string.ec_amap_no_count)));
                });
            }

            @Override
            public void onSuccess() {
                CBThreadPoolExecutor.runOnMainThread(() -> {
                    if (callBack != null) {
                        callBack.onSuccess();
                    }
                    mOnActiveBaiduCallBack.notifyAll(OnActiveBaiduCallBack::onSuccess);
                });
            }
        };
        // License failure ends the chain with -2 and the no-count text; only license success moves
        // on to the auth step.
        activeBMapLicense(new OnActiveBaiduCallBack() {
            @Override
            public void onError(int errorCode, String result) {
                CBThreadPoolExecutor.runOnMainThread(() -> {
                    if (callBack != null) {
                        callBack.onError(-2, MainApplication.getInstance().getString(R.string.ec_amap_no_count));
                    }
                    mOnActiveBaiduCallBack.notifyAll(onActiveBaiduCallBack -> onActiveBaiduCallBack.onError(-2, MainApplication.getInstance().getString(R.string.ec_amap_no_count)));
                });
            }

            @Override
            public void onSuccess() {
                // The auth step is started on the main thread, and authCallBack then reports its
                // result.
                CBThreadPoolExecutor.runOnMainThread(() -> activeBMapAuth(authCallBack));
            }
        });
    }

    @Override
    public void getBMapActive(OnActiveBaiduCallBack callBack) {
        L.d(TAG, "getBMapActive");
        // No network gives -2 with the network message.
        if (!NetUtils.isOpenNetWork(MainApplication.getInstance())) {
            if (callBack != null) {
                callBack.onError(-2, MainApplication.getInstance().getString(R.string.stander_network_avoid));
            }
            return;
        }

        Context context = MainApplication.getInstance();
        BMapBridge.Vehicle vehicle = BMapBridge.get().getVehicleType();
        boolean isActiveBaiduMap = MapLicenseManager.getManager().isActiveBaiduMap();
        boolean isNotEmptyUUID = !TextUtils.isEmpty(MapLicenseManager.getManager().getSaveUUID());
        boolean isAuthBaiduMap = MapManager.get().isAuthMiniBMap();
        boolean isMotoOrBike = vehicle == BMapBridge.Vehicle.MOTOR || vehicle == BMapBridge.Vehicle.BIKE;
        L.d(TAG, "getBMapActive vehicle = " + vehicle + ", isActiveBaiduMap = " + isActiveBaiduMap + ", isNotEmptyUUID = " + isNotEmptyUUID + ", isAuthBaiduMap = " + isAuthBaiduMap);

        // A motorcycle or bike needs an active license, a saved UUID and auth all at once; any
        // other vehicle type goes straight to success.
        if (isMotoOrBike && (!isActiveBaiduMap || !isNotEmptyUUID || !isAuthBaiduMap)) {
            if (callBack != null) {
                String result;
                // A missing UUID takes precedence in the message, naming the vehicle; any other
                // missing piece gives the no-count text.
                if (!isNotEmptyUUID) {
                    String str = vehicle == BMapBridge.Vehicle.MOTOR ? context.getString(R.string.moto) : context.getString(R.string.ele_bike);
                    result = String.format(MainApplication.getInstance().getString(R.string.ec_map_sn_fail), str);
                } else {
                    result = MainApplication.getInstance().getString(R.string.ec_amap_no_count);
                }

                callBack.onError(-2, result);
            }
            return;
        }
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    @Override
    public void unRegisterBMapActiveListener(OnActiveBaiduCallBack callBack) {
        // Stops a listener from receiving activeBMap broadcasts.
        mOnActiveBaiduCallBack.removeListener(callBack);
    }

    @Override
    public void registerBMapActiveListener(OnActiveBaiduCallBack callBack) {
        mOnActiveBaiduCallBack.addListener(callBack);
    }

    @Override
    public SafeAreaConfig getSafeAreaConfig() {
        Protocol.ViewAreaConfig viewAreaConfig = MediaProjectService.getInstance().getViewAreaConfig();
        Protocol.ReqConfigCapture reqConfigCapture = MediaProjectService.getInstance().getReqConfigCapture();
        if (viewAreaConfig == null) {
            return null;
        }
        Protocol.ViewArea safeArea = viewAreaConfig.getSafeArea();
        if (safeArea == null) {
            return null;
        }

        if (reqConfigCapture == null) {
            return null;
        }

        int paddingLeft = safeArea.getOriginX();
        int paddingTop = safeArea.getOriginY();
        int width = safeArea.getWidth();
        int height = safeArea.getHeight();
        // The right and bottom paddings are what the device size leaves after the safe area's
        // origin and size; for example device width 1920, origin x 100 and width 1600 give 1920 -
        // 100 - 1600 = 220.
        int paddingRight = reqConfigCapture.getDeviceWidth() - paddingLeft - width;
        int paddingBottom = reqConfigCapture.getDeviceHeight() - paddingTop - height;

        int commonHudWidth = viewAreaConfig.getCommonHudWidth();
        int commonHudHeight = viewAreaConfig.getCommonHudHeight();
        int commonMarginStart = viewAreaConfig.getCommonMarginStart();
        int commonMarginTop = viewAreaConfig.getCommonMarginTop();
        int commonMarginENd = viewAreaConfig.getCommonMarginENd();
        int commonCrossEnlargeHeight = viewAreaConfig.getCommonCrossEnlargeHeight();
        int commonServerAreaHeight = viewAreaConfig.getCommonServerAreaHeight();
        // The top HUD margin is read twice, feeding both margin and circleTopHudMargin with the
        // same value.
        int margin = viewAreaConfig.getTopHudMargin();

        int disPlayWidth = viewAreaConfig.getDisPlayWidth();
        int disPlayHeight = viewAreaConfig.getDisPlayHeight();
        int circleShowHudWidth = viewAreaConfig.getShowHudWidth();
        int circleTopHudMargin = viewAreaConfig.getTopHudMargin();

        // The safe area's own width and height are passed through unchanged next to the derived
        // paddings.
        SafeAreaConfig safeAreaConfig = new SafeAreaConfig.Builder()
                .paddingLeft(paddingLeft)
                .paddingTop(paddingTop)
                .paddingRight(paddingRight)
                .paddingBottom(paddingBottom)

                .commonHudWidth(commonHudWidth)
                .commonHudHeight(commonHudHeight)
                .commonMarginStart(commonMarginStart)
                .commonMarginTop(commonMarginTop)
                .commonMarginENd(commonMarginENd)
                .commonCrossEnlargeHeight(commonCrossEnlargeHeight)
                .commonServerAreaHeight(commonServerAreaHeight)
                .width(width)
                .height(height)
                .margin(margin)
                .circleShowHudWidth(circleShowHudWidth)
                .circleTopHudMargin(circleTopHudMargin)

                .disPlayWidth(disPlayWidth)
                .disPlayHeight(disPlayHeight)
                .build();
        return safeAreaConfig;
    }

}

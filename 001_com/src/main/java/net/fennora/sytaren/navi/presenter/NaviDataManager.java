/*
 * Singleton coordinator around the AMapNavi SDK. It plans routes, runs GPS or emulated navigation,
 * cruise (aimless) mode and follow mode, and fans the SDK's callbacks out to three places: UI
 * listeners held through weak references, the TTS callback, and a connected car through PXCForCar
 * as HUD and junction pictures. A trip runs planRoutes, calculateRoutes, then
 * onPlanMultipleRoutesSuccess, which hands RouteData to the plan listener, then startNavigation
 * and startSelectedRoute, then onStartNavigation, which raises the static navigationActive flag
 * that isOnNavigation and most callbacks check. stopNavigation or arrival leads to
 * finishNavigation and onNavigationComplete, which reset the per-trip state. Listener dispatch
 * goes through CBThreadPoolExecutor.runOnMainThread, while currentLocation, aMapNavi and the mode
 * flags are shared by all these paths. init must run first, because much of the code reads the
 * stored application context.
 */
package net.fennora.sytaren.navi.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import cn.trinea.android.common.util.FileUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.model.CrossOverlay;
import com.amap.api.maps.model.CrossOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.enums.AimLessMode;
import com.amap.api.navi.enums.BroadcastMode;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.enums.PathPlanningErrCode;
import com.amap.api.navi.enums.TravelStrategy;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviForbiddenInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapRestrictionInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.reflect.AMapReflectUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.MobclickAgent;
import net.fennora.sytaren.bridge.NaviDataBridge;
import net.fennora.sytaren.bridge.NavigationStatusBridge;
import net.fennora.sytaren.common.Constant;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.MediaProjectService;
import net.fennora.sytaren.common.debug.DebugManager;
import net.fennora.sytaren.common.entity.EcMotoAuthUser;
import net.fennora.sytaren.common.entity.MotoPathStrategy;
import net.fennora.sytaren.common.entity.PathStrategy;
import net.fennora.sytaren.common.field.Motion;
import net.fennora.sytaren.common.field.NewMotion;
import net.fennora.sytaren.config.KeyConfig;
import net.fennora.sytaren.mapengine.MapEngineController;
import net.fennora.sytaren.music.MusicPlayerStatusManager;
import net.fennora.sytaren.navi.R;
import net.fennora.sytaren.navi.database.model.SearchAddress;
import net.fennora.sytaren.navi.driver.bean.NavigationCompleteData;
import net.fennora.sytaren.navi.driver.bean.RouteData;
import net.fennora.sytaren.navi.helper.NaviInfoManagerHelper;
import net.fennora.sytaren.navi.hud.HUDManager;
import net.fennora.sytaren.navi.inter.GeographicInfoListener;
import net.fennora.sytaren.navi.location.LocationProviderProxy;
import net.fennora.sytaren.navi.model.LocationInfo;
import net.fennora.sytaren.navi.presenter.bean.AgainNavigationData;
import net.fennora.sytaren.navi.presenter.bean.ServiceAreaInfo;
import net.fennora.sytaren.navi.presenter.inter.INaviDataManager;
import net.fennora.sytaren.navi.presenter.inter.callback.INavigationBarCallback;
import net.fennora.sytaren.navi.presenter.inter.callback.NavigationDataCallback;
import net.fennora.sytaren.navi.presenter.inter.callback.NavigationTtsCallback;
import net.fennora.sytaren.navi.presenter.inter.listener.IAgainPlanRouteListener;
import net.fennora.sytaren.navi.presenter.inter.listener.IAimlessModeListener;
import net.fennora.sytaren.navi.presenter.inter.listener.IFollowLocationListener;
import net.fennora.sytaren.navi.presenter.inter.listener.IPlanRoutesListener;
import net.fennora.sytaren.navi.presenter.model.NaviDataManagerModel;
import net.fennora.sytaren.navi.state.ActionFrom;
import net.fennora.sytaren.navi.state.CarType;
import net.fennora.sytaren.navi.state.NavigationPage;
import net.fennora.sytaren.navi.state.NavigationStopType;
import net.fennora.sytaren.navi.state.RoutePlanType;
import net.fennora.sytaren.navi.utils.AMapMotoLicenseUtil;
import net.fennora.sytaren.navi.utils.MapUtil;
import net.fennora.sytaren.navi.utils.NaviRingPlayUtil;
import net.fennora.sytaren.navi.utils.NavigationUtil;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_NAVI_STATUS;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_PHONE_HUDINFO;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_PHONE_HUDINFO_LANE_GUIDANCE_PICTURE;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_PHONE_HUDINFO_ROAD_JUNCTION_PICTURE;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.speech.engine.EngineManager;
import net.fennora.sytaren.speech.presenter.TTSPresenter;
import net.fennora.sytaren.theme.ThemeMode;
import net.fennora.sytaren.utils.BitmapCompressUtils;
import net.fennora.sytaren.utils.BluetoothUtil;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.GsonUtils;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.MyUuid;
import net.fennora.sytaren.utils.NetUtils;
import net.fennora.sytaren.utils.SpUtil;
import net.fennora.sytaren.utils.ViewConvertUtils;

public class NaviDataManager implements INaviDataManager {
    private static final String TAG = "NaviDataManager";
    public static final int WAY_POINT_MAX_SIZE = 3;
    // 导航激活状态
    private static final AtomicBoolean navigationActive = new AtomicBoolean(false);
    /**
     * Set only in onShowModeCross when overlay options were built, and cleared in onHideModeCross,
     * so a hide picture reaches the car only after a model cross was actually started.
     */
    private final AtomicBoolean modelCrossShowing = new AtomicBoolean(false);
    /**
     * Created lazily by get() and set back to null by destroy(), so the next get() after a destroy
     * builds a fresh manager with new settings and listener objects.
     */
    private static NaviDataManager instance;
    // 规划状态
    private final AtomicBoolean planning = new AtomicBoolean(false);
    // GPS状态
    private final AtomicBoolean gpsSignalGood = new AtomicBoolean(true);
    // 上下文和核心组件
    private Context context;
    // 工具和设置
    private NavigationSetting navigationSetting;
    /**
     * Goes through get(), so calling this static helper creates the singleton if none exists yet.
     */
    public static boolean supportMotoDriver() {
        return setting().supportMotoDriver();
    }

    public static NavigationSetting setting() {
        return get().navigationSetting;
    }

    /**
     * Returns false whenever MapEngineController reports isPreMapTypeBd, whatever the flag says.
     * Every navigation check in this class goes through here, so that engine state silences
     * navigation dispatch, HUD data and TTS alike.
     */
    public static boolean isOnNavigation() {
        if (MapEngineController.get().isPreMapTypeBd()) {
            return false;
        }
        return navigationActive.get();
    }

    public static void setTtsPlaying(boolean ttsPlayingState) {
        AMapNavi.setTtsPlaying(ttsPlayingState);
    }
    // 状态标志
    private boolean followStarted = false;
    /**
     * True from the first startAimless until the last listener leaves in stopAimless, or until
     * startSelectedRoute tears cruise mode down. While true, onLocationChange routes fixes to the
     * aimless listeners and startFollow is refused.
     */
    private boolean aimlessStarted = false;
    /**
     * Written by updateAimlessModeStatistics from whether the stat object was non-null. In cruise
     * mode onPlayNavigationText speaks only while it is true.
     */
    private boolean aimlessStatAvailable = false; // 是否获取过巡航数据
    /**
     * Last GPS provider state seen by LocationReceiver. It is seeded in init so that only a real
     * change triggers onGpsSwitchOpen or onGpsSwitchClose.
     */
    private boolean gpsEnabled; // GPS当前状态
    /**
     * Read by dispatchGpsState to choose onGpsOpen or onGpsClose. It is refreshed at navigation
     * start and by the GPS switch callbacks.
     */
    private boolean gpsOpen; // GPS开启状态
    /**
     * Becomes true once a real location arrives during navigation and false when
     * dispatchSpeedState finds no location. updateNaviInfoPanel hides the panel while it is false.
     */
    private boolean naviInfoShown; // 导航信息显示状态
    /**
     * Set by the EMULATOR branch of onStartNavigation and cleared only in onNavigationComplete.
     * While true, onLocationChange forwards no real speed, and onNaviInfoUpdate pushes the default
     * speed instead.
     */
    private boolean emulating; // 模拟导航状态
    /**
     * Opened by setReadyToNaviByVoice and closed 5 seconds later, at navigation start or on
     * completion. While open, startAimless refuses to start.
     */
    private boolean readyToNaviByVoice = false; // 语音导航准备状态
    /**
     * Gates forwarding NaviInfo to NaviDataBridge in onNaviUpdate. setCanStartSendBleHudInfo
     * changes it and tells sendBleCallback.
     */
    private boolean canStartSendBleHudInfo = false;
    /**
     * Set by againPlanRoutes so that the next onReCalculateRouteForYaw is swallowed instead of
     * being counted as a yaw. It is also cleared when the replan reports success or failure.
     */
    private boolean skipYawRecalculate;   // 是否跳过下一次偏航重算回调
    // 时间相关
    private long lastHudSendTime = System.currentTimeMillis();
    /**
     * Reset to 0 at navigation start and when GPS is switched off. dispatchNaviSnapshot replays it
     * only when it is above zero.
     */
    private int gpsSatelliteCount; // GPS卫星数量
    /**
     * Counts yaw recalculations that were not skipped, and returns to 0 in onNavigationComplete.
     */
    private int reCalculateCount = 0; // 重新规划路线计数
    /**
     * Switched to YAW by a counted yaw recalculation, and back to NORMAL by the next replan
     * success during navigation or by completion.
     */
    private RoutePlanType routePlanType = RoutePlanType.NORMAL;
    // 数据容器
    private final Vector<WeakReference<IFollowLocationListener>> followListeners = new Vector<>();
    /**
     * Cruise-mode listeners. startAimless adds each listener once, and stopAimless ends cruise
     * mode when the vector becomes empty.
     */
    private final Vector<WeakReference<IAimlessModeListener>> aimlessListeners = new Vector<>();
    /**
     * UI data callbacks, held weakly so a page that never unregisters can still be collected.
     * Order matters: registerDataCallback with an index inserts at the front, isOnTop compares
     * against the first live entry, and dispatch with lastOnly reaches only the last entry.
     * Cleared references are skipped but stay in the vector.
     */
    private final Vector<WeakReference<NavigationDataCallback>> dataCallbacks = new Vector<>();
    // 位置和导航相关对象
    private AMapNaviLocation currentLocation;
    /**
     * Null before init, or when its constructor threw there. Every use checks for null, so moto
     * licensing and binding then quietly do nothing.
     */
    private AMapMotoLicenseUtil motoLicenseUtil;
    private SearchAddress endAddress;
    /**
     * Holds the listener for the current first-time plan and is nulled after planSuccess or
     * planFailure, so each plan reports at most one result.
     */
    private IPlanRoutesListener planRoutesListener;
    /**
     * Holds the listener for an in-navigation replan. It is nulled once the success or failure
     * path has run.
     */
    private IAgainPlanRouteListener againPlanRouteListener;
    private NavigationTtsCallback ttsCallback;
    /**
     * Main-looper handler created in init and used only for the delayed refresh.
     * scheduleNaviRefresh and stopNavigation wipe all of its pending messages, and destroy drops
     * it.
     */
    private Handler delayHandler;
    /**
     * Built in init. onPlayRing does nothing until it exists.
     */
    private NaviRingPlayUtil ringPlayUtil;

    // AMap相关
    private AMapNavi aMapNavi;
    /**
     * Latest NaviInfo plus camera and service-area data. The HUD, the panel and the snapshot read
     * it, and onNavigationComplete resets it.
     */
    private  NavigationInfo navigationInfo;
    /**
     * Built lazily from the SDK's selected path and refreshed on every path change.
     * clearNavigationPath drops it when planning starts, on completion and on destroy.
     */
    private NavigationPathData navigationPathData;
    /**
     * Times the navigation: startSelectedRoute starts recording, and completion and destroy stop
     * it.
     */
    private NaviDataManagerModel dataModel;
    /**
     * Last lane picture shown, kept so dispatchNaviSnapshot can replay it to a page that attaches
     * later. onHideLaneInfo and completion clear it.
     */
    private AMapLaneInfo lastLaneInfo;
    private INavigationBarCallback navigationBarCallback;
    private GeographicInfoListener locationListener;
    private AMapSendBleCallback sendBleCallback = null;

    // 速度回调超时后将速度置为未知
    private final Handler speedTimeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // Message 1 is the speed timeout armed by onLocationChange. Any other message falls
            // through to the default handling.
            if (message.what != 1) {
                super.handleMessage(message);
            } else {
                L.d(TAG, "speed callback timeOut");
                // No fresh moving fix arrived within the timeout, so -1 is pushed to the UI and to
                // the location proxy to mean that the speed is unknown.
                dispatchToCallbacks(dataCallbacks, callback -> callback.onUpdateSpeed(-1.0f));
                LocationProviderProxy.get().setSpeed(-1.0f);
            }
        }
    };

    /**
     * A temporary overlay used only to render a model cross image on a visible map. It is removed
     * when a new one replaces it or when the image is ready.
     */
    public CrossOverlay tempCo;
    private BroadcastReceiver locationReceiver;
    /**
     * Private so that get() is the only way in. Settings come from MainApplication rather than
     * from init's context, so they exist before init runs.
     */
    private NaviDataManager() {
        navigationInfo = new NavigationInfo();
        navigationSetting = new NavigationSetting(MainApplication.getInstance());
        parallelRoadListener = new ParallelRoadListenerImpl(this);
        aimlessModeListener = new AMapAimlessModeListenerImpl(this);
        naviListener = new AMapNaviListenerImpl(this);
        dataModel = new NaviDataManagerModel(this);
    }

    /**
     * Creates the instance under the class lock. After destroy() nulls it, the next call starts
     * over with fresh state, while the static navigationActive flag is shared between instances.
     */
    public static NaviDataManager get() {
        synchronized (NaviDataManager.class) {
            if (null == instance) {
                synchronized (NaviDataManager.class) {
                    if (null == instance) {
                        instance = new NaviDataManager();
                    }
                }
            }
            return instance;
        }
    }

    @Override
    public void destroy() {
        navigationActive.set(false);
        clearNavigationPath();
        navigationSetting.onDestroy();
        LocationProviderProxy.get().stopGps(gpsListener);
        destroyAMapNaviAsync();
        dataModel.stopRecordNavigationTime();
        synchronized (NaviDataManager.this) {
            try {
                // Guarded because init may never have run. unregisterReceiver throws for a
                // receiver that is not registered, and that is caught and logged.
                if (context != null && locationReceiver != null) {
                    context.unregisterReceiver(locationReceiver);
                    locationReceiver = null;
                }
            } catch (Exception e) {
                L.e(TAG, e);
            }
        }

        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
            delayHandler = null;
        }
        // Dropping the reference makes get() create a new manager, and that manager needs init
        // again before it has a context.
        instance = null;
        readyToNaviByVoice = false;
    }

    @Override
    public AMapNaviLocation getCurrentLocation() {
        return currentLocation;
    }

    /**
     * Converts the latest navigation fix to a map LatLng. Returns null before any fix, after the
     * location is cleared, or when the fix has no coordinate.
     */
    public LatLng getCurrentPoint() {
        if (currentLocation != null) {
            NaviLatLng naviLatLng = currentLocation.getCoord();
            if (naviLatLng != null) {
                return new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude());
            }
        }
        return null;
    }

    public SearchAddress getEndAddress() {
        return endAddress;
    }

    public NavigationSetting getNavigationSetting() {
        return navigationSetting;
    }

    /**
     * Null until a route has been selected or a replan succeeds, and again after the path is
     * cleared.
     */
    public LatLng getPathEndPoint() {
        if (navigationPathData != null) {
            return navigationPathData.getEndPoint();
        }
        return null;
    }

    public LatLng getPathStartPoint() {
        if (navigationPathData != null) {
            return navigationPathData.getStartPoint();
        }
        return null;
    }

    public List<Boolean> getPathStrategyList() {
        return navigationSetting.getPathStrategyList();
    }

    /**
     * Builds the spoken remaining-route summary from navigationInfo. For example, a distance of
     * 5000 with time 45 uses the distance-only string, time 600 uses the distance-and-time string,
     * and a zero or negative value in either gives "".
     */
    public String getPreviewTTS() {
        int routeRemainDistance = navigationInfo.getRetainAllDistance();
        int routeRemainTime = navigationInfo.getRetainAllTime();
        String tips;
        if (routeRemainDistance > 0 && routeRemainTime > 0) {
            String distanceStr = MapUtil.getNaviFormatDistance(context, routeRemainDistance);
            // A remaining time below 60 is too short to announce, so only the distance is read
            // out.
            if (routeRemainTime < 60) {
                tips = String.format(context.getResources().getString(R.string.retain_distance_no_time), distanceStr);
            } else {
                String timeStr = MapUtil.getPhoneNaviFormatTime(context, routeRemainTime);
                tips = String.format(context.getResources().getString(R.string.retain_distance_and_time), distanceStr, timeStr);
            }
        } else {
            tips = "";
        }
        return tips;
    }

    /**
     * req 1 returns the remaining time, req 2 the remaining distance, and any other value returns
     * 0.
     */
    public int getPreviewTimeOrDistance(int req) {
        if (req == 1) {
            return navigationInfo.getRetainAllTime();
        }
        if (req == 2) {
            return navigationInfo.getRetainAllDistance();
        }
        return 0;
    }

    /**
     * Returns null outside navigation, even when service-area data is still stored from an earlier
     * trip.
     */
    public List<ServiceAreaInfo> getServiceAreaInfo() {
        if (isOnNavigation()) {
            return navigationInfo.getServiceAreaInfo();
        }
        return null;
    }

    /**
     * Only the first call, while context is still null, does the setup; later calls just log, so a
     * different mode passed later is ignored. The application context is stored so that no
     * Activity is retained by the singleton.
     */
    public void init(Context context, int mode) {
        long start = System.currentTimeMillis();

        if (this.context == null) {
            this.context = context.getApplicationContext();
            setSupportNaviMode(mode);
            // 注册GPS开关变化监听
            synchronized (NaviDataManager.this) {
                if (this.context != null && locationReceiver == null) {
                    // Seeding the current provider state first lets LocationReceiver ignore
                    // broadcasts that do not change GPS on or off.
                    gpsEnabled = NetUtils.isOpenGPS(this.context);
                    locationReceiver = new LocationReceiver();
                    // From API 26 the overload that takes flags is used, and it marks the receiver
                    // exported. Older devices use the two-argument overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        this.context.registerReceiver(locationReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION), Context.RECEIVER_EXPORTED);
                    } else {
                        this.context.registerReceiver(locationReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
                    }
                }
            }
            delayHandler = new Handler(Looper.getMainLooper());
            ringPlayUtil = new NaviRingPlayUtil();
            // A failure building the license helper is logged, not rethrown, and leaves
            // motoLicenseUtil null so the moto checks fall back to false.
            try {
                motoLicenseUtil = new AMapMotoLicenseUtil();
            } catch (Exception e) {
                L.e(TAG, e);
            }
        }

        L.d(TAG, "init() mode: " + mode + " cost: " + (System.currentTimeMillis() - start) + " deviceid : " + AMapNavi.getDeviceId(this.context));
    }

    public boolean isAuthMotoDriver() {
        return motoLicenseUtil != null && motoLicenseUtil.isAuthMoto();
    }

    public boolean isBindMotoDriver() {
        return motoLicenseUtil != null && motoLicenseUtil.isBindMoto();
    }

    public boolean isCanStartSendBleHudInfo() {
        return canStartSendBleHudInfo;
    }

    public boolean isHeadUp() {
        return navigationSetting.isHeadUp();
    }

    public boolean isHeadUp_3D() {
        return navigationSetting.isHeadUp_3d();
    }

    /**
     * Walks callbacks in order, skips cleared references, and compares the requester only with the
     * first live one. For example, with [A, B], isOnTop(A) is true and isOnTop(B) is false. An
     * empty or fully cleared list gives false.
     */
    public boolean isOnTop(NavigationDataCallback requester) {
        for (WeakReference<NavigationDataCallback> callback : dataCallbacks) {
            if (callback == null || callback.get() == null) {
                L.d(TAG, "isOnTop callback = null");
                continue;
            }
            return requester == callback.get();
        }
        return false;
    }

    public boolean isPlaning() {
        return planning.get();
    }

    /**
     * During navigation the navigation traffic toggle applies; otherwise the browsing-map toggle
     * applies.
     */
    public boolean isTrafficOpen() {
        if (isOnNavigation()) {
            return navigationSetting.isNaviTrafficOpen();
        }
        return navigationSetting.isCurrentTrafficOpen();
    }

    @Override
    public void notifyParallelRoad(AMapNaviParallelRoadStatus parallelRoadStatus) {
        if (isOnNavigation()) {
            dispatchToCallbacksOnMain(dataCallbacks, callback -> dispatchParallelRoad(parallelRoadStatus, callback), false);
        }
    }

    /**
     * Resumes GPS when an Activity comes back while navigation is still running.
     */
    public void onActivityStart() {
        if (isOnNavigation()) LocationProviderProxy.get().resumeGps();
    }

    @Override
    public void onArriveDestination() {
        get().stopNavigation(NavigationPage.HOME_WIDGET, NavigationStopType.AUTO);
        CBThreadPoolExecutor.runOnMainThread(NaviDataManager::notifyAmapNaviEnd);
    }

    /**
     * The setting is reloaded first so the object pushed to pages already holds the new number.
     * Pages are told only during navigation.
     */
    public void onCarNumberSettingChanged() {
        navigationSetting.reloadCarNumber();
        if (NaviDataManager.isOnNavigation()) {
            dispatchToCallbacksOnMain(dataCallbacks, callback -> pushNaviSettingOnCarNumberChanged(callback), false);
        }

    }

    @Override
    public void onEmulatorNavigationFinish() {
        get().stopNavigation(NavigationPage.HOME_WIDGET, NavigationStopType.AUTO);
    }

    @Override
    public void onGpsSignalWeak(boolean weak) {
        gpsSignalGood.set(!weak);
        gpsListener.onGpsSatellitesUpdate(weak ? 0 : 4);
    }

    @Override
    public void onHideCross() {
        PXCForCar pxc = PXCService.getInstance(context).getPXCForCar();
        if (pxc.isConnecting() && pxc.isDownloadRoadPicture2Car()) {
            sendHideRoadPicture2Car();
        }
        dispatchToCallbacksOnMain(dataCallbacks, NavigationDataCallback::onHideCross, false);
    }

    @Override
    public void onHideLaneInfo() {
        lastLaneInfo = null;
        dispatchToCallbacksOnMain(dataCallbacks, NavigationDataCallback::onHideLaneInfo, false);
        PXCForCar pxc = PXCService.getInstance(context).getPXCForCar();
        if (pxc.isConnecting() && pxc.isEnableDownloadLaneGuidancePicture()) {
            PXCForCar pxcForCar = PXCService.getInstance(context).getPXCForCar();
            ECP_P2C_PHONE_HUDINFO_LANE_GUIDANCE_PICTURE picture = new ECP_P2C_PHONE_HUDINFO_LANE_GUIDANCE_PICTURE(context);
            picture.hide();
            pxcForCar.addSendCmdIfConnected(picture);
        }
    }

    @Override
    public void onHideModeCross() {
        PXCForCar pxc = PXCService.getInstance(context).getPXCForCar();
        if (pxc.isConnecting() && pxc.isDownloadRoadPicture2Car() && modelCrossShowing.get()) {
            modelCrossShowing.set(false);
            sendHideRoadPicture2Car();
        }
        dispatchToCallbacksOnMain(dataCallbacks, NavigationDataCallback::onHideModelCross, false);
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
        LocationProviderProxy.get().sendImGpsLocation(location);
        currentLocation = location;
        if (aimlessStarted) {
            for (WeakReference<IAimlessModeListener> callback : new ArrayList<>(aimlessListeners)) {
                IAimlessModeListener aimlessModeListener = callback.get();
                if (aimlessModeListener != null) {
                    aimlessModeListener.onGpsLocationProvider(location);
                }
            }
        } else if (!emulating) {
            if (isOnNavigation()) {
                naviInfoShown = true;
                // Each fix cancels the pending timeout. The timeout is re-armed only when the
                // speed is above zero. For example, a fix at speed 30 arms it, and if no fix
                // follows within 2500 ms the speed shown becomes unknown.
                speedTimeoutHandler.removeMessages(1);
                if (location.getSpeed() > 0.0f) {
                    speedTimeoutHandler.sendEmptyMessageDelayed(1, 2500);
                }
                dispatchToCallbacksOnMain(dataCallbacks, callback -> dispatchLocationSpeed(location, callback), false);
            }
        }
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        if (isOnNavigation()) {
            navigationInfo.updateNaviInfo(naviInfo);
            dispatchToCallbacksOnMain(dataCallbacks, callback -> dispatchNaviInfo(callback), false);
            if (emulating) {
                dispatchToCallbacksOnMain(dataCallbacks, NaviDataManager::dispatchDefaultSpeed, false);
            }
            updateNaviInfoPanel();
            long now = System.currentTimeMillis();
            // Throttles car and BLE HUD traffic. For example, with the last send at 1000 ms, an
            // update at 1400 ms is skipped because only 400 ms have passed, and one at 1550 ms
            // sends and moves the mark to 1550.
            if (now - lastHudSendTime > 500L) {
                lastHudSendTime = now;
                sendHudInfo2Car();
                if (canStartSendBleHudInfo) {
                    NaviDataBridge.getImpl().onNaviUpdate(naviInfo);
                }
            }
            MapEngineController.get().switchNaviEngine(MapEngineController.TYPE_GD);
        }
    }

    @Override
    public void onNavigationComplete(NavigationCompleteData inputData) {
        navigationActive.set(false);
        reCalculateCount = 0;
        routePlanType = RoutePlanType.NORMAL;
        currentLocation = null;
        lastLaneInfo = null;
        navigationInfo.reset();
        readyToNaviByVoice = false;
        emulating = false;
        clearNavigationPath();
        if (null != aMapNavi) {
            aMapNavi.removeAMapNaviListener(naviListener);
            aMapNavi.removeParallelRoadListener(parallelRoadListener);
        }
        dataModel.stopRecordNavigationTime();
        LocationProviderProxy.get().stopGps(gpsListener);
        // These run after state is cleared so the car's junction pictures are hidden; the
        // model-cross hide is sent only if one was showing.
        onHideCross();
        onHideModeCross();
        long start = System.currentTimeMillis();
        // The completion data goes only to the last registered callback, since lastOnly is true,
        // while the finish notice goes to every live callback.
        dispatchToCallbacksOnMain(dataCallbacks, callback -> dispatchNavigationComplete(inputData, callback), true);
        dispatchToCallbacksOnMain(dataCallbacks, callback -> dispatchNavigationFinish(inputData, callback), false);
        if (navigationBarCallback != null) {
            navigationBarCallback.onNavigationStop();
        }
        sendNavigationStatus2Car();
        sendHudInfo2Car();
        NaviDataBridge.getImpl().onNavigationComplete();
        // A replan still marked pending would otherwise leave isPlaning() true after the trip has
        // ended.
        if (planning.get()) {
            // 导航结束时清除规划状态
            planning.set(false);
            L.e(TAG, "clear planing state");
        }

        L.d(TAG, "onNavigationComplete() cost: " + (System.currentTimeMillis() - start));
    }

    @Override
    public void onPlanMultipleRoutesSuccess(AMapCalcRouteResult result) {
        planning.set(false);
        if (aMapNavi == null) {
            L.w(TAG, "onPlanMultipleRoutesSuccess() mAMapNavi is null");
            return;
        }
        int errorCode = result.getErrorCode();
        L.d(TAG, "onPlanMultipleRoutesSuccess() isOnNavigation: " + isOnNavigation() + "");
        if (isOnNavigation()) {
            AMapNaviPath naviPath = aMapNavi.getNaviPath();
            // The replan branch does not check the error code; it relies on the SDK's current path
            // being present.
            if (naviPath == null) {
                L.w(TAG, "startNavigation() naviPath is null");
                return;
            }
            if (navigationPathData == null) {
                navigationPathData = new NavigationPathData(context);
            }
            navigationPathData.updatePath(naviPath);
            dispatchToCallbacksOnMain(dataCallbacks, callback -> dispatchRouteNaviInfo(callback), false);
            // 重置偏航状态
            if (routePlanType == RoutePlanType.YAW) {
                routePlanType = RoutePlanType.NORMAL;
            }
            if (againPlanRouteListener != null) {
                againPlanRouteListener.againPlanSuccess();
                againPlanRouteListener = null;
                skipYawRecalculate = false;
            }
            return;
        }
        // A non-zero code on a first-time plan is routed through the shared failure handling,
        // which picks the user message.
        if (errorCode != 0) {
            onRouteFailure(result);
            return;
        }
        HashMap<Integer, AMapNaviPath> naviPaths = aMapNavi.getNaviPaths();
        L.d("terra", "onCalculateRouteSuccess: naviPaths = " + naviPaths.toString());
        // An empty path map counts as a failure. Code -999 matches none of the mapped cases in
        // onRouteFailure, so the generic failure message is used.
        if (naviPaths.isEmpty()) {
            result.setErrorCode(-999);
            onRouteFailure(result);
            return;
        }
        // Set up the list of route data
        ArrayList<RouteData> data = new ArrayList<>();
        // One RouteData is built per SDK route id, in HashMap iteration order, which this loop
        // does not sort.
        for (Map.Entry<Integer, AMapNaviPath> entry : naviPaths.entrySet()) {
            Integer routeId = entry.getKey();
            AMapNaviPath path = entry.getValue();
            RouteData routeData = new RouteData();
            routeData.setRouteId(routeId);
            routeData.setAMapNaviPath(path);
            routeData.setAllTime(context, path.getAllTime());
            routeData.setAllDistance(context, path.getAllLength());
            routeData.setTrafficStatuses(path.getTrafficStatuses());
            routeData.setPoints(path.getCoordList());
            routeData.setTrafficLightCount(path.getTrafficLightCount());
            routeData.setTollCost(path.getTollCost());
            routeData.setEngineType(aMapNavi.getEngineType());
            routeData.setStrategyText(path.getLabels());
            data.add(routeData);
            // Restriction and forbidden-road details are only logged and are not copied into
            // RouteData.
            AMapRestrictionInfo restrictionInfo = path.getRestrictionInfo();
            if (restrictionInfo != null) {
                String restrictionTitle = restrictionInfo.getRestrictionTitle();
                int titleType = restrictionInfo.getTitleType();
                int cityCode = restrictionInfo.getCityCode();
                String tips = restrictionInfo.getTips();
                L.d(TAG, String.format("restrictionTitle:%s,titleType:%s,cityCode:%s,tips:%s",
                        restrictionTitle, titleType, cityCode, tips));
            }
            List<AMapNaviForbiddenInfo> forbiddenInfos = path.getForbiddenInfos();
            if (forbiddenInfos != null && forbiddenInfos.size() > 0) {
                for (AMapNaviForbiddenInfo forbiddenInfo : forbiddenInfos) {
                    String carType = forbiddenInfo.carType;
                    String forbiddenTime = forbiddenInfo.forbiddenTime;
                    int forbiddenType = forbiddenInfo.forbiddenType;
                    L.d(TAG, String.format("roadName:%s,forbiddenType:%s,forbiddenTime:%s,carType:%s",
                            forbiddenInfo.roadName, forbiddenType, forbiddenTime, carType));
                }
            }
            L.d(TAG, String.format("routeId:%s,allTime:%s,allLength:%s,labels:%s",
                    routeId, path.getAllTime(), path.getAllLength(), path.getLabels()));
        }
        // The listener is nulled after delivery so a later SDK callback cannot report to a
        // finished plan.
        if (planRoutesListener != null) {
            planRoutesListener.planSuccess(data);
            planRoutesListener = null;
        }
    }


    @Override
    public void onPlayNavigationText(int type, String text) {
        if (followStarted) {
            return;
        }
        // 导航播报控制
        if (isOnNavigation() || (aimlessStarted && aimlessStatAvailable)) {
            if (!navigationSetting.isBroadcastMute()) {
                NavigationTtsCallback ttsCallback = this.ttsCallback;
                if (ttsCallback != null) {
                    ttsCallback.onPlayTts(type, text);
                }
            }
        }
    }


    @Override
    public void onPlayRing(int ringNum) {
        if (ttsCallback == null || ringPlayUtil == null) return;
        NaviRingPlayUtil.RingData ringData = ringPlayUtil.getRingData(context, ringNum);
        if (ringData == null || ringData.data == null || ringData.data.length <= 0) return;
        ttsCallback.onPlayRing(ringData);
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onReCalculateRouteForYaw() {
        if (skipYawRecalculate) {
            skipYawRecalculate = false;
            return;
        }
        routePlanType = RoutePlanType.YAW;
        reCalculateCount++;
    }

    @Override
    public void onRecordNavigationTimeArrive() {
        if (isOnNavigation()) {
            playTtsText(2, MainApplication.getInstance().getString(EngineManager.isIFlytek() ?
                    R.string.navigation_time_arrive_for_ifytek : R.string.navigation_time_arrive));
        }
    }


    @Override
    public void onRouteFailure(AMapCalcRouteResult result) {
        L.p(TAG, "planRoutes---->>>>>>>>>>> failure result:" + GsonUtils.toJson(result));
        int errorCode = result.getErrorCode();
        int resId = R.string.multiple_route_plan_failure;
        switch (errorCode) {
            case PathPlanningErrCode.ERROR_DISTANCE:
                resId = R.string.error_path_too_long;
                break;
            case PathPlanningErrCode.ERROR_ENDPOINT:
                resId = R.string.error_end_point;
                break;
            case PathPlanningErrCode.ERROR_STARTPOINT:
                resId = R.string.error_start_point;
                break;
            default:
                break;
        }
        String msg = context.getString(resId);
        if (isOnNavigation()) {
            if (againPlanRouteListener != null) {
                againPlanRouteListener.againPlanFailure(errorCode, msg);
                againPlanRouteListener = null;
                skipYawRecalculate = false;
            }
        } else if (planRoutesListener != null) {
            planRoutesListener.planFailure(errorCode, msg);
            planRoutesListener = null;
        }
        planning.set(false);
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] infos) {
        navigationInfo.updateServiceAreaInfo(infos);
        dispatchToCallbacksOnMain(dataCallbacks, callback -> dispatchServiceArea(infos, callback), false);
    }

    @Override
    public void onShowCross(AMapNaviCross naviCross) {
        PXCForCar pxc = PXCService.getInstance(context).getPXCForCar();
        if (pxc.isConnecting() && pxc.isDownloadRoadPicture2Car() && naviCross != null) {
            Bitmap bitmap = naviCross.getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                sendShowRoadPicture2Car(bitmap);
            }
        }
        dispatchToCallbacksOnMain(dataCallbacks, callback -> dispatchCross(naviCross, callback), false);
    }

    @Override
    public void onShowLaneInfo(AMapLaneInfo[] laneInfo, byte[] backgroundLane, byte[] frontLane) {
    }

    @Override
    public void onShowLaneInfo(AMapLaneInfo laneInfo) {
        lastLaneInfo = laneInfo;
        dispatchToCallbacksOnMain(dataCallbacks, callback -> dispatchLaneInfo(laneInfo, callback), false);
        PXCForCar pxc = PXCService.getInstance(context).getPXCForCar();
        if (pxc.isConnecting() && pxc.isEnableDownloadLaneGuidancePicture()) {
            DriveWayView view = new DriveWayView(context);
            view.loadDriveWayBitmap(laneInfo);
            Bitmap bitmap = ViewConvertUtils.convertViewToBitmap(view);
            if (bitmap != null) {
                File imageFile = BitmapCompressUtils.convertJpg(bitmap, "laneInfo");
                L.d(TAG, "onShowLaneInfo size : imageFile = " + FileUtils.readableFileSize(imageFile.length()));
                bitmap = BitmapFactory.decodeFile(imageFile.getPath());
                PXCForCar pxcForCar = PXCService.getInstance(context).getPXCForCar();
                ECP_P2C_PHONE_HUDINFO_LANE_GUIDANCE_PICTURE picture = new ECP_P2C_PHONE_HUDINFO_LANE_GUIDANCE_PICTURE(context);
                picture.show(bitmap);
                pxcForCar.addSendCmdIfConnected(picture);
            }
        }
    }

    @Override
    public void onShowModeCross(AMapModelCross modelCross) {
        if (modelCross != null) {
            byte[] backgroundLaneInfo = modelCross.getPicBuf1();
            if (backgroundLaneInfo != null && backgroundLaneInfo.length > 0) {
                ArrayList<WeakReference<NavigationDataCallback>> mDataChangeCallback = new ArrayList<>(dataCallbacks);
                for (int i1 = mDataChangeCallback.size() - 1; i1 >= 0; i1--) {
                    NavigationDataCallback dataUpdateCallback = mDataChangeCallback.get(i1).get();
                    L.d(TAG, "onShowModeCross i = " + i1 + ", callback = " + dataUpdateCallback);
                    if (dataUpdateCallback != null) {
                        AMap aMap = dataUpdateCallback.getVisibleNaviPageAMap();
                        L.d(TAG, "onShowModeCross aMap = " + aMap);
                        if (aMap != null ) {
                            // Only one temporary overlay may exist, so any earlier one is removed
                            // before a new one is added.
                            if (tempCo != null) {
                                tempCo.remove();
                                tempCo = null;
                            }
                            // Fixed image area handed to the reflection helper that builds the
                            // overlay options.
                            Rect imageRect = new Rect(0, 0, 1000, 640);
                            CrossOverlayOptions options = AMapReflectUtil.getModelCrossOverlayOptions(context, aMap, imageRect);
                            if(options != null) {
                                modelCrossShowing.set(true);
                                tempCo = aMap.addCrossOverlay(options);
                                tempCo.setImageMode(true);
                                tempCo.setData(backgroundLaneInfo);
                                tempCo.setGenerateCrossImageListener(new NaviDataManager.OnCreateBitmapListener());
                            }
                            // Stops after the first page with a map, even when no options could be
                            // built for it.
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onStartNavigation(int type) {
        gpsSatelliteCount = 0;
        L.d(TAG, "onStartNavigation() isOnNavigation: " + isOnNavigation() + " naviType: " + type);
        switch (type) {
            case NaviType.EMULATOR:
                emulating = true;
                // fall through
            case NaviType.GPS:
                if (aMapNavi == null) {
                    L.e(TAG, "onStartNavigation() mAMapNavi is null");
                    return;
                }
                if (navigationPathData != null) {
                    navigationPathData.updatePath(aMapNavi.getNaviPath());
                }
                // This inner block runs only on the transition into navigation, so listeners hear
                // about the start once per trip.
                if (!isOnNavigation()) {
                    navigationActive.set(true);
                    int broadcastMode = navigationSetting.naviBroadcastMode();
                    boolean ret = aMapNavi.setBroadcastMode(broadcastMode);
                    String state = broadcastMode == BroadcastMode.DETAIL ? "BroadcastMode.DETAIL" :
                            (broadcastMode == BroadcastMode.CONCISE ? "BroadcastMode.CONCISE" : "");
                    L.d(TAG, "onStartNavigation() mAMapNavi setAMapNaviBroadcastMode: " + state + " ret: " + ret);
                    // Seeds a location from the proxy's last fix so dispatchSpeedState can show a
                    // speed instead of a GPS state before the SDK's first fix.
                    if (currentLocation == null) {
                        LocationInfo locationInfo = LocationProviderProxy.get().getCurrentLocation();
                        if (locationInfo != null) {
                            currentLocation = new AMapNaviLocation();
                            currentLocation.setCoord(new NaviLatLng(locationInfo.latitude, locationInfo.longitude));
                            currentLocation.setTime(locationInfo.time);
                        }
                    }
                    String log = MyUuid.getUuid(context) + "-" + System.currentTimeMillis();
                    if (this.navigationPathData != null) {
                        dispatchToCallbacksOnMain(dataCallbacks, callback -> dispatchNavigationStart(callback), false);
                    }
                    if (navigationBarCallback != null) {
                        navigationBarCallback.onNavigationStart();
                    }
                    sendNavigationStatus2Car();
                    // Asks the car for Bluetooth A2DP audio when a car is connected, phone TTS
                    // audio is not being sent to it, and a Bluetooth audio device is connected.
                    PXCForCar pxcForCar = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar();
                    if (pxcForCar.isConnecting() && !pxcForCar.isPhoneTTSAudioDownload2Car() && BluetoothUtil
                            .isBlueToothA2DPConnectedOrHeadsetConnected()) {
                        pxcForCar.sendAcquireBtA2dpCommand("startNavi",MusicPlayerStatusManager.isOriginalPlaying());
                    }
                }
                // A refresh 600 ms later asks the SDK to re-emit navigation info. Scheduling it
                // first cancels anything still pending on the delay handler.
                scheduleNaviRefresh(600L);
                gpsOpen = NetUtils.isOpenGPS(context);
                dispatchSpeedState();
                onTrafficStatusUpdate();
                // Starting navigation closes the voice-start window early, so cruise mode can be
                // started again after the trip.
                readyToNaviByVoice = false;
                MobclickAgent.onAction(NewMotion.GLOBAL_NAVIGATION, Motion.MAP_NAVIGATION.toString());
                MobclickAgent.onAction(NewMotion.GLOBAL_CONNECTED_USE_FUNCTION, NewMotion.GLOBAL_NAVIGATION.toString() + (MediaProjectService.isDataReceiving() ? "-Connected" : "-NotConnected"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onTrafficStatusUpdate() {
        if (isOnNavigation() && navigationPathData != null && aMapNavi != null) {
            AMapNaviPath naviPath = aMapNavi.getNaviPath();
            if (naviPath != null) {
                navigationPathData.updatePath(naviPath);
                dispatchToCallbacksOnMain(dataCallbacks, callback -> dispatchTrafficStatus(callback), false);
                updateNaviInfoPanel();
            }
        }
    }

    @Override
    public void onUpdateAimlessModeElecCameraInfo(AMapNaviTrafficFacilityInfo[] info) {
        dispatchToCallbacksOnMain(aimlessListeners, listener -> dispatchAimlessElecCamera(info, listener), false);
    }

    @Override
    public void onUpdateCarUpwards(boolean isNorthUp, boolean changeDrivingDirection) {
        dispatchToCallbacksOnMain(followListeners, listener -> dispatchCarUpwards(isNorthUp, changeDrivingDirection, listener), false);
    }


    public void onUpdateLockStatus() {
        // Posts a lock-state change to every live page, with no navigation check.
        dispatchToCallbacksOnMain(dataCallbacks, callback -> dispatchLockStatus(callback), false);
    }

    @Override
    public void onUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] trafficFacilityInfos) {
        dispatchToCallbacksOnMain(aimlessListeners, listener -> dispatchTrafficFacility(trafficFacilityInfos, listener), false);
    }

    @Override
    public void planRoutes(Context context, NaviLatLng target, NaviLatLng end, List<NaviLatLng> wayPoints, IPlanRoutesListener listener) {
        planRoutes(context, target, end, null, wayPoints, listener);
    }

    public void planRoutes(Context context, NaviLatLng start, NaviLatLng end, String endPoiId,
                           List<NaviLatLng> viaPoint, IPlanRoutesListener listener) {
        planRoutes(context, start, end, endPoiId, viaPoint, false, listener);
    }

    public void readNaviInfo() {
        // Asks the SDK to read the current navigation info aloud, during navigation only.
        if (isOnNavigation() && aMapNavi != null) {
            boolean ret = aMapNavi.readNaviInfo();
            L.d(TAG, "mAMapNavi.readNaviInfo() ret: " + ret);
        }
    }

    @Override
    public void refreshNavigationData() {
        if (isOnNavigation()) {
            L.d(TAG, "refreshNavigationData() ->>>>>");
            dispatchSpeedState();
            dispatchToCallbacksOnMain(dataCallbacks, callback -> dispatchNaviSnapshot(callback), false);
            updateNaviInfoPanel();
        } else {
            dispatchToCallbacksOnMain(dataCallbacks, NavigationDataCallback::noNavigation, false);
        }
    }

    @Override
    public void refreshNavigationSetting() {
        navigationSetting.refreshSetting(() -> notifyNaviSettingChanged());
    }

    public synchronized void registerDataCallback(NavigationDataCallback callback) {
        // Appends at the end, the position that lastOnly dispatch reaches.
        registerDataCallback(-1, callback);
    }

    public synchronized void registerDataCallback(int index, NavigationDataCallback callback) {
        // Duplicates are matched by identity. index -1 appends; any other value inserts at the
        // front, and the number itself is not used as a position. A null or already registered
        // callback is skipped, and the current list is logged.
        if (callback != null) {
            boolean find = false;
            for (WeakReference<NavigationDataCallback> item : dataCallbacks) {
                if (item != null && item.get() != null && item.get() == callback) {
                    find = true;
                    break;
                }
            }
            if (!find) {
                if (index == -1) {
                    dataCallbacks.add(new WeakReference<>(callback));
                } else {
                    dataCallbacks.add(0, new WeakReference<>(callback));
                }
                return;
            }
        }
        L.d(TAG, "skip add callback = " + callback);
        for (WeakReference<NavigationDataCallback> item : dataCallbacks) {
            if (item != null && item.get() != null) {
                L.d(TAG, "printAllItem callback = " + item.get());
            } else {
                L.d(TAG, "printAllItem callback = null");
            }
        }
    }

    public void removeFollowListener(IFollowLocationListener listener) {
        // Removes the first live listener equal to the argument. Unlike stopFollow it does not
        // check navigation or cruise mode and leaves GPS running; it only ends follow mode when
        // the vector becomes empty.
        Iterator<WeakReference<IFollowLocationListener>> listenerIterator = followListeners.iterator();
        while (listenerIterator.hasNext()) {
            IFollowLocationListener callback = listenerIterator.next().get();
            if (callback != null && callback.equals(listener)) {
                listenerIterator.remove();
                break;
            }
        }
        // size() counts cleared references too, so follow mode ends only when no entries at all
        // remain.
        if (followListeners.size() <= 0) {
            currentLocation = null;
            followStarted = false;
            L.d(TAG, "removeFollowListener()");
        }
    }

    public void resetRoutesListener() {
        // Drops the plan listener so that a plan still in flight reports to nobody.
        planRoutesListener = null;
    }

    public void sendHideRoadPicture2Car() {
        // Rechecks the connection and the picture-download setting itself, so callers need not
        // check first.
        PXCForCar pxcForCar = PXCService.getInstance(context).getPXCForCar();
        if (!pxcForCar.isConnecting() || !pxcForCar.isDownloadRoadPicture2Car()) {
            L.e(TAG, "sendHideRoadPicture2Car: !(pxcForCar.isConnecting() && pxcForCar.isDownloadRoadPicture2Car())");
            return;
        }
        L.w(TAG, "hide");
        ECP_P2C_PHONE_HUDINFO_ROAD_JUNCTION_PICTURE picture = new ECP_P2C_PHONE_HUDINFO_ROAD_JUNCTION_PICTURE(context);
        picture.hide();
        pxcForCar.addSendCmdIfConnected(picture);
    }

    public void sendHudInfo2Car() {
        // Builds one HUD packet. During navigation it carries status 0 plus road, turn icon,
        // remaining distance and time, bearing, signal and the first camera entry, and is sent
        // only if it passes isValid. Outside navigation an otherwise empty packet with status 1 is
        // sent.
        PXCForCar pxcForCar = PXCService.getInstance(context).getPXCForCar();
        if (pxcForCar.isConnecting() && pxcForCar.isPhoneHUDDownload2Car()) {
            ECP_P2C_PHONE_HUDINFO phoneHUDInfo = new ECP_P2C_PHONE_HUDINFO(context);
            ECP_P2C_PHONE_HUDINFO.HUDINFO hudinfo = new ECP_P2C_PHONE_HUDINFO.HUDINFO();
            phoneHUDInfo.setHudinfo(hudinfo);
            if (isOnNavigation()) {
                hudinfo.setStatus(0);
                if (currentLocation != null) {
                    hudinfo.setCarDirection((int) currentLocation.getBearing());
                }
                List<AMapNaviCameraInfo> cameraInfos = navigationInfo.getCameraInfo();
                if (cameraInfos != null && cameraInfos.size() > 0) {
                    for (AMapNaviCameraInfo cameraInfo : cameraInfos) {
                        int type = cameraInfo.getCameraType();
                        int speed = cameraInfo.getCameraSpeed();
                        int distance = cameraInfo.getCameraDistance();
                        // Takes the first camera whose type is at most 5 and ignores the rest. For
                        // example, types [7, 3, 2] report the type-3 camera.
                        if (type <= 5) {
                            hudinfo.setCameraType(type);
                            hudinfo.setCameraSpeed(speed);
                            hudinfo.setCameraDistance(distance);
                            break;
                        }
                    }
                }
                hudinfo.setCurrentRoad(navigationInfo.getCurrentRoadName());
                hudinfo.setNaviIcon(HUDManager.convertPxcSendIcon(navigationInfo.getCrossIconType()));
                hudinfo.setNextRoad(navigationInfo.getNextRoadName());
                hudinfo.setRoadRemainingDistance(navigationInfo.getCurStepRetainDistance());
                hudinfo.setRoadRemainingTime(navigationInfo.getCurStepRetainTime());
                hudinfo.setDestinationRemainingDistance(navigationInfo.getRetainAllDistance());
                hudinfo.setDestinationRemainingTime(navigationInfo.getRetainAllTime());
                hudinfo.setSignalIntensity(gpsSignalGood.get());
                if (phoneHUDInfo.isValid()) {
                    pxcForCar.addSendCmdIfConnected(phoneHUDInfo);
                }
            } else {
                hudinfo.setStatus(1);
                pxcForCar.addSendCmdIfConnected(phoneHUDInfo);

            }

        }
    }

    public void sendNavigationStatus2Car() {
        // Sends the current navigation flag, so calling it after navigationActive changes tells
        // the car the new state.
        PXCForCar pxcForCar = PXCService.getInstance(context).getPXCForCar();
        if (pxcForCar.isConnecting()) {
            ECP_P2C_NAVI_STATUS naviStatus = new ECP_P2C_NAVI_STATUS(context);
            naviStatus.setNaviStatus(isOnNavigation());
            pxcForCar.addSendCmdIfConnected(naviStatus);
        }
    }

    public void sendShowRoadPicture2Car(Bitmap bitmap) {
        // Sends a junction picture scaled by a factor of 0.5 when a car is connected and picture
        // download is on.
        PXCForCar pxcForCar = PXCService.getInstance(context).getPXCForCar();
        if (!pxcForCar.isConnecting() || !pxcForCar.isDownloadRoadPicture2Car()) {
            L.e(TAG, "sendShowRoadPicture2Car: !(pxcForCar.isConnecting() && pxcForCar.isDownloadRoadPicture2Car())");
            return;
        }
        L.w(TAG, "send");
        bitmap = BitmapCompressUtils.scaleBitmap(bitmap, 0.5f);
        ECP_P2C_PHONE_HUDINFO_ROAD_JUNCTION_PICTURE picture = new ECP_P2C_PHONE_HUDINFO_ROAD_JUNCTION_PICTURE(context);
        picture.show(bitmap);
        pxcForCar.addSendCmdIfConnected(picture);
    }

    public void setAMapSendBleCallback(AMapSendBleCallback callback) {
        sendBleCallback = callback;
    }

    public void setAimlessMode(int mode) {
        // Changes the mode only while cruise mode is running, because the SDK instance exists only
        // after startAimless or planRoutes.
        if (aMapNavi != null && aimlessStarted) {
            aMapNavi.startAimlessMode(mode);
            L.d(TAG, "setAimlessMode() mode: " + formatAimlessMode(mode));
        }
    }

    @Override
    public void setBroadcastMode(int mode, ActionFrom from) {
        navigationSetting.setBroadcastMode(mode, () -> applyBroadcastMode());
    }

    public void setCanStartSendBleHudInfo(boolean canStartSendBleHudInfo) {
        // Stores the flag and tells the BLE callback at once, if one is set.
        L.d(TAG, "setCanStartSendBleHudInfo :  canStartSendBleHudInfo = " + canStartSendBleHudInfo);
        this.canStartSendBleHudInfo = canStartSendBleHudInfo;
        if (sendBleCallback != null) {
            sendBleCallback.onStartSendBleChange(canStartSendBleHudInfo);
        }
    }

    public void setCarNumber(String carNumber, String type) {
        // Pages get the new settings, and during navigation the route is replanned so that
        // restrictions for the new number apply.
        navigationSetting.setCarNumber(carNumber, type);
        dispatchToCallbacksOnMain(dataCallbacks, callback -> pushNaviSettingOnCarNumber(callback), false);
        if (isOnNavigation()) againPlanRoutes();
    }

    @Override
    public void setCurrentCarType(CarType type) {
        navigationSetting.setCurrentCarType(type);
    }

    public void setEndAddress(SearchAddress endAddress) {
        this.endAddress = endAddress;
    }

    public void setHeadUp(boolean headUp) {
        // Stores the flag, then reloads the settings and pushes them to pages.
        L.d(TAG, "setHeadUp = " + headUp);
        navigationSetting.setHeadUp(headUp);
        refreshNavigationSetting();
    }

    public void setHeadUp_3D(boolean headUp_3d) {
        L.d(TAG, "setHeadUp_3D = " + headUp_3d);
        navigationSetting.setHeadUp_3d(headUp_3d);
        refreshNavigationSetting();
    }

    public void setLocationListener(GeographicInfoListener locationListener) {
        this.locationListener = locationListener;
    }

    public void setMapMode(ThemeMode themeMode) {
        navigationSetting.setMapMode(themeMode);
    }

    public void setMapTrafficOpen(boolean open) {
        // Only the map traffic toggle outside navigation is stored here; calls during navigation
        // are ignored.
        if (!isOnNavigation()) {
            navigationSetting.setCurrentTrafficOpen(open);
            L.d(TAG, "setMapTrafficOpen mNaviDataCallbackContainer = " + dataCallbacks);
            dispatchToCallbacksOnMain(dataCallbacks, callback -> pushNaviSettingOnTraffic(callback), false);

        }
    }

    public void setMotoAuthUser(EcMotoAuthUser authUser, String licenseKey) {
        // Without a license helper from init, the user is logged and dropped.
        if (motoLicenseUtil != null) {
            motoLicenseUtil.setMotoAuthUser(authUser, licenseKey);
        } else {
            L.e(TAG, "setMotoAuthUser() not init");
        }
    }

    public void setNavTrafficOpen(boolean open) {
        // Only the navigation traffic toggle during navigation is stored here; calls outside
        // navigation are ignored.
        if (isOnNavigation()) {
            navigationSetting.setNavTrafficOpen(open);
            L.d(TAG, "setNavTrafficOpen mNaviDataCallbackContainer = " + dataCallbacks);
            dispatchToCallbacksOnMain(dataCallbacks, callback -> pushNaviSettingOnNavTraffic(callback), false);
        }
    }

    public synchronized void setNavigationBarCallback(INavigationBarCallback callback) {
        navigationBarCallback = callback;
    }

    public void setNavigationTtsCallback(NavigationTtsCallback ttsCallback) {
        this.ttsCallback = ttsCallback;
    }

    public void setReadyToNaviByVoice() {
        // Opens a 5-second window during which startAimless refuses, after which
        // resetReadyToNaviByVoice clears the flag.
        readyToNaviByVoice = true;
        CBThreadPoolExecutor.getThreadPoolExecutor().executeDelay(this::resetReadyToNaviByVoice, 5000);
    }

    public void setSupportNaviMode(int mode) {
        L.d(TAG, "setSupportNaviMode() mode: " + mode);
        navigationSetting.setSupportNaviMode(mode);
    }

    public void setupBinding(AMapMotoLicenseUtil.OnResultCallBack callBack) {
        // Starts moto binding with allowExit false; nothing happens before init.
        if (motoLicenseUtil != null) {
            motoLicenseUtil.setupBinding(false, callBack);
        }
    }

    @Override
    public boolean startAimless(int mode, IAimlessModeListener listener) {
        if (isOnNavigation()) {
            L.w(TAG, "startAimlessMode() return because onNavigation");
            return false;
        }
        if (readyToNaviByVoice) {
            L.w(TAG, "startAimlessMode() return because isReadyToNaviByVoice");
            return false;
        }
        boolean find = false;
        for (WeakReference<IAimlessModeListener> callback : aimlessListeners) {
            if (callback == null) continue;
            IAimlessModeListener next = callback.get();
            if (next != null && next.equals(listener)) {
                find = true;
                break;
            }
        }
        if (!find) aimlessListeners.add(new WeakReference<>(listener));
        if (!aimlessStarted) {
            aimlessStarted = true;
            aimlessStatAvailable = false;
            speedTimeoutHandler.removeMessages(1);
            long start = System.currentTimeMillis();
            try {
                // getInstance can throw AMapException; it is logged, and the null check below ends
                // cruise startup with aimlessStarted reset.
                aMapNavi = AMapNavi.getInstance(context);
            } catch (AMapException e) {
                L.e(TAG, e);
            }
            L.v(TAG, "AMapNavi newInstance cost: " + (System.currentTimeMillis() - start));
            if (aMapNavi == null) {
                L.e(TAG, "AMapNavi newInstance null");
                aimlessStarted = false;
                return false;
            }
            aMapNavi.addAimlessModeListener(aimlessModeListener);
            aMapNavi.addAMapNaviListener(naviListener);
            // Extra GPS data is enabled so fixes from the location proxy reach the SDK through
            // setExtraGPSData in gpsListener.
            aMapNavi.setIsUseExtraGPSData(true);
            // 设置是否使用SDK内部TTS播报
            if (KeyConfig.sdkConfig().supportBroadcastTTSByNav()) {
                aMapNavi.setUseInnerVoice(false, true);
            } else {
                aMapNavi.setUseInnerVoice(false, true);
            }
            // Network socket and connect timeouts of 5000 ms for the SDK.
            aMapNavi.setSoTimeout(5000);
            aMapNavi.setConnectionTimeout(5000);
            aMapNavi.startAimlessMode(mode);
            aMapNavi.getNaviSetting().setScreenAlwaysBright(false);
            L.d(TAG, "startAimless() mode: " + formatAimlessMode(mode));
            LocationProviderProxy.get().startGps(gpsListener);
        }
        return true;
    }

    @Override
    public boolean startFollow(IFollowLocationListener listener) {
        if (isOnNavigation()) {
            L.w(TAG, "startFollow() return because onNavigation");
            return false;
        }
        if (aimlessStarted) {
            L.w(TAG, "startFollow() return because onAimless");
            return false;
        }
        boolean find = false;
        for (WeakReference<IFollowLocationListener> callback : followListeners) {
            if (callback == null) continue;
            IFollowLocationListener next = callback.get();
            if (next != null && next.equals(listener)) {
                find = true;
                break;
            }
        }
        if (!find) followListeners.add(new WeakReference<>(listener));
        if (!followStarted) {
            followStarted = true;
            speedTimeoutHandler.removeMessages(1);
            LocationProviderProxy.get().startGps(gpsListener);
            L.d(TAG, "startFollow()");
        }
        return true;
    }

    public void startNavigation(int strategy, NaviLatLng pickPoint, NaviProtocolCallback protocolCallback, boolean selected) {
        // The protocol preference defaults to true, so the first call shows the protocol.
        // Accepting it through NaviProtocolCallback.startNavigation stores false, so later calls
        // go straight to the route. A null callback skips the check.
        if (protocolCallback != null) {
            if (SpUtil.getBoolean(context, "SHOW_NAVI_PROTOCOL", true)) {
                protocolCallback.showNaviProtocol();
            } else {
                protocolCallback.startNavigation(strategy, pickPoint, selected);
            }
        } else {
            startSelectedRoute(strategy,pickPoint, selected);
        }
    }

    @Override
    public void stopAimless(IAimlessModeListener listener) {
        if (isOnNavigation()) {
            L.w(TAG, "stopAimless() return because onNavigation");
            return;
        }
        if (aimlessStarted) {
            Iterator<WeakReference<IAimlessModeListener>> iterator = aimlessListeners.iterator();
            while (iterator.hasNext()) {
                IAimlessModeListener next = iterator.next().get();
                if (next != null && next.equals(listener)) {
                    iterator.remove();
                    break;
                }
            }
            if (aimlessListeners.size() <= 0) {
                // Follow mode shares the same GPS listener, so stopping GPS here would cut it off.
                if (!followStarted) {
                    LocationProviderProxy.get().stopGps(gpsListener);
                }
                currentLocation = null;
                aimlessStarted = false;
                L.d(TAG, "stopAimless() isPlaning: " + isPlaning() + ", isOnFollow:" + followStarted);
                if (aMapNavi != null) {
                    aMapNavi.removeAimlessModeListener(aimlessModeListener);
                    aMapNavi.stopAimlessMode();
                }
            }
        }
    }

    @Override
    public void stopFollow(IFollowLocationListener listener) {
        if (isOnNavigation()) {
            L.w(TAG, "stopFollow() return because onNavigation isOnFollow: "+ followStarted);
            return;
        }
        if (aimlessStarted) {
            L.w(TAG, "stopFollow() return because onAimless isOnFollow: "+ followStarted);
            return;
        }
        if (followStarted) {
            Iterator<WeakReference<IFollowLocationListener>> iterator = followListeners.iterator();
            while (iterator.hasNext()) {
                IFollowLocationListener next = iterator.next().get();
                if (next != null && next.equals(listener)) {
                    iterator.remove();
                    break;
                }
            }
            if (followListeners.size() <= 0) {
                LocationProviderProxy.get().stopGps(gpsListener);
                currentLocation = null;
                followStarted = false;
                L.d(TAG, "stopFollow()");
            }
        }
    }

    public void stopNavigation(NavigationPage navigationPage, NavigationStopType stopType) {
        // Stops without data for a follow-up navigation.
        stopNavigation(navigationPage, stopType, null);
    }

    public void switchElevatedRoad(AMapNaviParallelRoadStatus parallelRoadStatus) {
        // Asks the SDK to switch with value 2 only during navigation and when the elevated-road
        // flag is non-zero.
        if (isOnNavigation() && aMapNavi != null && parallelRoadStatus != null && parallelRoadStatus.getmElevatedRoadStatusFlag() != 0) {
            aMapNavi.switchParallelRoad(2);
            L.d(TAG, "mAMapNavi.switchParallelRoad(2)");
        }
    }

    public void switchParallelRoad(AMapNaviParallelRoadStatus parallelRoadStatus) {
        // Asks the SDK to switch with value 1 only during navigation and when the parallel-road
        // flag is non-zero.
        if (isOnNavigation() && aMapNavi != null && parallelRoadStatus != null && parallelRoadStatus.getmParallelRoadStatusFlag() != 0) {
            aMapNavi.switchParallelRoad(1);
            L.d(TAG, "mAMapNavi.switchParallelRoad(1)");
        }
    }

    public synchronized void unRegisterDataCallback(NavigationDataCallback callback) {
        // Removes the first live entry equal to the callback. Cleared references are left in
        // place.
        if (callback != null) {
            for (int i = 0; i < dataCallbacks.size(); i++) {
                WeakReference<NavigationDataCallback> item = dataCallbacks.get(i);
                if (item != null && item.get() != null && item.get().equals(callback)) {
                    dataCallbacks.remove(item);
                    break;
                }
            }
        }
    }

    public void updateAgainRouteSetting(PathStrategy pathStrategy, boolean bigCar, String carNumber, Runnable action) {
        // Compares strategy, restriction and plate against the car settings, and does nothing when
        // none differs. Restriction and plate are written at once; a strategy change is written
        // with finalAction as its completion. finalAction pushes settings, then runs action, or
        // replans during navigation when action is null.
        if (pathStrategy == null) return;
        CarSettings carSettings = navigationSetting.getCarSettings();
        boolean strategyChanged = carSettings.differentPathStrategy(pathStrategy);
        boolean bigCarChanged = carSettings.differentRestrictions(bigCar);
        boolean carNumberChanged = carSettings.differentCarNumber(carNumber);
        if (strategyChanged || bigCarChanged || carNumberChanged) {
            Runnable finalAction = () -> applyRouteSettingChange(action);
            if (bigCarChanged) {
                carSettings.setRestrictions(bigCar);
            }
            if (carNumberChanged) {
                carSettings.setCarNumber(carNumber);
            }
            if (strategyChanged) {
                carSettings.setPathStrategy(pathStrategy, finalAction);
            } else {
                finalAction.run();
            }
        }
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo congestionInfo) {
        dispatchToCallbacksOnMain(aimlessListeners, listener -> dispatchAimlessCongestion(congestionInfo, listener), false);
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat stat) {
        // A null stat turns cruise speech off through onPlayNavigationText until statistics arrive
        // again.
        aimlessStatAvailable = stat != null;
        dispatchToCallbacksOnMain(aimlessListeners, listener -> dispatchAimlessStat(stat, listener), false);
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] cameraInfos) {
        navigationInfo.updateCameraInfo(cameraInfos);
        dispatchToCallbacksOnMain(dataCallbacks, callback -> dispatchCameraInfos(cameraInfos, callback), false);
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo curCameraInfo, AMapNaviCameraInfo nextCameraInfo, int segID) {
        dispatchToCallbacksOnMain(dataCallbacks, callback -> dispatchIntervalCamera(curCameraInfo, nextCameraInfo, segID, callback), false);
    }

    public void updateMotoAgainRouteSetting(MotoPathStrategy motoPathStrategy, Runnable successCallback) {
        // When the moto strategy changed, it is stored and pages are told. Then the success
        // callback runs, or, when there is none, the route is replanned during navigation.
        if (motoPathStrategy == null) return;
        MotoSettings motoSettings = navigationSetting.getMotoSettings();
        boolean strategyChanged = motoSettings.differentPathStrategy(motoPathStrategy);
        if (strategyChanged) {
            motoSettings.setPathStrategy(motoPathStrategy);
        }
        if (strategyChanged) {
            dispatchToCallbacksOnMain(dataCallbacks, callback -> pushNaviSettingOnMotoStrategy(callback), false);
            if (successCallback == null) {
                if (NaviDataManager.isOnNavigation()) againPlanRoutes();
            } else successCallback.run();
        }
    }

    public void updatePathStrategy(PathStrategy pathStrategy) {
        // Delegates with no follow-up action, so a change replans during navigation.
        updatePathStrategy(pathStrategy, null);
    }

    public interface AMapSendBleCallback {
        void onStartSendBleChange(boolean canStartSendBleHudInfo);
    }

    /**
     * One-method callback used by the dispatch helpers to call each live listener.
     */
    private interface Dispatcher<T> {
        void callback(T callback);
    }

    public static abstract class NaviProtocolCallback {
        public abstract void showNaviProtocol();

        /**
         * Final so that the acceptance is always stored before the route starts.
         * readyStartNavigation runs between the two steps.
         */
        public final void startNavigation(int strategy, NaviLatLng pickPoint, boolean selected) {
            SpUtil.put(NaviDataManager.get().context, "SHOW_NAVI_PROTOCOL", false);
            readyStartNavigation();
            NaviDataManager.get().startSelectedRoute(strategy,pickPoint, selected);
        }
        public void readyStartNavigation() {
        }
    }

    private class OnCreateBitmapListener implements CrossOverlay.GenerateCrossImageListener {

        private OnCreateBitmapListener() {
        }

        @Override
        public void onGenerateComplete(Bitmap bitmap, int type) {
            L.d(TAG, "onGenerateComplete bitmap = "+bitmap.getWidth()+"  "+bitmap.getHeight());
            if (tempCo != null) {
                tempCo.remove();
                tempCo = null;
            }
            if (type == 0){
                dispatchToCallbacks(dataCallbacks, callback -> dispatchModelCross(bitmap, callback));
            }else {
                dispatchToCallbacks(dataCallbacks, this::hideModelCross);
            }
            if (type == 0) {
                sendShowRoadPicture2Car(bitmap);
            } else {
                sendHideRoadPicture2Car();
            }
        }

        private void dispatchModelCross(Bitmap bitmap, NavigationDataCallback callback) {
            callback.onShowModelCross(bitmap);
        }

        private void hideModelCross(NavigationDataCallback dataUpdateCallback) {
            // Ignores its argument. onHideModeCross notifies every page and sends a car hide only
            // while a model cross is marked as showing.
            onHideModeCross();
        }
    }

    private class LocationReceiver extends BroadcastReceiver {
        /**
         * Reacts to location provider changes, but acts only when GPS on or off differs from
         * gpsEnabled, so repeated broadcasts do nothing. Exceptions from the system service are
         * logged.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            String action = intent.getAction();
            if (action == null || !action.equals(LocationManager.PROVIDERS_CHANGED_ACTION))
                return;
            try {
                LocationManager locationManager =
                        (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                boolean isGpsOpened = locationManager != null && locationManager.isProviderEnabled(
                        LocationManager.GPS_PROVIDER);

                if (isGpsOpened == gpsEnabled) {
                    return;
                }
                gpsEnabled = isGpsOpened;

                if (gpsEnabled) {
                    gpsListener.onGpsSwitchOpen();
                } else {
                    gpsListener.onGpsSwitchClose();
                }
            } catch (Exception e) {
                L.e(TAG, e);
            }
        }
    }

    /**
     * A single listener object is passed to every startGps and stopGps call, so the proxy sees the
     * same listener in each mode.
     */
    private final LocationProviderProxy.ILocationListener gpsListener = new LocationProviderProxy.ILocationListener() {

        private void notifyFollowLocation(IFollowLocationListener callback) {
            callback.onGpsLocationProvider(currentLocation);
        }

        @Override
        public void onGpsLocationProvider(AMapLocation aMapLocation) {
            if (isOnNavigation() || aimlessStarted) {
                if (aMapNavi != null) {
                    try {
                        aMapNavi.setExtraGPSData(2, aMapLocation);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (followStarted) {
                currentLocation = new AMapNaviLocation();
                currentLocation.setCoord(new NaviLatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                currentLocation.setAccuracy(aMapLocation.getAccuracy());
                currentLocation.setAltitude(aMapLocation.getAltitude());
                // Converts the platform location's metres-per-second speed to kilometres per hour.
                // For example, 10 m/s becomes 36.
                currentLocation.setSpeed(aMapLocation.getSpeed() * 3.6f);
                currentLocation.setBearing(aMapLocation.getBearing());
                currentLocation.setTime(aMapLocation.getTime());
                dispatchToCallbacks(followListeners, callback -> notifyFollowLocation(callback));
                LocationProviderProxy.get().sendImGpsLocation(currentLocation);
            }
        }

        private void notifySatellites(NavigationDataCallback callback) {
            callback.onUpdateSatellites(gpsSatelliteCount);
        }

        @Override
        public void onGpsSatellitesUpdate(int satellites) {
            // Stored for snapshots and pushed to pages whatever the current mode.
            gpsSatelliteCount = satellites;
            dispatchToCallbacks(dataCallbacks, callback -> notifySatellites(callback));
        }

        @Override
        public void onGpsSwitchClose() {
            gpsOpen = false;
            currentLocation = null;
            gpsSatelliteCount = 0;
            dispatchSpeedState();
            LocationProviderProxy.get().stopGps(gpsListener);
            if (aimlessStarted) {
                dispatchToCallbacks(aimlessListeners, IFollowLocationListener::onGpsSwitchClose);
            } else if (followStarted) {
                dispatchToCallbacks(followListeners, IFollowLocationListener::onGpsSwitchClose);
            }
        }

        @Override
        public void onGpsSwitchOpen() {
            // GPS restarts only if some mode still needs it; otherwise only the state is updated.
            gpsOpen = true;
            dispatchSpeedState();
            if (followStarted || aimlessStarted || isOnNavigation()) {
                LocationProviderProxy.get().startGps(gpsListener);
            }
        }
    };

    /**
     * Created in the constructor with this instance; planRoutes and startAimless attach it, and
     * completion detaches it.
     */
    private final AMapNaviListener naviListener;


    /**
     * Created in the constructor, attached in calculateRoutes, and detached on completion and
     * destroy.
     */
    private final ParallelRoadListenerImpl parallelRoadListener;


    /**
     * AMap巡航监听器
     */
    private final AMapAimlessModeListenerImpl aimlessModeListener;


    /**
     * 计划导航路线
     *
     * @param start              起始点
     * @param end                结束点
     * @param endPoiId           终点POI ID
     * @param viaPoint           途经点列表
     * @param allowExit          传给摩托车授权绑定的参数
     * @param planRoutesListener 监听器
     */
    public void planRoutes(Context context, NaviLatLng start, NaviLatLng end,
                           String endPoiId, List<NaviLatLng> viaPoint, boolean allowExit,
                           IPlanRoutesListener planRoutesListener) {
        // Without network the plan fails at once through onPlanFailure, and nothing else is
        // touched.
        if (!NetUtils.isOpenNetWork(context)) {
            planRoutesListener.onPlanFailure(-1, context.getString(R.string.stander_network_avoid));
            return;
        }
        // An old path is dropped before planning so that getters do not return stale start or end
        // points.
        clearNavigationPath();
        // Tells the listener whether a moto license check will run, before any SDK work.
        boolean checkMotoLicense = motoLicenseUtil != null && motoLicenseUtil.supportLicense() && navigationSetting.isMotoType();
        planRoutesListener.prePlan(checkMotoLicense);
        List<NaviPoi> viaPoints = null;
        // Each via point becomes a POI with only a coordinate; a null or empty list stays null.
        if (viaPoint != null && viaPoint.size() > 0) {
            viaPoints = new ArrayList<>();
            for (NaviLatLng naviLatLng : viaPoint) {
                viaPoints.add(new NaviPoi("途径", new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude()), null));
            }
        }
        NaviPoi startPoi;
        NaviPoi endPoi;
        // When NavigationUtil supplies a test pair, it replaces both ends and the end POI id is
        // dropped.
        Pair<NaviLatLng, NaviLatLng> testCoordinate = NavigationUtil.getTestCoordinate();
        if (testCoordinate == null) {
            startPoi = new NaviPoi("起点", new LatLng(start.getLatitude(), start.getLongitude()), null);
            endPoi = new NaviPoi("终点", new LatLng(end.getLatitude(), end.getLongitude()), endPoiId);
        } else {
            startPoi = new NaviPoi("起点", new LatLng(testCoordinate.first.getLatitude(), testCoordinate.first.getLongitude()), null);
            endPoi = new NaviPoi("终点", new LatLng(testCoordinate.second.getLatitude(), testCoordinate.second.getLongitude()), null);
        }
        L.d(TAG, "_planRoutes() distance: " + MapUtil.calculateTowPointDistance(startPoi, endPoi));
        long startTime = System.currentTimeMillis();
        try {
            aMapNavi = AMapNavi.getInstance(context);
        } catch (AMapException e) {
            L.e(TAG, e);
        }
        L.d(TAG, "AMapNavi newInstance cost: " + (System.currentTimeMillis() - startTime));
        // Fails with code 911 when no SDK instance can be obtained.
        if (aMapNavi == null) {
            planRoutesListener.planFailure(911, "planRoutes() AMapNavi is null");
            return;
        }
        // For moto routes, license binding runs first and the route is calculated only from
        // onSuccess. A failure ends the check and reports its own code.
        if (navigationSetting.isMotoType() && motoLicenseUtil != null) {
            List<NaviPoi> finalViaPoints = viaPoints;
            NaviPoi finalAllEndPoi = endPoi;
            NaviPoi finalAllStartPoi = startPoi;
            motoLicenseUtil.setupBinding(allowExit, new AMapMotoLicenseUtil.OnResultCallBack() {
                @Override
                public void onFailure(int code, String msg) {
                    planRoutesListener.checkMotoLicenseEnd();
                    planRoutesListener.planFailure(code, msg);
                }

                @Override
                public void onSuccess() {
                    planRoutesListener.checkMotoLicenseEnd();
                    calculateRoutes(finalAllStartPoi, finalAllEndPoi, finalViaPoints, planRoutesListener);
                }
            });
        } else {
            calculateRoutes(startPoi, endPoi, viaPoints, planRoutesListener);
        }
    }

    // 内部方法
    private void clearNavigationPath() {
        // Dropping the reference also makes getPathStartPoint and getPathEndPoint return null.
        if (navigationPathData != null) {
            navigationPathData = null;
        }
    }

    private void dispatchSpeedState() {
        // Acts only during navigation. Emulation shows the fixed emulator speed. With no fix,
        // pages get the GPS on or off state and the panel is marked hidden. With a fix, pages get
        // its speed and the panel is marked shown.
        if (isOnNavigation()) {
            if (emulating) {
                dispatchToCallbacksOnMain(dataCallbacks, callback -> emulateSpeed(callback), false);
            } else if (currentLocation == null) {
                naviInfoShown = false;
                dispatchToCallbacksOnMain(dataCallbacks, callback -> dispatchGpsState(callback), false);
            } else {
                naviInfoShown = true;
                dispatchToCallbacksOnMain(dataCallbacks, callback -> dispatchCurrentSpeed(callback), false);
            }
        }
    }

    /**
     * 组装导航参数
     * 根据导航设置计算路径策略。
     * 支持摩托车的路径策略和其他车辆的路径策略计算。
     *
     * @return 返回计算后的路径策略整数值
     * @throws RuntimeException 如果AMap未初始化，抛出运行时异常
     */
    private int computeRouteStrategy() {
        // 检查AMap是否已初始化
        if (aMapNavi == null) {
            // Both callers, calculateRoutes and againPlanRoutes, check aMapNavi first, so this
            // throw is not reached through them.
            throw new RuntimeException("getRouteStrategy() mAMapNavi null");
        }

        int strategy; // 最终路径策略值

        // 摩托车路径策略计算
        if (navigationSetting.isMotoType()) {
            MotoPathStrategy motoStrategy = navigationSetting.getMotoSettings().getPathStrategy();

            boolean smartRecommend = motoStrategy.isSmartRecommend(); // 智能优选
            boolean avoidHighway = motoStrategy.isAvoidHighSpeed();   // 回避高速
            boolean avoidCost = motoStrategy.isAvoidCost();           // 回避收费
            boolean prioritiseHighway = motoStrategy.isPriorityHighSpeed(); // 优选高速

            // The four flags above are read only for the log; calculateMotoStrategy does the
            // actual mapping.
            strategy = calculateMotoStrategy(motoStrategy);

            L.d(TAG, String.format("moto getRouteStrategy() smartRecommend:%s, avoidHighway:%s, " +
                    "avoidCost:%s, prioritiseHighway:%s, strategy:%s", smartRecommend, avoidHighway,
                    avoidCost, prioritiseHighway, strategy));

        } else { // 其他车辆路径策略计算
            PathStrategy carStrategy = navigationSetting.getCarSettings().getPathStrategy();

            boolean avoidCongestion = carStrategy.isAvoidCongestion(); // 避免拥堵
            boolean avoidHighway = carStrategy.isAvoidHighSpeed();          // 不走高速
            boolean avoidCost = carStrategy.isAvoidCost();                  // 避免收费
            boolean prioritiseHighway = carStrategy.isPriorityHighSpeed();  // 高速优先
            boolean multipleRoute = carStrategy.isMultiPath();              // 是否需要多路径规划

            // The SDK turns the five car flags into its strategy code.
            strategy = aMapNavi.strategyConvert(avoidCongestion, avoidHighway, avoidCost,
                    prioritiseHighway, multipleRoute);

            L.d(TAG, String.format("car getRouteStrategy() settingPathStrategy:%s avoidCongestion:%s " +
                    "avoidHighway:%s avoidCost:%s prioritiseHighway:%s multipleRoute:%s, mAMapNavi.strategyConvert() " +
                    "strategy:%s", carStrategy, avoidCongestion, avoidHighway, avoidCost,
                    prioritiseHighway, multipleRoute, strategy));
        }

        return strategy;
    }

    private void emulateSpeed(NavigationDataCallback callback) {
        callback.onUpdateSpeed(Constant.EMULATOR_NAVIGATION_SPEED);
    }

    private void refreshNavigation() {
        // Asks the SDK to re-emit navigation info, during navigation only.
        if (isOnNavigation() && aMapNavi != null) {
            L.d(TAG, "refreshNavigation() ->>");
            aMapNavi.refreshNaviInfo();
        }
    }

    private void resetReadyToNaviByVoice() {
        // Clears the voice-start flag if it is still set when the delay ends.
        if (readyToNaviByVoice) {
            L.e(TAG, "reset isReadyToNaviByVoice");
            readyToNaviByVoice = false;
        }
    }

    /**
     * Kept as one instance so removeExecuteDelay can cancel the timeout of an earlier replan.
     */
    private final Runnable planTimeoutRunnable = this::clearPlanningState;
    private void clearPlanningState() {
        L.d(TAG, "isPlaning = " + isPlaning() + ", isOnNavigation = " + isOnNavigation());
        // The flag is cleared only if navigation is still active; completion clears it anyway.
        if (isPlaning() && isOnNavigation()) {
            planning.set(false);
        }
    }

    private void startSelectedRoute(int strategy, NaviLatLng pickPoint, boolean selected) {
        // Needs the SDK instance left by planRoutes, and does nothing during navigation.
        if (aMapNavi == null) {
            L.w(TAG, "startNavigation() mAMapNavi is null");
            return;
        }
        if (isOnNavigation()) {
            L.w(TAG, "startNavigation() return because isOnNavigation");
            return;
        }
        // The strategy argument is passed to selectRouteId as a route id. A false return logs and
        // starts nothing.
        boolean selectStatus = aMapNavi.selectRouteId(strategy);
        if (selectStatus) {
            AMapNaviPath naviPath = aMapNavi.getNaviPath();
            if (naviPath == null) return;
            if (navigationPathData == null) {
                navigationPathData = new NavigationPathData(context);
            }
            navigationPathData.updatePath(naviPath);
            // A selected route ends cruise and follow modes, and their listener lists are emptied
            // without notifying them.
            if (aimlessStarted) {
                aimlessStarted = false;
                aimlessListeners.clear();
                aMapNavi.removeAimlessModeListener(aimlessModeListener);
                aMapNavi.stopAimlessMode();
            }
            if (followStarted) {
                followStarted = false;
                followListeners.clear();
            }
            // GPS is started for navigation before startNavi, so fixes can reach the SDK as extra
            // data.
            LocationProviderProxy.get().startGps(gpsListener);
            aMapNavi.setTrafficStatusUpdateEnabled(true);
            // The debug setting decides between emulated and real navigation. navigationActive is
            // raised later in onStartNavigation.
            if (DebugManager.get().isEmulateNavigation()) {
                aMapNavi.setEmulatorNaviSpeed(Constant.EMULATOR_NAVIGATION_SPEED);
                boolean ret = aMapNavi.startNavi(NaviType.EMULATOR);
                L.d(TAG, "startNavi(NaviType.EMULATOR) ret: " + ret);
            } else {
                boolean ret = aMapNavi.startNavi(NaviType.GPS);
                L.d(TAG, "mAMapNavi.startNavi(NaviType.GPS) ret: " + ret);
            }
            dataModel.startRecordNavigationTime();
            CBThreadPoolExecutor.runOnMainThread(() -> notifyAmapNaviStart(selected));
        } else {
            L.w(TAG, String.format("startNavigation()->>> mAMapNavi.selectRouteId(%s) error", strategy));
        }
    }

    private static void notifyAmapNaviStart(boolean selected) {
        NavigationStatusBridge.getImpl().onStartAmapNavi(selected);
    }

    private static void notifyAmapNaviEnd() {
        NavigationStatusBridge.getImpl().onAmapNaviEnd();
    }


    private void scheduleNaviRefresh(long whenMs) {
        // Drops everything pending on the delay handler, so only the latest refresh runs. Before
        // init the handler is null and nothing is scheduled.
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
            delayHandler.postDelayed(this::refreshNavigation, whenMs);
        }
    }

    private void applyPathStrategyChange(Runnable action) {
        // Notifies pages, then runs the action, or replans during navigation when there is none.
        dispatchToCallbacksOnMain(dataCallbacks, callback -> pushNaviSettingOnRestrictions(callback), false);
        if (action == null) {
            if (isOnNavigation()) {
                againPlanRoutes();
            }
        } else {
            action.run();
        }
    }

    private void applyRouteSettingChange(Runnable action) {
        // Same flow as applyPathStrategyChange, used when strategy, restriction or plate settings
        // changed together.
        dispatchToCallbacksOnMain(dataCallbacks, callback -> pushNaviSettingOnPathStrategy(callback), false);
        if (action == null) {
            if (isOnNavigation()) {
                againPlanRoutes();
            }
        } else {
            action.run();
        }
    }


    @Override
    public void stopNavigation(NavigationPage naviPage, NavigationStopType stopType, /* Nullable */ AgainNavigationData againNaviData) {
        // Without an SDK instance nothing is stopped and no completion runs.
        if (aMapNavi == null) {
            L.w(TAG, "stopNavigation() mAMapNavi is null");
            return;
        }
        L.ps(TAG, "stopNavigation: " + stopType);
        // 按停止方式的枚举序号区分自动与手动结束
        int ordinal = stopType.ordinal();
        String naviStopType;
        // Ordinal 0 is recorded as an automatic finish and every other ordinal as a manual one.
        // Ordinals 1 and 3 also tell the TTS callback that navigation stopped.
        if (ordinal != 0) {
            if (ordinal == 1 || ordinal == 3) {
                NavigationTtsCallback ttsCallback = this.ttsCallback;
                if (ttsCallback != null) {
                    ttsCallback.onNavigationStop();
                }
            }
            naviStopType = "手动";
        } else {
            naviStopType = "自动";
        }
        MobclickAgent.onAction(NewMotion.NAVI_NAVIGATING_FINISHTYPE, naviStopType);
        // The SDK stops first, then pending refreshes are dropped, and the state reset is posted
        // to the main thread.
        aMapNavi.stopNavi();
        if (delayHandler != null) delayHandler.removeCallbacksAndMessages(null);

        CBThreadPoolExecutor.runOnMainThread(() -> finishNavigation(stopType, againNaviData));
        // REFUSE_NAVI_PROTOCOL, PXC, AUTO and ASR stops finish silently; every other stop type
        // speaks the end prompt.
        boolean tts = !(stopType == NavigationStopType.REFUSE_NAVI_PROTOCOL ||
                stopType == NavigationStopType.PXC ||
                stopType == NavigationStopType.AUTO ||
                stopType == NavigationStopType.ASR);
        if (tts) playTtsText(3, context.getString(R.string.navigation_end));
    }

    private void finishNavigation(NavigationStopType stopType, AgainNavigationData againNaviData) {
        // Marks the data as automatic only for AUTO and runs the full completion. After that, only
        // CLICK and ASR report to the status bridge, with true for ASR.
        NavigationCompleteData completeData = new NavigationCompleteData();
        completeData.setAuto(stopType == NavigationStopType.AUTO);
        completeData.setAgainNaviData(againNaviData);
        completeData.setModel(null);
        onNavigationComplete(completeData);
        if (stopType == NavigationStopType.CLICK || stopType == NavigationStopType.ASR) {
            NavigationStatusBridge.getImpl().onStopAmapNavi(stopType == NavigationStopType.ASR);
        }
    }

    public void updatePathStrategy(PathStrategy pathStrategy, Runnable action) {
        // A null or unchanged strategy does nothing. Otherwise the new strategy is stored, and its
        // completion notifies pages and then runs the action or replans.
        if (pathStrategy == null) return;
        CarSettings carSettings = navigationSetting.getCarSettings();
        if (carSettings.differentPathStrategy(pathStrategy)) {
            carSettings.setPathStrategy(pathStrategy, () -> applyPathStrategyChange(action));
        }
    }

    private void destroyAMapNavi() {
        // Listeners are removed and the field is nulled before the static destroy. An exception
        // anywhere is logged, which can leave the later steps undone.
        try {
            long start = System.currentTimeMillis();
            aMapNavi.removeAMapNaviListener(naviListener);
            aMapNavi.removeParallelRoadListener(parallelRoadListener);
            aMapNavi.removeAimlessModeListener(aimlessModeListener);
            aMapNavi = null;
            AMapNavi.destroy();
            L.d(TAG, "destroyAMapNavi() cost: " + (System.currentTimeMillis() - start));

        } catch (Exception e) {
            L.e(TAG, e);
        }
    }

    private void destroyAMapNaviAsync() {
        // Runs only when an instance exists. The destroy work runs on a worker thread.
        if (aMapNavi == null) return;
        CBThreadPoolExecutor.runOnSubThread(this::destroyAMapNavi);
    }

    private void playTtsText(int type, String text) {
        // Reads the callback once, so it cannot turn null between the check and the call.
        NavigationTtsCallback ttsCallback = this.ttsCallback;
        if (ttsCallback != null) {
            ttsCallback.onPlayTts(type, text);
        }
    }

    private void applyBroadcastMode() {
        // Pages are always told about the new setting. The SDK gets the mode only during
        // navigation, and with mute on the TTS callback is told to go silent.
        dispatchToCallbacksOnMain(dataCallbacks, callback -> pushNaviSettingToBroadcast(callback), false);
        if (aMapNavi == null) {
            L.e(TAG, "setBroadcastMode() mAMapNavi is null");
            return;
        }
        // 设置项为 1 时使用导航模式 2，否则使用 1
        int naviMode = navigationSetting.broadcastMode() == NavigationSetting.BROADCAST_DETAIL ? BroadcastMode.DETAIL : BroadcastMode.CONCISE;
        if (isOnNavigation()) {
            aMapNavi.setBroadcastMode(naviMode);
            if (navigationSetting.isBroadcastMute()) {
                NavigationTtsCallback ttsCallback = this.ttsCallback;
                if (ttsCallback != null) {
                    ttsCallback.onBroadcastMute();
                }
            }
        }
    }

    public void againPlanRoutes(Context context) {
        // This replan listener speaks the outcome. Code 3 gets the GPS-specific failure text, and
        // any other code the general one. Its pre-plan step stops current speech and announces the
        // replan.
        IAgainPlanRouteListener listener = new IAgainPlanRouteListener() {
            @Override
            public void onAgainPlanFailure(int code, String msg) {
                if (code == 3) {
                    playTtsText(1, context.getString(R.string.recommend_fast_route_gps_fail));
                } else {
                    playTtsText(1, context.getString(R.string.recommend_fast_route_fail));
                }
            }

            @Override
            public void onPrePlan() {
                TTSPresenter.getPresenter(MainApplication.getInstance()).stopSpeak();
                playTtsText(3, context.getString(R.string.replanning_routes));
            }

            @Override
            public void onAgainPlanSuccess() {
            }
        };
        if (aMapNavi == null) {
            // Without an SDK instance the failure is reported at once; code 911 is not 3, so the
            // general failure prompt plays.
            listener.onAgainPlanFailure(911, "againPlanRoutes() mAMapNavi is null");
        } else {
            // The skip flag is set before the request so the next yaw callback is not counted as a
            // yaw.
            skipYawRecalculate = true;
            listener.prePlan();
            againPlanRouteListener = listener;
            AMapCarInfo restrictionsAMapCarInfo = navigationSetting.getRestrictionsCarInfo();
            L.d(TAG, "againPlanRoutes() restrictionsAMapCarInfo：" + restrictionsAMapCarInfo);
            // Car restrictions are applied before recalculating, so the new route respects the
            // current plate and size settings.
            aMapNavi.setCarInfo(restrictionsAMapCarInfo);
            L.d(TAG, "mAMapNavi.reCalculateRoute() ret: " + aMapNavi.reCalculateRoute(computeRouteStrategy()));
            // Marks planning and arms a 30-second timeout; any earlier timeout is cancelled first,
            // so only the newest replan's timeout stays.
            planning.set(true);
            // 规划超时后清除规划状态
            CBThreadPoolExecutor.getThreadPoolExecutor().removeExecuteDelay(planTimeoutRunnable);
            CBThreadPoolExecutor.getThreadPoolExecutor().executeDelay(planTimeoutRunnable, 30000);
        }
    }

    private void calculateRoutes(NaviPoi startPoi,NaviPoi allEndPoi ,List<NaviPoi> viaPoints, IPlanRoutesListener listener) {
        // 添加监听器
        if (aMapNavi == null){
            throw new RuntimeException("mAMapNavi is null");
        }
        planRoutesListener = listener;
        aMapNavi.addAMapNaviListener(naviListener);
        aMapNavi.addParallelRoadListener(parallelRoadListener);
        // Multiple-route mode lets onPlanMultipleRoutesSuccess receive several candidate paths.
        aMapNavi.setMultipleRouteNaviMode(true);
        aMapNavi.setIsUseExtraGPSData(true);
        // 设置是否使用SDK内部TTS播报

        if (KeyConfig.sdkConfig().supportBroadcastTTSByNav()) {
            aMapNavi.setUseInnerVoice(true, false);
        } else {
            aMapNavi.setUseInnerVoice(false, true);
        }

        aMapNavi.setSoTimeout(5000);
        aMapNavi.setConnectionTimeout(5000);
        AMapCarInfo restrictionsAMapCarInfo = navigationSetting.getRestrictionsCarInfo();
        L.d(TAG, "_planRoutes() restrictionsAMapCarInfo：" + restrictionsAMapCarInfo);
        aMapNavi.setCarInfo(restrictionsAMapCarInfo);
        aMapNavi.getNaviSetting().setScreenAlwaysBright(false);
        if (navigationSetting.isBicycleType()) {
            boolean ret = aMapNavi.calculateRideRoute(startPoi, viaPoints, allEndPoi, TravelStrategy.MULTIPLE);
            L.d(TAG, String.format("_planRoutes() start:%s, way:%s, end:%s, mAMapNavi.calculateRideRoute() ret:%s",
                    NavigationUtil.formatNaviPoi(startPoi), NavigationUtil.formatNaviPoi(viaPoints), NavigationUtil.formatNaviPoi(allEndPoi), ret));
        } else if (navigationSetting.isEleBike()) {
            // The e-bike request takes no via points, so any given via points are not used.
            boolean ret = aMapNavi.calculateEleBikeRoute(startPoi, allEndPoi, TravelStrategy.MULTIPLE);
            L.d(TAG, String.format("_planRoutes() start:%s, end:%s, mAMapNavi.calculateEleBikeRoute() ret:%s",
                    NavigationUtil.formatNaviPoi(startPoi), NavigationUtil.formatNaviPoi(allEndPoi), ret));
        } else {
            boolean ret = aMapNavi.calculateDriveRoute(startPoi, allEndPoi, viaPoints, computeRouteStrategy());
            L.d(TAG, String.format("_planRoutes() start:%s, way:%s, end:%s, mAMapNavi.calculateDriveRoute() ret:%s",
                    NavigationUtil.formatNaviPoi(startPoi), NavigationUtil.formatNaviPoi(viaPoints), NavigationUtil.formatNaviPoi(allEndPoi), ret));
        }
        planning.set(true);
    }



    /**
     * 计算摩托车导航路线的策略。
     *
     * @param motoPathStrategy 摩托车路径策略
     * @return 计算得到的路线策略
     */
    public int calculateMotoStrategy(MotoPathStrategy motoPathStrategy) {
        // Checks the flags in a fixed order: avoid highway, then avoid cost, then prefer highway,
        // then the default. For example, avoid cost and prefer highway both set gives 2004. The
        // smart-recommend flag is never read.
        int strategy;
        if (motoPathStrategy.isAvoidHighSpeed()) {
            // 不走高速
            strategy = 2002;
        } else if (motoPathStrategy.isAvoidCost()) {
            // 避免收费
            strategy = 2004;
        } else if (motoPathStrategy.isPriorityHighSpeed()) {
            // 高速优先
            strategy = 2003;
        } else {
            // 智能优选
            strategy = 2001;
        }
        return strategy;
    }

    private void notifyNaviSettingChanged() {
        // Pushes the setting object to every live page through the main-thread dispatcher.
        dispatchToCallbacksOnMain(dataCallbacks, callback -> dispatchNaviSetting(callback), false);
    }

    private void dispatchNaviSetting(NavigationDataCallback callback) {
        callback.onUpdateNaviSetting(navigationSetting);
    }

    /**
     * This and each of the nearby push helpers send the same setting object; they differ only in
     * name.
     */
    private void pushNaviSettingOnCarNumberChanged(NavigationDataCallback callback) {
        callback.onUpdateNaviSetting(navigationSetting);
    }

    private void pushNaviSettingToBroadcast(NavigationDataCallback callback) {
        callback.onUpdateNaviSetting(navigationSetting);
    }

    private void pushNaviSettingOnCarNumber(NavigationDataCallback callback) {
        callback.onUpdateNaviSetting(navigationSetting);
    }

    private void pushNaviSettingOnTraffic(NavigationDataCallback callback) {
        callback.onUpdateNaviSetting(navigationSetting);
    }

    private void pushNaviSettingOnNavTraffic(NavigationDataCallback callback) {
        callback.onUpdateNaviSetting(navigationSetting);
    }

    private void pushNaviSettingOnPathStrategy(NavigationDataCallback callback) {
        callback.onUpdateNaviSetting(navigationSetting);
    }

    private void pushNaviSettingOnMotoStrategy(NavigationDataCallback callback) {
        callback.onUpdateNaviSetting(navigationSetting);
    }

    private void pushNaviSettingOnMotoCongestion(NavigationDataCallback callback) {
        callback.onUpdateNaviSetting(navigationSetting);
    }

    private void pushNaviSettingOnRestrictions(NavigationDataCallback callback) {
        callback.onUpdateNaviSetting(navigationSetting);
    }

    public void updateMotoAgainRouteSetting(MotoPathStrategy pathStrategy, boolean bigCar, String carNumber, int cc, Runnable action) {
        // Compares strategy, restriction, plate and engine size with the moto settings and stores
        // each one that differs. If any changed, pages are told, and then the action runs, or the
        // route is replanned during navigation.
        if (pathStrategy == null) return;
        MotoSettings carSettings = navigationSetting.getMotoSettings();
        boolean strategyChanged = carSettings.differentPathStrategy(pathStrategy);
        boolean bigCarChanged = carSettings.differentRestrictions(bigCar);
        boolean carNumberChanged = carSettings.differentCarNumber(carNumber);
        boolean differentMotorcycleCC = carSettings.differentMotorcycleCC(cc);
        if (strategyChanged) carSettings.setPathStrategy(pathStrategy);
        if (bigCarChanged) carSettings.setRestrictions(bigCar);
        if (carNumberChanged) carSettings.setCarNumber(carNumber);
        if (differentMotorcycleCC) carSettings.setMotorcycleCC(cc);
        if (strategyChanged || bigCarChanged || carNumberChanged || differentMotorcycleCC) {
            dispatchToCallbacksOnMain(dataCallbacks, callback -> pushNaviSettingOnMotoCongestion(callback), false);
            if (action == null) {
                if (NaviDataManager.isOnNavigation()) againPlanRoutes();
            } else {
                action.run();
            }
        }
    }

    @Override
    public void againPlanRoutes() {
        againPlanRoutes(this.context);
    }

    private void dispatchGpsState(NavigationDataCallback callback) {
        // Chooses the callback from gpsOpen, the state recorded at navigation start or by the GPS
        // switch callbacks.
        if (gpsOpen) {
            callback.onGpsOpen();
        } else {
            callback.onGpsClose();
        }
    }

    private void dispatchCurrentSpeed(NavigationDataCallback callback) {
        // Reads currentLocation when the dispatch runs, which is later than the check in
        // dispatchSpeedState.
        callback.onUpdateSpeed(currentLocation.getSpeed());
    }

    private void dispatchNaviInfo(NavigationDataCallback callback) {
        // Sends path, location and info together, so pages redraw from one consistent trio.
        callback.onNaviInfoUpdate(navigationPathData, currentLocation, navigationInfo);
    }

    private void dispatchRouteNaviInfo(NavigationDataCallback callback) {
        callback.onNaviInfoUpdate(navigationPathData, currentLocation, navigationInfo);
    }

    private void dispatchNavigationStart(NavigationDataCallback callback) {
        // Times each page's start handling for the log.
        long start = System.currentTimeMillis();
        callback.onNavigationStart(navigationPathData);
        L.v(TAG, "onStartNavigation() callback: " + callback + " cost: " + (System.currentTimeMillis() - start));
    }

    private void dispatchTrafficStatus(NavigationDataCallback callback) {
        callback.onTrafficStatusUpdate(navigationPathData, navigationInfo);
    }

    private void dispatchNaviSnapshot(NavigationDataCallback callback) {
        // The replay covers info, traffic and settings. Satellites are sent only when above zero,
        // and the lane picture only when one is showing.
        callback.onNaviInfoUpdate(navigationPathData, currentLocation, navigationInfo);
        callback.onTrafficStatusUpdate(navigationPathData, navigationInfo);
        int satelliteCount = gpsSatelliteCount;
        if (satelliteCount > 0) {
            callback.onUpdateSatellites(satelliteCount);
        }
        callback.onUpdateNaviSetting(navigationSetting);
        AMapLaneInfo laneInfo = lastLaneInfo;
        if (laneInfo != null) {
            callback.onShowLaneInfo(laneInfo);
        }
    }

    // 当前步骤剩余距离在 0~300 米内且已有定位时显示导航信息，否则隐藏
    private void updateNaviInfoPanel() {
        // Examples: with naviInfoShown true, a remaining distance of 250 shows the panel, while
        // 301 or -1 hides it. With naviInfoShown false it hides whatever the distance.
        if (navigationBarCallback != null) {
            int curStepRetainDistance = navigationInfo.getCurStepRetainDistance();
            if (naviInfoShown) {
                if (curStepRetainDistance >= 0 && curStepRetainDistance <= 300) {
                    navigationBarCallback.onNavigationInfoUpdate(navigationInfo);
                } else {
                    navigationBarCallback.onNavigationInfoHide();
                }
            } else {
                navigationBarCallback.onNavigationInfoHide();
            }
        }
    }

    private static void dispatchDefaultSpeed(NavigationDataCallback callback) {
        // Uses 100 when Config.isLHU is true, and the emulator constant otherwise.
        callback.onUpdateSpeed(Config.isLHU() ? 100.0f : Constant.EMULATOR_NAVIGATION_SPEED);
    }

    private static void dispatchLocationSpeed(AMapNaviLocation location, NavigationDataCallback callback) {
        callback.onUpdateSpeed(location.getSpeed());
    }

    private static void dispatchParallelRoad(AMapNaviParallelRoadStatus parallelRoadStatus, NavigationDataCallback callback) {
        callback.notifyParallelRoad(parallelRoadStatus);
    }

    private static void dispatchCross(AMapNaviCross naviCross, NavigationDataCallback callback) {
        callback.onShowCross(naviCross);
    }

    private static void dispatchCameraInfos(AMapNaviCameraInfo[] cameraInfos, NavigationDataCallback callback) {
        callback.onUpdateCamera(cameraInfos);
    }

    private static void dispatchServiceArea(AMapServiceAreaInfo[] infos, NavigationDataCallback callback) {
        callback.onServiceAreaUpdate(infos);
    }

    private static void dispatchIntervalCamera(AMapNaviCameraInfo curCameraInfo, AMapNaviCameraInfo nextCameraInfo, int segID, NavigationDataCallback callback) {
        callback.onUpdateIntervalCameraInfo(curCameraInfo, nextCameraInfo, segID);
    }

    private static void dispatchLaneInfo(AMapLaneInfo laneInfo, NavigationDataCallback callback) {
        callback.onShowLaneInfo(laneInfo);
    }

    private static void dispatchLockStatus(NavigationDataCallback callback) {
        callback.onUpdateLockStatus();
    }

    private static void dispatchAimlessElecCamera(AMapNaviTrafficFacilityInfo[] infos, IAimlessModeListener listener) {
        listener.onUpdateAimlessModeElecCameraInfo(infos);
    }

    private static void dispatchTrafficFacility(AMapNaviTrafficFacilityInfo[] infos, IAimlessModeListener listener) {
        listener.onUpdateTrafficFacility(infos);
    }

    private static void dispatchAimlessStat(AimLessModeStat stat, IAimlessModeListener listener) {
        listener.updateAimlessModeStatistics(stat);
    }

    private static void dispatchAimlessCongestion(AimLessModeCongestionInfo congestionInfo, IAimlessModeListener listener) {
        listener.updateAimlessModeCongestionInfo(congestionInfo);
    }

    private static void dispatchCarUpwards(boolean isNorthUp, boolean changeDrivingDirection, IFollowLocationListener listener) {
        listener.onUpdateCarUpwards(isNorthUp, changeDrivingDirection);
    }

    private static void dispatchNavigationComplete(NavigationCompleteData data, NavigationDataCallback callback) {
        long start = System.currentTimeMillis();
        callback.onNavigationComplete(data);
        L.v(TAG, "onNavigationComplete() dispatchData2TopCallback() callback: " + callback + " cost: "
                + (System.currentTimeMillis() - start));
    }

    private static void dispatchNavigationFinish(NavigationCompleteData data, NavigationDataCallback callback) {
        long start = System.currentTimeMillis();
        NaviInfoManagerHelper.getInstance().clearNaviSpeedInfo();
        callback.onNavigationFinish(data.getAgainNaviData());
        L.v(TAG, "onNavigationFinish() dispatchData2AllCallback callback: " + callback + " cost: "
                + (System.currentTimeMillis() - start));
    }

    /**
     * Package-visible shortcut that always dispatches to every live listener.
     */
    static <T> void dispatchToCallbacks(List<WeakReference<T>> list, Dispatcher<T> dispatcher) {
        dispatchToCallbacksOnMain(list, dispatcher, false);
    }

    private static <T> void dispatchToCallbacksOnMain(List<WeakReference<T>> list, Dispatcher<T> dispatcher, boolean lastOnly) {
        // The list is read later on the main thread, inside dispatchNow.
        CBThreadPoolExecutor.runOnMainThread(() -> dispatchNow(list, lastOnly, dispatcher));
    }

    // lastOnly 为 true 时只通知列表最后一个回调
    private static <T> void dispatchNow(List<WeakReference<T>> list, boolean lastOnly, Dispatcher<T> dispatcher) {
        // A copy is walked, so listeners may register or unregister during dispatch. With
        // lastOnly, only the final entry is tried, and if it has been cleared nobody is called.
        if (list.size() > 0) {
            ArrayList<WeakReference<T>> snapshot = new ArrayList<>(list);
            if (lastOnly) {
                WeakReference<T> reference = snapshot.get(snapshot.size() - 1);
                if (reference != null) {
                    T target = reference.get();
                    if (target != null) {
                        dispatcher.callback(target);
                    }
                }
            } else {
                for (WeakReference<T> reference : snapshot) {
                    if (reference != null) {
                        T target = reference.get();
                        if (target != null) {
                            dispatcher.callback(target);
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives log labels for the three SDK cruise modes; any other value yields an empty string.
     */
    private static String formatAimlessMode(int mode) {
        switch (mode) {
            case AimLessMode.CAMERA_DETECTED:
                return "CAMERA_DETECTED";
            case AimLessMode.SPECIALROAD_DETECTED:
                return "SPECIALROAD_DETECTED";
            case AimLessMode.CAMERA_AND_SPECIALROAD_DETECTED:
                return "CAMERA_AND_SPECIALROAD_DETECTED";
        }
        return "";
    }
}

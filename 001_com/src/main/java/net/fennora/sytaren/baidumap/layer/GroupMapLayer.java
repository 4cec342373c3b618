/*
 * Shows a group map inside a layer and reacts to voice wake words that preview the group or leave
 * it. onCreate builds the map view and restores the camera from the static BD_MAP_GROUP_STATUS.
 * onPause saves that state or clears it, so it carries over to the next instance of the layer. A
 * listener on the map's top float view ties speech list selection to search views. onCreate also
 * starts a permission chain: fine location first, then background location on virtual contexts,
 * then notification permission on Android 13 and later.
 */
package net.fennora.sytaren.baidumap.layer;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import net.sytaren.baidumap.base.BaseFloatChildView;
import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.inter.BaiduViewChangeListener;
import net.sytaren.baidumap.utils.BdLocationManager;
import net.sytaren.baidumap.utils.GroupInfoManager;
import net.sytaren.baidumap.view.SytarenMapView;
import net.sytaren.baidumap.view.MirrorCarSearchSpeechView;
import net.sytaren.baidumap.view.SearchSpeechView;
import net.sytaren.baidumap.view.mirror.MirrorSearchView;
import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.baidumap.GroupInfoController;
import net.fennora.sytaren.bridge.VoiceBridge;
import net.fennora.sytaren.common.base.mirror.BaseLayer;
import net.fennora.sytaren.common.base.mirror.Layer;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.VirtualContext;
import net.fennora.sytaren.navi.R;
import net.fennora.sytaren.navi.view.BaiduMapChoiceViewProxy;
import net.fennora.sytaren.permission.CheckingPermissionEntityUtils;
import net.fennora.sytaren.permission.CheckingPostNotificationPermission;
import net.fennora.sytaren.speech.IProcessInterceptor;
import net.fennora.sytaren.speech.mvw.MVWListener;
import net.fennora.sytaren.speech.presenter.VoicePresenter;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeMode;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.LocationPermissionManager;
import net.fennora.sytaren.utils.PermissionCheck;

public class GroupMapLayer extends BaseLayer implements MVWListener {
    public static final String TAG = "GroupMapLayer";
    /**
     * Shared by all instances and starts empty. onPause sets it to the saved map-status JSON or to
     * null, and the next onCreate reads it back into the map.
     */
    public static String BD_MAP_GROUP_STATUS = "";
    private SytarenMapView mapView;
    private FrameLayout mapContainer;
    private ConstraintLayout rootLayout;
    private BaiduMapChoiceViewProxy choiceViewProxy;
    /**
     * Set once the listener registers choiceViewProxy, so onDestroy unregisters only a proxy that
     * was actually registered.
     */
    private boolean speechChoiceRegistered = false;
    /**
     * Runs whenever the map's top float view changes. When a search view of any of the three
     * listed classes is on top, the proxy is registered so voice can pick items from the list. Any
     * other view unregisters the proxy, but only if it was registered before.
     */
    private final BaiduViewChangeListener viewChangeListener = new BaiduViewChangeListener() {
        @Override
        public void onTopViewChanged(BaseFloatChildView topView) {
            L.d(TAG, "onTopViewChanged topView = " + topView);
            if (topView instanceof SearchSpeechView ||
                    topView instanceof MirrorSearchView || topView instanceof MirrorCarSearchSpeechView) {
                // 搜索的蒙层页面增加语音搜索列表响应
                VoiceBridge.getImpl().registerSpeechChoiceAction(choiceViewProxy);
                speechChoiceRegistered = true;
            } else {
                // 非搜索的蒙层页面不需要语音搜索列表响应，可以去除掉相应的处理
                if (speechChoiceRegistered) {
                    VoiceBridge.getImpl().unRegisterMulSpeechChoiceAction(choiceViewProxy);
                }
            }
        }
    };

    /**
     * Looks the layer up by TAG and finishes it. Nothing happens if no layer with that tag exists
     * or if the one found is another type.
     */
    public static void popClick() {
        Layer group = LayerManager.get().findLayerByTag(TAG);
        if (group instanceof GroupMapLayer) {
            group.finish();
        }
    }

    /**
     * Only the top layer is checked. Repeated calls therefore don't stack copies, but a
     * GroupMapLayer lower in the stack does not stop a new one from being added.
     */
    public static void topClick() {
        Layer top = LayerManager.get().getTop();
        if (top instanceof GroupMapLayer) {
            L.d(TAG, "GroupMapLayer already at the top level");
        } else {
            LayerManager.get().add(new GroupMapLayer());
        }
    }

    @Override
    public int containerId() {
        return R.id.mirror_container;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layer_baidu_group;
    }

    @Override
    public String getStatFriendlyName() {
        return null;
    }

    //语音唤醒接口
    @Override
    public List<String> getMvwWords() {

        return null;
    }

    /**
     * Used by onCreate to hide the scale control when the layer runs on a VirtualContext.
     */
    public boolean isMirror() {
        return getContext() instanceof VirtualContext;
    }

    @Override
    public boolean mvwSuccess(String word, IProcessInterceptor iProcessInterceptor) {
        L.d(TAG(), "mvwSuccess:" + word);
        // The check is posted to the container's queue, so it runs after this method has already
        // returned false. mapContainer must have been set by onCreate before any wake word
        // arrives.
        mapContainer.post(new Runnable() {
            @Override
            public void run() {
                L.d(TAG(), "VoicePresenter.getPresenter().getSpeechFrom():" + VoicePresenter.getPresenter().getSpeechFrom());
                // Words are acted on only when the speech source is -100 or 1. Words from any
                // other source are ignored.
                if (VoicePresenter.getPresenter().getSpeechFrom() == -100 || VoicePresenter.getPresenter().getSpeechFrom() == 1) {
                    // Previewing turns on see-all and starts the phone looper. The exit-preview
                    // branch reverses both steps.
                    if ("预览群友".equals(word)) {
                        GroupInfoManager.get().seeAll(true);
                        GroupInfoManager.get().startOnphoneLooper();
                    } else if ("退出预览群友".equals(word)) {
                        GroupInfoManager.get().exitSeeAll(true);
                        GroupInfoManager.get().stopOnPhoneLooper();
                    } else if ("离开群".equals(word)) {
                        // Marking the exit as self-initiated before leaving makes the next onPause
                        // clear the saved map status instead of storing it.
                        GroupInfoManager.isExitBySelf = true;
                        GroupInfoController.get().onExitRoom();
                        GroupInfoManager.get().stopOnPhoneLooper();
                    }
                }
            }
        });
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // Back handling is passed to the engine bridge, and returning true reports the press as
        // consumed.
        EngineBaiduBridge.getImpl().onBackBtnClick(true);
        return true;
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        choiceViewProxy = BaiduMapChoiceViewProxy.getProxy();
        mapContainer = (FrameLayout) view.findViewById(R.id.fl_map_container);
        rootLayout = (ConstraintLayout) view.findViewById(R.id.cl_root);
        // The map view is created in code and added to the container. On a first run the saved
        // status is empty, and after a cleared pause it is null. It is applied before createMap is
        // called.
        mapView = new SytarenMapView(getContext());
        mapContainer.addView(mapView);
        mapView.setMapStatusJson(BD_MAP_GROUP_STATUS);
        mapView.createMap(SytarenMapView.TYPE_GROUP);
        mapView.showScaleControl(!isMirror());
        // The listener is removed again in onDestroy before the map view is destroyed.
        mapView.addViewChangeListener(viewChangeListener);
        checkLocationPermission();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        L.d(TAG(), "onDestroy()");
        // The flag is cleared after unregistering so that a repeated onDestroy does not unregister
        // a second time.
        if (speechChoiceRegistered) {
            VoiceBridge.getImpl().unRegisterMulSpeechChoiceAction(choiceViewProxy);
            speechChoiceRegistered = false;
        }
        if (mapView != null) {
            mapView.removeViewChangeListener(viewChangeListener);
            this.mapView.onDestroy();
        }
        // Called even if preview was never started.
        GroupInfoManager.get().stopOnPhoneLooper();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            // If the map is following the user, or the group was left through the voice command,
            // the backup is set to null. Otherwise the current status JSON is kept for the next
            // onCreate. The static isExitBySelf is not reset here.
            if (mapView.isMapFollowing() || GroupInfoManager.isExitBySelf) {
                //地图为跟随态，记录的地图备份需要清除. 如果主动点击了退出群也需要清除
                BD_MAP_GROUP_STATUS = null;
            } else {
                BD_MAP_GROUP_STATUS = mapView.getMapStatusJson();
            }
            this.mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            this.mapView.onResume();
        }
    }

    @Override
    public void onThemeChanged(Theme theme) {
        super.onThemeChanged(theme);
        L.d(TAG(), "onThemeChanged()");
        // Only the root background is recolored here. Other theme handling is left to the base
        // class.
        rootLayout.setBackgroundColor(theme.color(R.color.c_bg));
    }

    @Override
    public void onThemeModeChanged(ThemeMode themeMode) {
        super.onThemeModeChanged(themeMode);
    }


    /**
     * Requests notification permission only on Android 13 and later, only when TYPE_LOCATION
     * permissions are granted, and only if isRequestedForAndroid13 reports no earlier request. The
     * result is only logged.
     */
    private void checkNotificationPermission(Activity activity, boolean isBackgroundLocationSuccess) {
        boolean locationPermission = PermissionCheck.checkPermissionGrant(activity, PermissionCheck.getRequestPermissions(PermissionCheck.TYPE_LOCATION));

        //安卓13以下保留原有的请求路径
        if (locationPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!CheckingPostNotificationPermission.isRequestedForAndroid13()) {
                PermissionCheck.checkFennoRaPermissions(
                        CheckingPermissionEntityUtils.getCheckingPermissionFromType(getContext(),
                                PermissionCheck.TYPE_POST_NOTIFICATION),
                        this::onNotificationPermissionResult);
            }
        }
    }

    /**
     * Does nothing below Android M or when no top activity exists. If fine location is granted,
     * location starts and background location is requested. Otherwise a TYPE_LOCATION_WIFI check
     * runs, and its result goes to onLocationPermissionResult.
     */
    private void checkLocationPermission() {//检查定位权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Activity activity = ActivityStackManager.getInstance().getTopActivity();
            L.d(TAG(), "activity:" + activity);
            if (activity != null) {
                boolean locationPermission = PermissionCheck.checkPermissionGrant(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
                if (locationPermission) {
                    BdLocationManager.get().startLocation(activity);
                    requestBackgroundLocation();
                } else {
                    PermissionCheck.startCheckPermission(PermissionCheck.TYPE_LOCATION_WIFI, result -> onLocationPermissionResult(activity, result));
                }
            } else {
                L.w(TAG(), "activity is null");
            }
        }
    }

    /**
     * 定位权限申请是否成功
     *
     * @param activity 调用权限申请的activity
     * @param result   定位权限申请结果  申请成功后开始定位并申请后台定位权限
     */
    private void onLocationPermissionResult(Activity activity, boolean result) {
        // A denied result does nothing, and the request is not retried.
        if (result) {
            BdLocationManager.get().startLocation(activity);
            requestBackgroundLocation();
        }
    }

    private void onNotificationPermissionResult(boolean isSuccess) {
        L.d(TAG(), "NOTIFICATION_BAR permission = " + isSuccess);
    }

    /**
     * Proceeds only on a VirtualContext, on Android Q or later, with a non-null top activity and a
     * context that is not an Activity. When the background request completes, the notification
     * permission check follows.
     */
    private void requestBackgroundLocation() {//申请后台定位权限
        if (getContext() instanceof VirtualContext) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                boolean onPhone = getContext() instanceof Activity;//是否是手机端，定位权限通过手机端申请
                Activity activity = ActivityStackManager.getInstance().getTopActivity();
                if (activity != null && !onPhone) {
                    //背景定位权限申请结束后检查通知栏权限
                    LocationPermissionManager.getInstance().requestBackgroundLocationPermission(activity, (isSuccess) -> checkNotificationPermission(activity, isSuccess));
                } else {
                    L.d(TAG(), "activity:" + activity + ", onPhone:" + onPhone);
                }
            }
        }
    }

    /**
     * Returns the same text as the TAG constant.
     */
    @Override
    public String TAG() {
        return "GroupMapLayer";
    }
}

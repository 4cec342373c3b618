/*
 * Shows a standalone AMap map (VirtualMap) with a car marker that tracks location updates, and
 * carries out wake-word voice commands for zoom, orientation, map theme and see-all. onCreate
 * configures the map, builds a FollowOverlayManager and registers a MyFollowListener with
 * NaviDataManager; that listener then redraws the car on each GPS fix and applies orientation
 * changes. onDestroy undoes these steps. Voice matches in mvwSuccess are posted to the main thread
 * through CBThreadPoolExecutor. aMap, virtualMap and followOverlayManager are shared state;
 * onDestroy nulls the last two, so posted tasks and callbacks check them for null.
 */
package net.fennora.sytaren.navi.virtual;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.reflect.AMapReflectUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.MediaProjectService;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.navi.R;
import net.fennora.sytaren.navi.layer.helper.UserMarkerHelper;
import net.fennora.sytaren.navi.location.LocationProviderProxy;
import net.fennora.sytaren.navi.model.LocationInfo;
import net.fennora.sytaren.navi.presenter.FollowOverlayManager;
import net.fennora.sytaren.navi.presenter.NaviDataManager;
import net.fennora.sytaren.navi.presenter.NavigationSetting;
import net.fennora.sytaren.navi.presenter.inter.listener.IFollowLocationListener;
import net.fennora.sytaren.navi.speech.SlaverChat;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.speech.IProcessInterceptor;
import net.fennora.sytaren.speech.mvw.MVWListener;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.theme.ThemeMode;
import net.fennora.sytaren.theme.ThemeSetting;
import net.fennora.sytaren.utils.L;

public class MapContent extends IMapContent implements AMap.OnMapLoadedListener, MVWListener {

    //回家 [我?要?([回的])?家]
    private static final Pattern goHomeAddressPattern = Pattern.compile("我?要?([回的])?家");
    //去公司 [我?要?([去回的])?公司]
    private static final Pattern goCompanyPattern = Pattern.compile("我?要?([去回的])?公司");
    //打开路况 [打开(实时)?路况]
    private static final Pattern openTrafficPattern = Pattern.compile("打开(实时)?路况");
    //关闭路况 [关闭(实时)?路况]
    private static final Pattern closeTrafficPattern = Pattern.compile("关闭(实时)?路况");
    //放大地图
    private static final Pattern zoomInPattern = Pattern.compile("放大地图");
    //缩小地图
    private static final Pattern zoomOutPattern = Pattern.compile("缩小地图");
    //车头向上，车头朝上
    private static final Pattern headUpPattern = Pattern.compile("车头向上|车头朝上");
    //正北向上，正北朝上
    private static final Pattern northUpPattern = Pattern.compile("正?北向上|正?北朝上");
    //3D模式
    private static final Pattern mode3DPattern = Pattern.compile("3D模式");
    //自动模式
    private static final Pattern autoModePattern = Pattern.compile("自动模式");
    //白天模式
    private static final Pattern dayModePattern = Pattern.compile("白天模式");
    //夜间模式
    private static final Pattern nightModePattern = Pattern.compile("((夜晚)|(夜间))(模式)");
    //打开搜索 [打开搜索]
    private static final Pattern searchPattern = Pattern.compile("打开搜索");
    //打开收藏 [((打开)|(我的))?(收藏)]
    private static final Pattern collectPattern = Pattern.compile("((打开)|(我的))?(收藏)");
    //打开周边 ((打开)|(我的))?(周边)
    private static final Pattern aroundPattern = Pattern.compile("((打开)|(我的))?(周边)");
    //打开设置 [((打开)|(我的)|(导航))?(设置)]
    private static final Pattern settingPattern = Pattern.compile("((打开)|(我的)|(导航))?(设置)");
    //回自车 [(回自车|(返回|回到)(当前|车辆|自车)位置)|退出移图|取消移图]
    private static final Pattern goHomePattern = Pattern.compile("(回自车|(返回|回到)(当前|车辆|自车)位置)|退出移图|取消移图");
    //退出导航 [((停止)|(退出)|(取消)|(关闭))(导航)?]
    private static final Pattern exitNavigationPattern = Pattern.compile("((停止)|(退出)|(取消)|(关闭))(导航)?");
    //目的地搜索 [目的地?(搜索)]
    private static final Pattern destinationPattern = Pattern.compile("目的地?(搜索)");
    //收藏这里
    private static final Pattern collectHerePattern = Pattern.compile("收藏这里");
    //到这里，去这里 [((到)|(去))(这里)]
    private static final Pattern iCameHerePattern = Pattern.compile("((到)|(去))(这里)");
    //打开播报 [打开(语音)?播报]
    private static final Pattern openBroadcastPattern = Pattern.compile("打开(语音)?播报");
    //关闭播报 [关闭(语音)?播报]
    private static final Pattern closeBroadcastPattern = Pattern.compile("关闭(语音)?播报");

    /**
     * Tinted with the map shadow colour in onCreate and hidden for good once VirtualMap reports
     * its action through dismissVirtualMap.
     */
    private View shadowView;
    private AMap aMap;
    /**
     * Set in onCreate, then destroyed and nulled in onDestroy; tasks posted to it check for null
     * because they may run after that.
     */
    private VirtualMap virtualMap;
    /**
     * Holds the car overlay and the lock, 3D and head-up state that the voice commands and
     * getTopFollowState read; released and nulled in onDestroy.
     */
    private FollowOverlayManager followOverlayManager;
    /**
     * Kept so onDestroy can unregister the same instance that was passed to startFollow; it is
     * never nulled, so the removal calls always have it.
     */
    private IFollowLocationListener followListener;

    public MapContent(IMapParent parent, boolean immersive) {
        super(parent, immersive);
    }

    @Override
    protected View createRootView() {
        // Inflated with no parent, so the root's own layout_ attributes are not applied at this
        // point.
        return LayoutInflater.from(mContext).inflate(R.layout.virtual_map_view, null);
    }

    public void exitSeeAll() {
        // Re-locks the camera onto the car. followOverlayManager is used without a null check, so
        // this must run between onCreate and onDestroy; the voice path checks for null before
        // calling it.
        followOverlayManager.setCarLock(true, true);
    }

    @Override
    public List<String> getMvwWords() {
        // Words registered for wake-word listening. Each acts only if a pattern in mvwSuccess
        // matches it; for example "北向上" matches northUpPattern because the leading 正 is optional.
        return Arrays.asList("车头向上", "北向上", "正北向上", "正北朝上", "放大地图", "缩小地图");
    }

    /**
     * Fills the caller's map with flags for the follow buttons. "head" is true only in 2D head-up
     * mode, so in 3D it reports false even if isHeadUp is true. Needs followOverlayManager to
     * exist.
     */
    public void getTopFollowState(Map<String, Boolean> follows) {
        follows.put("map",true);
        follows.put("head",!followOverlayManager.is3DMode() && followOverlayManager.isHeadUp());
        follows.put("lock",followOverlayManager.isCarLock());
        follows.put("navi3DModel",followOverlayManager.is3DMode());
    }

    @Override
    public boolean mvwSuccess(String key,IProcessInterceptor callback) {
        L.d("MapContent", "mvwSuccess: text = " + key);
        if (zoomInPattern.matcher(key).matches()) {
            CBThreadPoolExecutor.runOnMainThread(this::zoomInCamera);
            return true;
        } else if (zoomOutPattern.matcher(key).matches()) {
            CBThreadPoolExecutor.runOnMainThread(this::zoomOutCamera);
            return true;
        } else if (mode3DPattern.matcher(key).matches()) {
            // The null check only decides whether to post the task; the key is still reported as
            // handled when the manager is missing.
            if (followOverlayManager != null) {
                CBThreadPoolExecutor.runOnMainThread(this::switch3DMode);
            }
            return true;
        } else if (headUpPattern.matcher(key).matches()) {
            if (followOverlayManager != null) {
                CBThreadPoolExecutor.runOnMainThread(this::switchToHeadUp);
            }
            return true;
        } else if (northUpPattern.matcher(key).matches()) {
            if (followOverlayManager != null) {
                CBThreadPoolExecutor.runOnMainThread(this::switchToNorthUp);
            }
            return true;
        } else if (dayModePattern.matcher(key).matches()) {
            ThemeSetting.setMapMode(MainApplication.getInstance(), ThemeMode.LIGHT);
            return true;
        } else if (nightModePattern.matcher(key).matches()) {
            ThemeSetting.setMapMode(MainApplication.getInstance(), ThemeMode.DARK);
            return true;
        } else if (autoModePattern.matcher(key).matches()) {
            ThemeSetting.setMapMode(MainApplication.getInstance(), ThemeMode.AUTO);
            return true;
        }  else if(SlaverChat.PATTERN_SEE_ALL.matcher(key).matches()){
            CBThreadPoolExecutor.runOnMainThread(this::onSeeAll);
            return true;
        }else if (SlaverChat.PATTERN_EXIT_SEE_ALL.matcher(key).matches()) {
            // The manager is checked inside the posted task because onDestroy may null it between
            // posting and running.
            CBThreadPoolExecutor.runOnMainThread(() -> {
                if (followOverlayManager != null) {
                    exitSeeAll();
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        shadowView = findViewById(R.id.v_map_shadow);
        shadowView.setBackgroundColor(AMapReflectUtil.getMapShadowColor());

        virtualMap = (VirtualMap) findViewById(R.id.virtual_map);
        virtualMap.setActionListener(this::dismissVirtualMap);
        virtualMap.create(savedInstanceState);
        aMap = virtualMap.getMap();
        aMap.addOnMapLoadedListener(this);
        aMap.setRenderFps(15);
        aMap.setTrafficEnabled(NaviDataManager.get().isTrafficOpen());
        aMap.showBuildings(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // followOverlayManager is still null at this point, so onThemeChanged sets only the map
        // type here.
        onThemeChanged(ThemeManager.get().getMapTheme());

        followOverlayManager = new FollowOverlayManager(mContext, virtualMap, getResources());
        // Starts north-up. MyFollowListener.onUpdateCarUpwards may switch to head-up or 3D later.
        followOverlayManager.setNorthUp();
        followListener = new MyFollowListener(followOverlayManager);
        NaviDataManager.get().startFollow(followListener);
        postDrawCarOverlay();
        // Guarded because no car overlay may exist yet; drawing the car is only posted a line
        // above.
        if(followOverlayManager.getmCarOverlay()!=null){
            followOverlayManager.getmCarOverlay().resetVirtualMapZoom();
        }
        virtualMap.move2Current();
    }

    @Override
    public void onDestroy() {
        boolean trueMirrorFlag = MediaProjectService.getInstance().isTrueMirrorFlag();
        L.d("MapContent", "onDestroy() isTrueMirrorFlag: " + trueMirrorFlag);
        if (aMap != null) {
            aMap.removeOnMapLoadedListener(this);
        }
        if (virtualMap != null) {
            virtualMap.destroy();
            virtualMap = null;
        }
        if (followOverlayManager != null) {
            followOverlayManager.release();
            followOverlayManager = null;
        }
        // Brand and model are compared exactly and case-sensitively; only that device with the
        // mirror flag set takes the removeFollowListener path instead of stopFollow.
        if(trueMirrorFlag && Build.BRAND.equals("OPPO") && Build.MODEL.equals("PACM00")){
            NaviDataManager.get().removeFollowListener(followListener);;
        }else {
            NaviDataManager.get().stopFollow(followListener);
        }
        //非 Activity 上下文时再移除一次跟随监听
        if(!(mContext instanceof Activity)){
            NaviDataManager.get().removeFollowListener(followListener);;
        }
    }

    @Override
    public void onLocationSuccess() {
        postDrawCarOverlay();
    }

    @Override
    public void onMapLoaded() {
        if(followOverlayManager != null){
           followOverlayManager.onMapLoaded();
        }
        if (virtualMap != null) {
            virtualMap.joinRoom(true);
            if (PXCService.getInstance(mContext).getPXCForCar().isNiProduct()) {
                virtualMap.post(this::setLogoBottomLeft);
            }
        }
    }

    @Override
    public void onResume() {
        if (virtualMap != null) {
            virtualMap.onResume();
        }
    }

    /**
     * Passes false to the user marker helper's see-all handler; does nothing if the map or the
     * helper is missing.
     */
    public void onSeeAll(){
        if(virtualMap != null){
            UserMarkerHelper helper = virtualMap.getUserMarkerHelper();
            if(helper != null){
                helper.onSeeAllClick(false);
            }
        }

    }

    @Override
    public void onThemeChanged(Theme theme) {
        if (aMap != null) {
            if (theme.isMapNight()) {
                aMap.setMapType(AMap.MAP_TYPE_NIGHT);
            } else {
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            }
        }
        if (followOverlayManager != null) {
            followOverlayManager.onThemeChanged(theme);
        }
    }

    @Override
    public void onUpdateNaviSetting(NavigationSetting setting) {
        super.onUpdateNaviSetting(setting);
        if (virtualMap != null) {
            AMap map = virtualMap.getMap();
            boolean currentTrafficOpen = setting.isCurrentTrafficOpen();
            if (currentTrafficOpen != map.isTrafficEnabled()) {
                map.setTrafficEnabled(currentTrafficOpen);
            }
        }
    }

    @Override
    public void setLogoMargin(int left) {
        this.logoLeftMargin = left;
    }

    @Override
    public String getStatFriendlyName() {
        return "纯地图";
    }

    /**
     * Hides the shadow and detaches itself from VirtualMap, so this path runs at most once per
     * listener registration.
     */
    private void dismissVirtualMap() {
        shadowView.setVisibility(View.GONE);
        if (virtualMap != null) {
            virtualMap.setActionListener(null);
        }
    }

    /**
     * Runs from a posted task, so it returns early once onDestroy has nulled virtualMap.
     */
    private void setLogoBottomLeft() {
        if (virtualMap == null) {
            return;
        }
        UiSettings uiSettings = virtualMap.getAMap().getUiSettings();
        uiSettings.setLogoPosition(2);
    }

    @SuppressWarnings("ConstantConditions")
    private void drawCarAtCurrentLocation() {
        LocationInfo currentLocation = LocationProviderProxy.get().getCurrentLocation();
        if (currentLocation == null) {
            mParent.showToast(getResources().getString(R.string.current_location_has_failure));
        } else if (followOverlayManager != null) {
            followOverlayManager.drawCarOverlay(currentLocation.latitude,
                    currentLocation.longitude, currentLocation.angle);
        }
    }

    private void switch3DMode() {
        // Acts only while the car is locked, so a command given while the map is panned is
        // dropped, although mvwSuccess has already returned true.
        if (followOverlayManager != null && followOverlayManager.isCarLock()) {
            followOverlayManager.set3DMode();
        }
    }

    private void switchToHeadUp() {
        if (followOverlayManager != null && followOverlayManager.isCarLock()) {
            followOverlayManager.setHeadUp();
        }
    }

    private void switchToNorthUp() {
        if (followOverlayManager != null && followOverlayManager.isCarLock()) {
            followOverlayManager.setNorthUp();
        }
    }

    /**
     * At or above the maximum zoom it shows a toast and does not animate. Otherwise it animates
     * one level in over 200 ms and checks again in both onFinish and onCancel. Example: max 20,
     * zoom 19 → animate to 20 → checkMaxZoom sees 20 ≥ 20 and shows the toast.
     */
    private void zoomInCamera() {
        if (aMap != null) {
            CameraPosition cameraPosition = aMap.getCameraPosition();
            if (cameraPosition.zoom >= aMap.getMaxZoomLevel()) {
                // Ni products show the toast on the virtual map; all others use the normal MToast.
                if (PXCService.getInstance(mContext).getPXCForCar().isNiProduct()) {
                    MToast.showOnVirtualMap(R.string.is_max_zoom);
                } else {
                    MToast.show(R.string.is_max_zoom);
                }
            } else {
                AMap.CancelableCallback callback = new AMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        checkMaxZoom();
                    }

                    @Override
                    public void onCancel() {
                        checkMaxZoom();
                    }

                    private void checkMaxZoom() {
                        CameraPosition cameraPosition = aMap.getCameraPosition();
                        // The position is null-checked here, unlike in the first check before the
                        // animation.
                        if (cameraPosition != null && cameraPosition.zoom >= aMap.getMaxZoomLevel()) {
                            if (PXCService.getInstance(mContext).getPXCForCar().isNiProduct()) {
                                MToast.showOnVirtualMap(R.string.is_max_zoom);
                            } else {
                                MToast.show(R.string.is_max_zoom);
                            }
                        }
                    }
                };
                aMap.animateCamera(CameraUpdateFactory.zoomIn(), 200, callback);
            }
        }
    }

    /**
     * Mirrors zoomInCamera. At or below the minimum it shows a toast without animating; otherwise
     * it zooms out one level over 200 ms and shows the toast if that step reached the minimum.
     */
    private void zoomOutCamera() {
        if (aMap != null) {
            CameraPosition cameraPosition = aMap.getCameraPosition();
            if (cameraPosition.zoom <= aMap.getMinZoomLevel()) {
                if (PXCService.getInstance(mContext).getPXCForCar().isNiProduct()) {
                    MToast.showOnVirtualMap(R.string.is_min_zoom);
                } else {
                    MToast.show(R.string.is_min_zoom);
                }
            } else {
                AMap.CancelableCallback callback = new AMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        checkMinZoom();
                    }

                    @Override
                    public void onCancel() {
                        checkMinZoom();
                    }

                    private void checkMinZoom() {
                        CameraPosition cameraPosition = aMap.getCameraPosition();
                        if (cameraPosition != null && cameraPosition.zoom <= aMap.getMinZoomLevel()) {
                            if (PXCService.getInstance(mContext).getPXCForCar().isNiProduct()) {
                                MToast.showOnVirtualMap(R.string.is_min_zoom);
                            } else {
                                MToast.show(R.string.is_min_zoom);
                            }
                        }
                    }
                };
                aMap.animateCamera(CameraUpdateFactory.zoomOut(), 200, callback);
            }
        }
    }

    /**
     * Posting puts the draw in the view's message queue so it runs on the UI thread; after
     * onDestroy it does nothing.
     */
    private void postDrawCarOverlay() {
        if (virtualMap != null) {
            virtualMap.post(this::drawCarAtCurrentLocation);
        }
    }

    /**
     * Static, so it keeps no reference to MapContent, only to the manager passed in at creation.
     */
    private static class MyFollowListener extends IFollowLocationListener {
        private final FollowOverlayManager overlayManager;

        public MyFollowListener(FollowOverlayManager manager) {
            this.overlayManager = manager;
        }

        @Override
        public void onGpsLocationProvider(AMapNaviLocation gpsLocation) {
            // Skips a null fix or missing coordinates. The fix's bearing is used as the car angle.
            if (gpsLocation != null) {
                NaviLatLng latLng = gpsLocation.getCoord();
                if (latLng == null || overlayManager == null) {
                    return;
                }
                overlayManager.drawCarOverlay(latLng.getLatitude(), latLng.getLongitude(), gpsLocation.getBearing());
            }
        }

        @Override
        public void onUpdateCarUpwards(boolean followOn, boolean tiltOn) {
            super.onUpdateCarUpwards(followOn, tiltOn);
            if(tiltOn) {
                overlayManager.set3DMode();
            }else {
                if(followOn) {
                    overlayManager.setHeadUp();
                } else {
                    overlayManager.setNorthUp();
                }
            }
        }
    }
}

/*
 * Hosts the Baidu map view as a layer and exposes map and navigation controls to the rest of the
 * app and to voice commands. Static entry points check that Baidu map is enabled, optionally stop
 * navigation, and replace the layers with a new instance whose arguments carry a page action. On
 * creation the layer reads that action and hands it to BdFlowManager after a 100 ms delay on the
 * main thread. Lifecycle and split-mirror events are forwarded to the map view. mvwSuccess matches
 * recognised speech against regex patterns and runs the matching map operation on the main thread.
 */
package net.fennora.sytaren.baidumap.layer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import net.sytaren.baidumap.route.BdRoutePlanManager;
import net.sytaren.baidumap.utils.BdFlowManager;
import net.sytaren.baidumap.view.SytarenMapView;
import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.baidumap.view.BaiduMapView;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.common.base.mirror.Layer;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.navi.R;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.speech.IProcessInterceptor;
import net.fennora.sytaren.speech.mvw.MVWListener;
import net.fennora.sytaren.speech.presenter.VoicePresenter;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.utils.L;

public class BaiduMapLayer extends BaiduMapBaseLayer implements MVWListener {

    public static final String TAG = "BaiduMapLayer";
    /**
     * Patterns used by mvwSuccess are applied with matches(), so the whole recognised text must
     * fit. For example, exitNavPattern accepts 关闭 or 关闭导航 but not 请关闭导航.
     */
    private static Pattern homePattern = Pattern.compile("我?要?([回的])?家");
    private static Pattern companyPattern = Pattern.compile("我?要?([去回的])?公司");
    private static Pattern openTrafficPattern = Pattern.compile("打开(实时)?路况");
    private static Pattern closeTrafficPattern = Pattern.compile("关闭(实时)?路况");
    private static Pattern zoomInPattern = Pattern.compile("放大地图");
    private static Pattern zoomOutPattern = Pattern.compile("缩小地图");
    private static Pattern mode3DPattern = Pattern.compile("3D模式");
    private static Pattern headUpPattern = Pattern.compile("3D车头朝上");
    private static Pattern carUpPattern = Pattern.compile("车头向上|车头朝上");
    private static Pattern northUpPattern = Pattern.compile("正?北向上|正?北朝上");

    private static Pattern modeAutoPattern = Pattern.compile("自动模式");
    private static Pattern modeDayPattern = Pattern.compile("白天模式");
    private static Pattern modeNightPattern = Pattern.compile("((夜晚)|(夜间))(模式)");

    private static Pattern searchPattern = Pattern.compile("打开搜索");
    private static Pattern collectPattern = Pattern.compile("((打开)|(我的))?(收藏)"); //收藏，回收藏
    private static Pattern nearbyPattern = Pattern.compile("((打开)|(我的))?(周边)");

    private static Pattern settingPattern = Pattern.compile("((打开)|(我的)|(导航))?(设置)");

    private static Pattern backPattern = Pattern.compile("(回自车|(返回|回到)(当前|车辆|自车)位置)|退出移图|取消移图");
    private static Pattern exitNavPattern = Pattern.compile("((停止)|(退出)|(取消)|(关闭))(导航)?");//结束导航
    private static Pattern exitSearchPattern = Pattern.compile("目的地?(搜索)");

    private static Pattern prefAvoidRestrictions = Pattern.compile("(开启)?(不走高速)"); //不走高速
    private static Pattern prefSpeedFirst = Pattern.compile("(开启)?(高速优先)");
    private static Pattern notAcceptFree = Pattern.compile("(开启)?(避免收费)");
    private static Pattern prefAvoidJams = Pattern.compile("(开启)?(躲避拥堵)");

    private static Pattern collectAddressPattern = Pattern.compile("收藏这里");
    private static Pattern backAddressPattern = Pattern.compile("((到)|(去))(这里)"); // 到这里、去这里

    private static Pattern openVoiceBroadcastPattern = Pattern.compile("打开(语音)?播报");
    private static Pattern closeVoiceBroadcastPattern = Pattern.compile("关闭(语音)?播报");
    /**
     * exitNavPattern is tested first in mvwSuccess and already accepts 停止 and 取消, so only text
     * starting with 结束, such as 结束导航, reaches this pattern.
     */
    private static final Pattern abandonPattern = Pattern.compile("((停止)|(取消)|(结束))(导航)?");//结束导航

    /** 透传界面动作 */
    public static final String KEY_ACTION = "action";

    private BaiduMapView mapView;


    /**
     * -1 means no page action was passed; handleAction schedules the flow check only for other
     * values.
     */
    private int mapAction = -1;

    @Override
    public int containerId() {
        // Outside an Activity context the layer goes into the mirror map container; otherwise the
        // base class picks the container.
        if (!(getContext() instanceof Activity)) {
            return R.id.mirror_map_container;
        } else {
            return super.containerId();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layer_bmap;
    }

    @Override
    public void onCreate(View contentView) {
        super.onCreate(contentView);
        // mapView is assigned only here, which is why the forwarding methods below check it for
        // null.
        mapView = contentView.findViewById(R.id.fl_baidu_container);
        handleAction();
        PXCService.getInstance(getContext()).getPXCForRV().isMirroring();
    }

    private void handleAction() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing arguments or a missing key leave mapAction at -1.
            mapAction = bundle.getInt(KEY_ACTION, -1);
        }
        L.d(TAG, "onAction mMapAction = " + mapAction);
        if (mapAction != -1) {
            // checkFlowPlan is posted to the main thread 100 ms later, so it runs after onCreate
            // returns rather than inside it.
            CBThreadPoolExecutor.runOnMainThread(this::checkFlowPlan, 100L);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            // Start then resume here, and pause then stop in onPause, keep the map view's
            // lifecycle calls in matching order.
            mapView.onStart();
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
            mapView.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        // An active navigation is left running when the layer is destroyed; only a route plan
        // without navigation is exited.
        if (!BMapBridge.get().isNavigation()) {
            BMapBridge.get().onExitRoutePlan();
        }
    }

    @Override
    public String TAG() {
        return TAG;
    }

    @Override
    public String getStatFriendlyName() {
        return "";
    }


    @Override
    public void onThemeChanged(Theme theme) {
        super.onThemeChanged(theme);
    }



    @Override
    public void onSplitMirrorStart() {
        super.onSplitMirrorStart();
        // Unlike onSplitMirrorStop, this touches mapView directly, so it relies on onCreate having
        // run.
        mapView.onSplitMirrorStart(true);
    }

    @Override
    public void onSplitMirrorStop() {
        super.onSplitMirrorStop();
        // The stop is posted to the map view's message queue, so it runs after work already queued
        // there instead of immediately.
        mapView.post(() -> endSplitMirror());
    }

    private void endSplitMirror() {
        mapView.onSplitMirrorStart(false);
    }



    public static void popClick() {
        // Finds the layer by its TAG in LayerManager and finishes it; nothing happens when no such
        // layer exists.
        Layer baiduMapLayer = LayerManager.get().findLayerByTag(TAG);
        if (baiduMapLayer != null) {
            baiduMapLayer.finish();
        }
    }

    //搜索页
    public static void toSearchPage() {
        openWithAction(BdFlowManager.ACTION_SEARCH);

    }
    public static void toCollectPage() {
        //我的收藏
        openWithAction(BdFlowManager.ACTION_COLLECT);
    }

    public static void toHistoryPage() {
        //历史页
        openWithAction(BdFlowManager.ACTION_HISTORY);

    }

    public static void toHomePage() {
        //去家
        openWithAction(BdFlowManager.ACTION_HOME);
    }

    public static void toCompanyPage() {
        //去公司
        openWithAction(BdFlowManager.ACTION_COMPANY);
    }

    /**
     * Opens the map with no action bundle, so handleAction schedules no flow check. A map layer
     * already on top is left as it is.
     */
    public static void topClick(boolean isFirst) {
        if (!BMapBridge.get().enableBMap()) {
            L.e(TAG, "BMapBridge enableBMap is FALSE");
            return;
        }
        //正在显示
        if (LayerManager.get().getTop() instanceof BaiduMapLayer) {
            L.d(TAG, "BaiduMapLayer already at the top level");
            return;
        }

        //初始化地图
        LayerManager.get().replaceAll(new BaiduMapLayer());

    }


    /**
     * 进入地图对应页面
     *
     * @param action 页面动作
     */
    private static void openWithAction(int action) {
        // Checks run in order. Baidu map must be enabled, and a map layer already on top returns
        // without receiving the new action. Any running navigation is then stopped as a click
        // before the layers are replaced.
        if (!BMapBridge.get().enableBMap()) {
            L.e(TAG, "BMapBridge enableBMap is FALSE");
            return;
        }
        //正在显示
        if (LayerManager.get().getTop() instanceof BaiduMapLayer) {
            L.d(TAG, "BaiduMapLayer already at the top level");
            return;
        }
        //如果正在导航则停止导航
        if (BMapBridge.get().isNavigation()) {
            BMapBridge.get().stopNavigation(BMapBridge.StopType.CLICK);
        }

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ACTION, action);
        // The action travels in the arguments bundle under KEY_ACTION and is read back by
        // handleAction in onCreate.
        LayerManager.get().replaceAll(new BaiduMapLayer(), bundle);
    }

    @Override
    public List<String> getMvwWords() {
        // Returns just the two 3D phrases; mvwSuccess still tests any text it receives against
        // every pattern.
        return Arrays.asList("3D模式", "3D车头朝上");
    }

    private void replanRoute() {
        if (mapView != null) {
            BdRoutePlanManager.getInstance().replanRoute();
        }
    }

    private void zoomMapIn() {
        if (mapView != null) {
            mapView.zoomIn();
        }
    }

    private void zoomMapOut() {
        if (mapView != null) {
            mapView.zoomOut();
        }
    }

    private void hideTraffic() {
        if (mapView != null) {
            mapView.onTraffic(false);
        }
    }

    private void showTraffic() {
        if (mapView != null) {
            mapView.onTraffic(true);
        }
    }

    private static void stopNavigationBySpeech() {
        BMapBridge.get().stopNavigation(BMapBridge.StopType.SPEECH);
    }

    private void setCarVisual3D() {
        mapView.setCarVisual(SytarenMapView.CAR_VISUAL_3D);
    }

    private void setCarVisualCarUp() {
        mapView.setCarVisual(SytarenMapView.CAR_VISUAL_CAR_UP);
    }

    private void setCarVisualNorthUp() {
        mapView.setCarVisual(SytarenMapView.CAR_VISUAL_NORTH_UP);
    }


    @Override
    public boolean mvwSuccess(String text, IProcessInterceptor interceptor) {
        L.d(TAG, "mvwSuccess text = " + text);
        // Zoom commands are handled only when the speech source is neither -100 nor 1. For those
        // sources the zoom text falls through to the checks below and, matching none, returns
        // false.
        if (VoicePresenter.getPresenter().getSpeechFrom() != -100 && VoicePresenter.getPresenter().getSpeechFrom() != 1) {
            if (zoomInPattern.matcher(text).matches()) {
                CBThreadPoolExecutor.runOnMainThread(this::zoomMapIn);
                return true;
            } else if (zoomOutPattern.matcher(text).matches()) {
                CBThreadPoolExecutor.runOnMainThread(this::zoomMapOut);
                return true;
            }
        }

        // Branches are tried in order and the first match wins. Each handled command returns true
        // at once and runs its map work later on the main thread.
        if (closeTrafficPattern.matcher(text).matches()) {
            CBThreadPoolExecutor.runOnMainThread(this::hideTraffic);
            return true;
        } else if (openTrafficPattern.matcher(text).matches()) {
            CBThreadPoolExecutor.runOnMainThread(this::showTraffic);
            return true;
        } else if (exitNavPattern.matcher(text).matches()) {
            CBThreadPoolExecutor.runOnMainThread(BaiduMapLayer::stopNavigationBySpeech);
            return true;

        } else if (abandonPattern.matcher(text).matches()) {
            CBThreadPoolExecutor.runOnMainThread(BaiduMapLayer::stopNavigationBySpeech);
            return true;
        } else if (mode3DPattern.matcher(text).matches() || headUpPattern.matcher(text).matches()) { //3D模式，3D车头朝上
            CBThreadPoolExecutor.runOnMainThread(this::setCarVisual3D);
            return true;
        } else if (carUpPattern.matcher(text).matches()) {
            CBThreadPoolExecutor.runOnMainThread(this::setCarVisualCarUp);
            return true;
        } else if (northUpPattern.matcher(text).matches()) {
            CBThreadPoolExecutor.runOnMainThread(this::setCarVisualNorthUp);
            return true;
        } else if ("预览全程".equals(text) || "查看全程".equals(text)) {
            CBThreadPoolExecutor.runOnMainThread(this::showFullView);
            return true;
        } else if ("重新规划".equals(text)) {
            CBThreadPoolExecutor.runOnMainThread(this::replanRoute);
            return true;
        }
        return false;
    }

    /**
     * 显示全览
     */
    private void showFullView() {
        if (mapView != null) {
            mapView.fullView(true);
        }
    }

    // -----------------------------------百度地图维护导航--------------------------------------------

    /**
     * 回到定位点
     */
    public void onMapResetLocation() {
        if (mapView != null) {
            mapView.onMapResetLocation();
        }
    }

    /**
     * 点击搜索按钮
     */
    public void onClickSearchButton() {
        if (mapView != null) {
            mapView.onClickSearchButton();
        }
    }

    /**
     * 点击搜索条目
     */
    public void onClickSearchItem(int index, Boolean isFirst) {
        if (mapView != null) {
            mapView.onClickSearchItem(index, isFirst);
        }
    }

    public void onTraffic(boolean isOn) {
        if (mapView != null) {
            mapView.onTraffic(isOn);
        }
    }

    public void setCarVisual(int mode) {
        if (mapView != null) {
            mapView.setCarVisual(mode);
        }
    }

    public void popReserveFollow() {
        if (mapView != null) {
            mapView.popReserveFollow();
        }
    }

    public void zoomOut() {
        if (mapView != null) {
            mapView.zoomOut();
        }
    }

    public void zoomIn() {
        if (mapView != null) {
            mapView.zoomIn();
        }
    }

    public ArrayList<BMapBridge.SuggestionInfo> getSearchResultList() {
        if (mapView != null) {
            return mapView.getSearchResultList();
        }
        // Returns null, not an empty list, when the map view is not set, so callers must handle
        // null.
        return null;
    }

    // -----------------------------------end => 百度地图维护导航--------------------------------------------

    private void checkFlowPlan() {
        // Runs on the main thread 100 ms after onCreate. mapAction is never -1 here, because
        // handleAction schedules this only for other values.
        BdFlowManager.get().checkPlan(getContext(), mapAction);
    }



    /**
     * Public counterpart of showFullView that lets callers pass either true or false.
     */
    public void fullView(boolean isFullView) {
        if (mapView != null) {
            mapView.fullView(isFullView);
        }
    }
}

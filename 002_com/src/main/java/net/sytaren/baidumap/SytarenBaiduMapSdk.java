package net.sytaren.baidumap;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import net.sytaren.baidumap.route.BdRoutePlanManager;
import net.sytaren.baidumap.utils.BdNaviDataManager;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.utils.L;

/**
 * State of the map module shared by its screens (route planning on, navigating, mini map shown) and
 * the host's dialog and toast callbacks.
 */
public class SytarenBaiduMapSdk {
    private static final String TAG = "SytarenBaiduMapSdk";
    private static final SytarenBaiduMapSdk INSTANCE = new SytarenBaiduMapSdk();

    private volatile boolean navigation;
    private volatile boolean routePlan;
    private volatile boolean miniMapResume;

    private Function3<Context, String, Boolean, Unit> loadingDialogCallBack;
    private Function4<String, String, Function0<Unit>, Function0<Unit>, Unit> interceptConfirmDialogCallBack;
    private Function2<Context, String, Unit> toastCallBack;

    public static SytarenBaiduMapSdk get() {
        return INSTANCE;
    }

    private SytarenBaiduMapSdk() {
    }

    public boolean isNavigation() {
        return navigation;
    }

    public void setNavigation(boolean navigation) {
        this.navigation = navigation;
    }

    public boolean isRoutePlan() {
        return routePlan;
    }

    public void setRoutePlan(boolean routePlan) {
        this.routePlan = routePlan;
    }

    public boolean isMiniMapResume() {
        return miniMapResume;
    }

    public void setMiniMapResume(boolean miniMapResume) {
        this.miniMapResume = miniMapResume;
    }

    /**
     * Starts guidance on the planned route; the screens switch to guidance on onNaviStart.
     */
    public void startNavigation(boolean isSpeech) {
        L.d(TAG, "startNavigation isSpeech=" + isSpeech);
        BdNaviDataManager.get().getNaviStatusListener()
                .onNaviStart(isSpeech ? BMapBridge.StartType.SPEECH : BMapBridge.StartType.CLICK);
    }

    /**
     * Leaves route planning: the plan in progress is dropped and the screens are told.
     */
    public void onExitRoutePlan() {
        L.d(TAG, "onExitRoutePlan");
        BdRoutePlanManager.getInstance().cancelPlanRoute();
        setRoutePlan(false);
        BdNaviDataManager.get().getNaviStatusListener().onExitRoutePlan();
    }

    public Function3<Context, String, Boolean, Unit> getLoadingDialogCallBack() {
        return loadingDialogCallBack;
    }

    public void setLoadingDialogCallBack(Function3<Context, String, Boolean, Unit> loadingDialogCallBack) {
        this.loadingDialogCallBack = loadingDialogCallBack;
    }

    public Function4<String, String, Function0<Unit>, Function0<Unit>, Unit> getInterceptConfirmDialogCallBack() {
        return interceptConfirmDialogCallBack;
    }

    public void setInterceptConfirmDialogCallBack(Function4<String, String, Function0<Unit>, Function0<Unit>, Unit> callBack) {
        this.interceptConfirmDialogCallBack = callBack;
    }

    public Function2<Context, String, Unit> getToastCallBack() {
        return toastCallBack;
    }

    public void setToastCallBack(Function2<Context, String, Unit> toastCallBack) {
        this.toastCallBack = toastCallBack;
    }
}

/*
 * Shows a paged grid of home tiles, each identified by a string key, and keeps that tile set in
 * step with device, connection and configuration state. The PalaceGridHolder owns the tiles and
 * the paging, and is the state that every method here shares. A rebuild is always queued as
 * message 0 on the handler. The handler removes every tile, calls initCard to add the full set in
 * a fixed order, and then applies the phone-only edits in refreshAppIconListWithPxcState.
 * Callbacks for VM support, VM app installs and VM downloads, talkie, theme and app-list changes
 * insert, remove or message single tiles between rebuilds. onDestroy undoes the registrations made
 * by the constructor, initCard and refreshVmList.
 */
package net.fennora.sytaren.mirror;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.MobclickAgent;
import net.fennora.sytaren.baidumap.BaiduMapEntryHelper;
import net.fennora.sytaren.bridge.NaviBridge;
import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.common.CustomMadeManager;
import net.fennora.sytaren.common.base.ImDispatcher;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.MediaProjectService;
import net.fennora.sytaren.common.base.SplitMirrorManager;
import net.fennora.sytaren.common.base.TalkieEnableListener;
import net.fennora.sytaren.common.base.mirror.BaseLayer;
import net.fennora.sytaren.common.base.mirror.Layer;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.LayerManagerImpl;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.common.factory.FontFactory;
import net.fennora.sytaren.common.httpapi.response.CustomMadeResponse;
import net.fennora.sytaren.config.KeyConfig;
import net.fennora.sytaren.config.local.EcUiConfig;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.ec.twinspace.TwinSpaceMoreAppUtils;
import net.fennora.sytaren.mirror.presenter.PalaceGridThirdAppHelper;
import net.fennora.sytaren.mirror.vm.VmAppListStatusCallback;
import net.fennora.sytaren.mirror.vm.VmMirrorAppHelper;
import net.fennora.sytaren.music.qq.QQMusicApi;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.speech.IProcessInterceptor;
import net.fennora.sytaren.speech.inter.ITxzController;
import net.fennora.sytaren.speech.presenter.VoiceStateProxy;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.thirdapp.entity.AppInfo;
import net.fennora.sytaren.thirdapp.present.AppInfoManager;
import net.fennora.sytaren.thirdapp.util.AppCommonUtils;
import net.fennora.sytaren.utils.ChannelUtil;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.HomeCardRankUtils;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.PalaceGridSizeUtil;
import net.fennora.sytaren.view.PalaceGridIndicatorView;
import net.fennora.custom.home.palace_grid.OnLayerActionListener;
import net.fennora.custom.home.palace_grid.OnPageChangeAdapter;
import net.fennora.custom.home.palace_grid.OnPalaceGridClickListener;
import net.fennora.custom.home.palace_grid.PalaceGrid;
import net.fennora.custom.home.palace_grid.PalaceGridHolder;
import net.fennora.custom.home.palace_grid.PalaceGridLayout;

/**
 * Home grid of tiles, shown on the phone when the context is an Activity and on the car screen
 * otherwise. The tile list is never edited in place on startup: message 0 on the handler clears
 * every tile and rebuilds it through initCard.
 */
public class MirrorPalaceGridView extends AbstractHomeCardView implements OnThemeChangedListener, TalkieEnableListener, PalaceGridThirdAppHelper.OnActionListener, ITxzController {

    /**
     * Used as the log tag, as the page name reported to MobclickAgent, and as the value of
     * getStatFriendlyName.
     */
    public static final String TAG = "MirrorPalaceGridView";

    /**
     * Assigned in initPalaceGridHolder during construction. Every other method dereferences it
     * without a null check, so initPalaceGridHolder has to run before any of them.
     */
    private PalaceGridHolder palaceGridHolder;
    /**
     * A new helper is made on every initCard run. onDestroy destroys it and sets this field to
     * null.
     */
    private PalaceGridThirdAppHelper thirdAppHelper;

    /**
     * Guards onDisplay and onHidden so that each real change of visibility reports page start or
     * page end only once.
     */
    private boolean displayed = false;
    private PalaceGridIndicatorView indicatorView;
    /**
     * Gets the full tile list after each initCard run and after each
     * refreshAppIconListWithPxcState run. It may be null, and onDestroy sets it to null.
     */
    private OnPalaceGridDataListener dataListener;

    /**
     * Receives the holder's current tile list whenever a rebuild or a phone-side adjustment
     * finishes.
     */
    public interface OnPalaceGridDataListener {
        void onRefresh(List<PalaceGrid> palaceGrids);
    }

    /**
     * Chains to the three-argument constructor with no attributes and a default style of 0.
     */
    public MirrorPalaceGridView(Context context) {
        this(context, null);
    }

    /**
     * Chains to the three-argument constructor with a default style of 0.
     */
    public MirrorPalaceGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order of the steps matters. The layout has to be inflated before initPalaceGridHolder
     * can find view_pager. initLayerActions and initIndicatorView rely on the holder that
     * initPalaceGridHolder sets. The field initializers for handler and the callbacks run right
     * after super(), so they already exist when the body uses them below.
     */
    public MirrorPalaceGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        FontFactory.setFactory(getContext(), layoutInflater);
        // Whether the context is an Activity decides phone or car everywhere in this class. That
        // includes the layout, the background, and which tiles initCard adds.
        boolean onPhone = context instanceof Activity;
        int layout = onPhone ? R.layout.view_phone_palace_grid : R.layout.view_car_palace_grid;
        layoutInflater.inflate(layout, this);
        initPalaceGridHolder();
        initLayerActions();
        initIndicatorView();
        // No tile is added in the constructor. This only queues message 0, so the grid stays empty
        // until the handler runs initCard on a later pass of the looper.
        refreshIconsDelayed(0);
        // Registered here and unregistered in onDestroy. The callback field holds one fixed
        // instance, so the same object can be removed later.
        VMBridge.getImpl().registerVmSwitchStatusCallback(vmSwitchCallback);
        BaiduMapEntryHelper.getInstance().registerActivateCallBack(baiduActivateCallback);
    }

    /**
     * Returns null, not an empty list, when the app info list is null or empty, so callers must
     * check for null. Entries whose package name is "blank" are skipped.
     */
    private List<PalaceGrid> getMirrorAppGrids() {
        List<PalaceGrid> mirrorPalaceGrids = null;
        List<AppInfo> infoList = AppInfoManager.getInstance().getAllAppInfos();
        if (infoList != null && infoList.size() > 0) {
            mirrorPalaceGrids = new ArrayList<>();
            for (AppInfo info : infoList) {
                if ("blank".equals(info.getPackage_name())) {
                    continue;
                }
                String key = info.getPackage_name();
                String title = info.getName();
                // The "-mirror" suffix is what the "-mirror$" pattern in
                // refreshAppIconListWithPxcState matches. For example, package a.b gives the key
                // "a.b-mirror".
                PalaceGrid palaceGrid = new PalaceGrid(key + "-mirror", title, PalaceGridItemMirrorApp.class);
                palaceGrid.setObject(info);
                mirrorPalaceGrids.add(palaceGrid);
            }
        }
        return mirrorPalaceGrids;
    }


    /**
     * Passed to the indicator view as its selection callback, so choosing a dot moves the pager to
     * that page.
     */
    private void setCurrentPage(int pageIndex) {
        palaceGridHolder.setCurrentItem(pageIndex);
    }

    /**
     * The response itself is not read. Its arrival only schedules refreshWeatherAndNavi on the
     * main thread 200 ms later.
     */
    private void onCustomMadeResponse(CustomMadeResponse customMade) {
        CBThreadPoolExecutor.runOnMainThread(this::refreshWeatherAndNavi, 200);
    }

    /**
     * Posted through the indicator view so that the redraw runs on the UI thread after the current
     * layout pass. This is skipped when the layout has no indicator view.
     */
    private void onLayoutChanged(boolean motoHome, boolean polymerize, int pageSize, int currentItem) {
        L.d(TAG, "onLayoutChanged() pageCount:" + pageSize +
                " currentItem:" + currentItem);
        if (indicatorView != null) {
            indicatorView.post(() -> updateIndicators(motoHome, pageSize, currentItem, polymerize));
        }
    }

    /**
     * Only called from onLayoutChanged, after it has checked that indicatorView is not null. With
     * motoHome, one page or fewer hides the indicator. More pages show it with one dot per page.
     * Without motoHome but with polymerize, one extra leading dot is drawn and the selection moves
     * up by one. For example, pageSize 3 and currentItem 0 give 4 dots with dot 1 selected.
     * Otherwise there are pageSize dots with currentItem selected.
     */
    private void updateIndicators(boolean motoHome, int pageSize, int currentItem, boolean polymerize) {
        PalaceGridIndicatorView indicatorView;
        if (motoHome) {
            indicatorView = this.indicatorView;
            if (pageSize <= 1) {
                indicatorView.setVisibility(INVISIBLE);
                return;
            }
            indicatorView.setVisibility(VISIBLE);
            indicatorView = this.indicatorView;
        } else {
            indicatorView = this.indicatorView;
            if (polymerize) {
                indicatorView.createIndicators(pageSize + 1, currentItem + 1);
                return;
            }
        }
        indicatorView.createIndicators(pageSize, currentItem);
    }

    /**
     * The layout may have no indicator_view. In that case the field stays null, and every use of
     * it checks for null or is reached only after such a check.
     */
    private void initIndicatorView() {
        indicatorView = findViewById(R.id.indicator_view);
        if (indicatorView != null) {
            indicatorView.setOnSelectedIndexChanged(this::setCurrentPage);
        }
    }

    /**
     * Removing pending message 0 first merges several requests made within the delay into one
     * rebuild. For example, onInsertAppInfo followed 50 ms later by onDeleteAppInfo gives a single
     * rebuild. A state queued earlier by onReceivePxcState is replaced by 65552, so a phone
     * rebuild then takes the 65552 branch.
     */
    private void refreshIconsDelayed(int delay) {
        handler.removeMessages(0);
        Message message = new Message();
        message.obj = 65552;
        message.what = 0;
        handler.sendMessageDelayed(message, delay);
    }

    /**
     * The voice session is ended first. When layers are stacked, the first press only pops them
     * and keeps the current page. A second press, with no layers left, returns to page 0.
     */
    @SuppressWarnings("unused")
    public void pressHome() {

        int layerCount = LayerManager.get().getLayerCount();
        VoiceStateProxy.get().destroyVoice();
        if (layerCount > 0) {
            LayerManager.get().popAll();
        } else {
            if (palaceGridHolder.getCurrentItem() != 0) {
                palaceGridHolder.setCurrentItem(0);
            }
        }
    }

    /**
     * The phone or car layer manager is chosen once here and captured by the listener. Each action
     * creates the layer through its public no-argument constructor. Any exception from that lookup
     * or construction is caught and printed, so the action is skipped. Objects that are not
     * BaseLayer are dropped without being used.
     */
    private void initLayerActions() {
        // 获取管理层
        LayerManagerImpl layerManagerImpl = getContext() instanceof Activity
                ? LayerManager.get().getPhoneImpl()
                : LayerManager.get().getCarImpl();
        palaceGridHolder.setOnLayerActionListener(new OnLayerActionListener() {
            @Override
            public void onAddLayer(Class<?> layerClass, Bundle arg) {
                try {
                    Object layer = layerClass.getConstructor().newInstance();
                    if (layerManagerImpl != null && layer instanceof BaseLayer) {
                        // 向当前层添加新层
                        layerManagerImpl.add((Layer) layer, arg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReplaceLayer(Class<?> layerClass, Bundle arg) {
                try {
                    Object layer = layerClass.getConstructor().newInstance();
                    if (layerManagerImpl != null && layer instanceof BaseLayer) {
                        // 替换当前层为新层
                        layerManagerImpl.replace((Layer) layer, arg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReplaceAllLayer(Class<?> layerClass, Bundle arg) {
                try {
                    Object layer = layerClass.getConstructor().newInstance();
                    if (layerManagerImpl != null && layer instanceof BaseLayer) {
                        // 清除之前的所有层显示只显示新层
                        layerManagerImpl.replaceAll((Layer) layer, arg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initPalaceGridHolder() {

        boolean onPhone = getContext() instanceof Activity;
        // In the constructor this view has no parent yet, so getRootView returns this view itself.
        // The phone gets the drawable, and the car gets resource 0, which means no background.
        getRootView().setBackgroundResource(onPhone ? R.drawable.home_car_bg : 0);
        palaceGridHolder = ((PalaceGridLayout) findViewById(R.id.view_pager)).getHolder();
        PalaceGridSizeUtil.PalaceItemSize palaceItemSize = PalaceGridSizeUtil.getHomePalaceGridSize(getContext());
        palaceGridHolder.setItemSize(palaceItemSize.palaceItemWidth, palaceItemSize.palaceItemHeight,
                                                            palaceItemSize.palaceMinColSpace,
                                                            palaceItemSize.palaceMinRowSpace);

        // The minimum horizontal page offset is set here before any listener is attached.
        palaceGridHolder.setHorizontalMinPageOffset(0.01F);
        // polymerize and motoHome are read only once and captured by both listeners below. A later
        // change to either setting has no effect on indicator handling while this view lives.
        boolean polymerize = CustomMadeManager.config().isPolymerize2(getContext());
        boolean motoHome = KeyConfig.get().supportMotoHome();
        palaceGridHolder.setOnLayoutChangedListener((pageCount, currentItem) ->
                onLayoutChanged(motoHome, polymerize, pageCount, currentItem));
        // The indicator is updated only while it is visible, and 50 ms later. In polymerize mode
        // the position moves up by one to match the extra leading dot that updateIndicators
        // creates. For example, page 2 selects dot 3.
        palaceGridHolder.setOnPageChangeListener(new OnPageChangeAdapter() {
            @Override
            public void onPageSelected(int position) {
                L.d(TAG, "onPageSelected() position:" + position);
                if (indicatorView != null && indicatorView.getVisibility() == VISIBLE) {
                    if (motoHome) {
                        indicatorView.postDelayed(() -> selectPage(position), 50L);
                    } else if (polymerize) {
                        indicatorView.postDelayed(() -> selectNextPage(position), 50L);
                    } else {
                        indicatorView.postDelayed(() -> selectPageAgain(position), 50L);
                    }
                }
            }

            private void selectPage(int position) {
                indicatorView.onPageSelected(position);
            }

            private void selectNextPage(int position) {
                indicatorView.onPageSelected(position + 1);
            }

            private void selectPageAgain(int position) {
                indicatorView.onPageSelected(position);
            }
        });
    }

    /**
     * Unlike pressHome, this pops all layers and also returns to page 0 in the same call, and it
     * leaves the voice session alone.
     */
    @SuppressWarnings("unused")
    public void toHome() {
        LayerManager.get().popAll();
        if (palaceGridHolder.getCurrentItem() != 0) {
            palaceGridHolder.setCurrentItem(0);
        }
    }

    @Override
    public void setOnPalaceGridClickListener(OnPalaceGridClickListener listener) {
        palaceGridHolder.setOnPalaceGridClickListener(listener);
    }

    /**
     * Returns a single business type, "launcher_app". It is part of the ITxzController contract.
     */
    @Override
    public String[] getBizTypes() {
        return new String[] { "launcher_app" };
    }

    /**
     * The spoken text must equal an app name as a whole, case-sensitive string. The first match
     * opens the app and returns true. Returning false reports that the text was not handled here.
     */
    @Override
    public boolean mvwSuccess(String text, IProcessInterceptor iProcessInterceptor) {
        L.d(TAG, "text == " + text);
        List<AppInfo> list = AppInfoManager.getInstance().getAllAppInfos();
        for (AppInfo appInfo : list) {
            if (TextUtils.equals(appInfo.getName(), text)) {
                MirrorAppCard.openApp(getContext(), appInfo);
                return true;
            }
        }
        return false;
    }

    @Override
    public String getStatFriendlyName() {
        return TAG;
    }



    /**
     * Pending message 0 is dropped first, so the handler cannot run initCard after the holder is
     * released. The holder's own listeners are cleared before release. Registrations from the
     * constructor, initCard and refreshVmList are undone here.
     */
    @Override
    public void onDestroy() {
        L.d(TAG, "onDestroy()");
        handler.removeMessages(0);
        ThemeManager.get().removeThemeChangeListener(this);
        ImDispatcher.get().unregisterTalkieEnableListener(this);
        VmMirrorAppHelper.getInstance().unregisterVmAppListStatusCallback(vmAppListCallback);
        VmMirrorAppHelper.getInstance().unRegisterDownloadVmAppListener(vmAppDownloadListener);
        setOnPalaceGridDataListener(null);
        palaceGridHolder.setOnPageChangeListener(null);
        palaceGridHolder.setOnLayoutChangedListener(null);
        palaceGridHolder.setOnLayerActionListener(null);
        palaceGridHolder.release();
        if (thirdAppHelper != null) {
            thirdAppHelper.onDestroy();
            thirdAppHelper = null;
        }
        VMBridge.getImpl().unregisterVmSwitchStatusCallback(vmSwitchCallback);
        BaiduMapEntryHelper.getInstance().unRegisterActivateCallBack(baiduActivateCallback);
    }

    /**
     * Passing null stops the refresh notifications. onDestroy does exactly that.
     */
    public void setOnPalaceGridDataListener(OnPalaceGridDataListener dataListener) {
        this.dataListener = dataListener;
    }


    /**
     * Kept in a field so that the instance passed to register in the constructor is the same one
     * passed to unregister in onDestroy.
     */
    private final VMBridge.VmSwitchStatusCallback vmSwitchCallback = this::refreshSupportVmSwitch;

    /**
     * Shows or hides the twin-space entry when VM support changes. Whether the entry is shown is
     * judged by its key, "twinSpace_home" with the virtual launcher and "twinSpace_more" otherwise.
     */
    private void refreshSupportVmSwitch() {
        L.d(TAG, "refreshSupportVmSwitch:");
        int twinSpaceMorePosition = palaceGridHolder.findPositionWithPalaceGrid(Config.supportVirtualLauncher() ? "twinSpace_home" : "twinSpace_more");
        boolean vmHasShowed = twinSpaceMorePosition >= 0;
        boolean supportVmServer = VMBridge.getImpl().supportVM();
        boolean onPhone = getContext() instanceof Activity;
        L.d(TAG, "refreshVmSwitchStatus: onPhone=" + onPhone
                + " ,vmHasShowed=" + vmHasShowed
                + " ,supportVmServer=" + supportVmServer);
        // On the phone, VM tiles appear only when VM use is allowed there. refreshVmList and
        // initCard use the same gate.
        if (onPhone && !VMBridge.getImpl().isAllowUseVmPhoneOnly()) {
            return;
        }
        // Nothing changes when the tile's presence already matches VM support. For example, if the
        // tile is shown and VM is supported, the method returns here.
        if (vmHasShowed == supportVmServer) {
            return;
        }
        int carDesktopPosition = palaceGridHolder.findPositionWithPalaceGrid("carDesktop");
        int splitMirrorPosition = palaceGridHolder.findPositionWithPalaceGrid(PalaceGridItemSplitMirror.KEY_SPLIT_MIRROR);
        int floatingMirrorPosition = palaceGridHolder.findPositionWithPalaceGrid(PalaceGridItemFloatingMirror.KEY_FLOATING_MIRROR);
        // frontPosition is the last of the car desktop, mirror and floating mirror tiles. If none
        // of them exists, it is -1 and the twin space tile goes to position 0.
        int frontPosition = Math.max(Math.max(splitMirrorPosition, carDesktopPosition), floatingMirrorPosition);
        L.d(TAG, "refreshVmSwitchStatus: frontPosition=" + frontPosition
                + " ,carDesktopPosition="+carDesktopPosition
                + " ,splitMirrorPosition="+splitMirrorPosition
                + ", floatingMirrorPosition=" + floatingMirrorPosition
        );
        if (vmHasShowed) {
            L.d(TAG, "refreshVmSwitchStatus: add TwinSpace icon");
            // Removes every tile after frontPosition up to and including the twin space tile,
            // working backward. Twin app tiles are inserted at the twin space tile's position, so
            // they sit in this range and go with it. For example, front 1 and twin 4 remove
            // positions 4, 3 and 2.
            for (int i = twinSpaceMorePosition; i > frontPosition; i--) {
                palaceGridHolder.removePalaceGrid(i);
            }
        } else {
            L.d(TAG, "refreshVmSwitchStatus: remove TwinSpace icon");
            int i = frontPosition + 1;

            PalaceGrid twinSpaceMore;
            if(Config.supportVirtualLauncher()) {
                String title = getContext().getString(R.string.vm_home);
                int picRes = ChannelUtil.isFordChannel(getContext()) ? R.drawable.theme_ivi_home_ic_virhome_ford : R.drawable.theme_ivi_home_ic_virhome;
                twinSpaceMore = new PalaceGrid("twinSpace_home", title, picRes, PalaceGridItemTwinSpaceHome.class);
            } else {
                //主页key
                String title = AppCommonUtils.getMoreAppTitle();
                twinSpaceMore = new PalaceGrid("twinSpace_more", title, R.drawable.theme_ivi_home_ic_add, PalaceGridItemTwinSpaceMore.class);
            }
            // The tile is placed right after the leading tiles. refreshVmList then fills in the
            // twin app tiles, which it needs this tile for.
            palaceGridHolder.addPalaceGrid(i, twinSpaceMore);
            refreshVmList();
        }
    }

    /**
     * Registered by refreshVmList, and only after the "twinSpace_more" tile exists. Unregistered
     * in onDestroy.
     */
    private final VmAppListStatusCallback vmAppListCallback = new VmAppListStatusCallback() {
        @Override
        public void onVmListInited(List<VMBridge.InstallAppInfo> vmApps) {
            super.onVmListInited(vmApps);
            L.d(TAG, "onVmListInited: ");
            refreshVmList();
        }


        @Override
        public void onReceiveChannel(List<VMBridge.InstallAppInfo> vmApps) {
            super.onReceiveChannel(vmApps);
            L.d(TAG, "onReceiveChannel: ");
            refreshVmList();
        }

        @Override
        public void onInstallAppStatusChanged(List<VMBridge.InstallAppInfo> vmVmApps, VMBridge.InstallAppInfo installApp, int installStatus) {
            super.onInstallAppStatusChanged(vmVmApps, installApp, installStatus);
            L.d(TAG, "onInstallAppStatusChanged:" + installApp + "  installStatus=" + installStatus);
            // For vmInstallState values 5 and 0, a failure toast is shown and the app's "-twin"
            // tile is removed.
            if (installApp.vmInstallState == 5
                    || installApp.vmInstallState == 0) {
                MToast.show(getContext(), installApp.appName + getContext().getString(R.string.vm_app_install_failed));
                palaceGridHolder.removePalaceGrid(installApp.packageName + "-twin");
                return;
            }
            // For vmInstallState values 1, 6 and 2, the tile is placed, or moved, to the position
            // that getInsertPosition computes.
            if (installApp.vmInstallState == 1
                    || installApp.vmInstallState == 6
                    || installApp.vmInstallState == 2
                    ) {
                int targetPosition = getInsertPosition(installApp);
                int currentPosition = palaceGridHolder.findPositionWithPalaceGrid(installApp.packageName + "-twin");
                L.d(TAG, "onInstallAppStatusChanged currentPosition=" + currentPosition
                        + " , targetPosition=" + targetPosition);
                // The tile is replaced when it is missing or sits at or after the target. For
                // example, current 7 and target 5 remove it and add it at 5. Current 3 and target
                // 5 leave it where it is. Nothing is done when getInsertPosition returns -1.
                if (targetPosition >= 0 && (currentPosition + 1 > targetPosition || currentPosition == -1)) {
                    palaceGridHolder.removePalaceGrid(installApp.packageName + "-twin");
                    String key = installApp.packageName+ "-twin";
                    PalaceGrid palaceGrid = new PalaceGrid(key, installApp.appName, PalaceGridItemTwinSpaceApp.class);
                    palaceGrid.setObject(installApp);
                    palaceGridHolder.addPalaceGrid(targetPosition, palaceGrid);
                }
            }
        }

        // For vmInstallState values 0 and 5, the app's "-twin" tile is removed. Other states leave
        // the grid unchanged.
        @Override
        public void onUnInstallAppStatusChanged(List<VMBridge.InstallAppInfo> vmVmApps, VMBridge.InstallAppInfo uninstallApp, int uninstallStatus) {
            super.onUnInstallAppStatusChanged(vmVmApps, uninstallApp, uninstallStatus);
            L.d(TAG, "onUnInstallAppStatusChanged:" + uninstallApp + "  installStatus=" + uninstallStatus);
            if (uninstallApp.vmInstallState == 0
                    || uninstallApp.vmInstallState == 5) {
                palaceGridHolder.removePalaceGrid(uninstallApp.packageName + "-twin");
            }
        }
    };

    /**
     * Adds a tile for each VM main app, keyed as the package plus "-twin". This uses the same
     * phone gate as refreshSupportVmSwitch. It does nothing without VM support, or when the
     * virtual launcher is used, because that mode uses "twinSpace_home" and not "twinSpace_more".
     * The VM callbacks are registered only after the "twinSpace_more" tile is found.
     */
    private void refreshVmList() {
        boolean onPhone = getContext() instanceof Activity;
        boolean supportVmServer = VMBridge.getImpl().supportVM();
        boolean supportVirtualLauncher = Config.supportVirtualLauncher();
        L.d(TAG, "refreshVmList: " + "onPhone:" + onPhone + ","
                + "supportVM=" + supportVmServer + " ,supportVirtualLauncher=" + supportVirtualLauncher);
        if (onPhone && !VMBridge.getImpl().isAllowUseVmPhoneOnly()) {
            return;
        }

        if (!supportVmServer || supportVirtualLauncher) {
            return;
        }
        List<VMBridge.InstallAppInfo> vmMainApps = TwinSpaceMoreAppUtils.getVmMainAppList();
        List<PalaceGrid> twinSpaceGrids = new ArrayList<>();
        for (VMBridge.InstallAppInfo appInfo : vmMainApps) {
            String key = appInfo.packageName + "-twin";
            String title = appInfo.appName;
            PalaceGrid palaceGrid = new PalaceGrid(key, title, PalaceGridItemTwinSpaceApp.class);
            palaceGrid.setObject(appInfo);
            twinSpaceGrids.add(palaceGrid);
        }
        String moreAppKey = "twinSpace_more";
        // 判断moreapp是否存在
        int position = palaceGridHolder.findPositionWithPalaceGrid(moreAppKey);
        if (position < 0) {
            L.w(TAG, "twin manager app icon does not found, Cannot add twinSpace app icon");
            return;
        }
        VmMirrorAppHelper.getInstance().registerVmAppListStatusCallback(vmAppListCallback);
        VmMirrorAppHelper.getInstance().registerDownloadVmAppListener(vmAppDownloadListener);
        // With no VM main apps, every tile whose key contains "-twin" anywhere is removed. The
        // scan runs backward, so a removal never shifts an index that has not been checked yet.
        if (twinSpaceGrids.size() == 0) {
            List<PalaceGrid> palaceGrids = palaceGridHolder.getPalaceGridList();
            for (int i = palaceGrids.size() - 1; i >= 0; i--) {
                if (palaceGrids.get(i).key.contains(("-twin"))) {
                    palaceGridHolder.removePalaceGrid(i);
                }
            }

        } else {
            // Tiles already on screen are kept, and only the missing ones are inserted.
            for (int i = twinSpaceGrids.size() - 1; i >= 0; i--) {
                if (palaceGridHolder.findPositionWithPalaceGrid(twinSpaceGrids.get(i).key) >= 0) {
                    twinSpaceGrids.remove(i);
                }
            }
            // The remaining tiles are inserted as one block at the position the "twinSpace_more"
            // tile holds.
            palaceGridHolder.addPalaceGridList(position, twinSpaceGrids);
        }
        L.d(TAG, "refreshVmList: size:" + twinSpaceGrids.size());

    }

    /**
     * Finds the app that follows targetApp in the VM main app list and returns the position of
     * that app's "-twin" tile, so targetApp lands just before it. The loop stops one item early
     * because the last app has no successor. If the package appears more than once, the last match
     * wins. For example, with [A, B, C] and target B, it returns C's tile position. If that tile
     * is absent, it returns the position of "twinSpace_more". If neither exists, it returns -1.
     */
    public int getInsertPosition(VMBridge.InstallAppInfo targetApp) {
        List<VMBridge.InstallAppInfo> vmMainApps = TwinSpaceMoreAppUtils.getVmMainAppList();
        VMBridge.InstallAppInfo resultApp = null;
        for (int i = 0; i < vmMainApps.size() - 1; i++) {
            VMBridge.InstallAppInfo iteraApp = vmMainApps.get(i);
            if (iteraApp.packageName.equals(targetApp.packageName)) {
                resultApp = vmMainApps.get(i + 1);
            }
        }
        int result = -1;
        if (resultApp != null) {
            result = palaceGridHolder.findPositionWithPalaceGrid(resultApp.packageName + "-twin");
        }
        if (result < 0) {
            result = palaceGridHolder.findPositionWithPalaceGrid("twinSpace_more");
        }
        L.d(TAG, "getInsertPosition: " + targetApp.appName + ",result=" + result + ", targetApp=" + resultApp);
        return result;
    }

    /**
     * Progress, pause and error are reported to the app's "-twin" tile as messages. Tiles are
     * added here only when a download begins.
     */
    private final VMBridge.VmAppDownloadListener vmAppDownloadListener = new VMBridge.VmAppDownloadListener() {
        @Override
        public void onAppDownloadBegin(VMBridge.InstallAppInfo downloadApp) {
            L.d(TAG, "onAppDownloadBegin:" + downloadApp);
            int targetPosition = getInsertPosition(downloadApp);
            int currentPosition = palaceGridHolder.findPositionWithPalaceGrid(downloadApp.packageName + "-twin");
            // The tile is added only when it is absent and a target position exists. This keeps a
            // repeated begin event from adding a duplicate.
            if (targetPosition >= 0 && currentPosition < 0) {
                PalaceGrid palaceGrid = new PalaceGrid(downloadApp.packageName + "-twin", downloadApp.appName, PalaceGridItemTwinSpaceApp.class);
                palaceGrid.setObject(downloadApp);
                palaceGridHolder.addPalaceGrid(targetPosition, palaceGrid);
            }

        }

        @Override
        public void onAppDownloadPaused(VMBridge.InstallAppInfo downloadApp, int fromWhere) {
            L.d(TAG, "onAppDownloadPaused:" + downloadApp.appName);
            Message message = new Message();
            message.what = 3;
            palaceGridHolder.sendMessage2Item(downloadApp.packageName + "-twin", message);
        }

        @Override
        public void onAppDownloadProgress(VMBridge.InstallAppInfo downloadApp, int progress) {
            L.d(TAG, "onAppDownloadProgress:" + downloadApp.appName + "   progress=" + progress);
            Message message = new Message();
            message.what = 2;
            // arg1 carries the progress value exactly as received.
            message.arg1 = progress;
            palaceGridHolder.sendMessage2Item(downloadApp.packageName + "-twin", message);
        }

        @Override
        public void onAppDownloadError(VMBridge.InstallAppInfo downloadApp, Throwable throwable) {
            L.e(TAG, "onAppDownloadError:" + downloadApp + ", throwable:" + throwable);
            MToast.show(R.string.down_load_error);
            // For vmInstallState 5, the tile is removed and no message is sent.
            if (downloadApp.vmInstallState == 5) {
                palaceGridHolder.removePalaceGrid(downloadApp.packageName + "-twin");
                return;
            }
            Message message = new Message();
            // Network failures (SocketException, UnknownHostException) send message 4. Every other
            // error sends 3, the same value a pause sends.
            if (throwable instanceof SocketException || throwable instanceof UnknownHostException) {
                message.what = 4;
            } else {
                message.what = 3;
            }
            palaceGridHolder.sendMessage2Item(downloadApp.packageName + "-twin", message);

        }

        @Override
        public void onAppDownloadSuccess(VMBridge.InstallAppInfo appInfo) {
            // Only logs. No tile is changed in this callback.
            L.d(TAG, "onAppDownloadSuccess:" + appInfo);
        }
    };

    @Override
    public int getCurrentItem() {
        return palaceGridHolder.getCurrentItem();
    }

    @Override
    public int getPageSize() {
        return palaceGridHolder.getPageCount();
    }

    //////////////////theme interface///////////////////////

    //主题改变,刷新适配器
    @Override
    public void onThemeChanged(Theme theme) {
        if (indicatorView != null) {
            indicatorView.onThemeChanged(theme);
        }
        // Message.obtain takes a message from the shared pool. The null target is fine here,
        // because the holder delivers the message itself.
        Message message = Message.obtain(null, 10960);
        palaceGridHolder.sendMessage2AllItem(message);
    }

    /**
     * Reports page start only on the change from hidden to displayed.
     */
    @Override
    public void onDisplay() {
        if (!displayed) {
            displayed = true;
            L.d(TAG, "onDisplay()");
            MobclickAgent.onPageStart(TAG);
        }
    }

    @Override
    public void onHidden() {
        if (displayed) {
            displayed = false;
            L.d(TAG, "onHidden()");
            MobclickAgent.onPageEnd(TAG);
        }
    }

    /**
     * Reports page start on every call, whatever the displayed flag holds, and does not change
     * that flag.
     */
    @Override
    public void onResume() {
        L.d(TAG, "onResume()");
        MobclickAgent.onPageStart(TAG);
    }

    /**
     * Reports page end on every call, whatever the displayed flag holds, and does not change that
     * flag.
     */
    @Override
    public void onPause() {
        L.d(TAG, "onPause()");
        MobclickAgent.onPageEnd(TAG);
    }

    /**
     * Left empty: IM playback events do not change the grid.
     */
    @Override
    public void onPlayImStart(String userId) {

    }

    @Override
    public void onPlayImPause() {

    }

    @Override
    public void onPlayImEnd() {

    }

    /**
     * Adds the "talkie" tile only when talkie is enabled and the build is not an SDK build, and
     * removes it in every other case. The tile is added only if it is absent, so repeated enable
     * calls never create a duplicate.
     */
    @Override
    public void onTalkieEnabled(boolean enabled) {
        L.ps(TAG,"onTalkieEnabled() enabled:" + enabled);
        boolean supportTalkie = enabled && !Config.isSdk();
        if (supportTalkie) {
            int position = palaceGridHolder.findPositionWithPalaceGrid("talkie");
            if (position == -1) {
                String project = KeyConfig.sdkConfig().getTalkieProject();
                boolean supportBaidu = NaviBridge.getImpl().isSupportBaidu();
                boolean supportGroup = KeyConfig.sdkConfig().supportGroup();
                int groupResId = (Config.isSdk() && project != null && supportBaidu && supportGroup) ? R.string.talk_group : R.string.talk_back;

                String title = getContext().getString(groupResId);
                PalaceGrid palaceGrid = new PalaceGrid("talkie", title, R.drawable.theme_ivi_home_ic_talk, PalaceGridItemLocal.class);
                // The position comes from HomeCardRankUtils, not from the end of the list, so the
                // tile sits where the ranking puts it.
                position = HomeCardRankUtils.findRightPosition(palaceGridHolder, "talkie");
                palaceGridHolder.addPalaceGrid(position, palaceGrid);
            } else {
                L.d(TAG, "talkie card already exist");
            }
        } else {
            palaceGridHolder.removePalaceGrid("talkie");
        }
    }

    /**
     * Brings the weather and navi tiles in line with the custom-made configuration. Calling it
     * again changes nothing, because a tile is added only if it is absent. On the phone the navi
     * tile is always removed.
     */
    private void refreshWeatherAndNavi() {

        boolean onPhone = getContext() instanceof Activity;
        if (CustomMadeManager.config().supportWeather()) {
            int weatherPosition = palaceGridHolder.findPositionWithPalaceGrid("weather");
            if (weatherPosition == -1) {
                String title = getContext().getString(R.string.weather_titel);
                PalaceGrid palaceGrid = new PalaceGrid("weather", title, R.drawable.theme_ivi_home_ic_weather, PalaceGridItemLocal.class);
                weatherPosition = HomeCardRankUtils.findRightPosition(palaceGridHolder, "weather");
                palaceGridHolder.addPalaceGrid(weatherPosition, palaceGrid);
            } else {
                L.d(TAG, "weather card already exist");
            }
        } else {
            palaceGridHolder.removePalaceGrid("weather");
        }
        if (!onPhone && CustomMadeManager.config().supportNavi()) {
            int naviPosition = palaceGridHolder.findPositionWithPalaceGrid("navi");
            if (naviPosition == -1) {
                String title = getContext().getString(R.string.navigate);
                PalaceGrid palaceGrid = new PalaceGrid("navi", title,
                        R.drawable.theme_ivi_home_ic_nav, PalaceGridItemLocal.class);
                naviPosition = HomeCardRankUtils.findRightPosition(palaceGridHolder, "navi");
                palaceGridHolder.addPalaceGrid(naviPosition, palaceGrid);
            } else {
                L.d(TAG, "navi card already exist");
            }
        } else {
            palaceGridHolder.removePalaceGrid("navi");
        }
    }

    /**
     * Package-private, not private. Any activation result, success or failure, starts an immediate
     * rebuild.
     */
    BaiduMapEntryHelper.ActivateCallBack baiduActivateCallback = new BaiduMapEntryHelper.ActivateCallBack() {
        @Override
        public void activate(boolean success) {
            L.d(TAG, "BaiduMapEntryHelper callback 01: " + success);
            refreshIconsDelayed(0);
        }
    };

    /**
     * The caller must clear the holder first, as the handler does, because this only appends.
     * Tiles are collected in a fixed order and added in one call. The order is car desktop,
     * mirror, floating mirror, twin space, browse, navi or baidu_map, the music sources,
     * third-party apps, phone, weather, talkie, theme and setting. refreshVmList runs after that
     * add, because it needs the "twinSpace_more" tile in the holder.
     */
    private static void initCard(final MirrorPalaceGridView mainButtonsView) {
        boolean onPhone = mainButtonsView.getContext() instanceof Activity;
        L.d(TAG, "initCard() onPhone:" + onPhone);
        List<PalaceGrid> palaceGrids = new ArrayList<>();

        boolean isPXCConnecting;
        boolean isNiProduct;
        //carDesk

        if (!onPhone && PXCService.getInstance(MainApplication.getInstance()).getPXCForCar().supportBackDesktop()) {
            String title = mainButtonsView.getContext().getString(R.string.car_system);
            EcUiConfig uiConfig = KeyConfig.sdkConfig().getUiConfig();
            if (uiConfig != null && !TextUtils.isEmpty(uiConfig.getCarDesktopTitleString()))
                title = uiConfig.getCarDesktopTitleString();
            PalaceGrid palaceGrid = new PalaceGrid("carDesktop", title,
                    0, PalaceGridItemCarDesktop.class);
            palaceGrids.add(palaceGrid);
        }

        //older mirror
        isPXCConnecting = PXCService.getInstance(mainButtonsView.getContext()).getPXCForCar().isConnecting();
        isNiProduct = PXCService.getInstance(mainButtonsView.getContext()).getPXCForCar().isNiProduct();
        boolean carSupportMirror = PXCService.getInstance(mainButtonsView.getContext()).getPXCForCar().supportScreenMirroring();


        boolean fixTrueMirror = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar().isFixTrueMirror();
        boolean supportFloatingMirror = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar().supportFloatingMirror();
        L.d(TAG, "initCard() isPXCConnecting=" + isPXCConnecting + " isNiProduct="
                + isNiProduct + ", carSupportMirror:" + carSupportMirror
                + ", isFixTrueMirror:" + fixTrueMirror
                + ", supportFloatingMirror:" + supportFloatingMirror);


        // On the phone, the mirror tile also needs an active connection, a product for which
        // isNiProduct is true, and SDK screen mirror support. On the car, the connection's screen
        // mirroring flag is enough on its own.
        if (onPhone) {
            carSupportMirror = isPXCConnecting && isNiProduct && carSupportMirror && KeyConfig.sdkConfig().supportScreenMirror();
        }
        // Both branches use KEY_SPLIT_MIRROR, so the lookups in refreshSupportVmSwitch and
        // refreshAppIconListWithPxcState find either variant. The phone gets no tile when split
        // mirror is unsupported.
        if (carSupportMirror) {
            if (SplitMirrorManager.getInstance().supportSplitMirror()) {
                String title = mainButtonsView.getContext().getString(R.string.split_mirror_projection);
                PalaceGrid palaceGrid = new PalaceGrid(PalaceGridItemSplitMirror.KEY_SPLIT_MIRROR, title,
                        R.drawable.theme_ivi_home_img_overlay_mirror, PalaceGridItemSplitMirror.class);
                palaceGrids.add(palaceGrid);
            } else {
                if (!onPhone) {
                    String title = mainButtonsView.getContext().getString(R.string.phone_mirror_projection);
                    PalaceGrid palaceGrid = new PalaceGrid(PalaceGridItemSplitMirror.KEY_SPLIT_MIRROR, title,
                            R.drawable.theme_ivi_home_ic_phone_mirror, PalaceGridItemSplitMirror.class);
                    palaceGrids.add(palaceGrid);
                }
            }
        }

        if (supportFloatingMirror) {
            if (!onPhone) {
                String title = mainButtonsView.getContext().getString(R.string.phone_mirror_floating);
                PalaceGrid palaceGrid = new PalaceGrid(PalaceGridItemFloatingMirror.KEY_FLOATING_MIRROR, title,
                        R.drawable.theme_ivi_home_ic_float_mirror, PalaceGridItemFloatingMirror.class);
                palaceGrids.add(palaceGrid);
            }
        }

        //vm add
        boolean supportVmServer = VMBridge.getImpl().supportVM();
        boolean allowUseVmPhoneOnly = VMBridge.getImpl().isAllowUseVmPhoneOnly();
        L.d(TAG, "initCard() supportVM:" + supportVmServer + ", allowUseVmPhoneOnly:" + allowUseVmPhoneOnly);
        // Allows VM tiles on the car whenever VM is supported, and on the phone only when VM use
        // is also allowed there.
        if (supportVmServer && !(onPhone && !allowUseVmPhoneOnly)) {
            PalaceGrid twinSpaceMore;
            if(Config.supportVirtualLauncher()) {
                String title = mainButtonsView.getContext().getString(R.string.vm_home);
                int picRes = ChannelUtil.isFordChannel(mainButtonsView.getContext()) ? R.drawable.theme_ivi_home_ic_virhome_ford : R.drawable.theme_ivi_home_ic_virhome;
                twinSpaceMore = new PalaceGrid("twinSpace_home", title, picRes, PalaceGridItemTwinSpaceHome.class);
            } else {
                //主页key
                String title = AppCommonUtils.getMoreAppTitle();
                twinSpaceMore = new PalaceGrid("twinSpace_more", title, R.drawable.theme_ivi_home_ic_add, PalaceGridItemTwinSpaceMore.class);
            }
            palaceGrids.add(twinSpaceMore);
        }

        boolean supportBrowse = !onPhone && CustomMadeManager.config().supportBrowse();
        if (supportBrowse) {
            String title = mainButtonsView.getContext().getString(R.string.browse_card);
            PalaceGrid palaceGrid = new PalaceGrid("browse", title,
                    R.drawable.theme_ivi_home_ic_web, PalaceGridItemLocal.class);
            palaceGrids.add(palaceGrid);
        }
        boolean supportNavi = !onPhone && CustomMadeManager.config().supportNavi();
        if (supportNavi) {
            String title = mainButtonsView.getContext().getString(R.string.navigate);
            PalaceGrid palaceGrid = new PalaceGrid("navi", title,
                    R.drawable.theme_ivi_home_ic_nav, PalaceGridItemLocal.class);
            palaceGrids.add(palaceGrid);
        }

        L.d(TAG, "baiduMap initCard: " + NaviBridge.getImpl().isSupportBaidu() +" onPhone:" + onPhone);
        // baidu_map is added only when the navi tile was not, so initCard never adds both
        // navigation tiles.
        if (CustomMadeManager.config().supportBaiduNavi() && !onPhone && !supportNavi) {
            String title = mainButtonsView.getContext().getString(R.string.navigate);
            PalaceGrid palaceGrid = new PalaceGrid("baidu_map", title,
                    R.drawable.theme_ivi_home_ic_nav, PalaceGridItemLocal.class);
            palaceGrids.add(palaceGrid);
        }

        if (QQMusicApi.getInstance(MainApplication.getInstance()).supportQQMusic()) {
            String title = mainButtonsView.getContext().getString(R.string.music_qq);
            PalaceGrid palaceGrid = new PalaceGrid("qqMusic", title,
                    R.drawable.theme_ivi_home_ic_qqmusic, PalaceGridItemLocal.class);
            palaceGrids.add(palaceGrid);
        }
        if (KeyConfig.get().supportXMLY()) {
            String title = mainButtonsView.getContext().getString(R.string.music_xmly);
            PalaceGrid palaceGrid = new PalaceGrid("xmly", title,
                    R.drawable.theme_ivi_home_ic_himalaya, PalaceGridItemLocal.class);
            palaceGrids.add(palaceGrid);
        }
        if (KeyConfig.get().supportRadio()) {
            String title = mainButtonsView.getContext().getString(R.string.music_radio);
            PalaceGrid palaceGrid = new PalaceGrid("radio", title,
                    R.drawable.theme_ivi_home_ic_radio, PalaceGridItemLocal.class);
            palaceGrids.add(palaceGrid);
        }
        if (KeyConfig.get().supportLocalMusic()) {
            String title = mainButtonsView.getContext().getString(R.string.music_native);
            PalaceGrid palaceGrid = new PalaceGrid("localMusic", title,
                    R.drawable.theme_ivi_home_ic_localmusic, PalaceGridItemLocal.class);
            palaceGrids.add(palaceGrid);
        }

        // Both branches end with a "phoneMirrorManager" tile. The phone reuses getMirrorAppGrids
        // and uses the overlay icon. The car builds the same "-mirror" tiles inline and uses a
        // different title and icon.
        if (PalaceGridThirdAppHelper.supportDisplayThirdApp(mainButtonsView.getContext())) {
            if (onPhone) {
                //add mirror app
                List<PalaceGrid> mirrorPalaceGrids = mainButtonsView.getMirrorAppGrids();
                if (mirrorPalaceGrids != null && mirrorPalaceGrids.size() > 0) {
                    palaceGrids.addAll(mirrorPalaceGrids);
                }

                // add mirror manager app
                String title = mainButtonsView.getContext().getString(R.string.phone_mirror_app_manager);
                PalaceGrid palaceGrid = new PalaceGrid("phoneMirrorManager", title,
                        R.drawable.theme_ivi_home_img_overlay_mirror_manage, PalaceGridItemLocal.class);
                palaceGrids.add(palaceGrid);
            } else {
                List<AppInfo> infoList = AppInfoManager.getInstance().getAllAppInfos();
                if (infoList != null && infoList.size() > 0) {
                    for (AppInfo info : infoList) {
                        if ("blank".equals(info.getPackage_name())) {
                            continue;
                        }
                        String key = info.getPackage_name();
                        String title = info.getName();
                        PalaceGrid palaceGrid = new PalaceGrid(key + "-mirror", title, PalaceGridItemMirrorApp.class);
                        palaceGrid.setObject(info);
                        palaceGrids.add(palaceGrid);
                    }
                }
                //add phone mirrorManager
                String title = mainButtonsView.getContext().getString(R.string.phone_app_manager);
                PalaceGrid palaceGrid = new PalaceGrid("phoneMirrorManager", title,
                        R.drawable.theme_ivi_cardhome_ic_appmanager_rectangle, PalaceGridItemLocal.class);
                palaceGrids.add(palaceGrid);
            }
        }

        // A new helper is created on each rebuild, with this view registered as its listener.
        mainButtonsView.thirdAppHelper = new PalaceGridThirdAppHelper(mainButtonsView.getContext());
        mainButtonsView.thirdAppHelper.onCreate(mainButtonsView);


        boolean supportTelephone = KeyConfig.get().supportTelephone();
        if (supportTelephone) {
            PalaceGrid palaceGrid;
            String title = mainButtonsView.getContext().getString(R.string.phonename);
            palaceGrid = new PalaceGrid("phone", title,
                    R.drawable.theme_ivi_home_ic_tel, PalaceGridItemLocal.class);
            palaceGrids.add(palaceGrid);
        }

        boolean supportWeather = CustomMadeManager.config().supportWeather();
        if (supportWeather) {
            String title = mainButtonsView.getContext().getString(R.string.weather_titel);
            PalaceGrid palaceGrid = new PalaceGrid("weather", title,
                    R.drawable.theme_ivi_home_ic_weather, PalaceGridItemLocal.class);
            palaceGrids.add(palaceGrid);
        }

        // Because the talkie tile also needs a non-SDK build, it appears only when ImDispatcher
        // reports talkie enabled and navi is supported.
        boolean supportTalkie = (Config.isSdk() && KeyConfig.get().supportTalkie())
                || ImDispatcher.get().isTalkieEnabled();
        boolean supportNaviTalkie = supportTalkie && CustomMadeManager.config().supportNavi();
        L.d(TAG, "supportTalkie:" + supportNaviTalkie + "   !KeyConfig.sdkConfig().supportTalkie()"
                + !KeyConfig.sdkConfig().supportTalkie() + "   ImDispatcher.get().isTalkieEnabled():"
                + ImDispatcher.get().isTalkieEnabled() + "   CustomMadeManager.config().supportNavi():"
                + CustomMadeManager.config().supportNavi());
        if(supportNaviTalkie && !Config.isSdk()) {
            String title = mainButtonsView.getContext().getString(R.string.talk_back);
            PalaceGrid palaceGrid = new PalaceGrid("talkie", title,
                    R.drawable.theme_ivi_home_ic_talk, PalaceGridItemLocal.class);
            palaceGrids.add(palaceGrid);
        }
        if(KeyConfig.get().supportThemeStore(mainButtonsView.getContext())) {
            String title = mainButtonsView.getContext().getString(R.string.theme_card);
            PalaceGrid palaceGrid = new PalaceGrid("theme", title,
                    R.drawable.theme_ivi_cardhome_ic_dtp, PalaceGridItemLocal.class);
            palaceGrids.add(palaceGrid);
        }
        // Car only. The title is the setting string for Ford, the system string for LHU, and the
        // ec_setting string otherwise.
        if (KeyConfig.sdkConfig().supportEcSetting() && !onPhone) {
            String title;
            int titleId;
            if (Config.isFord()) {
                titleId = R.string.setting;
            } else if (Config.isLHU()) {
                titleId = R.string.system_title;
            } else {
                titleId = R.string.ec_setting;
            }
            title = mainButtonsView.getContext().getString(titleId);
            PalaceGrid palaceGrid = new PalaceGrid("setting", title,
                    R.drawable.theme_ivi_home_ic_personal, PalaceGridItemLocal.class);
            palaceGrids.add(palaceGrid);
        }


        // One bulk add for the whole list. The insertions made by onTalkieEnabled and
        // refreshWeatherAndNavi later rely on these tiles for ranking.
        mainButtonsView.palaceGridHolder.addPalaceGridList(palaceGrids);

        mainButtonsView.refreshVmList();
        //注册对讲启用回调
        ImDispatcher.get().registerTalkieEnabledListener(mainButtonsView);
        //注册主题更换回调
        ThemeManager.get().addThemeChangeListener(mainButtonsView, mainButtonsView.getContext());
        if (mainButtonsView.dataListener != null) {
            mainButtonsView.dataListener.onRefresh(mainButtonsView.palaceGridHolder.getPalaceGridList());
        }
    }


    /**
     * Built with no explicit Looper, so it binds to the looper of the thread that constructs the
     * view. The field initializer runs before the constructor body calls refreshIconsDelayed.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            L.d(TAG, "handleMessage()");
            // Only what 0 is handled. Tiles are removed from the end so indices stay valid, and
            // then initCard rebuilds them. Both senders set obj to an Integer, so the cast and
            // unboxing hold.
            if (msg.what == 0) {
                List<PalaceGrid> palaceGrids = palaceGridHolder.getPalaceGridList();
                for (int i = palaceGrids.size() - 1; i >= 0; i--) {
                    palaceGridHolder.removePalaceGrid(i);
                }
                initCard(MirrorPalaceGridView.this);
                refreshAppIconListWithPxcState((Integer) msg.obj);
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    /**
     * Like refreshIconsDelayed, this replaces any pending rebuild. It waits 600 ms and carries the
     * received state, so the latest state within that window wins.
     */
    @Override
    public void onReceivePxcState(int state) {
        L.d(TAG, "refreshIcons()");
        handler.removeMessages(0);
        Message message = new Message();
        message.what = 0;
        message.obj = state;
        handler.sendMessageDelayed(message, 600);
    }

    /**
     * Runs after each rebuild, with the state from the message. On the car it only logs and
     * returns. On the phone, state 65552 adds or removes the mirror app tiles and then requests
     * the custom-made config, which leads to refreshWeatherAndNavi. Every other state removes the
     * split mirror tile. The data listener is told at the end on the phone path.
     */
    public void refreshAppIconListWithPxcState(int pxcState) {
        boolean onPhone = getContext() instanceof Activity;
        PXCForCar pxcForCar = PXCService.getInstance(getContext()).getPXCForCar();
        L.d(TAG, "onReceivePxcState() cmd:" + pxcState + ", onPhone:" + onPhone);
        // The car view still gets the full rebuild from initCard. Only the phone-specific edits
        // below are skipped.
        if (!onPhone) {
            return;
        }

        int position;
        switch (pxcState) {
            case 65552:
                boolean supportThirdApp = PalaceGridThirdAppHelper.supportThirdApp();
                boolean isNiProduct = PXCService.getInstance(getContext()).getPXCForCar().isNiProduct();
                boolean isNiConnectedRecord = PalaceGridThirdAppHelper.isNiConnectedRecord();
                position = palaceGridHolder.findPositionWithPalaceGrid("phoneMirrorManager");
                // Ranked before any tile is added or removed, so the block below goes in at the
                // position computed for the current list.
                int rankedPosition = HomeCardRankUtils.findRightPosition(palaceGridHolder, "phoneMirrorManager");
                L.d(TAG, "onReceivePxcState() supportThirdApp:" + supportThirdApp + ", niConnectedRecord:" + isNiConnectedRecord + ", position:" + position + ", _position:" + rankedPosition);
                if (isNiConnectedRecord && supportThirdApp) {
                    // add mirror app
                    List<PalaceGrid> palaceGrids = new ArrayList<>();
                    // Added only when the manager tile is absent, so the mirror tiles cannot be
                    // added twice. The app tiles come before the manager tile in the inserted
                    // block.
                    if (position == -1) {
                        List<PalaceGrid> mirrorPalaceGrids = getMirrorAppGrids();
                        if (mirrorPalaceGrids != null && mirrorPalaceGrids.size() > 0) {
                            palaceGrids.addAll(mirrorPalaceGrids);
                        }
                        // add mirror manager app
                        String title = getContext().getString(R.string.phone_mirror_app_manager);
                        PalaceGrid palaceGrid = new PalaceGrid("phoneMirrorManager", title,
                                R.drawable.theme_ivi_home_img_overlay_mirror_manage, PalaceGridItemLocal.class);
                        palaceGrids.add(palaceGrid);
                        palaceGridHolder.addPalaceGridList(rankedPosition, palaceGrids);
                    }
                } else if (position >= 0) {
                    // Reached when the manager tile is present. The loop removes "-mirror" tiles
                    // one at a time until none is found. The manager tile is removed after them.
                    Pattern pattern = Pattern.compile("-mirror$");
                    do {
                        position = palaceGridHolder.findPositionWithPalaceGrid(pattern);
                        if (position >= 0) {
                            palaceGridHolder.removePalaceGrid(position);
                        }
                    } while (position >= 0);
                    // remove phone mirrorManager
                    palaceGridHolder.removePalaceGrid(palaceGridHolder.findPositionWithPalaceGrid("phoneMirrorManager"));
                }
                position = palaceGridHolder.findPositionWithPalaceGrid(PalaceGridItemSplitMirror.KEY_SPLIT_MIRROR);
                L.d(TAG, "onReceivePxcState() find   KEY_SPLIT_MIRROR position:" + position);
                if (position == -1) {
                    boolean carSupportMirror = pxcForCar.supportScreenMirroring();
                    //older mirror
                    if (KeyConfig.sdkConfig().supportScreenMirror() && !pxcForCar.isConnecting()) {
                        MediaProjectService.isDataReceiving();
                    }
                    L.d(TAG, "onReceivePxcState() isNiProduct:" + isNiProduct
                            + ", carSupportMirror:" + carSupportMirror);

                }
                // The request completes asynchronously. onCustomMadeResponse then schedules
                // refreshWeatherAndNavi 200 ms later.
                CustomMadeManager.get().getCustomMade(this::onCustomMadeResponse);
                break;
            default:
                // Any state other than 65552 removes the split mirror tile if one exists.
                position = palaceGridHolder.findPositionWithPalaceGrid(PalaceGridItemSplitMirror.KEY_SPLIT_MIRROR);
                if (position >= 0) {
                    L.d(TAG, "onReceivePxcState() remove KEY_SPLIT_MIRROR position:" + position);
                    palaceGridHolder.removePalaceGrid(position);
                }
                break;
        }
        if (dataListener != null) {
            dataListener.onRefresh(palaceGridHolder.getPalaceGridList());
        }
    }

    /**
     * Only a new connection starts a rebuild, after 600 ms and with state 65552. A disconnect is
     * ignored here.
     */
    @Override
    public void onPXCConnectStateChange(boolean connect) {
        if (connect) {
            refreshIconsDelayed(600);
        }
    }

    /**
     * Rebuilds 100 ms later, and only when third-party tiles are displayed. Bursts of calls merge
     * into one rebuild.
     */
    @Override
    public void onDeleteAppInfo(List<AppInfo> list) {
        if (PalaceGridThirdAppHelper.supportDisplayThirdApp(getContext())) {
            refreshIconsDelayed(100);
        }
    }

    /**
     * Works like onDeleteAppInfo: one delayed rebuild when third-party tiles are displayed.
     */
    @Override
    public void onInsertAppInfo(List<AppInfo> list) {
        if (PalaceGridThirdAppHelper.supportDisplayThirdApp(getContext())) {
            refreshIconsDelayed(100);
        }
    }

    /**
     * Returns to page 0 without touching layers or voice.
     */
    @Override
    public void resetPosition() {
        if (palaceGridHolder.getCurrentItem() != 0) {
            palaceGridHolder.setCurrentItem(0);
        }
    }
    /**
     * Looks up the layout again and calls setCurrentItem(0) unconditionally, even when already on
     * page 0, unlike resetPosition.
     */
    public void setToStarPage(){
        PalaceGridLayout palacegridview = findViewById(R.id.view_pager);
        palacegridview.getHolder().setCurrentItem(0);
    }
}

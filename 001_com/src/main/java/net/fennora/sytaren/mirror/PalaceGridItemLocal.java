/*
 * Handles clicks on locally defined home-grid tiles by switching on the tile key to open the
 * matching card, map or layer, and records an analytics event for most keys. onCreate installs an
 * icon listener that runs onIconClick, then performClick, then the static performGridItem, which
 * can also be called directly with any Context. For the QQ music tile only, onCreate also
 * registers an install listener that refreshes the tile's progress status, and onDestroy
 * unregisters that same listener. Map tiles first ask MapEngineController to switch map type and
 * act only when the callback reports the requested type.
 */
package net.fennora.sytaren.mirror;

import android.app.Activity;
import android.content.Context;

import net.fennora.sytaren.MobclickAgent;
import net.fennora.sytaren.baidumap.layer.BaiduMapLayer;
import net.fennora.sytaren.common.base.SplitMirrorManager;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.field.NewMotion;
import net.fennora.sytaren.layer.BrowseLayer;
import net.fennora.sytaren.layer.PhoneMirrorAppManagerLayer;
import net.fennora.sytaren.mapengine.MapEngineController;
import net.fennora.sytaren.music.qq.QQMusicController;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.system.layer.ThemeStoreLayer;
import net.fennora.sytaren.thirdapp.inter.InstallPackageAction;
import net.fennora.sytaren.thirdapp.receiver.InstallAppBroadcastReceiver;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.OpenAndSafeDriveAppState;
import net.fennora.sytaren.utils.SafeDriverDialogShower;
import net.fennora.custom.home.palace_grid.PalaceGrid;
import net.fennora.custom.home.palace_grid.ProgressStatus;

public class PalaceGridItemLocal extends PalaceGridThemeItem {
    /**
     * Each KEY_ constant is matched against palaceGrid.key in performGridItem's switch; a key
     * matching none of them falls to default, so only the Boolean check after the switch runs.
     */
    public static final String KEY_TALKIE = "talkie";
    public static final String KEY_BAIDU_MAP = "baidu_map"; //百度车机地图
    public static final String KEY_NAVI = "navi"; //导航
    public static final String KEY_PHONE = "phone"; //电话
    public static final String KEY_XMLY = "xmly"; //喜马拉雅FM
    public static final String KEY_WEATHER = "weather"; //天气


    public static final String KEY_BROWSE = "browse"; //浏览器
    public static final String KEY_THEME = "theme"; //桌面主题
    public static final String KEY_SETTING = "setting"; //个人中心
    public static final String KEY_PHONE_MIRROR_MANAGER = "phoneMirrorManager"; //镜像应用管理

    public static final String KEY_RADIO = "radio"; // 电台
    public static final String KEY_QQ_MUSIC = "qqMusic";// qq音乐
    public static final String KEY_LOCAL_MUSIC = "localMusic";//本地音乐

    /**
     * Set only for the QQ music tile and kept in a field so onDestroy can unregister the exact
     * instance that was registered.
     */
    private InstallPackageAction installPackageListener;

    public PalaceGridItemLocal(Context context, PalaceGrid palaceGrid) {
        super(context, palaceGrid);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setIconClickListener(this::onIconClick);
        // The listener ignores package name, path and success flag, so any install result re-reads
        // the QQ music install state; the direct refresh afterwards sets the status before any
        // install event arrives.
        if(KEY_QQ_MUSIC.equals(palaceGrid.key)){
            installPackageListener = new InstallPackageAction() {
                @Override
                public void onResult(String packageName, String path_url, boolean isSuccess) {
                    refreshQqMusicStatus();
                }
            };
            InstallAppBroadcastReceiver.registInstallPackageListener(installPackageListener);
            refreshQqMusicStatus();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers onDestroy running for a QQ music tile whose onCreate never ran,
        // since the listener is only assigned there.
        if(KEY_QQ_MUSIC.equals(palaceGrid.key) && installPackageListener != null){
            InstallAppBroadcastReceiver.unRegistInstallPackageListener(installPackageListener);
        }
    }

    /**
     * Returns true on both paths, so the click counts as consumed even when clickEnable() is false
     * and nothing is opened.
     */
    private boolean onIconClick() {
        if (!clickEnable()) {
            return true;
        }
        performClick();
        return true;
    }

    /**
     * palaceGrid.key must be non-null, because a Java switch on a null String throws
     * NullPointerException before any case is tested.
     */
    public static void performGridItem(Context context, PalaceGrid palaceGrid) {
        L.d("PalaceGridItemLocal", "performClick: palaceGrid.key = " + palaceGrid.key);

        switch (palaceGrid.key) {

            case KEY_TALKIE:
                MirrorTalkieCard.performTopClick(context);
                MobclickAgent.onAction(NewMotion.HOME_CARD_CLICK, "对讲");
                break;
            case KEY_BAIDU_MAP:
                changeMapTypeToMirror();
                MobclickAgent.onAction(NewMotion.HOME_CARD_CLICK, "百度地图");
                break;
            case KEY_NAVI:
                // The lambda opens navigation only if the map type passed back equals the
                // requested TYPE_GD; any other type leaves the screen unchanged.
                MapEngineController.get().changeCurrentMapType(MapEngineController.TYPE_GD, mapType -> handleNaviMapType(context, mapType));
                MobclickAgent.onAction(NewMotion.HOME_CARD_CLICK, "导航");
                break;
            case KEY_PHONE:
                MirrorPhoneCard.topClick(context);
                MobclickAgent.onAction(NewMotion.HOME_CARD_CLICK, "电话");
                break;
            case KEY_XMLY:
                MirrorXmlyMusicCard.topClick();
                MobclickAgent.onAction(NewMotion.HOME_CARD_CLICK, "喜马拉雅");
                break;
            case KEY_WEATHER:
                // Passes only whether the context is an Activity, the same flag the navigation
                // callback passes to MirrorNaviCard.
                MirrorWeatherCard.performTopClick(context instanceof Activity);
                MobclickAgent.onAction(NewMotion.HOME_CARD_CLICK, "天气");
                break;
            // The browse case is the only matched key that records no HOME_CARD_CLICK event.
            case KEY_BROWSE:
                LayerManager.get().replaceAll(new BrowseLayer());
                break;
            case KEY_THEME:
                LayerManager.get().replaceAll(new ThemeStoreLayer());
                MobclickAgent.onAction(NewMotion.HOME_CARD_CLICK, "桌面主题");
                break;
            case KEY_SETTING:
                MirrorPersonalCenterCard.performTopClick();
                MobclickAgent.onAction(NewMotion.HOME_CARD_CLICK, "个人中心");
                break;
            case KEY_PHONE_MIRROR_MANAGER:
                openMirrorAppManager(context);
                MobclickAgent.onAction(NewMotion.HOME_CARD_CLICK, "镜像应用管理");
                break;
            case KEY_RADIO:
                MirrorRadioCard.topClick();
                MobclickAgent.onAction(NewMotion.HOME_CARD_CLICK, "网络电台");
                break;
            case KEY_QQ_MUSIC:
                MirrorQQMusicCard.topClick(context);
                MobclickAgent.onAction(NewMotion.HOME_CARD_CLICK, "QQ音乐");
                break;
            case KEY_LOCAL_MUSIC:
                MirrorNativeMusicCard.topClick();
                MobclickAgent.onAction(NewMotion.HOME_CARD_CLICK, "本地音乐");
                break;
            default:
                break;
        }

        // Runs for every key, matched or not: an extra event with the tile title is recorded only
        // when the grid object is a Boolean equal to true; null, false or any other type records
        // nothing.
        Object object = palaceGrid.getObject();
        if (object instanceof Boolean) {
            boolean isShow = (boolean) object;
            if (isShow) {
                MobclickAgent.onAction("10081", palaceGrid.title);
            }
        }
    }

    @Override
    public boolean performClick() {
        L.d("PalaceGridItemLocal", "performClick: palaceGrid.key = " + palaceGrid.key);
        performGridItem(getContext(),palaceGrid);
        return false;
    }

    // 点击打开镜像应用管理
    private static void openMirrorAppManager(Context context) {
        // An Activity context, split-mirror support or SDK config adds the layer at once; only
        // when all three fail can the safe-drive dialog delay it.
        if (SplitMirrorManager.getInstance().supportSplitMirror()
                || Config.isSdk()
                || context instanceof Activity) {
            LayerManager.get().add(new PhoneMirrorAppManagerLayer());
            return;
        }
        // The dialog is shown only when the product is not a Ni product and the safe-drive prompt
        // has not yet been shown; otherwise the layer is added directly.
        if (!(PXCService.getInstance(context).getPXCForCar().isNiProduct() || Config.isSdk()) && !OpenAndSafeDriveAppState.getInstance().isSafeDriveShowed()) {
            // The layer is added only through this callback, so if the dialog's callback never
            // fires the manager layer never opens.
            SafeDriverDialogShower.showSafeDriver(7, true,
                    PalaceGridItemLocal::addMirrorAppManagerLayer);
        } else {
            LayerManager.get().add(new PhoneMirrorAppManagerLayer());
        }
    }

    /**
     * Method-reference target for the safe-drive dialog callback, adding the same layer as the
     * direct paths.
     */
    private static void addMirrorAppManagerLayer() {
        LayerManager.get().add(new PhoneMirrorAppManagerLayer());
    }


    /**
     * 切换百度地图到车机端
     */
    private static void changeMapTypeToMirror() {
        // The switch result is delivered to handleBaiduMapType, which opens the Baidu layer only
        // for TYPE_BD.
        MapEngineController.get().changeCurrentMapType(MapEngineController.TYPE_BD, PalaceGridItemLocal::handleBaiduMapType);
    }

    private static void handleBaiduMapType(final int mapType) {
        // Act only when the switch reports the requested TYPE_BD.
        if (mapType == MapEngineController.TYPE_BD) {
            BaiduMapLayer.topClick(false);
        }
    }

    /**
     * Same pattern as handleBaiduMapType for TYPE_GD; any other reported type leaves the screen
     * unchanged.
     */
    private static void handleNaviMapType(Context context, final int mapType) {
        if (mapType == MapEngineController.TYPE_GD) {
            MirrorNaviCard.performTopClick(context instanceof Activity);
        }
    }

    /**
     * Installed maps to DEFAULT and not installed to WAIT; called once in onCreate and again on
     * every install result.
     */
    void refreshQqMusicStatus(){
        setProgressStatus(QQMusicController.isAppInstalled() ? ProgressStatus.DEFAULT : ProgressStatus.WAIT);
    }
}

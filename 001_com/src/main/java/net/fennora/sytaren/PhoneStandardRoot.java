package net.fennora.sytaren;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.common.base.ProjectionType;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.LayerManagerImpl;
import net.fennora.sytaren.common.view.BaseCoverLayout;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.im.view.ImTalkingPopup;
import net.fennora.sytaren.layer.ConnectEcLayer;
import net.fennora.sytaren.mirror.MirrorAppCard;
import net.fennora.sytaren.mirror.MirrorNativeMusicCard;
import net.fennora.sytaren.mirror.PalaceGridItemTwinSpaceApp;
import net.fennora.sytaren.mirror.presenter.BaiduMapPresenter;
import net.fennora.sytaren.mirror.staggered.PhoneContentView;
import net.fennora.sytaren.mirror.vm.VmMirrorAppHelper;
import net.fennora.sytaren.sdk_communication.C2P.ECP_C2P_CLIENT_INFO;
import net.fennora.sytaren.thirdapp.entity.AppInfo;
import net.fennora.sytaren.thirdapp.present.AppInfoManager;
import net.fennora.sytaren.utils.L;

/**
 * The standard phone home: the home page of cards (the car link, the map, the car's apps) with the
 * phone's map (SDK B) over it when opened, and the phone's layers, fragments and cover.
 */
public class PhoneStandardRoot extends FrameLayout implements IPhoneRoot {
    private static final String TAG = "PhoneStandardRoot";
    /** Pages the car or a shortcut opens (onExecuteAppPage); others are the car's app pages. */
    static final int PAGE_NAVI = 1;
    static final int PAGE_MUSIC = 2;
    static final int PAGE_HOME = 7;

    private final Host host;
    private PhoneContentView contentView;
    private BaiduMapPresenter baiduMapPresenter;

    public PhoneStandardRoot(Activity activity) {
        super(activity);
        LayoutInflater.from(activity).inflate(R.layout.phone_root, this, true);
        host = new Host(this);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onCreate() {
        contentView = new PhoneContentView(getContext());
        ((FrameLayout) findViewById(R.id.fl_home)).addView(contentView);
        contentView.setOnCardClickListener(PhoneStandardRoot::openConnectPage);
        contentView.setCardMapClickListener(this::showBaiduMapView);
        baiduMapPresenter = new BaiduMapPresenter(findViewById(R.id.fl_baidu_map));
        host.attach();
        refreshConnectState();
    }

    /** The "how to connect to the car" page. */
    static void openConnectPage() {
        LayerManagerImpl phone = LayerManager.get().getPhoneImpl();
        if (phone != null) {
            phone.add(new ConnectEcLayer());
        }
    }

    /**
     * Opens the car's app page: a phone app put on the car, or an app of the twin space. False
     * when page is none of them.
     */
    static boolean openAppPage(Context context, int page) {
        AppInfo appInfo = AppInfoManager.getInstance().getAppInfoByEcpAppPage(page);
        if (appInfo != null) {
            MirrorAppCard.openApp(context, appInfo);
            return true;
        }
        List<VMBridge.InstallAppInfo> apps = VmMirrorAppHelper.getInstance().getVmInstalledAppList();
        for (VMBridge.InstallAppInfo app : apps) {
            if (VMBridge.InstallAppInfo.getEcpAppPage(app.packageName) == page) {
                PalaceGridItemTwinSpaceApp.open(app.packageName);
                return true;
            }
        }
        return false;
    }

    /** Back to the home: the phone's layers go. */
    static void popPhoneLayers() {
        LayerManagerImpl phone = LayerManager.get().getPhoneImpl();
        if (phone != null) {
            phone.popAll();
        }
    }

    static boolean backOfLayers() {
        LayerManagerImpl phone = LayerManager.get().getPhoneImpl();
        return phone != null && phone.getLayerCount() > 0 && phone.onBackPressed();
    }

    static boolean backOfCover(View root) {
        BaseCoverLayout cover = root.findViewById(R.id.layout_cover);
        return cover != null && cover.isShowing() && cover.onBackPressed();
    }

    public BaiduMapPresenter getBaiduMapPresenter() {
        return baiduMapPresenter;
    }

    public void showBaiduMapView() {
        if (baiduMapPresenter != null) {
            baiduMapPresenter.show();
        }
    }

    public void hideBaiduMapView() {
        if (baiduMapPresenter != null) {
            baiduMapPresenter.hide();
        }
    }

    public void showGoneBaiduMapView() {
        if (baiduMapPresenter != null) {
            baiduMapPresenter.showGone();
        }
    }

    public void showBaiduMapContainer() {
        if (baiduMapPresenter != null) {
            baiduMapPresenter.showContainer();
        }
    }

    /** Navigation was chosen: the map opens. */
    public void onNaviSelected() {
        showBaiduMapView();
    }

    /** The screen got a new intent: the home shows the link as it is now. */
    public void refreshOnNewIntent() {
        refreshConnectState();
        if (contentView != null) {
            contentView.onResume();
        }
    }

    @Override
    public void onExecuteAppPage(int page) {
        L.d(TAG, "onExecuteAppPage " + page);
        switch (page) {
            case PAGE_HOME:
                onHomePressed();
                break;
            case PAGE_NAVI:
                onNaviSelected();
                break;
            case PAGE_MUSIC:
                MirrorNativeMusicCard.topClick();
                break;
            default:
                if (!openAppPage(getContext(), page)) {
                    L.w(TAG, "no page " + page);
                }
                break;
        }
    }

    @Override
    public void onPXCConnectStateChange(boolean connected) {
        if (contentView != null) {
            contentView.onPXCConnectStateChange(connected);
        }
    }

    @Override
    public void onReceiveClientInfo(ECP_C2P_CLIENT_INFO clientInfo) {
        refreshConnectState();
    }

    @Override
    public void onProjectionTypeChanged(ProjectionType type) {
        refreshConnectState();
    }

    @Override
    public void onProjectionStatusChanged(boolean connected) {
        if (contentView != null) {
            contentView.onProjectionStatusChanged(connected);
        }
    }

    @Override
    public void onActivityStart() {
        refreshConnectState();
    }

    @Override
    public void onPause() {
        if (contentView != null) {
            contentView.onPause();
        }
        if (baiduMapPresenter != null) {
            baiduMapPresenter.onPause();
        }
    }

    @Override
    public void onResume() {
        if (contentView != null) {
            contentView.onResume();
        }
        if (baiduMapPresenter != null) {
            baiduMapPresenter.onResume();
        }
    }

    @Override
    public void onPlayImStart(String userId) {
        ImTalkingPopup.show(this, userId);
    }

    @Override
    public void onPlayImPause() {
        ImTalkingPopup.destroy();
    }

    @Override
    public void onPlayImEnd() {
        ImTalkingPopup.destroy();
    }

    @Override
    public void onDestroy(boolean isTopActivityEc) {
        if (contentView != null) {
            contentView.onDestroy();
        }
        if (baiduMapPresenter != null) {
            baiduMapPresenter.onDestroy();
        }
        if (!isTopActivityEc) {
            host.detach();
        }
    }

    @Override
    public boolean onBackPressedByCheckDialog() {
        return backOfCover(this);
    }

    @Override
    public boolean onBackPressed() {
        if (backOfLayers()) {
            return true;
        }
        if (baiduMapPresenter != null && baiduMapPresenter.isBaiduMapShow()) {
            baiduMapPresenter.hide();
            return true;
        }
        return false;
    }

    @Override
    public void onHomePressed() {
        popPhoneLayers();
        hideBaiduMapView();
    }

    @Override
    public void refreshConnectState() {
        if (contentView != null) {
            contentView.refreshConnectState();
        }
    }
}

package net.fennora.sytaren.mirror.presenter;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.config.KeyConfig;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.sdk_communication.RemoveableRunnable;
import net.fennora.sytaren.thirdapp.entity.AppInfo;
import net.fennora.sytaren.thirdapp.present.AppInfoManager;
import net.fennora.sytaren.utils.SpUtil;

/**
 * The phone apps on the home grid: whether the grid shows them, and the events its tiles follow
 * (apps put on or taken off the grid, the car link coming and going).
 */
public class PalaceGridThirdAppHelper implements AppInfoManager.OnAppInfoChangeListener {
    /** Set once a car that mirrors phone apps (a Ni product) was linked. */
    private static final String KEY_NI_CONNECTED = "ni_connected_record";

    private final Context context;
    private OnActionListener listener;

    /** What the grid does on these events. */
    public interface OnActionListener {
        void onPXCConnectStateChange(boolean connect);

        void onDeleteAppInfo(List<AppInfo> list);

        void onInsertAppInfo(List<AppInfo> list);

        /** Back to the first page. */
        void resetPosition();
    }

    private final RemoveableRunnable connectRunnable = new RemoveableRunnable() {
        @Override
        public boolean removeWhenExecute() {
            return false;
        }

        @Override
        public void run() {
            PXCForCar car = PXCService.getInstance(context).getPXCForCar();
            if (car.isNiProduct()) {
                SpUtil.put(MainApplication.getInstance(), KEY_NI_CONNECTED, true);
            }
            OnActionListener l = listener;
            if (l != null) {
                l.onPXCConnectStateChange(true);
            }
        }
    };

    private final RemoveableRunnable disconnectRunnable = new RemoveableRunnable() {
        @Override
        public boolean removeWhenExecute() {
            return false;
        }

        @Override
        public void run() {
            OnActionListener l = listener;
            if (l != null) {
                l.onPXCConnectStateChange(false);
                l.resetPosition();
            }
        }
    };

    public PalaceGridThirdAppHelper(Context context) {
        this.context = context;
    }

    /** Phone apps can be put on the car's grid in this build. */
    public static boolean supportThirdApp() {
        return KeyConfig.sdkConfig().supportScreenMirror();
    }

    /** A car that mirrors phone apps was linked once on this phone. */
    public static boolean isNiConnectedRecord() {
        return SpUtil.getBoolean(MainApplication.getInstance(), KEY_NI_CONNECTED, false);
    }

    /**
     * The grid in context shows the phone apps: on the car whenever they are supported, on the
     * phone only once such a car was linked.
     */
    public static boolean supportDisplayThirdApp(Context context) {
        if (context instanceof Activity) {
            return supportThirdApp() && isNiConnectedRecord();
        }
        return supportThirdApp();
    }

    public void onCreate(OnActionListener listener) {
        this.listener = listener;
        AppInfoManager.getInstance().addListener(this);
        PXCForCar car = PXCService.getInstance(context).getPXCForCar();
        car.addConnectCallBack(connectRunnable);
        car.addDisconnectCallBack(disconnectRunnable);
    }

    public void onDestroy() {
        listener = null;
        AppInfoManager.getInstance().removeListener(this);
        PXCForCar car = PXCService.getInstance(context).getPXCForCar();
        car.removeConnectCallBack(connectRunnable);
        car.removeDisconnectCallBack(disconnectRunnable);
    }

    @Override
    public void onInsertAppInfo(List<AppInfo> list) {
        OnActionListener l = listener;
        if (l != null) {
            l.onInsertAppInfo(list);
        }
    }

    @Override
    public void onDeleteAppInfo(List<AppInfo> list) {
        OnActionListener l = listener;
        if (l != null) {
            l.onDeleteAppInfo(list);
        }
    }
}

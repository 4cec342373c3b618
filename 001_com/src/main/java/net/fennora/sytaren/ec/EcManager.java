package net.fennora.sytaren.ec;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import net.fennora.sytaren.TrueMirrorService;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.MediaProjectService;
import net.fennora.sytaren.common.base.WifiDirectConnectHelper;
import net.fennora.sytaren.ec.bluetooth.BluetoothConnectManager;
import net.fennora.sytaren.ec.bluetooth.IBluetoothConnectManager;
import net.fennora.sytaren.ec.music.IMusicControlManager;
import net.fennora.sytaren.ec.music.MusicControlManager;
import net.fennora.sytaren.mapengine.MapEngineController;
import net.fennora.sytaren.sdk_communication.C2P.ECP_C2P_CLIENT_INFO;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.sdk_communication.RemoveableRunnable;
import net.fennora.sytaren.navi.location.LocationProviderProxy;
import net.fennora.sytaren.navi.presenter.NaviDataManager;
import net.fennora.sytaren.navi.state.NavigationPage;
import net.fennora.sytaren.navi.state.NavigationStopType;
import net.fennora.sytaren.utils.L;

/**
 * The car link (EC) as the host apps use it: start the link, open the EC screen (EcActivity), hear
 * of its status and of the car, connect by a car's QR link, drive navigation and mirroring.
 */
public class EcManager {

    private static final String TAG = "EcManager";
    public static final String EC_ACTIVITY = "net.fennora.sytaren.EcActivity";

    /** onStatusChanged values */
    public static final int STATUS_EC_CONNECTED = 1;
    public static final int STATUS_EC_DISCONNECTED = 2;
    public static final int STATUS_VIRTUAL_PROJECTION_SUCCESS = 3;
    public static final int STATUS_MIRROR_PROJECTION_SUCCESS = 4;

    private static volatile EcManager manager;
    private static final MusicControlManager musicControlManager = new MusicControlManager();
    private static final BluetoothConnectManager bluetoothConnectManager = new BluetoothConnectManager();

    private volatile EcStatusCallback ecStatusCallback;
    private volatile EcDataCallback ecDataCallback;
    private volatile BMapCallback bMapCallback;
    private Application application;
    private String appKey;
    private boolean inited;
    private boolean printLog;
    private boolean printPxsjLog;

    /**
     * Gives the host's current screen, for map work that needs an Activity.
     */
    public interface BMapCallback {
        Activity getActivity();
    }

    private final RemoveableRunnable connectRunnable = new RemoveableRunnable() {
        @Override
        public boolean removeWhenExecute() {
            return false;
        }

        @Override
        public void run() {
            dispatchStatus(STATUS_EC_CONNECTED);
            EcDataCallback callback = ecDataCallback;
            ECP_C2P_CLIENT_INFO info = getPXCForCar().getClientInfo();
            if (callback != null && info != null) {
                callback.onReceiveCarName(info.getCarName());
                callback.onReceiveCarHuid(info.getHUID());
                callback.onReceiveConnectType(info.getTransportType());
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
            dispatchStatus(STATUS_EC_DISCONNECTED);
        }
    };

    public static EcManager getManager() {
        if (manager == null) {
            synchronized (EcManager.class) {
                if (manager == null) {
                    manager = new EcManager();
                }
            }
        }
        return manager;
    }

    public static IMusicControlManager getMusicControlManager() {
        return musicControlManager;
    }

    public static IBluetoothConnectManager getBluetoothConnectManager() {
        return bluetoothConnectManager;
    }

    /**
     * Once the user agreed to the app-list use: the host's Application and its key for the link.
     */
    public void preInit(Application application, String appKey) {
        this.application = application;
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setPrintLog(boolean printLog) {
        this.printLog = printLog;
    }

    public void setPrintPxsjLog(boolean printPxsjLog) {
        this.printPxsjLog = printPxsjLog;
    }

    public void init() {
        init(null);
    }

    /**
     * Follows the car link from now on; a callback given here becomes the status callback.
     */
    public synchronized void init(EcStatusCallback callback) {
        if (callback != null) {
            ecStatusCallback = callback;
        }
        if (inited) {
            return;
        }
        inited = true;
        PXCForCar pxcForCar = getPXCForCar();
        pxcForCar.addConnectCallBack(connectRunnable);
        pxcForCar.addDisconnectCallBack(disconnectRunnable);
        L.d(TAG, "init");
    }

    public void startLbsOnce() {
        L.d(TAG, "startLbsOnce");
        LocationProviderProxy.get().startLbsOnce();
    }

    /**
     * Starts waiting for cars (the PXC listener).
     */
    public void startPXC() {
        PXCService.getInstance(getContext()).start();
    }

    /**
     * Opens the EC screen with the caller's intent (its action, data and extras, for example a USB
     * accessory launch).
     */
    public void toEcActivity(Activity activity, Intent intent) {
        Intent target = intent == null ? new Intent() : new Intent(intent);
        target.setComponent(new ComponentName(activity, EC_ACTIVITY));
        activity.startActivity(target);
    }

    public void setEcStatusCallback(EcStatusCallback callback) {
        this.ecStatusCallback = callback;
    }

    public void setEcDataCallback(EcDataCallback callback) {
        this.ecDataCallback = callback;
    }

    public void setBMapCallback(BMapCallback callback) {
        this.bMapCallback = callback;
    }

    public BMapCallback getBMapCallback() {
        return bMapCallback;
    }

    public boolean isPxcConnected() {
        return getPXCForCar().isConnecting();
    }

    /**
     * Connects to the car a QR link names.
     */
    public void connectDevice(String url, WifiDirectConnectHelper.OnQrConnectResultListener listener) {
        WifiDirectConnectHelper.getInstance(getContext()).connectByUrl(url, listener);
    }

    /**
     * Plans a route to a geo: place on the EC screen, as a navigation request from another app.
     */
    public void planRoute(Context context, Uri geo) {
        Intent intent = new Intent(Intent.ACTION_VIEW, geo);
        intent.setComponent(new ComponentName(context, EC_ACTIVITY));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public boolean isOnNavigation() {
        return MapEngineController.get().getActions().isOnNavigation();
    }

    /**
     * Ends the running navigation, on the engine it runs on.
     */
    public void stopNavigation() {
        if (NaviDataManager.isOnNavigation()) {
            NaviDataManager.get().stopNavigation(NavigationPage.HOME_WIDGET, NavigationStopType.CLICK);
        }
        if (BMapBridge.get().isNavigation()) {
            BMapBridge.get().stopNavigation(BMapBridge.StopType.CLICK);
        }
    }

    /**
     * Ends the current car link.
     */
    public void disconnectEc() {
        getPXCForCar().release();
    }

    /**
     * Asks on activity for screen capture and mirrors the phone's screen to the car once granted
     * (status STATUS_MIRROR_PROJECTION_SUCCESS).
     */
    public void requestMirrorProjection(Activity activity) {
        TrueMirrorService.requestMediaProjectionBySelf(activity, (projection, resultCode) -> {
            if (projection != null) {
                MediaProjectService.getInstance().setTrueMirror(true);
                dispatchStatus(STATUS_MIRROR_PROJECTION_SUCCESS);
            }
        });
    }

    /**
     * The host screen that used the link goes away: its callbacks are dropped.
     */
    public void onDestroy() {
        ecStatusCallback = null;
        ecDataCallback = null;
    }

    void dispatchStatus(int status) {
        L.d(TAG, "status " + status);
        EcStatusCallback callback = ecStatusCallback;
        if (callback != null) {
            callback.onStatusChanged(status);
        }
    }

    private Context getContext() {
        return application != null ? application : MainApplication.getInstance();
    }

    private PXCForCar getPXCForCar() {
        return PXCService.getInstance(getContext()).getPXCForCar();
    }
}

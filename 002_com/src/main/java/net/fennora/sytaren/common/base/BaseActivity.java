/*
 * Serves as the common base for the app's activities: it keeps a back stack of BaseFragment pages
 * in one container, routes setting changes and HUD connection events to registered listeners, and
 * drives the loading dialogs for Wi-Fi Direct, BLE and mirroring connections. onCreate wires this
 * activity into the shared PXCService, ActivityBridge and WifiDirectConnectHelper singletons, and
 * onDestroy either releases them or hands them to the BaseActivity left on top. The Wi-Fi Direct
 * callback and the BLE callback share the mirrorLoadingDialog and connectingDialog fields, so one
 * flow can dismiss the other's dialog. Some of this dialog work is posted to the main thread
 * through CBThreadPoolExecutor. Most key, navigation, projection and HUD hooks are empty defaults
 * for subclasses to override.
 */
package net.fennora.sytaren.common.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.CrashReport;
import net.fennora.sytaren.ble.listener.OnWrcKeyListener;
import net.fennora.sytaren.bluetooth.bean.IDevice;
import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.common.R;
import net.fennora.sytaren.common.base.inter.BaseHomeListener;
import net.fennora.sytaren.common.base.inter.BaseNaviListener;
import net.fennora.sytaren.common.base.mirror.DialogFactory;
import net.fennora.sytaren.common.base.mirror.EcMirrorDialog;
import net.fennora.sytaren.common.base.mirror.MirrorBasePresentation;
import net.fennora.sytaren.common.base.mirror.MirrorLoadingDialog;
import net.fennora.sytaren.common.dialog.OnDismissListener;
import net.fennora.sytaren.common.entity.PathStrategy;
import net.fennora.sytaren.common.inter.IHudStateChangedListener;
import net.fennora.sytaren.common.inter.ISettingChangeListener;
import net.fennora.sytaren.common.inter.ProActionListener;
import net.fennora.sytaren.common.utils.CToast;
import net.fennora.sytaren.common.utils.SytarenDialogUtil;
import net.fennora.sytaren.common.utils.CheckFrontAppUtils;
import net.fennora.sytaren.sdk_communication.C2P.ECP_C2P_CLIENT_INFO;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.utils.BleConnectHelper;
import net.fennora.sytaren.utils.ClientVerify;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.view.DangerousPermissionView;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends BaseProjectableActivity implements OnWrcKeyListener, BaseHomeListener, BaseNaviListener {
    /**
     * Maps a setting key to its listeners in registration order; setOnSettingChangeListener fills
     * it and onSettingChange reads it. In onCreate the activity itself is registered for
     * "screen_always_light".
     */
    private HashMap<String, List<ISettingChangeListener>> settingChangeListeners = new HashMap<>();
    /**
     * Phone-side dialog shown while mirroring is awaited. showMirrorLoadingDialog creates it
     * lazily and then reuses it. It is nulled when the Wi-Fi Direct callback dismisses it or when
     * a BLE connect starts.
     */
    private MirrorLoadingDialog mirrorLoadingDialog;
    /**
     * Dialog shown during a Wi-Fi Direct connect. connectFailed treats a non-null value as a shown
     * attempt, so dismissConnectingDialog and startBleConnect null it after dismissing.
     */
    private MirrorLoadingDialog connectingDialog;
    private boolean oldAlraRen;
    protected boolean isStop;
    /** The dialog last shown over this activity, while it shows. */
    protected EcMirrorDialog mCurrentDialog;
    /** The phone's content that the car screen shows while it projects. */
    protected View _mDisplayArea;
    /**
     * Car-side connection object taken from the PXCService singleton in onCreate; it is null
     * before onCreate runs.
     */
    protected PXCForCar mPxcForCar;
    /**
     * HUD listeners that dispatchHudStateChanged calls. addHudStateChangedListener keeps each
     * listener at most once.
     */
    private ArrayList<IHudStateChangedListener> hudStateChangedListeners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPxcForCar = PXCService.getInstance(this).getPXCForCar();
        // The bridge is given this activity and its container id. The id is 0 unless a subclass
        // overrides getFragmentContainerId. onDestroy releases the bridge only when no
        // BaseActivity is left on top.
        ActivityBridge.getImpl().setFragmentActivity(this, getFragmentContainerId());
        setOnSettingChangeListener("screen_always_light", this);
        // The helper holds a single callback, so the BaseActivity created last receives Wi-Fi
        // Direct events. onDestroy puts back the callback of the activity left on top.
        WifiDirectConnectHelper.getInstance(this).setCallBack(wifiDirectCallBack);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shared helpers are released only when the activity now on top is not a BaseActivity,
        // because another BaseActivity still on top registered its own Wi-Fi Direct callback in
        // its onCreate, and clearing here would drop it. That activity's callback is set again,
        // since a BaseActivity created later may have replaced it.
        boolean isTopActivityBase = ActivityStackManager.getInstance().getTopActivity() instanceof BaseActivity;
        L.d("BaseActivity", "isTopActivityBase = " + isTopActivityBase);
        if (!isTopActivityBase) {
            WifiDirectConnectHelper.getInstance(this).setCallBack(null);
            CheckFrontAppUtils.setCurrentActivity(null);
            ActivityBridge.getImpl().release();
        } else {
            BaseActivity top = (BaseActivity) ActivityStackManager.getInstance().getTopActivity();
            // If the stack manager still reports this activity on top, the callback is left as it
            // is.
            if (top != this) {
                WifiDirectConnectHelper.getInstance(this).setCallBack(top.wifiDirectCallBack);
            }
        }
    }

    public void OnOldAlraRen(boolean oldAlraRen) {
        this.oldAlraRen = oldAlraRen;
    }

    /**
     * Adds the fragment without extra arguments; the duplicate and re-add rules of the
     * two-argument form apply.
     */
    public void addFragment(final BaseFragment fragment) {
        addFragment(fragment, null);
    }

    /**
     * 方法用途和描述：当前要跳转的fragment已经是上一个fragment时，不执行跳转操作
     */
    public final synchronized void addFragment(BaseFragment fragment, Bundle bundle) {
        // Any throwable is logged and swallowed, so the caller gets no signal when the page was
        // not added. This includes the exception a null fragment raises at isAdded, since the
        // duplicate check above skips nulls.
        try {
            // Duplicates are detected by class name, so a different instance of the same class as
            // the top fragment is also skipped. The one exception is a top fragment named
            // "net.fennora.sytaren.qr.HWQrFragment", which may be stacked on itself.
            if (getTopFragment() != null && fragment != null && TextUtils.equals(getTopFragment().getClass().getName(), fragment.getClass().getName())) {
                if (!TextUtils.equals(getTopFragment().getClass().getName(), "net.fennora.sytaren.qr.HWQrFragment")) {
                    L.d("BaseActivity", "getTopFragment().getClass().getName() == " + getTopFragment().getClass().getName());
                    return;
                }
            }

            // A fragment already in the manager is not added again. Instead, popFragmentTo pops
            // the entries above the one named with its tag.
            if (fragment.isAdded()) {
                popFragmentTo(fragment);
            } else {
                FragmentManager fragmentManager = getSupportFragmentManager();
                // The fragment on top before this add is looked up by its back-stack entry name.
                // This works because each entry is named with the fragment's self tag.
                int count = fragmentManager.getBackStackEntryCount();
                Fragment previousTop = null;
                if (count > 0) {
                    String entryName = fragmentManager.getBackStackEntryAt(count - 1).getName();
                    previousTop = fragmentManager.findFragmentByTag(entryName);
                }
                // New arguments are merged into existing ones, and a key in bundle overwrites the
                // same key. For example, old {id=1} plus new {id=2, from=3} gives {id=2, from=3}.
                if (bundle != null) {
                    Bundle oldBundle = fragment.getArguments();
                    if (oldBundle == null) {
                        fragment.setArguments(bundle);
                    } else {
                        oldBundle.putAll(bundle);
                    }
                }

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                // The self tag serves both as the fragment tag and as the back-stack entry name.
                // getTopFragment and popFragmentTo rely on this to map an entry back to its
                // fragment.
                transaction.add(getContainerId(), fragment, fragment.getSelfTag());
                transaction.addToBackStack(fragment.getSelfTag());
                // Allowing state loss lets the add go through even after the activity has saved
                // its state. The cost is that this transaction may be missing when that state is
                // restored.
                transaction.commitAllowingStateLoss();
                // An add transaction leaves the previous fragment attached and resumed, so its
                // _onPause hook is called to tell it that it is now covered.
                if (previousTop instanceof BaseFragment) ((BaseFragment) previousTop)._onPause();
            }
        } catch (Throwable t) {
            L.e("BaseActivity", t.getMessage());
        }
    }

    public void addHudStateChangedListener(IHudStateChangedListener hudStateChangedListener) {
        if (!hudStateChangedListeners.contains(hudStateChangedListener)) {
            hudStateChangedListeners.add(hudStateChangedListener);
        }
    }

    @Override
    public void back2Home() {

    }

    public void closeCarPage(int requestCode) {

    }

    public void dismissConnectingDialog() {
        // Runs on the main thread, so the field is read and cleared in order with
        // showConnectingDialog, which also posts there.
        CBThreadPoolExecutor.runOnMainThread(() -> {
            if (connectingDialog != null) {
                connectingDialog.dismiss();
                connectingDialog = null;
            }
        });
    }

    /** A dialog over this activity shows (showing) or goes. */
    public void onDialogShowing(EcMirrorDialog dialog, boolean showing) {
        if (showing) {
            mCurrentDialog = dialog;
        } else if (mCurrentDialog == dialog) {
            mCurrentDialog = null;
        }
    }

    /** The car shows the phone's projection in a type other than the virtual map. */
    public boolean notVirtualMapModeConnected() {
        return MediaProjectService.getInstance().isProjectionConnected() && !isVirtualMapType();
    }

    public void dismissOperateOnPhone(boolean bQuitDirectly) {

    }

    protected void dispatchHudStateChanged(IDevice device, boolean isConnected) {
        // Listeners run in the order they were added, on the caller's thread. An exception from
        // one stops the rest, whereas onSettingChange catches per listener.
        for (IHudStateChangedListener l : hudStateChangedListeners) {
            l.onHudStateChanged(device, isConnected);
        }
    }

    protected int getContainerId() {
        return getFragmentContainerId();
    }

    public int getFragmentContainerId() {
        return 0;
    }

    public double[] getLocation() {
        return null;
    }

    public MirrorBasePresentation getPresentation() {
        return null;
    }

    public ProActionListener getProActionListener() {
        return null;
    }

    @Override
    public Resources getResources() {
        // Forces a font scale of 1.0, so text sizes ignore the system font-size setting. For
        // example, a user scale of 1.3 is reset and the configuration updated once; later calls
        // see 1.0 and skip the update.
        Resources resources = super.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                if (configuration.fontScale != 1.0f) {
                    configuration.fontScale = 1.0f;
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                }
            }
        }
        return resources;
    }

    public BaseFragment getTopFragment() {
        // Returns the fragment of the newest back-stack entry, found by the entry name that
        // addFragment sets to the self tag. It returns null when the stack is empty or no fragment
        // has that tag, and the cast throws if the fragment is not a BaseFragment.
        FragmentManager fragmentManager = getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        if (count == 0) {
            return null;
        }
        String entryName = fragmentManager.getBackStackEntryAt(count - 1).getName();
        return (BaseFragment) fragmentManager.findFragmentByTag(entryName);
    }

    /**
     * Shows a loading dialog while a BLE auto-connect runs. It first dismisses the Wi-Fi Direct
     * mirroring and connecting dialogs so the BLE dialog is not stacked over them.
     */
    protected BleConnectHelper.BleAutoConnectStateListener bleAutoConnectCallBack = new BleConnectHelper.BleAutoConnectStateListener() {
        // Held only by this listener. Its dismiss listener nulls it so that a later
        // startBleConnect can create a new dialog.
        private MirrorLoadingDialog loadingDialog;

        @Override
        public void startBleConnect() {
            if (mirrorLoadingDialog != null) {
                mirrorLoadingDialog.dismiss();
                mirrorLoadingDialog = null;
            }
            if (connectingDialog != null) {
                connectingDialog.dismiss();
                connectingDialog = null;
            }
            // A non-null dialog means a BLE connect is already on screen, so repeated starts do
            // not stack dialogs.
            if (loadingDialog == null) {
                L.d("BaseActivity", "ble loading startListen ");
                loadingDialog = DialogFactory.createDialog(getBaseContext(), MirrorLoadingDialog.class);
                if (loadingDialog != null) {
                    loadingDialog.setCanceledOnTouchOutside(false);
                    loadingDialog.setContent(getString(R.string.wifi_direct_connecting));
                    loadingDialog.setOnDismissListener(type -> loadingDialog = null);
                    loadingDialog.show();
                }
            } else {
                L.d("BaseActivity", "already listen");
            }
        }

        @Override
        public void stopBleConnect() {
            // Does nothing when no dialog was created or it is no longer showing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    };

    public boolean isLHUReversing() {
        return false;
    }

    public final boolean isOldECConnected() {
        return oldAlraRen;
    }

    public boolean isStop() {
        return isStop;
    }

    @Override
    public int onCenterKey(int downUp) {
        return 0;
    }

    public void onHudConnected(IDevice device) {

    }

    public void onHudDisconnected(IDevice device, int reason) {

    }

    @Override
    public boolean onLeftDownKey(int downUp) {
        return false;
    }

    @Override
    public boolean onLeftUpKey(int downUp) {
        return false;
    }


    @Override
    public int onMiniCenterKey(int downUp) {
        return 0;
    }

    @Override
    public boolean onMiniLeftKey(int downUp) {
        return false;
    }

    @Override
    public boolean onMiniRightKey(int downUp) {
        return false;
    }

    @Override
    public void onNaviSettingChanged(PathStrategy pathStrategy, boolean enableAvoidRestrictionRoad, boolean enableShowEnlargeMap) {

    }

    @Override
    public void onNavigationMapFragmentCreate() {
    }

    public void onProjectionDataStartTransfer() {

    }

    public void onProjectionStatusChanged(boolean bConnect) {

    }

    public void onProjectionTypeChanged(ProjectionType projectionType) {

    }

    public void onReceiveClientInfo(ECP_C2P_CLIENT_INFO client_info) {

    }

    public void onReceiveClientInfoEnd() {

    }


    @Override
    public boolean onRightDownKey(int downUp) {
        return false;
    }

    @Override
    public boolean onRightUpKey(int downUp) {
        return false;
    }

    public void onSettingChange(String key, int value) {
        // Keys with no listeners are ignored. Each listener's exception is logged and reported
        // through CrashReport, so the remaining listeners still receive the value.
        if (settingChangeListeners.containsKey(key)) {
            List<ISettingChangeListener> list = settingChangeListeners.get(key);
            if (list != null) {
                for (ISettingChangeListener l : list) {
                    try {
                        l.onSettingChangeListener(key, value);
                    } catch (Throwable t) {
                        L.e("BaseActivity", t);
                        CrashReport.postCatchedException(t);
                    }
                }
            }
        }
    }


    public void onStatementPageFinish() {

    }

    public void onWifiDirectChange(boolean isEnable) {
    }

    /**
     * Pops entries from the newest down until the entry named with the fragment's self tag is on
     * top. The loop stops before index 0, so the bottom entry stays: with tags [A, B, C] and
     * target A, C and B are popped. If no entry matches, every entry but the bottom one is
     * removed.
     */
    public void popFragmentTo(BaseFragment fragment) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            int count = fragmentManager.getBackStackEntryCount();
            if (count != 0) {
                for (int i = count - 1; i > 0; i--) {
                    String entryName = fragmentManager.getBackStackEntryAt(i).getName();
                    if (fragment.getSelfTag().equals(entryName)) {
                        break;
                    } else {
                        // Pops synchronously, so the next pass reads index i-1 from the stack as
                        // it is after this pop.
                        fragmentManager.popBackStackImmediate();
                    }
                }
            }
        } catch (Exception e) {
            L.e("BaseActivity", e);
        }
    }

    public void refreshConnectState() {

    }

    /**
     * Receives Wi-Fi Direct connection events once onCreate installs it in
     * WifiDirectConnectHelper. It shows and hides the connecting and mirroring dialogs and shows
     * failure toasts.
     */
    private final WifiDirectCallBack wifiDirectCallBack = new WifiDirectCallBack() {
        @Override
        public void dismissConnectDialog() {
            showToastAndDismiss(-1);
        }

        // Dismisses the connecting dialog and shows msg as a toast when it is a string resource;
        // -1 means dismiss only.
        private void showToastAndDismiss(int msg) {
            dismissConnectingDialog();
            CBThreadPoolExecutor.runOnMainThread(() -> {
                if (msg != -1) CToast.show(msg);
            });
        }

        @Override
        public void connectFailed(String deviceName) {
            // When Config.isMotoOrEasyRide() is true, the failure toast always shows. Otherwise it
            // shows only if a connecting dialog exists.
            if (Config.isMotoOrEasyRide()) {
                showToastAndDismiss(R.string.wifi_direct_cannot_connect_no_name);
            } else {
                boolean showing = connectingDialog != null;
                if (showing) {
                    showToastAndDismiss(-1);
                    CToast.show(getString(R.string.wifi_direct_cannot_connect_no_name));
                }
            }
        }

        @Override
        public void dismissSytarenDialog() {
            SytarenDialogUtil.dismiss();
            showToastAndDismiss(-1);
        }

        @Override
        public void dismissMirrorLoadingDialog() {
            CBThreadPoolExecutor.runOnMainThread(() -> {
                if (mirrorLoadingDialog != null) {
                    mirrorLoadingDialog.dismiss();
                    mirrorLoadingDialog = null;
                }
            });
        }

        @Override
        public void mirrorTimeoutRunnableRun() {
            // Runs when the mirroring wait times out. The failure toast appears only if the dialog
            // was still showing, so a timeout after the dialog closed shows nothing.
            if (mirrorLoadingDialog != null && mirrorLoadingDialog.isShowing()) {
                dismissMirrorLoadingDialog();
                CToast.show(R.string.wait_mirroring_failed);
            } else {
                L.d("BaseActivity", "mirroring dialog is already dismiss");
            }
        }

        @Override
        public void onWifiDirectChange(boolean enable) {
            BaseActivity.this.onWifiDirectChange(enable);
        }

        @Override
        public void postEventBusDeviceChange() {
            // Posts a plain String event on the default EventBus, so only subscribers that take a
            // String parameter receive it.
            EventBus.getDefault().post("wifi_direct_device_change");
        }

        @Override
        public void reconnectTimeoutRunnableRun(int timeoutMsgWhat) {
            // Each timeout code picks the toast: 6 shows wifi_direct_cannot_connect_no_name and 2
            // shows wifi_cannot_connect. Any other code leaves the connecting dialog as it is.
            switch (timeoutMsgWhat) {
                case 6:
                    showToastAndDismiss(R.string.wifi_direct_cannot_connect_no_name);
                    break;
                case 2:
                    showToastAndDismiss(R.string.wifi_cannot_connect);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void showConnectingDialog() {
            BaseActivity.this.showConnectingDialog();
        }

        @Override
        public void showMirrorLoadingDialog(String address) {
            // Each guard below returns without showing a dialog: an address on the refuse list, no
            // base context, a car link already connecting, or a mirroring dialog already showing.
            if (ClientVerify.isInRefuseWlanList(address)) {
                L.e("BaseActivity", "ClientVerify.isInRefuseWlanList(address)");
                return;
            }

            Context context = getBaseContext();
            if (context == null) {
                L.e("BaseActivity", "context == nul");
                return;
            }
            if (PXCService.getInstance(context).getPXCForCar().isConnecting()) {
                L.e("BaseActivity", "pxcForCar.isConnecting()");
                return;
            }

            if (mirrorLoadingDialog != null && mirrorLoadingDialog.isShowing()) {
                L.i("BaseActivity", "mirroring dialog is showing");
                return;
            }

            if (mirrorLoadingDialog == null) {
                // Created once and reused. dismissMirrorLoadingDialog and startBleConnect null it,
                // so the next call builds a fresh one.
                mirrorLoadingDialog = DialogFactory.createPhoneDialog(MirrorLoadingDialog.class);
            }
            if (mirrorLoadingDialog != null) {
                L.d("BaseActivity", "showMirrorLoadingDialog");
                // The user cannot close it. It closes through dismissMirrorLoadingDialog, which
                // the timeout also uses, or when a BLE connect starts.
                mirrorLoadingDialog.setCancelable(false);
                mirrorLoadingDialog.setCanceledOnTouchOutside(false);
                mirrorLoadingDialog.setContent(context.getString(R.string.wait_for_mirroring));
                mirrorLoadingDialog.show();
            }
        }

        @Override
        public void stopWifiDirectExecutor() {
            L.d("BaseActivity", "stopBackgroundScanner");
        }
    };

    public static boolean checkPackage(Context context, String packageName) {
        // Returns true when the package manager knows packageName. A null or empty name, or any
        // exception from the lookup such as an unknown package, gives false.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        boolean result;
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            result = true;
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    public void _onResume() {
        L.d("BaseActivity", "_onResume()");
    }

    public void setOnSettingChangeListener(String key, ISettingChangeListener listener) {
        // Null listeners are ignored and a listener already on a key is not added again. The same
        // listener may sit on several keys.
        if (listener == null) return;
        List<ISettingChangeListener> listeners = null;
        if (settingChangeListeners.containsKey(key)) {
            listeners = settingChangeListeners.get(key);
            if (listeners != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        // Also covers a key mapped to a null list, which is replaced by a new list holding only
        // this listener.
        if (listeners == null) {
            listeners = new ArrayList<>();
            listeners.add(listener);
            settingChangeListeners.put(key, listeners);
        }
    }

    public void shortCutStartFragment(int type) {

    }

    public void shortCutStartSpecialFragment(int page) {

    }

    public void showConnectingDialog() {
        // A dialog that is still showing is kept. Otherwise the field is replaced by a new dialog,
        // even when an old one exists but is hidden.
        CBThreadPoolExecutor.runOnMainThread(() -> {
            if (connectingDialog != null && connectingDialog.isShowing()) {
                L.d("BaseActivity", "connect dialog is showing");
            } else {
                connectingDialog = DialogFactory.createDialog(getBaseContext(), MirrorLoadingDialog.class);
                if (connectingDialog != null) {
                    L.d("BaseActivity", "showConnectingDialog");
                    connectingDialog.setCanceledOnTouchOutside(false);
                    connectingDialog.setContent(getString(R.string.wifi_direct_connecting));
                    connectingDialog.setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(int type) {
                            L.d("BaseActivity", "onDismiss() dismissType:" + type);
                            // dismissed by the user: stop the pending Wi-Fi Direct connection
                            if (type == BaseDialog.DISMISS_BY_CANCEL) {
                                WifiDirectHandler.getInstance(getBaseContext()).removeAllDelayRunnable();
                                WifiDirectHandler.getInstance(getBaseContext()).resetAutoConnectState();
                                WifiDirectService.cancelConnect(getBaseContext(), null);
                                WifiDirectHandler.getInstance(getBaseContext()).cancel(true);
                                WifiDirectHandler.getInstance(getBaseContext()).setQuitWait(true);
                            }
                        }
                    });
                    connectingDialog.show();
                }
            }
        });
    }

    public void showDangerPermission(DangerousPermissionView dangerousPermissionView, int from) {

    }

    public void stopVRFromPXC(boolean bQuitDirectly) {

    }
}

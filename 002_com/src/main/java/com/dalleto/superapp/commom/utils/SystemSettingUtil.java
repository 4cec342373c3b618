package com.dalleto.superapp.commom.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.toast.ToastUtil;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The phone's Bluetooth and location switches: reading them, asking the user to turn them on (with
 * the result handed to a callback) and following their changes into LiveDataBus.
 */
public class SystemSettingUtil {

    private static final Map<AppCompatActivity, ActivityResultLauncher<Intent>> BLUETOOTH_LAUNCHERS = new WeakHashMap<>();
    private static final Map<AppCompatActivity, ActivityResultLauncher<Intent>> LOCATION_LAUNCHERS = new WeakHashMap<>();
    private static final Map<Context, BroadcastReceiver> OBSERVERS = new WeakHashMap<>();

    private SystemSettingUtil() {
    }

    /** Whether Bluetooth is on; when it is off and showTip is true, the user is told to turn it on. */
    public static boolean checkBluetoothEnabled(Context context, boolean showTip) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        boolean enabled = adapter != null && adapter.isEnabled();
        if (!enabled && showTip) {
            ToastUtil.showShort("请打开手机蓝牙");
        }
        return enabled;
    }

    /** Whether the location switch of the phone is on. */
    public static boolean checkLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * The request made by requestEnableBluetooth reports to this callback: success when Bluetooth is
     * on afterwards. A later registration for the same screen replaces the earlier one.
     */
    public static void registerBluetoothLauncher(AppCompatActivity activity, ResultCallback callback) {
        register(activity, BLUETOOTH_LAUNCHERS, "bluetooth", callback, () -> checkBluetoothEnabled(activity, false));
    }

    /** The same for the location switch and requestEnableLocation(Forced). */
    public static void registerLocationLauncher(AppCompatActivity activity, ResultCallback callback) {
        register(activity, LOCATION_LAUNCHERS, "location", callback, () -> checkLocationEnabled(activity));
    }

    /** Asks the system to turn Bluetooth on. */
    public static void requestEnableBluetooth(AppCompatActivity activity) {
        launch(activity, BLUETOOTH_LAUNCHERS, new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
    }

    /** Explains why location is needed and opens the location settings if the user agrees. */
    public static void requestEnableLocation(AppCompatActivity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("打开定位服务")
                .setMessage("需要打开手机的定位服务才能使用此功能")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> requestEnableLocationForced(activity))
                .show();
    }

    /** Opens the location settings straight away. */
    public static void requestEnableLocationForced(AppCompatActivity activity) {
        launch(activity, LOCATION_LAUNCHERS, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /** Follows the Bluetooth and location switches into LiveDataBus while the screen lives. */
    public static void registerObservers(Context context) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                    LiveDataBus.isBluetoothEnabled.setValue(checkBluetoothEnabled(c, false));
                } else {
                    LiveDataBus.isGpsEnabled.setValue(checkLocationEnabled(c));
                }
            }
        };
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
        OBSERVERS.put(context, receiver);
    }

    public static void unregisterObservers(Context context) {
        BroadcastReceiver receiver = OBSERVERS.remove(context);
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    private interface Check {
        boolean enabled();
    }

    private static void register(AppCompatActivity activity, Map<AppCompatActivity, ActivityResultLauncher<Intent>> launchers,
                                 String name, ResultCallback callback, Check check) {
        ActivityResultLauncher<Intent> old = launchers.remove(activity);
        if (old != null) {
            old.unregister();
        } else {
            activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ActivityResultLauncher<Intent> launcher = launchers.remove(activity);
                    if (launcher != null) {
                        launcher.unregister();
                    }
                }
            });
        }
        // Registered on the registry directly, so it also works after the screen has started.
        launchers.put(activity, activity.getActivityResultRegistry().register(
                SystemSettingUtil.class.getName() + "." + name + "@" + System.identityHashCode(activity),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (callback == null) {
                        return;
                    }
                    if (check.enabled()) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure();
                    }
                }));
    }

    private static void launch(AppCompatActivity activity, Map<AppCompatActivity, ActivityResultLauncher<Intent>> launchers,
                               Intent intent) {
        ActivityResultLauncher<Intent> launcher = launchers.get(activity);
        if (launcher != null) {
            launcher.launch(intent);
        } else {
            activity.startActivity(intent);
        }
    }
}

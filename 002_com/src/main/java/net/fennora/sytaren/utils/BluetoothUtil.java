/*
 * Answers Bluetooth queries through the default adapter, obtained from the application context:
 * whether it is on, a device's bond state, profile connection state and the adapter name. It also
 * formats a device as JSON. Below Android 12 (S) each query calls the adapter directly; from S on
 * it first checks BLUETOOTH_CONNECT and returns a default value if that permission is missing.
 * Failures are caught and logged, so callers get false, -1 or an empty string instead of an
 * exception.
 */
package net.fennora.sytaren.utils;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.ParcelUuid;
import android.text.TextUtils;

import java.util.Set;
import java.util.UUID;

import net.fennora.sytaren.common.base.MainApplication;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 描述: 蓝牙信息
 */

public class BluetoothUtil {
    private static final String TAG = "BluetoothUtil";

    private static final UUID UUID_CONTINUE = UUID.fromString("00000000-0000-0000-0000-000000000000");

    /**
     * Returns null when the Bluetooth service is unavailable, and every caller in this class
     * checks for that.
     */
    public static BluetoothAdapter getDefaultBluetoothAdapter() {
        Context mContext = MainApplication.getInstance();
        BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager != null) {
            return manager.getAdapter();
        }
        return null;
    }

    public static boolean isBlueToothOpen() {
        boolean isOpen = false;
        try {
            BluetoothAdapter adapter = getDefaultBluetoothAdapter();
            if (adapter != null) {
                // A missing adapter, a disabled adapter and a thrown exception all leave the
                // result false.
                isOpen = adapter.isEnabled();
            }
        } catch (Exception e) {
            L.e(TAG, e);
        }
        return isOpen;
    }

    // 判断蓝牙权限 (Android 12 及以上需要运行时权限)

    public static boolean hasBluetoothConnectedPermission() {
        boolean hasPermission = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Before S these Bluetooth permissions are not runtime permissions, so the check is
            // treated as granted.
            hasPermission = true;
        } else {
            if (MainApplication.getInstance().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                hasPermission = true;
            }
        }
        return hasPermission;
    }

    public static boolean hasBluetoothScanPermission() {
        boolean hasPermission = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Same rule as hasBluetoothConnectedPermission, applied to BLUETOOTH_SCAN.
            hasPermission = true;
        } else {
            if (MainApplication.getInstance().checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
                hasPermission = true;
            }
        }
        return hasPermission;
    }

    // 判断设备是否连接过

    public static int getBondState(String mac) {
        // The method returns -1 when there is no adapter, when on S or later without
        // BLUETOOTH_CONNECT, or when a call throws, for instance getRemoteDevice with a malformed
        // MAC.
        int bondState = -1;
        try {
            BluetoothAdapter adapter = getDefaultBluetoothAdapter();
            if (adapter != null) {
                boolean isOn = adapter.isEnabled();
                if (isOn) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        BluetoothDevice bluetoothDevice = adapter.getRemoteDevice(mac);
                        if (bluetoothDevice != null) {
                            bondState = bluetoothDevice.getBondState();
                        }
                    } else {
                        if (MainApplication.getInstance().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                            BluetoothDevice bluetoothDevice = adapter.getRemoteDevice(mac);
                            if (bluetoothDevice != null) {
                                bondState = bluetoothDevice.getBondState();
                            }
                        }
                    }
                } else {
                    // A disabled adapter is reported as BOND_NONE without looking up the device.
                    bondState = BluetoothDevice.BOND_NONE;
                }
            }
        } catch (Throwable e) {
            L.e(TAG, e);
        }
        return bondState;
    }

    public static boolean isBonded(String mac) {
        boolean isBonded = false;
        try {
            BluetoothAdapter adapter = getDefaultBluetoothAdapter();
            if (adapter != null) {
                boolean isOn = adapter.isEnabled();
                if (isOn) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
                        if (bondedDevices != null) {
                            L.d(TAG, "bondedDevices: " + bondedDevices);
                            for (BluetoothDevice bluetoothDevice : bondedDevices) {
                                // TextUtils.equals is an exact, case-sensitive match, so mac must
                                // be written exactly as getAddress returns it.
                                if (TextUtils.equals(bluetoothDevice.getAddress(), mac)) {
                                    isBonded = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        if (MainApplication.getInstance().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                            Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
                            if (bondedDevices != null) {
                                L.d(TAG, "bondedDevices: " + bondedDevices);
                                for (BluetoothDevice bluetoothDevice : bondedDevices) {
                                    if (TextUtils.equals(bluetoothDevice.getAddress(), mac)) {
                                        isBonded = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            L.e(TAG, e);
        }
        return isBonded;
    }

    public static boolean isBlueToothHeadsetConnected() {
        // 蓝牙是否已连接
        return isBluetoothConnected(BluetoothProfile.HEADSET);
    }

    public static boolean isBlueToothA2DPConnected() {
        // 蓝牙是否已连接
        return isBluetoothConnected(BluetoothProfile.A2DP);
    }

    public static boolean isBlueToothA2DPConnectedOrHeadsetConnected() {
        // The profiles are checked in order: A2DP, then headset, then input device. The check
        // stops at the first one connected.
        return isBlueToothA2DPConnected() || isBlueToothHeadsetConnected() || isInputDeviceConnected();
    }

    public static boolean isInputDeviceConnected() {
        // input device profile
        return isBluetoothConnected(4);
    }

    private static boolean isBluetoothConnected(int profile) {
        boolean isConnected = false;
        try {
            BluetoothAdapter adapter = getDefaultBluetoothAdapter();

            if (adapter != null && adapter.isEnabled()) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    // The comparison uses BluetoothProfile.STATE_CONNECTED, the state returned for
                    // a single profile.
                    int connectionState = adapter.getProfileConnectionState(profile);

                    if (connectionState == BluetoothProfile.STATE_CONNECTED) {  // 不要BluetoothAdapter.STATE_CONNECTED
                        // is connected
                        isConnected = true;
                    }
                } else {
                    if (MainApplication.getInstance().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                        int connectionState = adapter.getProfileConnectionState(profile);

                        if (connectionState == BluetoothProfile.STATE_CONNECTED) {  // 不要BluetoothAdapter.STATE_CONNECTED
                            // is connected
                            isConnected = true;
                        }
                    } else {
                        // no permission, fall back to the audio manager's a2dp state
                        boolean connected = isBluetoothA2dpOn();
                        // Without the permission, every profile asked about, including headset and
                        // input device, gets the A2DP audio route state as its answer.
                        L.d(TAG, "isBluetoothConnected() profile:" + profile + ", isBluetoothA2dpOn:" + connected);
                        isConnected = connected;
                    }
                }
            }
        } catch (Throwable e) {
            L.e(TAG, e);
        }
        return isConnected;
    }

    private static boolean isBluetoothA2dpOn() {
        AudioManager audioManager = (AudioManager) MainApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isBluetoothA2dpOn();
    }

    public static String getBlueToothAdapterName() {
        String name = "";
        try {
            BluetoothAdapter adapter = getDefaultBluetoothAdapter();
            if (adapter != null) {
                // The name is read without a permission check when either the device runs below S
                // or the app targets below S. For example, an app targeting 30 on an Android 13
                // device reads it directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || getAppTargetSdkVersion() < Build.VERSION_CODES.S) {
                    name = adapter.getName();
                } else {
                    if (MainApplication.getInstance().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                        name = adapter.getName();
                    }
                }
            }
        } catch (Throwable e) {
            L.e(TAG, e);
        }
        return name;
    }

    //Get targetSdkVersion
    public static int getAppTargetSdkVersion() {
        Context context = MainApplication.getInstance();
        // The method returns 0 when there is no application context or the package lookup fails.
        int version = 0;
        try {
            if (context != null) {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo;
                version = applicationInfo.targetSdkVersion;
            }
        } catch (PackageManager.NameNotFoundException e) {
            L.e(TAG, e);
        }
        return version;
    }

    public static String toStr(BluetoothDevice dev) {
        try {
            // Without permission only the address is returned
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (MainApplication.getInstance().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)) {
                // On S or later without BLUETOOTH_CONNECT, only the bare address is returned, not
                // JSON.
                return dev.getAddress();
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mac", dev.getAddress());
            jsonObject.put("name", dev.getName());
            // Type and bond state are turned into their constant names by the helpers below.
            jsonObject.put("type", formatBluetoothType(dev.getType()));
            if (dev.getBluetoothClass() != null) {
                // The device class is written in hex without a prefix; for example, 1048 becomes
                // "418".
                jsonObject.put("bluetoothClass", Integer.toHexString(dev.getBluetoothClass().getDeviceClass()));
            }
            jsonObject.put("bondState", formatBluetoothBondState(dev.getBondState()));

            ParcelUuid[] uuids = dev.getUuids();
            if (uuids != null) {
                JSONArray uids = new JSONArray();
                for (ParcelUuid ipu : uuids) {
                    // UUIDs equal to UUID_CONTINUE are left out of the array.
                    if (!UUID_CONTINUE.equals(ipu.getUuid())) {
                        uids.put(ipu);
                    }
                }
                jsonObject.put("uuids", uids);
            }
            // The JSON is pretty-printed with an indent of 2; any exception while building it
            // makes the method return "".
            return jsonObject.toString(2);
        } catch (Exception e) {
            L.e(TAG, "e = " + e);
        }
        return "";
    }


    private static String formatBluetoothBondState(int bondState) {
        switch (bondState) {
            //蓝牙绑定状态
            case BluetoothDevice.BOND_NONE://绑定状态（无绑定通道）
                return "BOND_NONE";
            case BluetoothDevice.BOND_BONDED://已完成绑定（绑定成功）
                return "BOND_BONDED";
            case BluetoothDevice.BOND_BONDING://正在绑定（正在连接）
                return "BOND_BONDING";
            default:
                // Unknown codes map to "BOND_NONE", so an unexpected value reads the same as an
                // unbonded device.
                return "BOND_NONE";
        }
    }

    private static String formatBluetoothType(int deviceType) {
        switch (deviceType) {
            case BluetoothDevice.DEVICE_TYPE_CLASSIC:
                return "DEVICE_TYPE_CLASSIC";
            case BluetoothDevice.DEVICE_TYPE_DUAL:
                return "DEVICE_TYPE_DUAL";
            case BluetoothDevice.DEVICE_TYPE_LE:
                return "DEVICE_TYPE_LE";
            case BluetoothDevice.DEVICE_TYPE_UNKNOWN:
            default:
                // DEVICE_TYPE_UNKNOWN and any unlisted value both map to "DEVICE_TYPE_UNKNOWN".
                return "DEVICE_TYPE_UNKNOWN";
        }
    }
}

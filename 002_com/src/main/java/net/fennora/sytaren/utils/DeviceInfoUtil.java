package net.fennora.sytaren.utils;

import android.os.Build;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.debug.DebugManager;

/**
 * The phone's level for the virtual phone space: 0 cannot run it (the guest ROM is 64-bit), 1 can,
 * 2 has more than 6 GB of RAM. The debug switch "ignore device level" makes every phone level 2.
 */
public final class DeviceInfoUtil {
    private static final String KEY_VM_DEVICE_LEVEL = "vm_device_level";
    private static final long GB_IN_KB = 1024 * 1024L;

    public interface OnLevelChangedListener {
        void onLevelChanged(int level);
    }

    private DeviceInfoUtil() {
    }

    public static int getVmDeviceLevel() {
        if (DebugManager.get().ignoreDeviceLevel()) {
            return 2;
        }
        if (Build.SUPPORTED_64_BIT_ABIS.length == 0) {
            return 0;
        }
        return AppInfoUtil.getTotalRam() > 6 * GB_IN_KB ? 2 : 1;
    }

    /**
     * Works the level out again and keeps it; tells the listener when it differs from the level
     * kept before.
     */
    public static void checkUpload(OnLevelChangedListener listener) {
        int level = getVmDeviceLevel();
        int lastLevel = SpUtil.getInt(MainApplication.getInstance(), KEY_VM_DEVICE_LEVEL, -1);
        if (level != lastLevel) {
            SpUtil.put(MainApplication.getInstance(), KEY_VM_DEVICE_LEVEL, level);
            if (listener != null) {
                listener.onLevelChanged(level);
            }
        }
    }
}

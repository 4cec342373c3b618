package com.galtator.core.utils;

import com.galtator.core.VmContext;
import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.utils.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * Feeds sensor values to the guest's virtual hardware: one file per sensor type under the VM's
 * vmhal/sensor directory, like the vmhal battery files.
 */
public final class SensorManagerUtil {
    private static final SensorManagerUtil INSTANCE = new SensorManagerUtil();

    private SensorManagerUtil() {
    }

    public static SensorManagerUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Writes "value" (or "value gyro" for a gyroscope wand) to vmhal/sensor/&lt;sensorType&gt;.
     */
    public void sendSensorValueMessage(int sensorType, float value, boolean isGryWand) {
        File file = new File(VMOSEnvironment.getVmSocketDir(VmContext.currentVmId()), "vmhal/sensor/" + sensorType);
        try {
            FileUtils.writeStringToFile(file, value + (isGryWand ? " gyro" : ""));
        } catch (IOException e) {
            VMOSLogger.w(e);
        }
    }
}

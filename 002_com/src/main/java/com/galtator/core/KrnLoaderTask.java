package com.galtator.core;

import android.content.Context;

import com.galtator.env.EnvPaths;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.utils.FileUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

/**
 * Prepares the kernel loader's start: puts the guest display and the ABI choice into the loader's
 * config file and gives the command to run.
 */
class KrnLoaderTask {
    private final VMOSEnvInfo envInfo;
    private final Context context;
    private final String command;
    private final int vmId;
    private final boolean nsdk;

    KrnLoaderTask(VMOSEnvInfo envInfo, Context context, String command, int vmId, boolean nsdk) {
        this.envInfo = envInfo;
        this.context = context;
        this.command = command;
        this.vmId = vmId;
        this.nsdk = nsdk;
    }

    String prepare() {
        File configFile = EnvPaths.getConfigFile(vmId);
        try {
            String text = FileUtils.readFileString(configFile);
            JSONObject config = text == null || text.isEmpty() ? new JSONObject() : new JSONObject(text);
            config.put("width", envInfo.getDisplayWidth());
            config.put("height", envInfo.getDisplayHeight());
            config.put("dpi", envInfo.getDisplayDpi());
            config.put("nsdk", nsdk);
            config.put("dataDir", context.getApplicationInfo().dataDir);
            FileUtils.writeStringToFile(configFile, config.toString());
        } catch (IOException | JSONException e) {
            VMOSLogger.w(e);
        }
        return command;
    }
}

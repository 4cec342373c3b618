package com.galtator.core;

import android.view.MotionEvent;
import android.view.Surface;

import com.galtator.model.Result;

/**
 * What a running engine offers its controller: the guest display on host surfaces, input, app
 * install and file transfer.
 */
interface DisplayController {

    /**
     * Power state of the guest.
     */
    enum VmState {
        OFF, STARTING, ON
    }

    /**
     * @param layer 0 for the Java display layer, 1 for the native one
     */
    boolean isLayerActive(int layer, int displayMode);

    boolean sendMotion(int displayIndex, int action, MotionEvent event, float opacity);

    boolean setupSurface(Surface surface, int left, int top, int width, int height, int density, int displayIndex);

    boolean removeSurface(int displayIndex);

    Result installPackage(String apkPath, int options);

    boolean push(String srcPath, String destPath, EngineCallback callback);

    boolean pull(String srcPath, String destPath, EngineCallback callback);
}

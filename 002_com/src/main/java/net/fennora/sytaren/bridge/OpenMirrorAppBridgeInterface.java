package net.fennora.sytaren.bridge;

import android.content.Context;

/**
 * What the OpenMirrorApp bridge offers: the floating mirror of phone apps on the car screen.
 */
public interface OpenMirrorAppBridgeInterface {
    boolean isFloatMirror();

    void openFloatMirror(Context context);

    void callbackMirrorStatusChange(int status);
}

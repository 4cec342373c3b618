package net.fennora.sytaren.bridge;

import android.content.Context;

import net.fennora.sytaren.utils.L;

/**
 * Facade of the floating mirror of phone apps on the car screen: loads OpenMirrorAppBridgeImpl by reflection and hands every call to it; without it the
 * calls do nothing and answer false / null.
 */
public class OpenMirrorAppBridge implements OpenMirrorAppBridgeInterface {
    private static final String TAG = "OpenMirrorAppBridge";
    private static volatile OpenMirrorAppBridgeInterface sInstance;
    private OpenMirrorAppBridgeInterface mImpl;

    private OpenMirrorAppBridge() {
        String clazzName = String.format("%sImpl", getClass().getName());
        try {
            mImpl = (OpenMirrorAppBridgeInterface) Class.forName(clazzName).newInstance();
        } catch (Exception e) {
            L.e(TAG, String.format("not support %s", clazzName));
        }
    }

    public static OpenMirrorAppBridgeInterface getImpl() {
        if (sInstance == null) {
            synchronized (OpenMirrorAppBridge.class) {
                if (sInstance == null) {
                    sInstance = new OpenMirrorAppBridge();
                }
            }
        }
        return sInstance;
    }

    @Override
    public boolean isFloatMirror() {
        if (mImpl != null) {
            return mImpl.isFloatMirror();
        }
        return false;
    }

    @Override
    public void openFloatMirror(Context context) {
        if (mImpl != null) {
            mImpl.openFloatMirror(context);
        }
    }

    @Override
    public void callbackMirrorStatusChange(int status) {
        if (mImpl != null) {
            mImpl.callbackMirrorStatusChange(status);
        }
    }
}

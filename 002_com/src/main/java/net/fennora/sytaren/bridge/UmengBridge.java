package net.fennora.sytaren.bridge;

import android.content.Intent;

import net.fennora.sytaren.utils.L;

/**
 * Facade of the analytics and share service: loads UmengBridgeImpl by reflection and hands every call to it; without it the
 * calls do nothing and answer false / null.
 */
public class UmengBridge implements UmengBridgeInterface {
    private static final String TAG = "UmengBridge";
    private static volatile UmengBridgeInterface sInstance;
    private UmengBridgeInterface mImpl;

    private UmengBridge() {
        String clazzName = String.format("%sImpl", getClass().getName());
        try {
            mImpl = (UmengBridgeInterface) Class.forName(clazzName).newInstance();
        } catch (Exception e) {
            L.e(TAG, String.format("not support %s", clazzName));
        }
    }

    public static UmengBridgeInterface getImpl() {
        if (sInstance == null) {
            synchronized (UmengBridge.class) {
                if (sInstance == null) {
                    sInstance = new UmengBridge();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void onAppStart() {
        if (mImpl != null) {
            mImpl.onAppStart();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mImpl != null) {
            mImpl.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void release() {
        if (mImpl != null) {
            mImpl.release();
        }
    }
}

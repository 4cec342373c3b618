package net.fennora.sytaren.bridge;

import net.fennora.sytaren.utils.L;

/**
 * Facade of the update and package services of the car unit: loads PackageServiceBridgeImpl by reflection and hands every call to it; without it the
 * calls do nothing and answer false / null.
 */
public class PackageServiceBridge implements PackageServiceBridgeInterface {
    private static final String TAG = "PackageServiceBridge";
    private static volatile PackageServiceBridgeInterface sInstance;
    private PackageServiceBridgeInterface mImpl;

    private PackageServiceBridge() {
        String clazzName = String.format("%sImpl", getClass().getName());
        try {
            mImpl = (PackageServiceBridgeInterface) Class.forName(clazzName).newInstance();
        } catch (Exception e) {
            L.e(TAG, String.format("not support %s", clazzName));
        }
    }

    public static PackageServiceBridgeInterface getImpl() {
        if (sInstance == null) {
            synchronized (PackageServiceBridge.class) {
                if (sInstance == null) {
                    sInstance = new PackageServiceBridge();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void bindPackageService() {
        if (mImpl != null) {
            mImpl.bindPackageService();
        }
    }

    @Override
    public void unbindPackageService() {
        if (mImpl != null) {
            mImpl.unbindPackageService();
        }
    }

    @Override
    public void bindSocketService() {
        if (mImpl != null) {
            mImpl.bindSocketService();
        }
    }

    @Override
    public void unbindSocketService() {
        if (mImpl != null) {
            mImpl.unbindSocketService();
        }
    }

    @Override
    public void startSocketService() {
        if (mImpl != null) {
            mImpl.startSocketService();
        }
    }

    @Override
    public void stopSocketService() {
        if (mImpl != null) {
            mImpl.stopSocketService();
        }
    }

    @Override
    public void checkEcUpdate(boolean manual) {
        if (mImpl != null) {
            mImpl.checkEcUpdate(manual);
        }
    }

    @Override
    public void checkRV10Update() {
        if (mImpl != null) {
            mImpl.checkRV10Update();
        }
    }

    @Override
    public void checkRV20Update() {
        if (mImpl != null) {
            mImpl.checkRV20Update();
        }
    }
}

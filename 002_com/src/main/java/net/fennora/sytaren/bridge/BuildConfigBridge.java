package net.fennora.sytaren.bridge;

import net.fennora.sytaren.common.base.ProjectionType;
import net.fennora.sytaren.utils.L;

/**
 * Facade of the product's build settings: loads BuildConfigBridgeImpl by reflection; without it
 * every setting is off and the build type is "release".
 */
public class BuildConfigBridge implements BuildConfigBridgeInterface {
    private static final String TAG = "BuildConfigBridge";
    private static volatile BuildConfigBridgeInterface sInstance;
    private BuildConfigBridgeInterface mImpl;

    private BuildConfigBridge() {
        String clazzName = String.format("%sImpl", getClass().getName());
        try {
            mImpl = (BuildConfigBridgeInterface) Class.forName(clazzName).newInstance();
        } catch (Exception e) {
            L.e(TAG, String.format("not support %s", clazzName));
        }
    }

    public static BuildConfigBridgeInterface getImpl() {
        if (sInstance == null) {
            synchronized (BuildConfigBridge.class) {
                if (sInstance == null) {
                    sInstance = new BuildConfigBridge();
                }
            }
        }
        return sInstance;
    }

    @Override
    public boolean isSdk() {
        return mImpl != null && mImpl.isSdk();
    }

    @Override
    public String getBuildType() {
        return mImpl != null ? mImpl.getBuildType() : "release";
    }

    @Override
    public int getProjectionType() {
        return mImpl != null ? mImpl.getProjectionType() : ProjectionType.TRUE_MIRROR.value();
    }

    @Override
    public boolean supportVerifyADB() {
        return mImpl != null && mImpl.supportVerifyADB();
    }

    @Override
    public boolean supportVirtualLauncher() {
        return mImpl != null && mImpl.supportVirtualLauncher();
    }

    @Override
    public boolean supportVmMainIcon() {
        return mImpl != null && mImpl.supportVmMainIcon();
    }

    @Override
    public boolean supportVmSystemNaviBar() {
        return mImpl != null && mImpl.supportVmSystemNaviBar();
    }
}

package net.fennora.sytaren.bridge;

import net.fennora.sytaren.common.base.ProjectionType;
import net.fennora.sytaren.utils.BuildConfig;

/**
 * The build settings of this program: the car-link module runs as an SDK inside the host app
 * (started through EcManager), projecting the phone screen; the twin-space extras are off.
 */
public class BuildConfigBridgeImpl implements BuildConfigBridgeInterface {

    @Override
    public boolean isSdk() {
        return true;
    }

    @Override
    public String getBuildType() {
        return BuildConfig.BUILD_TYPE;
    }

    @Override
    public int getProjectionType() {
        return ProjectionType.TRUE_MIRROR.value();
    }

    @Override
    public boolean supportVerifyADB() {
        return false;
    }

    @Override
    public boolean supportVirtualLauncher() {
        return false;
    }

    @Override
    public boolean supportVmMainIcon() {
        return false;
    }

    @Override
    public boolean supportVmSystemNaviBar() {
        return false;
    }
}

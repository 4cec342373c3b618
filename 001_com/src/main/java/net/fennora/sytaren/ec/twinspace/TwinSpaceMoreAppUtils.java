package net.fennora.sytaren.ec.twinspace;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.mirror.vm.VmMirrorAppHelper;

/**
 * Which twin-space apps get their own tile on the home grid: the first installed ones; the others
 * are behind the "more" tile.
 */
public final class TwinSpaceMoreAppUtils {
    public static final int MAIN_APP_COUNT = 4;

    private TwinSpaceMoreAppUtils() {
    }

    public static List<VMBridge.InstallAppInfo> getVmMainAppList() {
        List<VMBridge.InstallAppInfo> main = new ArrayList<>();
        for (VMBridge.InstallAppInfo app : VmMirrorAppHelper.getInstance().getVmAppList()) {
            if (main.size() == MAIN_APP_COUNT) {
                break;
            }
            if (app.vmInstallState == VMBridge.InstallAppInfo.STATE_INSTALLED) {
                main.add(app);
            }
        }
        return main;
    }
}

package net.fennora.sytaren.ecsdk;

import android.content.Context;

import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.mirror.vm.VmMirrorAppHelper;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_PAGE_LIST;
import net.fennora.sytaren.sdk_communication.PXCService;

/**
 * What the car can show of the phone: sends it the list of pages, which changes with the twin
 * space's apps.
 */
public final class DisplayService {

    private DisplayService() {
    }

    public static void sendPageList(Context context) {
        ECP_P2C_PAGE_LIST list = new ECP_P2C_PAGE_LIST(context);
        list.addPage(VMBridge.InstallAppInfo.getEcpAppPage(null), "twin_space", !VMBridge.getImpl().isRomNotInstalled());
        for (VMBridge.InstallAppInfo app : VmMirrorAppHelper.getInstance().getVmAppList()) {
            list.addPage(VMBridge.InstallAppInfo.getEcpAppPage(app.packageName), app.appName,
                    app.vmInstallState == VMBridge.InstallAppInfo.STATE_INSTALLED);
        }
        PXCService.getInstance(context).getPXCForCar().addSendCmdIfConnected(list);
    }
}

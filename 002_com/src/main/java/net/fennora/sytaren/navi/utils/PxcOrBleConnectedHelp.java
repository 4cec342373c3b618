/*
 * Decides whether a moto device is reachable through either the PXC link or a BLE HUD, from a
 * stored connection type, Config flags and live BLE state. Both moto checks call
 * isBleHudDeviceConnected and, when it is true, store ConnectType.NI under
 * "KEY_RECORD_CONNECT_TYPE", so a later isConnectedMoto call reads NI from storage and reports
 * true even after BLE drops, until that key is rewritten.
 */
package net.fennora.sytaren.navi.utils;

import net.fennora.sytaren.baidumap.BMapDataController;
import net.fennora.sytaren.ble.BleDispatcher;
import net.fennora.sytaren.bridge.NaviBridge;
import net.fennora.sytaren.common.base.ConnectType;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.navi.presenter.NaviDataManager;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.ConnectHelper;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.SpUtil;

public class PxcOrBleConnectedHelp {
    public static boolean isConnectedMoto() {
        // A missing key falls back to STANDARD, which on its own does not count as a moto link.
        ConnectType connectType = ConnectType.convertType(SpUtil.getInt(MainApplication.getInstance(), "KEY_RECORD_CONNECT_TYPE", ConnectType.STANDARD.value()));
        boolean isPxcMoto = connectType==ConnectType.NI || Config.isMotorGy() || Config.isMotoOrEasyRide();
        boolean isBleMoto = isBleHudDeviceConnected();
        if(isBleMoto) {
            SpUtil.put(MainApplication.getInstance(), "KEY_RECORD_CONNECT_TYPE", ConnectType.NI.value());
        }
        L.d("PxcOrBleConnectedHelp", "isPxcOrBleConnectedMoto isPxcMoto:"+isPxcMoto+" ,isBleMoto:"+isBleMoto);
        return isPxcMoto || isBleMoto;
    }

    public static boolean isBleHudDeviceConnected() {
        boolean canStartSendBleHudInfo = false;
        // If both enableNavi and enableBaidu are true, the Baidu value read second overwrites the
        // navi one; if neither is true the flag stays false and the method returns false.
        if (NaviBridge.getImpl().enableNavi()) {
            canStartSendBleHudInfo = NaviDataManager.get().isCanStartSendBleHudInfo();
        }
        if (NaviBridge.getImpl().enableBaidu()) {
            canStartSendBleHudInfo = BMapDataController.get().isCanStartSendBleHudInfo();
        }
        L.d("PxcOrBleConnectedHelp", "isBleHudDeviceConnected canStartSendBleHudInfo:"+canStartSendBleHudInfo+" ,isHudConnected:"+BleDispatcher.get().isHudConnected());
        // Needs both an open HUD link and the navi side being ready to send HUD data.
        return BleDispatcher.get().isHudConnected() && canStartSendBleHudInfo;
    }

    public static boolean isPxcOrBleConnectedMoto() {
        boolean isPxcMoto = ConnectHelper.isMoto();
        boolean isBleMoto = isBleHudDeviceConnected();
        PXCForCar pxcForCar = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar();
        // While PXC is still connecting in cover or mirror mode the answer is false whatever BLE
        // reports, and the NI write below is skipped.
        if(pxcForCar.isConnecting() && (pxcForCar.isCoverMode() || pxcForCar.isMirrorMode())) {
            L.d("PxcOrBleConnectedHelp", "isPxcOrBleConnectedMoto pxc isConnecting :"+isPxcMoto+" ,isBleMoto:"+isBleMoto);
            return false;
        }
        if(isBleMoto) {
            SpUtil.put(MainApplication.getInstance(), "KEY_RECORD_CONNECT_TYPE", ConnectType.NI.value());
        }
        L.d("PxcOrBleConnectedHelp", "isPxcOrBleConnectedMoto isPxcMoto:"+isPxcMoto+" ,isBleMoto:"+isBleMoto);
        return isPxcMoto || isBleMoto;
    }

}

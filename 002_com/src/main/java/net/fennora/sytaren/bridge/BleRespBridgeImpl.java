package net.fennora.sytaren.bridge;

import net.fennora.sytaren.ble.BleDispatcher;
import net.fennora.sytaren.hud.protocol.bean.CallInfo;
import net.fennora.sytaren.hud.protocol.bean.NaviInfo;

/**
 * The answers to a HUD linked over Bluetooth LE, written through the HUD link (BleDispatcher).
 */
public class BleRespBridgeImpl implements BleRespBridgeInterface {

    @Override
    public void sendNaviInfo(int crossCode, int crossDestDis, String roadName, float speed, int remainDis, int remainTime) {
        NaviInfo info = new NaviInfo();
        info.setNaviIcon(crossCode);
        info.setStepDistance(crossDestDis);
        info.setNextRoad(roadName);
        info.setRemainDistance(remainDis);
        info.setRemainTime(remainTime);
        BleDispatcher.get().writeNaviInfo(info);
    }

    @Override
    public void sendNaviEnd() {
        BleDispatcher.get().writeNaviEnd();
    }

    @Override
    public void sendCallInfo(int state, String number) {
        CallInfo info = new CallInfo();
        info.setState(state);
        info.setNumber(number);
        BleDispatcher.get().writeCallInfo(info);
    }
}

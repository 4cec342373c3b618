package net.fennora.sytaren.bridge;

/**
 * What the BleResp bridge offers: the answers to a HUD linked over Bluetooth LE.
 */
public interface BleRespBridgeInterface {
    void sendNaviInfo(int crossCode, int crossDestDis, String roadName, float speed, int remainDis, int remainTime);

    void sendNaviEnd();

    /** A phone call for the HUD: state 0 ringing, 1 answered, 2 ended. */
    void sendCallInfo(int state, String number);
}

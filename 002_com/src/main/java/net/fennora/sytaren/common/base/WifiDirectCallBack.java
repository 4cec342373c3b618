package net.fennora.sytaren.common.base;

/**
 * What the screen shows while the phone links to a car over Wi-Fi Direct.
 */
public interface WifiDirectCallBack {
    void showConnectingDialog();

    void dismissConnectDialog();

    void connectFailed(String deviceName);

    void dismissSytarenDialog();

    void showMirrorLoadingDialog(String address);

    void dismissMirrorLoadingDialog();

    void mirrorTimeoutRunnableRun();

    void reconnectTimeoutRunnableRun(int timeoutMsgWhat);

    void onWifiDirectChange(boolean enable);

    void postEventBusDeviceChange();

    void stopWifiDirectExecutor();
}

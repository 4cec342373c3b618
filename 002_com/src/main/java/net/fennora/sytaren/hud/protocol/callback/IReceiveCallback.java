package net.fennora.sytaren.hud.protocol.callback;

import java.util.Map;

import net.fennora.sytaren.hud.protocol.bean.AppMessageConfig;

/**
 * What the HUD asks or reports; every method runs on the main thread.
 */
public interface IReceiveCallback {
    void verifyResult(boolean success, String msg);

    void onBleHandShakeResponse(String responseJson, boolean isNewProtocol);

    void onReceiveNaviHud(boolean hudOpened, int maxNaviIcon, int function);

    void onReceiveSyncTime();

    void onReceiveLocation();

    void onReceiveTheme();

    void onReceiveGuide();

    void onReceiveQueryWeather();

    void onReceiveQueryAltitude();

    void onReceiveCompass();

    void onReceiveQueryTime();

    void onReceiveQueryWeatherNew();

    void onReceiveQueryGps();

    /** carNetInfo: the car's network as JSON */
    void onReceiveEcBtpNotifyCarNetInfo(String carNetInfo);

    void onReceiveEcBtpNotifyApInfo();

    void onReceiveAppMessageConfig(AppMessageConfig config);

    void onReceiveCallConfig(Map<String, Integer> callConfig);

    void onReceiveKeyboard();

    void onReceiveVanReportSupportMode();

    /** data: the vehicle values as JSON */
    void onReceiveVanRealtime(String data);

    void onReceiveVanNonRealtime(String data);

    void onReceiveVanCustomize();

    /** history: the fuel history as JSON */
    void onReceiveConsumeOilHistory(String history);

    void onBuildNetSucceed(String info);

    void onBuildNetAuthPending(String info);

    void onBuildNetAuthFail(String info);

    void onBuildNetNeedPhoneBuild(String info);

    void onBuildNetUsePhoneAp();

    void onBuildNetUsePhoneAp(int frequency);
}

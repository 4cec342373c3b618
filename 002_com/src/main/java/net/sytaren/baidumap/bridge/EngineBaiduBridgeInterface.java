package net.sytaren.baidumap.bridge;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.EditText;

import net.sytaren.baidumap.model.SafeAreaConfig;

/**
 * What the map module needs from the host app: screens, keyboards, TTS, the navigation protocol,
 * map activation, the group voice room and the car's screen metrics.
 */
public interface EngineBaiduBridgeInterface {

    interface OnActionListener {
        void onAgree();

        void onRefuse();
    }

    void init();

    void initCarDisplayMetrics(Context context);

    boolean phoneBaiduMapIsVisible();

    float getBMapScale(Context context);

    void setOnNaviProtocolListener(EngineBaiduBridge.onShowListener listener);

    boolean showNaviProtocol(OnActionListener listener);

    boolean hasTencentTalkAppIdAndKey();

    boolean isSwitchVehicleType();

    float getMapScale(Context context);

    float getNaviCardRatio(Context context);

    void closeAppInputKeyboard();

    void closeAppInputKeyboardInCar();

    void closeMute(boolean closeMute);

    void closeTRTCMic(boolean closeMic);

    void exitTRTCRoom();

    void openCarNumSettingPage(String defaultCarLicense, String lastCarLicense, String defaultProvince, int cc);

    void openAppInputKeyboard(EditText editText);

    void openAppInputKeyboardInCar(EditText editText);

    int getBaiduLayoutType();

    boolean isMirrorLand();

    boolean supportCarInput();

    boolean isMirror();

    boolean isLand(Context context);

    boolean isMotoOrEasyRide();

    boolean isScreenCircle();

    boolean supportLimitPlate();

    int onTTSStatus();

    void onPlayTTSText(String word, int queueMode, String uuid);

    void onMemberLeftBcst();

    void release();

    boolean isHomeStarted();

    void notifyNaviStatus(boolean started);

    void onHomeBtnClick(Context context);

    int supportBaiDuNaviMode();

    void onBackBtnClick(boolean quit);

    DisplayMetrics getCarDisplayMetrics();

    void addTRTCRoom(Context context);

    void activeBMap(EngineBaiduBridge.OnActiveBaiduCallBack callBack);

    void getBMapActive(EngineBaiduBridge.OnActiveBaiduCallBack callBack);

    void unRegisterBMapActiveListener(EngineBaiduBridge.OnActiveBaiduCallBack callBack);

    void registerBMapActiveListener(EngineBaiduBridge.OnActiveBaiduCallBack callBack);

    SafeAreaConfig getSafeAreaConfig();
}

package net.sytaren.baidumap.bridge;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.EditText;

import net.sytaren.baidumap.model.SafeAreaConfig;
import net.fennora.sytaren.utils.L;

/**
 * Facade of the host-side services of the map module. The implementation lives in the host's map
 * engine package and is loaded by name, so this module does not depend on it; without it every
 * call does nothing and returns a default.
 */
public class EngineBaiduBridge implements EngineBaiduBridgeInterface {
    private static final String TAG = "EngineBaiduBridge";
    private static final String IMPL_CLASS = "net.sytaren.engine.map.baidu.bridge.EngineBaiduBridgeImpl";
    private static volatile EngineBaiduBridge sInstance;
    private EngineBaiduBridgeInterface mImpl;

    /**
     * Result of activating the map licence; both methods default to doing nothing.
     */
    public interface OnActiveBaiduCallBack {
        default void onSuccess() {
        }

        default void onError(int errorCode, String msg) {
        }
    }

    /**
     * Told when the navigation protocol dialog is shown and answered.
     */
    public interface onShowListener {
        void onShow(boolean isShow);

        void onAgree();

        void onRefuse();
    }

    private EngineBaiduBridge() {
        try {
            mImpl = (EngineBaiduBridgeInterface) Class.forName(IMPL_CLASS).newInstance();
        } catch (Exception e) {
            L.e(TAG, "not support " + IMPL_CLASS);
        }
    }

    public static EngineBaiduBridgeInterface getImpl() {
        if (sInstance == null) {
            synchronized (EngineBaiduBridge.class) {
                if (sInstance == null) {
                    sInstance = new EngineBaiduBridge();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void init() {
        if (mImpl != null) {
            mImpl.init();
        }
    }

    @Override
    public void initCarDisplayMetrics(Context context) {
        if (mImpl != null) {
            mImpl.initCarDisplayMetrics(context);
        }
    }

    @Override
    public boolean phoneBaiduMapIsVisible() {
        return mImpl != null ? mImpl.phoneBaiduMapIsVisible() : false;
    }

    @Override
    public float getBMapScale(Context context) {
        return mImpl != null ? mImpl.getBMapScale(context) : 1f;
    }

    @Override
    public void setOnNaviProtocolListener(EngineBaiduBridge.onShowListener listener) {
        if (mImpl != null) {
            mImpl.setOnNaviProtocolListener(listener);
        }
    }

    @Override
    public boolean showNaviProtocol(OnActionListener listener) {
        return mImpl != null ? mImpl.showNaviProtocol(listener) : false;
    }

    @Override
    public boolean hasTencentTalkAppIdAndKey() {
        return mImpl != null ? mImpl.hasTencentTalkAppIdAndKey() : false;
    }

    @Override
    public boolean isSwitchVehicleType() {
        return mImpl != null ? mImpl.isSwitchVehicleType() : false;
    }

    @Override
    public float getMapScale(Context context) {
        return mImpl != null ? mImpl.getMapScale(context) : 1f;
    }

    @Override
    public float getNaviCardRatio(Context context) {
        return mImpl != null ? mImpl.getNaviCardRatio(context) : 1f;
    }

    @Override
    public void closeAppInputKeyboard() {
        if (mImpl != null) {
            mImpl.closeAppInputKeyboard();
        }
    }

    @Override
    public void closeAppInputKeyboardInCar() {
        if (mImpl != null) {
            mImpl.closeAppInputKeyboardInCar();
        }
    }

    @Override
    public void closeMute(boolean closeMute) {
        if (mImpl != null) {
            mImpl.closeMute(closeMute);
        }
    }

    @Override
    public void closeTRTCMic(boolean closeMic) {
        if (mImpl != null) {
            mImpl.closeTRTCMic(closeMic);
        }
    }

    @Override
    public void exitTRTCRoom() {
        if (mImpl != null) {
            mImpl.exitTRTCRoom();
        }
    }

    @Override
    public void openCarNumSettingPage(String defaultCarLicense, String lastCarLicense, String defaultProvince, int cc) {
        if (mImpl != null) {
            mImpl.openCarNumSettingPage(defaultCarLicense, lastCarLicense, defaultProvince, cc);
        }
    }

    @Override
    public void openAppInputKeyboard(EditText editText) {
        if (mImpl != null) {
            mImpl.openAppInputKeyboard(editText);
        }
    }

    @Override
    public void openAppInputKeyboardInCar(EditText editText) {
        if (mImpl != null) {
            mImpl.openAppInputKeyboardInCar(editText);
        }
    }

    @Override
    public int getBaiduLayoutType() {
        return mImpl != null ? mImpl.getBaiduLayoutType() : 0;
    }

    @Override
    public boolean isMirrorLand() {
        return mImpl != null ? mImpl.isMirrorLand() : false;
    }

    @Override
    public boolean supportCarInput() {
        return mImpl != null ? mImpl.supportCarInput() : false;
    }

    @Override
    public boolean isMirror() {
        return mImpl != null ? mImpl.isMirror() : false;
    }

    @Override
    public boolean isLand(Context context) {
        return mImpl != null ? mImpl.isLand(context) : false;
    }

    @Override
    public boolean isMotoOrEasyRide() {
        return mImpl != null ? mImpl.isMotoOrEasyRide() : false;
    }

    @Override
    public boolean isScreenCircle() {
        return mImpl != null ? mImpl.isScreenCircle() : false;
    }

    @Override
    public boolean supportLimitPlate() {
        return mImpl != null ? mImpl.supportLimitPlate() : false;
    }

    @Override
    public int onTTSStatus() {
        return mImpl != null ? mImpl.onTTSStatus() : 0;
    }

    @Override
    public void onPlayTTSText(String word, int queueMode, String uuid) {
        if (mImpl != null) {
            mImpl.onPlayTTSText(word, queueMode, uuid);
        }
    }

    @Override
    public void onMemberLeftBcst() {
        if (mImpl != null) {
            mImpl.onMemberLeftBcst();
        }
    }

    @Override
    public void release() {
        if (mImpl != null) {
            mImpl.release();
        }
    }

    @Override
    public boolean isHomeStarted() {
        return mImpl != null ? mImpl.isHomeStarted() : false;
    }

    @Override
    public void notifyNaviStatus(boolean started) {
        if (mImpl != null) {
            mImpl.notifyNaviStatus(started);
        }
    }

    @Override
    public void onHomeBtnClick(Context context) {
        if (mImpl != null) {
            mImpl.onHomeBtnClick(context);
        }
    }

    @Override
    public int supportBaiDuNaviMode() {
        return mImpl != null ? mImpl.supportBaiDuNaviMode() : 0;
    }

    @Override
    public void onBackBtnClick(boolean quit) {
        if (mImpl != null) {
            mImpl.onBackBtnClick(quit);
        }
    }

    @Override
    public DisplayMetrics getCarDisplayMetrics() {
        return mImpl != null ? mImpl.getCarDisplayMetrics() : null;
    }

    @Override
    public void addTRTCRoom(Context context) {
        if (mImpl != null) {
            mImpl.addTRTCRoom(context);
        }
    }

    @Override
    public void activeBMap(EngineBaiduBridge.OnActiveBaiduCallBack callBack) {
        if (mImpl != null) {
            mImpl.activeBMap(callBack);
        }
    }

    @Override
    public void getBMapActive(EngineBaiduBridge.OnActiveBaiduCallBack callBack) {
        if (mImpl != null) {
            mImpl.getBMapActive(callBack);
        }
    }

    @Override
    public void unRegisterBMapActiveListener(EngineBaiduBridge.OnActiveBaiduCallBack callBack) {
        if (mImpl != null) {
            mImpl.unRegisterBMapActiveListener(callBack);
        }
    }

    @Override
    public void registerBMapActiveListener(EngineBaiduBridge.OnActiveBaiduCallBack callBack) {
        if (mImpl != null) {
            mImpl.registerBMapActiveListener(callBack);
        }
    }

    @Override
    public SafeAreaConfig getSafeAreaConfig() {
        return mImpl != null ? mImpl.getSafeAreaConfig() : null;
    }
}

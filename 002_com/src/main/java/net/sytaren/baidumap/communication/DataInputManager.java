package net.sytaren.baidumap.communication;

import java.util.concurrent.CopyOnWriteArrayList;

import net.sytaren.baidumap.inter.AppInfoCallback;

/**
 * Input the host app hands to the map module: the plate entered on the host's plate page and the
 * "search" key of the host's keyboard.
 */
public class DataInputManager {
    private static final DataInputManager INSTANCE = new DataInputManager();

    private final CopyOnWriteArrayList<AppInfoCallback> callBacks = new CopyOnWriteArrayList<>();
    private volatile Runnable keyboardSearchListener;

    public static DataInputManager get() {
        return INSTANCE;
    }

    private DataInputManager() {
    }

    public void registerCallBack(AppInfoCallback callBack) {
        if (callBack != null) {
            callBacks.addIfAbsent(callBack);
        }
    }

    public void unRegisterCallBack(AppInfoCallback callBack) {
        callBacks.remove(callBack);
    }

    /**
     * A plate entered in the host app.
     */
    public void onCarNumCallBack(String carNum, int motorcycleCC) {
        for (AppInfoCallback callBack : callBacks) {
            callBack.onCarNumCallBack(carNum, motorcycleCC);
        }
    }

    /**
     * The search panel that runs a search when the host keyboard's search key is pressed.
     */
    public void setKeyboardSearchListener(Runnable listener) {
        this.keyboardSearchListener = listener;
    }

    public void onKeyboardSearchClick() {
        Runnable listener = keyboardSearchListener;
        if (listener != null) {
            listener.run();
        }
    }
}

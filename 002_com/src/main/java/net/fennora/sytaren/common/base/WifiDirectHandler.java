package net.fennora.sytaren.common.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs the timeouts of a Wi-Fi Direct link being set up and ends it when the user gives up.
 */
public class WifiDirectHandler extends Handler {

    private static volatile WifiDirectHandler instance;
    private final Context context;
    private boolean quitWait;

    private WifiDirectHandler(Context context) {
        super(Looper.getMainLooper());
        this.context = context;
    }

    public static WifiDirectHandler getInstance(Context context) {
        if (instance == null) {
            synchronized (WifiDirectHandler.class) {
                if (instance == null) {
                    instance = new WifiDirectHandler(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void removeAllDelayRunnable() {
        removeCallbacksAndMessages(null);
    }

    /** The phone may link again by itself. */
    public void resetAutoConnectState() {
        WifiDirectService.mAutoConnect = true;
    }

    /**
     * Gives up the link being set up; quit also stops the phone linking again by itself.
     */
    public void cancel(boolean quit) {
        removeAllDelayRunnable();
        WifiDirectService.cancelConnect(context, null);
        if (quit) {
            WifiDirectService.mAutoConnect = false;
        }
    }

    /** The user stopped waiting for the link. */
    public synchronized void setQuitWait(boolean quitWait) {
        this.quitWait = quitWait;
    }

    public synchronized boolean isQuitWait() {
        return quitWait;
    }

    public void dismissMirrorLoadingDialog() {
        WifiDirectCallBack callBack = WifiDirectConnectHelper.getInstance(context).getCallBack();
        if (callBack != null) {
            callBack.dismissMirrorLoadingDialog();
        }
    }
}

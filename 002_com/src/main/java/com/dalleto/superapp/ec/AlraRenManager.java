package com.dalleto.superapp.ec;

import android.app.Activity;

import com.dalleto.superapp.commom.log.LogUtil;

import net.fennora.sytaren.ec.EcManager;

/**
 * The app's hand-off to the phone-to-car projection SDK (EcManager): starts it once, opens its
 * screen, drops the link and releases the SDK with the main screen.
 */
public class AlraRenManager {

    private static final String TAG = "AlraRenManager";

    private static volatile AlraRenManager instance;

    /** Set on the first start and cleared by onDestroy, so the SDK is started once per main screen. */
    private boolean inited;
    private boolean pxcStarted;

    private AlraRenManager() {
    }

    public static AlraRenManager getInstance() {
        if (instance == null) {
            synchronized (AlraRenManager.class) {
                if (instance == null) {
                    instance = new AlraRenManager();
                }
            }
        }
        return instance;
    }

    /** Starts the SDK and its link service if not yet done, then opens the SDK's screen. */
    public void toSdkActivity(Activity activity) {
        LogUtil.d(TAG, "toSdkActivity");
        if (!inited) {
            inited = true;
            EcManager.getManager().init();
        }
        if (!pxcStarted) {
            pxcStarted = true;
            EcManager.getManager().startLbsOnce();
            EcManager.getManager().startPXC();
        }
        EcManager.getManager().toEcActivity(activity, activity.getIntent());
    }

    /** Drops the link with the car. */
    public void disconnect() {
        LogUtil.d(TAG, "disconnect");
        EcManager.getManager().disconnectEc();
    }

    /** Releases the SDK if it was started. */
    public void onDestroy() {
        if (inited) {
            EcManager.getManager().onDestroy();
        }
        inited = false;
        pxcStarted = false;
    }
}

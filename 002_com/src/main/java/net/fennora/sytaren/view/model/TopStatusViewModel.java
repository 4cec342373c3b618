package net.fennora.sytaren.view.model;

import android.content.Context;

import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.utils.L;

/**
 * The car-link state the home screen's top bar stands for: read when the home screen starts,
 * then kept by the link's connect and disconnect.
 */
public class TopStatusViewModel {
    private static final String TAG = "TopStatusViewModel";
    private volatile boolean connected;

    public void initConnect(Context context) {
        connected = PXCService.getInstance(context).getPXCForCar().isConnecting();
        L.d(TAG, "initConnect: " + connected);
    }

    public void onConnect(Context context) {
        connected = true;
    }

    public void onDisconnect(Context context) {
        connected = false;
    }
}

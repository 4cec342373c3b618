package net.fennora.sytaren.common.bluetoothpair;

import android.app.Activity;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.common.R;
import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.view.BaseCoverLayout;
import net.fennora.sytaren.mapengine.MapEngineController;
import net.fennora.sytaren.utils.BluetoothUtil;
import net.fennora.sytaren.utils.L;

/**
 * Gets the phone's Bluetooth paired with the linked car: while the car is linked and no Bluetooth
 * audio goes to it, the pairing cover is shown on the phone and the driver is reminded by voice.
 */
public class BluetoothAutoLinkHelper {

    private static final String TAG = "BluetoothAutoLinkHelper";
    private static final BluetoothAutoLinkHelper INSTANCE = new BluetoothAutoLinkHelper();

    private boolean linked;

    private BluetoothAutoLinkHelper() {
    }

    public static BluetoothAutoLinkHelper getInstance() {
        return INSTANCE;
    }

    /** True while the car is linked and the phone's Bluetooth audio is not with it. */
    public synchronized boolean isShowBluetoothCover() {
        return linked && !BluetoothUtil.isBlueToothA2DPConnectedOrHeadsetConnected();
    }

    /** Shows the pairing cover on the main activity. */
    public void showBlueToothCover() {
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (!(activity instanceof BaseActivity)) {
            return;
        }
        BaseCoverLayout cover = ((BaseActivity) activity).getCoverRoot();
        if (cover != null && !(cover.getTopView() instanceof AutoPairCover)) {
            cover.addCoverView(new AutoPairCover((BaseActivity) activity));
        }
    }

    public void showTTSForBlueTooth(String from) {
        L.d(TAG, "showTTSForBlueTooth from " + from);
        MapEngineController.get().playTts(MainApplication.getInstance().getString(R.string.auto_pair_content), 0);
    }

    /** Back from the Bluetooth settings: the cover goes once Bluetooth audio is with the car. */
    public void onActivityResult(int requestCode) {
        if (requestCode == AutoPairCover.REQUEST_BLUETOOTH && !isShowBluetoothCover()) {
            hideCover();
        }
    }

    public void onAlraRen(boolean isConnected) {
        setLinked(isConnected);
    }

    public void onOldAlraRen(boolean isConnected) {
        setLinked(isConnected);
    }

    public void onPxcStatusChange(boolean isConnected) {
        setLinked(isConnected);
    }

    /** The car told what it is: the link is up. */
    public void onReceiveClientInfo() {
        setLinked(true);
    }

    private void setLinked(boolean isLinked) {
        synchronized (this) {
            linked = isLinked;
        }
        if (!isLinked) {
            hideCover();
        }
    }

    private void hideCover() {
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (activity instanceof BaseActivity) {
            BaseCoverLayout cover = ((BaseActivity) activity).getCoverRoot();
            if (cover != null && cover.getTopView() instanceof AutoPairCover) {
                cover.onBackPressed();
            }
        }
    }
}

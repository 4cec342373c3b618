package net.fennora.sytaren.speech.utils;

import android.content.Context;
import android.media.AudioManager;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.L;

/**
 * The Bluetooth SCO link that carries voice to and from a hands-free device.
 */
public class ScoStateManager {
    private static final String TAG = "ScoStateManager";
    private static final ScoStateManager instance = new ScoStateManager();

    private ScoStateManager() {
    }

    public static ScoStateManager getInstance() {
        return instance;
    }

    /** Opens (on) or closes the SCO link. */
    public void resetBluetoothScoState(boolean on) {
        AudioManager audioManager = (AudioManager) MainApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        L.d(TAG, "resetBluetoothScoState " + on);
        if (on) {
            audioManager.startBluetoothSco();
            audioManager.setBluetoothScoOn(true);
        } else {
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
        }
    }
}

package net.fennora.sytaren.sdk_communication;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.L;

/**
 * Overlays laid over the rear-view (RV) projection, each of a type (2: the safe-driving notice).
 * An overlay can be started only while the RV channel mirrors.
 */
public class FennoRaRVHelper {
    private static final String TAG = "FennoRaRVHelper";
    private static final FennoRaRVHelper INSTANCE = new FennoRaRVHelper();
    private final Set<Integer> overlays = new CopyOnWriteArraySet<>();

    public static FennoRaRVHelper getInstance() {
        return INSTANCE;
    }

    public boolean isMirroring() {
        return PXCService.getInstance(MainApplication.getInstance()).getPXCForRV().isMirroring();
    }

    public void startOverLay(int type) {
        if (!isMirroring()) {
            return;
        }
        if (overlays.add(type)) {
            L.d(TAG, "startOverLay " + type);
        }
    }

    /**
     * Integer.MAX_VALUE stops every overlay.
     */
    public void stopOverLay(int type) {
        if (type == Integer.MAX_VALUE) {
            overlays.clear();
        } else if (overlays.remove(type)) {
            L.d(TAG, "stopOverLay " + type);
        }
    }

    public boolean isOverLayShowing(int type) {
        return overlays.contains(type);
    }
}

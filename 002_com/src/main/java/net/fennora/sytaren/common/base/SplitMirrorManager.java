package net.fennora.sytaren.common.base;

import net.fennora.sytaren.common.debug.DebugManager;
import net.fennora.sytaren.sdk_communication.PXCService;

/**
 * Split mirroring: the phone screen shown on the car next to the module's car screens, for cars
 * that can show a mirrored screen (or when switched on in the debug settings).
 */
public class SplitMirrorManager {

    private static final SplitMirrorManager INSTANCE = new SplitMirrorManager();

    private SplitMirrorManager() {
    }

    public static SplitMirrorManager getInstance() {
        return INSTANCE;
    }

    public boolean supportSplitMirror() {
        return DebugManager.get().isSplitMirrorEnabled()
                || PXCService.getInstance(MainApplication.getInstance()).getPXCForCar().supportScreenMirroring();
    }

    /** True while the phone screen is mirrored to the car beside the car screens. */
    public boolean onMirroring() {
        return supportSplitMirror() && MediaProjectService.getInstance().isProjectionConnected();
    }

    /** Shows the phone screen on the car again. */
    public void restartMirror() {
        MediaProjectService.getInstance().sendCurrentStateToCar(true);
    }
}

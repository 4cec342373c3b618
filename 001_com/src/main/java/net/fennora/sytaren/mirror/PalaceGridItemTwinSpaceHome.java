package net.fennora.sytaren.mirror;

import android.content.Context;
import android.view.KeyEvent;

import net.fennora.custom.home.palace_grid.PalaceGrid;
import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.mirror.vm.VmFlowManager;

/**
 * The twin space's own home (virtual launcher) on the home grid. Its ROM downloads and installs
 * like the twin-space tile; once installed, a tap starts the twin space, or brings its home up
 * when it runs.
 */
public class PalaceGridItemTwinSpaceHome extends PalaceGridItemTwinSpaceDownload {

    public PalaceGridItemTwinSpaceHome(Context context, PalaceGrid palaceGrid) {
        super(context, palaceGrid);
    }

    @Override
    public boolean performClick() {
        if (VmFlowManager.getInstance().isRomInstalled() && !VMBridge.getImpl().isRomInstalling()) {
            if (VMBridge.getImpl().isRunning()) {
                VMBridge.getImpl().dispatchKeyEvent(KeyEvent.KEYCODE_HOME);
            } else {
                VmFlowManager.getInstance().startVMWithLastSize();
            }
            return true;
        }
        return super.performClick();
    }
}

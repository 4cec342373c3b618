package net.fennora.sytaren.mirror;

import android.content.Context;

import net.fennora.custom.home.palace_grid.PalaceGrid;
import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.mirror.vm.VmFlowManager;

/**
 * The entry of the twin space on the home grid, after its apps: its ROM downloads and installs
 * like the twin-space tile; once the twin space runs, a tap offers the apps to bring into it. A
 * twin space installed but off is started. The tile keeps its own title.
 */
public class PalaceGridItemTwinSpaceMore extends PalaceGridItemTwinSpaceDownload {

    public PalaceGridItemTwinSpaceMore(Context context, PalaceGrid palaceGrid) {
        super(context, palaceGrid);
    }

    @Override
    public boolean performClick() {
        if (VmFlowManager.getInstance().isRomInstalled() && !VMBridge.getImpl().isRomInstalling()
                && !VMBridge.getImpl().isRunning()) {
            VmFlowManager.getInstance().startVMWithLastSize();
            return true;
        }
        return super.performClick();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitle(palaceGrid.title);
    }

    @Override
    public void onStartVmProgress(VMBridge.StartVmStep startVmStep, int progress) {
        super.onStartVmProgress(startVmStep, progress);
        if (startVmStep == VMBridge.StartVmStep.Running) {
            setTitle(palaceGrid.title);
        }
    }

    @Override
    public void onBootCompleted() {
        super.onBootCompleted();
        setTitle(palaceGrid.title);
    }
}

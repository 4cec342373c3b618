package com.galtator.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.galtator.model.Result;
import com.galtator.model.VmConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The engine-side controller of one VM keeps to its VM's state: no ROM install or boot for a VM
 * the host has no record of, no app install before boot, no guest command while the ROM's helper
 * is not connected.
 */
@RunWith(RobolectricTestRunner.class)
public class VmControllerTest {

    @Test
    public void unknownVmIsNeitherInstalledNorBootedAndTakesNoApps() {
        VmController controller = new VmController(9);
        assertEquals(0, controller.getState());

        Result install = controller.installVm("/sdcard/rom.7z", true, null);
        assertEquals(10002, install.getCode());
        assertEquals("9的虚拟机不存在", install.getMessage());
        assertEquals(10002, controller.bootVm(new VmConfig.Builder().build(), null).getCode());
        assertEquals(0, controller.getState());

        assertFalse(controller.installApp("/sdcard/app.apk", 0).isSucceed());
        assertFalse(controller.uninstallApp("com.example.app", 0));
        assertNull(controller.execCommand("ls"));
    }
}

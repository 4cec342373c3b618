package com.galtator.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;

import com.galtator.env.VMOSEnvironment;
import com.galtator.model.PreinstallConfig;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.model.VmConfig;
import com.galtator.utils.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The user-space engine that a NORMAL ROM gets prepares the guest (its settings, the preinstalled
 * launcher with its libraries, the host battery for the guest's power HAL, init's command line) and then refuses to start when the native
 * engine reports the guest's files missing, naming each missing one; a KERNEL ROM gets the
 * kernel-assisted engine, whose failed start is reported once and leaves it off.
 */
@RunWith(RobolectricTestRunner.class)
public class VmLauncherTest {

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    @Test
    public void bootWritesTheGuestSettingsAndStopsAtTheMissingFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 20).putExtra(BatteryManager.EXTRA_SCALE, 50));
        RomInfo rom = GsonUtils.toObject("{\"androidVersion\":\"ANDROID_7_1\",\"support32bit\":true,\"support64bit\":true}", RomInfo.class);
        VMOSPropertyInfo prop = new VmConfig.Builder().build().getPropertyInfo();
        prop.setEnableAdb(true);
        prop.setEnableClipboardPenetrate(false);
        // the host's own launcher, with a native library, replaces the ROM's (as launchVM sets it)
        File apk = File.createTempFile("launcher", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("lib/arm64-v8a/liblauncher.so"));
            zip.write(new byte[]{7, 7});
        }
        prop.setPreinstallConfig(Collections.singletonList(
                PreinstallConfig.createSystemApp(apk.getAbsolutePath(), "Launcher3", "Launcher3.apk", true)));
        BaseEngine engine = VmInitializer.create(app, 5, rom, null, prop, true).getEngine();
        assertTrue(engine instanceof VmLauncher);

        try {
            engine.boot(new EngineCallback() {
                @Override
                public void onProcedure(Bundle bundle) {
                }

                @Override
                public void onError(int code, Throwable throwable) {
                }
            });
            fail("started without the native engine");
        } catch (Exception e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("guestOSInfo not exist\ninitlinker32 not exist\ninitlinker64 not exist\n"));
        }

        File root = VMOSEnvironment.getVmRootDir(5);
        assertEquals(apk.length(), new File(root, "system/app/Launcher3/Launcher3.apk").length());
        assertEquals(2, new File(root, "system/app/Launcher3/lib/arm64/liblauncher.so").length());
        assertEquals("5666", read(new File(root, "data/property/persist.adb.tcp.port")));
        assertEquals("0", read(new File(root, "data/property/persist.clip.enable")));
        assertFalse(new File(root, "data/misc/pkgs/forb_ins.txt").exists());
        String init = read(new File(root, "init_shell.sh"));
        assertTrue(init, init.startsWith(new File(root, "init").getAbsolutePath() + " "));
        assertTrue(init, init.trim().endsWith(root.getAbsolutePath() + " 25"));
        File power = new File(VMOSEnvironment.getVmSocketDir(5), "vmhal/power_supply");
        assertEquals("40", read(new File(power, "battery/capacity")));
        assertEquals("Mains", read(new File(power, "dc/type")));
        assertEquals("", read(new File(power, "battery/status")));
    }

    @Test
    public void kernelRomGetsTheKernelEngineWhichReportsItsFailedStartOnce() {
        RomInfo rom = GsonUtils.toObject("{\"androidVersion\":\"ANDROID_9_0\",\"support64bit\":true,\"requiredEngineType\":\"kernel\"}", RomInfo.class);
        BaseEngine engine = VmInitializer.create(RuntimeEnvironment.getApplication(), 6, rom, null, null, true).getEngine();
        assertTrue(engine instanceof KernelEnvEngine);
        List<Integer> errors = new ArrayList<>();

        try {
            engine.boot(new EngineCallback() {
                @Override
                public void onProcedure(Bundle bundle) {
                }

                @Override
                public void onError(int code, Throwable throwable) {
                    errors.add(code);
                }
            });
            fail("started without the native engine");
        } catch (Exception e) {
            assertEquals("engine start failed", e.getMessage());
        }
        assertEquals(Arrays.asList(10001), errors);
        assertEquals(DisplayController.VmState.OFF, engine.getState());
    }
}

package com.galtator.sdk.gradleplugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.galtator.env.VMOSEnvironment;
import com.galtator.model.AndroidVersion;
import com.galtator.sdk.VMOSAppContext;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Uninstalling the Xposed plugin from its record puts the backed-up originals back into the VM.
 */
@RunWith(RobolectricTestRunner.class)
public class XposedPluginTest {

    @Test
    public void uninstallStopsAndKeepsTheBackupAndTheRecordWhenAnOriginalCannotBeRestored() throws Exception {
        VMOSAppContext.init(RuntimeEnvironment.getApplication());
        SharedPreferences prefs = VMOSAppContext.getContext().getSharedPreferences("plugin", Context.MODE_PRIVATE);
        String recordKey = "plugin_files_xposed_ot01";
        prefs.edit().putString(recordKey, new JSONArray().put("/system/xposed.prop").toString()).commit();
        File installed = new File(VMOSEnvironment.getVmRootDir(1), "system/xposed.prop");
        installed.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(installed)) {
            out.write("plugin".getBytes("UTF-8"));
        }
        File backup = new File(VMOSEnvironment.getFilesDir(), "backup_for_plugin/restore_files_for_xposed_ot01");
        // the backed-up original is there but cannot be copied back
        new File(backup, "system/xposed.prop").mkdirs();

        assertFalse(new XposedPlugin().uninstall(1, AndroidVersion.ANDROID_7_1, false));
        assertTrue(backup.exists());
        assertTrue(prefs.contains(recordKey));
    }
}

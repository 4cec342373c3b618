package net.fennora.sytaren.vm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import net.fennora.sytaren.common.debug.DebugManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The VM debug screen shows the ROM details and sets the debug switches; turning on a log of the
 * virtual space also turns on its general log.
 */
@RunWith(RobolectricTestRunner.class)
public class VmDebugActivityTest {

    @Test
    public void switchesSetTheDebugValues() {
        VmDebugActivity activity = Robolectric.buildActivity(VmDebugActivity.class).setup().get();
        TextView romInfo = activity.findViewById(R.id.tv_rom_info);
        assertTrue(romInfo.getText().toString().startsWith("RomVersion"));

        ((CheckBox) activity.findViewById(R.id.cb_ignore_device_level)).setChecked(true);
        assertTrue(DebugManager.get().ignoreDeviceLevel());

        assertFalse(DebugManager.get().isWritePxsjLog());
        ((CheckBox) activity.findViewById(R.id.cb_write_pxsj_install_log)).setChecked(true);
        assertTrue(DebugManager.get().isWritePxsjInstallLog());
        assertTrue(DebugManager.get().isWritePxsjLog());

        activity.findViewById(R.id.tv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}

package com.galtator.exsocket.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.galtator.exsocket.engine.ExEngineService;
import com.galtator.exsocket.sample.rom.DelegateActivity;
import com.galtator.exsocket.sample.rom.SampleRomService;
import com.galtator.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The engine-to-ROM sample: its screen starts the engine and ROM services, and the helper's
 * launcher entries reach the ROM service as actions.
 */
@RunWith(RobolectricTestRunner.class)
public class ExMainTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startButtonsStartTheEngineAndRomServices() {
        ExMain activity = Robolectric.buildActivity(ExMain.class).setup().get();

        activity.findViewById(R.id.engin_start).performClick();
        assertEquals(ExEngineService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        activity.findViewById(R.id.rom_start).performClick();
        assertEquals(SampleRomService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    private Intent launchEntry(String entryName) {
        Intent intent = new Intent().setComponent(new ComponentName(app, entryName));
        DelegateActivity activity = Robolectric.buildActivity(DelegateActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedService();
    }

    @Test
    public void launcherEntriesBecomeRomServiceActions() {
        Intent fileTrans = launchEntry("com.galtator.romex.FileTrans");
        assertEquals("com.galtator.exsocket.rom.FILE_TRANS_CLICK", fileTrans.getAction());
        assertEquals(app.getPackageName(), fileTrans.getPackage());

        Intent custom = launchEntry("com.galtator.romex.Custom2");
        assertEquals("com.galtator.exsocket.rom.CUSTOM_CLICK", custom.getAction());
        assertEquals("com.galtator.romex.Custom2", custom.getStringExtra("class_name"));

        assertNull(launchEntry("com.galtator.romex.Unknown"));
    }
}

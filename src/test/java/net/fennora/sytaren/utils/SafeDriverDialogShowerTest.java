package net.fennora.sytaren.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.common.view.MirrorSafeDriveDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The safe-driving warning over the phone's top screen: closing it opens nothing, confirming it
 * opens the page, and a ticked "don't remind me" is kept for the next time.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeDriverDialogShowerTest {

    /** A click counts only after the module's click interval. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmOpensThePageAndKeepsTheChoice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> opened = new ArrayList<>();

        SafeDriverDialogShower.showSafeDriver(7, false, () -> opened.add("page"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(MirrorSafeDriveDialog.getShowing());
        click(activity.findViewById(R.id.ll_close));
        assertNull(MirrorSafeDriveDialog.getShowing());
        assertTrue(opened.isEmpty());

        SafeDriverDialogShower.showSafeDriver(7, false, () -> opened.add("page"));
        shadowOf(Looper.getMainLooper()).idle();
        View known = activity.findViewById(R.id.tv_i_known);
        assertFalse(OpenAndSafeDriveAppState.getInstance().isSafeDriveShowed());
        click(activity.findViewById(R.id.rl_mirror_type));
        click(known);
        assertEquals(List.of("page"), opened);
        assertNull(MirrorSafeDriveDialog.getShowing());
        assertTrue(OpenAndSafeDriveAppState.getInstance().isSafeDriveShowed());
    }
}

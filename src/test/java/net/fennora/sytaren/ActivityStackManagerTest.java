package net.fennora.sytaren;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import net.fennora.sytaren.vm.VmDebugActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The application registers the activity stack when it starts: the stack then knows the top
 * activity and whether the app is in the foreground.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityStackManagerTest {

    @Test
    public void followsTheActivitiesOfTheApp() {
        ActivityStackManager stack = ActivityStackManager.getInstance();
        ActivityController<VmDebugActivity> controller = Robolectric.buildActivity(VmDebugActivity.class).setup();
        Activity activity = controller.get();
        assertSame(activity, stack.getTopActivity());
        assertTrue(stack.isAppStarted());

        controller.pause().stop();
        assertFalse(stack.isAppStarted());

        controller.destroy();
        assertNotSame(activity, stack.getTopActivity());
    }
}

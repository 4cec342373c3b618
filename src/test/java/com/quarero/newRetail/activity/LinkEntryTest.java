package com.quarero.newRetail.activity;

import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import com.quarero.newRetail.Backend;
import com.quarero.newRetail.R;
import com.quarero.newRetail.fragment.MyFragmentNew;
import com.quarero.newRetail.utils.SPUtil;

import net.fennora.sytaren.ec.EcManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The phone-to-car link entry of the second app: from the me tab, and when a car's USB accessory starts the app. */
@RunWith(RobolectricTestRunner.class)
public class LinkEntryTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        backend.on("/deviceVersionRecord/searchDeviceVersion", "{\"code\":0,\"data\":{\"versionNumber\":\"1.0\"}}");
        SPUtil.putObject("APP_LOGIN", true);
        SPUtil.putString("APP_NO", "U7");
        SPUtil.putString("APP_TOKEN", "tok-7");
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    private static Intent nextLinkScreen(MainActivity activity) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && EcManager.EC_ACTIVITY.equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void theMyCarEntryOpensTheLinkWhenTheAppIsCurrent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment me = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragmentNew) {
                me = f;
            }
        }
        me.getView().findViewById(R.id.rl_car).performClick();
        Intent[] link = new Intent[1];
        Backend.await(() -> (link[0] = nextLinkScreen(activity)) != null);
        assertEquals(EcManager.EC_ACTIVITY, link[0].getComponent().getClassName());
    }

    @Test
    public void aCarsUsbAccessoryStartsTheLinkForASignedInUser() {
        Intent usb = new Intent(UsbManager.ACTION_USB_ACCESSORY_ATTACHED)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, usb).setup().get();
        Intent[] link = new Intent[1];
        Backend.await(() -> (link[0] = nextLinkScreen(activity)) != null);
        assertEquals(UsbManager.ACTION_USB_ACCESSORY_ATTACHED, link[0].getAction());
    }
}

package com.dalleto.superapp.ec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Looper;
import android.widget.TextView;

import com.dalleto.superapp.commom.network.TestBackend;
import com.dalleto.superapp.easy_connect.R;
import com.dalleto.superapp.ec.inner.EcDebugActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The projection SDK's debug page: its navigation button plans the route to the fixed place on the
 * car-link screen, and its mirror button asks for the screen capture that mirroring needs.
 */
@RunWith(RobolectricTestRunner.class)
public class EcDebugActivityTest {

    @Test
    public void navigationAndMirrorButtonsHandOnToTheCarLink() {
        EcDebugActivity debug = Robolectric.buildActivity(EcDebugActivity.class).setup().get();
        String place = ((TextView) debug.findViewById(R.id.tv_navi_info)).getText().toString();
        assertTrue(place, place.startsWith("geo://30.578679%2C114.463383"));

        // the buttons take no tap within a moment of the last one (or of the start)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        debug.findViewById(R.id.btn_start_navi).performClick();
        Intent route = TestBackend.nextStarted();
        assertNotNull("no route planned", route);
        assertEquals("net.fennora.sytaren.EcActivity", route.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        assertEquals(place, route.getDataString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        debug.findViewById(R.id.startMirror).performClick();
        Intent capture = TestBackend.nextStarted();
        assertNotNull("mirroring asked for no screen capture", capture);
        Intent expected = debug.getSystemService(MediaProjectionManager.class).createScreenCaptureIntent();
        assertEquals(expected.getComponent(), capture.getComponent());
    }
}

package net.fennora.sytaren.sdk_communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import net.fennora.sytaren.sdk.IPxcConnectServiceInterface;
import net.fennora.sytaren.utils.NotifyType;

/**
 * The keep-alive service holds the process in the foreground while the car is linked or the
 * screen projected, with one notification that tells the most important state.
 */
@RunWith(RobolectricTestRunner.class)
public class PXCKeepAliveServiceTest {

    private static Notification shown(PXCKeepAliveService service) {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(555);
    }

    private static String text(Notification notification) {
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void foregroundFollowsLinkAndProjection() throws Exception {
        ServiceController<PXCKeepAliveService> controller = Robolectric.buildService(PXCKeepAliveService.class).create();
        PXCKeepAliveService service = controller.get();
        IPxcConnectServiceInterface binder = IPxcConnectServiceInterface.Stub.asInterface(service.onBind(new Intent()));
        assertTrue(binder.isForeground());

        String linked = service.getString(NotifyType.EC_RUNNING.textRes);
        String projecting = service.getString(NotifyType.PROJECTION_RUNNING.textRes);
        binder.onProjectionConnected();
        assertTrue(text(shown(service)).contains(projecting));

        binder.onProjectionDisconnected();
        assertEquals(linked, text(shown(service)));
        assertTrue(binder.isForeground());

        binder.onPXCDisconnect();
        assertFalse(binder.isForeground());
        assertTrue(shadowOf(service).isForegroundStopped());

        binder.onPXCConnect();
        assertTrue(binder.isForeground());
        controller.destroy();
    }
}

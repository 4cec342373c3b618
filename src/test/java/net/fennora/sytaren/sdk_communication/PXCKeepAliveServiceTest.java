package net.fennora.sytaren.sdk_communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import net.fennora.sytaren.sdk.IPxcConnectServiceInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * The keep-alive service stays in the foreground while the car link or the projection runs, shows
 * the latest of them, and leaves the foreground when both have ended.
 */
@RunWith(RobolectricTestRunner.class)
public class PXCKeepAliveServiceTest {

    private static String text(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void staysForegroundWhileLinkOrProjectionRuns() throws Exception {
        ServiceController<PXCKeepAliveService> controller = Robolectric.buildService(PXCKeepAliveService.class).create();
        PXCKeepAliveService service = controller.get();
        IPxcConnectServiceInterface binder = IPxcConnectServiceInterface.Stub.asInterface(service.onBind(new Intent()));
        assertTrue(binder.isForeground());

        binder.onPXCConnect();
        binder.onProjectionConnected();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("投屏运行中", text(shadowOf(manager).getNotification(555)));

        binder.onPXCDisconnect();
        assertTrue(binder.isForeground());

        binder.onProjectionDisconnected();
        assertFalse(binder.isForeground());
        assertTrue(shadowOf(service).isForegroundStopped());

        binder.onNotificationContent("已连接");
        assertTrue(binder.isForeground());
        assertEquals("已连接", text(shadowOf(manager).getNotification(555)));
    }
}

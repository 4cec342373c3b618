package com.galtator.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import com.galtator.provider.VMOSUriProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The engine service bound for one VM hands its controller's binder to the VM provider each
 * time the provider announces it was created, until the service goes.
 */
@RunWith(RobolectricTestRunner.class)
public class VmEngineServiceTest {

    /** The host's VM provider, recording what the engine hands it. */
    public static class HostProvider extends ContentProvider {
        static final List<Bundle> calls = new ArrayList<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            if ("connectEngine".equals(method)) {
                calls.add(extras);
            }
            return null;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void boundEngineConnectsToEachCreatedProviderUntilDestroyed() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildContentProvider(HostProvider.class).create(VMOSUriProvider.getAuthority(app));
        ServiceController<VmEngineService> service = Robolectric.buildService(VmEngineService.class).create();

        IBinder binder = service.get().onBind(new Intent().putExtra("vm_id", 3));
        assertEquals(3, VmContext.currentVmId());
        assertEquals(3, ((VmEngineBinder) binder).controller.vmId);

        Intent created = new Intent(VMOSProviderCreatedReceiver.action(app)).setPackage(app.getPackageName());
        app.sendBroadcast(created);
        ShadowLooper.idleMainLooper();
        assertEquals(1, HostProvider.calls.size());
        assertEquals(3, HostProvider.calls.get(0).getInt("vm_id"));
        assertSame(binder, HostProvider.calls.get(0).getBinder("vmos_engine_binder"));

        service.destroy();
        app.sendBroadcast(created);
        ShadowLooper.idleMainLooper();
        assertEquals(1, HostProvider.calls.size());
    }
}

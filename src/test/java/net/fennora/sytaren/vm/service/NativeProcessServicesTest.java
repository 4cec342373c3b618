package net.fennora.sytaren.vm.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The native process manager starts the 17 wrapper services the VM's processes run in and hands
 * out its binder; the main process service is what the engine side watches.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeProcessServicesTest {

    @Test
    public void managerStartsEveryWrapperAndAnswersOverItsBinder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationNativeProcessManager manager = Robolectric.buildService(ApplicationNativeProcessManager.class).create().get();

        manager.onStartCommand(new Intent(), 0, 1);
        List<String> wrappers = new ArrayList<>();
        for (int i = 0; i < 100 && wrappers.size() < 17; i++) {
            Thread.sleep(50);
            Intent started;
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                wrappers.add(started.getComponent().getClassName());
            }
        }
        assertEquals(17, wrappers.size());
        assertEquals(ApplicationNativeProcess.class.getName() + "$Wrapper00", wrappers.get(0));
        assertEquals(ApplicationNativeProcess.class.getName() + "$Wrapper10", wrappers.get(16));

        INativeProcessManager binder = INativeProcessManager.Stub.asInterface(manager.onBind(new Intent()
                .putExtra("dataDir", "/data/socket/").putExtra("vmosSystemDir", "/data/root/")));
        assertEquals(Process.myPid(), binder.getpid());

        assertNotNull(Robolectric.buildService(VmMainProcessService.class).create().get()
                .onBind(new Intent().putExtra(VmMainProcessService.EXTRA_BIND_PROCESS_INFO, "main")));
    }
}

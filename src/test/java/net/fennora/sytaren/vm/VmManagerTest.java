package net.fennora.sytaren.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Size;

import com.galtator.env.VMOSEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.bridge.VMBridgeInterface;
import net.fennora.sytaren.util.VmThreadPoolManager;
import net.fennora.sytaren.vm.service.ApplicationNativeProcessManager;

/**
 * The virtual phone space through VMBridge, on the stand-in engine host that cannot unpack or
 * boot a guest: state of the VM, ROM install, start, app management and app lists run through
 * VmManager and VmosRomSingleton to what they report; native processes killed many times restart
 * the VM.
 */
@RunWith(RobolectricTestRunner.class)
public class VmManagerTest {

    private final List<String> events = new CopyOnWriteArrayList<>();
    private VMBridgeInterface vm;

    @Before
    public void setUp() {
        vm = VMBridge.getImpl();
        vm.deleteVMOSInner();
        vm.setMessageCallback(new VMBridge.VmMessageCallback() {
            @Override
            public String TAG() {
                return "VmManagerTest";
            }

            @Override
            public void onStartVmProgress(VMBridge.StartVmStep step, int progress) {
                events.add("progress " + step + " " + progress);
            }

            @Override
            public void onStartVmError(VMBridge.StartVmStep step, int errorCode, String msg) {
                events.add("error " + step + " " + errorCode);
            }

            @Override
            public void onVmShutDown() {
                events.add("shutdown");
            }
        });
        vm.setVmFuncCallback(new VMBridge.VmFuncCallback() {
            @Override
            public void setIsVmNaviSpeaking(boolean isSpeaking) {
            }

            @Override
            public void vmProcessKilledManyTimes(String msg) {
                events.add("killed " + msg);
            }

            @Override
            public void cancelStartVM() {
            }

            @Override
            public void reStartVM() {
                events.add("restart");
            }
        });
    }

    @Test
    public void romInstallIsTriedTwiceAndReportsTheEngineError() throws Exception {
        assertTrue(vm.isRomNotInstalled());
        vm.createVMInner();
        assertTrue(vm.isRomNotInstalled());
        File rom = File.createTempFile("rom", ".7z");

        assertFalse(vm.installVMInner(rom));

        assertEquals(Arrays.asList("progress Install 0", "error Install 10001",
                "progress Install 0", "error Install 10001"), events);
        assertFalse(vm.isRomInstalling());
        assertTrue(vm.isRomNotInstalled());
    }

    @Test
    public void romInstallBeforeTheVmIsCreatedReportsAnErrorAndIsRetried() throws Exception {
        File rom = File.createTempFile("rom", ".7z");

        assertFalse(vm.installVMInner(rom));

        assertEquals(Arrays.asList("progress Install 0", "error Install -1",
                "progress Install 0", "error Install -1"), events);
        assertFalse(vm.isRomInstalling());
    }

    @Test
    public void startWithoutEngineShutsDownAndRestartsOnlyAWholeRom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        vm.createVMInner();

        vm.startVMInner(new Size(1920, 720), 320, 240);
        shadowOf(Looper.getMainLooper()).idle();

        // No ROM files: the start is refused before the engine is asked, and not retried.
        assertEquals(Arrays.asList("error Launch -1", "shutdown"), events);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ApplicationNativeProcessManager.class.getName(), started.getComponent().getClassName());
        assertFalse(vm.isRunning());

        File framework = new File(VMOSEnvironment.getVmRootDir(vm.getVmId()), "system/framework");
        for (String name : new String[]{"services", "ethernet-service", "wifi-service"}) {
            new File(framework, "oat/arm64").mkdirs();
            Files.write(new File(framework, name + ".jar").toPath(), new byte[1]);
            Files.write(new File(framework, "oat/arm64/" + name + ".odex").toPath(), new byte[1]);
        }
        events.clear();

        vm.startVMInner(new Size(1920, 720), 320, 240);

        // A whole ROM that the engine fails to start is shut down and started again.
        assertEquals(Arrays.asList("error Launch 10001", "shutdown", "restart"), events);
    }

    @Test
    public void appsAreNotInstalledIntoAStoppedVmAndUninstallEndsAtOnceWhenAbsent() throws Exception {
        List<String> states = new CopyOnWriteArrayList<>();
        VMBridge.AppInstallCallback callback = new VMBridge.AppInstallCallback() {
            @Override
            public void onInstallAppState(String packageName, int state) {
                states.add("install " + packageName + " " + state);
            }

            @Override
            public void onUnInstallAppState(String packageName, int state) {
                states.add("uninstall " + packageName + " " + state);
            }
        };
        vm.registerAppInstallCallback(callback);
        vm.createVMInner();
        File apk = File.createTempFile("app", ".apk");

        vm.installApk(new VMBridge.InstallAppInfo("App", "com.example.app", 0, "1.0", 0, "", "",
                apk.getAbsolutePath(), 0, apk.length(), 0));
        vm.uninstallApk("com.example.gone");
        for (int i = 0; i < 100 && states.size() < 3; i++) {
            Thread.sleep(20);
        }
        vm.unRegisterAppInstallCallback(callback);

        List<String> sorted = new ArrayList<>(states);
        sorted.sort(null);
        assertEquals(Arrays.asList("install com.example.app 3",
                "uninstall com.example.gone 1", "uninstall com.example.gone 2"), sorted);
    }

    @Test
    public void appListsAreKeptWithTheInstalledRomEachBesideTheOther() throws Exception {
        List<VMBridge.VmAppLimitInfo> black = Arrays.asList(new VMBridge.VmAppLimitInfo("Shop", "com.example.shop"));
        assertFalse(vm.setVmLimitBlackList(black));
        vm.createVMInner();
        VMOSEnvironment.getVmRootDir(vm.getVmId()).mkdirs();
        Files.write(new File(VMOSEnvironment.getVmRootDir(vm.getVmId()), "guestOSInfo").toPath(), "{}".getBytes());

        assertTrue(vm.setVmLimitBlackList(black));
        assertTrue(vm.setVmLimitWhiteList(Arrays.asList(new VMBridge.VmAppLimitInfo("Music", "com.example.music", "com.example.music.Splash"))));

        assertEquals("com.example.shop", vm.getVmLimitBlackList().get(0).packageName);
        assertEquals(1, vm.getVmLimitBlackList().size());
        VMBridge.VmAppLimitInfo white = vm.getVmLimitWhiteList().get(0);
        assertEquals("com.example.music.Splash", white.splashActivityName);
        assertEquals("Music", white.appName);
    }

    @Test
    public void vmProcessesKilledManyTimesRestartTheVm() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(ApplicationNativeProcessManager.ACTION_VM_PROCESS_KILLED)
                .putExtra("msg", "surfaceflinger was killed 2 times"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("killed surfaceflinger was killed 2 times", "shutdown", "restart"), events);
    }

    @Test
    public void shortTasksOnTheCachedExecutorRunSideBySide() throws Exception {
        CountDownLatch bothStarted = new CountDownLatch(2);
        CountDownLatch bothSawEachOther = new CountDownLatch(2);
        for (int i = 0; i < 2; i++) {
            VmThreadPoolManager.getCachedExecutor().execute(() -> {
                bothStarted.countDown();
                try {
                    if (bothStarted.await(5, TimeUnit.SECONDS)) {
                        bothSawEachOther.countDown();
                    }
                } catch (InterruptedException ignored) {
                }
            });
        }

        assertTrue(bothSawEachOther.await(10, TimeUnit.SECONDS));
    }
}

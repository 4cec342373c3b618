package net.fennora.sytaren.ec.twinspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.TwinSpaceCacheUtils;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/**
 * The twin-space API of the host app: the ROM the host names is downloaded, checked and reported
 * step by step; the storage reminder sizes and warnings.
 */
@RunWith(RobolectricTestRunner.class)
public class TwinSpaceManagerTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void freeSpace(long bytes) {
        String path = MainApplication.getInstance().getFilesDir().getPath();
        ShadowStatFs.registerStats(path, (int) (bytes / 4096) + 1, (int) (bytes / 4096), (int) (bytes / 4096));
    }

    private static String md5(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }

    @Test
    public void romOfTheHostIsDownloadedAndChecked() throws Exception {
        byte[] rom = new byte[300 * 1024];
        for (int i = 0; i < rom.length; i++) {
            rom[i] = (byte) i;
        }
        server.enqueue(new MockResponse().setBody(new Buffer().write(rom)));
        server.start();
        freeSpace(2L * 1024 * 1024 * 1024);

        TwinSpaceManager manager = new TwinSpaceManager();
        List<String> events = new ArrayList<>();
        manager.setCustomRomDownLoadCallback((romVersion, sdkVersion, callback) -> {
            TwinSpaceRomInfo info = new TwinSpaceRomInfo();
            info.setRomName("twin.7z");
            info.setRomPath(server.url("/rom/twin.7z").toString());
            info.setFileSize(rom.length);
            info.setVersionCode(2.0F);
            try {
                info.setMd5Num(md5(rom));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            callback.onRomUpdate(info);
        });
        manager.setRomDownloadCallback(new TwinSpaceRomDownloadCallback() {
            @Override
            public void onRomDownloadStart(int totalBytes) {
                events.add("start " + totalBytes);
            }

            @Override
            public void onRomDownloadProgress(int currentBytes, int totalBytes) {
                if (currentBytes == totalBytes) {
                    events.add("all " + currentBytes);
                }
            }

            @Override
            public void onRomDownloadComplete() {
                events.add("complete");
            }

            @Override
            public void onRomDownloadError(int errorCode) {
                events.add("error " + errorCode);
            }

            @Override
            public void onRomDownloadPause() {
                events.add("pause");
            }

            @Override
            public void onRomInstallProgress(int progress) {
            }

            @Override
            public void onRomInstallComplete() {
            }

            @Override
            public void onRomInstallError(int errorCode, String msg) {
            }
        });

        manager.startDownloadRom();
        waitFor(() -> events.contains("complete") || events.stream().anyMatch(e -> e.startsWith("error")));

        assertEquals(List.of("start " + rom.length, "all " + rom.length, "complete"), events);
        File file = new File(new File(MainApplication.getInstance().getFilesDir(), "vm_rom"), "twin.7z");
        assertTrue(Files.readAllBytes(file.toPath()).length == rom.length);
        assertEquals("/rom/twin.7z", server.takeRequest().getPath());
        manager.release();
    }

    @Test
    public void aRomThatDoesNotMatchItsChecksumIsDropped() throws Exception {
        server.enqueue(new MockResponse().setBody("not the rom"));
        server.start();
        freeSpace(2L * 1024 * 1024 * 1024);
        TwinSpaceManager manager = new TwinSpaceManager();
        List<Integer> errors = new ArrayList<>();
        manager.setCustomRomDownLoadCallback((romVersion, sdkVersion, callback) -> {
            TwinSpaceRomInfo info = new TwinSpaceRomInfo();
            info.setRomName("bad.7z");
            info.setRomPath(server.url("/rom/bad.7z").toString());
            info.setMd5Num("00000000000000000000000000000000");
            callback.onRomUpdate(info);
        });
        manager.setRomDownloadCallback(new RecordingRomCallback(errors));
        manager.startDownloadRom();
        waitFor(() -> !errors.isEmpty());
        assertEquals(List.of(3), errors);
        assertFalse(new File(new File(MainApplication.getInstance().getFilesDir(), "vm_rom"), "bad.7z").exists());
        manager.release();
    }

    @Test
    public void reminderSizesAndWarnings() throws Exception {
        TwinSpaceManager manager = new TwinSpaceManager();
        manager.loadTwinSpaceRemindSize();
        assertEquals(32212254720L, manager.getTwinSpaceRemindSize());
        assertEquals("30G", manager.getTwinSpaceRemindShowSize());

        List<Long> reminded = new ArrayList<>();
        manager.setTwinSpaceCacheWarningCallback(new TwinSpaceCacheWarningCallback() {
            @Override
            public void onReachRemindSize(long remindSize) {
                reminded.add(remindSize);
            }

            @Override
            public void onStorageNotEnough() {
                reminded.add(-1L);
            }
        });
        manager.setTwinSpaceRemindSize(10737418240L);
        assertEquals("10G", manager.getTwinSpaceRemindShowSize());
        manager.setTotalStorageSize(10737418240L);
        assertFalse(manager.isTotalStorageOverflow());
        manager.setTotalStorageSize(10737418241L);
        assertTrue(manager.isTotalStorageOverflow());
        manager.dispatchReachRemindSize();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(10737418240L), reminded);

        manager.setTwinSpaceRemindSize(0L);
        assertNull(manager.getTwinSpaceRemindShowSize());
        assertFalse(manager.isTotalStorageOverflow());

        freeSpace(100L * 1024 * 1024);
        assertTrue(manager.isStorageNotEnough());
        freeSpace(600L * 1024 * 1024);
        assertFalse(manager.isStorageNotEnough());
    }

    @Test
    public void foldersUnderALinkedDataDirAreSizedAndCleaned() throws Exception {
        File real = Files.createTempDirectory("twin-real").toFile();
        File linked = new File(Files.createTempDirectory("twin-link").toFile(), "data");
        Files.createSymbolicLink(linked.toPath(), real.toPath());
        File appDir = new File(linked, "com.example.app");
        new File(appDir, "cache").mkdirs();
        Files.write(new File(appDir, "cache/a.bin").toPath(), new byte[100]);

        assertEquals(100L, TwinSpaceCacheUtils.getFolderSize(appDir, true));
        TwinSpaceCacheUtils.deleteFolder(appDir, false);
        assertFalse(new File(real, "com.example.app").exists());
    }

    private static class RecordingRomCallback implements TwinSpaceRomDownloadCallback {
        private final List<Integer> errors;

        RecordingRomCallback(List<Integer> errors) {
            this.errors = errors;
        }

        @Override
        public void onRomDownloadStart(int totalBytes) {
        }

        @Override
        public void onRomDownloadProgress(int currentBytes, int totalBytes) {
        }

        @Override
        public void onRomDownloadComplete() {
        }

        @Override
        public void onRomDownloadError(int errorCode) {
            errors.add(errorCode);
        }

        @Override
        public void onRomDownloadPause() {
        }

        @Override
        public void onRomInstallProgress(int progress) {
        }

        @Override
        public void onRomInstallComplete() {
        }

        @Override
        public void onRomInstallError(int errorCode, String msg) {
        }
    }
}

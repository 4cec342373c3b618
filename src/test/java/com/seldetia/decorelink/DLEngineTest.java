package com.seldetia.decorelink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.seldetia.decorelink.base.bean.ScanDevice;
import com.seldetia.decorelink.ble.interfaces.BleScanResult;
import com.seldetia.decorelink.net.NetMainImap;
import com.seldetia.decorelink.sdk.callback.ApiPublicCallBack;
import com.seldetia.decorelink.sdk.callback.CarRemindCallBackInfo;
import com.seldetia.decorelink.sdk.callback.DLResult;
import com.seldetia.decorelink.sdk.jni.JniLoader;
import com.seldetia.decorelink.sqlite.FaultLogDB;
import com.seldetia.decorelink.sqlite.bean.FaultLogBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The digital key SDK as DigitalKeyManager configures it, with its base URL on a MockWebServer.
 * The vendor engine behind JniLoader is absent (its natives do nothing under Robolectric).
 */
@RunWith(RobolectricTestRunner.class)
public class DLEngineTest {

    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        server.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        String url = server.url("/").toString();
        DLEngine.getInstance().configureSDK(new DLConfigure.Builder()
                .setApplication(app)
                .setDeviceFingerPrint("finger-1")
                .setURL(url.substring(0, url.length() - 1))
                .enabledLog(false)
                .setCertName(null, null)
                .build());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void engineRequestGoesToItsPathUnderTheConfiguredUrl() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(200).setBody("ok"));
        byte[] frame = {0x11, 0x00, 0x14, 0x01, 0x02};
        JniLoader.Companion.getInstance().send(frame);

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/dkserver-icce/dkm/app/openKey", request.getPath());
        assertEquals("application/octet-stream", request.getHeader("Content-Type"));
        assertArrayEquals(frame, request.getBody().readByteArray());
    }

    @Test
    public void vehicleCommandWithoutAnswerEndsInTimeout() throws Exception {
        BlockingQueue<DLResult> results = new ArrayBlockingQueue<>(1);
        DLEngine.getInstance().vehicleControl(1, 2, 200L, result -> {
            results.add(result);
            return Unit.INSTANCE;
        });
        DLResult result = results.poll(5, TimeUnit.SECONDS);
        assertEquals("控车超时", result.getMessage());
    }

    @Test
    public void answerArrivingAfterTheTimeoutIsNotReportedAsASecondResult() throws Exception {
        BlockingQueue<DLResult> results = new ArrayBlockingQueue<>(2);
        DLEngine.getInstance().vehicleControl(1, 2, 200L, result -> {
            results.add(result);
            return Unit.INSTANCE;
        });
        assertEquals("控车超时", results.poll(5, TimeUnit.SECONDS).getMessage());

        JniLoader.Companion.getInstance().soBack(0x07, 1, 0, "ok".getBytes(), new byte[]{0x01});
        assertNull(results.poll(1, TimeUnit.SECONDS));
    }

    @Test
    public void engineAnswersReachTheCommandsCallerAndTheCarsRemindersTheAppsCallback() throws Exception {
        BlockingQueue<DLResult> results = new ArrayBlockingQueue<>(2);
        DLEngine.getInstance().vehicleControl(1, 2, 3000L, result -> {
            results.add(result);
            return Unit.INSTANCE;
        });
        List<CarRemindCallBackInfo> reminders = new ArrayList<>();
        DLEngine.getInstance().setPublicCallBack(new ApiPublicCallBack() {
            @Override
            public void bleRemindMsg(CarRemindCallBackInfo carRemind) {
                reminders.add(carRemind);
            }
        });

        // as libDecoreLink calls back: the control answer, then a reminder (cmd 0x03, reason 0x12)
        JniLoader.Companion.getInstance().soBack(0x07, 1, 0, "ok".getBytes(), new byte[]{0x01});
        JniLoader.Companion.getInstance().soBack(0x1d, 1, 0x0312, null, "door".getBytes());

        DLResult answer = results.poll(5, TimeUnit.SECONDS);
        assertEquals("ok", answer.getMessage());
        assertArrayEquals(new byte[]{0x01}, answer.getData());
        assertEquals(1, reminders.size());
        assertEquals(3, reminders.get(0).getCmd());
        assertEquals(0x12, reminders.get(0).getReason());
        assertEquals("door", reminders.get(0).getMessage());
        Thread.sleep(3500);
        assertTrue("answered twice: " + results, results.isEmpty());
    }

    @Test
    public void scanReportsTheCarsKeyModuleWithItsVin() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        List<ScanDevice> found = new ArrayList<>();
        DLEngine.getInstance().startBleScan(new BleScanResult() {
            @Override
            public void onScanResult(ScanDevice scanDevice) {
                found.add(scanDevice);
            }

            @Override
            public void onError(String msg) {
                throw new AssertionError(msg);
            }
        });
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66");
        shadowOf(device).setName("DL-CAR");
        ScanResult scanResult = carAdvert(device);
        for (ScanCallback callback : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettingsCallbackType.ALL_MATCHES, scanResult);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, found.size());
        assertEquals("ABC123456789", found.get(0).getVin());
        assertEquals("11:22:33:44:55:66", found.get(0).getMac());
        assertArrayEquals(new byte[]{0x12, 0x34}, found.get(0).getRandom());
    }

    /** The key module's advert: flags, the complete local name (the VIN), manufacturer data (the random). */
    private static ScanResult carAdvert(BluetoothDevice device) {
        byte[] record = {0x02, 0x01, 0x06, 0x10, 0x09, 'L', 'S', 'V', 'A', 'B', 'C', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                0x03, (byte) 0xFF, 0x12, 0x34};
        return new ScanResult(device, ScanRecord.parseFromBytes(record), -60, 0);
    }

    @Test
    public void connectedKeyModuleTakesTheEnginesWritesOnItsWriteCharacteristic() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:77");
        List<Integer> states = new ArrayList<>();
        DLEngine.getInstance().connectBleDevice(new ScanDevice(carAdvert(device)), d -> states.add(d.getStatus()));
        shadowOf(Looper.getMainLooper()).idle();

        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(UUIDEnumKt.getServiceUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(UUIDEnumKt.getWriteCharacteristicUUID(),
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(write);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).notifyConnection(device.getAddress());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(16), states);

        JniLoader.Companion.getInstance().write(new byte[]{0x5a, 0x01});
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new byte[]{0x5a, 0x01}, shadowOf(gatt).getLatestWrittenBytes());
    }

    @Test
    public void faultLogQueueUploadsAndDeletesOnlyTheRowsMarkedDone() throws Exception {
        FaultLogDB.INSTANCE.init(app);
        FaultLogDB.INSTANCE.insert(new FaultLogBean(null, "u1", "VIN1", "aa", "brand", "model", 0));
        FaultLogDB.INSTANCE.insert(new FaultLogBean(null, "u2", "VIN2", "bb", "brand", "model", 0));
        List<FaultLogBean> batch = FaultLogDB.INSTANCE.query();
        assertEquals(2, batch.size());

        server.enqueue(new MockResponse().setResponseCode(200));
        BlockingQueue<Integer> codes = new ArrayBlockingQueue<>(1);
        new NetMainImap().sendFaultLog(batch, (code, body) -> {
            codes.add(code);
            return Unit.INSTANCE;
        });
        assertEquals(Integer.valueOf(200), codes.poll(5, TimeUnit.SECONDS));
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/dkserver-log/exceptionLog/upload", request.getPath());
        JSONArray sent = new JSONArray(request.getBody().readUtf8());
        assertEquals(Arrays.asList("u1", "u2"),
                Arrays.asList(sent.getJSONObject(0).getString("userId"), sent.getJSONObject(1).getString("userId")));

        assertTrue(FaultLogDB.INSTANCE.update(batch));
        FaultLogDB.INSTANCE.insert(new FaultLogBean(null, "u3", "VIN3", "cc", "brand", "model", 0));
        assertTrue(FaultLogDB.INSTANCE.delete());
        List<FaultLogBean> left = FaultLogDB.INSTANCE.query();
        assertEquals(1, left.size());
        assertEquals("u3", left.get(0).getUserId());
    }

    private static final class ScanSettingsCallbackType {
        static final int ALL_MATCHES = android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES;
    }
}

package net.fennora.sytaren.hud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.os.Looper;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.fennora.sytaren.ble.BleDispatcher;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.sytaren.baidumap.utils.BdNaviDataManager;
import net.sytaren.engine.map.MapManager;

/**
 * The HUD linked over Bluetooth LE (Robolectric's GATT plays the HUD): what the HUD sends is
 * parsed and answered by the program, and the guidance the navigation hands on goes to the HUD
 * framed by the HUD protocol ([0xA5][type][length][payload][xor]).
 */
@RunWith(RobolectricTestRunner.class)
public class HudBleLinkTest {
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic data;

    @After
    public void tearDown() {
        BleDispatcher.get().disconnectHud();
    }

    private static byte[] frame(int type, String json) {
        byte[] payload = json.getBytes(StandardCharsets.UTF_8);
        byte[] frame = new byte[payload.length + 5];
        frame[0] = (byte) 0xA5;
        frame[1] = (byte) type;
        frame[2] = (byte) (payload.length >> 8);
        frame[3] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 4, payload.length);
        for (int i = 1; i < frame.length - 1; i++) {
            frame[frame.length - 1] ^= frame[i];
        }
        return frame;
    }

    /** Runs the main looper and gives the payload of each frame the phone wrote, by type. */
    private Map<Integer, String> written() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (!looper.isIdle()) {
            byte[] before = shadowOf(gatt).getLatestWrittenBytes();
            looper.runOneTask();
            byte[] after = shadowOf(gatt).getLatestWrittenBytes();
            if (after != before) {
                out.write(after, 0, after.length);
            }
        }
        byte[] bytes = out.toByteArray();
        Map<Integer, String> frames = new HashMap<>();
        for (int i = 0; i < bytes.length; ) {
            assertEquals((byte) 0xA5, bytes[i]);
            int length = ((bytes[i + 2] & 0xFF) << 8) | (bytes[i + 3] & 0xFF);
            frames.put(bytes[i + 1] & 0xFF, new String(bytes, i + 4, length, StandardCharsets.UTF_8));
            i += length + 5;
        }
        return frames;
    }

    /** The phone links the HUD, which offers its data characteristic. */
    private void link(BluetoothDevice device) {
        BleDispatcher.get().connectHud(MainApplication.getInstance(), device);
        gatt = shadowOf(device).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(BleDispatcher.HUD_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        data = new BluetoothGattCharacteristic(BleDispatcher.HUD_DATA,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(data);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
    }

    @Test
    public void hudQueriesAndGuidanceGoOverTheLink() throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("HUD");
        link(device);
        assertTrue(BleDispatcher.get().isHudConnected());
        assertEquals("HUD", BleDispatcher.get().getHud().name);

        // one notification: the HUD shows navigation (icons up to 53), and asks the phone's time
        byte[] report = frame(20, "{\"hudOpened\":1,\"maxNaviIcon\":53,\"function\":0}");
        byte[] query = frame(85, "");
        byte[] value = new byte[report.length + query.length];
        System.arraycopy(report, 0, value, 0, report.length);
        System.arraycopy(query, 0, value, report.length, query.length);
        data.setValue(value);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, data);
        assertTrue(written().get(85).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        // the second map engine guides: the step goes to the HUD, then the end
        MapManager.get().initMapSdk(true, false);
        BdNaviDataManager.get().getNaviStatusListener().onNaviStart(BMapBridge.StartType.CLICK);
        Thread.sleep(600);
        BaiduNaviManagerFactory.getRouteGuideManager().getNaviListener()
                .onGuideInfoUpdate("turn_left", null, 300, "长安街", false);
        JsonObject step = JsonParser.parseString(written().get(16)).getAsJsonObject();
        assertEquals(2, step.get("naviIcon").getAsInt());
        assertEquals(300, step.get("stepDistance").getAsInt());
        assertEquals("长安街", step.get("nextRoad").getAsString());
        BdNaviDataManager.get().getNaviStatusListener().stopNavigation(BMapBridge.StopType.CLICK);
        assertEquals("", written().get(17));
    }

    @Test
    public void aRefusedWriteDoesNotHoldBackTheNextOnes() throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        link(device);

        // the stack is busy: the answer to the HUD's time query is refused
        shadowOf(gatt).setWriteCharacteristicResult(BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY);
        data.setValue(frame(85, ""));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, data);
        assertNull(written().get(85));

        // the next query is answered once the stack takes writes again
        shadowOf(gatt).setWriteCharacteristicResult(BluetoothStatusCodes.SUCCESS);
        data.setValue(frame(85, ""));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, data);
        assertTrue(written().get(85).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }
}

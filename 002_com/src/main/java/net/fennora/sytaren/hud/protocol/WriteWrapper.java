/*
 * Serialises outgoing BLE packets. putCommand splits a Command into packets through DataManager
 * and appends them to a per-characteristic queue. verifyLoopSend then writes one packet at a time
 * on the main handler. The isWaitingWriteFinish flag marks a write in flight and blocks new sends
 * until it is cleared, either here after a refused write or by the caller through
 * setIsWaitingWriteFinish. Writes need a device and a GATT set first. setAllowPass(false) makes
 * putCommand drop new commands, while packets already queued still go out.
 */
package net.fennora.sytaren.hud.protocol;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothStatusCodes;
import android.os.Build;

import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import net.fennora.sytaren.hud.protocol.utils.ByteUtils;
import net.fennora.sytaren.hud.protocol.utils.HudProtocolLogger;

public class WriteWrapper {
    /**
     * Keyed by characteristic, so each characteristic has its own queue, but a single in-flight
     * flag gates all of them.
     */
    private final Map<BluetoothGattCharacteristic, Vector<byte[]>> mSendDataQueue = new ConcurrentHashMap<>();
    private BluetoothGatt mBluetoothGatt;
    private BluetoothDevice mConnectedDevice;
    private final AtomicBoolean isWaitingWriteFinish = new AtomicBoolean(false);
    // 1: 允许写入, 2: 拒绝写入
    private int allowPass = 1;

    public void setAllowPass(boolean state) {
        // false maps to 2, the value putCommand rejects.
        allowPass = state ? 1 : 2;
    }

    /**
     * 将待搬运数据注入Queue
     */
    public void putCommand(BluetoothGattCharacteristic characteristic, Command command, DataManager dataManager) {
        // Commands arriving before a device is set are dropped, not queued for later.
        if (mConnectedDevice == null) {
            HudProtocolLogger.e("putCommand return; because connectedDevice null");
            return;
        }
        if (allowPass == 2) {
            HudProtocolLogger.e("putCommand allowPass fail ");
            return;
        }
        if (command == null) {
            HudProtocolLogger.e("putCommand command == null ");
            return;
        }
        command.getCommandType();
        byte[] commandDatas = command.getData();
        String dataStr = ByteUtils.bytesToHexString(commandDatas);
        // The characteristic's write type is passed along so the packet split can depend on it.
        List<byte[]> packetList = dataManager.getPacketList(command, characteristic.getWriteType());
        Vector<byte[]> strings = mSendDataQueue.get(characteristic);
        // The queue is created on the first command for a characteristic; clear and stopWrite
        // remove all queues again.
        if (strings == null) {
            strings = new Vector<>();
            mSendDataQueue.put(characteristic, strings);
        }
        strings.addAll(packetList);
        HudProtocolLogger.d("putCommand command:" + dataStr + ", uuid:" + characteristic.getUuid() + ", id:" + characteristic.getInstanceId() + ", isWaitingWriteFinish: " + isWaitingWriteFinish.get());
        for (int i = 0; i < strings.size(); i++) {
            HudProtocolLogger.d("queue command:" + i + ByteUtils.bytesToHexString(strings.get(i)));
        }
        // Sending starts only when idle; otherwise these packets wait behind the write already in
        // flight.
        if (!isWaitingWriteFinish.get()) {
            verifyLoopSend(characteristic);
        }
    }

    /**
     * 从待搬运数据Queue中取出一包数据写给终端
     */
    public void verifyLoopSend(BluetoothGattCharacteristic characteristic) {
        if (mConnectedDevice == null) {
            HudProtocolLogger.e("write return; because connectedDevice null");
            return;
        }
        if (mBluetoothGatt == null) {
            HudProtocolLogger.e("write return; because gatt null");
            return;
        }
        Vector<byte[]> bytes = mSendDataQueue.get(characteristic);
        if (bytes != null && bytes.size() > 0) {
            // Set before posting so a putCommand arriving meanwhile only queues its packets and
            // does not start a second write.
            isWaitingWriteFinish.set(true);
            // The packet leaves the queue here, before the posted task runs and checks the GATT
            // again.
            byte[] data = bytes.remove(0);
            // The GATT call runs later on the main handler's thread, after this method has
            // returned.
            HudProtocolManagerWrapper.MAIN_HANDLER.post(() -> {
                if (mBluetoothGatt == null) {
                    HudProtocolLogger.e("write return; because gatt null");
                    return;
                }
                boolean written;
                // From API 33 the data goes with the call and a status code comes back; older
                // versions put the value on the characteristic first and get a boolean.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // API 33
                    int status = mBluetoothGatt.writeCharacteristic(characteristic, data, characteristic.getWriteType());
                    HudProtocolLogger.d("writeCharacteristic with " + Build.VERSION.SDK_INT + ", " + status);
                    written = status == BluetoothStatusCodes.SUCCESS;
                } else {
                    characteristic.setValue(data);
                    written = mBluetoothGatt.writeCharacteristic(characteristic);
                    HudProtocolLogger.d("writeCharacteristic = " + written);
                }
                // A refused write brings no completion callback, so release the flag and move on.
                if (!written) {
                    isWaitingWriteFinish.set(false);
                    // Moving straight to the next packet means a refused packet is dropped, not
                    // retried.
                    verifyLoopSend(characteristic);
                }
            });
        }
    }

    public void setConnectedDevice(BluetoothDevice connectedDevice) {
        this.mConnectedDevice = connectedDevice;
    }

    public void setBluetoothGatt(BluetoothGatt mBluetoothGatt) {
        this.mBluetoothGatt = mBluetoothGatt;
    }

    /**
     * After a completed write the caller must clear this flag and call verifyLoopSend itself, or
     * the remaining packets stay queued.
     */
    public void setIsWaitingWriteFinish(boolean flag) {
        isWaitingWriteFinish.set(flag);
    }

    public boolean isWaitingWriteFinish() {
        return isWaitingWriteFinish.get();
    }

    /**
     * Resets queues, device, GATT and pass state for a new connection; the in-flight flag is left
     * as it was.
     */
    public void clear() {
        mSendDataQueue.clear();
        mBluetoothGatt = null;
        mConnectedDevice = null;
        allowPass = 1;
    }

    public void stopWrite() {
        // Drops pending packets only; device and GATT stay set, so later putCommand calls still
        // send.
        mSendDataQueue.clear();
    }

}

package net.fennora.sytaren.hud.protocol;

import android.bluetooth.BluetoothGattCharacteristic;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.hud.protocol.utils.ByteUtils;
import net.fennora.sytaren.hud.protocol.utils.HudProtocolLogger;

/**
 * Framing of the HUD protocol on one GATT characteristic. A frame is
 * [0xA5][type][length high][length low][payload][checksum], the checksum being the XOR of the type,
 * length and payload bytes; a scrambled payload (encryption on) has each byte XORed with 0x5A.
 * Frames are cut into packets of MTU - 3 bytes for writing, and notifications are gathered until a
 * whole frame has arrived (a frame may span several notifications, and one notification may end a
 * frame and start the next).
 */
public class DataManager {
    private static final byte HEAD = (byte) 0xA5;
    private static final byte SCRAMBLE = 0x5A;

    private final BluetoothGattCharacteristic characteristic;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private Callback callback;
    private int mtu = 23;
    public boolean needDecode;

    public interface Callback {
        void onReceiveCommand(BluetoothGattCharacteristic characteristic, int command, byte[] data);
    }

    public DataManager(BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    /**
     * The packets that carry the command, in order. writeType does not change the framing.
     */
    public List<byte[]> getPacketList(Command command, int writeType) {
        byte[] payload = command.getData();
        if (Command.needEncode) {
            payload = scramble(payload);
        }
        byte[] frame = new byte[payload.length + 5];
        frame[0] = HEAD;
        frame[1] = (byte) command.getCommandType();
        frame[2] = (byte) (payload.length >> 8);
        frame[3] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 4, payload.length);
        frame[frame.length - 1] = checksum(frame, 1, frame.length - 1);
        int size = Math.max(1, mtu - 3);
        List<byte[]> packets = new ArrayList<>();
        for (int offset = 0; offset < frame.length; offset += size) {
            int length = Math.min(size, frame.length - offset);
            byte[] packet = new byte[length];
            System.arraycopy(frame, offset, packet, 0, length);
            packets.add(packet);
        }
        return packets;
    }

    /**
     * Takes the bytes of one notification; each frame completed by them goes to the callback.
     */
    public synchronized void onReceive(byte[] value) {
        if (value == null) {
            return;
        }
        received.write(value, 0, value.length);
        byte[] buffer = received.toByteArray();
        int start = 0;
        while (true) {
            while (start < buffer.length && buffer[start] != HEAD) {
                start++;
            }
            if (buffer.length - start < 5) {
                break;
            }
            int length = ((buffer[start + 2] & 0xFF) << 8) | (buffer[start + 3] & 0xFF);
            int end = start + 4 + length;
            if (end >= buffer.length) {
                break;
            }
            if (checksum(buffer, start + 1, end) != buffer[end]) {
                HudProtocolLogger.e("bad checksum, dropping " + ByteUtils.bytesToHexString(buffer));
                start++;
                continue;
            }
            int type = buffer[start + 1] & 0xFF;
            byte[] payload = new byte[length];
            System.arraycopy(buffer, start + 4, payload, 0, length);
            if (needDecode) {
                payload = scramble(payload);
            }
            if (callback != null) {
                callback.onReceiveCommand(characteristic, type, payload);
            }
            start = end + 1;
        }
        received.reset();
        received.write(buffer, start, buffer.length - start);
    }

    public synchronized void release() {
        received.reset();
        callback = null;
    }

    private static byte checksum(byte[] bytes, int from, int to) {
        byte sum = 0;
        for (int i = from; i < to; i++) {
            sum ^= bytes[i];
        }
        return sum;
    }

    private static byte[] scramble(byte[] data) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ SCRAMBLE);
        }
        return out;
    }
}

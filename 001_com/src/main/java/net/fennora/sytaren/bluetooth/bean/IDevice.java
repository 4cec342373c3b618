/*
 * Holds one Bluetooth device's identity (system device, type, name, address, UUID, manufacturer
 * data) along with battery level, revision strings and two flags, and can pass it through a
 * Parcel. Equality and hash depend only on address, so two instances with the same address count
 * as one in sets and as map keys, whatever their other fields. writeToParcel and the Parcel
 * constructor must handle fields in the same order. Display helpers format the end of the MAC
 * address and the software version, and getJson emits a short JSON summary.
 */
package net.fennora.sytaren.bluetooth.bean;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;
import java.util.UUID;

import net.fennora.sytaren.bluetooth.utils.LogHelper;

import org.json.JSONException;
import org.json.JSONStringer;

public class IDevice implements Parcelable {

    public BluetoothDevice device;
    /**
     * Stays NONE unless a constructor or the Parcel sets it.
     */
    public Type type = Type.NONE;
    public String name;
    public UUID uuid;
    public byte[] manufacturerData;
    public String address;

    public byte battery;
    public String hardware_revision;
    public String firmware_revision;
    public String software_revision;

    /**
     * Defaults to true, so devices built with the empty constructor count as touch-capable.
     */
    public boolean support_touch = true;
    public boolean connect_from_system = false;

    public IDevice() {
    }

    public IDevice(Type type, BluetoothDevice device, String name, String address, UUID uuid, byte[] manufacturerData) {
        this.type = type;
        this.device = device;
        this.name = name;
        this.address = address;
        this.uuid = uuid;
        this.manufacturerData = manufacturerData;
    }

    /**
     * A shallow copy: the manufacturerData array and the BluetoothDevice are shared with the
     * source. A null source leaves every field at its default.
     */
    public IDevice(IDevice iDevice) {
        if (iDevice != null) {
            this.device = iDevice.device;
            this.type = iDevice.type;
            this.name = iDevice.name;
            this.uuid = iDevice.uuid;
            this.manufacturerData = iDevice.manufacturerData;
            this.address = iDevice.address;
            this.battery = iDevice.battery;
            this.hardware_revision = iDevice.hardware_revision;
            this.firmware_revision = iDevice.firmware_revision;
            this.software_revision = iDevice.software_revision;
            this.support_touch = iDevice.support_touch;
            this.connect_from_system = iDevice.connect_from_system;
        }
    }

    public String getShowMac() {
        // Drops the first six characters. For example, "AA:BB:CC:DD:EE:FF" becomes "MAC
        // CC:DD:EE:FF". A null address, or one shorter than six characters, gives "".
        return (address != null && address.length() >= 6) ? String.format("MAC %s", address.substring(6)) : "";
    }

    public String getShowVersionCode() {
        // A null software_revision is formatted as "VER null".
        return String.format("VER %s", software_revision);
    }

    @Override
    public String toString() {
        return "{" +
                "name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", type=" + type +
                ", uuid=" + uuid +
                '}';
    }

    public String getJson() {
        try {
            JSONStringer jsonStringer = new JSONStringer();
            // Only name, address, type and uuid are written. Battery, revisions and flags are left
            // out.
            jsonStringer.object().key("name").value(name)
                    .key("address").value(address)
                    .key("type").value(type)
                    .key("uuid").value(uuid);
            jsonStringer.endObject();
            return jsonStringer.toString();
        } catch (JSONException exception) {
            LogHelper.e("IDevice", exception);
            // On failure the literal string "NULL" is returned, not null.
            return "NULL";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IDevice iDevice = (IDevice) o;
        // Only address is compared, and two null addresses are equal.
        return Objects.equals(address, iDevice.address);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the address, with 0 for null.
        return address != null ? address.hashCode() : 0;
    }

    protected IDevice(Parcel in) {
        // Reads type by ordinal, so the writer and reader need the same Type constant order.
        // Inserting or reordering constants would map stored numbers to different types.
        this.type = Type.values()[in.readInt()];
        this.device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        this.name = in.readString();
        this.uuid = (UUID) in.readSerializable();
        this.manufacturerData = in.createByteArray();
        this.address = in.readString();

        this.battery = in.readByte();
        this.hardware_revision = in.readString();
        this.firmware_revision = in.readString();
        this.software_revision = in.readString();
        // Booleans are stored as ints, 1 for true and 0 for false.
        this.support_touch = in.readInt() == 1;
        this.connect_from_system = in.readInt() == 1;
    }


    public enum Type {
        NONE,
        WRC1S,
        MINI,
        TPMS,
        HUD,
        DMA
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the read order in IDevice(Parcel), field for field.
        dest.writeInt(this.type.ordinal());
        dest.writeParcelable(this.device, flags);
        dest.writeString(this.name);
        dest.writeSerializable(this.uuid);
        dest.writeByteArray(this.manufacturerData);
        dest.writeString(this.address);

        dest.writeByte(this.battery);
        dest.writeString(this.hardware_revision);
        dest.writeString(this.firmware_revision);
        dest.writeString(this.software_revision);
        dest.writeInt(this.support_touch ? 1 : 0);
        dest.writeInt(this.connect_from_system ? 1 : 0);
    }

    public static final Creator<IDevice> CREATOR = new Creator<IDevice>() {
        @Override
        public IDevice createFromParcel(Parcel source) {
            return new IDevice(source);
        }

        @Override
        public IDevice[] newArray(int size) {
            return new IDevice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

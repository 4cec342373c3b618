package com.galtator.model;

import android.database.Cursor;

import com.galtator.utils.GsonUtils;

/**
 * One virtual machine record: its id and uuid, the installed ROM and the stored settings.
 */
public class VMOSInfo {
    private final int vmId;
    private final String uuid;
    private RomInfo romInfo;
    private VMOSEnvInfo envInfo;
    private VMOSPropertyInfo propertyInfo;

    public VMOSInfo(int vmId, String uuid) {
        this.vmId = vmId;
        this.uuid = uuid;
    }

    /**
     * Reads a row of the vm table joined with vm_state; the JSON columns that the row lacks stay
     * null.
     */
    public VMOSInfo(Cursor cursor) {
        this.vmId = getInt(cursor, "vm_id");
        this.uuid = getString(cursor, "uuid");
        this.romInfo = GsonUtils.toObject(getString(cursor, "rom_info"), RomInfo.class);
        this.envInfo = GsonUtils.toObject(getString(cursor, "env_info"), VMOSEnvInfo.class);
        this.propertyInfo = GsonUtils.toObject(getString(cursor, "property_info"), VMOSPropertyInfo.class);
    }

    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }

    private static int getInt(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0 : cursor.getInt(index);
    }

    public int getVmId() {
        return vmId;
    }

    public String getUuid() {
        return uuid;
    }

    public RomInfo getRomInfo() {
        return romInfo;
    }

    public void setRomInfo(RomInfo romInfo) {
        this.romInfo = romInfo;
    }

    public VMOSEnvInfo getEnvInfo() {
        return envInfo;
    }

    public VMOSPropertyInfo getPropertyInfo() {
        return propertyInfo;
    }

    public void setPropertyInfo(VMOSPropertyInfo propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    @Override
    public String toString() {
        return "VMOSInfo{vmId=" + vmId + ", uuid=" + uuid + ", romInfo=" + romInfo + "}";
    }
}

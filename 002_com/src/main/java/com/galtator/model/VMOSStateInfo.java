package com.galtator.model;

import android.database.Cursor;

/**
 * Run state of a virtual machine, as kept in the vm_state table. Status 0 means no such VM.
 */
public class VMOSStateInfo {
    public static final int STATUS_NOT_INSTALLED = 1;
    public static final int STATUS_INSTALLING = 2;
    public static final int STATUS_UPGRADING = 3;
    public static final int STATUS_STARTING = 4;
    public static final int STATUS_RUNNING = 5;
    public static final int STATUS_SHUTTING_DOWN = 6;
    public static final int STATUS_SHUTDOWN = 7;
    public static final int STATUS_ABNORMAL_SHUTDOWN = 8;

    private int status;
    private long bootTimestamp;
    private long uptime;

    public static VMOSStateInfo newInstance(Cursor cursor) {
        VMOSStateInfo info = new VMOSStateInfo();
        int index = cursor.getColumnIndex("status");
        info.status = index < 0 ? 0 : cursor.getInt(index);
        index = cursor.getColumnIndex("boot_timestamp");
        info.bootTimestamp = index < 0 ? 0 : cursor.getLong(index);
        index = cursor.getColumnIndex("uptime");
        info.uptime = index < 0 ? 0 : cursor.getLong(index);
        return info;
    }

    public static boolean isRunning(int status) {
        return STATUS_RUNNING == status;
    }

    public static String valueToString(int status) {
        switch (status) {
            case STATUS_NOT_INSTALLED:
                return "STATUS_NOT_INSTALLED";
            case STATUS_INSTALLING:
                return "STATUS_INSTALLING";
            case STATUS_UPGRADING:
                return "STATUS_UPGRADING";
            case STATUS_STARTING:
                return "STATUS_STARTING";
            case STATUS_RUNNING:
                return "STATUS_RUNNING";
            case STATUS_SHUTTING_DOWN:
                return "STATUS_SHUTTING_DOWN";
            case STATUS_SHUTDOWN:
                return "STATUS_SHUTDOWN";
            case STATUS_ABNORMAL_SHUTDOWN:
                return "STATUS_ABNORMAL_SHUTDOWN";
            default:
                return "STATUS_UNKNOWN";
        }
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "VMOSStateInfo{" + valueToString(status) + ", boot=" + bootTimestamp + ", uptime=" + uptime + "}";
    }
}

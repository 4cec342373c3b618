/*
 * Lists the Bluetooth vehicle-control commands, each pairing an operation code with a command
 * value and a description. Members that share an operation code, such as UNLOCK and LOCK under
 * 0x01, differ only in the command value, 0x00 or 0x01.
 */
package com.dalleto.superapp.digitalkey.constant;

/**
 * 车辆控制相关蓝牙指令
 */

public enum BtVehicleControlCmd {
    //门锁控制指令
    UNLOCK(0x01, 0x00, "车门开锁"),
    LOCK(0x01, 0x01, "车门闭锁"),

    //尾门控制指令
    TRUNK_OPEN(0x02, 0x00, "尾门开锁"),
    TRUNK_CLOSE(0x02, 0x01, "尾门关锁"),

    //车辆找车指令
    FIND_CAR(0x03, 0x00, "闪灯鸣笛"),

    //车窗控制指令
    ALL_WINDOW_OPEN(0x10, 0x00, "车窗全开"),
    ALL_WINDOW_CLOSE(0x10, 0x01, "车窗全关");

    //发蓝牙广播的功能id，功能的id，中文
    private final int opCode;
    private final int cmd;
    private final String desc;

    BtVehicleControlCmd(int opCode, int cmd, String desc) {
        this.opCode = opCode;
        this.cmd = cmd;
        this.desc = desc;
    }

    public int getOpCode() {
        return opCode;
    }

    public int getCmd() {
        return cmd;
    }

    public String getDesc() {
        return desc;
    }
}

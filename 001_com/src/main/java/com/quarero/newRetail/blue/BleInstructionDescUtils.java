/*
 * Logs a readable label and the raw bytes of outgoing and incoming BLE frames, chosen from byte 0
 * (0x52 or 0x53) and, for 0x52, byte 1. The two send methods build the same label, and the second
 * one also marks the send as a success or a failure. The receive method logs only frames that
 * start with 0x53.
 */
package com.quarero.newRetail.blue;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Holds only static methods and has no state, so calls can be made in any order from any thread.
 */
public class BleInstructionDescUtils {
    /**
     * Shared Timber tag, so every message from this class can be filtered under one name.
     */
    public static final String TAG = "BLE_CONNECT";

    /**
     * 发送前打印友好提示
     * @param instruction 要打印的指令
     * @throws ArrayIndexOutOfBoundsException
     */
    public static void printSendFriendlyTips(byte[] instruction) throws ArrayIndexOutOfBoundsException{
        // Reading index 0 means an empty array throws ArrayIndexOutOfBoundsException before
        // anything is logged.
        if (instruction[0]!=0x52 && instruction[0]!=0x53){
            Timber.tag(TAG).i("发送<UNKNOW>指令Success " + Arrays.toString(instruction) + "::size::" + instruction.length);
            return;
        }

        StringBuilder builderInstruction = new StringBuilder();

        if (instruction[0]==0x52){
            //     第一个字节 0x52 表示 遥控命令
            //第二个字节 00=预留 01=解锁 02=开锁 03=后备箱解锁 04=寻车 05=遥控升降窗降  06= 遥控升降窗升
            switch (instruction[1]){
                case 0x00:
                    builderInstruction.append("<遥控命令 Reserved 预留>");
                    break;
                case 0x01:
                    builderInstruction.append("<遥控命令 Unlock 解锁>");
                    break;
                case 0x02:
                    builderInstruction.append("<遥控命令 Lock 开锁>");
                    break;
                case 0x03:
                    builderInstruction.append("<遥控命令 Tailgate Release 后备箱解锁>");
                    break;
                case 0x04:
                    builderInstruction.append("<遥控命令 Panic(寻车）>");
                    break;
                case 0x05:
                    builderInstruction.append("<遥控升降窗命令 Down>");
                    break;
                case 0x06:
                    builderInstruction.append("<遥控升降窗命令 up>");
                    break;
            }
        }else if (instruction[0]==0x53){
            builderInstruction.append("<获取车辆状态>");
        }

        // The label is placed before Arrays.toString, so [82, 1] logs as "<遥控命令 Unlock 解锁>[82,
        // 1]::size::2".
        Timber.tag(TAG).i("开始发送指令" + builderInstruction + Arrays.toString(instruction) + "::size::" + instruction.length);
    }

    /**
     * 发送后打印友好提示
     * @param instruction
     * @param isSuccess
     * @throws ArrayIndexOutOfBoundsException
     */
    public static void printSendFriendlyTips(byte[] instruction, boolean isSuccess)throws ArrayIndexOutOfBoundsException{
        // Same guard and label building as the one-argument overload, so a change to the label
        // table must be made in both.
        if (instruction[0]!=0x52 && instruction[0]!=0x53){
            Timber.tag(TAG).i("发送<UNKNOW>指令Success " + Arrays.toString(instruction) + "::size::" + instruction.length);
            return;
        }

        StringBuilder builderInstruction = new StringBuilder();

        if (instruction[0]==0x52){
            //     第一个字节 0x52 表示 遥控命令
            //第二个字节 00=预留 01=解锁 02=开锁 03=后备箱解锁 04=寻车 05=遥控升降窗降  06= 遥控升降窗升
            switch (instruction[1]){
                case 0x00:
                    builderInstruction.append("<遥控命令 Reserved 预留>");
                    break;
                case 0x01:
                    builderInstruction.append("<遥控命令 Unlock 解锁>");
                    break;
                case 0x02:
                    builderInstruction.append("<遥控命令 Lock 开锁>");
                    break;
                case 0x03:
                    builderInstruction.append("<遥控命令 Tailgate Release 后备箱解锁>");
                    break;
                case 0x04:
                    builderInstruction.append("<遥控命令 Panic(寻车）>");
                    break;
                case 0x05:
                    builderInstruction.append("<遥控升降窗命令 Down>");
                    break;
                case 0x06:
                    builderInstruction.append("<遥控升降窗命令 up>");
                    break;
            }
        }else if (instruction[0]==0x53){
            builderInstruction.append("<获取车辆状态>");
        }

        // The flag only picks the Success or Failure wording; the label and the bytes are logged
        // the same way in both cases.
        if (isSuccess){
            Timber.tag(TAG).i("发送"+builderInstruction + "指令Success " + Arrays.toString(instruction) + "::size::" + instruction.length);
        }else {
            Timber.tag(TAG).i("发送"+builderInstruction + "指令Failure " + Arrays.toString(instruction) + "::size::" + instruction.length);
        }

    }

    /**
     * 接收到蓝牙数据后打印友好提示
     * @param instruction
     */
    public static void printReceiveFriendlyTips(byte[] instruction) {
        // Frames that don't start with 0x53 produce no log and no further work.
        if (instruction[0] == 0x53 ) {
            //反馈车辆状态
            Timber.tag(TAG).i("手机钥匙--->" + Arrays.toString(instruction));

            // Each flag tests byte 1 against a different value, so at most one of them is true for
            // a given frame.
            boolean isDoorLocked = instruction[1] == 0x01 ? true : false;
            boolean isDoorBoltSuccess = instruction[1] == 0x00 ? true : false;
            boolean isTailgateLocked = instruction[1] == 0x03 ? true : false;
            boolean isTailgateBoltSuccess = instruction[1] == 0x02 ? true : false;
            boolean isEnginePermissions = instruction[1] == 0x05 ? true : false;
            boolean isInternalClosure = instruction[1] == 0x06 ? true : false;
            boolean isLever = instruction[1] == 0x07 ? true : false;
            boolean isOverAuthenticated = instruction[1] == 0x09 ? true : false;
            boolean isSettingVehicleStatus = instruction[1] == 0x0B ? true : false;
            boolean isNotInstalled = instruction[1] == 0x08 ? true : false;
        }
    }
}

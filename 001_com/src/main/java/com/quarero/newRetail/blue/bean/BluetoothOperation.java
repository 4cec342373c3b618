/*
 * Enumerates the Bluetooth vehicle commands, pairing each command's byte order from PhoneOrder
 * with a display name, an icon resource and the confirm, success and failure prompts shown around
 * it. Callers pick commands through the static lookups: the full list, the subset that can appear
 * as on-screen buttons, or a reverse lookup from a byte order back to its constant.
 */
package com.quarero.newRetail.blue.bean;

import android.text.TextUtils;

import com.quarero.newRetail.R;
import com.quarero.newRetail.blue.interfaces.PhoneOrder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 蓝牙的一些操作
 */
public enum BluetoothOperation {
    //开锁
    DOOR_UNLOCK(PhoneOrder.MP_APP_RemLockCmd_DOOR_UNLOCK, "开锁", R.drawable.blue_num_key_open_car,
            "是否要打开车门？", "车门开锁执行成功，30S内车辆无操作将自动闭锁", "车门开锁失败，请稍后重试……"),
    //寻车
    FIND_CAR(PhoneOrder.MP_APP_RemLockCmd_FIND_CAR, "寻车", R.drawable.blue_num_key_find_car,
            "是否要搜寻车辆？", "搜寻车辆执行成功", "搜寻车辆执行失败，请稍后重试……"),
    //车窗打开
    WINDOW_DOWN(PhoneOrder.MP_APP_RemCtrlWinCmd_WINDOW_DOWN, "开窗", R.drawable.blue_num_key_window_on,
            "是否要打开车窗？", "车窗打开执行成功", "车窗打开失败，请稍后重试……"),
    //车门闭锁
    DOOR_LOCK(PhoneOrder.MP_APP_RemLockCmd_DOOR_LOCK, "闭锁", R.drawable.blue_num_key_lock_car,
            "是否要关闭车门？", "车门闭锁执行成功", "车门闭锁失败，请确保车门及尾门均处关闭状态，请确认后重试，或请联系管理员"),
    //尾门开锁
    TAILGATE_UNLOCK(PhoneOrder.MP_APP_RemLockCmd_TAILGATE_UNLOCK, "尾门开", R.drawable.blue_num_key_trunk_open,
            "是否要开启尾门锁？", "尾门锁开启执行成功", "尾门开启锁失败，请稍后重试……"),
    //车窗关闭
    WINDOW_UP(PhoneOrder.MP_APP_RemCtrlWinCmd_WINDOW_UP, "关窗", R.drawable.blue_num_key_window_off,
            "是否要关闭车窗？", "车窗关闭执行成功", "车窗关闭失败，请稍后重试……"),
    //获取车辆状态
    CAR_STATUE(PhoneOrder.MP_APP_RemCtrl_CAR_STATUE, "刷新，车辆状态", 0,
            "", "获取车辆状态执行成功", "获取车辆状态失败，请稍后重试……"),
    ;

    /**
     * The constructor takes the byte order first and the name second, unlike the field order, so a
     * new constant must pass its command array before its label.
     */
    BluetoothOperation(byte[] order, String name, int imageId, String operationConfirm, String operationSuccess, String operationFailed) {
        this.name = name;
        this.imageId = imageId;
        this.order = order;
        this.operationConfirm = operationConfirm;
        this.operationSuccess = operationSuccess;
        this.operationFailed = operationFailed;
    }

    private String name;
    private byte[] order;
    /**
     * An imageId of 0 marks a command with no icon, and getOperationsOnBoard relies on that value
     * to leave it out.
     */
    private int imageId;
    /**
     * 操作前的确认语
     */
    private String operationConfirm;
    /**
     * 操作成功
     */
    private String operationSuccess;
    /**
     * 操作失败
     */
    private String operationFailed;


    public static List<BluetoothOperation> getOperations() {
        // Arrays.asList wraps the array from values() in a fixed-size list, so add or remove on
        // the result throws UnsupportedOperationException.
        return Arrays.asList(values());
    }


    /**
     * 带图标且有确认语的指令
     */
    public static List<BluetoothOperation> getOperationsOnBoard() {
        List<BluetoothOperation> result = new ArrayList<>();
        BluetoothOperation[] values = values();
        for (BluetoothOperation value : values) {
            // Both conditions must hold. CAR_STATUE has imageId 0 and an empty confirm text, so it
            // is dropped and the six other constants are kept in declaration order.
            if (value.imageId != 0 && !TextUtils.isEmpty(value.operationConfirm))
                result.add(value);
        }
        return result;
    }

    public static BluetoothOperation getOperation(final byte[] order) {
        BluetoothOperation[] values = values();
        for (BluetoothOperation value : values) {
            // This compares array references, not contents, so only the array held by a constant
            // matches; a separate array with the same bytes yields null.
            if (order == value.order) {
                return value;
            }
        }
        return null;
    }

    public byte[] getOrder() {
        return order;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }

    public String getOperationConfirm() {
        return operationConfirm;
    }

    public String getOperationSuccess() {
        return operationSuccess;
    }

    public String getOperationFailed() {
        return operationFailed;
    }
}

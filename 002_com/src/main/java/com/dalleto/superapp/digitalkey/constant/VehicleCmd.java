/*
 * Holds command constants as static fields: int pairs for door, trunk, find-car and window
 * actions, and two-byte arrays for remote parking, summon and park-out moves. In every array the
 * first element is a function id and the second a control value. The int pairs write the id in
 * decimal, so 82 is the same value as 0x52, which begins most remote-control byte arrays. Each
 * byte literal is at most 0x7F, so it fits a signed byte and needs no cast in the array
 * initialisers.
 */
package com.dalleto.superapp.digitalkey.constant;

/**
 * Marked deprecated, so code that uses these fields gets compiler warnings. The same door actions
 * carry different codes in BtVehicleControlCmd, for example unlock is 0x01 with 0x00 there but 82
 * with 1 here, so the two sets cannot be mixed.
 */
@Deprecated
public class VehicleCmd {

    // 广播位ID
    public static final int BLE_OPERATE_ID = 82;
    /**
     * 83 equals 0x53, the first byte of MP_APP_RemCtrl_CAR_STATUE, and is the only id here that is
     * received rather than sent. The summon arrays start with 0x60 and the park-out arrays with
     * 0x70 instead of 0x52, each with its own control values.
     */
    public static final int BLE_STATUS_ID = 83;

    //开锁：功能位ID：0x52，控件值：0x01，蓝牙--DoorUnlock
    public static final int[] DOOR_UNLOCK = {82, 1};

    //闭锁：功能位ID：0x52，控件值：0x02，蓝牙--DoorLock
    public static final int[] DOOR_LOCK = {82, 2};

    //尾门开锁：功能位ID：0x52，控件值：0x03，蓝牙--TrunkUnlock
    public static final int[] TRUNK_OPEN = {82, 3};

    //寻车：功能位ID：0x03，控件值：0x00，蓝牙--BleWakeUpVe1
    public static final int[] FIND_CAR = {3, 0};

    //车窗开启：蓝牙--WindowOpenVe2
    public static final int[] WINDOW_OPEN = {82, 5};

    //车窗关闭：蓝牙--WindowCloseVe2
    public static final int[] WINDOW_CLOSE = {82, 6};

    //发蓝牙广播：启动遥控泊车APP
    public static byte[] MP_APP_RemCtrl_START_REMOTE = {0x52, 0x06};

    //发蓝牙广播：启动召唤泊车APP
    public static byte[] MP_APP_RemCtrl_START_CALL = {0x52, 0x07};

    //发蓝牙广播：遥控前进
    public static byte[] MP_APP_RemCtrl_GO_FORWARD = {0x52, 0x08};

    //发蓝牙广播：遥控后退
    public static byte[] MP_APP_RemCtrl_GO_BACK = {0x52, 0x09};

    //发蓝牙广播：遥控左转
    public static byte[] MP_APP_RemCtrl_TURN_LEFT = {0x52, 0x0A};

    //发蓝牙广播：遥控右转
    public static byte[] MP_APP_RemCtrl_TURN_RIGHT = {0x52, 0x0B};

    //发蓝牙广播：遥控泊车APP正常退出
    public static byte[] MP_APP_RemCtrl_EXIT_REMOTE = {0x52, 0x0C};

    //发蓝牙广播：遥控泊车APP异常退出
    public static byte[] MP_APP_RemCtrl_EXIT_LOCK = {0x52, 0x0D};

    //发蓝牙广播：遥控入泊
    public static byte[] MP_APP_RemCtrl_PARKING_IN = {0x52, 0x0E};

    //发蓝牙广播：遥控出泊
    public static byte[] MP_APP_RemCtrl_PARKING_OUT = {0x52, 0x0F};

    //发蓝牙广播：遥控暂停
    public static byte[] MP_APP_RemCtrl_PAUSE_PARKING = {0x52, 0x10};

    //发蓝牙广播：遥控继续
    public static byte[] MP_APP_RemCtrl_CONTINUE_PARKING = {0x52, 0x11};

    //发蓝牙广播：RemoteCtrlAppForwardLeft
    public static byte[] MP_APP_RemCtrl_FORWARD_LEFT = {0x52, 0x12};

    //发蓝牙广播：RemoteCtrlAppForwardRight
    public static byte[] MP_APP_RemCtrl_FORWARD_RIGHT = {0x52, 0x13};

    //发蓝牙广播：RemoteCtrlAppBackLeft
    public static byte[] MP_APP_RemCtrl_BACK_LEFT = {0x52, 0x14};

    //发蓝牙广播：RemoteCtrlAppBackRight
    public static byte[] MP_APP_RemCtrl_BACK_RIGHT = {0x52, 0x15};

    //发蓝牙广播：RemoteCtrlAppLeftParkIn
    public static byte[] MP_APP_RemCtrl_LEFT_PARK_IN = {0x52, 0x16};

    //发蓝牙广播：RemoteCtrlAppRightParkIn
    public static byte[] MP_APP_RemCtrl_RIGHT_PARK_IN = {0x52, 0x17};

    //发蓝牙广播：RemoteCtrlAppLeftParkOut
    public static byte[] MP_APP_RemCtrl_LEFT_PARK_OUT = {0x52, 0x18};

    //发蓝牙广播：RemoteCtrlAppRightParkOut
    public static byte[] MP_APP_RemCtrl_RIGHT_PARK_OUT = {0x52, 0x19};

    //接收蓝牙广播：车辆状态
    public static byte[] MP_APP_RemCtrl_CAR_STATUE = {0x53, 0x00};

    //召唤模式：ADCM_APP_SUMMON_MODE
    public static byte[] MP_APP_RemCtrl_SUMMON_MODE = {0x60, 0x01};
    //召唤无操作：ADCM_APP_SUMMON_NOOPERATE
    public static byte[] MP_APP_RemCtrl_SUMMON_NOOPERATE = {0x60, 0x02};
    //召唤前进：ADCM_APP_SUMMON_FORWARD
    public static byte[] MP_APP_RemCtrl_SUMMON_FORWARD = {0x60, 0x03};
    //召唤后退：ADCM_APP_SUMMON_BACK
    public static byte[] MP_APP_RemCtrl_SUMMON_BACK = {0x60, 0x04};
    //召唤退出：ADCM_APP_SUMMON_EXITMODE
    public static byte[] MP_APP_RemCtrl_SUMMON_EXITMODE = {0x60, 0x05};

    //前进入库：ADCM_APP_MPUPARK_FORWARDIN
    public static byte[] MP_APP_RemCtrl_PARK_ForwardIn = {0x70, 0x01};
    //垂直出库：ADCM_APP_MPUPARK_VERTICALOUT
    public static byte[] MP_APP_RemCtrl_PARK_StraightBackwardOut = {0x70, 0x05};
    //直行后退出库：ADCM_APP_MPUPARK_STRAIGHTBACKWARDOUT
    public static byte[] MP_APP_RemCtrl_PARK_StraightForwardOut = {0x70, 0x06};
    //前进左转出库：ADCM_APP_MPUPARK_FORWARDLEFTOUT
    public static byte[] MP_APP_RemCtrl_PARK_ForwardLeftOut = {0x70, 0x07};
    //前进右转出库：ADCM_APP_MPUPARK_FORWARDRIGHTOUT
    public static byte[] MP_APP_RemCtrl_PARK_ForwardRightOut = {0x70, 0x08};
    //后退左转出库：ADCM_APP_MPUPARK_BACKWARDLEFTOUT
    public static byte[] MP_APP_RemCtrl_PARK_BackwardLeftOut = {0x70, 0x09};
    //后退右转出库：ADCM_APP_MPUPARK_BACKWARDRIGHTOUT
    public static byte[] MP_APP_RemCtrl_PARK_BackwardRightOut = {0x70, 0x0A};
    //左侧前进出库：ADCM_APP_MPUPARK_LEFTFORWARDOUT
    public static byte[] MP_APP_RemCtrl_PARK_LeftForwardOut = {0x70, 0x0B};
    //右侧前进出库：ADCM_APP_MPUPARK_RIGHTFORWARDOUT
    public static byte[] MP_APP_RemCtrl_PARK_RightForwardOut = {0x70, 0x0C};
}

/*
 * Maps the integer command codes exchanged with the native layer to named constants. of() scans
 * every entry in declaration order and returns the first one whose type matches, or ERROR when
 * none does.
 */
package com.seldetia.decorelink.sdk.callback.enmu

/**
 * jni与app交互命令类型
 */
enum class CmdType(val type: Int) {
    OPEN_BROADCOAST(0x01),
    USER_REGISTER(0x02),
    USER_LOGIN(0x03),
    PEPS_KEY_OPEN(0x04),
    PEPS_KEY_SYNC(0x05),
    PEPS_KEY_REVOKE(0x06),
    CONTROL_CAR(0x07),
    PERSIONAL_INFO_SET(0x08),
    PEPS_DEVICE_ACTIVITE(0x09),
    CMD_USER_TOKEN_INVAILD(0x10),
    OPERATION_LOG_UPDATE(0x0A),//传
    RTC_ASYNC(0x0B), //传
    CMD_BLE_DISCONNECT(0x0D),//传
    CMD_SELF_CALIB_POINT_RESULT(0x0E),
    CMD_SELF_CALIB_END(0x0F),
    VEHICLE_CONTROL_STATE(0x1b),//传
    PEPS_KEY_SHARE(0x11),//传
    CMD_CALIBRATION_RECV(0x1c),
    VEHICLE_REMIND(0x1d),//传
    VEHICLE_STATE(0x1e),//传
    CALIBRATION_DATA_IS_EXIST(0x1f),
    OFFLINE_AVAILABLE_TIME(0x21),//传
    CMD_CALIBRATION_CONFIG(0x22), //传
    CMD_CALIBRATION_HANDLE(0x23), //传
    CMD_SELF_CALIB_LEVEL(0x24), //传
    CMD_PMAUTH_CONFIG(0x25),
    CMD_SYNC_KEY_OTHER_PLATFORM(0x26), //传
    CMD_PROTOCAL_VERSION_PASS(0x27), //传
    CMD_CALIBRATION_WRITE(0x28),//传
    CMD_CALIBRATION_READ(0x29), //传
    CMD_CHARACTERISTICS_WRITE(0x2b),
    CMD_CHARACTERISTICS_READ(0x2c),



    CMD_BATTERY_NOTIFY(0x2A),

    //------仅SDK内部使用，不对外传
    NOW_KR_DATA_SELECT(-0x15),
    SET_ACCOUNT(-0x16),

    /**
     * The negative codes, here and for the SDK-internal entries above, cannot collide with the
     * positive command codes listed earlier.
     */
    UNKOWN_TYPE(-0x02),
    ERROR(-0x01)
    ;

    companion object {
        /**
         * This is a linear search over values(). An unmatched code such as 0x30 yields ERROR, not
         * UNKOWN_TYPE.
         */
        fun of(typeValue: Int): CmdType {
            CmdType.values().forEach {
                if (it.type == typeValue) {
                    return it;
                }
            }
            return ERROR
        }
    }
}

/*
 * Pairs each network command code with a request path string. netPath() finds the path for a raw
 * command byte by scanning every entry in declaration order.
 */
package com.seldetia.decorelink.sdk.callback.enmu

/**
 * 网络请求路径穷举
 */
enum class RequestPathType(val value: Int, val path: String) {
    NET_CMD_REG(0x11, "/register"),
    NET_CMD_LOGIN(0x13, "/login"),
    NET_CMD_KEY_OPEN(0x14, "/openKey"),
    NET_CMD_RTC_SIGN(0x17, "/signRTC"),
    NET_CMD_KEY_SHARED(0x50, "/shareKey"),
    NET_CMD_KEY_REVOKE(0x70, "/cancelKey"),
    NET_CMD_KEY_UPDATE(0x75, "/refreshKey"),
    NET_CMD_LOG_UPLOAD(0x19, "/"),



    NET_CMD_REQ_SVR_ECC_PUBLIC(0x80, "/keyExchange"),
    NET_CMD_SEND_VEHICLE_PUBLIC_AND_BLENO(0x81, "/getTalkKey"),
    NET_CMD_SEND_S_ACTIVITE_AND_CONDITION(0x82, "/getks"),
    NET_CMD_SEND_ACTIVITE_FLAG_UPLOAD(0x83, "/activeVehicleDevice"),
    //后装授权激活接口与上面的有区别
    NET_CMD_SEND_S_ACTIVITE_AND_CONDITION_AFTERMARKET(0x84, "/getksByAftermarket"),
    NET_CMD_SEND_ACTIVITE_FLAG_UPLOAD_AFTERMARKET(0x85, "/activeVehicleDeviceByAftermarket"),
    NET_CMD_PERSONAL_INFO_UPLOAD(0x90, "/setPersonalData"),
    NET_CMD_KEY_LOG_UPLOAD(0x91, "/uploadKeyLog"),
    NET_CMD_CALIBRATION_DATA_IS_EXIST(0x92, "/calibrationDataIsExist"),
    NET_CMD_SELF_CALIBRATION_LEVEL(0x93, "/getUserSelCalib"),
    NET_CMD_PMAUTH_CONFIG_UPDATE(0x94, "/getQuickConnectData"),
    NET_CMD_PMAUTH_CONFIG_SET(0x95, "/setQuickConnectData"),
    NET_CMD_SYNC_KEY_OTHER_PLATFORM(0x96, "/isAlreadyHaveKey"),
    NET_CMD_QUICK_CONNECT_KEY_LOG_UPLOAD(0x97, "/uploadQuickConnectKeyLog");

    companion object {
        /**
         * 按命令字节查找请求路径，未找到返回null
         */
        fun netPath(bt: Byte): String? {
            // Masking with 0xff reads the byte as unsigned, so byte 0x80 (-128 signed) becomes 128
            // and matches NET_CMD_REQ_SVR_ECC_PUBLIC. Without the mask, no entry from 0x80 upward
            // could ever match.
            val value = bt.toInt() and 0xff
            values().forEach {
                if (value == it.value) {
                    return it.path
                }
            }
            // An unmatched byte such as 0x12 returns null, so callers must handle a missing path.
            return null
        }
    }
}

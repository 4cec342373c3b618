/*
 * Maps request paths to fault-log business codes and hands fault logs to the native layer through
 * JniLoader. getFaultLogBusinessID is a pure lookup. communicationFaultLog and sendFaultLog both
 * end in the same native call; the former fixes the type to critical business info and the
 * business to communication failure.
 */
package com.seldetia.decorelink.sqlite.bean

import com.seldetia.decorelink.sdk.callback.enmu.RequestPathType
import com.seldetia.decorelink.sdk.jni.JniLoader

object FaultLogUtils {

    /** 将请求的PathType 翻译为 业务码 */
    fun getFaultLogBusinessID(path: String): FaultLogBusinessID? {
        // Each RequestPathType path is compared in turn. Four activation-step paths share
        // ACTIVATE_KEY, and any path not listed yields null.
        return if (path == RequestPathType.NET_CMD_KEY_OPEN.path) {
            FaultLogBusinessID.OPEN_KEY
        } else if (path == RequestPathType.NET_CMD_KEY_SHARED.path) {
            FaultLogBusinessID.SHARE_KEY
        } else if (path == RequestPathType.NET_CMD_KEY_UPDATE.path) {
            FaultLogBusinessID.SYNC_KEY
        } else if (path == RequestPathType.NET_CMD_REQ_SVR_ECC_PUBLIC.path ||
            path == RequestPathType.NET_CMD_SEND_VEHICLE_PUBLIC_AND_BLENO.path ||
            path == RequestPathType.NET_CMD_SEND_S_ACTIVITE_AND_CONDITION.path ||
            path == RequestPathType.NET_CMD_SEND_ACTIVITE_FLAG_UPLOAD.path
        ) {
            FaultLogBusinessID.ACTIVATE_KEY
        } else if (path == RequestPathType.NET_CMD_KEY_LOG_UPLOAD.path) {
            FaultLogBusinessID.UPLOAD_KEY_RECORD
        } else if (path == RequestPathType.NET_CMD_KEY_REVOKE.path) {
            FaultLogBusinessID.REVOKE_KEY
        } else if (path == RequestPathType.NET_CMD_PERSONAL_INFO_UPLOAD.path) {
            FaultLogBusinessID.SET_PERSONAL_DATA
        } else if (path == RequestPathType.NET_CMD_CALIBRATION_DATA_IS_EXIST.path) {
            FaultLogBusinessID.GET_PHONE_MODEL
        } else null
    }

    /** 服务异常(通讯失败) */
    fun communicationFaultLog(errorID: FaultLogErrorID) {
        // Only the error code varies between calls to this helper.
        sendFaultLog(
            FaultLogType.CRITICAL_BUSINESS_INFO.value,
            FaultLogBusinessID.COMMUNICATION_FAILURE.value,
            errorID.value
        )
    }

    /**
     * 发送错误日志通知 >> SDK
     * @param log_type [FaultLogType]
     * @param businessID [FaultLogBusinessID]
     * @param faultID [FaultLogErrorID]
     */
    fun sendFaultLog(log_type: Int, businessID: Int, faultID: Int) {
        // An empty byte array is always passed as the last argument, so this helper never attaches
        // extra bytes.
        JniLoader.instance.apiICCEFaultLog(
            log_type, businessID, faultID, ByteArray(0)
        )
    }
}

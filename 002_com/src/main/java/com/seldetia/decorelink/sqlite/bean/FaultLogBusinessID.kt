package com.seldetia.decorelink.sqlite.bean

/**
 * The business a fault log entry belongs to.
 */
enum class FaultLogBusinessID(val value: Int) {
    COMMUNICATION_FAILURE(1),
    LOG_MANAGEMENT(2),
    OPEN_KEY(3),
    SHARE_KEY(4),
    SYNC_KEY(5),
    ACTIVATE_KEY(6),
    UPLOAD_KEY_RECORD(7),
    REVOKE_KEY(8),
    SET_PERSONAL_DATA(9),
    GET_PHONE_MODEL(10),
    KEY_CONTROL(11)
}

/*
 * Builds a fault record from a raw message, the user and vehicle ids, and the phone's brand and
 * model. The database insert then runs as a background task, so the caller never waits on disk.
 */
package com.seldetia.decorelink.sqlite

import android.os.Build
import android.util.Log
import com.seldetia.decorelink.base.util.CustomRunnable
import com.seldetia.decorelink.base.util.HexUtil
import com.seldetia.decorelink.base.util.ThreadPoolManager
import com.seldetia.decorelink.sqlite.bean.FaultLogBean

object FaultLog {
    @JvmStatic
    fun setULogInfo(msg: ByteArray, userId: String?, vin: String?) {
        Log.d("fault_log", "写入faultLog ->vin:$vin -- ${HexUtil.toHexString(msg)}")
        // A non-empty vin keeps only its first 17 characters; a null or empty vin becomes an empty
        // string.
        val vinPrefix = if (vin.isNullOrEmpty()) "" else vin.substring(0,17)
        val hex = HexUtil.toHexString(msg)
        val sb = StringBuffer()
        // Messages of 18 bytes or fewer leave sb empty, so an empty log is stored. For longer
        // messages the hex text is kept whole, with characters 10 to 17 upper-cased.
        if (msg.size > 18) {
            sb.append(hex.substring(0, 10))
            sb.append(hex.substring(10, 18).uppercase())
            sb.append(hex.substring(18, hex.length))
        }
        val uLog = FaultLogBean(
            userId = userId ?: "",
            vin = vinPrefix,
            log = sb.toString(),
            phoneBrand = Build.BRAND,
            phoneModel = Build.MODEL,
            done = 0
        )
        // The insert result is only written to the log; it is not returned to the caller.
        ThreadPoolManager.instance.offerTask(object : CustomRunnable("fault_log") {
            override fun run() {
                Log.d("fault_log", "写入faultLog ${if (FaultLogDB.insert(uLog)) "success" else "fail"}")
            }
        })
    }
}

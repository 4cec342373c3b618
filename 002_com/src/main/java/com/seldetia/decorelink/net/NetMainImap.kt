/*
 * Turns binary request frames into HTTP calls and uploads fault logs. send queues gotoNetWork on
 * ThreadPoolManager. gotoNetWork finds a frame led by byte 17, maps its third byte to a path and
 * posts the raw bytes through DLRequest. Results come back as (code, bytes), with -1 for local or
 * transport failures, and failed or 4xx/5xx requests also call faultNetLog. sendFaultLog posts a
 * JSON list to a separate path on the caller's thread.
 */
package com.seldetia.decorelink.net

import android.util.Log
import com.seldetia.decorelink.base.util.ByteArrayUtil
import com.seldetia.decorelink.base.util.CustomRunnable
import com.seldetia.decorelink.base.util.HexUtil
import com.seldetia.decorelink.base.util.Logger
import com.seldetia.decorelink.base.util.ThreadPoolManager
import com.seldetia.decorelink.net.util.DLRequest
import com.seldetia.decorelink.sdk.callback.enmu.RequestPathType
import com.seldetia.decorelink.sqlite.bean.FaultLogBean
import com.seldetia.decorelink.sqlite.bean.FaultLogErrorID
import com.seldetia.decorelink.sqlite.bean.FaultLogType
import com.seldetia.decorelink.sqlite.bean.FaultLogUtils

class NetMainImap {
    private val middlePath = "/dkserver-icce/dkm/app"
    private val faultLogPath="/dkserver-log/exceptionLog/upload"

    fun send(bytes: ByteArray, callBack: (Int, ByteArray?) -> Unit) {
        ThreadPoolManager.instance.offerTask(object : CustomRunnable("sendNet") {
            override fun run() {
                gotoNetWork(bytes, callBack)
            }
        })
    }

    /**
     * Null bytes become empty, which splitByte rejects. The caller then gets -1 with a not-found
     * message, and no request or fault log is made.
     */
    private fun gotoNetWork(bytes: ByteArray?, callBack: (Int, ByteArray?) -> Unit) {
        val order = getFunction(bytes?: ByteArray(0))
        val path = "${middlePath}${order}"
        if (order.isEmpty()) {
            callBack.invoke(-1,"未找到对应的请求地址".toByteArray())
            return
        }
        Logger.i( "发起请求，接口地址：$path")
        Logger.i("请求参数:${HexUtil.toHexString(bytes)}")
        try {
            DLRequest.build().setContentType("application/octet-stream").requestFromStream(
                path, bytes?: ByteArray(0),object :
                    DLNetCallBack {
                    override fun onSuccess(code:Int, body: ByteArray) {
                        callBack.invoke(code, body)
                        // HTTP error codes reach the caller unchanged. For example, a 404 arrives
                        // as (404, body), and the fault log is sent after the callback.
                        if(code in 400..599){
                            faultNetLog(path)
                        }
                    }

                    // The real code is replaced by -1, and the bytes are null when the exception
                    // or its message is null. The fault log is sent before the callback.
                    override fun onField(code:Int, exception: Exception?) {
                        faultNetLog(path)
                        callBack.invoke(-1,exception?.message?.toByteArray())
                    }
                })
        } catch (e: Exception) {
            Logger.i( "发起请求 ERROR e:${e.message}")
            callBack.invoke(-1,"请求异常".toByteArray())
            faultNetLog(path)
        }
    }
    /**
     * Paths that FaultLogUtils cannot map to a business ID are not logged. Every log uses the
     * CRITICAL_BUSINESS_INFO type.
     */
    fun faultNetLog(path: String,errorID: FaultLogErrorID= FaultLogErrorID.NET_REQUEST_ERROR){
        val businessID = FaultLogUtils.getFaultLogBusinessID(path)
        if(businessID!=null){
            FaultLogUtils.sendFaultLog(FaultLogType.CRITICAL_BUSINESS_INFO.value,businessID.value,errorID.value)
        }
    }

    fun sendFaultLog(list: List<FaultLogBean>,callBack: (Int, ByteArray?) -> Unit){
        gotoFaultLogNetWork(list,callBack)
    }

    private fun gotoFaultLogNetWork(list: List<FaultLogBean>, callBack: (Int, ByteArray?) -> Unit) {
        try {
            // Each bean is flattened into a map with five keys for the JSON body.
            val mapList = list.map {
                hashMapOf(
                    "userId" to it.userId,
                    "vin" to it.vin,
                    "phoneBrand" to it.phoneBrand,
                    "phoneModel" to it.phoneModel,
                    "log" to it.log
                )
            }
            Log.d("fault_log","请求参数：$mapList")
            DLRequest.build().setContentType("application/json").requestFromJSON(
                faultLogPath, mapList,object :
                    DLNetCallBack {
                    override fun onSuccess(code: Int, body: ByteArray) {
                        callBack.invoke(code, body)
                    }

                    override fun onField(code: Int, exception: Exception?) {
                        callBack.invoke(-1,exception?.message?.toByteArray())
                    }
                })
        } catch (e: Exception) {
            Logger.i( "发起请求 ERROR e:${e.message}")
            callBack.invoke(-1,e.message?.toByteArray())
        }
    }
    /**
     * Needs at least 2 bytes. Input whose first byte is 17 and which has at least 3 bytes returns
     * its first three bytes, e.g. [17, 1, 5, …] → [17, 1, 5]; otherwise the frame is skipped and
     * the following bytes are searched the same way; if nothing matches, null is returned.
     */
    private fun splitByte(all: ByteArray?): ByteArray? {
        if (all == null || all.size < 2) {
            return null
        }
        if (all[0].toInt() == 17) {
            if (all.size < 3) {
                return null
            }
            return ByteArrayUtil.subBytes(all, 0, 3)
        }

        // Otherwise all[1] acts as a frame length: the first all[1]+2 bytes are skipped and the
        // rest is searched again. For [3, 2, 9, 9, 17, 1, 5], all[1] is 2, so the search resumes
        // at index 4 and yields [17, 1, 5]. A length below 2, including negative values because
        // Byte is signed, ends the search with null.
        if (all[1] >= 2) {
            // A frame that fills the whole array leaves nothing to search, so the result is null.
            if (all.size > all[1] + 2) {
                val byteF = ByteArrayUtil.subBytes(all, all[1].toInt() + 2, all.size - all[1] - 2)
                return splitByte(byteF)
            }
        }
        return null
    }

    private fun getFunction(bytes: ByteArray): String {
        var function = ""
        val result = splitByte(bytes)
        result ?:run {Logger.i("发起请求 获取接口 ERROR e:参数解析异常");return ""}
        try {
            // splitByte succeeded, so result has 3 entries and its third byte selects the
            // path; an unknown value is logged and yields "".
            val functionName = RequestPathType.netPath(result[2])
           functionName?:run { throw IllegalArgumentException("未找到对应的请求地址 ")}
            function =functionName
        } catch (e: Exception) {
            Logger.i(e.message)
        }
        return function
    }
}

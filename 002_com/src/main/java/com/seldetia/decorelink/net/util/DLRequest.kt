/*
 * Sends one HTTP or HTTPS request per call to the configured base address and hands the outcome to
 * a DLNetCallBack. A caller gets an instance through build, which reads the certificate settings
 * and prepares the shared HttpsUtils socket factory. The caller may then chain setContentType and
 * setRequestMode before calling one of the three request methods. Each of those turns its input
 * into bytes and passes it to doRequest, which prefixes the base URL. doRequestNext then opens the
 * connection, writes the body, reads the reply and reports success only for status 200. Calls
 * block the current thread until the reply is read or a 15 second timeout passes.
 */
package com.seldetia.decorelink.net.util

import com.seldetia.decorelink.DLEngineImp
import com.seldetia.decorelink.base.util.HexUtil
import com.seldetia.decorelink.base.util.Logger
import com.seldetia.decorelink.gson.DeCoreLinkGson
import com.seldetia.decorelink.net.DLNetCallBack
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.Locale
import javax.net.ssl.HttpsURLConnection

/**
 * 网络请求
 * 1.进行网络请求，获取返回数据
 * 2.设置请求内容类型
 * 3.设置请求模式
 *
 **/
class DLRequest private constructor() {
    /**
     * Set only by addCertificate when a certificate name is configured; when true, HTTPS
     * connections get the socket factory held by HttpsUtils.
     */
    private var isNeedCertificate = false
    /**
     * Read when the connection is opened, so it must be set before the request call.
     */
    private var requestMode: String = "POST"
    /**
     * Sent as the Content-Type header of every request made with this instance.
     */
    private var type: String = "application/octet-stream"

    /**
     * Returns this so the setters can be chained after build; the value applies to all later
     * requests of this instance.
     */
    fun setContentType(type: String): DLRequest {
        this.type = type
        return this
    }

    fun setRequestMode(requestMode: String): DLRequest {
        this.requestMode = requestMode
        return this
    }

    /**
     * 创建连接，并设置证书、超时时间与请求方式
     * @param path String
     * @return HttpURLConnection?
     */
    private fun getHttpsUrlConnection(path: String): HttpURLConnection? {
        var connection: HttpURLConnection? = null
        try {
            val url = URL(path)
            // The whole address, base URL included, is lowercased and searched for "https", so the
            // check ignores case.
            connection = if (path.lowercase(Locale.ROOT).contains("https")) {
                (url.openConnection() as HttpsURLConnection).also {
                    if (isNeedCertificate) {
                        it.sslSocketFactory = HttpsUtils.sSLSocketFactory
                    }
                }
            } else {
                url.openConnection() as HttpURLConnection
            }
            // Both timeouts are in milliseconds; 15000 means 15 seconds for connecting and for
            // reading.
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            connection.requestMethod = requestMode
            connection.doInput = true
            // Output is always enabled because doRequestNext writes a body for every request,
            // whatever the method.
            connection.doOutput = true
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return connection
    }

    /**
     * 将JSON数据转为字节码，进行网络请求
     * @param path String 路径
     * @param param [Any?]
     * @param callBack [DLNetCallBack]
     */
    @Throws(IllegalAccessException::class)
    fun requestFromJSON(path: String, param: Any?, callBack: DLNetCallBack?) {
        val jsonStr = DeCoreLinkGson().toJson(param).toString()
        Logger.i("JSON请求参数：$jsonStr")
        // The logged JSON text is sent as the UTF-8 request body.
        doRequest(path, jsonStr.toByteArray(StandardCharsets.UTF_8), callBack)
    }

    /**
     * 进行URL方式网络请求
     * @param path String
     * @param param [HashMap]
     * @param callBack [DLNetCallBack]
     */
    @Throws(IllegalAccessException::class)
    fun requestFromURL(path: String, param: HashMap<String, Any?>, callBack: DLNetCallBack?) {
        // Builds path?k1=v1&k2=v2 by plain string appends without URL encoding; for {a=1, b=null}
        // this gives path?a=1&b=null, in the map's iteration order.
        val allParam = StringBuilder(path)
        allParam.append("?")
        param.keys.forEach {
            allParam.append(it)
            allParam.append("=")
            allParam.append(param[it])
            allParam.append("&")
        }
        // Removes the trailing separator; with an empty map and a path without &, the result ends
        // in a bare ?.
        val lastIndex = allParam.lastIndexOf("&")
        if (lastIndex >= 0) {
            allParam.deleteCharAt(lastIndex)
        }
        Logger.i("请求地址：$allParam")
        // The built string serves both as the relative address and, as UTF-8 bytes, as the request
        // body.
        doRequest(allParam.toString(), allParam.toString().toByteArray(StandardCharsets.UTF_8), callBack)
    }

    /**
     * Stream方式网络请求
     * @param path String
     * @param param ByteArray
     * @param callBack [DLNetCallBack]
     */
    @Throws(IllegalAccessException::class)
    fun requestFromStream(path: String, param: ByteArray, callBack: DLNetCallBack?) {
        doRequest(path, param, callBack)
    }

    /**
     * 进行网络请求
     * @param path String 路径
     * @param param [ByteArray]
     * @param callBack [DLNetCallBack]
     */
    @Throws(IllegalAccessException::class)
    private fun doRequest(
        path: String,
        param: ByteArray,
        callBack: DLNetCallBack?
    ) {
        // The configured base URL and path are joined by plain concatenation, so any separator has
        // to come from one of the two strings.
        doRequestNext(DLEngineImp.instance.configure.uRL + path, param, callBack)
    }

    /**
     * 进行网络请求
     * @param path String
     * @param param [ByteArray]
     * @param callBack [DLNetCallBack]
     */
    private fun doRequestNext(
        path: String,
        param: ByteArray,
        callBack: DLNetCallBack?
    ) {
        val conn = getHttpsUrlConnection(path)
        // A null connection means opening it failed with an IOException; the error is reported
        // with code -1 and no request is sent.
        if (conn == null) {
            callBack!!.onField(-1, NullPointerException("无法创建连接，请检查接口地址是否正确"))
            return
        }
        var result: ByteArray? = null
        var status = -1
        try {
            // Request headers have to be set before connect, because an open connection no longer
            // accepts them.
            conn.setRequestProperty("Content-Type", type)// 设置数据类型
            if (conn is HttpsURLConnection&&isNeedCertificate) {//如果需要注入证书，则注入证书
                conn.sslSocketFactory = HttpsUtils.sSLSocketFactory
            }

            conn.connect()//进行网络请求
            val ops = conn.outputStream
            ops.write(param)
            ops.flush()
            ops.close()
            // Any code other than 200 reads errorStream, which can be null when the server sends
            // no body; result then stays null.
            val stream = if (conn.responseCode == 200) {
                conn.inputStream
            } else {
                conn.errorStream//非200时从errorStream读取返回
            }
            result = stream?.let { getByteResult(it) }
            status = conn.responseCode
            Logger.i("$path 接口响应，状态码:$status,网络请求结果：${HexUtil.toHexString(result)}")
        } catch (e: Exception) {
            Logger.i("$path 接口请求失败，错误原因:" + e.message)
            // Any failure once the connection exists, including timeouts and read errors, is
            // reported as status 400.
            status = 400
            e.printStackTrace()
        } finally {
            conn.disconnect()//关闭连接
            // The callback runs after disconnect, on the calling thread. Only exactly 200 counts
            // as success, so 201 or 204 go to onField, and a missing body becomes an empty array.
            if (callBack != null) {
                if (status == 200) {
                    callBack.onSuccess(status, result ?: ByteArray(0))
                } else {
                    callBack.onField(status, Exception("网络请求失败"))
                }
            }
        }
    }

    /**
     * 获取网络请求结果，字节码
     * @param input InputStream
     * @return ByteArray?
     */
    private fun getByteResult(input: InputStream): ByteArray? {
        val bis = BufferedInputStream(input)
        val bos = ByteArrayOutputStream()
        val out = BufferedOutputStream(bos)
        // Copies in 8 KB chunks: a 20000 byte reply is read as 8192, 8192 and 3616 bytes before
        // read returns -1 and ends the loop.
        val buffer = ByteArray(1024 * 8)
        var length = 0
        // A read failure is rethrown to the caller after the streams are closed.
        var data: ByteArray? = null
        try {
            while (bis.read(buffer).also { length = it } > 0) {
                out.write(buffer, 0, length)
            }
            out.flush()
            data = bos.toByteArray()//获取字节流数据包
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        } finally {
            // Closing out also closes the ByteArrayOutputStream, and closing bis closes the
            // connection's stream; each close is tried on its own so one failure does not skip the
            // other.
            try {
                out.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                bis.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return data
    }

    /**
     * 读取配置的证书并初始化SSL
     */
    @Throws(IllegalAccessException::class)
    private fun addCertificate() {
        try {
            // A null or empty certName, or a null application, leads to a null stream, so
            // HttpsUtils builds a context without a client key.
            isNeedCertificate = !DLEngineImp.instance.configure.certName.isNullOrEmpty()
            HttpsUtils.initSslSocketFactory(
                if (isNeedCertificate) DLEngineImp.instance.configure.application?.assets?.open(
                    DLEngineImp.instance.configure.certName ?: ""
                ) else null, DLEngineImp.instance.configure.psd
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * 初始化网络请求类
         * @return DLRequest
         */
        @JvmStatic
        @Throws(IllegalAccessException::class)
        fun build(): DLRequest {
            return DLRequest().apply {
                // Each build re-reads the configuration and rebuilds the shared socket factory in
                // HttpsUtils, so a new instance sees the current certificate settings.
                addCertificate()
            }
        }
    }

}

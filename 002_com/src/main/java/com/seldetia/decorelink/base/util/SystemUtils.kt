/*
 * Gathers device and app information: a persisted device identifier, brand and model, version code
 * and name, screen size, and a Bluetooth LE and location check. getFinalImei is the entry point
 * for the identifier. It reads a stored value through SharedPreferencesHelper, and only when that
 * is empty does getNewImei build a new one. getNewImei mixes the time, a random digit, the Wi-Fi
 * MAC, ANDROID_ID and build-derived data, hashes the result with toEnc and stores it. A separate
 * helper checks phone numbers against a pattern.
 */
package com.seldetia.decorelink.base.util

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Size
import android.widget.Toast
import com.seldetia.decorelink.Constants
import java.io.UnsupportedEncodingException
import java.net.NetworkInterface
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Collections
import java.util.UUID
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

object SystemUtils {

    /**
     * 获取手机IMEI号
     * 需要申请权限
     * android.permission.READ_PHONE_STATE
     */
    @SuppressLint("HardwareIds")
    private fun getDeviceId(context: Context): String {
        val mTelephonyMgr = context
            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Any exception from the telephony read yields an empty string instead of propagating.
        return try {
            mTelephonyMgr.deviceId
        } catch (ex: java.lang.Exception) {
            ""
        }
    }

    /**
     * 返回ANDROID_ID
     */
    @SuppressLint("HardwareIds")
    private fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    /**
     * 获取设备的MAC 地址
     */
    @SuppressLint("HardwareIds")
    private fun getMac(context: Context): String {
        val wifiMgr = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiMgr.connectionInfo
        val bluetoothAdapter = BluetoothUtils.bluetoothAdapter
        // A null Wi-Fi address or an absent adapter appears as the literal text null in the joined
        // result.
        return "${wifiInfo.macAddress}_${bluetoothAdapter?.address}"
    }

    private fun getWifiAddress(): String {
        var macAddress = ""
        if (isAndroid5) {
            try {
                val all: List<NetworkInterface> =
                    Collections.list(NetworkInterface.getNetworkInterfaces())
                val buf = StringBuilder()
                for (nif in all) {
                    // Only the wlan0 interface contributes; if it is absent the result stays
                    // empty.
                    if (!nif.name.equals("wlan0", ignoreCase = true))continue
                    val macBytes = nif.hardwareAddress
                    for (b in macBytes) {
                        // Each byte is printed as two uppercase hex digits plus a colon, so bytes
                        // 0x0A and 0xFF give 0A:FF: until the trailing colon is removed, leaving
                        // 0A:FF.
                        buf.append(String.format("%02X:", b))
                    }
                    if (buf.isNotEmpty()) buf.deleteCharAt(buf.length - 1)
                }
                macAddress = buf.toString()
            } catch (e: Exception) {
                // A failure is logged and leaves the address empty, because the assignment above
                // is skipped.
                Logger.i("获取WifiAddress失败" + e.message)
            }
        } else {
            macAddress = BluetoothUtils.bluetoothAdapter?.address ?: ""
        }
        return macAddress

    }

    /**
     *  硬件获取更多
     *  硬件和系统版本号   基本硬件信息
     */

    fun getBrand(): String {
        return Build.BRAND
    }

    fun getModel(): String {
        return Build.MODEL
    }

    private fun getMoreInfo(): String {
        // Each term is a remainder by 10 appended as text after 95, and a negative hash gives a
        // negative remainder, so a piece such as -3 can appear in the string.
        val devIDShort = "95" +
                (Build.BOARD.hashCode() % 10) + Build.BRAND.hashCode() % 10 +
                Build.SUPPORTED_ABIS.size % 10 + Build.DEVICE.hashCode() % 10 +
                Build.DISPLAY.hashCode() % 10 + Build.HOST.hashCode() % 10 +
                Build.ID.hashCode() % 10 + Build.MANUFACTURER.hashCode() % 10 +
                Build.MODEL.hashCode() % 10 + Build.PRODUCT.hashCode() % 10 +
                Build.TAGS.hashCode() % 10 + Build.TYPE.hashCode() % 10 +
                Build.USER.hashCode() % 10
        return try {
            // SERIAL is read by reflection; the prefix string's hash becomes the high half of the
            // UUID and the serial's hash the low half.
            val serial = Build::class.java.getField("SERIAL").get(null)?.toString() ?: ""
            UUID(
                devIDShort.hashCode().toLong(),
                serial.hashCode().toLong()
            ).toString()
        } catch (e: Exception) {
            // 读取序列号失败时以固定值代替
            UUID(devIDShort.hashCode().toLong(), "serial".hashCode().toLong()).toString()
        }
    }

    fun getFinalImei(context: Context): String? {
        // Passing null selects the default preferences file, and the empty-string default makes a
        // missing key read as empty.
        var imei = SharedPreferencesHelper.creatNewHelper(context, null)
            .getSharedPreference(Constants.imei, "") as String?
        if (TextUtils.isEmpty(imei))
            // A new identifier is generated and stored only when none is saved yet or the saved
            // one is empty; later calls return the stored value.
            imei = getNewImei(context)
        return imei
    }

    private fun getNewImei(context: Context): String? {
        val wifiMac = getWifiAddress()
        val android_ID = getAndroidId(context)
        val prefix = SecureRandom().nextInt(10)
        // prefix is added to the millisecond time as a number before concatenation, so prefix 3
        // with time 1000 gives 1003, not 31000.
        val imei: String = toEnc(
            ((prefix + System.currentTimeMillis()).toString() + wifiMac + android_ID
                    + getMoreInfo())
        )

        SharedPreferencesHelper.creatNewHelper(context, null).put(Constants.imei, imei)
        return imei
    }

    @JvmOverloads
    fun toEnc(text: String, lenth: Int = 16): String {
        val hex = try {
            val messageDigest = MessageDigest.getInstance("SHA-256")
            messageDigest.update(text.toByteArray(charset("UTF-8")))
            val digest = messageDigest.digest()
            byte2Hex(digest)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        }
        return hex.substring(0, lenth)
    }

    private fun byte2Hex(bytes: ByteArray): String {
        val stringBuffer = StringBuffer()
        var byteHex: String
        for (i in bytes.indices) {
            // Masking with 0xFF maps a negative byte into 0 to 255, so -1 becomes ff. A
            // single-digit result such as a gets a leading zero, keeping two characters per byte.
            byteHex = Integer.toHexString(bytes[i].toInt() and 0xFF)
            if (byteHex.length == 1) {
                stringBuffer.append("0")
            }
            stringBuffer.append(byteHex)
        }
        return stringBuffer.toString()
    }

    @Throws(PatternSyntaxException::class)
    fun isChinaPhoneLegal(phone: String): Boolean {
        // Matches exactly 11 digits: a three-digit prefix from the listed ranges followed by eight
        // digits. So 13000000000 matches and 12000000000 does not.
        val regExp = "^((13[0-9])|(14[4-9])|(15([0-3]|[5-9]))|16[67]|(18[0-9])|(19([0-9]))|(17([0-8])))\\d{8}$"
        val p: Pattern = Pattern.compile(regExp)
        val m: Matcher = p.matcher(phone)
        return m.matches()

    }

    fun getVersionCode(mContext: Context): Int {
        var versionCode = 0
        try {
            // A missing package leaves the default 0.
            versionCode = mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionCode

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return versionCode
    }

    /**
     * 获取应用程序版本名称信息
     * @return 当前应用的版本名称
     */
    fun getVerName(context: Context): String {
        var verName = ""
        try {
            // Both a missing package and a null versionName leave an empty string.
            verName =
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return verName
    }

    //检查蓝牙是否存在，位置开关是否开启
    fun checkBleAndLocationSwitch(
        context: Activity,
        code: Int,
        locationCode: Int
    ): Boolean {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager.adapter
        // Without Bluetooth LE support the check fails before location is examined.
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
        ) {
            return false
        }
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkStatus = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Having either the GPS provider or the network provider enabled is enough.
        if (gpsStatus || networkStatus) {
            return true
        } else {
            Toast.makeText(context, "请开启定位服务！", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            // The settings screen is opened for a result, so the activity's onActivityResult
            // receives locationCode when the user returns; this call still returns false.
            context.startActivityForResult(intent, locationCode)
            return false
        }
    }

    /**
     * 获取屏幕宽高
     */
    fun getScreenReact(context: Activity):Size{
        val metric = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(metric)
        val width = metric.widthPixels     // 宽度（PX）
        val height = metric.heightPixels   // 高度（PX）
        return Size(width,height)
    }

}

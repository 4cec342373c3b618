/*
 * Models one ICCE key record and builds it from raw key bytes. parseKeys slices a buffer into
 * 151-byte records and hands each one to the byte-array constructor. That constructor cuts the
 * record into 15 fixed-width fields and decodes them as UTF-8 text, hex, single bytes or a
 * two-byte number. verifyKey checks the decoded fields, toString masks kpre and irr, and
 * equals/hashCode compare kpre by content. writeToParcel and Creator must handle the fields in the
 * same order.
 */
package com.seldetia.decorelink.sdk.bean.keys

import android.os.Parcel
import android.os.Parcelable
import com.seldetia.decorelink.base.util.ByteArrayUtil
import com.seldetia.decorelink.base.util.HexUtil
import com.seldetia.decorelink.base.util.Logger

/**
 * ICCE 钥匙信息，可由定长字节数组解析得到
 */
data class DLICCEKey(
    var kpre: ByteArray?,
    var irr: String?,
    var startTime: String? = "",
    var endTime: String? = "",
    var vin: String = "",
    var deviceID: String?,
    var style: Int = 0,
    var keySlot: Int = 0,
    var offLineTime: Int = 0,
    var parentKeyID: String?,
    var keyID: String = "",
    var userID: String?,
    var isActivation: Boolean = false,
    var personalInfo: Int = 0,
    var bleMac: String?
) : Parcelable {

    /**
     * No-arg form that the byte-array constructor delegates to before overwriting the fields with
     * decoded values.
     */
    constructor() : this(null, null, "", "", "", null, 0, 0, 0, null, "", null, false, 0, null)

    /**
     * 钥匙解析
     * @param keyInfoByte 单把钥匙的字节数据，按固定长度依次切分为15个字段
     */
    constructor(keyInfoByte: ByteArray) : this() {
        val dlIccekey: MutableMap<String, ByteArray?> = HashMap()
        // Names are in byte-layout order, which differs from the primary constructor's parameter
        // order: USERID sits before STYLE, and PARENTKEYID before KEYSLOT.
        val keyNames = arrayOf(
            "KPRE", "IRR", "STARTTIME", "ENDTIME", "VIN",
            "DEVICEID", "USERID", "STYLE", "PARENTKEYID", "KEYSLOT", "OFFLINETIME",
            "KEYID", "ISACTIVATION","PERSONAL","bleMac"
        )
        // Widths pair with keyNames by index and sum to 151, equal to keyMAX. Resulting offsets
        // include STYLE at byte 101, KEYSLOT at byte 118, OFFLINETIME at bytes 119 to 120 and
        // bleMac at bytes 139 to 150.
        val keyValueInt = intArrayOf(6, 16, 16, 16, 17, 16, 14, 1, 16, 1, 2, 16,1,1,12)
        var offset = 0
        for (i in keyNames.indices) {
            // offset advances after each slice, so each field starts right where the previous one
            // ended.
            dlIccekey[keyNames[i]] = ByteArrayUtil.subBytes(keyInfoByte, offset, keyValueInt[i])
            offset += keyValueInt[i]
        }
        this.kpre = dlIccekey["KPRE"]
        this.irr = HexUtil.toHexString(dlIccekey["IRR"])
        this.startTime = getString(dlIccekey["STARTTIME"])
        this.endTime = getString(dlIccekey["ENDTIME"])
        this.vin = getString(dlIccekey["VIN"])
        // NUL padding is stripped only from deviceID, userID, parentKeyID and keyID; startTime,
        // endTime, vin and bleMac keep any padding bytes.
        this.deviceID = getString(dlIccekey["DEVICEID"]).replace("\u0000", "")
        this.userID = getString(dlIccekey["USERID"]).replace("\u0000", "")
        // Byte.toInt sign-extends, so a byte of 0x80 or above gives a negative style, which
        // verifyKey then rejects.
        this.style = if (dlIccekey["STYLE"] != null) dlIccekey["STYLE"]!![0].toInt() else 0
        this.parentKeyID = getString(dlIccekey["PARENTKEYID"]).replace("\u0000", "")
        this.keySlot = if (dlIccekey["KEYSLOT"] != null) dlIccekey["KEYSLOT"]!![0].toInt() else 0
        // A missing slice becomes empty and leaves offLineTime at 0; otherwise ByteArrayUtil
        // combines the two bytes into one Int.
        val bytes = dlIccekey["OFFLINETIME"] ?: ByteArray(0)
        if (bytes.isNotEmpty()) {
            this.offLineTime = ByteArrayUtil.pinJie2ByteToInt(bytes[0], bytes[1])
        }
        this.keyID = getString(dlIccekey["KEYID"]).replace("\u0000", "")
        // Counts as active only when the byte is the ASCII character '1' (0x31); a raw byte value
        // of 1 counts as inactive.
        this.isActivation = dlIccekey["ISACTIVATION"] != null && dlIccekey["ISACTIVATION"]!![0] =='1'.code.toByte()
        this.personalInfo = if (dlIccekey["PERSONAL"] != null) dlIccekey["PERSONAL"]!![0].toInt() else 0
        this.bleMac = getString(dlIccekey["bleMac"])
    }

    /**
     * 验证Key数据
     */
    fun verifyKey(): Boolean {
        // Passes only with a non-empty kpre, a non-empty keyID and a positive style and keySlot;
        // no other field is checked.
        return kpre != null && kpre!!.isNotEmpty() && keyID.isNotEmpty() && style > 0 && keySlot > 0
    }

    private fun getString(bytes: ByteArray?): String {
        // Null input yields an empty string.
        return String(bytes ?: ByteArray(0), Charsets.UTF_8)
    }

    override fun toString(): String {
        // kpre and irr print as *** or null instead of their contents; all other fields print as
        // stored.
        return "ICCEKeyInfo(kpre=${if (kpre != null) "***" else null}, irr=${if (irr != null) "***" else null}, startTime=$startTime, endTime=$endTime, vin='$vin', deviceID=$deviceID, style=$style, keySlot=$keySlot, offLineTime=$offLineTime, parentKeyID=$parentKeyID, keyID='$keyID', userID=$userID, isActivation=$isActivation, personalInfo=$personalInfo, bleMac=$bleMac)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DLICCEKey

        // kpre is an array, so it is compared by content, and two null arrays count as equal.
        if (kpre != null) {
            if (other.kpre == null) return false
            if (!kpre!!.contentEquals(other.kpre!!)) return false
        } else if (other.kpre != null) return false
        if (irr != other.irr) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (vin != other.vin) return false
        if (deviceID != other.deviceID) return false
        if (style != other.style) return false
        if (keySlot != other.keySlot) return false
        if (offLineTime != other.offLineTime) return false
        if (parentKeyID != other.parentKeyID) return false
        if (keyID != other.keyID) return false
        if (userID != other.userID) return false
        if (isActivation != other.isActivation) return false
        if (personalInfo != other.personalInfo) return false
        if (bleMac != other.bleMac) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode for kpre keeps the hash consistent with the content comparison in
        // equals.
        var result = kpre?.contentHashCode() ?: 0
        result = 31 * result + (irr?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + vin.hashCode()
        result = 31 * result + (deviceID?.hashCode() ?: 0)
        result = 31 * result + style
        result = 31 * result + keySlot
        result = 31 * result + offLineTime
        result = 31 * result + (parentKeyID?.hashCode() ?: 0)
        result = 31 * result + keyID.hashCode()
        result = 31 * result + (userID?.hashCode() ?: 0)
        result = 31 * result + isActivation.hashCode()
        result = 31 * result + personalInfo
        result = 31 * result + (bleMac?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator reads back in exactly this order; changing one side without the other shifts every
     * later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByteArray(kpre)
        parcel.writeString(irr)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(vin)
        parcel.writeString(deviceID)
        parcel.writeInt(style)
        parcel.writeInt(keySlot)
        parcel.writeInt(offLineTime)
        parcel.writeString(parentKeyID)
        parcel.writeString(keyID)
        parcel.writeString(userID)
        parcel.writeInt(if (isActivation) 1 else 0)
        parcel.writeInt(personalInfo)
        parcel.writeString(bleMac)
    }

    class Creator : Parcelable.Creator<DLICCEKey> {
        override fun createFromParcel(parcel: Parcel): DLICCEKey {
            // vin and keyID are read with !!, which holds because writeToParcel writes them from
            // non-null properties.
            return DLICCEKey(
                parcel.createByteArray(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DLICCEKey?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DLICCEKey> = Creator()

        /**
         * Size of one key record in bytes; parseKeys steps through the buffer by this amount and
         * rejects shorter buffers.
         */
        var keyMAX: Int = 151

        /**
         * 解析所有的key
         * @param keyBytes byte数组
         */
        @JvmStatic
        fun parseKeys(keyBytes: ByteArray?): ArrayList<DLICCEKey> {
            val keys = ArrayList<DLICCEKey>()
            keyBytes ?: run {
                Logger.d("钥匙数据为空")
                return keys
            }
            if (keyBytes.size < keyMAX) {
                Logger.d("钥匙结构长度小于最大长度，长度为：${keyBytes.size}")
                return keys
            }
            var keyIndex = 0
            // Starts a record at each multiple of keyMAX that still leaves a full record. For
            // example, 310 bytes gives offsets 0 and 151, and the last 8 bytes are ignored.
            for (i in 0..keyBytes.size - keyMAX step keyMAX) {
                val key = DLICCEKey(
                    ByteArrayUtil.subBytes(
                        keyBytes,
                        i,
                        keyMAX
                    )
                )
                // Each style 1 key is inserted at index 0, so several of them end up at the front
                // in reverse order of appearance.
                if (key.style == 1) {
                    //style 为 1 的钥匙放在第一把
                    keys.add(0, key)
                } else {
                    keys.add(key)
                }
                // keyIndex counts records in parse order, not their position in the list.
                Logger.d(String.format("第%d把钥匙数据：%s", ++keyIndex, key.toString()))
            }
            Logger.d(String.format("共%d把钥匙", keys.size))
            return keys
        }
    }
}

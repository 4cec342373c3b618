/*
 * Computes MD5 hex strings and SHA-256 digests, and uses them to derive a six-digit pairing code
 * from random bytes and a vin string. getPairCode XORs the int from getRandom with the int from
 * getSHA256Bytes. getSHA256Bytes hashes the reversed vin twice with SHA-256. Nothing is thrown:
 * hashing failures return an empty string or null, and the int helpers fall back to -1 or 0.
 */
package com.seldetia.decorelink.base.util

import android.text.TextUtils
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Sha256Util {
    /**
     * md5加密
     */
    fun md5(string: String?): String {
        if (string.isNullOrEmpty()) {
            return ""
        }
        var hash: ByteArray?
        try {
            // toByteArray with no argument encodes as UTF-8. Null or empty input has already
            // returned an empty string.
            hash = MessageDigest.getInstance("MD5").digest(string.toByteArray())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return ""
        }
        val hex = StringBuilder()
        for (b in hash) {
            // Masking with 0xFF gives the unsigned value, and single-digit results are padded.
            // Each byte therefore becomes exactly two lowercase hex characters.
            var byteHex = Integer.toHexString(b.toInt() and 0xFF)
            if (byteHex.length == 1) {
                byteHex = "0" + byteHex
            }
            hex.append(byteHex)
        }
        return hex.toString()
    }

    /**
     * sha-256加密
     *
     * @param text 字符串
     */
    fun getSHA256(text: String): ByteArray? {
        var messageDigest: MessageDigest?
        var digest: ByteArray? = null
        try {
            messageDigest = MessageDigest.getInstance("SHA-256")
            messageDigest.reset()
            digest = text.toByteArray(Charset.forName("UTF-8")).let {
                messageDigest.update(it)
                messageDigest.digest()
            }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return digest
    }

    /**
     * sha-256加密
     *
     * @param bytes 字节数组
     */
    fun getSHA256(bytes: ByteArray?): ByteArray? {
        var messageDigest: MessageDigest?
        var digest: ByteArray? = null
        // Returns null only when SHA-256 is unavailable; otherwise it returns a 32-byte digest.
        try {
            messageDigest = MessageDigest.getInstance("SHA-256")
            messageDigest.reset()
            messageDigest.update(bytes)
            digest = messageDigest.digest()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return digest
    }

    // 从随机数数据中，解析出一个随机数
    private fun getRandom(bytes: ByteArray?): Int {
        // -1 is all one bits. In getPairCode, XOR with it therefore just inverts the hash value.
        if (bytes == null || bytes.isEmpty()) {
            return -1
        }
        val random = ByteArrayUtil.bytesToIntBig(bytes)
        Logger.i("当前随机数:" + random)
        return random
    }

    // vin逆序
    private fun getVin(vin: String?): String {
        if (TextUtils.isEmpty(vin)) {
            return ""
        }
        return vin!!.reversed()
    }

    private fun getSHA256Bytes(vin: String?): Int {
        if (TextUtils.isEmpty(vin)) {
            return 0
        }
        val vinR = getVin(vin)
        val vinRHash: ByteArray? = getSHA256(vinR)
        // The second hash covers the 32 raw digest bytes of the first hash, not a hex string.
        val vinRHashHash = getSHA256(vinRHash)
        // A null digest makes this return 0. Otherwise the bytes selected by subBytes with 0 and 4
        // are converted by bytesToIntBig.
        val result = ByteArrayUtil.subBytes(vinRHashHash ?: return 0, 0, 4)
        return ByteArrayUtil.bytesToIntBig(result);
    }

    // 获取配对码
    fun getPairCode(randomBytes: ByteArray?, vin: String): Int {
        if (TextUtils.isEmpty(vin)) {
            return 0
        }
        // The mask keeps the low 24 bits, 0 to 16,777,215, and the modulo then gives 0 to 999,999.
        var pairCode: Int = (getRandom(randomBytes) xor getSHA256Bytes(vin)) and 0xFFFFFF
        pairCode %= 1000000
        // Raising values below 100,000 keeps the code at six digits, so results range from 100,000
        // to 999,999. For example, a masked value of 1,050,123 becomes 50,123 and then 150,123.
        if (pairCode < 100000) {
            pairCode += 100000
        }
        Logger.i("配对码：" +pairCode)
        return pairCode
    }


}

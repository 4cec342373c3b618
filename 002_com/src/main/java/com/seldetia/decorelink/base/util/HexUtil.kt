/*
 * Converts between byte arrays and lowercase hex text, and parses single digits in radix 16, 8 or
 * 2. Conversion failures are swallowed. toHexString then yields an empty string and
 * hexStringToByteArray an empty array, so callers cannot tell bad input from empty input.
 */
package com.seldetia.decorelink.base.util

import kotlin.jvm.JvmStatic

/**
 * Hex转换
 *
 */
object HexUtil {
    /**
     * byte转换16进制字符串
     */
    @JvmStatic
    fun toHexString(byteArray: ByteArray?): String {
        try {
            if (byteArray != null) {
                // %02x formats each Byte as its unsigned value, so { 0x0A, -1 } becomes "0aff". A
                // null array falls through to the empty string.
                return byteArray.joinToString("") { "%02x".format(it) }
            }
        } catch (ex: Exception) {
            Logger.i("byteArray转16进制字符串失败")
        }
        return "";
    }

    /**
     * Returns the digit's value for radix 16, 8 or 2. It throws IllegalArgumentException for any
     * other radix or for a character outside the radix. For example, 'C' in radix 16 gives 'c' -
     * 'a' + 10 = 12.
     */
    fun toDigit(c: Char, radix: Int): Int {
        when (radix) {
            16 -> {
                return when (c) {
                    in '0'..'9' -> {
                        c - '0'
                    }
                    in 'a'..'f' -> {
                        Character.toLowerCase(c) - 'a' + 10
                    }
                    in 'A'..'F' -> {
                        Character.toLowerCase(c) - 'a' + 10
                    }
                    else -> {
                        throw IllegalArgumentException("Invalid hex digit $c")
                    }
                }
            }
            8 -> {
                return when (c) {
                    in '0'..'7' -> {
                        c - '0'
                    }
                    else -> {
                        throw IllegalArgumentException("Invalid hex digit $c")
                    }
                }
            }
            2 -> {
                return when (c) {
                    in '0'..'1' -> {
                        c - '0'
                    }
                    else -> {
                        throw IllegalArgumentException("Invalid hex digit $c")
                    }
                }
            }
            else -> {
                throw IllegalArgumentException(
                    "Invalid hex digit $c"
                )
            }
        }
    }

    /**
     * 16进制字符串转换byte
     */
    fun hexStringToByteArray(hexString: String): ByteArray {
        try {
            val len = hexString.length
            // An odd length or any non-hex character throws, and the catch below turns that into
            // an empty array.
            require(len % 2 == 0) { "Hex string must have even number of characters" }
            val data = ByteArray(len / 2)
            var i = 0
            while (i < len) {
                // The first character of each pair is the high nibble, so "1f" gives (1 shl 4) +
                // 15 = 31.
                data[i / 2] = ((toDigit(hexString[i], 16) shl 4) + toDigit(hexString[i + 1], 16)).toByte()
                i += 2
            }
            return data
        } catch (ex: java.lang.Exception) {
            return ByteArray(0)
        }
    }

}

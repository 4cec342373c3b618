/*
 * Converts between ints and 4-byte arrays in big- and little-endian order and slices or joins byte
 * arrays.
 */
package com.seldetia.decorelink.base.util

object ByteArrayUtil {

    /**
     * byte数组 转 int型
     */
    fun bytesToIntBig(src: ByteArray, index: Int = 0): Int {
        // Reads four bytes from index, most significant first: bytes 00 00 01 02 give 258. Fewer
        // than four bytes after index throws.
        val value: Int
        value = (src[index].toInt() and 0xFF shl 24
                or (src[index + 1].toInt() and 0xFF shl 16)
                or (src[index + 2].toInt() and 0xFF shl 8)
                or (src[index + 3].toInt() and 0xFF))
        return value
    }

    fun byteToIntLittle(src: ByteArray, index: Int = 0): Int {
        // The top byte is left unmasked, but its sign-extension bits are shifted out, so the
        // result matches a masked read.
        return ((src[index].toInt() and 0xFF or (src[index + 1].toInt() and 0xFF shl 8)) or (src[index + 2].toInt() and 0xFF shl 16)) or (src[index + 3].toInt() shl 24)
    }
    @JvmStatic
    fun mergeArrays(vararg arrays: ByteArray): ByteArray {
        // Copies bytes in argument order; no inputs yield an empty array.
        val byteList: MutableList<Byte> = ArrayList()
        for (array in arrays) {
            byteList.addAll(array.toList())
        }
        return byteList.toByteArray()
    }

    fun subBytes(buf: ByteArray, begin: Int, count: Int): ByteArray {
        val bs = ByteArray(count)
        // Throws if begin plus count passes the end of buf or count is negative.
        System.arraycopy(buf, begin, bs, 0, count)
        return bs
    }
    @JvmStatic
    fun intToByteLittle(value: Int): ByteArray {
        // 一个int类型占4个字节
        val targets = ByteArray(4)
        // Least significant byte first: 0x01020304 becomes 04 03 02 01.
        targets[3] = (value shr 24).toByte() // 最高位，最后一个字节
        targets[2] = (value shr 16).toByte() // 次高16位
        targets[1] = (value shr 8).toByte() //次低8位
        targets[0] = value.toByte() // 低8位，第一个字节
        return targets
    }

    @JvmStatic
    fun intToBytesBig(value: Int): ByteArray {
        // 一个int类型占4个字节
        return byteArrayOf((value shr 24).toByte(),
            (value shr 16).toByte(),
            (value shr 8).toByte(),
            value.toByte()
        )
    }

    fun pinJie2ByteToInt(byte1: Byte, byte2: Byte): Int {
        // Only byte2 is masked, so byte1 keeps its sign: FF 10 gives -240, a signed 16-bit value.
        return (byte1.toInt().shl(8)) or (byte2.toInt().and(0xFF))
    }
}

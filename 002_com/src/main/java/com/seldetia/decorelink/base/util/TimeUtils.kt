/*
 * Formats and parses times with SimpleDateFormat instances fixed to GMT+8. Every method gets a
 * fresh formatter from getSimpleDateFormat, so no formatter is shared between calls. When text
 * does not match its pattern, the parsing helpers fall back to the input string or zero.
 */
package com.seldetia.decorelink.base.util

import java.security.SecureRandom
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object TimeUtils {
    private fun getTime(date: Date): String {
        val format = getSimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }
    private fun getSimpleDateFormat(pattern: String): SimpleDateFormat {
        val timeZone = TimeZone.getTimeZone("GMT+8")
        val sdf = SimpleDateFormat(pattern)
        sdf.timeZone = timeZone
        return sdf
    }

    fun times(timeStamp: Long): String {
        // Digits and underscores are literal in the pattern, so a random number from 0 to 98
        // follows the seconds. The result is bluetooth_, then the date fields, then that number.
        return "bluetooth_"+getSimpleDateFormat("yyyy_MM_dd_HH_mm_ss_"+ SecureRandom().nextInt(99)).format( Date(timeStamp))
    }

    fun getTime(timeStamp: Long): String {

        return getSimpleDateFormat("yyyy年MM月dd日 HH:mm").format(Date(timeStamp))
    }

    fun getTimeBySS(timeStamp: Long): String {
        return getTimeBySS("$timeStamp")
    }

    /**
     * 秒级时间戳格式化
     */

    private fun getTimeBySS(timeStamp: String): String {
        val format = getSimpleDateFormat("yyyy年MM月dd日 HH:mm")
        // Appending 000 turns seconds into milliseconds, so 5 becomes 5000; zero seconds gives 0,
        // which returns --.
        val millis: Long = "${timeStamp}000".toLong()
        if(millis==0L)return "--"
        Logger.i("HelloJni1 val_from>>"+timeStamp+"  val_to>>"+ format.format(Date(millis)))
        return format.format(Date(millis))
    }

    fun getTime(timeStamp: Long, pattern: String): String {

        return getSimpleDateFormat(pattern).format(Date(timeStamp))
    }

    fun getTimeRalue(time: String, frompattern: String, topattern: String): String {
        val format = getSimpleDateFormat(frompattern)
        try {
            val date = format.parse(time)
            val deformat = getSimpleDateFormat(topattern)
            return deformat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Unparseable input is returned unchanged.
        return time
    }

    fun getTimeLong(time: String, pattern: String): Long {
        var timeLong = 0L
        val format = getSimpleDateFormat(pattern)
        try {
            val date = format.parse(time)
            // parse either returns a date or throws, and a parse failure leaves 0.
            timeLong = date!!.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return timeLong
    }

    fun getPubTime(timeStamp: Long): String {
        val sdf = getSimpleDateFormat("yyyy-MM-dd HH:mm")
        return sdf.format(Date(timeStamp))
    }


    /**
     * Computed from the current clock on each read, down to milliseconds.
     */
    val logTime: String
        get() {
            val sdf =
                getSimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
            return sdf.format(Date(System.currentTimeMillis()))
        }

    @JvmStatic
    fun main(args: Array<String>) {
        println("getLogTime:" + logTime)
    }
}

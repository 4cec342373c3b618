/*
 * Keeps one log file per calendar day in GMT+8, named log_yyyyMMdd.txt under the deCoreLinkLog
 * root, and appends lines to it. offer has no effect until init has run. init picks or creates the
 * current day's file and removes files dated three or more days earlier. offer keeps using that
 * file until init runs again, so the day only rolls over on a later init call.
 */
package com.seldetia.decorelink.base.util

import android.content.Context
import java.io.File
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.LazyThreadSafetyMode

class LogFileUtil private constructor() {

    private var currFile: File? = null

    fun init(context: Context) {
        val currTime = System.currentTimeMillis()
        val currName = getNameByTime(currTime)
        val currTimeOfName = getTimeByName(currName)
        // Repeated calls on the same day return here without rescanning the directory.
        if (currFile != null && (currFile!!.name == currName)) {
            return
        }

        val rootDir = FileNameUtil.instance.getRootDir(context, "deCoreLinkLog")
        val directoryFile = File(rootDir)
        if (!directoryFile.isDirectory) {
            return
        }

        val files = directoryFile.listFiles()
        // Three days in milliseconds, 259,200,000, which fits in Int before widening to Long.
        val fragile3Day: Long = 1000 * 60 * 60 * 24 * 3

        if (files != null) for (file in files) {
            if (file.name == currName) {
                currFile = file
            } else {
                // Both times are midnight of the named day. A file named three days before today
                // is deleted, and one named two days before is kept. A name that does not parse
                // gives 0, so it also counts as expired.
                val timeOfName = getTimeByName(file.name)
                if (currTimeOfName - timeOfName >= fragile3Day) {
                    if (file.isFile && !file.delete()) {
                        // A failed delete of an expired file aborts init with an exception.
                        throw Exception("delete expired log failed, Please check if the file exists or if you have file operation permissions.")
                    }
                }
            }
        }

        if (currFile == null || currFile!!.name != currName) {
            // The file name is appended directly to rootDir; no separator is added here.
            currFile = File(rootDir + currName)
            try {
                if (!currFile!!.exists()) {
                    currFile?.createNewFile()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun offer(value: String) {
        if (currFile == null) {
            return
        }
        // trimIndent strips common leading indentation and blank first and last lines before the
        // newline is added. The append runs on the pool thread with no result callback.
        currFile?.absolutePath?.let { FileUtil.putWriteFile(it, value.trimIndent()+ "\n", true, null) }
    }

    private fun getTimeByName(fileName: String): Long {
        val format: SimpleDateFormat?
        val gmt = TimeZone.getTimeZone("GMT+8")
        var time: Long = 0
        format = SimpleDateFormat("yyyyMMdd", Locale.CHINESE)
        format.timeZone = gmt

        try {
            val origin = fileName.replace("log_", "").replace(".txt", "")
            val date = format.parse(origin)
            time = date.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return time
    }

    private fun getNameByTime(time: Long): String {
        val format: SimpleDateFormat?
        val gmt = TimeZone.getTimeZone("GMT+8")
        format = SimpleDateFormat("yyyyMMdd", Locale.CHINESE)
        format.timeZone = gmt

        return "log_" + format.format(Date(time)) + ".txt"
    }

    companion object {
        val instance: LogFileUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LogFileUtil() }
    }
}

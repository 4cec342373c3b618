/*
 * Builds directory paths under the app's external cache folder and names numbered log files from
 * the count of entries in a directory. The current name reuses that count and the next name adds
 * one, so a new file makes the next call's current name point at it.
 */
package com.seldetia.decorelink.base.util

import android.content.Context
import java.io.File

class FileNameUtil {


    companion object {
        /**
         * Created once on first access, under a lock so concurrent callers share one instance.
         */
        val instance: FileNameUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FileNameUtil()
        }
    }

    var context: Context? = null

    /**
     * 获取程序目录
     */
    fun getRootDir(context: Context?, childDirName: String = ""): String {
        val file = context?.externalCacheDir
        // A non-empty childDirName adds one more folder level ending in a separator.
        var path = file?.path + File.separator + "examplecorp" + File.separator
        path += if (childDirName.isEmpty()) "" else "$childDirName${File.separator}"
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return path
    }

    /**
     * 获取当前应该写的日志文件名
     * 命名规则：名称头 + 文件数量（为0时取1） + 文件后缀
     */
    fun getCurrFileName(
        dirPath: String,
        fileNameHead: String
    ): String {
        val fileCounts = getFileNameSize(dirPath)
        // Three entries give head3.txt; an empty or missing directory gives head1.txt.
        return fileNameHead + (if (fileCounts == 0) 1 else fileCounts) + ".txt"
    }

    /**
     * 获取下一个日志文件名
     * 命名规则：名称头 + （文件数量 + 1） + 文件后缀
     */
    fun getNextFileName(
        dirPath: String,
        fileNameHead: String
    ): String = fileNameHead + (getFileNameSize(dirPath) + 1) + ".txt"

    /**
     * 获取目录文件数量
     */
    fun getFileNameSize(dirPath: String): Int {
        val file = File(dirPath)
        return if (!file.exists()) {
            0
        } else {
            // Subfolders count as entries too; listFiles returning null is treated as zero.
            val fileList = file.listFiles() ?: emptyArray()
            if (fileList.isEmpty()) {
                return 0
            } else {
                return fileList.size
            }
        }
    }
}

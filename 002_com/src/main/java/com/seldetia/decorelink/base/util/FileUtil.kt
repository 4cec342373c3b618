/*
 * Wraps java.io file work: writing a string, deleting a file or a whole directory tree, and
 * reading a file as text. Each operation reports its outcome through an optional callback, and the
 * two deletes also return it. putWriteFile queues writeFile on ThreadPoolManager, so writes and
 * their callbacks run on a pool thread. Deletion and reading run on the caller's thread.
 * deleteDirectory calls itself for subdirectories and calls deleteFile for plain files.
 */
package com.seldetia.decorelink.base.util

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter

object FileUtil {
    fun putWriteFile(path: String, value: String?, isAppend: Boolean, callBack: ((Boolean) -> Unit)?) {
        // The task is only queued here, so this returns before the write happens. The outcome is
        // seen only through callBack.
        ThreadPoolManager.instance.offerTask(object : CustomRunnable("putWriteFile") {
            override fun run() {
                writeFile(path, value, isAppend, callBack)
            }

        })

    }

    /**
     * Writes the value to the file as UTF-8, appending or overwriting.
     * The callback receives whether the write succeeded.
     */
    private fun writeFile(
        path: String,
        value: String?,
        isAppend: Boolean,
        callBack: ((Boolean) -> Unit)?
    ) {
        val file = File(path)
        var writer: BufferedWriter? = null
        try {
            // isAppend is passed to FileOutputStream: true adds to the end of the file and false
            // truncates it. A missing parent directory makes this throw FileNotFoundException,
            // which is reported as false.
            writer = BufferedWriter(OutputStreamWriter(FileOutputStream(file, isAppend), "UTF-8"))
            writer.write(value)
            callBack?.invoke(true)
            writer.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            callBack?.invoke(false)
        } catch (e: IOException) {
            e.printStackTrace()
            callBack?.invoke(false)
        } finally {
            // Closes the writer on failure paths where it was opened but write threw. After a
            // normal run this is a second close of the same writer.
            writer?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A path that is missing or is not a directory reports false at once. Children are deleted
     * depth first. The first failure stops the loop, leaving the remaining entries and this
     * directory in place.
     */
    fun deleteDirectory(path: String, callBack: ((Boolean) -> Unit)?): Boolean {
        var tempPath = path
        if (!tempPath.endsWith(File.separator)) {
            tempPath += File.separator
        }
        val dirFile = File(tempPath)
        if (!dirFile.exists() || !dirFile.isDirectory) {
            callBack?.invoke(false)
            return false
        }
        var flag = true
        val files = dirFile.listFiles()
        if (!files.isNullOrEmpty()) {
            for (i in files.indices) {
                if (files[i].isFile) {
                    flag = deleteFile(files[i].absolutePath)
                    if (!flag) {
                        break
                    }
                } else if (files[i].isDirectory) {
                    // The same callBack is passed down, so it is invoked once for each nested
                    // directory as well as for this one.
                    flag = deleteDirectory(files[i].absolutePath, callBack)
                    if (!flag) {
                        break
                    }
                }
            }
        }
        if (!flag) {
            callBack?.invoke(false)
            return false
        }
        if (dirFile.delete()) {
            callBack?.invoke(true)
            return true
        } else {
            callBack?.invoke(false)
            return false
        }
    }

    @JvmOverloads
    fun deleteFile(fileName: String, callBack: ((Boolean) -> Unit)? = null): Boolean {
        val file = File(fileName)
        // Directories and missing paths report false without any delete being attempted.
        if (file.exists() && file.isFile) {
            if (file.delete()) {
                callBack?.invoke(true)
                return true
            } else {
                callBack?.invoke(false)
                return false
            }
        }
        callBack?.invoke(false)
        return false
    }

    @Throws(IOException::class)
    fun readFile(path: String?, callBack: ((Boolean, String) -> Unit)?) {
        var reader: BufferedReader? = null
        val contents = StringBuilder()
        try {
            // A null path or a missing file throws here and is reported as (false, ""). The
            // finally block closes the reader only if it was opened.
            reader = BufferedReader(InputStreamReader(FileInputStream(File(path)), "UTF-8"))
            var line: String?
            while ((reader.readLine().also { line = it }) != null) {
                // readLine strips line terminators and none are added back, so multi-line content
                // comes back joined into one line.
                contents.append(line)
            }
            callBack?.invoke(true, contents.toString())
        } catch (e: Exception) {
            callBack?.invoke(false, "")
            e.printStackTrace()
        } finally {
            reader?.close()
        }

    }
}

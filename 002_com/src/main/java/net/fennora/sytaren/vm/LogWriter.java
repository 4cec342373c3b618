/*
 * Streams a filtered copy of logcat into a dated file under a "pxsj" folder of the app's log
 * directory. scheduleLogcat posts a runnable onto a dedicated HandlerThread. The runnable clears
 * logcat once, runs logcat piped through grep, and feeds each non-empty line to writeLine. When
 * that process ends, it writes a flush marker and reposts itself after one second. writeLine opens
 * an append writer lazily, flushes in batches of about 4 KB and rotates the file past 20 MB. The
 * writer, file and counters are touched only from within the synchronized writeLine.
 */
package net.fennora.sytaren.vm;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import net.fennora.sytaren.utils.FileStorageManager;
import net.fennora.sytaren.utils.L;

/**
 * 用来抓logcat流式写入文件
 */

public class LogWriter {
    private static final String LOG_TAG = "PxsjLog";
    private static final int MAX_LOG_SIZE = 20 * 1024 * 1024;
    private HandlerThread thread = new HandlerThread(LOG_TAG);
    private Handler handler;
    private File logFile;
    private OutputStreamWriter writer;
    private long bytesWritten;
    /**
     * Value of bytesWritten at the last flush; the difference is the amount still buffered.
     */
    private long bytesFlushed;
    /**
     * Zero only on the very first run, so logcat is cleared once and not on each restart.
     */
    private int retryCount = 0;

    public static LogWriter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private LogWriter() {
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * The date in the file name is fixed when the writer opens. A new day's file therefore begins
     * only after the writer is closed by deletion, rotation or an IO error. If the current file
     * was deleted, the stale writer is closed here so a fresh one is opened.
     */
    private OutputStreamWriter getOrCreateWriter() {
        if (logFile != null) {
            if (!logFile.exists()) {
                closeWriter();
            }
        }
        if (writer != null) return writer;
        File logDIr = FileStorageManager.getLogDir();
        File logPxsj = new File(logDIr, "pxsj");
        if (!logPxsj.exists()) {
            logPxsj.mkdir();
        }
        String today = new SimpleDateFormat("yyyy_MM_dd", Locale.ENGLISH).format(new Date());
        logFile = new File(logPxsj, "log_" + today + ".log");
        L.e(LOG_TAG, "getLogFile: " + logFile.getAbsolutePath());
        try {
            FileOutputStream fos = new FileOutputStream(logFile, true);
            writer = new OutputStreamWriter(fos, StandardCharsets.UTF_8);
            // Counters start at the existing length, so appending to a 19 MB file from earlier the
            // same day rotates after about 1 MB more.
            bytesFlushed = bytesWritten = logFile.length();
            return writer;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns true only when this call rotated the file; an ordinary successful write returns
     * false, as do a missing writer and an IO error.
     */
    public synchronized boolean writeLine(String line, boolean forceFlush) {
        OutputStreamWriter writer = getOrCreateWriter();
        if (writer == null) return false;

        try {
            if (line != null && line.length() > 0) {
                line += "\n";
                writer.write(line);
                bytesWritten += line.length();
            }

            // With both counters at 0, writes accumulate until more than 4096 chars are pending;
            // then one flush runs and bytesFlushed catches up.
            if (forceFlush || bytesWritten - bytesFlushed > 1024 * 4) {
                writer.flush();
                bytesFlushed = bytesWritten;
            }

            if (logFile != null) {
                // After the rename, logFile still names the old path, which no longer exists, so
                // the next getOrCreateWriter opens a new file at length 0. For example, log_X.log
                // becomes log_X.log.1, or log_X.log.2 if .1 exists.
                if (bytesWritten > MAX_LOG_SIZE) {
                    // 文件过大时重命名为第一个未使用的序号文件
                    closeWriter();
                    String path = logFile.getAbsolutePath();
                    try {
                        for (int i = 1; ; i++) {
                            File file = new File(path + "." + i);
                            if (!file.exists()) {
                                logFile.renameTo(file);
                                break;
                            }
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            closeWriter();
        }
        return false;
    }

    private Runnable logcatRunnable = new Runnable() {
        @Override
        public void run() {
            Process process = null;
            String exitVal;
            long lines = 0;
            BufferedReader reader = null;
            try {
                if (retryCount == 0) {
                    String cmdClearLogcat = " logcat -c ";//清除
                    process = Runtime.getRuntime().exec(cmdClearLogcat);
                    L.d(LOG_TAG, "writePxsjLog: cmdClearLogcat=" + cmdClearLogcat);
                    final int exitValue = process.waitFor();
                    exitVal = exitValue == 0 ? "Success" : "Failed";
                    L.e(LOG_TAG, "writePxsjLog: exitVal=" + exitVal + " ,cmd=" + cmdClearLogcat);
                }

                // The shell is needed for the pipe; grep -E keeps only lines matching any of the
                // listed words.
                String[] cmdStoreLogcat = {"/bin/sh", "-c", "logcat | grep -E " +
                        "\"zeus|PXSJ_|VmManager|VMosRomSingleton|HandleVmEvent|VmEngineStarterProxy|ApplicationNativeProcess" +
                        "|FATAL|killing|died|GC freed|anr in|Out of Memory|Shutting|Force stopping|ActivityManager|PxsjLog\""};
                process = Runtime.getRuntime().exec(cmdStoreLogcat);
                L.d(LOG_TAG, "writePxsjLog: retryTimes=" + retryCount + " ,cmdStoreLogcat=" + Arrays.toString(cmdStoreLogcat));
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.length() == 0) continue;
                    lines++;
                    LogWriter.this.writeLine(line, false);
                }
                L.d(LOG_TAG, "writePxsjLog: [Error] stop print logcat: retryTimes=" + retryCount + " ,lines=" + lines);

                // Standard error is read only after standard output has ended, and its lines are
                // written with a tag prefix.
                reader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
                while ((line = reader.readLine()) != null) {
                    if (line.length() == 0) continue;
                    LogWriter.this.writeLine(LOG_TAG + " writePxsjLog: [Error] info: " + line, false);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                if (process != null) {
                    process.destroy();
                }
                // forceFlush makes this marker line push out any batched data, even below the 4 KB
                // threshold.
                LogWriter.this.writeLine(LOG_TAG + "writePxsjLog: [FLUSH LOG] [Error] exit & flush: ", true);
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
            LogWriter.this.retryCount++;
            // Reposting makes capture restart one second after the logcat process exits or fails,
            // for as long as the thread runs.
            LogWriter.this.handler.postDelayed(this, 1000);
        }
    };

    protected void scheduleLogcat() {
        this.handler.post(logcatRunnable);
    }

    /**
     * 关闭文件流
     */
    private void closeWriter() {
        // writer is cleared even when close fails.
        if (writer != null) {
            try {
                L.e(LOG_TAG, "destroyLogOutputStream: ");
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                writer = null;
            }
        }
    }

    /**
     * The first getInstance call builds the instance, whose constructor starts the handler thread.
     */
    private static class SingletonHolder {
        private static LogWriter INSTANCE = new LogWriter();
    }
}

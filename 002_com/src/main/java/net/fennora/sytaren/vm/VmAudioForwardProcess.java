/*
 * Forwards audio from the VM to the device's audio output over a local socket, using one shared
 * instance. listenForwardAudioSocket opens a named LocalServerSocket on a pool thread, accepts one
 * connection and stores its input stream in a field. handleVmAudioSocketConnectedEvent later
 * builds an AudioTrack from the bundle's parameters and copies bytes from that stream into the
 * track until end of stream. Its task reads inputStream when it starts, so the accept must already
 * have completed. The mute flag, the socket map and the debug dump state all live on the
 * singleton, and old dump files are purged each time a socket is opened.
 */
package net.fennora.sytaren.vm;

import android.media.AudioTrack;
import android.net.LocalServerSocket;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.fennora.sytaren.common.debug.DebugManager;
import net.fennora.sytaren.util.VmThreadPoolManager;
import net.fennora.sytaren.utils.FileStorageManager;
import net.fennora.sytaren.utils.L;

public class VmAudioForwardProcess {

    private static final String TAG = "VmAudioForwardProcess";

    public static final boolean DEBUG = false;

    /**
     * Size cap for one debug dump file: 20 * 1024 * 1024 = 20,971,520 bytes.
     */
    private static final int MAX_FILE_SIZE = 20 * 1024 * 1024;

    /**
     * Holder idiom: the JVM builds the instance when getInstance first touches this class, and
     * class initialization makes that creation thread-safe without explicit locking.
     */
    private static final class InstanceHolder {
        static final VmAudioForwardProcess instance = new VmAudioForwardProcess();
    }

    /**
     * Read once per chunk by the copy loop, so a change takes effect at the next chunk.
     */
    private boolean mute = false;

    /**
     * Open server sockets keyed by socket id. Every access synchronizes on the map itself.
     */
    private final SparseArray<LocalServerSocket> sockets = new SparseArray<>();

    public static VmAudioForwardProcess getInstance() {
        return VmAudioForwardProcess.InstanceHolder.instance;
    }

    /**
     * Closes the socket and forgets it under the map lock. An unknown id does nothing, and
     * exceptions are only printed.
     */
    protected void destroyForwardAudioSocket(int socketId) {
        L.d(TAG, "destroyForwardAudioSocket: " + socketId);
        try {
            synchronized (sockets) {
                LocalServerSocket socket = sockets.get(socketId);
                if (socket != null) {
                    socket.close();
                    sockets.remove(socketId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appending creationTime makes names differ between instances. For example, id 3 with
     * creationTime 12345 gives "audio_forward_process_3_12345". A client has to connect with
     * exactly this string.
     */
    protected String getSocketName(int socketId) {
        String socketName = "audio_forward_process_" + socketId + "_" + creationTime;
        L.d(TAG, "getSocketName: " + socketName);
        return socketName;
    }

    /**
     * Submits two independent pool tasks: dump-file cleanup and the listening socket. Their order
     * of completion is not fixed.
     */
    protected void listenForwardAudioSocket(int socketId) {
        L.d(TAG, "listenForwardAudioSocket: " + socketId);

        VmThreadPoolManager.getInstance().executeTask(() -> {
            try {
                deleteOldLogFiles(new File(FileStorageManager.getLogDir(), "pxsj"), "audio_");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        VmThreadPoolManager.getInstance().executeTask(() -> {
            try {
                // Binding fails with an exception if the name is already in use, and the catch
                // below then removes whatever is registered for this id.
                LocalServerSocket socket = new LocalServerSocket(getSocketName(socketId));
                synchronized (sockets) {
                    sockets.put(socketId, socket);
                }
                // accept() blocks until a client connects. Only that first connection is taken,
                // and its stream replaces the field.
                this.inputStream = socket.accept().getInputStream();
            } catch (Exception e) {
                e.printStackTrace();
                destroyForwardAudioSocket(socketId);
            }
        });
    }

    /**
     * Written by the accept task and read by the connected-event task.
     */
    private InputStream inputStream;

    /**
     * Milliseconds since boot at construction, used only as the socket-name suffix.
     */
    private long creationTime;

    private VmAudioForwardProcess() {
        creationTime = SystemClock.elapsedRealtime();
        L.d(TAG, "VmAudioForwardProcess: mSocketNameSuffix=" + creationTime);
    }

    /**
     * The bundle values go straight into AudioTrack's six-argument constructor. A key that is
     * absent reads as 0. The read buffer is bufferSize bytes, so each chunk is at most that large.
     */
    protected void handleVmAudioSocketConnectedEvent(Bundle bundle) {
        VmThreadPoolManager.getInstance().executeTask(() -> {
            try {
                int streamType = bundle.getInt("stream_type");
                int sampleRateInHz = bundle.getInt("sample_rate_in_hz");
                int channelConfig = bundle.getInt("channel_config");
                int audioFormat = bundle.getInt("audio_format");
                int bufferSize = bundle.getInt("buffer_size");
                int mode = bundle.getInt("mode");
                L.d(TAG, "handleVmAudioSocketConnectedEvent: streamType=" + streamType + " ,sampleRateInHz=" + sampleRateInHz + " ,channelConfig=" + channelConfig + " ,audioFormat=" + audioFormat + " ,bufferSizeInBytes=" + bufferSize + " ,mode=" + mode);

                AudioTrack audioTrack = new AudioTrack(streamType, sampleRateInHz, channelConfig, audioFormat, bufferSize, mode);
                // A local copy, so the finally block closes the same stream the loop read from.
                InputStream in = inputStream;
                try {
                    audioTrack.play();
                    byte[] buffer = new byte[bufferSize];
                    int readCount;
                    while ((readCount = in.read(buffer)) != -1) {
                        // Muted chunks are still read and thrown away, which keeps the stream
                        // draining. The dump below runs whether or not audio is muted.
                        if (!mute) {
                            audioTrack.write(buffer, 0, readCount);
                        }

                        if (DebugManager.get().isWritePxsjAudio2File()) {
                            append2File(buffer, readCount);
                        }
                    }
                } finally {
                    // Runs when the peer closes the stream (read returns -1) or when a read or
                    // write throws.
                    audioTrack.release();
                    if (in != null) {
                        in.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void setVmMute(boolean mute) {
        this.mute = mute;
        L.d(TAG, "setVmMute: " + mute);

    }

    private FileOutputStream outputStream;

    /**
     * Bytes in the current dump file, including any length it already had when opened.
     * lastFlushWritedBytes marks the count at the last flush.
     */
    private long writedBytes;
    private long lastFlushWritedBytes;

    private File audioFile;

    /**
     * Returns true only when this write pushed the file past MAX_FILE_SIZE and the stream was
     * closed. It returns false on null input, zero size, an open failure or an IOException.
     */
    private boolean append2File(byte[] buffer, int size) {
        if (buffer == null || size == 0) {
            return false;
        }

        FileOutputStream outputStream = openAudioOutputStream();
        if (outputStream == null) {
            return false;
        }

        try {
            outputStream.write(buffer, 0, size);
            writedBytes += size;
            // Flushes once more than 80 KiB (81,920 bytes) has gone out since the last flush. With
            // 4096-byte chunks, 20 chunks make exactly 81,920, which is not greater, so the flush
            // comes on the 21st chunk.
            if (writedBytes - lastFlushWritedBytes > 1024 * 80) {
                L.d(TAG, "append2File: mWritedBytes=" + writedBytes + " ,mLastFlushWritedBytes=" + lastFlushWritedBytes);
                outputStream.flush();
                lastFlushWritedBytes = writedBytes;
            }
            // Closing here leaves outputStream null, so the next call opens a new timestamped
            // file.
            if (audioFile != null && writedBytes > MAX_FILE_SIZE) {
                destroyAudioOutputStream();
                return true;
            }

        } catch (IOException e) {
            L.e(TAG, "append2File: " + e);
        }
        return false;
    }


    // 创建或打开日志文件
    private FileOutputStream openAudioOutputStream() {
        // If the current file was deleted from disk, the stream is closed so that a new file is
        // created below.
        if (audioFile != null && !audioFile.exists()) {
            destroyAudioOutputStream();
        }

        if (outputStream != null) {
            return outputStream;
        }

        File file = new File(FileStorageManager.getLogDir(), "pxsj");
        if (!file.exists()) {
            file.mkdir();
        }

        // The first ten characters after "audio_" are the yyyy_MM_dd day that deleteOldLogFiles
        // parses back.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HHmmss_SSS", Locale.US);
        String date = dateFormat.format(new Date());

        audioFile = new File(file, "audio_" + date + ".pcm");

        L.e(TAG, "getAudioFile: " + audioFile.getAbsolutePath());
        try {
            // Opened in append mode, and the counters are seeded from the existing length so the
            // size cap counts the whole file.
            outputStream = new FileOutputStream(audioFile, true);
            writedBytes = audioFile.length();
            lastFlushWritedBytes = writedBytes;
            return outputStream;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only the stream is closed and cleared. audioFile keeps pointing at the last file.
     */
    private void destroyAudioOutputStream() {
        if (outputStream != null) {
            try {
                L.e(TAG, "destroyAudioOutputStream: ");
                outputStream.close();
                outputStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lists names that start with the prefix and end in ".pcm", checked after lowercasing. It
     * parses the ten date characters after the prefix and deletes files whose day is more than one
     * whole day before now.
     */
    private static void deleteOldLogFiles(File folder, String prefix) {

        String[] fileList = folder.list((file, fileName) -> {
            fileName = fileName.toLowerCase();
            return fileName.startsWith(prefix)
                    && fileName.matches(".*\\.pcm$");
        });

        if (fileList != null && fileList.length > 0) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd", Locale.US);

            Date currentDate = new Date();

            for (String fileName : fileList) {
                // Assumes the name holds at least prefix plus ten characters. Only a
                // ParseException is caught here.
                String dateString = fileName.substring(prefix.length(), prefix.length() + 10);
                try {
                    Date fileDate = format.parse(dateString);
                    long result = daysBetween(fileDate, currentDate);

                    // The parsed date is midnight of the file's day and daysBetween truncates. A
                    // file from day D is kept at D+1 23:00 (47 h gives 1) and deleted at D+2 00:30
                    // (48.5 h gives 2).
                    if (result > 1) {
                        L.d(TAG, "deleteOldLogFiles: " + fileName);
                        new File(folder, fileName).delete();
                    }

                } catch (ParseException e) {
                    L.e(TAG, "deleteOldLogFiles: " + e);
                }
            }

        }
    }

    /**
     * TimeUnit.convert truncates toward zero, so partial days drop off and dates in the future
     * give values of 0 or less.
     */
    private static long daysBetween(Date fromDate, Date toDate) {
        long diffMillis = toDate.getTime() - fromDate.getTime();

        return TimeUnit.DAYS.convert(diffMillis, TimeUnit.MILLISECONDS);
    }

}

/*
 * Plays VM audio locally through the SDK's audio stream callbacks. onAudioConnect saves the track
 * parameters and registers a mute receiver. onWriteBuffer then drops near-silent chunks, creates
 * and starts one AudioTrack on the first audible chunk while unmuted, and writes into it. A
 * handler on the main looper turns audible chunks into "playing" broadcasts: one when audio
 * starts, and a stop that fires 500 ms after the last audible chunk. When a debug switch is set,
 * chunks are also dumped to capped PCM files, and old dumps are purged on connect.
 */
package net.fennora.sytaren.vm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.galtator.sdk.interfaces.AudioStreamProxy;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.debug.DebugManager;
import net.fennora.sytaren.util.AppInfoUtil2;
import net.fennora.sytaren.util.VmThreadPoolManager;
import net.fennora.sytaren.utils.FileStorageManager;

public class VmAudioStreamProxy implements AudioStreamProxy {
    private static final String TAG = "VmAudioStreamProxy";

    private static final int MSG_STOP_PLAYING = 1;
    private static final int MSG_START_PLAYING = 2;

    /**
     * Bound to the application's main looper, so flag changes and broadcasts run one at a time on
     * the main thread, apart from the audio writer thread.
     */
    private Handler handler = new PlayingStateHandler(MainApplication.getInstance().getMainLooper());

    /**
     * Read on the writer thread and set on the main thread, so it is atomic. It lags behind the
     * queued messages.
     */
    private AtomicBoolean playing = new AtomicBoolean(false);
    /**
     * Null until onAudioConnect, and onWriteBuffer creates no track while it is null.
     */
    private AudioTrackConfig trackConfig;

    private class PlayingStateHandler extends Handler {
        PlayingStateHandler(Looper looper) {
            super(looper);
        }

        /**
         * Updates the flag before broadcasting, so the broadcast carries the new state.
         */
        public void handleMessage(Message msg) {
            Log.d(TAG, "handleMessage: " + msg.what);
            switch (msg.what) {
                case MSG_STOP_PLAYING:
                    playing.set(false);
                    broadcastPlayingState(playing.get());
                    break;
                case MSG_START_PLAYING:
                    playing.set(true);
                    broadcastPlayingState(playing.get());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends action "com.mideto.vm.playing" with the state and a sendTime taken from
     * elapsedRealtime in milliseconds since boot.
     */
    private void broadcastPlayingState(boolean playing) {
        long event_time = SystemClock.elapsedRealtime();
        Intent intent = new Intent("com.mideto.vm.playing");
        intent.putExtra("sendTime", event_time);
        intent.putExtra("playing", playing);
        MainApplication.getInstance().sendBroadcast(intent);
        Log.e(TAG, "sendBroadcast: " +
                "com.mideto.vm.playing"
                + ", playing=" + playing
                + " ,sendTime=" + event_time + " ,intent=" + intent);
    }

    public VmAudioStreamProxy() {
        super();
    }

    /**
     * Stores the parameters for later lazy track creation rather than building the track here. The
     * receiver is registered on every call.
     */
    @Override
    public void onAudioConnect(int streamType, int sampleRateInHz,
                               int channelConfig, int audioFormat,
                               int bufferSizeInBytes,
                               int mode) throws Exception {
        Log.d(TAG, "onAudioConnect: streamType=" + streamType +
                " ,sampleRateInHz=" + sampleRateInHz +
                " ,channelConfig=" + channelConfig +
                " ,audioFormat=" + audioFormat +
                " ,bufferSizeInBytes=" + bufferSizeInBytes +
                " ,mode=" + mode +
                " ,thread=" + AppInfoUtil2.getProcessInfo());
        trackConfig = new AudioTrackConfig(streamType, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes, mode);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.mideto.vm.mute");
        // From API 26 the flags overload is used, and RECEIVER_EXPORTED lets broadcasts from other
        // apps reach the mute receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MainApplication.getInstance().registerReceiver(muteReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            MainApplication.getInstance().registerReceiver(muteReceiver, intentFilter);
        }
        Log.d(TAG, "onAudioConnect: registerReceiver " + muteReceiver);

        VmThreadPoolManager.getInstance().executeTask(() -> {
            try {
                deleteOldLogFiles(new File(FileStorageManager.getLogDir(), "pxsj"), "audio_");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Returns 0 for silent or muted chunks, or when there is no config yet. Otherwise it returns
     * AudioTrack.write's result: bytes written or a negative error code.
     */
    @Override
    public int onWriteBuffer(byte[] buffer, int offsetInBytes, int sizeInBytes) throws Exception {
        if (isSilent(buffer, offsetInBytes, sizeInBytes)) {
            return 0;
        }

        // START is queued only while the flag is still false. Because the flag is set later on the
        // main thread, several chunks can get here, and removing first leaves at most one START
        // pending.
        if (!playing.get()) {
            handler.removeMessages(MSG_START_PLAYING);
            handler.sendEmptyMessage(MSG_START_PLAYING);
        }

        // Debounce: each audible chunk pushes the stop 500 ms further out. Silent chunks return
        // early and do not reset it. Audible chunks at 0, 20 and 40 ms followed by silence give a
        // stop at 540 ms.
        handler.removeMessages(MSG_STOP_PLAYING);
        handler.sendEmptyMessageDelayed(MSG_STOP_PLAYING, 500);

        if (!vmMuted) {
            // Built once and then reused. Muting skips creation and writing but leaves an existing
            // track in place.
            if (audioTrack == null && trackConfig != null) {
                audioTrack = trackConfig.createAudioTrack();
                audioTrack.play();
                Log.d(TAG, "onWriteBuffer: mAudioTrack play() buffer:" + (buffer != null ? buffer.length : 0) + ", off:" + offsetInBytes + ", size:" + sizeInBytes);
            }

            if (audioTrack != null) {
                if (DebugManager.get().isWritePxsjAudio2File() && buffer != null) {
                    // Copies just the used range, so append2File can write from index 0.
                    append2File(Arrays.copyOfRange(buffer, offsetInBytes, offsetInBytes + sizeInBytes), sizeInBytes);
                }

                return audioTrack.write(buffer, offsetInBytes, sizeInBytes);
            }
        }

        return 0;
    }

    /**
     * Silent when the mean absolute byte value is below 0.5, meaning the sum is under half the
     * size. Each byte is treated alone, whatever the sample format. {0,0,1,0} averages 0.25 and
     * counts as silent, while {0,1,1,0} averages 0.5 and does not. A size of 0 gives NaN, which
     * compares false, so it is not silent.
     */
    public boolean isSilent(byte[] buffer, int offsetInBytes, int sizeInBytes) {
        float sum = 0;
        for (int i = 0; i < sizeInBytes; i++) {
            sum += Math.abs(buffer[offsetInBytes + i]);
        }
        return sum / sizeInBytes < 0.5f;
    }

    private AudioTrack audioTrack;

    /**
     * Static, so it is shared by every proxy instance. volatile makes writes from the receiver's
     * thread visible to the writer thread.
     */
    private static volatile boolean vmMuted;

    public void setVmMute(boolean mute) {
        vmMuted = mute;
        Log.d(TAG, "setVmMute: " + mute);
    }

    /**
     * Runs on the main thread by default. A missing "mute" extra reads as false, which unmutes.
     */
    BroadcastReceiver muteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long sendTime = intent.getLongExtra("sendTime", 0);
            boolean mute = intent.getBooleanExtra("mute", false);
            setVmMute(mute);
            Log.d(TAG, "onReceive: mute=" + mute + " ,sendTime=" + sendTime);
        }
    };


    private FileOutputStream outputStream;

    /**
     * Bytes in the current dump file, seeded from its existing length on open.
     * lastFlushWritedBytes is the count at the last flush.
     */
    private long writedBytes;
    private long lastFlushWritedBytes;

    private File audioFile;

    private static final int MAX_FILE_SIZE = 20 * 1024 * 1024;

    /**
     * Returns true only when this write crossed MAX_FILE_SIZE and closed the stream. Flushing
     * happens after more than 81,920 bytes since the last flush.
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
            if (writedBytes - lastFlushWritedBytes > 1024 * 80) {
                Log.d(TAG, "append2File: mWritedBytes=" + writedBytes + " ,mLastFlushWritedBytes=" + lastFlushWritedBytes);
                outputStream.flush();
                lastFlushWritedBytes = writedBytes;
            }
            if (audioFile != null && writedBytes > MAX_FILE_SIZE) {
                destroyAudioOutputStream();
                return true;
            }

        } catch (IOException e) {
            Log.e(TAG, "append2File: " + e);
        }
        return false;
    }


    // 创建或打开日志文件
    private FileOutputStream openAudioOutputStream() {
        // A dump file deleted from disk forces a close, so a new timestamped file is opened below.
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

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HHmmss_SSS", Locale.US);
        String date = dateFormat.format(new Date());

        audioFile = new File(file, "audio_" + date + ".pcm");

        Log.e(TAG, "getAudioFile: " + audioFile.getAbsolutePath());
        try {
            // Append mode. With a closed stream, the next call makes a new file named with the
            // current millisecond.
            outputStream = new FileOutputStream(audioFile, true);
            writedBytes = audioFile.length();
            lastFlushWritedBytes = writedBytes;
            return outputStream;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void destroyAudioOutputStream() {
        if (outputStream != null) {
            try {
                Log.e(TAG, "destroyAudioOutputStream: ");
                outputStream.close();
                outputStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes "audio_*.pcm" files whose yyyy_MM_dd day, read after the prefix, is two or more
     * truncated days before now. Only parse failures are caught.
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
                String dateString = fileName.substring(prefix.length(), prefix.length() + 10);
                try {
                    Date fileDate = format.parse(dateString);
                    long result = daysBetween(fileDate, currentDate);
                    if (result > 1) {
                        Log.d(TAG, "deleteOldLogFiles: " + fileName);
                        new File(folder, fileName).delete();
                    }
                } catch (ParseException e) {
                    Log.e(TAG, "deleteOldLogFiles: " + e);
                }
            }

        }
    }

    /**
     * Whole days, truncated toward zero. 47 hours gives 1.
     */
    private static long daysBetween(Date fromDate, Date toDate) {
        long diffMillis = toDate.getTime() - fromDate.getTime();
        return TimeUnit.DAYS.convert(diffMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * Immutable copy of the connect parameters, so the track can be built later on the writer
     * thread.
     */
    private static class AudioTrackConfig {
        final int streamType;
        final int sampleRate;
        final int channelConfig;
        final int audioFormat;
        final int bufferSize;
        final int mode;

        AudioTrackConfig(int streamType, int sampleRate, int channelConfig, int audioFormat, int bufferSize, int mode) {
            this.streamType = streamType;
            this.sampleRate = sampleRate;
            this.channelConfig = channelConfig;
            this.audioFormat = audioFormat;
            this.bufferSize = bufferSize;
            this.mode = mode;
        }

        AudioTrack createAudioTrack() {
            return new AudioTrack(streamType, sampleRate, channelConfig, audioFormat, bufferSize, mode);
        }
    }
}

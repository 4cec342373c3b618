package com.galtator.sdk.interfaces;

/**
 * Plays one guest audio stream on the host: opened with the guest's track parameters, then fed
 * its PCM buffers.
 */
public interface AudioStreamProxy {

    void onAudioConnect(int streamType, int sampleRateInHz, int channelConfig, int audioFormat,
                        int bufferSizeInBytes, int mode) throws Exception;

    /**
     * @return the number of bytes consumed
     */
    int onWriteBuffer(byte[] buffer, int offsetInBytes, int sizeInBytes) throws Exception;
}

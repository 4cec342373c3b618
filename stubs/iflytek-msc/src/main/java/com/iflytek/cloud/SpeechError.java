/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud): a vendor engine, not rebuilt.
 * Text stands in for audio. An error the stand-in engine reports to its listeners.
 */
package com.iflytek.cloud;

public class SpeechError {
    /** Nothing was heard: empty text, or no text before the front-silence timeout. */
    public static final int NO_SPEECH = 1;

    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return description;
    }
}

package net.fennora.sytaren.sdk_communication.P2C;

import android.content.Context;
import android.text.TextUtils;

import net.fennora.sytaren.sdk_communication.ECPCommand;

/**
 * A text of the voice dialogue for the car to show: what the user said (textFrom 2) or what the
 * phone answers (textFrom 1). The same text is not sent twice in a row.
 */
public class ECP_P2C_VR_TTS_TEXT extends ECPCommand {
    private static String lastText;

    private int sequence;
    private int textFrom;
    private String text;

    public ECP_P2C_VR_TTS_TEXT(Context context) {
        super(context);
    }

    /**
     * Starts a new dialogue: the next text is sent whatever came before.
     */
    public static synchronized void clearCacheText() {
        lastText = null;
    }

    /**
     * Returns false, and keeps the text out, when it is empty or the one just sent.
     */
    public boolean setText(String text) {
        synchronized (ECP_P2C_VR_TTS_TEXT.class) {
            if (TextUtils.isEmpty(text) || text.equals(lastText)) {
                return false;
            }
            lastText = text;
        }
        this.text = text;
        return true;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setTextFrom(int textFrom) {
        this.textFrom = textFrom;
    }
}

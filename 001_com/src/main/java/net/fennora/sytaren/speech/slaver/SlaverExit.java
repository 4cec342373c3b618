package net.fennora.sytaren.speech.slaver;

import android.content.Context;

import java.util.regex.Pattern;

import net.fennora.sytaren.speech.R;
import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.presenter.VoiceSlaver;

/**
 * Ends the voice session when the driver says so; every session has it first.
 */
public class SlaverExit extends VoiceSlaver {
    /** Leaving a list without choosing. */
    public static final Pattern SPEECH_MULTI_CANCEL = Pattern.compile("(取消)|(退出)|(不用了)|(算了)|(返回)|(关闭)");
    private static final Pattern SPEECH_EXIT = Pattern.compile("(退出)|(关闭)|(再见)|(没事了)|(不用了)|(算了)|(退出语音)|(关闭语音)");

    public SlaverExit(Context context) {
        super(context);
    }

    @Override
    public ProcessResult process(SRData data) {
        if (SPEECH_EXIT.matcher(data.getRawText()).matches()) {
            return new ProcessResult(ProcessResultCode.Exit, getString(R.string.speech_exit_1));
        }
        return null;
    }
}

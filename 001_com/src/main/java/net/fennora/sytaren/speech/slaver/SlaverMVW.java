package net.fennora.sytaren.speech.slaver;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import net.fennora.sytaren.speech.R;
import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.presenter.VoiceSlaver;
import net.fennora.sytaren.speech.task.VoiceHelperTask;

/**
 * Turns voice wake-up on or off by voice, as the user's setting.
 */
public class SlaverMVW extends VoiceSlaver {
    private static final Pattern OPEN = Pattern.compile("(打开|开启)(语音)?唤醒");
    private static final Pattern CLOSE = Pattern.compile("关闭(语音)?唤醒");

    public SlaverMVW(Context context) {
        super(context);
    }

    @Override
    public ProcessResult process(SRData data) {
        String text = data.getRawText();
        boolean open;
        if (OPEN.matcher(text).matches()) {
            open = true;
        } else if (CLOSE.matcher(text).matches()) {
            open = false;
        } else {
            return null;
        }
        return new ProcessResult(ProcessResultCode.TTS_AFTER_MULTI, getString(open ? R.string.speech_mvw_opened : R.string.speech_mvw_closed))
                .setAction(() -> VoiceHelperTask.getInstance(false).execute(open, true));
    }

    @Override
    public List<String> getTips() {
        return Collections.singletonList("关闭语音唤醒");
    }
}

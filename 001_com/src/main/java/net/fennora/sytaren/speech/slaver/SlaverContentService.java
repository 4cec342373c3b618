package net.fennora.sytaren.speech.slaver;

import android.content.Context;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.presenter.VoiceSlaver;

/**
 * Speaks what the engine's content services answer (jokes, poems, stories, news, facts: its
 * understanding of the text, from its cloud), then listens on.
 */
public class SlaverContentService extends VoiceSlaver {
    private static final List<String> SERVICES = Arrays.asList("joke", "poetry", "story", "news", "baike", "calc", "translation");

    public SlaverContentService(Context context) {
        super(context);
    }

    @Override
    public ProcessResult process(SRData data) {
        if (!SERVICES.contains(data.getService()) || TextUtils.isEmpty(data.getAnswer())) {
            return null;
        }
        return new ProcessResult(ProcessResultCode.Result, data.getAnswer());
    }
}

package net.fennora.sytaren.speech.slaver;

import android.content.Context;
import android.text.TextUtils;

import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.presenter.VoiceSlaver;

/**
 * Speaks the engine's answer about a stock (its "stock" understanding, from its cloud).
 */
public class SlaverStock extends VoiceSlaver {
    private static final String SERVICE = "stock";

    public SlaverStock(Context context) {
        super(context);
    }

    @Override
    public ProcessResult process(SRData data) {
        if (!SERVICE.equals(data.getService()) || TextUtils.isEmpty(data.getAnswer())) {
            return null;
        }
        return new ProcessResult(ProcessResultCode.ExitAndRead, data.getAnswer());
    }
}

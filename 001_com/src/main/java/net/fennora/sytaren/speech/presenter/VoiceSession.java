package net.fennora.sytaren.speech.presenter;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fennora.sytaren.speech.IProcessInterceptor;
import net.fennora.sytaren.speech.MvWDispatcher;
import net.fennora.sytaren.speech.R;
import net.fennora.sytaren.speech.SpeechSource;
import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.slaver.SlaverExit;
import net.fennora.sytaren.speech.utils.RandomStringUtils;
import net.fennora.sytaren.utils.L;

/**
 * The command families of a voice session and the list being chosen from. A result goes, in
 * this order, to the slaver whose list is shown, to the session's exit, to the pages in front,
 * then to the processors until one takes it; what no one takes is answered with "not understood"
 * and listening goes on.
 */
public class VoiceSession implements IProcessInterceptor {
    private static final String TAG = "VoiceSession";

    private final Context context;
    private final SlaverExit exit;
    private final List<VoiceSlaver> processors = new CopyOnWriteArrayList<>();
    private volatile VoiceSlaver multiSelectSlaver;

    public VoiceSession(Context context) {
        this.context = context;
        exit = new SlaverExit(context);
    }

    public void addProcessor(VoiceSlaver slaver) {
        if (!processors.contains(slaver)) {
            processors.add(slaver);
        }
    }

    public void removeProcessor(VoiceSlaver slaver) {
        processors.remove(slaver);
    }

    public int getAllProcessorSize() {
        return processors.size();
    }

    /** A new turn: no list is being chosen from. */
    public void startNewSession() {
        multiSelectSlaver = null;
    }

    public boolean isMultiSelectSlaver(VoiceSlaver slaver) {
        return slaver != null && slaver == multiSelectSlaver;
    }

    /** The prompt of the context the source opens, or null. */
    public String switchContext(SpeechSource source) {
        for (VoiceSlaver slaver : processors) {
            String tts = slaver.switchContext(source);
            if (!TextUtils.isEmpty(tts)) {
                return tts;
            }
        }
        return null;
    }

    public List<String> getTips() {
        List<String> tips = new ArrayList<>();
        for (VoiceSlaver slaver : processors) {
            tips.addAll(slaver.getTips());
        }
        return tips;
    }

    public VoiceSlaver.ProcessResult asrSuccess(SRData data, boolean multiSelect) {
        VoiceSlaver selecting = multiSelectSlaver;
        if (multiSelect && selecting != null) {
            VoiceSlaver.ProcessResult result = selecting.processMultiSelect(data);
            if (result != null) {
                return result;
            }
        }
        VoiceSlaver.ProcessResult exitResult = exit.process(data);
        if (exitResult != null) {
            return exitResult;
        }
        if (MvWDispatcher.get().dispatchToPage(data.getRawText(), this)) {
            return new VoiceSlaver.ProcessResult(VoiceSlaver.ProcessResultCode.Exit, context.getString(R.string.speech_ok));
        }
        for (VoiceSlaver slaver : processors) {
            VoiceSlaver.ProcessResult result = slaver.process(data);
            if (result != null) {
                L.d(TAG, data.getRawText() + " -> " + slaver.getClass().getSimpleName() + " " + result.getResult());
                if (result.getResult() == VoiceSlaver.ProcessResultCode.MultiSelect) {
                    multiSelectSlaver = slaver;
                }
                return result;
            }
        }
        if (multiSelect && selecting != null) {
            return new VoiceSlaver.ProcessResult(VoiceSlaver.ProcessResultCode.None, getMulSelectHelpTips());
        }
        return new VoiceSlaver.ProcessResult(VoiceSlaver.ProcessResultCode.Result, RandomStringUtils.getRandomNotUnderstandString(context));
    }

    /** None of the entries shown. */
    public VoiceSlaver.ProcessResult denyAll() {
        VoiceSlaver selecting = multiSelectSlaver;
        VoiceSlaver.ProcessResult result = selecting == null ? null : selecting.denyAll();
        if (result == null) {
            result = new VoiceSlaver.ProcessResult(VoiceSlaver.ProcessResultCode.Exit, context.getString(R.string.speech_multi_dialog_cancel));
        }
        multiSelectSlaver = null;
        return result;
    }

    public String getMulSelectHelpTips() {
        VoiceSlaver selecting = multiSelectSlaver;
        String tips = selecting == null ? null : selecting.getMulSelectHelpTips();
        return TextUtils.isEmpty(tips) ? context.getString(R.string.speech_multi_result_for_voice) : tips;
    }
}

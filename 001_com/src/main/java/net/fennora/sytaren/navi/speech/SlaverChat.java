package net.fennora.sytaren.navi.speech;

import android.content.Context;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.presenter.VoiceSlaver;

/**
 * Small talk: speaks the engine's own answer to what it understood as chat or a question, then
 * listens on. It also holds the words for the whole route on the map, which the map pages answer.
 */
public class SlaverChat extends VoiceSlaver {
    /** The whole route on the map. */
    public static final Pattern PATTERN_SEE_ALL = Pattern.compile("(查看|预览)?(全程|全览)");
    /** Back from the whole route to the car. */
    public static final Pattern PATTERN_EXIT_SEE_ALL = Pattern.compile("(退出|关闭|取消)(全程|全览)");

    private static final List<String> SERVICES = Arrays.asList("chat", "openQA", "faq");

    public SlaverChat(Context context) {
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

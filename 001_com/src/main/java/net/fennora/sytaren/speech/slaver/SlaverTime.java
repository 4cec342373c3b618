package net.fennora.sytaren.speech.slaver;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

import net.fennora.sytaren.speech.R;
import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.presenter.VoiceSlaver;

/**
 * Tells the time and the date.
 */
public class SlaverTime extends VoiceSlaver {
    private static final Pattern TIME = Pattern.compile("(现在)?几点(了|钟)?|现在(的)?时间|报时");
    private static final Pattern DATE = Pattern.compile("今天(是)?(几号|星期几|周几|几月几号|什么日子)|今天的日期");

    @Override
    public ProcessResult process(SRData data) {
        String text = data.getRawText();
        Calendar now = Calendar.getInstance();
        String answer;
        if (TIME.matcher(text).matches()) {
            answer = context.getString(R.string.speech_time_now, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        } else if (DATE.matcher(text).matches()) {
            String[] weekdays = context.getResources().getStringArray(R.array.speech_weekdays);
            answer = context.getString(R.string.speech_date_today, now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                    weekdays[now.get(Calendar.DAY_OF_WEEK) - 1]);
        } else {
            return null;
        }
        return new ProcessResult(ProcessResultCode.ExitAndRead, answer);
    }

    @Override
    public List<String> getTips() {
        return Arrays.asList("现在几点", "今天星期几");
    }
}

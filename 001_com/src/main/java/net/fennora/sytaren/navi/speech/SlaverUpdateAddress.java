package net.fennora.sytaren.navi.speech;

import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.presenter.VoicePresenter;

/**
 * Sets a stored address by voice: "set the <place> address to X" finds X to choose from; said
 * without X, it asks for the address and takes what is said next in the session as it.
 */
abstract class SlaverUpdateAddress extends PoiChoiceSlaver {
    private final Pattern setTo;
    private final Pattern setPlaceTo;
    private final int askRes;
    private volatile boolean asking;
    private final Runnable stopAsking = () -> asking = false;

    /** place is the pattern of the place's word, askRes what asks for its address. */
    SlaverUpdateAddress(Context context, String place, int askRes) {
        super(context);
        setTo = Pattern.compile("(?:设置|设定|修改|更改|更新)(?:我的)?" + place + "的?地址(?:为|是|成|到)?(.*)");
        setPlaceTo = Pattern.compile("把?(?:我的)?" + place + "的?(?:地址)?(?:设置|设定|设|修改|改)(?:为|成|到)(.+)");
        this.askRes = askRes;
    }

    @Override
    public ProcessResult process(SRData data) {
        String text = data.getRawText();
        if (asking && !TextUtils.isEmpty(text)) {
            asking = false;
            return search(data, text);
        }
        Matcher matcher = setTo.matcher(text);
        if (!matcher.matches()) {
            matcher = setPlaceTo.matcher(text);
            if (!matcher.matches()) {
                return null;
            }
        }
        String address = matcher.group(1);
        if (TextUtils.isEmpty(address)) {
            asking = true;
            VoicePresenter.getPresenter().addOnDestroy(stopAsking);
            return new ProcessResult(ProcessResultCode.Result, getString(askRes));
        }
        return search(data, address);
    }
}

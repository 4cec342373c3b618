package net.fennora.sytaren.thirdapp.speech;

import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.mirror.MirrorAppCard;
import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.presenter.VoiceSlaver;
import net.fennora.sytaren.thirdapp.entity.AppInfo;
import net.fennora.sytaren.thirdapp.present.AppInfoManager;

/**
 * Opens a phone app put on the car by its name ("open <app>"), mirrored.
 */
public class SlaverThirdApp extends VoiceSlaver {
    private static final Pattern OPEN = Pattern.compile("(打开|启动|进入)(.+)");

    public SlaverThirdApp(Context context) {
        super(context);
    }

    @Override
    public ProcessResult process(SRData data) {
        Matcher open = OPEN.matcher(data.getRawText());
        if (!open.matches()) {
            return null;
        }
        String name = open.group(2);
        for (AppInfo app : AppInfoManager.getInstance().getAllAppInfos()) {
            if (TextUtils.equals(app.getName(), name)) {
                return new ProcessResult(ProcessResultCode.TTS_AFTER_MULTI, getString(R.string.speech_open_ok))
                        .setAction(() -> MirrorAppCard.openApp(context, app));
            }
        }
        return null;
    }
}

package net.fennora.sytaren.music.speech;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.mirror.MirrorQQMusicCard;
import net.fennora.sytaren.music.qq.QQMusicApi;
import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.presenter.VoiceSlaver;

/**
 * Opens the music app's page by voice, where the build offers it.
 */
public class SlaverQQMusic extends VoiceSlaver {
    private static final Pattern OPEN = Pattern.compile("(打开|启动|进入)?QQ音乐", Pattern.CASE_INSENSITIVE);

    public SlaverQQMusic(Context context) {
        super(context);
    }

    @Override
    public ProcessResult process(SRData data) {
        if (!OPEN.matcher(data.getRawText()).matches() || !QQMusicApi.getInstance(context).supportQQMusic()) {
            return null;
        }
        return new ProcessResult(ProcessResultCode.TTS_AFTER_MULTI, getString(R.string.speech_open_ok))
                .setAction(() -> MirrorQQMusicCard.topClick(context));
    }

    @Override
    public List<String> getTips() {
        return Collections.singletonList("打开QQ音乐");
    }
}

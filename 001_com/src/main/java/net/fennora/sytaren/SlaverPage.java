package net.fennora.sytaren;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.layer.BrowseLayer;
import net.fennora.sytaren.mirror.MirrorPersonalCenterCard;
import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.presenter.VoiceSlaver;

/**
 * The car-link pages by voice: back to the home (also as a wake-up word), the settings, the
 * browser.
 */
public class SlaverPage extends VoiceSlaver {
    private static final Pattern HOME = Pattern.compile("(回到|返回|打开)?(首页|主页|桌面)");
    private static final Pattern SETTING = Pattern.compile("(打开)?(设置|个人中心)");
    private static final Pattern BROWSE = Pattern.compile("(打开)?浏览器");

    public SlaverPage(Context context) {
        super(context);
    }

    @Override
    public ProcessResult process(SRData data) {
        String text = data.getRawText();
        Runnable open;
        if (HOME.matcher(text).matches()) {
            open = () -> LayerManager.get().popAll();
        } else if (SETTING.matcher(text).matches()) {
            open = MirrorPersonalCenterCard::performTopClick;
        } else if (BROWSE.matcher(text).matches()) {
            open = () -> LayerManager.get().replaceAll(new BrowseLayer());
        } else {
            return null;
        }
        return new ProcessResult(ProcessResultCode.TTS_AFTER_MULTI, getString(R.string.speech_open_ok)).setAction(open);
    }

    @Override
    public boolean mvwSuccess(String word) {
        if (word != null && HOME.matcher(word).matches()) {
            LayerManager.get().popAll();
            return true;
        }
        return false;
    }

    @Override
    public List<String> getTips() {
        return Arrays.asList("返回首页", "打开设置");
    }
}

package net.fennora.sytaren.navi.speech;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import net.fennora.sytaren.navi.database.model.SearchAddress;
import net.fennora.sytaren.navi.driver.model.BaseSearchModel;
import net.fennora.sytaren.speech.R;
import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.presenter.VoiceSlaver;

/**
 * "Go home" and "go to the company": the routes to the stored home or company address.
 */
public class SlaverSimpleNavi extends VoiceSlaver {
    private static final Pattern HOME = Pattern.compile("(导航)?(我要|我想|带我)?(回|去|到)?家");
    private static final Pattern COMPANY = Pattern.compile("(导航)?(我要|我想|带我)?(去|回|到)?公司");

    public SlaverSimpleNavi(Context context) {
        super(context);
    }

    @Override
    public ProcessResult process(SRData data) {
        String text = data.getRawText();
        boolean home = HOME.matcher(text).matches();
        if (!home && !COMPANY.matcher(text).matches()) {
            return null;
        }
        SearchAddress address = home ? BaseSearchModel.getHomeDestination(context) : BaseSearchModel.getCompanyDestination(context);
        if (address == null) {
            return new ProcessResult(ProcessResultCode.Result, getString(home ? R.string.speech_navi_no_home : R.string.speech_navi_no_company));
        }
        ProcessResult noLocation = SlaverNavi.noLocation(context);
        if (noLocation != null) {
            return noLocation;
        }
        return new ProcessResult(ProcessResultCode.TTS_AFTER_MULTI, context.getString(R.string.speech_navi_start, getString(home ? R.string.speech_navi_home : R.string.speech_navi_company)))
                .setAction(() -> SlaverNavi.startNavi(address));
    }

    @Override
    public List<String> getTips() {
        return Arrays.asList("回家", "去公司");
    }
}

package net.fennora.sytaren.speech.slaver;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import net.fennora.sytaren.navi.utils.WeatherPresenter;
import net.fennora.sytaren.speech.R;
import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.presenter.VoicePresenter;
import net.fennora.sytaren.speech.presenter.VoiceSlaver;
import net.fennora.sytaren.weather.entity.WeatherInfo;

/**
 * Tells the weather where the car is: asks the weather service while saying so, and speaks the
 * answer when it comes (VoicePresenter.asrTools), which ends the session.
 */
public class SlaverWeather extends VoiceSlaver {
    private static final Pattern WEATHER = Pattern.compile(".*(天气|气温|温度|下雨|下雪|刮风).*");

    public SlaverWeather(Context context) {
        super(context);
    }

    @Override
    public ProcessResult process(SRData data) {
        if (!WEATHER.matcher(data.getRawText()).matches()) {
            return null;
        }
        return new ProcessResult(ProcessResultCode.Result, getString(R.string.speech_weather_querying))
                .setAction(() -> query(data));
    }

    private void query(SRData data) {
        WeatherPresenter presenter = WeatherPresenter.getPresenter();
        String districtCode = presenter.getCityCode();
        if (TextUtils.isEmpty(districtCode)) {
            answer(data, getString(R.string.speech_understand_map_destination_no_location));
            return;
        }
        presenter.getWeatherInfo(true, districtCode, info -> answer(data, describe(info)));
    }

    private String describe(WeatherInfo info) {
        if (info == null) {
            return getString(R.string.speech_weather_unavailable);
        }
        return context.getString(R.string.speech_weather_now, TextUtils.isEmpty(info.getCity()) ? "" : info.getCity(),
                info.getWeather(), info.getTemperature(), info.getWindDirection(), info.getWindPower());
    }

    private static void answer(SRData data, String text) {
        VoicePresenter.getPresenter().asrTools(data, new ProcessResult(ProcessResultCode.Exit, text));
    }

    @Override
    public List<String> getTips() {
        return Collections.singletonList("今天天气怎么样");
    }
}

package net.fennora.sytaren.mirror;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.common.utils.CToast;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.navi.utils.WeatherPresenter;
import net.fennora.sytaren.weather.entity.WeatherInfo;

/**
 * The weather where the phone is, told on the screen the card was tapped on.
 */
public final class MirrorWeatherCard {

    private MirrorWeatherCard() {
    }

    public static void performTopClick(boolean onPhone) {
        WeatherPresenter presenter = WeatherPresenter.getPresenter();
        presenter.getWeatherInfo(true, presenter.getCityCode(), info -> CBThreadPoolExecutor.runOnMainThread(() -> show(onPhone, info)));
    }

    private static void show(boolean onPhone, WeatherInfo info) {
        String text = info == null
                ? MainApplication.getInstance().getString(R.string.weather_unavailable)
                : MainApplication.getInstance().getString(R.string.weather_now, info.getCity(), info.getWeather(), info.getTemperature());
        if (onPhone) {
            CToast.show(text);
        } else {
            MToast.show(text);
        }
    }
}

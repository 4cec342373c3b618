package net.fennora.sytaren.weather;

import net.fennora.sytaren.weather.entity.WeatherInfo;

/**
 * The weather of a district; null when none could be had.
 */
public interface OnWeatherResultListener {
    void onWeatherResult(WeatherInfo info);
}

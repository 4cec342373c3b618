package net.fennora.sytaren.weather;

public interface OnWeatherResultListener {
}

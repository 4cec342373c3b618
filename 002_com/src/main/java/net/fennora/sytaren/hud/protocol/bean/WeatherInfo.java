package net.fennora.sytaren.hud.protocol.bean;

/**
 * The weather at the phone's place, for the HUD.
 */
public class WeatherInfo {
    private String city;
    private String weather;
    private int temperature;
    private int minTemperature;
    private int maxTemperature;

    public void setCity(String city) {
        this.city = city;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setMinTemperature(int minTemperature) {
        this.minTemperature = minTemperature;
    }

    public void setMaxTemperature(int maxTemperature) {
        this.maxTemperature = maxTemperature;
    }
}

package net.fennora.sytaren.weather.entity;

/**
 * The live weather of a district as the weather service reports it.
 */
public class WeatherInfo {
    private String city;
    private String districtCode;
    private String weather;
    private String temperature;
    private String humidity;
    private String windDirection;
    private String windPower;
    private String reportTime;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindPower() {
        return windPower;
    }

    public String getReportTime() {
        return reportTime;
    }

    @Override
    public String toString() {
        return "WeatherInfo{" + city + "," + districtCode + "," + weather + "," + temperature + "}";
    }
}

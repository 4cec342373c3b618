package com.dalleto.superapp.discover.item.citylocal;

/**
 * A city of a province as the change-city list shows it: its name and its code.
 */
public class CityInfo {
    private String cityName;
    private String cityCode;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}

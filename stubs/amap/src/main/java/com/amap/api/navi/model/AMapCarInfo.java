// Stand-in for the AMap SDK: the vehicle a route is planned for.
package com.amap.api.navi.model;

public class AMapCarInfo {
    private String carNumber;

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    @Override
    public String toString() {
        return "AMapCarInfo{carNumber=" + carNumber + "}";
    }
}

package com.dalleto.superapp.commom.network.model.newly.vehicle_control;

/**
 * A function the vehicle supports: code and description.
 */
public class VehicleFunction {
    private String code;
    private String des;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}

/*
 * Carrier for a vehicle's editable fields, sent as the "ROUTE_DATA" object when the management
 * screen opens the add-vehicle route to edit an existing vehicle.
 */
package com.dalleto.superapp.vehicle.manage;

/**
 * 可编辑的车辆数据项对象
 **/
public class EditableVehicleData {
    public String carModel;
    public String vin;
    public String plateNum;
    public String engineNum;

    public boolean isAuthorized() {
        return isAuthorized;
    }

    public void setAuthorized(boolean authorized) {
        isAuthorized = authorized;
    }

    /**
     * Defaults to false. The management screen sets it to true only when the vehicle's
     * authorization marker equals "y".
     */
    private boolean isAuthorized = false;

    @Override
    public String toString() {
        return "EditableVehicleData{carModel='" + carModel +
                '\'' + ", vin='" + vin +
                '\'' + ", plateNum='" + plateNum +
                '\'' + ", engineNum='" + engineNum +
                '\'' + ", isAuthorized='" + isAuthorized +
                '\'' + '}';
    }
}

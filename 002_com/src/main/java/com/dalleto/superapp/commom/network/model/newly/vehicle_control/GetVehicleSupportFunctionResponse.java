/*
 * Adds to VehicleNewBaseResponse a data list of VehicleFunction entries, with a getter and setter;
 * the list stays null until set.
 */
package com.dalleto.superapp.commom.network.model.newly.vehicle_control;

import com.dalleto.superapp.commom.network.model.base.newly.VehicleNewBaseResponse;

import java.util.List;

/** vehicle_policy 策略服务 <br>
 *  车型支持功能查询*/
public class GetVehicleSupportFunctionResponse extends VehicleNewBaseResponse {

    private List<VehicleFunction> data ;

    public List<VehicleFunction> getData() {
        return data;
    }

    public void setData(List<VehicleFunction> data) {
        this.data = data;
    }


}

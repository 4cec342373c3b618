/*
 * Response holding the vehicle's asynchronous refresh-frequency settings as an AsyncFrequency
 * payload on top of the VehicleNewBaseResponse status fields.
 */
package com.dalleto.superapp.commom.network.model.newly;

import com.dalleto.superapp.commom.network.model.base.newly.VehicleNewBaseResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.AsyncFrequency;

/**
 * 获取车辆异步刷新频率 响应
 */
public class GetVehicleAsyncFrequencyResp extends VehicleNewBaseResponse {

    private AsyncFrequency data;

    @Override
    public String toString() {
        // Prints only the payload and leaves out status, error code, message and success flag.
        return "GetVehicleAsyncFrequencyResp{" +
                "data=" + data +
                '}';
    }

    public AsyncFrequency getData() {
        return data;
    }

    public void setData(AsyncFrequency data) {
        this.data = data;
    }
}

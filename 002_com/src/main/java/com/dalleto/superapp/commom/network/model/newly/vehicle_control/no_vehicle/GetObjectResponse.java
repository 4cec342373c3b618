/*
 * Response wrapper that adds one OtherStateInfo payload, kept in data, to whatever
 * VehicleBaseResponse holds.
 */
package com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle;

import com.dalleto.superapp.commom.network.model.base.VehicleBaseResponse;

public class GetObjectResponse extends VehicleBaseResponse {

    private OtherStateInfo data;

    public OtherStateInfo getData() {
        return data;
    }

    public void setData(OtherStateInfo data) {
        this.data = data;
    }
}

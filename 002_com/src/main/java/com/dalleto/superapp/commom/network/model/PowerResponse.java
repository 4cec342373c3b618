/*
 * Extends VehicleBaseResponse with a data list of PowerInfo groups; the list is stored and
 * returned as given, with no copy.
 */
package com.dalleto.superapp.commom.network.model;

import com.dalleto.superapp.commom.network.model.base.VehicleBaseResponse;

import java.util.List;

public class PowerResponse extends VehicleBaseResponse {

    private List<PowerInfo> data;

    public List<PowerInfo> getData() {
        return data;
    }

    public void setData(List<PowerInfo> data) {
        this.data = data;
    }
}

package com.dalleto.superapp.commom.network.model.newly;

import com.dalleto.superapp.commom.network.model.base.VehicleBaseResponse;

/**
 * Answer to a remote control command: the id to poll its result with.
 */
public class RemoteVehicleControlResponse extends VehicleBaseResponse {
    private String operationId;

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }
}

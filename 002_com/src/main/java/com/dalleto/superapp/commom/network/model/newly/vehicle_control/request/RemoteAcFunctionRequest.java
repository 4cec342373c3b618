package com.dalleto.superapp.commom.network.model.newly.vehicle_control.request;

/**
 * A remote air-conditioning function command: operation "1" cools, "2" heats, "3" defrosts,
 * each in automatic mode.
 */
public class RemoteAcFunctionRequest {
    private String operationType = "AIRCONDITIONER";
    private String vin;
    private String operation;

    public RemoteAcFunctionRequest(String vin, String operation) {
        this.vin = vin;
        this.operation = operation;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getVin() {
        return vin;
    }

    public String getOperation() {
        return operation;
    }
}

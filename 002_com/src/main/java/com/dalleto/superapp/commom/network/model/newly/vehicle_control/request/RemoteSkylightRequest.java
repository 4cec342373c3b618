package com.dalleto.superapp.commom.network.model.newly.vehicle_control.request;

/**
 * A remote sunroof command: operation "1" opens it fully, "2" closes it.
 */
public class RemoteSkylightRequest {
    private String operationType = "SUNROOF";
    private String vin;
    private String operation;

    public RemoteSkylightRequest(String vin, String operation) {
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

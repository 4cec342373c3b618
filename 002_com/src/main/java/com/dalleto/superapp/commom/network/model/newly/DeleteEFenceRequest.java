package com.dalleto.superapp.commom.network.model.newly;

/**
 * Deletes the fence of a vehicle.
 */
public class DeleteEFenceRequest {
    private String vin;
    private String requestId;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}

/*
 * Builds a request with operationType "CHARGE_NOW" for one vin, in the same shape as the AC
 * request. The operation is fixed at "1", and the constructor attaches an ExtParams whose single
 * field is fixed at 1.
 */
package com.dalleto.superapp.commom.network.model.newly.vehicle_control.request;

public class RemoteChargeNowRequest {
    private String operationType = "CHARGE_NOW";
    private String vin;
    private ExtParams extParams;
    private final String operation="1";

    public RemoteChargeNowRequest(String vin) {
        this.vin = vin;
        this.extParams = new ExtParams();
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }


    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public ExtParams getExtParams() {
        return extParams;
    }

    public void setExtParams(ExtParams extParams) {
        this.extParams = extParams;
    }

    public String getOperation() {
        return operation;
    }
    /**
     * This class carries one final constant with no accessor, so every instance is identical.
     */
    public static class ExtParams {
        private final int startOrEndCharge=1;

    }
}

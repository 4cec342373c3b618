/*
 * Builds a request with operationType "SUB_DATA_SET" for one vin, with the operation defaulting to
 * 1. The ChargeExtParamsSet extras start as null and must be supplied through setExtParams before
 * the request carries any settings.
 */
package com.dalleto.superapp.commom.network.model.newly.vehicle_control.request;

import com.dalleto.superapp.commom.network.model.newly.vehicle_control.ChargeExtParamsSet;

public class SetBookChargeRequest {
    private String operationType = "SUB_DATA_SET";
    private String vin;
    private int operation =1;
    private ChargeExtParamsSet extParams;

    /**
     * Only the vin is set here. extParams stays null, which toString prints as "null".
     */
    public SetBookChargeRequest(String vin) {
        this.vin = vin;
    }

    /**
     * extParams is joined into the string directly, so its text comes from the toString of
     * ChargeExtParamsSet.
     */
    @Override
    public String toString() {
        return "SetBookChargeRequest{" +
                "operationType='" + operationType + '\'' +
                ", vin='" + vin + '\'' +
                ", operation=" + operation +
                ", extParams=" + extParams +
                '}';
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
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

    public ChargeExtParamsSet getExtParams() {
        return extParams;
    }

    public void setExtParams(ChargeExtParamsSet extParams) {
        this.extParams = extParams;
    }
}

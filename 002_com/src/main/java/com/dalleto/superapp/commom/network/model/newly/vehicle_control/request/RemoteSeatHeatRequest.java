/*
 * Builds a seat request with operationType "MPVSEAT_CONTROL", taking the vin and the operation
 * from the caller. The constructor creates an empty HeatExtParams, which the caller then fills
 * through getExtParams() and its setters.
 */
package com.dalleto.superapp.commom.network.model.newly.vehicle_control.request;

public class RemoteSeatHeatRequest {
    private String operationType = "MPVSEAT_CONTROL";
    private String vin;
    private String operation;
    private HeatExtParams extParams;

    public RemoteSeatHeatRequest(String vin, String operation) {
        this.vin = vin;
        this.operation = operation;
        // Because it is created here, getExtParams() returns null only if setExtParams(null) has
        // been called. chairNum and temperature stay null until they are set.
        this.extParams = new HeatExtParams();
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public HeatExtParams getExtParams() {
        return extParams;
    }

    public void setExtParams(HeatExtParams extParams) {
        this.extParams = extParams;
    }

    /**
     * These extras can only be written: the two string fields have setters but no getters.
     */
    public static class HeatExtParams {
        private String chairNum;
        private String temperature;

        public void setChairNum(String chairNum) {
            this.chairNum = chairNum;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }
    }
}

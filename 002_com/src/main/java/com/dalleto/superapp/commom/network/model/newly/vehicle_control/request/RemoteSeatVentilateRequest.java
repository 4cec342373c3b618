/*
 * Builds a seat request with the same "MPVSEAT_CONTROL" operationType as the heat request, but its
 * extras carry chairNum and windOper instead of a temperature. The vin and the operation come from
 * the constructor.
 */
package com.dalleto.superapp.commom.network.model.newly.vehicle_control.request;

public class RemoteSeatVentilateRequest {
    private String operationType = "MPVSEAT_CONTROL";
    private String vin;
    private String operation;
    private VentilateExtParams extParams;

    public RemoteSeatVentilateRequest(String vin, String operation) {
        this.vin = vin;
        this.operation = operation;
        // It is created up front so callers can set chairNum and windOper through getExtParams()
        // without a null check. Both stay null until they are set.
        this.extParams = new VentilateExtParams();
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

    public VentilateExtParams getExtParams() {
        return extParams;
    }

    public void setExtParams(VentilateExtParams extParams) {
        this.extParams = extParams;
    }

    /**
     * This class has setters but no getters, so values written here cannot be read back through
     * methods.
     */
    public static class VentilateExtParams {
        private String chairNum;
        private String windOper;

        public void setChairNum(String chairNum) {
            this.chairNum = chairNum;
        }

        public void setWindOper(String windOper) {
            this.windOper = windOper;
        }
    }
}

/*
 * Builds a request with operationType "AIRCONDITIONER" for one vin. The constructor always
 * attaches a fresh ExtParams whose six settings are constants, so only the vin and the
 * operationType can vary per request.
 */
package com.dalleto.superapp.commom.network.model.newly.vehicle_control.request;

public class RemoteAcEngineRequest {
    private String operationType = "AIRCONDITIONER";
    private String vin;
    private ExtParams extParams;
    /**
     * This is a final constant, so getOperation always returns "2" and there is no setter.
     */
    private final String operation="2";

    public RemoteAcEngineRequest(String vin) {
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
     * Every field is final, has an inline value and has no accessor, so every instance holds the
     * same settings.
     */
    public static class ExtParams {
        private final int airQuantity=3;
        private final int loop=0;
        private final int temperature=26;
        private final int airType=0;
        private final int ac=0;
        private final int defrost=0;

    }
}

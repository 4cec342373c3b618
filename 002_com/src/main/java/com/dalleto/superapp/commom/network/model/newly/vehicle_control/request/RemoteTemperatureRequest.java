package com.dalleto.superapp.commom.network.model.newly.vehicle_control.request;

/**
 * A remote air-conditioning temperature command: the target temperature in degrees Celsius.
 */
public class RemoteTemperatureRequest {
    private String operationType = "AIRCONDITIONER";
    private String vin;
    private ExtParams extParams;

    public RemoteTemperatureRequest(String vin, int temperature) {
        this.vin = vin;
        this.extParams = new ExtParams(temperature);
    }

    public String getOperationType() {
        return operationType;
    }

    public String getVin() {
        return vin;
    }

    public ExtParams getExtParams() {
        return extParams;
    }

    public static class ExtParams {
        private int temperature;

        ExtParams(int temperature) {
            this.temperature = temperature;
        }

        public int getTemperature() {
            return temperature;
        }
    }
}

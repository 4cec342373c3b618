/*
 * Request body for changing a vehicle's plate number. It holds an operation string, a VIN, a fixed
 * operationType of "PLATE_NO" and the new plate wrapped in a nested ExtParams. operationType is
 * final and has no accessor, so every instance carries the same value.
 */
package com.dalleto.superapp.commom.network.model.newly.vehicle_control;

/**
 * 修改车牌号码
 * */
public class ModifyVehiclePlateNumRequest {

    private String operation;

    private String vin;

    private final String operationType = "PLATE_NO";

    private ExtParams extParams;

    /**
     * Always wraps plateNum in a new ExtParams, so extParams is non-null once construction
     * finishes.
     */
    public ModifyVehiclePlateNumRequest(String operation, String vin, String plateNum) {
        this.operation=operation;
        this.vin=vin;
        this.extParams = new ExtParams(plateNum);
    }

    @Override
    public String toString() {
        // Calls extParams.toString() directly, so it throws NullPointerException if
        // setExtParams(null) was called earlier.
        return "ModifyVehiclePlateNumRequest{" +
                "operation='" + operation + '\'' +
                ", vin='" + vin + '\'' +
                ", operationType='" + operationType + '\'' +
                ", extParams=" + extParams.toString() +
                '}';
    }

    public static class ExtParams{

        private String plateLicenseNo;

        /**
         * Package-private, so outside this package an ExtParams is obtained only from the outer
         * constructor or getExtParams.
         */
        ExtParams(String plateLicenseNo) {
           this.plateLicenseNo=plateLicenseNo;
        }

        @Override
        public String toString() {
            return "ExtParams{" +
                    "plateLicenseNo='" + plateLicenseNo + '\'' +
                    '}';
        }

        public String getPlateLicenseNo() {
            return plateLicenseNo;
        }

        public void setPlateLicenseNo(String plateLicenseNo) {
            this.plateLicenseNo = plateLicenseNo;
        }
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

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}

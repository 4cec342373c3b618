/*
 * Builds the request body for binding a vehicle to a user. The constructor takes series name, VIN,
 * plate number and engine number, and places the last two in a nested ExtParams. phone, userId,
 * aaaUserID and no start null and must be filled in through setters. operationType and operation
 * start as "CAR_BINDING" and "1" but can be overwritten.
 */
package com.dalleto.superapp.commom.network.model.newly.vehicle_control;

public class AddVehicleRequest {
    private String phone;

    private String operationType="CAR_BINDING";

    private String operation="1";

    private String userId;

    private String vin;

    private String aaaUserID;

    private String seriseName;

    //车号
    private String no;

    private ExtParams extParams;

    /**
     * Always creates a new ExtParams, so extParams is non-null once construction finishes;
     * toString depends on that.
     */
    public AddVehicleRequest(String seriseName, String vin, String plateLicenseNo, String engineNo) {
        this.seriseName=seriseName;
        this.vin=vin;
        this.extParams= new ExtParams(plateLicenseNo,engineNo);
    }



    @Override
    public String toString() {
        // Reads the nested plate and engine numbers straight from extParams, so it throws
        // NullPointerException if setExtParams(null) was called earlier.
        return "AddVehicleRequest{" +
                "phone='" + phone + '\'' +
                ", operationType='" + operationType + '\'' +
                ", operation='" + operation + '\'' +
                ", userId='" + userId + '\'' +
                ", vin='" + vin + '\'' +
                ", aaaUserID='" + aaaUserID + '\'' +
                ", seriseName='" + seriseName + '\'' +
                ", no='" + no + '\'' +
                ", plateLicenseNo='" + extParams.plateLicenseNo+ '\''+

                ", engineNo=" + extParams.engineNo +
                '}';
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getAaaUserID() {
        return aaaUserID;
    }

    public void setAaaUserID(String aaaUserID) {
        this.aaaUserID = aaaUserID;
    }

    public String getSeriseName() {
        return seriseName;
    }

    public void setSeriseName(String seriseName) {
        this.seriseName = seriseName;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }


    /**
     * Its constructor is package-private, so code outside this package can't create one. Such code
     * must use the instance the outer constructor builds and change it through these setters.
     */
    public static class ExtParams{

        private String plateLicenseNo;
        private String engineNo;

        ExtParams(String plateLicenseNo, String engineNo) {
            this.plateLicenseNo=plateLicenseNo;
            this.engineNo=engineNo;
        }


        public String getPlateLicenseNo() {
            return plateLicenseNo;
        }

        public void setPlateLicenseNo(String plateLicenseNo) {
            this.plateLicenseNo = plateLicenseNo;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }
    }
}

/*
 * Holds the fields of a remote-authorization request for a vehicle. Callers fill vin, operation,
 * phone, userId, childNum and an optional time window through setters, while operationType is
 * fixed at "CONTROL_AUTH". Only childNum and extParams can be read back through getters. toString
 * prints every field and collapses the window to "begin~end".
 */
package com.dalleto.superapp.commom.network.model.newly.vehicle_control;

public class SetRemoteAuthRequest {
    private String vin;
    private String operation;
    /**
     * This field is final and set inline, so every instance carries the same operation type and no
     * setter can change it.
     */
    private final String operationType = "CONTROL_AUTH";
    private String phone;
    private String userId;

    public void setChildNum(String childNum) {
        this.childNum = childNum;
    }

    private String childNum;
    private ExtParams extParams;

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtParams(ExtParams extParams) {
        this.extParams = extParams;
    }

    public String getChildNum() {
        return childNum;
    }


    public ExtParams getExtParams() {
        return extParams;
    }

    @Override
    public String toString() {
        // This reads the private fields of extParams directly, which Java allows for a nested
        // class. A null window prints as "null"; otherwise a begin of 100 and an end of 200 print
        // as "100~200".
        return "SetRemoteAuthRequest{" +
                "vin='" + vin + '\'' +
                ", operation='" + operation + '\'' +
                ", operationType='" + operationType + '\'' +
                ", phone='" + phone + '\'' +
                ", userId='" + userId + '\'' +
                ", childNum='" + childNum + '\'' +
                ", extParams=" + (extParams == null ? "null" : extParams.beginTime+ "~"+extParams.endTime) +
                '}';
    }

    /**
     * The constructor sets both long values together and stores them exactly as given, with no
     * ordering between beginTime and endTime enforced.
     */
    public static class ExtParams {
        private long beginTime;
        private long endTime;

        public ExtParams(long beginTime, long endTime) {
            this.beginTime = beginTime;
            this.endTime = endTime;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}

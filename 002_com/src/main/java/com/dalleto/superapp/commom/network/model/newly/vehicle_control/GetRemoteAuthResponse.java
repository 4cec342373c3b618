/*
 * Response listing remote-control authorizations, one AuthItem per entry, built on
 * VehicleBaseResponse. toString has a side effect: before building its text it passes either
 * "data=null" or each item's toString to LogUtil.d under the tag RemoteAuth. It then returns a
 * string that shows only the inherited success flag.
 */
package com.dalleto.superapp.commom.network.model.newly.vehicle_control;

import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.network.model.base.VehicleBaseResponse;

import java.util.List;

public class GetRemoteAuthResponse extends VehicleBaseResponse {


    private List<AuthItem> data;


    /**
     * Makes one log call per item in list order, so a list of 3 items gives 3 calls and an empty
     * list gives none. A null element would throw NullPointerException from item.toString().
     */
    private void stringData(){
        if (data == null) {
            LogUtil.d("RemoteAuth","data=null");
        } else {
            for (AuthItem item : data) {
                LogUtil.d("RemoteAuth",item.toString());
            }
        }
    }


    @Override
    public String toString() {
        // The logging runs on every toString call, so printing the response twice logs all items
        // twice.
        stringData();
        return "GetRemoteAuthResponse{" +
                "returnSuccess=" + isReturnSuccess() +
                '}';
    }

    public List<AuthItem> getData() {
        return data;
    }

    public void setData(List<AuthItem> data) {
        this.data = data;
    }

    /**
     * One authorization record: lock flag, VIN, authorization start and end, both phone numbers,
     * brand, model type and an authorized flag. All are plain values with getters and setters, and
     * the two times stay as unparsed strings.
     */
    public static class AuthItem{
        /* isLocking	是否被远控锁定	boolean
         vin 车架号	String
         authTime 授权开始时间	string
         endAuthTime 授权结束时间 string
         phone 授权人手机号	String
         toAuthPerson 被授权人手机号	String
         brand 品牌名称	String
         modelType 车系名称	String
         beAuthorized 是否授权 */
        private boolean isLocking;
        private String vin;
        private String authTime;
        private String endAuthTime;
        private String phone;
        private String toAuthPerson;
        private String brand;
        private String modelType;
        private boolean beAuthorized;

        @Override
        public String toString() {
            return "AuthItem{" +
                    "isLocking=" + isLocking +
                    ", vin='" + vin + '\'' +
                    ", authTime='" + authTime + '\'' +
                    ", endAuthTime='" + endAuthTime + '\'' +
                    ", phone='" + phone + '\'' +
                    ", toAuthPerson='" + toAuthPerson + '\'' +
                    ", brand='" + brand + '\'' +
                    ", modelType='" + modelType + '\'' +
                    ", beAuthorized=" + beAuthorized +
                    '}';
        }

        public String getAuthTime() {
            return authTime;
        }

        public void setAuthTime(String authTime) {
            this.authTime = authTime;
        }

        public boolean isBeAuthorized() {
            return beAuthorized;
        }

        public void setBeAuthorized(boolean beAuthorized) {
            this.beAuthorized = beAuthorized;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getEndAuthTime() {
            return endAuthTime;
        }

        public void setEndAuthTime(String endAuthTime) {
            this.endAuthTime = endAuthTime;
        }

        /**
         * The accessor is named isIsLocking because the field itself is named isLocking.
         */
        public boolean isIsLocking() {
            return isLocking;
        }

        public void setIsLocking(boolean isLocking) {
            this.isLocking = isLocking;
        }

        public String getModelType() {
            return modelType;
        }

        public void setModelType(String modelType) {
            this.modelType = modelType;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getToAuthPerson() {
            return toAuthPerson;
        }

        public void setToAuthPerson(String toAuthPerson) {
            this.toAuthPerson = toAuthPerson;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}

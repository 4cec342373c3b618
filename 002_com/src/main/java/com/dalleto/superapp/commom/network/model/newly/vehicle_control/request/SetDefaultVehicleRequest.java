/*
 * Plain holder for four string fields, aaaUserID, userId, vin and beAuthorized, each with a getter
 * and a setter and all null until set. toString prints all four in quotes, and an unset field
 * appears as 'null'.
 */
package com.dalleto.superapp.commom.network.model.newly.vehicle_control.request;

public class SetDefaultVehicleRequest {
    private String aaaUserID;
    private String userId;
    private String vin;
    /**
     * This is kept as a String, so whatever text the caller sets is passed through unchanged
     * rather than as a boolean.
     */
    private String beAuthorized;

    @Override
    public String toString() {
        return "SetDefaultVehicleRequest{" +
                "aaaUserID='" + aaaUserID + '\'' +
                ", userId='" + userId + '\'' +
                ", vin='" + vin + '\'' +
                ", beAuthorized='" + beAuthorized + '\'' +
                '}';
    }

    public String getAaaUserID() {
        return aaaUserID;
    }

    public void setAaaUserID(String aaaUserID) {
        this.aaaUserID = aaaUserID;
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

    public String getBeAuthorized() {
        return beAuthorized;
    }

    public void setBeAuthorized(String beAuthorized) {
        this.beAuthorized = beAuthorized;
    }
}

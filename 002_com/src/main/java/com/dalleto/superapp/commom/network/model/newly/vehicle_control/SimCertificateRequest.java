package com.dalleto.superapp.commom.network.model.newly.vehicle_control;

/**
 * Asks for the real-name certification page of a vehicle's SIM.
 */
public class SimCertificateRequest {
    private String phone;
    private String token;
    private String userId;
    private String vin;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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
}

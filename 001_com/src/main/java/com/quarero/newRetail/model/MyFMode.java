package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * Who the user is, as a header of some calls.
 */
public class MyFMode implements Serializable {
    private String token;
    private String phone;
    private String userId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

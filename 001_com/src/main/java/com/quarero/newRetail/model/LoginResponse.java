package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * The answer of a password login.
 */
public class LoginResponse extends BaseResponse implements Serializable {
    private UserDataBean data;

    public UserDataBean getData() {
        return data;
    }

    public void setData(UserDataBean data) {
        this.data = data;
    }

    public static class UserDataBean implements Serializable {
        private String token;
        private String mobile;
        private String userType;
        private boolean bindStatus;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public boolean isBindStatus() {
            return bindStatus;
        }

        public void setBindStatus(boolean bindStatus) {
            this.bindStatus = bindStatus;
        }
    }
}

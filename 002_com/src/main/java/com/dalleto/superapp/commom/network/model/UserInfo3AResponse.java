package com.dalleto.superapp.commom.network.model;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;

/**
 * The account of the user at the account service (3A).
 */
public class UserInfo3AResponse extends UserBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** A 3A account and its tokens. */
    public static class DataBean {
        private long aaaid;
        private int tspId;
        private String token;
        private String refreshToken;

        public long getAaaid() {
            return aaaid;
        }

        public void setAaaid(long aaaid) {
            this.aaaid = aaaid;
        }

        public int getTspId() {
            return tspId;
        }

        public void setTspId(int tspId) {
            this.tspId = tspId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }

    }
}

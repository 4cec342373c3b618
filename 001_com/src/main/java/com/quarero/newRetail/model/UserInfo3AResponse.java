package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * The user's account in the third-party (3A) system.
 */
public class UserInfo3AResponse implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String aaaid;
        private int tspId;
        private String token;

        public String getAaaid() {
            return aaaid;
        }

        public void setAaaid(String aaaid) {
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
    }
}

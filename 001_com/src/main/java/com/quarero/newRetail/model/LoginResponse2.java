package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * The answer of a one-tap or social login (code 0 is success).
 */
public class LoginResponse2 implements Serializable {
    private int code;
    private String msg;
    private LoginUser data;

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

    public LoginUser getData() {
        return data;
    }

    public void setData(LoginUser data) {
        this.data = data;
    }
}

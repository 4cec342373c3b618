package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * The answer of a test-drive sign-in (code 500 is failure).
 */
public class OrderServiceNewMode implements Serializable {
    private int code;
    private String msg;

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
}

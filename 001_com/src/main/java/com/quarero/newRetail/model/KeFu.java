package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * Customer-service chat parameters.
 */
public class KeFu implements Serializable {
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

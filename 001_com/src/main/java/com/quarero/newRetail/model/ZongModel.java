package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * An answer with only a code and a message.
 */
public class ZongModel implements Serializable {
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

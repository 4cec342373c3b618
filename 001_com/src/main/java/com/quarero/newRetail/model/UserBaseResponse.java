package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * The envelope of the user and admin services' answers (code 0 is success).
 */
public class UserBaseResponse implements Serializable {
    private int code;
    private String msg;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}

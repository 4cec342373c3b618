package com.quarero.newRetail.model;

import java.io.Serializable;
import java.util.List;

/**
 * The points rules of the task centre.
 */
public class RuleListForAppMode implements Serializable {
    private int code;
    private String msg;
    private List<Object> data;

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

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }
}

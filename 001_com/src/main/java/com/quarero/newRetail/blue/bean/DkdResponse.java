package com.quarero.newRetail.blue.bean;

import java.io.Serializable;

/**
 * The answer of a key-device enrolment.
 */
public class DkdResponse extends BaseResponse implements Serializable {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * Only the code of an answer (403: the login has expired).
 */
public class CodeMode implements Serializable {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}

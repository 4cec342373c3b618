package com.quarero.app.common.network.exception;

/**
 * A failed request: the server's or the client's error code and a message to show.
 */
public class CommonException extends Exception {

    private String code;

    public CommonException(String message) {
        super(message);
    }

    public CommonException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

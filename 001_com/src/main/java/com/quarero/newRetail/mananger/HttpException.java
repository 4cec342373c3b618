package com.quarero.newRetail.mananger;

/**
 * A call that came back without usable data: a code and a message.
 */
public class HttpException extends Exception {

    private final String code;

    public HttpException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

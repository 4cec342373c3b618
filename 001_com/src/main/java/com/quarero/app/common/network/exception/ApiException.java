/*
 * Wraps an API failure as a CommonException carrying a code and message.
 */
package com.quarero.app.common.network.exception;

public class ApiException extends CommonException {

    public ApiException(String code, String message) {
        super(code, message);
    }
}

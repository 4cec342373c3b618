package com.galtator.exception;

/**
 * Engine failure with one of the engine's error codes (10002 wrong state, 10003 bad ROM, 10004
 * engine too old, 10008 app blocked, 10009 no space, 10010 x86 host, 10011 no 64-bit support).
 */
public class VMOSEngineException extends Exception {
    private final int code;

    public VMOSEngineException(int code) {
        this(code, "error " + code);
    }

    public VMOSEngineException(String message) {
        this(10001, message);
    }

    public VMOSEngineException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

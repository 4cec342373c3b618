package com.galtator.model;

import com.galtator.exception.VMOSEngineException;

/**
 * Outcome of an engine call: code 0 is success, any other code is the engine's error code.
 */
public class Result {
    public static final int CODE_SUCCEED = 0;
    public static final int CODE_UNKNOWN = 10001;

    private final int code;
    private final String message;

    public Result(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static Result succeed() {
        return new Result(CODE_SUCCEED, "");
    }

    public static Result failure(int code, String message) {
        return new Result(code, message);
    }

    /**
     * An engine exception keeps its code; any other throwable is reported as CODE_UNKNOWN.
     */
    public static Result failure(Throwable e) {
        if (e instanceof VMOSEngineException) {
            return new Result(((VMOSEngineException) e).getCode(), e.getMessage());
        }
        return new Result(CODE_UNKNOWN, String.valueOf(e.getMessage()));
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSucceed() {
        return code == CODE_SUCCEED;
    }

    @Override
    public String toString() {
        return "Result{code=" + code + ", message='" + message + "'}";
    }
}

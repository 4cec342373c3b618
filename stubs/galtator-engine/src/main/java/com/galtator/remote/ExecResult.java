package com.galtator.remote;

import com.galtator.exception.VMOSEngineException;

/**
 * Stand-in for the answer of the guest ROM's helper to a command (ExecResult): success or the
 * helper's message.
 */
public final class ExecResult {
    private final boolean success;
    private final String message;

    public ExecResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * The failure as an engine exception, prefixed with what failed.
     */
    public VMOSEngineException toException(String what) {
        return new VMOSEngineException(what + ": " + message);
    }
}

package com.galtator.sdk.listeners;

/**
 * Result of an asynchronous engine request.
 */
public interface OnVMOSResultListener<T> {
    void onResult(T result);
}

/*
 * Stand-in for the TrustKernel KPP digital-key SDK (com.trustkernel.kppsdkv2): a vendor SDK for a
 * device (the car's key module), not rebuilt.
 */
package com.trustkernel.kppsdkv2.digitalkey.callback;

public interface LogInterface {

    void logInfoMessage(String key, String message);

    void logErrorMessage(String key, String message, Throwable throwable);

    void logDebugMessage(String key, String message);

    void log(String key, String message);
}

/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud): told which word woke the engine,
 * on the main thread.
 */
package com.iflytek.cloud;

public interface WakeuperListener {
    void onResult(WakeuperResult result);
}

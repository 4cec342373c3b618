package com.quarero.newRetail.blue.interfaces;

/**
 * The answer of a call to the digital-key service: its text, or why it failed.
 */
public interface BlueCallBackListener {

    void onSuccess(String response);

    void onFailure(String msg);
}

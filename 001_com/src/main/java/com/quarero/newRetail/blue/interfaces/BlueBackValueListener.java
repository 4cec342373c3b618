package com.quarero.newRetail.blue.interfaces;

/**
 * The answer of a key operation that gives a value back (a signature, the car's reply).
 */
public interface BlueBackValueListener {

    void onSuccess(Object object);

    void onFailure(String errMsg);
}

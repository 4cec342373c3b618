package com.quarero.newRetail.blue.interfaces;

import com.trustkernel.kppsdkv2.digitalkey.exception.KPPException;

/**
 * The answer of a key operation that gives a value back (a signature, the car's reply).
 */
public interface BlueBackValueListener {

    void onSuccess(Object object);

    /** A failure, as a message. */
    default void onFailure(String errMsg) {
    }

    /** A failure of the key SDK; by default its description goes to onFailure(String). */
    default void onFailure(KPPException e) {
        onFailure(e.getDescription());
    }
}

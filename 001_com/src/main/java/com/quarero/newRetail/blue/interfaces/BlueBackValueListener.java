package com.quarero.newRetail.blue.interfaces;

import com.trustkernel.kppsdkv2.digitalkey.exception.KPPException;

/**
 * The answer of a key operation that gives a value back (a signature, the car's reply).
 */
public interface BlueBackValueListener {

    void onSuccess(Object object);

    void onFailure(String errMsg);

    /** A failure of the key SDK: its description. */
    default void onFailure(KPPException e) {
        onFailure(e.getDescription());
    }
}

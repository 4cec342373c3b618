package com.quarero.newRetail.blue.interfaces;

import com.trustkernel.kppsdkv2.digitalkey.exception.KPPException;

/**
 * The answer of a step of the digital-key SDK (init, login, connect, ...).
 */
public interface BlueSdkListener {

    void onSuccess();

    void onFailure(KPPException e);
}

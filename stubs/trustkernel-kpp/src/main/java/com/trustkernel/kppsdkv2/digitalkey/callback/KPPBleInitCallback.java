/*
 * Stand-in for the TrustKernel KPP digital-key SDK (com.trustkernel.kppsdkv2): a vendor SDK for a
 * device (the car's key module), not rebuilt.
 */
package com.trustkernel.kppsdkv2.digitalkey.callback;

import com.trustkernel.kppsdkv2.digitalkey.exception.KPPException;

public interface KPPBleInitCallback {

    void BleInitSuccess();

    void BleInitFailure(KPPException error);
}

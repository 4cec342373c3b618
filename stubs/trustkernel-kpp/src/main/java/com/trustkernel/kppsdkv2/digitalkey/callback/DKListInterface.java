/*
 * Stand-in for the TrustKernel KPP digital-key SDK (com.trustkernel.kppsdkv2): a vendor SDK for a
 * device (the car's key module), not rebuilt.
 */
package com.trustkernel.kppsdkv2.digitalkey.callback;

public interface DKListInterface {

    void downLoadDKIdList(String certFinger, DKListCallback callback);

    void downLoadDKList(String certFinger, java.util.List<String> dkIds, DKListCallback callback);
}

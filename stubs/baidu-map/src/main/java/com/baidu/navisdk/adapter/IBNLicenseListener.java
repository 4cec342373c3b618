/* Stand-in for the Baidu navigation SDK: the answer to a licence (master key) check. */
package com.baidu.navisdk.adapter;

public interface IBNLicenseListener {
    void onSuccess(boolean isSubmitLicense);

    void onError(int errCode, String error);
}

package com.dalleto.superapp.ec.inner;

/**
 * Called once per permission run, after the whole chain has finished.
 */
public interface OnRequestDangerPermissionCallback {
    void onResult(boolean standardLocationOk, boolean backgroundLocationOk, boolean readPhoneStateOk);
}

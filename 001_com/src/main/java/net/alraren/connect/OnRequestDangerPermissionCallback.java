/*
 * Receives the final grant states once the permission chain finishes.
 */
package net.alraren.connect;

public interface OnRequestDangerPermissionCallback {

    void onResult(boolean standardLocationPermission, boolean backgroundLocationPermission, boolean readPhoneStatePermission);

}

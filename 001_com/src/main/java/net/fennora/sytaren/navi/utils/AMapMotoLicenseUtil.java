package net.fennora.sytaren.navi.utils;

import android.text.TextUtils;

import net.fennora.sytaren.common.entity.EcMotoAuthUser;
import net.fennora.sytaren.utils.L;

/**
 * The licence of the map SDK's motorbike navigation. A motorbike route is planned only on a device
 * bound to a licence; binding is done by the licence server, so without it binding fails and
 * motorbike routes stay refused.
 */
public class AMapMotoLicenseUtil {
    private static final String TAG = "AMapMotoLicenseUtil";
    public static final int CODE_NOT_AUTH = 1001;
    public static final int CODE_BIND_FAILED = 1002;

    public interface OnResultCallBack {
        void onFailure(int code, String msg);

        void onSuccess();
    }

    private EcMotoAuthUser authUser;
    private String licenseKey;
    private boolean bound;

    /** This build checks the motorbike licence. */
    public boolean supportLicense() {
        return true;
    }

    /** A user with a licence key was handed in. */
    public boolean isAuthMoto() {
        return authUser != null && !TextUtils.isEmpty(licenseKey);
    }

    public boolean isBindMoto() {
        return bound;
    }

    public void setMotoAuthUser(EcMotoAuthUser authUser, String licenseKey) {
        this.authUser = authUser;
        this.licenseKey = licenseKey;
    }

    /**
     * Binds this device to the licence. Without an authorised user it fails at once; with one the
     * licence server must sign the binding, which is not reachable, so it fails too.
     */
    public void setupBinding(boolean allowExit, OnResultCallBack callBack) {
        if (bound) {
            callBack.onSuccess();
            return;
        }
        if (!isAuthMoto()) {
            L.w(TAG, "setupBinding() no authorised user");
            callBack.onFailure(CODE_NOT_AUTH, "摩托车导航未授权");
            return;
        }
        L.w(TAG, "setupBinding() licence server refused");
        callBack.onFailure(CODE_BIND_FAILED, "摩托车导航授权失败");
    }
}

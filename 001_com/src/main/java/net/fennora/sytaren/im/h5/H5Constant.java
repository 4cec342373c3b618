package net.fennora.sytaren.im.h5;

import net.fennora.sytaren.common.httpapi.HttpConstants;

/**
 * The backend's H5 pages the car-link screens open.
 */
public final class H5Constant {

    private H5Constant() {
    }

    /** The VIP page of true mirroring. */
    public static String getRandomScreenMirrorUrl() {
        return HttpConstants.getBaseUrl() + "h5/vip/screen_mirror";
    }

    /** The feedback page. */
    public static String getFeedbackUrl() {
        return HttpConstants.getBaseUrl() + "h5/feedback";
    }

    /** The personal information protection (privacy) page. */
    public static String getPrivacyUrl() {
        return HttpConstants.getBaseUrl() + "h5/privacy";
    }
}

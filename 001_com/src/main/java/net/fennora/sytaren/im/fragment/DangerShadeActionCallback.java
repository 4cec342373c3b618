package net.fennora.sytaren.im.fragment;

import android.os.Bundle;

/**
 * What the permissions page on the phone tells the car page that sent the driver there.
 */
public interface DangerShadeActionCallback {
    /** Something happened on the phone page (bundle "showCover": the cover is shown). */
    void onExecute(Bundle bundle);

    /** The driver left the page; permissionSuccess tells whether all were granted. */
    void onBack(boolean permissionSuccess);
}

package net.fennora.sytaren.mirror;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjection;

import net.fennora.sytaren.common.base.OnRequestMediaProjectionCallback;
import net.fennora.sytaren.utils.L;

/**
 * This is the projection request callback. It carries the card, activity and launch intent so the
 * launch can go ahead once projection is granted.
 */
class MirrorAppCard$2 implements OnRequestMediaProjectionCallback {
    final MirrorAppCard card;

    final Activity topActivity;
    final Intent appIntent;

    MirrorAppCard$2(MirrorAppCard card, final Activity topActivity, final Intent appIntent) {
        this.card = card;
        this.topActivity = topActivity;
        this.appIntent = appIntent;
    }

    @Override
    public void onResult(MediaProjection mediaProjection, int i) {
        // Cleared first, whatever the result, so the next tap can ask again.
        this.card.requestingProjectionPermission = false;
        L.d("MirrorAppCard", "requestProjectionPermission() onResult resultCode:" + i + ", mediaProjection:" + mediaProjection);
        // A null projection means refused: the dialog is closed and the app is not launched.
        if (mediaProjection != null) {
            this.card.launchAppWithPermissionGrant(this.topActivity, this.appIntent);
        } else {
            this.card.dismissPermissionDialog();
        }
    }
}

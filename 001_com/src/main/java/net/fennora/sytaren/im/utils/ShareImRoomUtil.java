package net.fennora.sytaren.im.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import net.fennora.sytaren.common.base.ImDispatcher;
import net.fennora.sytaren.common.utils.CToast;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.utils.L;

/**
 * Invitations to a talkie group shared as links (schemes mideto and edriveneutral): opening one
 * joins its group once the user is online in the talkie; offline, the user is told.
 */
public class ShareImRoomUtil {
    private static final String TAG = "ShareImRoomUtil";
    private static final ShareImRoomUtil INSTANCE = new ShareImRoomUtil();

    public static ShareImRoomUtil getInstance() {
        return INSTANCE;
    }

    public void processInviteFromUri(Activity activity, Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null) {
            return;
        }
        L.d(TAG, "invite " + uri);
        if (!ImDispatcher.get().isSelfOnline()) {
            CToast.show(R.string.talkie_unavailable);
            return;
        }
        String roomId = uri.getQueryParameter("room_id");
        String inviter = uri.getQueryParameter("user_id");
        if (roomId != null && inviter != null) {
            ImDispatcher.get().canInviteRoomList(inviter, roomId);
        }
    }
}

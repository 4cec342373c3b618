package net.sytaren.baidumap.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import net.fennora.sytaren.common.base.MainApplication;

public class GroupAvatarUtil {

    /**
     * Puts the text on the clipboard (e.g. the group number to share).
     */
    public static void copyStr(String text) {
        ClipboardManager clipboard = (ClipboardManager) MainApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("group", text));
        }
    }
}

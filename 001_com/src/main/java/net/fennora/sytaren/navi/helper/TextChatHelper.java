package net.fennora.sytaren.navi.helper;

import android.content.Context;

import net.fennora.sytaren.common.base.ImDispatcher;

/**
 * Follows the talkie's text chat for the EC screens: it listens to the IM while the home screen
 * lives.
 */
public class TextChatHelper implements ImDispatcher.ImCallback {
    private static TextChatHelper instance;
    private final Context context;

    public static synchronized TextChatHelper getInstance(Context context) {
        if (instance == null) {
            instance = new TextChatHelper(context.getApplicationContext());
        }
        return instance;
    }

    private TextChatHelper(Context context) {
        this.context = context;
    }

    public void registImCallBack() {
        ImDispatcher.get().registeImCallback(this);
    }

    public void onDestroy() {
        ImDispatcher.get().unRegisteImCallback(this);
    }
}

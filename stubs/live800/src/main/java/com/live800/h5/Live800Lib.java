/*
 * Stand-in for the Live800 customer-service SDK (com.live800.h5): a chat service, not rebuilt; the
 * chat page is its web address, which is handed to whatever shows web pages.
 */
package com.live800.h5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class Live800Lib {

    private final String url;

    private Live800Lib(String url) {
        this.url = url;
    }

    public static Live800Lib url(String url) {
        return new Live800Lib(url);
    }

    public Live800Lib statusBarColor(String color) {
        return this;
    }

    public Live800Lib statusBarTitleColor(String color) {
        return this;
    }

    public Live800Lib ready() {
        return this;
    }

    public void startService(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

package net.fennora.sytaren.utils;

import android.graphics.Bitmap;

/**
 * An app icon became available (on the main thread).
 */
public interface AppIconLoadListener {
    void onAppIconLoad(Bitmap bitmap);
}

package net.fennora.sytaren.bridge;

import android.content.Intent;

/**
 * What the Umeng bridge offers: the analytics and share service.
 */
public interface UmengBridgeInterface {
    void onAppStart();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void release();
}

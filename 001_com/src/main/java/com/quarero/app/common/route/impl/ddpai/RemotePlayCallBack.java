package com.quarero.app.common.route.impl.ddpai;

/**
 * Told when the user presses the dash cam's remote-play button.
 */
public interface RemotePlayCallBack {

    void onRemotePlayCallBack();
}

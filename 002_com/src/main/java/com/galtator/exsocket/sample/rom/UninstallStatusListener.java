package com.galtator.exsocket.sample.rom;

import android.content.Intent;

/**
 * Told when the watched package has been removed.
 */
public interface UninstallStatusListener {
    void onUninstallStatusChanged(Intent intent);
}

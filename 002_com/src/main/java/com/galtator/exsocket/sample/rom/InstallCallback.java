package com.galtator.exsocket.sample.rom;

import android.content.Intent;

/**
 * Receives the package installer's status intent of one install.
 */
public interface InstallCallback {
    void onResult(Intent intent);
}

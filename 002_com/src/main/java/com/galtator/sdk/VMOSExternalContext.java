package com.galtator.sdk;

import android.content.Context;

/**
 * What the engine hands to the host's proxies: the engine process's context.
 */
public class VMOSExternalContext {
    private final Context context;

    public VMOSExternalContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}

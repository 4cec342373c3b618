/*
 * Watches package-removed broadcasts and tells its listener when the removed package is the one
 * named at construction.
 */
package com.galtator.exsocket.sample.rom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.galtator.exsocket.utils.DebugLog;

public class UninstallStatusReceiver extends BroadcastReceiver {

    String packageName;
    IntentFilter filter;
    private UninstallStatusListener listener;

    UninstallStatusReceiver(String packageName) {
        this.packageName = packageName;
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        // The package scheme is needed because removal broadcasts carry package: data, and a
        // filter with no scheme does not match intents that have data.
        filter.addDataScheme("package");
        setFilter(filter);
    }

    public void setFilter(IntentFilter filter) {
        this.filter = filter;
    }

    public void setListener(UninstallStatusListener listener) {
        this.listener = listener;
    }


    @Override public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (!Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
            DebugLog.e("uninstall_app", "onReceive receive other intent action : " + action);
            return;
        }

        Uri uri = intent.getData();
        // For a package: Uri, the scheme-specific part is the package name.
        String data = uri.getEncodedSchemeSpecificPart();
        if (!this.packageName.equals(data)) {
            return;
        }
        // The listener is called without a null check, so setListener must run before a matching
        // broadcast arrives.
        listener.onUninstallStatusChanged(intent);
    }
}

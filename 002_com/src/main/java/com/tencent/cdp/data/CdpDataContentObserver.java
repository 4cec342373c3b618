package com.tencent.cdp.data;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;

/**
 * Brings a session interval or auto-track mask stored by another process of the app into this
 * process's configuration.
 */
public class CdpDataContentObserver extends ContentObserver {

    public CdpDataContentObserver() {
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        DbAdapter dbAdapter = DbAdapter.getInstance();
        if (dbAdapter == null || uri == null) {
            return;
        }
        try {
            String[] values = dbAdapter.dataOperation.queryData(uri);
            if (values == null) {
                return;
            }
            if (uri.equals(dbAdapter.params.sessionIntervalTimeUri)) {
                QDAnalyticsSDK.getInstance().setSessionIntervalTime(Integer.parseInt(values[0]));
            } else if (uri.equals(dbAdapter.params.autoTrackEventTypeUri)) {
                QDAnalyticsSDK.getInstance().setAutoTrackEventType(Integer.parseInt(values[0]));
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }
}

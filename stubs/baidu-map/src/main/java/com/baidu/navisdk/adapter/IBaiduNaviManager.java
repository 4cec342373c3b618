/* Stand-in for the Baidu navigation SDK: engine start-up and licence checks. */
package com.baidu.navisdk.adapter;

import android.content.Context;

import com.baidu.navisdk.adapter.struct.BNaviInitConfig;

public interface IBaiduNaviManager {
    interface INaviInitListener {
        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed(int errCode);
    }

    boolean isInited();

    void init(Context context, BNaviInitConfig config);

    void enableOutLog(boolean enable);

    void startLocationMonitor();

    void setGpsNeverClose(boolean neverClose);

    String getCUID();

    String getSDKVersion();

    void loadAuth(String masterKey, String deviceId, IBNLicenseListener listener);
}

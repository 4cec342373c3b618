/*
 * Holds the package-visible settings and their defaults. CdpConfigOptions sets them through
 * chained setters, and applyConfig reads them.
 */
package com.tencent.cdp;

import com.tencent.cdp.encrypt.EncryptType;

abstract class AbstractConfigOptions {

    int mAutoTrackEventType;
    /**
     * A value of 1 is what applyConfig treats as unset.
     */
    int mSendBulkSize = 1;
    int mFlushInterval;
    int mFlushBulkSize;
    String mServerUrl;
    String mRemoteConfigUrl;
    long mMaxCacheSize = 33554432L;
    boolean mLogEnabled;
    boolean mGZIPEnabled = true;

    EncryptType mHttpPostEncryptType = EncryptType.TYPE_BASE64_AES;
    int mNetworkTypePolicy = 30;

    boolean mIsAutoTrackFragment = true;
    boolean isAutoTrackWebView;
    boolean isWebViewSupportJellyBean;
    /**
     * 用户自定义Log
     */
    ICdpLogger mLogger;

    int mSessionIntervalTime = 30000;

    public boolean isAutoTrackFragment() {
        return mIsAutoTrackFragment;
    }

    public boolean isAutoTrackWebView() {
        return isAutoTrackWebView;
    }

    public boolean isWebViewSupportJellyBean() {
        return isWebViewSupportJellyBean;
    }
}

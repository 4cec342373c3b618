package com.tencent.cdp;

import com.tencent.cdp.autotrack.AutoTrackEventType;
import com.tencent.cdp.encrypt.EncryptType;

/**
 * Every setter returns this, so calls can be chained.
 */
public final class CdpConfigOptions extends AbstractConfigOptions {

    /**
     * Records that enableLog was called explicitly, whatever value it was given.
     */
    boolean mInvokeLog;

    public CdpConfigOptions() {

    }

    public CdpConfigOptions(String serverUrl) {
        mServerUrl = serverUrl;
    }

    public CdpConfigOptions disableAutoTrackFragment() {
        this.mIsAutoTrackFragment = false;
        return this;
    }

    public CdpConfigOptions enableAutoTrackFragment() {
        this.mIsAutoTrackFragment = true;
        return this;
    }

    public CdpConfigOptions enableJavaScriptBridge(boolean isSupportJellyBean) {
        isAutoTrackWebView = true;
        isWebViewSupportJellyBean = isSupportJellyBean;
        return this;
    }

    /**
     * Leaves isWebViewSupportJellyBean as it was.
     */
    public CdpConfigOptions disableJavaScriptBridge() {
        isAutoTrackWebView = false;
        return this;
    }

    /**
     * 设置埋点上报的地址
     *
     * @param serverUrl String 地址
     * @return CdpConfigOptions 配置项
     */
    public CdpConfigOptions setServerUrl(String serverUrl) {
        mServerUrl = serverUrl;
        return this;
    }

    /**
     * 打印 Log 开关
     *
     * @param logEnabled boolean
     * @return CdpConfigOptions 配置项
     */
    public CdpConfigOptions enableLog(boolean logEnabled) {
        this.mLogEnabled = logEnabled;
        mInvokeLog = true;
        return this;
    }

    /**
     * 启用 AutoTrack，SDK 自动收集用户使用 App 的行为事件。
     *
     * @param eventType AutoTrackEventType 事件类型
     * @return CdpConfigOptions 配置项
     */
    public CdpConfigOptions enableAutoTrackEventType(AutoTrackEventType eventType) {

        // ORs in this type's bit, leaving other types unchanged. A null eventType throws
        // NullPointerException.
        this.mAutoTrackEventType = this.mAutoTrackEventType | eventType.getEventValue();
        return this;
    }

    /**
     * 禁用 AutoTrack，默认是关闭所有。
     *
     * @param eventType AutoTrackEventType 事件类型
     * @return CdpConfigOptions 配置项
     */
    public CdpConfigOptions disableAutoTrackEventType(AutoTrackEventType eventType) {

        if (eventType == null) {
            return this;
        }

        if (this.mAutoTrackEventType != 0) {
            this.mAutoTrackEventType = this.mAutoTrackEventType & ~eventType.getEventValue();
        }

        return this;
    }

    /**
     * 设置缓存刷新数据库的时间间隔，最大 10 分钟
     *
     * @param time 单位：毫秒
     * @return CdpConfigOptions 配置项
     */
    public CdpConfigOptions setFlushInterval(int time) {
        // Negatives become 0 and values are capped at 600000 ms. For example, 900000 gives 600000,
        // and -5 gives 0, which applyConfig then turns into 5000.
        this.mFlushInterval = time < 0 ? 0 : Math.min(10 * 60 * 1000, time);

        return this;
    }

    /**
     * 设置数据库缓存日志刷新条数，最多 1000 条
     *
     * @param size int 大小
     * @return CdpConfigOptions 配置项
     */
    public CdpConfigOptions setFlushBulkSize(int size) {
        // Zero or negative becomes 0, which applyConfig turns into 100. For example, 5000 gives
        // 1000.
        this.mFlushBulkSize = size <= 0 ? 0 : Math.min(size, 1000);
        return this;
    }

    /**
     * 每次发送数据最多条数 最多100条 最低 1 条
     *
     * @param size int 大小
     * @return CdpConfigOptions 配置项
     */
    public CdpConfigOptions setSendBulkSize(int size) {
        // Clamped to 1..100. applyConfig then swaps 1 for 50, so a request of 0 or 1 ends up as
        // 50.
        if (size < 1) {
            this.mSendBulkSize = 1;
        } else {
            this.mSendBulkSize = Math.min(size, 100);
        }
        return this;
    }

    /**
     * 设置数据库缓存日志最大数量 不支持小于 16MB
     *
     * @param maxCacheSize long 缓存大小
     * @return CdpConfigOptions 配置项
     */
    public CdpConfigOptions setMaxCacheSize(long maxCacheSize) {
        // Floor of 16777216 bytes (16 MiB). For example, 8 MiB becomes 16 MiB, and 64 MiB is kept
        // as is.
        this.mMaxCacheSize = Math.max(16777216L, maxCacheSize);
        return this;
    }

    /**
     * 是否启用GZIP压缩
     *
     * @param gzip boolean
     * @return CdpConfigOptions 配置项
     */
    public CdpConfigOptions enableGZIP(boolean gzip) {
        this.mGZIPEnabled = gzip;
        return this;
    }

    /**
     * 配置Http Post数据加密类型
     *
     * @param type EncryptType 加密类型
     * @return CdpConfigOptions 配置项
     */
    public CdpConfigOptions setHttpEncryptType(EncryptType type) {
        this.mHttpPostEncryptType = type;
        return this;
    }

    /**
     * 配置网络发送策略
     *
     * @param networkTypePolicy NetworkType
     * @return CdpConfigOptions 配置项
     */
    public CdpConfigOptions setNetworkTypePolicy(int networkTypePolicy) {
        // Stored without any check.
        this.mNetworkTypePolicy = networkTypePolicy;
        return this;
    }

    public CdpConfigOptions setSessionIntervalTime(int sessionIntervalTime) {
        this.mSessionIntervalTime = sessionIntervalTime;
        return this;
    }

    public CdpConfigOptions setRemoteConfigUrl(String remoteConfigUrl) {
        this.mRemoteConfigUrl = remoteConfigUrl;
        return this;
    }
}

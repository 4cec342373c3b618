package com.tencent.cdp;

/**
 * Type of the reporter the app may hand to QDAnalyticsSDK.setReporter.
 */
public interface ReportInterceptor {
}

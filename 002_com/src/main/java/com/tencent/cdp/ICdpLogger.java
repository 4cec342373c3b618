package com.tencent.cdp;

/**
 * A logger the app may set in CdpConfigOptions; LogUtil hands it every line it writes.
 */
public interface ICdpLogger {

    void d(String tag, String msg);

    void i(String tag, String msg);

    void d(String tag, String msg, Throwable e);

    void i(String tag, String msg, Throwable e);
}

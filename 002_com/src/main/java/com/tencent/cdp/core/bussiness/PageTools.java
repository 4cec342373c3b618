package com.tencent.cdp.core.bussiness;

/**
 * The page shown now and the one before it, as sent in "url" and "referrer".
 */
public class PageTools {

    public static volatile String currentUrl;

    public static volatile String referrerUrl;

    /**
     * When referrerUrl last moved (System.currentTimeMillis()).
     */
    public static volatile long referrerUpdateTime;
}

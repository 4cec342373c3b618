package com.tencent.cdp.core;

/**
 * Process-wide marker that the tracking core is in use; FragmentPageLeaveCallbacks creates it
 * before it queues a page close.
 */
public class CoreHelper {

    public static volatile CoreHelper instance;
}

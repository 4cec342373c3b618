package com.tencent.cdp.core.event.impl;

import android.content.Context;

import com.tencent.cdp.core.ContextManager;
import com.tencent.cdp.core.event.EventProcessor;

/**
 * Sending goes through the AnalyticsMessages registered for this context.
 */
public class SendDataImpl implements EventProcessor.ISendData {
    public final Context context;

    public SendDataImpl(ContextManager contextManager) {
        context = contextManager.context;
    }
}

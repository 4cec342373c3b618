package com.tencent.cdp.core.event.impl;

import com.tencent.cdp.core.ContextManager;
import com.tencent.cdp.core.event.EventProcessor;

public class AssembleDataImpl implements EventProcessor.IAssembleData {
    public final TrackEventAssemble trackEventAssemble;

    public AssembleDataImpl(ContextManager contextManager) {
        trackEventAssemble = new TrackEventAssemble(contextManager);
    }
}

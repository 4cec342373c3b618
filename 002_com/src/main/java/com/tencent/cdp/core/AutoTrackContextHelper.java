package com.tencent.cdp.core;

import com.tencent.cdp.autotrack.core.impl.AutoTrackProtocolImpl;

/**
 * State of the auto-track module: its ignore rules and view settings.
 */
public class AutoTrackContextHelper {

    public final AutoTrackProtocolImpl autoTrackProtocol = new AutoTrackProtocolImpl();
}

package com.tencent.cdp.data.persistent;

import com.tencent.cdp.autotrack.AutoTrackEventType;

/**
 * The properties added to the events of one auto-track type.
 */
public class PersistentAutoTrackEventProperties extends PersistentIdentity {

    PersistentAutoTrackEventProperties(AutoTrackEventType type) {
        super("auto_track_properties_" + type.name());
    }
}

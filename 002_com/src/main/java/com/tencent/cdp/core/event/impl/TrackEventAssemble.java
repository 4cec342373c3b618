package com.tencent.cdp.core.event.impl;

import com.tencent.cdp.EventType;
import com.tencent.cdp.autotrack.AutoTrackEventType;
import com.tencent.cdp.core.ContextManager;
import com.tencent.cdp.core.event.InputData;
import com.tencent.cdp.core.event.TrackEvent;
import com.tencent.cdp.data.persistent.PersistentLoader;
import com.tencent.cdp.util.JSONUtils;

import java.util.Random;

import org.json.JSONObject;

/**
 * Fills a TrackEvent from the input: name, type, time and ids first, then the properties in the
 * order preset, common, auto-track type, event, so that the event's own values win.
 */
public class TrackEventAssemble {
    public final ContextManager contextManager;
    private final Random random = new Random();

    public TrackEventAssemble(ContextManager contextManager) {
        this.contextManager = contextManager;
    }

    public final void assembleBase(InputData inputData, TrackEvent event) {
        EventType eventType = inputData.eventType == null ? EventType.TRACK : inputData.eventType;
        event.eventName = inputData.eventName;
        event.type = eventType.getEventType();
        event.time = System.currentTimeMillis();
        event.trackId = random.nextInt(Integer.MAX_VALUE) + 1L;
        event.qid = contextManager.sdk.getDeviceId();
    }

    public final void assembleExtra(InputData inputData, TrackEvent event) throws Exception {
        JSONObject properties = new JSONObject();
        JSONUtils.mergeJSONObject(contextManager.propertyPluginManager.getPresetProperties(), properties);
        PersistentLoader loader = PersistentLoader.instance;
        if (loader != null) {
            JSONUtils.mergeJSONObject(loader.superProperties.get(), properties);
            AutoTrackEventType type = AutoTrackEventType.autoTrackEventTypeFromEventName(inputData.eventName);
            if (type != null) {
                JSONUtils.mergeJSONObject(loader.getAutoTrackEventProperties(type).get(), properties);
            }
        }
        JSONUtils.mergeJSONObject(event.properties, properties);
        event.properties = properties;
    }
}

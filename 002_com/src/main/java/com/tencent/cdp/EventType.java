package com.tencent.cdp;

/**
 * Kind of an event; its name is written as the event's "type".
 */
public enum EventType {
    TRACK("track"),
    TRACK_SIGNUP("track_signup");

    private final String eventType;

    EventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }
}

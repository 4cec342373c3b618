package com.tencent.cdp.autotrack;

/**
 * The events the SDK collects by itself. Each type is one bit of the auto-track mask.
 */
public enum AutoTrackEventType {
    APP_START("$AppStart", 1),
    APP_END("$AppEnd", 1 << 1),
    APP_CLICK("$AppClick", 1 << 2),
    APP_PAGE_VIEW("$AppPageView", 1 << 3),
    APP_PAGE_CLOSE("$AppPageClose", 1 << 4);

    private final String eventName;
    private final int eventValue;

    AutoTrackEventType(String eventName, int eventValue) {
        this.eventName = eventName;
        this.eventValue = eventValue;
    }

    public int getEventValue() {
        return eventValue;
    }

    public static String autoTrackEventName(AutoTrackEventType eventType) {
        return eventType == null ? "" : eventType.eventName;
    }

    /**
     * The type whose event carries this name, or null for a custom event.
     */
    public static AutoTrackEventType autoTrackEventTypeFromEventName(String eventName) {
        for (AutoTrackEventType type : values()) {
            if (type.eventName.equals(eventName)) {
                return type;
            }
        }
        return null;
    }
}

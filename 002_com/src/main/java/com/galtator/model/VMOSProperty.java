package com.galtator.model;

/**
 * Names of guest settings, properties, drivers and host-to-guest broadcasts.
 */
public final class VMOSProperty {
    public static final String KEY_GLOBAL_FORCE_ORIENTATION = "force_orientation";
    public static final String KEY_PROP_ADB_PORT = "persist.adb.tcp.port";

    public static final String KEY_DRIVER_TYPE_CAMERA = "camera";
    public static final String KEY_DRIVER_TYPE_AUDIO = "audio";
    public static final String KEY_DRIVER_TYPE_LOCATION = "location";

    public static final String ACTION_NOTIFY_AUDIO_FOCUS_CHANGE = "com.galtator.action.NOTIFY_AUDIO_FOCUS_CHANGE";
    public static final String KEY_FUNC_NAME = "func_name";
    public static final String VALUE_FUNC_NAME_CALL_AUDIO_FOCUS_CHANGE = "call_audio_focus_change";
    public static final String KEY_FOCUS_CHANGE = "focus_change";

    private VMOSProperty() {
    }
}

package com.galtator.event;

import android.os.Bundle;

/**
 * Event types and event states that the engine reports to the host. A type (10xx, 11xx) says
 * what happened, a state (20xx) how far it got.
 */
public final class VMOSEvent {
    public static final int TYPE_VM_INSTALL = 1000;
    public static final int TYPE_VM_START = 1001;
    public static final int TYPE_VM_SHUTDOWN = 1002;
    public static final int TYPE_VM_ABNORMAL_SHUTDOWN = 1003;
    public static final int TYPE_VM_STARTED = 1006;
    public static final int TYPE_VM_PID = 1007;
    public static final int TYPE_APP_CRASH = 1008;
    public static final int TYPE_ROTATE = 1009;
    public static final int TYPE_APP_RESUME = 1011;
    public static final int TYPE_APP_INSTALL = 1012;
    public static final int TYPE_APP_UNINSTALL = 1013;
    public static final int TYPE_APP_PROCESS_START = 1014;
    public static final int TYPE_APP_PROCESS_END = 1015;
    public static final int TYPE_PERMISSION_REQUEST = 1016;
    public static final int TYPE_ROM_UPGRADE = 1017;
    public static final int TYPE_AUDIO_FOCUS_REQUEST = 1021;
    public static final int TYPE_AUDIO_FOCUS_ABANDON = 1022;
    public static final int TYPE_AUDIO_PLAY = 1023;
    public static final int TYPE_AUDIO_STOP = 1024;
    public static final int TYPE_AUDIO_SOCKET_CONNECTED = 1026;
    public static final int TYPE_LOCATION_REQUEST = 1027;
    public static final int TYPE_LOCATION_REMOVE = 1028;
    public static final int TYPE_CUSTOM = 1029;
    public static final int TYPE_MEDIA_SESSION = 1037;
    public static final int TYPE_VM_STATUS = 1100;

    public static final int STATE_START = 2000;
    public static final int STATE_PROGRESS = 2001;
    public static final int STATE_SUCCEED = 2002;
    public static final int STATE_FAILURE = 2003;

    private VMOSEvent() {
    }

    /**
     * The constant's name without its TYPE_/STATE_ prefix group, e.g. 1001 gives "TYPE_VM_START";
     * an unknown value gives "UNKNOWN".
     */
    public static String valueToString(int value) {
        for (java.lang.reflect.Field field : VMOSEvent.class.getFields()) {
            try {
                if (field.getType() == int.class && field.getInt(null) == value) {
                    return field.getName();
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        return "UNKNOWN";
    }

    /**
     * "{key=value, ...}", or "null" for no bundle.
     */
    public static String bundleToPrintString(Bundle extras) {
        if (extras == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("{");
        for (String key : extras.keySet()) {
            if (sb.length() > 1) {
                sb.append(", ");
            }
            sb.append(key).append('=').append(extras.get(key));
        }
        return sb.append('}').toString();
    }
}

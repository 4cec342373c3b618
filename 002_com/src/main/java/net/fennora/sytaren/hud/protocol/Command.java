package net.fennora.sytaren.hud.protocol;

/**
 * One HUD protocol command: its type and its payload. When the HUD asks for encryption (needEncode,
 * set per connection) every payload is sent scrambled, see DataManager.
 */
public class Command {
    public static final int COMMAND_SYNC_TIME = 1;
    public static final int COMMAND_WEATHER = 2;
    public static final int COMMAND_LOCATION = 3;
    public static final int COMMAND_THEME = 4;
    public static final int COMMAND_GUIDE = 5;
    public static final int COMMAND_ALTITUDE = 7;
    public static final int COMMAND_COMPASS = 8;
    public static final int COMMAND_NAVI_INFO = 16;
    public static final int COMMAND_NAVI_END = 17;
    public static final int COMMAND_NAVI_HUD = 20;
    public static final int COMMAND_CALL_INFO = 32;
    public static final int COMMAND_APP_MESSAGE = 34;
    public static final int COMMAND_KEYBOARD = 35;
    public static final int COMMAND_HANDSHAKE = 48;
    public static final int COMMAND_VAN_REPORT_SUPPORT_MODE = 49;
    public static final int COMMAND_EC_BTP_REQUEST_BUILD_NET = 80;
    public static final int COMMAND_EC_BTP_NOTIFY_BUILD_NET_FINISH = 81;
    public static final int COMMAND_EC_BTP_NOTIFY_AP_INFO = 82;
    public static final int COMMAND_TIME = 85;
    public static final int COMMAND_WEATHER_NEW = 86;
    public static final int COMMAND_GPS = 87;
    public static final int COMMAND_VERIFY_RESULT = 90;
    public static final int COMMAND_CLIENT_INFO = 91;
    public static final int COMMAND_APP_MESSAGE_NEW = 99;

    public static boolean needEncode = false;

    private final int commandType;
    private final byte[] data;

    public Command(int commandType, byte[] data) {
        this.commandType = commandType;
        this.data = data == null ? new byte[0] : data;
    }

    public int getCommandType() {
        return commandType;
    }

    public byte[] getData() {
        return data;
    }
}

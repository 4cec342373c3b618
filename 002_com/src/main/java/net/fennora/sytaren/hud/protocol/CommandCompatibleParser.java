package net.fennora.sytaren.hud.protocol;

import android.location.Location;

import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Builds the commands that HUDs of every protocol generation understand.
 */
final class CommandCompatibleParser {

    private CommandCompatibleParser() {
    }

    static Command createBuildNet() {
        return new Command(Command.COMMAND_EC_BTP_REQUEST_BUILD_NET, null);
    }

    static Command createNotifyBuildNetFinish() {
        return new Command(Command.COMMAND_EC_BTP_NOTIFY_BUILD_NET_FINISH, null);
    }

    static Command createNotifyApInfo(byte[] apInfo) {
        return new Command(Command.COMMAND_EC_BTP_NOTIFY_AP_INFO, apInfo);
    }

    static Command createSyncTime(long localTimeMillis) {
        return new Command(Command.COMMAND_SYNC_TIME, ByteBuffer.allocate(8).putLong(localTimeMillis).array());
    }

    static Command createLocation(Location location) {
        JsonObject json = new JsonObject();
        if (location != null) {
            json.addProperty("latitude", location.getLatitude());
            json.addProperty("longitude", location.getLongitude());
            json.addProperty("altitude", location.getAltitude());
            json.addProperty("speed", location.getSpeed());
            json.addProperty("bearing", location.getBearing());
        }
        return new Command(Command.COMMAND_LOCATION, json.toString().getBytes(StandardCharsets.UTF_8));
    }

    static Command createTheme(int theme) {
        return new Command(Command.COMMAND_THEME, new byte[]{(byte) theme});
    }

    static Command createGuide() {
        return new Command(Command.COMMAND_GUIDE, null);
    }

    static Command createCompass(int compass) {
        return new Command(Command.COMMAND_COMPASS, ByteBuffer.allocate(4).putInt(compass).array());
    }

    static Command createKeyboard() {
        return new Command(Command.COMMAND_KEYBOARD, null);
    }

    static Command createVanReportSupportMode(byte[] mode) {
        return new Command(Command.COMMAND_VAN_REPORT_SUPPORT_MODE, mode);
    }
}

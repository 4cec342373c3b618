package net.fennora.sytaren.hud.protocol;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import net.fennora.sytaren.hud.protocol.bean.AppMessage;
import net.fennora.sytaren.hud.protocol.bean.CallInfo;
import net.fennora.sytaren.hud.protocol.bean.EC_BTP_P2C_EXTEND_CLIENT_INFO;
import net.fennora.sytaren.hud.protocol.bean.GpsInfo;
import net.fennora.sytaren.hud.protocol.bean.NaviInfo;
import net.fennora.sytaren.hud.protocol.bean.PhoneInfo;
import net.fennora.sytaren.hud.protocol.bean.VerifyResult;
import net.fennora.sytaren.hud.protocol.bean.WeatherInfo;

/**
 * Builds the phone's commands of the HUD protocol; structured payloads are UTF-8 JSON, numbers
 * 4-byte big-endian.
 */
final class CommandParser {
    private static final Gson GSON = new Gson();

    private CommandParser() {
    }

    private static Command json(int type, Object bean) {
        return new Command(type, GSON.toJson(bean).getBytes(StandardCharsets.UTF_8));
    }

    static Command createHandShakeCommand(PhoneInfo phoneInfo) {
        return json(Command.COMMAND_HANDSHAKE, phoneInfo);
    }

    static Command createVerifyResultCommand(VerifyResult verifyResult) {
        return json(Command.COMMAND_VERIFY_RESULT, verifyResult);
    }

    static Command createClientInfoCommand(EC_BTP_P2C_EXTEND_CLIENT_INFO clientInfo) {
        return json(Command.COMMAND_CLIENT_INFO, clientInfo);
    }

    /**
     * The new rule (HUDs that answered 0x58 or 0x59) sends the destination too, when the HUD shows
     * one; the old rule sends only the step.
     */
    static Command createNaviInfoCommand(NaviInfo naviInfo, boolean naviNewRule, boolean naviDestination) {
        JsonObject json = GSON.toJsonTree(naviInfo).getAsJsonObject();
        if (!(naviNewRule && naviDestination)) {
            json.remove("destination");
        }
        return new Command(Command.COMMAND_NAVI_INFO, GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    static Command createNaviEndCommand() {
        return new Command(Command.COMMAND_NAVI_END, null);
    }

    static Command createAppMessageCommand(AppMessage appMessage) {
        String text = appMessage == null ? "" : appMessage.getPackageName() + "\n" + appMessage.getMessage();
        return new Command(Command.COMMAND_APP_MESSAGE, text.getBytes(StandardCharsets.UTF_8));
    }

    static Command createAppMessageCommandNew(AppMessage appMessage) {
        return json(Command.COMMAND_APP_MESSAGE_NEW, appMessage);
    }

    static Command createWeatherInfoCommand(WeatherInfo weatherInfo) {
        return json(Command.COMMAND_WEATHER, weatherInfo);
    }

    static Command createWeatherInfoNewCommand(WeatherInfo weatherInfo) {
        return json(Command.COMMAND_WEATHER_NEW, weatherInfo);
    }

    static Command createAltitudeCommand(int altitude) {
        return new Command(Command.COMMAND_ALTITUDE, ByteBuffer.allocate(4).putInt(altitude).array());
    }

    static Command createCallInfoCommand(CallInfo callInfo) {
        return json(Command.COMMAND_CALL_INFO, callInfo);
    }

    static Command createTimeCommand(String time) {
        return new Command(Command.COMMAND_TIME, time == null ? null : time.getBytes(StandardCharsets.UTF_8));
    }

    static Command createGPSCommand(GpsInfo gpsInfo) {
        return json(Command.COMMAND_GPS, gpsInfo);
    }
}

package net.fennora.sytaren.hud.protocol;

import java.nio.charset.StandardCharsets;

import net.fennora.sytaren.hud.protocol.bean.BuildNetStatusInfo;

/**
 * Reads the HUD's reports that every protocol generation sends.
 */
final class CommandCompatibleReceiveParser {

    private CommandCompatibleReceiveParser() {
    }

    static BuildNetStatusInfo getBuildNetInfo(byte[] data) {
        return CommandReceiveParser.parse(data, BuildNetStatusInfo.class);
    }

    static String getCarNetInfo(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }

    static String getVanRealtimeOrNoneRealTimeData(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }

    static String getOilHistoryInfo(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }
}

package net.fennora.sytaren.hud.protocol;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.fennora.sytaren.hud.protocol.bean.AppMessageConfig;
import net.fennora.sytaren.hud.protocol.bean.BleHandShakeInnerResponse;
import net.fennora.sytaren.hud.protocol.bean.BleHandShakeOldResponse;
import net.fennora.sytaren.hud.protocol.bean.BleHandShakeOuterResponse;
import net.fennora.sytaren.hud.protocol.bean.BleHandShakeResponse;
import net.fennora.sytaren.hud.protocol.utils.HudProtocolLogger;

/**
 * Reads the HUD's JSON payloads; a payload that does not parse gives null.
 */
final class CommandReceiveParser {
    private static final Gson GSON = new Gson();
    private static final Type INT_MAP = new TypeToken<Map<String, Integer>>() {
    }.getType();

    private CommandReceiveParser() {
    }

    static <T> T parse(byte[] data, Type type) {
        try {
            return GSON.fromJson(new String(data, StandardCharsets.UTF_8), type);
        } catch (JsonParseException | NullPointerException e) {
            HudProtocolLogger.e("cannot parse " + type + ": " + e.getMessage());
            return null;
        }
    }

    static AppMessageConfig parseAppMessageConfig(byte[] data, boolean newLayout) {
        AppMessageConfig config = parse(data, AppMessageConfig.class);
        if (config != null) {
            config.setNewLayout(newLayout);
        }
        return config;
    }

    static Map<String, Integer> parseCallConfig(byte[] data) {
        return parse(data, INT_MAP);
    }

    static Map<String, Integer> parseNaviHud(byte[] data) {
        return parse(data, INT_MAP);
    }

    private static <T extends BleHandShakeResponse> T handShake(byte[] data, Class<T> type, int head) {
        T response = parse(data, type);
        if (response != null) {
            response.setResponseHead(head);
        }
        return response;
    }

    static BleHandShakeOldResponse parseHandShakeOlder(byte[] data) {
        return handShake(data, BleHandShakeOldResponse.class, 48);
    }

    static BleHandShakeOuterResponse parseHandShakeOuter(byte[] data) {
        return handShake(data, BleHandShakeOuterResponse.class, 88);
    }

    static BleHandShakeInnerResponse parseHandShakeInner(byte[] data) {
        return handShake(data, BleHandShakeInnerResponse.class, 89);
    }
}

package net.fennora.sytaren.config;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.config.local.EcConfigData;
import net.fennora.sytaren.config.local.EcThirdKeyConfig;
import net.fennora.sytaren.config.local.EcUiConfig;
import net.fennora.sytaren.utils.L;

/**
 * The feature switches of the car link, read once from the asset ec_config.json (an EcConfigData
 * plus a few keys of the SDK build). get() answers for the app, sdkConfig() for the SDK build; a
 * switch the file does not set is off.
 */
public class KeyConfig {

    private static final String TAG = "KeyConfig";
    public static final String CONFIG_ASSET = "ec_config.json";

    private static volatile KeyConfig instance;
    private static volatile SdkConfig sdkConfig;

    private final EcConfigData data;
    private final JsonObject raw;

    public static KeyConfig get() {
        if (instance == null) {
            synchronized (KeyConfig.class) {
                if (instance == null) {
                    instance = new KeyConfig(load(MainApplication.getInstance()));
                }
            }
        }
        return instance;
    }

    public static SdkConfig sdkConfig() {
        if (sdkConfig == null) {
            synchronized (KeyConfig.class) {
                if (sdkConfig == null) {
                    sdkConfig = new SdkConfig(get());
                }
            }
        }
        return sdkConfig;
    }

    private static JsonObject load(Context context) {
        if (context != null) {
            try (InputStream in = context.getAssets().open(CONFIG_ASSET)) {
                JsonElement json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    return json.getAsJsonObject();
                }
            } catch (Exception e) {
                L.w(TAG, "no config " + CONFIG_ASSET + ": " + e);
            }
        }
        return new JsonObject();
    }

    private KeyConfig(JsonObject raw) {
        this.raw = raw;
        this.data = new Gson().fromJson(raw, EcConfigData.class);
    }

    private static boolean on(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    private static int number(Integer value, int fallback) {
        return value == null ? fallback : value;
    }

    private boolean extra(String key) {
        JsonElement e = raw.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    public EcConfigData getData() {
        return data;
    }

    public boolean supportLocalMusic() {
        return on(data.getSupportLocalMusic());
    }

    public boolean supportLogin() {
        return on(data.getSupportLogin());
    }

    public boolean supportMessageByLocal() {
        return extra("supportMessageByLocal");
    }

    public boolean supportMotoHome() {
        return on(data.getSupportMotoHome());
    }

    public boolean supportQuitMirror() {
        return on(data.getSupportQuitMirror());
    }

    public boolean supportRadio() {
        return extra("supportRadio");
    }

    public boolean supportTalkie() {
        return on(data.getSupportTalkie());
    }

    public boolean supportTelephone() {
        return on(data.getSupportTelephone());
    }

    /** The theme store is offered (its themes are applied in context). */
    public boolean supportThemeStore(Context context) {
        return context != null && on(data.getSupportSettingTheme());
    }

    public boolean supportTrueBle() {
        return extra("supportTrueBle");
    }

    public boolean supportUseHelp() {
        return on(data.getSupportUseHelp());
    }

    public boolean supportWeather() {
        return on(data.getSupportWeather());
    }

    public boolean supportXMLY() {
        return on(data.getSupportXMLY());
    }

    public int getTencentTalkAppId() {
        EcThirdKeyConfig keys = data.getThirdKey();
        return keys == null ? 0 : number(keys.getTencentTalkAppId(), 0);
    }

    public String getTencentTalkAppSecret() {
        EcThirdKeyConfig keys = data.getThirdKey();
        return keys == null ? null : keys.getTencentTalkAppSecret();
    }

    /**
     * The switches of the SDK build (the link embedded in a host app).
     */
    public static class SdkConfig {
        private final KeyConfig config;
        private final EcConfigData data;
        private volatile boolean directStart;

        SdkConfig(KeyConfig config) {
            this.config = config;
            this.data = config.data;
            this.directStart = config.extra("directStartTalkie");
        }

        /**
         * Whether the talkie opens straight away when the host app starts the EC screen for it;
         * cleared once the EC screen is gone.
         */
        public boolean isDirectStartTalkie() {
            return directStart;
        }

        public void setDirectStart(boolean directStart) {
            this.directStart = directStart;
        }

        public String getTalkieProject() {
            JsonElement e = config.raw.get("talkieProject");
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public boolean isFullConnect() {
            return config.extra("fullConnect");
        }

        public boolean supportTrtc() {
            return config.extra("supportTrtc");
        }

        public EcUiConfig getUiConfig() {
            return data.getUi();
        }

        public int getMapNaviLayoutStyle() {
            return number(data.getMapNaviLayoutStyle(), 0);
        }

        public boolean isShowPoiSelectOnNi() {
            return on(data.getShowPoiSelectOnNi());
        }

        public boolean supportAboutPage() {
            return on(data.getSupportAboutPage());
        }

        public int supportBaiDuNaviMode() {
            return number(data.getSupportBaiduNaviMode(), 0);
        }

        public boolean supportBluetoothShade() {
            return on(data.getSupportBluetoothShade());
        }

        public boolean supportBroadcastTTSByNav() {
            return on(data.getSupportBroadcastTTSByNav());
        }

        public boolean supportEcSetting() {
            return on(data.getSupportEcSetting());
        }

        public boolean supportGroup() {
            return on(data.getSupportGroup());
        }

        public boolean supportMapHome() {
            return on(data.getSupportMapHome());
        }

        public boolean supportReadPhoneStatePermission() {
            return on(data.getSupportReadPhoneStatePermission());
        }

        public boolean supportScreenMirror() {
            return on(data.getSupportScreenMirror());
        }

        public boolean supportTalkie() {
            return on(data.getSupportTalkie());
        }
    }
}

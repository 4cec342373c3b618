package com.galtator.model;

import android.os.Build;

import java.util.Locale;
import java.util.Random;

/**
 * The device the guest sees: display, identity and locale.
 */
public class VMOSEnvInfo {
    private int displayWidth;
    private int displayHeight;
    private int displayDpi;
    private int fps;
    private String characteristics;
    private String brand;
    private String model;
    private String language;
    private String country;
    private String imei;
    private String mac;
    private String serialno;

    /**
     * A complete default environment: a 720x1280 phone at 320 dpi and 60 fps with the host's brand
     * and model, the default locale and, when randomIdentity is set, a fresh IMEI, MAC and serial.
     */
    public static VMOSEnvInfo generateEnvInfoByDefault(AndroidVersion androidVersion, boolean randomIdentity) {
        if (androidVersion == null) {
            return null;
        }
        VMOSEnvInfo info = new VMOSEnvInfo();
        info.displayWidth = 720;
        info.displayHeight = 1280;
        info.displayDpi = 320;
        info.fps = 60;
        info.characteristics = "default";
        info.brand = Build.BRAND;
        info.model = Build.MODEL;
        info.language = Locale.getDefault().getLanguage();
        info.country = Locale.getDefault().getCountry();
        Random random = new Random();
        if (randomIdentity) {
            StringBuilder imei = new StringBuilder("86");
            while (imei.length() < 15) {
                imei.append(random.nextInt(10));
            }
            info.imei = imei.toString();
            info.mac = String.format(Locale.US, "02:%02x:%02x:%02x:%02x:%02x", random.nextInt(256),
                    random.nextInt(256), random.nextInt(256), random.nextInt(256), random.nextInt(256));
            info.serialno = Long.toHexString(random.nextLong()).toUpperCase(Locale.US);
        } else {
            info.imei = "000000000000000";
            info.mac = "02:00:00:00:00:00";
            info.serialno = "unknown";
        }
        return info;
    }

    /**
     * Every value set in custom wins; the rest comes from defaults. A null side gives the other.
     */
    public static VMOSEnvInfo merge(VMOSEnvInfo custom, VMOSEnvInfo defaults) {
        if (custom == null) {
            return defaults;
        }
        if (defaults == null) {
            return custom;
        }
        VMOSEnvInfo merged = new VMOSEnvInfo();
        merged.displayWidth = custom.displayWidth > 0 ? custom.displayWidth : defaults.displayWidth;
        merged.displayHeight = custom.displayHeight > 0 ? custom.displayHeight : defaults.displayHeight;
        merged.displayDpi = custom.displayDpi > 0 ? custom.displayDpi : defaults.displayDpi;
        merged.fps = custom.fps > 0 ? custom.fps : defaults.fps;
        merged.characteristics = custom.characteristics != null ? custom.characteristics : defaults.characteristics;
        merged.brand = custom.brand != null ? custom.brand : defaults.brand;
        merged.model = custom.model != null ? custom.model : defaults.model;
        merged.language = custom.language != null ? custom.language : defaults.language;
        merged.country = custom.country != null ? custom.country : defaults.country;
        merged.imei = custom.imei != null ? custom.imei : defaults.imei;
        merged.mac = custom.mac != null ? custom.mac : defaults.mac;
        merged.serialno = custom.serialno != null ? custom.serialno : defaults.serialno;
        return merged;
    }

    /**
     * True when a value the engine cannot start without (display size and density) is missing.
     */
    public boolean isRequireNull() {
        return displayWidth <= 0 || displayHeight <= 0 || displayDpi <= 0;
    }

    public int getDisplayWidth() {
        return displayWidth;
    }

    public void setDisplayWidth(int displayWidth) {
        this.displayWidth = displayWidth;
    }

    public int getDisplayHeight() {
        return displayHeight;
    }

    public void setDisplayHeight(int displayHeight) {
        this.displayHeight = displayHeight;
    }

    public int getDisplayDpi() {
        return displayDpi;
    }

    public void setDisplayDpi(int displayDpi) {
        this.displayDpi = displayDpi;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setCharacteristics(String characteristics) {
        this.characteristics = characteristics;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getImei() {
        return imei;
    }

    public String getMac() {
        return mac;
    }

    public String getSerialno() {
        return serialno;
    }
}

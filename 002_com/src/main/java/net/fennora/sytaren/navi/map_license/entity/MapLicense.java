/*
 * Holds one map license record and checks it against its channel. isLicenseValid Base64-decodes
 * the license string, decrypts it with RSAUtils, and compares part of the decrypted text with the
 * channel. getLicenseKey joins platform, uuid and build type into a key. toString serializes the
 * object with Gson.
 */
package net.fennora.sytaren.navi.map_license.entity;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import net.fennora.sytaren.bridge.BuildConfigBridge;
import net.fennora.sytaren.rsa.utils.RSAUtils;
import net.fennora.sytaren.utils.GsonUtils;
import net.fennora.sytaren.utils.L;

public class MapLicense {
    private String uuid;
    private String channel;
    private String license;
    private String buildType;
    public static final int PLATFORM_BAIDU = 0;
    public static final int PLATFORM_GAO_DE = 1;
    /**
     * -1 means no platform has been set; PLATFORM_BAIDU and PLATFORM_GAO_DE are the defined
     * values.
     */
    private int platform = -1;

    public static boolean isLicenseValid(String license, String channel) {
        if (license != null) {
            try {
                byte[] dec = RSAUtils.decrypt(Base64.decode(license, Base64.NO_WRAP));
                String src = new String(dec, StandardCharsets.UTF_8);
                String[] blocks = src.split(":");
                // The fourth colon-separated field, cut at its first dot, must equal the channel,
                // so "a:b:c:ch1.x" matches "ch1". Fewer than four fields throws, which the catch
                // turns into false, and an empty channel never matches.
                return !TextUtils.isEmpty(channel) && channel.equals(blocks[3].split("\\.")[0]);
            } catch (Exception e) {
                L.e("MapLicense", e);
                return false;
            }
        }
        return false;
    }

    public String getBuildType() {
        return buildType;
    }

    public String getChannel() {
        return channel;
    }

    public String getLicense() {
        return license;
    }

    public String getLicenseKey() {
        // A null or empty buildType falls back to the app's build type, so platform 1 with uuid
        // "u" gives "1-u-" followed by that type.
        if (TextUtils.isEmpty(buildType)) {
            return platform + "-" + uuid + "-" + BuildConfigBridge.getImpl().getBuildType();
        }
        return platform + "-" + uuid + "-" + buildType;
    }

    public int getPlatform() {
        return platform;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isValid() {
        return isLicenseValid(license, channel);
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }
}

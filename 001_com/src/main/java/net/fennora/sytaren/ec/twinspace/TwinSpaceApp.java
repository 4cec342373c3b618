package net.fennora.sytaren.ec.twinspace;

import net.fennora.sytaren.bridge.VMBridge;

/**
 * An app of the twin space as the host sees it. Type bits: 0x2000 installed from a download
 * address, 0x4000 an app the phone knows (icon from the phone, installed through an app store).
 */
public class TwinSpaceApp {
    private final VMBridge.InstallAppInfo installAppInfo;
    private String iconPath;
    private long cacheSize;

    public TwinSpaceApp(VMBridge.InstallAppInfo installAppInfo) {
        this.installAppInfo = installAppInfo;
        this.iconPath = installAppInfo.iconPath;
    }

    public VMBridge.InstallAppInfo getInstallAppInfo() {
        return installAppInfo;
    }

    public String getPackageName() {
        return installAppInfo.packageName;
    }

    public String getAppName() {
        return installAppInfo.appName;
    }

    public int getType() {
        return installAppInfo.type;
    }

    public String getOfficialWeb() {
        return installAppInfo.officialWeb;
    }

    public long getSize() {
        return installAppInfo.size;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    @Override
    public String toString() {
        return "TwinSpaceApp{" + installAppInfo.packageName + ", type=" + installAppInfo.type + "}";
    }
}

package com.galtator.model;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Switches and settings that the host hands to the engine for one boot. Proxy classes are kept by
 * name, so the whole object can be stored as JSON.
 */
public class VMOSPropertyInfo {
    private boolean enableAdb;
    private boolean enableLogcat;
    private boolean debugRomex;
    private String logcatTagPrefix;
    private boolean enableCatchAppCrash;
    private boolean enableCallbackActivityOnResume;
    private boolean forceOrientation;
    private boolean enablePermissionPenetrate;
    private boolean enableNotificationPenetrate;
    private boolean enableCallbackAudioEvent;
    private boolean enableBootAnimation = true;
    private boolean enableCallbackMediaSession;
    private boolean frameworkPluginEnabled;
    private boolean enableCallbackRequestLocationEvent;
    private boolean enableGPSPenetrate;
    private boolean enableNavigationBar;
    private boolean hideStatusBar;
    private boolean enableOrientationSensorPenetrate;
    private boolean enableSensorPenetrate;
    private boolean enableClipboardPenetrate;
    private boolean enableWifiPenetrate;
    private boolean enableRoot;
    private String vmosProxyFactoryClass;
    private String engineStarterProxyClass;
    private String defaultWallpaperInVm;
    private LinkedHashMap<String, String> systemProperties;
    private List<PreinstallConfig> preinstallConfig;
    private List<String> packageNameBlacklist;
    private List<String> packageNameWhitelist;
    private LauncherConfig launcherConfig;

    public boolean isEnableAdb() {
        return enableAdb;
    }

    public void setEnableAdb(boolean enableAdb) {
        this.enableAdb = enableAdb;
    }

    public void setEnableLogcat(boolean enableLogcat) {
        this.enableLogcat = enableLogcat;
    }

    public void setDebugRomex(boolean debugRomex) {
        this.debugRomex = debugRomex;
    }

    public void setLogcatTagPrefix(String logcatTagPrefix) {
        this.logcatTagPrefix = logcatTagPrefix;
    }

    public void setEnableCatchAppCrash(boolean enableCatchAppCrash) {
        this.enableCatchAppCrash = enableCatchAppCrash;
    }

    public void setEnableCallbackActivityOnResume(boolean enable) {
        this.enableCallbackActivityOnResume = enable;
    }

    public void setForceOrientation(boolean forceOrientation) {
        this.forceOrientation = forceOrientation;
    }

    public void setEnablePermissionPenetrate(boolean enable) {
        this.enablePermissionPenetrate = enable;
    }

    public boolean isEnableNotificationPenetrate() {
        return enableNotificationPenetrate;
    }

    public void setEnableNotificationPenetrate(boolean enable) {
        this.enableNotificationPenetrate = enable;
    }

    public void setEnableCallbackAudioEvent(boolean enable) {
        this.enableCallbackAudioEvent = enable;
    }

    public void setEnableBootAnimation(boolean enable) {
        this.enableBootAnimation = enable;
    }

    public void setEnableCallbackMediaSession(boolean enable) {
        this.enableCallbackMediaSession = enable;
    }

    public void setFrameworkPluginEnabled(boolean enabled) {
        this.frameworkPluginEnabled = enabled;
    }

    public void setEnableCallbackRequestLocationEvent(boolean enable) {
        this.enableCallbackRequestLocationEvent = enable;
    }

    public void setEnableGPSPenetrate(boolean enable) {
        this.enableGPSPenetrate = enable;
    }

    public void setEnableNavigationBar(boolean enable) {
        this.enableNavigationBar = enable;
    }

    public void setHideStatusBar(boolean hide) {
        this.hideStatusBar = hide;
    }

    public void setEnableOrientationSensorPenetrate(boolean enable) {
        this.enableOrientationSensorPenetrate = enable;
    }

    public void setEnableSensorPenetrate(boolean enable) {
        this.enableSensorPenetrate = enable;
    }

    public boolean isEnableClipboardPenetrate() {
        return enableClipboardPenetrate;
    }

    public void setEnableClipboardPenetrate(boolean enable) {
        this.enableClipboardPenetrate = enable;
    }

    public boolean isEnableWifiPenetrate() {
        return enableWifiPenetrate;
    }

    public boolean isEnableRoot() {
        return enableRoot;
    }

    public void setVmosProxyFactory(Class<?> proxyFactoryClass) {
        this.vmosProxyFactoryClass = proxyFactoryClass == null ? null : proxyFactoryClass.getName();
    }

    public String getVmosProxyFactoryClass() {
        return vmosProxyFactoryClass;
    }

    public void setEngineStarterProxyClass(Class<?> engineStarterProxyClass) {
        this.engineStarterProxyClass = engineStarterProxyClass == null ? null : engineStarterProxyClass.getName();
    }

    public String getEngineStarterProxyClass() {
        return engineStarterProxyClass;
    }

    public void setDefaultWallpaperInVm(String path) {
        this.defaultWallpaperInVm = path;
    }

    public LinkedHashMap<String, String> getSystemProperties() {
        return systemProperties;
    }

    public void setSystemProperties(LinkedHashMap<String, String> systemProperties) {
        this.systemProperties = systemProperties;
    }

    public List<PreinstallConfig> getPreinstallConfig() {
        return preinstallConfig;
    }

    public void setPreinstallConfig(List<PreinstallConfig> preinstallConfig) {
        this.preinstallConfig = preinstallConfig;
    }

    public List<String> getPackageNameBlacklist() {
        return packageNameBlacklist;
    }

    public List<String> getPackageNameWhitelist() {
        return packageNameWhitelist;
    }

    public LauncherConfig getLauncherConfig() {
        return launcherConfig;
    }
}

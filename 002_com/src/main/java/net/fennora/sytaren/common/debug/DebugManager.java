package net.fennora.sytaren.common.debug;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.BuildConfig;

/**
 * The developer switches of the car-link module (logs, test modes, environment), kept in their
 * own preferences file so they survive restarts.
 */
public class DebugManager {

    private static final String PREFS = "debug_settings";
    private static final DebugManager INSTANCE = new DebugManager();

    private DebugManager() {
    }

    public static DebugManager get() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return MainApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Version name and code of the app and the build of the module, for logs and the debug page.
     */
    public static String getFormatVersionInfo(Context context) {
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName + "(" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException ignored) {
            // the app itself is always found
        }
        return context.getPackageName() + " " + version + "\nmodule " + BuildConfig.VERSION_NAME + " "
                + BuildConfig.BUILD_TYPE + " " + BuildConfig.GIT_HASH;
    }

    /**
     * True for a debuggable build of the app.
     */
    public boolean isDebugMode() {
        ApplicationInfo info = MainApplication.getInstance().getApplicationInfo();
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public EnvironmentType getEnvironmentType() {
        String name = prefs().getString("environment", EnvironmentType.PRODUCTION.name());
        try {
            return EnvironmentType.valueOf(name);
        } catch (IllegalArgumentException e) {
            return EnvironmentType.PRODUCTION;
        }
    }

    public void setEnvironmentType(EnvironmentType type) {
        prefs().edit().putString("environment", type.name()).apply();
    }

    public boolean isMidetoEnvironment() {
        return getEnvironmentType() == EnvironmentType.MIDETO;
    }

    /** Wake words are on unless switched off here. */
    public boolean isEnableMVW() {
        return prefs().getBoolean("enable_mvw", true);
    }

    public void setEnableMVW(boolean value) {
        prefs().edit().putBoolean("enable_mvw", value).apply();
    }

    /** Wi-Fi Direct group owner intent (0..15) used when connecting to the car. */
    public int getGroupOwnerIntent() {
        return prefs().getInt("group_owner_intent", 0);
    }

    public void setOwnerIntent(int intent) {
        prefs().edit().putInt("group_owner_intent", intent).apply();
    }

    public int getMvwWordIntent() {
        return prefs().getInt("mvw_word_intent", 0);
    }

    public void setMvwWordIntent(int intent) {
        prefs().edit().putInt("mvw_word_intent", intent).apply();
    }

    public float getRvScaleRatio() {
        return prefs().getFloat("rv_scale_ratio", 1f);
    }

    public void setRvScaleRatio(float ratio) {
        prefs().edit().putFloat("rv_scale_ratio", ratio).apply();
    }

    /** A ROM file on the phone to install the twin space from instead of downloading one. */
    public String getVmLocalRomPath() {
        return prefs().getString("vm_local_rom_path", "");
    }

    public void setVmLocalRomPath(String path) {
        prefs().edit().putString("vm_local_rom_path", path).apply();
    }

    public boolean isAllowPhoneIntoPxsj() {
        return prefs().getBoolean("allow_phone_into_pxsj", false);
    }

    public void setAllowPhoneIntoPxsj(boolean value) {
        prefs().edit().putBoolean("allow_phone_into_pxsj", value).apply();
    }

    public boolean enableChangeGroupOwnerIntent() {
        return prefs().getBoolean("change_group_owner_intent", false);
    }

    public void setChangeGroupOwnerIntentEnabled(boolean value) {
        prefs().edit().putBoolean("change_group_owner_intent", value).apply();
    }

    public boolean enableChangeMvwWordIntent() {
        return prefs().getBoolean("change_mvw_word_intent", false);
    }

    public void setChangeMvwWordIntentEnabled(boolean value) {
        prefs().edit().putBoolean("change_mvw_word_intent", value).apply();
    }

    public boolean isCloseBlueToothPair() {
        return prefs().getBoolean("close_bluetooth_pair", false);
    }

    public void setCloseBlueToothPair(boolean value) {
        prefs().edit().putBoolean("close_bluetooth_pair", value).apply();
    }

    public boolean isDebugOTA() {
        return prefs().getBoolean("debug_ota", false);
    }

    public void setDebugOTA(boolean value) {
        prefs().edit().putBoolean("debug_ota", value).apply();
    }

    public boolean isDebugTouchCoord() {
        return prefs().getBoolean("debug_touch_coord", false);
    }

    public void setDebugTouchCoord(boolean value) {
        prefs().edit().putBoolean("debug_touch_coord", value).apply();
    }

    public boolean disableCarDesktop() {
        return prefs().getBoolean("disable_car_desktop", false);
    }

    public void setDisableCarDesktop(boolean value) {
        prefs().edit().putBoolean("disable_car_desktop", value).apply();
    }

    public boolean isEmulateNavigation() {
        return prefs().getBoolean("emulate_navigation", false);
    }

    public void setEmulateNavigation(boolean value) {
        prefs().edit().putBoolean("emulate_navigation", value).apply();
    }

    public boolean isEnableSaveH264ToFile() {
        return prefs().getBoolean("save_h264_to_file", false);
    }

    public void setEnableSaveH264ToFile(boolean value) {
        prefs().edit().putBoolean("save_h264_to_file", value).apply();
    }

    public boolean isEnableTestDelay() {
        return prefs().getBoolean("test_delay", false);
    }

    public void setEnableTestDelay(boolean value) {
        prefs().edit().putBoolean("test_delay", value).apply();
    }

    public boolean ignoreDeviceLevel() {
        return prefs().getBoolean("ignore_device_level", false);
    }

    public void setIgnoreDeviceLevel(boolean value) {
        prefs().edit().putBoolean("ignore_device_level", value).apply();
    }

    public boolean ignoreTwinspaceSwitch() {
        return prefs().getBoolean("ignore_twinspace_switch", false);
    }

    public void setIgnoreTwinspaceSwitch(boolean value) {
        prefs().edit().putBoolean("ignore_twinspace_switch", value).apply();
    }

    public boolean isPrintPxsjLogFPS() {
        return prefs().getBoolean("print_pxsj_log_fps", false);
    }

    public void setPrintPxsjLogFPS(boolean value) {
        prefs().edit().putBoolean("print_pxsj_log_fps", value).apply();
    }

    public boolean showEncodeFps() {
        return prefs().getBoolean("show_encode_fps", false);
    }

    public void setShowEncodeFps(boolean value) {
        prefs().edit().putBoolean("show_encode_fps", value).apply();
    }

    public boolean isSplitMirrorEnabled() {
        return prefs().getBoolean("split_mirror", false);
    }

    public void setSplitMirrorEnabled(boolean value) {
        prefs().edit().putBoolean("split_mirror", value).apply();
    }

    public boolean isSupportMax60Fps() {
        return prefs().getBoolean("support_max_60_fps", false);
    }

    public void setSupportMax60Fps(boolean value) {
        prefs().edit().putBoolean("support_max_60_fps", value).apply();
    }

    public boolean supportVmMultiple() {
        return prefs().getBoolean("support_vm_multiple", false);
    }

    public void setSupportVmMultiple(boolean value) {
        prefs().edit().putBoolean("support_vm_multiple", value).apply();
    }

    public boolean isWriteAoaLog() {
        return prefs().getBoolean("write_aoa_log", false);
    }

    public void setWriteAoaLog(boolean value) {
        prefs().edit().putBoolean("write_aoa_log", value).apply();
    }

    public boolean isWriteBleLog() {
        return prefs().getBoolean("write_ble_log", false);
    }

    public void setWriteBleLog(boolean value) {
        prefs().edit().putBoolean("write_ble_log", value).apply();
    }

    public boolean isWriteIMLog() {
        return prefs().getBoolean("write_im_log", false);
    }

    public void setWriteIMLog(boolean value) {
        prefs().edit().putBoolean("write_im_log", value).apply();
    }

    public boolean isWriteLog() {
        return prefs().getBoolean("write_log", false);
    }

    public void setWriteLog(boolean value) {
        prefs().edit().putBoolean("write_log", value).apply();
    }

    public boolean isEnableMdnsLog() {
        return prefs().getBoolean("write_mdns_log", false);
    }

    public void setWriteMDNSLog(boolean value) {
        prefs().edit().putBoolean("write_mdns_log", value).apply();
    }

    public boolean isWritePxsjAudio2File() {
        return prefs().getBoolean("write_pxsj_audio", false);
    }

    public void setWritePxsjAudio2File(boolean value) {
        prefs().edit().putBoolean("write_pxsj_audio", value).apply();
    }

    public boolean isWritePxsjInstallLog() {
        return prefs().getBoolean("write_pxsj_install_log", false);
    }

    public void setWritePxsjInstallLog(boolean value) {
        prefs().edit().putBoolean("write_pxsj_install_log", value).apply();
    }

    public boolean isWritePxsjLog() {
        return prefs().getBoolean("write_pxsj_log", false);
    }

    public void setWritePxsjLog(boolean value) {
        prefs().edit().putBoolean("write_pxsj_log", value).apply();
    }

    public boolean isWritePxsjStartLog() {
        return prefs().getBoolean("write_pxsj_start_log", false);
    }

    public void setWritePxsjStartLog(boolean value) {
        prefs().edit().putBoolean("write_pxsj_start_log", value).apply();
    }

    public boolean isWritePxsjUnInstallLog() {
        return prefs().getBoolean("write_pxsj_uninstall_log", false);
    }

    public void setWritePxsjUnInstallLog(boolean value) {
        prefs().edit().putBoolean("write_pxsj_uninstall_log", value).apply();
    }

    public boolean isWriteVoice2File() {
        return prefs().getBoolean("write_voice_to_file", false);
    }

    public void setWriteVoice2File(boolean value) {
        prefs().edit().putBoolean("write_voice_to_file", value).apply();
    }
}

/*
 * Debug screen that shows ROM version, type and build time and mirrors a set of DebugManager flags
 * as checkboxes. onCreate inflates the layout, and bindViews looks up the views and loads each
 * checkbox from its current DebugManager value. Only then does bindListeners attach handlers that
 * write each change back. Checking the FPS, install, uninstall or start log box also switches
 * general log writing on, while unchecking leaves it on. Every handler reports the click to
 * CdpAutoTrackHelper after acting.
 */
package net.fennora.sytaren.vm;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import net.fennora.sytaren.common.debug.DebugManager;

public class VmDebugActivity extends Activity {
    private static final String TAG = "VmDebugActivity";
    private TextView backView;
    private TextView romInfoView;
    private CheckBox printFpsCheckBox;
    private CheckBox ignoreDeviceLevelCheckBox;
    private CheckBox ignoreTwinspaceCheckBox;
    private CheckBox supportMultipleCheckBox;
    private CheckBox installLogCheckBox;
    private CheckBox uninstallLogCheckBox;
    private CheckBox startLogCheckBox;
    private CheckBox allowPhoneCheckBox;
    private CheckBox audioFileCheckBox;


    private void bindListeners() {
        // finish() only schedules the activity to close, so the tracking call after it still runs.
        backView.setOnClickListener(v -> {
            finish();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // Unchecking only turns FPS printing off; the general log flag set on checking stays as it
        // is.
        printFpsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setPrintPxsjLogFPS(isChecked);
            if (isChecked) {
                DebugManager.get().setWritePxsjLog(true);
            }
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        });
        // These boxes set only their own flag, with no effect on general log writing.
        audioFileCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setWritePxsjAudio2File(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        });
        allowPhoneCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setAllowPhoneIntoPxsj(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        });


        ignoreDeviceLevelCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setIgnoreDeviceLevel(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        });
        ignoreTwinspaceCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setIgnoreTwinspaceSwitch(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        });
        supportMultipleCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setSupportVmMultiple(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // Same pattern as the FPS box: the general log flag follows only when the box is checked.
        installLogCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setWritePxsjInstallLog(isChecked);
            if (isChecked) {
                DebugManager.get().setWritePxsjLog(true);
            }
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        });
        uninstallLogCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setWritePxsjUnInstallLog(isChecked);
            if (isChecked) {
                DebugManager.get().setWritePxsjLog(true);
            }
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        });
        startLogCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setWritePxsjStartLog(isChecked);
            if (isChecked) {
                DebugManager.get().setWritePxsjLog(true);
            }
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    /**
     * Must run after setContentView, since findViewById searches the inflated layout and returns
     * null before it exists.
     */
    private void bindViews() {
        backView = findViewById(R.id.tv_back);
        romInfoView = findViewById(R.id.tv_rom_info);
        printFpsCheckBox = findViewById(R.id.cb_log_print_pxsj_fps);
        audioFileCheckBox = findViewById(R.id.cb_write_pxsj_audio_file);
        allowPhoneCheckBox = findViewById(R.id.cb_allow_phone_into_pxsj);
        ignoreDeviceLevelCheckBox = findViewById(R.id.cb_ignore_device_level);
        ignoreTwinspaceCheckBox = findViewById(R.id.cb_ignore_twinspace_switch);
        supportMultipleCheckBox = findViewById(R.id.cb_support_vm_multiple);
        installLogCheckBox = findViewById(R.id.cb_write_pxsj_install_log);
        uninstallLogCheckBox = findViewById(R.id.cb_write_pxsj_uninstall_log);
        startLogCheckBox = findViewById(R.id.cb_write_pxsj_start_log);
        // Built once per creation and not refreshed while the screen stays open.
        romInfoView.setText(buildRomInfo());
        // States are set before bindListeners runs, so this initial load causes no DebugManager
        // writes or tracking events.
        printFpsCheckBox.setChecked(DebugManager.get().isPrintPxsjLogFPS());
        audioFileCheckBox.setChecked(DebugManager.get().isWritePxsjAudio2File());
        allowPhoneCheckBox.setChecked(DebugManager.get().isAllowPhoneIntoPxsj());
        ignoreDeviceLevelCheckBox.setChecked(DebugManager.get().ignoreDeviceLevel());
        ignoreTwinspaceCheckBox.setChecked(DebugManager.get().ignoreTwinspaceSwitch());
        supportMultipleCheckBox.setChecked(DebugManager.get().supportVmMultiple());
        installLogCheckBox.setChecked(DebugManager.get().isWritePxsjInstallLog());
        uninstallLogCheckBox.setChecked(DebugManager.get().isWritePxsjUnInstallLog());
        startLogCheckBox.setChecked(DebugManager.get().isWritePxsjStartLog());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vm_debug);
        bindViews();
        // Keep this order: calling bindListeners first would make it use view fields that are
        // still null and throw.
        bindListeners();
    }

    /**
     * Each value goes through StringBuilder.append, so a null shows as the text "null"; the last
     * line has no trailing newline.
     */
    private String buildRomInfo() {
        final StringBuilder builder = new StringBuilder();
        builder.append("RomVersion：").append(VmosRomSingleton.getInstance().getRomVersionCode()).append("\n");
        builder.append("RomType：").append(VmosRomSingleton.getInstance().getRomType()).append("\n");
        builder.append("RomBuildTime：").append(VmosRomSingleton.getInstance().getRomBuildTime());
        return builder.toString();
    }
}

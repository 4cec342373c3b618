/*
 * Debug settings screen that mirrors a set of debug flags, log switches and tuning values, most of
 * them held in DebugManager, and writes each user change straight back to where it came from.
 * onViewCreated binds every widget and sets up the scale-ratio spinner. onActivityCreated then
 * loads each widget's current value from DebugManager, Config, SpUtil, SoundMixTrack or Constant,
 * and only after that attaches the listeners that persist changes and report each interaction to
 * CdpAutoTrackHelper. Buttons open child fragments through ActivityBridge, share log files or a
 * zipped directory through a FileProvider send intent, show a text dump of services and threads,
 * and switch the environment type. Some options stay hidden until the device id or its title is
 * tapped quickly several times in a row.
 */
package net.fennora.sytaren.system.view.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.common.Constant;
import net.fennora.sytaren.common.SoundMixTrack;
import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.common.base.BaseFragment;
import net.fennora.sytaren.common.base.MediaProjectService;
import net.fennora.sytaren.common.base.mirror.DialogFactory;
import net.fennora.sytaren.common.base.mirror.MirrorLoadingUtils;
import net.fennora.sytaren.common.debug.AppUtil;
import net.fennora.sytaren.common.debug.DebugManager;
import net.fennora.sytaren.common.debug.EnvironmentType;
import net.fennora.sytaren.common.dialog.VirtualDialogFactory;
import net.fennora.sytaren.common.inter.OnQrScanExecuteListener;
import net.fennora.sytaren.common.utils.CToast;
import net.fennora.sytaren.common.view.OnSingleClickListener;
import net.fennora.sytaren.music.MusicPlayerStatusManager;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.speech.iflytek.IFlytekUnZipUtil;
import net.fennora.sytaren.system.R;
import net.fennora.sytaren.system.dialogs.WhichLogDialog;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.DangerPermissionCheckHelper;
import net.fennora.sytaren.utils.EcFps;
import net.fennora.sytaren.utils.FileStorageManager;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.SettingsCompat;
import net.fennora.sytaren.utils.SpUtil;

/**
 * Keeps no setting of its own: each widget field mirrors a value owned elsewhere, and every
 * handler writes to that owner as soon as it runs, so nothing needs saving when the screen closes.
 * Every view field is null until onViewCreated runs, and onActivityCreated and onThemeChanged
 * dereference them without checks.
 */
@Deprecated
public class DebugFragment extends BaseFragment {

    /**
     * Shows the text from DebugManager.getFormatVersionInfo; it is recoloured on theme change but
     * never updated after onActivityCreated.
     */
    private TextView vAppInfo;
    /**
     * Tapping this title in a quick burst toggles the debug OTA flag (see its click listener in
     * onActivityCreated).
     */
    private TextView vDeviceIdTitle;
    /**
     * Shows AppUtil.getImei; a quick burst of taps on it reveals hidden options, and its text is
     * re-read after the OTA toggle.
     */
    private TextView vDeviceId;
    private Button vCopyDeviceId;
    /**
     * Except for vPermissionChecked, each of these checkboxes maps to exactly one DebugManager
     * getter/setter pair. vPermissionChecked instead writes the inverse of its state into SpUtil
     * under its own key.
     */
    private CheckBox vAppLog, vWriteIMLog, vWriteAoaLog, vWritePXSJLog, vWritePXSJInstallLog, vWritePXSJUnInstallLog,
            vWritePXSJStartLog, vPXSJLogPrintFPS, vDebugTouchCoord, vWriteVoice2File, vWritePxsjAudio2File, vAllowPhoneIntoPxsj, vEmulateNavigation, vEnableMVW,
            vPermissionChecked;
    /**
     * vShareLog opens a log-picker dialog, vViewPanicLog pushes PanicLogFragment, btn_dump_sys
     * shows a text dump of services and threads.
     */
    private Button vShareLog, vViewPanicLog, btn_dump_sys;
    private Button vSoundMixCheck;
    private CheckBox vCbAudioFocusLog;
    private CheckBox vBlueToothCheck, vShowEncodeFps, vWritrMDNSLog, vBleLog;
    /**
     * Only ever set from Config.get().isSandbox() and no change listener is attached in this
     * class, so ticking it stores nothing; a five-tap burst on the device id makes it visible.
     */
    private CheckBox vEnvironment;
    /**
     * Three radio buttons that map one-to-one to the EcFps values HIGH, MIDDLE and LOW, which are
     * stored through SpUtil.
     */
    private RadioGroup vSettingEncodeFps;
    /**
     * Offers the fixed ratios 1, 1.5, 2, 2.5 and 3 and stores the chosen one in DebugManager.
     */
    private Spinner vRvScaleRatioSpinner;
    /**
     * Shown only when Config reports sandbox mode.
     */
    private CheckBox vEnableTestDelay;
    /**
     * Shown in sandbox mode, or after the five-tap burst on the device id in any mode.
     */
    private CheckBox vEnableSaveH264ToFile;
    private CheckBox vSplitMirror;
    private CheckBox vSupportVmMultiple;
    private CheckBox vDisableCarDesktop;

    private CheckBox vIgnoreDeviceLevel;
    private CheckBox vIgnoreTwinspaceSwitch;
    /**
     * Starts a QR scan whose result becomes the VM local ROM path shown in vLocalRomInfo.
     */
    private Button vLocalRomBtn;
    private TextView vLocalRomInfo;

    /**
     * Zips the directory from getActiveDir() on a worker thread and then shares the zip.
     */
    private Button btn_share_iflytek_log;
    private Button btMvwSettingPage;

    //-------------------WIFI组网IP------------
    private CheckBox vGroupOwnerIntentChecked;
    /**
     * Visible only while vGroupOwnerIntentChecked is ticked; the visibility is set at start-up
     * from DebugManager and again on every toggle.
     */
    private LinearLayout vGroupOwnerIntentContainer;
    /**
     * Shows the stored group owner intent; the +/- buttons keep it in the range -1..15 in steps of
     * 1.
     */
    private TextView vGroupOwnerIntent;
    private Button vGroupOwnerIntentAdd;
    private Button vGroupOwnerIntentReduce;

    //-------------------关键词判定IP------------
    private LinearLayout vMvwWordIntentParent;
    private CheckBox vMvwWordIntentChecked;
    /**
     * Visible only while vMvwWordIntentChecked is ticked, following the same pattern as the group
     * owner container.
     */
    private LinearLayout vMvwWordIntentContainer;
    /**
     * Shows the stored keyword value; the +/- buttons move it in steps of 50 between 500 and 1500.
     */
    private TextView vMvwWordIntent;
    private Button vMvwWordIntentAdd;
    private Button vMvwWordIntentReduce;

    //-------------------车机模拟导航速度调节------------
    private TextView tvCurrentSpeed;
    private Button vSpeedAdd;
    private Button vSpeedReduce;

    //-------------------环境选择------------
    private Button vSelectEnvironment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes attachToRoot false because the fragment manager adds the returned view to the
        // container itself; adding it here as well would add it twice.
        return inflater.inflate(R.layout.fragment_debug, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only looks up widgets here, apart from the back arrow, the visibility rules and the
        // spinner; values and listeners are set in onActivityCreated, which relies on every field
        // below being non-null.
        super.onViewCreated(view, savedInstanceState);
        // The back arrow forwards to the host activity's back handling first and then records the
        // click.
        view.findViewById(R.id.iv_back).setOnClickListener(v -> {
            mActivity.onBackPressed();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        vAppInfo = view.findViewById(R.id.tv_app_info);
        vDeviceIdTitle = view.findViewById(R.id.tv_uuid);
        vDeviceId = view.findViewById(R.id.tv_device_id);
        vCopyDeviceId = view.findViewById(R.id.btn_copy_device_id);
        btn_dump_sys = view.findViewById(R.id.btn_dump_sys);

        vAppLog = view.findViewById(R.id.cb_app_log);
        vShareLog = view.findViewById(R.id.btn_share_log);
        vViewPanicLog = view.findViewById(R.id.btn_view_panic_log);
        vWriteAoaLog = view.findViewById(R.id.cb_write_aoa_log);
        vWritePXSJLog = view.findViewById(R.id.cb_write_pxsj_log);
        vWritePXSJInstallLog = view.findViewById(R.id.cb_write_pxsj_install_log);
        vWritePXSJUnInstallLog = view.findViewById(R.id.cb_write_pxsj_uninstall_log);
        vWritePXSJStartLog = view.findViewById(R.id.cb_write_pxsj_start_log);
        vPXSJLogPrintFPS = view.findViewById(R.id.cb_log_print_pxsj_fps);
        vDebugTouchCoord = view.findViewById(R.id.cb_enable_debug_touch_coord);
        vWriteVoice2File = view.findViewById(R.id.cb_write_voice_file);
        vWritePxsjAudio2File = view.findViewById(R.id.cb_write_pxsj_audio_file);
        vAllowPhoneIntoPxsj = view.findViewById(R.id.cb_allow_phone_into_pxsj);

        vEmulateNavigation = view.findViewById(R.id.cb_emulate_navigation);
        vEnableMVW = view.findViewById(R.id.cb_enable_mvw);

        vPermissionChecked = view.findViewById(R.id.btn_permission_checked);
        // Forced visible in code whatever the layout says.
        vPermissionChecked.setVisibility(View.VISIBLE);
        vSoundMixCheck = view.findViewById(R.id.btn_sound_mix_check);
        vCbAudioFocusLog = view.findViewById(R.id.cb_audio_focus_log);
        vBlueToothCheck = view.findViewById(R.id.cb_bluetooth_pair);

        vWriteIMLog = view.findViewById(R.id.cb_im_log);
        vEnvironment = view.findViewById(R.id.cb_environment);
        vWritrMDNSLog = view.findViewById(R.id.cb_mdsn_log);

        vSplitMirror = view.findViewById(R.id.cb_split_mirror);
        vIgnoreDeviceLevel = view.findViewById(R.id.cb_ignore_device_level);
        vIgnoreTwinspaceSwitch = view.findViewById(R.id.cb_ignore_twinspace_switch);
        vLocalRomBtn = view.findViewById(R.id.btn_local_rom);
        vLocalRomInfo = view.findViewById(R.id.tv_local_rom);
        vSupportVmMultiple = view.findViewById(R.id.cb_support_vm_multiple);
        vDisableCarDesktop = view.findViewById(R.id.cb_disable_car_desktop);
        vEnableTestDelay = view.findViewById(R.id.cb_enable_test_delay);
        vEnableSaveH264ToFile = view.findViewById(R.id.cb_enable_save_h264_to_file);
        vShowEncodeFps = view.findViewById(R.id.cb_show_encode_fps);
        vSettingEncodeFps = view.findViewById(R.id.rg_setting_fps);
        btn_share_iflytek_log = view.findViewById(R.id.btn_share_iflytek_log);

        // The delay-test and H.264-dump options are shown only in sandbox mode;
        // vEnableSaveH264ToFile can still be revealed later by the device-id tap burst.
        vEnableTestDelay.setVisibility(Config.get().isSandbox() ? View.VISIBLE : View.GONE);
        vEnableSaveH264ToFile.setVisibility(Config.get().isSandbox() ? View.VISIBLE : View.GONE);
        vBleLog = view.findViewById(R.id.cb_ble_log);

        vGroupOwnerIntentChecked = view.findViewById(R.id.cb_group_owner_intent);
        vGroupOwnerIntentContainer = view.findViewById(R.id.ll_group_owner_intent);
        vGroupOwnerIntent = view.findViewById(R.id.tv_group_owner_intent);
        vGroupOwnerIntentAdd = view.findViewById(R.id.btn_group_owner_intent_add);
        vGroupOwnerIntentReduce = view.findViewById(R.id.btn_group_owner_intent_reduce);

        vMvwWordIntentParent = view.findViewById(R.id.ll_mvm_word_parent);
        vMvwWordIntentChecked = view.findViewById(R.id.cb_mvm_word_intent);
        vMvwWordIntentContainer = view.findViewById(R.id.ll_mvm_word_intent);
        vMvwWordIntent = view.findViewById(R.id.tv_mvm_word_intent);
        vMvwWordIntentAdd = view.findViewById(R.id.btn_mvm_word_intent_add);
        vMvwWordIntentReduce = view.findViewById(R.id.btn_mvm_word_intent_reduce);
        btMvwSettingPage = view.findViewById(R.id.btn_mvm_word_page);

        tvCurrentSpeed = view.findViewById(R.id.tv_speed_adjust);
        vSpeedAdd = view.findViewById(R.id.btn_speed_adjust_add);
        vSpeedReduce = view.findViewById(R.id.btn_speed_adjust_reduce);
        vSelectEnvironment = view.findViewById(R.id.select_environment);

        // The spinner is fully set up here, including its listener, unlike the other widgets,
        // whose listeners are attached in onActivityCreated.
        initSpinner(view);
    }

    /**
     * Fills the spinner from a fixed list of five ratios, selects the one stored in DebugManager,
     * and writes the ratio at the chosen position back on each selection. The same list backs both
     * the adapter and the listener, so a position always maps to the ratio it displays.
     */
    private void initSpinner(View view) {
        final List<Float> scaleRatio = Arrays.asList(1f, 1.5f, 2f, 2.5f, 3f);
        vRvScaleRatioSpinner = view.findViewById(R.id.spinner_rv_scale_ratio);
        vRvScaleRatioSpinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, scaleRatio));
        // The ratio is matched by Float.equals against the boxed list entries, so it must equal
        // one of the five values exactly to be found.
        float ratio = DebugManager.get().getRvScaleRatio();
        try {
            // When the stored ratio is not in the list, indexOf returns -1; any exception that
            // setSelection throws for that index is logged instead of being thrown.
            int index = scaleRatio.indexOf(ratio);
            vRvScaleRatioSpinner.setSelection(index, true);
        } catch (Exception e) {
            L.e(getSelfTag(), e);
        }
        vRvScaleRatioSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position is an index into scaleRatio; for example, position 3 stores 2.5.
                float value = scaleRatio.get(position);
                DebugManager.get().setRvScaleRatio(value);
                CdpAutoTrackHelper.trackListView(parent, view, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        vShareLog.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Passing true to L.e and writeLog forces the buffered logs to be written out
                // before the user picks a file, so the shared file holds the latest lines.
                L.e(getSelfTag(), "share log", true);
                VMBridge.getImpl().writeLog(getSelfTag() + " share log, [FLUSH LOG]", true);
                // The factory may return null, in which case the click does nothing. The chosen
                // file is shared only after the dialog is dismissed.
                WhichLogDialog dialog = DialogFactory.createPhoneDialog(WhichLogDialog.class);
                if (null != dialog) {
                    dialog.setListener(file -> {
                        dialog.dismiss();
                        shareFile(file);
                    });
                    dialog.show();
                }
            }
        });
        vViewPanicLog.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Pushes PanicLogFragment through the activity bridge rather than this fragment's
                // own fragment manager.
                ActivityBridge.getImpl().addFragment(new PanicLogFragment());
            }
        });

        // Initial checked states, read before any change listener exists so none of these calls
        // writes back.
        vAppLog.setChecked(DebugManager.get().isWriteLog());
        vWriteAoaLog.setChecked(DebugManager.get().isWriteAoaLog());
        vEnvironment.setChecked(Config.get().isSandbox());

        vWritePXSJLog.setChecked(DebugManager.get().isWritePxsjLog());
        vWritePXSJInstallLog.setChecked(DebugManager.get().isWritePxsjInstallLog());
        vWritePXSJUnInstallLog.setChecked(DebugManager.get().isWritePxsjUnInstallLog());
        vWritePXSJStartLog.setChecked(DebugManager.get().isWritePxsjStartLog());
        vPXSJLogPrintFPS.setChecked(DebugManager.get().isPrintPxsjLogFPS());

        vDebugTouchCoord.setChecked(DebugManager.get().isDebugTouchCoord());

        vWriteVoice2File.setChecked(DebugManager.get().isWriteVoice2File());
        vWritePxsjAudio2File.setChecked(DebugManager.get().isWritePxsjAudio2File());
        vAllowPhoneIntoPxsj.setChecked(DebugManager.get().isAllowPhoneIntoPxsj());

        vEmulateNavigation.setChecked(DebugManager.get().isEmulateNavigation());
        vEnableMVW.setChecked(DebugManager.get().isEnableMVW());
        vBlueToothCheck.setChecked(DebugManager.get().isCloseBlueToothPair());
        vWriteIMLog.setChecked(DebugManager.get().isWriteIMLog());
        vWritrMDNSLog.setChecked(DebugManager.get().isEnableMdnsLog());
        vEnableTestDelay.setChecked(DebugManager.get().isEnableTestDelay());
        vSplitMirror.setChecked(DebugManager.get().isSplitMirrorEnabled());
        vIgnoreDeviceLevel.setChecked(DebugManager.get().ignoreDeviceLevel());
        vIgnoreTwinspaceSwitch.setChecked(DebugManager.get().ignoreTwinspaceSwitch());
        vLocalRomInfo.setText(DebugManager.get().getVmLocalRomPath());
        vSupportVmMultiple.setChecked(DebugManager.get().supportVmMultiple());
        vDisableCarDesktop.setChecked(DebugManager.get().disableCarDesktop());

        vEnableSaveH264ToFile.setChecked(DebugManager.get().isEnableSaveH264ToFile());
        vShowEncodeFps.setChecked(DebugManager.get().showEncodeFps());
        // Exactly one radio button is checked for HIGH, MIDDLE or LOW; any other value leaves the
        // group with nothing checked.
        EcFps mEcFps = SpUtil.getEcFps();
        switch (mEcFps) {
            case HIGH:
                ((RadioButton) vSettingEncodeFps.findViewById(R.id.rb_fps_high)).setChecked(true);
                break;
            case MIDDLE:
                ((RadioButton) vSettingEncodeFps.findViewById(R.id.rb_fps_middle)).setChecked(true);
                break;
            case LOW:
                ((RadioButton) vSettingEncodeFps.findViewById(R.id.rb_fps_low)).setChecked(true);
                break;
        }

        vBleLog.setChecked(DebugManager.get().isWriteBleLog());

        // Each of the following toggles has the same shape: store the new state in DebugManager,
        // then report the click. Changes take effect at once, with no confirm step.
        vAppLog.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setWriteLog(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);

        });
        vWriteAoaLog.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setWriteAoaLog(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);

        });
        vWritePXSJLog.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setWritePxsjLog(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);

        });
        vWritePXSJInstallLog.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setWritePxsjInstallLog(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);

        });
        vWritePXSJUnInstallLog.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setWritePxsjUnInstallLog(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);

        });
        vWritePXSJStartLog.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setWritePxsjStartLog(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);

        });
        vPXSJLogPrintFPS.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setPrintPxsjLogFPS(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);

        });

        vWriteIMLog.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setWriteIMLog(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);

        });
        vWritrMDNSLog.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setWriteMDNSLog(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);

        });
        vIgnoreDeviceLevel.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setIgnoreDeviceLevel(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);

        });
        vIgnoreTwinspaceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setIgnoreTwinspaceSwitch(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);

        });
        vSupportVmMultiple.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setSupportVmMultiple(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        });
        vDisableCarDesktop.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setDisableCarDesktop(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        });

        vEnableTestDelay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setEnableTestDelay(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);

        });

        vSplitMirror.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setSplitMirrorEnabled(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);

        });

        vEnableSaveH264ToFile.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setEnableSaveH264ToFile(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);

        });

        vDebugTouchCoord.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setDebugTouchCoord(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        });
        vWriteVoice2File.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setWriteVoice2File(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);

        });
        vWritePxsjAudio2File.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setWritePxsjAudio2File(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);

        });
        vAllowPhoneIntoPxsj.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setAllowPhoneIntoPxsj(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);

        });
        vEmulateNavigation.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setEmulateNavigation(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);

        });

        // Opens the QR scanner tagged with this fragment's tag; the scanned string is shown and
        // stored as the VM local ROM path exactly as received, with no validation.
        vLocalRomBtn.setOnClickListener(view -> {
            ActivityBridge.getImpl().toQrFragment(getSelfTag(), new OnQrScanExecuteListener() {
                @Override
                public void onScanCallBack(String result) {
                    vLocalRomInfo.setText(result);
                    DebugManager.get().setVmLocalRomPath(result);
                }
            });
            CdpAutoTrackHelper.trackViewOnClick(view);
        });


        // One listener serves both speed buttons and tells them apart by view id: the add button
        // raises the shared static speed by 10, any other id lowers it by 10. For example, 60
        // becomes 70 or 50. Because the value is static, it outlives this fragment.
        OnSingleClickListener mSpeedClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (v.getId() == R.id.btn_speed_adjust_add) {
                    Constant.EMULATOR_NAVIGATION_SPEED += 10;
                } else {
                    Constant.EMULATOR_NAVIGATION_SPEED -= 10;
                }
                updateEmulatorSpeed(Constant.EMULATOR_NAVIGATION_SPEED);
            }
        };
        // Shows the current speed before any click, so the label matches the static value when the
        // screen opens.
        updateEmulatorSpeed(Constant.EMULATOR_NAVIGATION_SPEED);
        vSpeedReduce.setOnClickListener(mSpeedClickListener);
        vSpeedAdd.setOnClickListener(mSpeedClickListener);

        vEnableMVW.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setEnableMVW(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);

        });
        vBlueToothCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setCloseBlueToothPair(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);

        });
        vShowEncodeFps.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Ticking without overlay permission opens the permission screen and forces the box
            // back off. The inner setChecked(false) calls this listener again with false, which
            // stores false and tracks the click once.
            if (!isChecked || SettingsCompat.hasSystemAlertWindowPermission(getContext())) {
                DebugManager.get().setShowEncodeFps(isChecked);
            } else {
                SettingsCompat.requestOverLay(getActivity());
                buttonView.setChecked(false);
                return;
            }
            CdpAutoTrackHelper.trackViewOnClick(buttonView);

        });

        // Any checked id other than the three known buttons stores nothing but is still tracked.
        vSettingEncodeFps.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_fps_high) {
                    SpUtil.setEcFps(EcFps.HIGH);
                } else if (checkedId == R.id.rb_fps_middle) {
                    SpUtil.setEcFps(EcFps.MIDDLE);
                } else if (checkedId == R.id.rb_fps_low) {
                    SpUtil.setEcFps(EcFps.LOW);
                }
                CdpAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        // Stores the inverse of the box: ticking writes false for
        // "first_permission_request_for_debug", unticking writes true. The box's initial state is
        // not read from that key. The log line prints the helper's view of the flag next to the
        // new box state.
        vPermissionChecked.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SpUtil.put(mActivity, "first_permission_request_for_debug", !isChecked);
            L.d("DebugFragment", "is first request = " + DangerPermissionCheckHelper.isFirstRequest() + ", isChecked = " + isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        });

        vBleLog.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DebugManager.get().setWriteBleLog(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);

        });

        // Audio focus logging lives in SoundMixTrack, not DebugManager; it follows the same
        // initialise-then-listen order.
        vCbAudioFocusLog.setChecked(SoundMixTrack.getInstance().isEnableLog());
        vCbAudioFocusLog.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SoundMixTrack.getInstance().enableLog(isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        });
        vSoundMixCheck.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ActivityBridge.getImpl().addFragment(new SoundMixFragment());
            }
        });

        vAppInfo.setText(DebugManager.getFormatVersionInfo(getContext()));
        vDeviceId.setText(AppUtil.getImei(getContext()));
        // Each listener keeps its own ring of the last ten tap times (uptime in ms), shifted left
        // on every tap, with the newest at index 9.
        vDeviceId.setOnClickListener(new View.OnClickListener() {
            private long[] mHints = new long[10];

            @Override
            public void onClick(View v) {
                // Shifting drops the oldest entry; the new time then goes into the last slot.
                System.arraycopy(mHints, 1, mHints, 0, mHints.length - 1);
                mHints[mHints.length - 1] = SystemClock.uptimeMillis();
                // mHints[5] is the fifth-newest tap, so indices 5..9 mean five taps within 3000
                // ms. For example, taps at 0, 500, 1000, 1500 and 2000 ms reveal the hidden
                // options on the fifth tap. The host must also be a BaseActivity.
                if (SystemClock.uptimeMillis() - mHints[5] <= 3000 && getActivity() instanceof BaseActivity) {
                    // Clearing the ring means the next reveal needs a fresh burst of five taps.
                    mHints = new long[10];
                    vEnableSaveH264ToFile.setVisibility(View.VISIBLE);
                    vMvwWordIntentParent.setVisibility(View.VISIBLE);
                    vEnvironment.setVisibility(View.VISIBLE);
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        vDeviceIdTitle.setOnClickListener(new View.OnClickListener() {
            // This ring is separate from the device id's ring, so taps on the title and on the id
            // never count toward each other.
            private long[] mHints = new long[10];

            @Override
            public void onClick(View v) {
                System.arraycopy(mHints, 1, mHints, 0, mHints.length - 1);
                mHints[mHints.length - 1] = SystemClock.uptimeMillis();
                // mHints[2] means indices 2..9, that is eight taps within 3000 ms, before the
                // debug OTA flag flips. The ring is cleared afterwards, so each toggle needs its
                // own burst.
                if (SystemClock.uptimeMillis() - mHints[2] <= 3000) {
                    mHints = new long[10];
                    DebugManager.get().setDebugOTA(!DebugManager.get().isDebugOTA());
                    // The id text is read again after the flag changes.
                    vDeviceId.setText(AppUtil.getImei(getContext()));
                }
                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });

        vCopyDeviceId.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                FragmentActivity activity = getActivity();
                // Skipped when the fragment has no activity; otherwise copies the same id that
                // getImei returns, as plain text labelled "DEVICE_ID", and confirms with a toast.
                if (activity != null) {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
                    ClipData copy = ClipData.newPlainText("DEVICE_ID", AppUtil.getImei(getContext()));
                    clipboard.setPrimaryClip(copy);
                    CToast.show("已复制DeviceId");
                }
            }
        });

        btn_dump_sys.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Builds one text block: the dumps from PXCService, MediaProjectService and
                // MusicPlayerStatusManager, each on a new line, followed by a count of live
                // threads and one "thread:state" line per thread.
                StringBuilder dumpInfo = new StringBuilder();
                dumpInfo.append(PXCService.getInstance(mActivity).dump());
                dumpInfo.append("\n").append(MediaProjectService.getInstance().dump());
                dumpInfo.append("\n").append(MusicPlayerStatusManager.dump());
                dumpInfo.append("\nThreads: ");
                // getAllStackTraces captures every live thread at that moment; only the keys are
                // used, so the stacks themselves are thrown away.
                Set<Thread> set = Thread.getAllStackTraces().keySet();
                if (set != null) {
                    dumpInfo.append(set.size()).append("\n");
                    for (Thread thread : set) {
                        dumpInfo.append(thread)
                                .append(":")
                                .append(thread.getState())
                                .append("\n");
                    }
                }
                // The builder always holds at least the "Threads" header by this point, so the
                // dialog is shown unless the factory returns null.
                if (dumpInfo.length() > 0) {
                    EcDebugDialog dialog = VirtualDialogFactory.create(EcDebugDialog.class);
                    if (null != dialog) {
                        dialog.setText(dumpInfo.toString());
                        dialog.show();
                    }
                }
            }
        });

        btn_share_iflytek_log.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The loading indicator is shown on the main thread before the zip starts; it is
                // dismissed only in the zip callback.
                MirrorLoadingUtils.show(getContext());
                // Zipping runs on a worker thread so the UI stays responsive. Whatever thread the
                // callback arrives on, it posts back to the main thread to dismiss the loader and
                // start the share.
                CBThreadPoolExecutor.runOnSubThread(() -> {
                    FileStorageManager.zipDir(IFlytekUnZipUtil.getActiveDir(), "Active.zip", new FileStorageManager.ZipRunnable<File>() {
                        @Override
                        public void run(File zipFile) {
                            CBThreadPoolExecutor.runOnMainThread(() -> {
                                MirrorLoadingUtils.dismiss();
                                shareFile(zipFile);
                            });
                        }
                    });
                });

            }
        });

        // Opens ThresholdWordAdjustFragment through the activity bridge.
        btMvwSettingPage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ActivityBridge.getImpl().addFragment(new ThresholdWordAdjustFragment());
            }
        });

        // The container visibility and the checkbox are both set from the same stored flag before
        // the listener is attached, so they start in agreement.
        boolean enable = DebugManager.get().enableChangeGroupOwnerIntent();
        vGroupOwnerIntentContainer.setVisibility(enable ? View.VISIBLE : View.GONE);
        vGroupOwnerIntentChecked.setChecked(enable);
        vGroupOwnerIntentChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                vGroupOwnerIntentContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                DebugManager.get().setChangeGroupOwnerIntentEnabled(isChecked);
                CdpAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // Formats the int through %s, which gives its plain decimal text.
        vGroupOwnerIntent.setText(String.format("%s", DebugManager.get().getGroupOwnerIntent()));
        vGroupOwnerIntentAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value is re-read from DebugManager on each click rather than cached, so the
                // display always follows the stored value. At 15 the click is still tracked but
                // nothing changes; for example, 14 becomes 15 and a further press leaves it at 15.
                int intent = DebugManager.get().getGroupOwnerIntent();
                if (intent >= 15) {
                    CdpAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                intent += 1;
                DebugManager.get().setOwnerIntent(intent);
                vGroupOwnerIntent.setText(String.format("%s", intent));
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        vGroupOwnerIntentReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int intent = DebugManager.get().getGroupOwnerIntent();
                // Lower bound -1: for example, 0 becomes -1, and the next press returns early
                // after tracking the click.
                if (intent <= -1) {
                    CdpAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                intent -= 1;
                DebugManager.get().setOwnerIntent(intent);
                vGroupOwnerIntent.setText(String.format("%s", intent));
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Same pattern as the group owner controls, for the keyword value and its on/off flag.
        boolean enableMvw = DebugManager.get().enableChangeMvwWordIntent();
        vMvwWordIntentContainer.setVisibility(enableMvw ? View.VISIBLE : View.GONE);
        vMvwWordIntentChecked.setChecked(enableMvw);
        vMvwWordIntentChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                vMvwWordIntentContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                DebugManager.get().setChangeMvwWordIntentEnabled(isChecked);
                CdpAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        vMvwWordIntent.setText(String.format("%s", DebugManager.get().getMvwWordIntent()));
        // Steps up by 50 until the stored value reaches 1500. Starting from 500 on the 50-grid,
        // for example, 1450 becomes 1500 and the next press changes nothing.
        vMvwWordIntentAdd.setOnClickListener(view -> {
            int intent = DebugManager.get().getMvwWordIntent();
            if (intent >= 1500) {
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            intent += 50;
            DebugManager.get().setMvwWordIntent(intent);
            vMvwWordIntent.setText(String.format("%s", intent));
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
        vMvwWordIntentReduce.setOnClickListener(view -> {
            int intent = DebugManager.get().getMvwWordIntent();
            // Steps down by 50 and stops once the stored value is 500 or less; for example, 550
            // becomes 500.
            if (intent <= 500) {
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            intent -= 50;
            DebugManager.get().setMvwWordIntent(intent);
            vMvwWordIntent.setText(String.format("%s", intent));
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
        vSelectEnvironment.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showSingleChoiceItemsDialog();
            }
        });
    }

    /**
     * The label is the fixed prefix followed by the speed in decimal, so 70 shows as "模拟导航速度：70".
     */
    private void updateEmulatorSpeed(int speed) {
        tvCurrentSpeed.setText("模拟导航速度：" + String.valueOf(speed));
    }

    /**
     * Shares a file through the system send intent. The fragment must still be attached, because
     * this is also called from the asynchronous zip callback, after the user may have left the
     * screen.
     */
    private void shareFile(File file) {
        if (!isAdded()) {
            L.e("DebugFragment", "share error, not attached to Activity");
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The authority is the package name plus ".fileprovider", which must match a
            // FileProvider declared for this app. getUriForFile throws IllegalArgumentException
            // for a file outside that provider's configured paths, and the catch below logs it.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mActivity.getApplicationContext(), mActivity.getPackageName() + ".fileprovider", file));
            // Grants the receiving app temporary read access to the content URI; without it, the
            // receiver could not open the stream.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The type is always text/plain, including for the zip archive.
            intent.setType("text/plain");
            // Starts the intent directly, without a chooser; if no app can handle it, the
            // exception is logged by the catch below.
            startActivity(intent);
        } catch (Exception e) {
            L.e(getSelfTag(), "shareFile()  e == " + e);
        }
    }

    @Override
    public void onThemeChanged(Theme theme) {
        super.onThemeChanged(theme);
        vAppInfo.setTextColor(theme.color(R.color.C_Text_Main));
        vDeviceIdTitle.setTextColor(theme.color(R.color.C_Text_Main));
        vDeviceId.setTextColor(theme.color(R.color.C_Text_Main));
        vCopyDeviceId.setTextColor(theme.color(R.color.C_Text_Main));
        vAppLog.setTextColor(theme.color(R.color.C_Text_Main));
        vShareLog.setTextColor(theme.color(R.color.C_Text_Main));
        vWritePXSJLog.setTextColor(theme.color(R.color.C_Text_Main));
        vWritePXSJInstallLog.setTextColor(theme.color(R.color.C_Text_Main));
        vWritePXSJUnInstallLog.setTextColor(theme.color(R.color.C_Text_Main));
        vWritePXSJStartLog.setTextColor(theme.color(R.color.C_Text_Main));
        vViewPanicLog.setTextColor(theme.color(R.color.C_Text_Main));
        vWriteAoaLog.setTextColor(theme.color(R.color.C_Text_Main));
        vEnvironment.setTextColor(theme.color(R.color.C_Text_Main));
        vDebugTouchCoord.setTextColor(theme.color(R.color.C_Text_Main));
        vWriteVoice2File.setTextColor(theme.color(R.color.C_Text_Main));
        vEmulateNavigation.setTextColor(theme.color(R.color.C_Text_Main));
        vEnableMVW.setTextColor(theme.color(R.color.C_Text_Main));
        vPermissionChecked.setTextColor(theme.color(R.color.C_Text_Main));
        vSoundMixCheck.setTextColor(theme.color(R.color.C_Text_Main));
        vCbAudioFocusLog.setTextColor(theme.color(R.color.C_Text_Main));
        vBlueToothCheck.setTextColor(theme.color(R.color.C_Text_Main));
        vShowEncodeFps.setTextColor(theme.color(R.color.C_Text_Main));
        vBleLog.setTextColor(theme.color(R.color.C_Text_Main));
        btn_dump_sys.setTextColor(theme.color(R.color.C_Text_Main));
        vLocalRomBtn.setTextColor(theme.color(R.color.C_Text_Main));
        vLocalRomInfo.setTextColor(theme.color(R.color.C_Text_Main));
        vWriteIMLog.setTextColor(theme.color(R.color.C_Text_Main));
        vEnableTestDelay.setTextColor(theme.color(R.color.C_Text_Main));
        vEnableSaveH264ToFile.setTextColor(theme.color(R.color.C_Text_Main));
        vWritrMDNSLog.setTextColor(theme.color(R.color.C_Text_Main));
        btn_share_iflytek_log.setTextColor(theme.color(R.color.C_Text_Main));
        vGroupOwnerIntentChecked.setTextColor(theme.color(R.color.C_Text_Main));
        vGroupOwnerIntent.setTextColor(theme.color(R.color.C_Text_Main));
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public String getSelfTag() {
        return "DebugFragment";
    }

    /**
     * Lists every EnvironmentType in declaration order, labelled by description(), with the stored
     * type preselected. If no type matches, the first entry is preselected.
     */
    private void showSingleChoiceItemsDialog() {
        EnvironmentType environmentType = DebugManager.get().getEnvironmentType();

        EnvironmentType[] environmentTypes = EnvironmentType.values();
        String[] environmentStrings = new String[environmentTypes.length];

        int index = 0;

        for (int i = 0; i < environmentTypes.length; i++) {
            EnvironmentType type = environmentTypes[i];
            environmentStrings[i] = type.description();
            if (type == environmentType) {
                index = i;
            }
        }
        new AlertDialog.Builder(mActivity)
                .setTitle("切换环境（重启后生效）")
                .setSingleChoiceItems(environmentStrings, index, null)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        AlertDialog dialog = (AlertDialog) dialogInterface;
                        ListView listView = dialog.getListView();
                        // The position indexes the same values() array that built the labels, so
                        // for example, the third row stores environmentTypes[2]. As the dialog
                        // title says, the change applies after a restart.
                        int position = listView.getCheckedItemPosition();
                        DebugManager.get().setEnvironmentType(environmentTypes[position]);
                    }
                }).create().show();
    }
}

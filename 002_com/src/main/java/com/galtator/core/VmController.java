/*
 * Drives one virtual machine instance from the host process. It tracks the VM's lifecycle state,
 * installs and upgrades ROM archives, boots and stops the engine, and relays host input, sensors,
 * location, network scans and app-management requests into the guest. The lifecycle methods
 * (installVm, bootVm, stopVm, extractRom) share one pattern: check vmState, move to a transitional
 * state through updateState, do the work, then settle on a final state, restoring the entry state
 * and emitting a failure event on any exception. Most other calls turn their arguments into JSON
 * or a delimited string and send it through the connected SampleEngineController from
 * requireEngine, often waiting on the returned token via AppInstallGuard or RemoteCallHelper.
 * Display, screenshot and file-transfer calls go through VmEngine's DisplayController and return
 * false or a failure when it is null.
 */
package com.galtator.core;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.location.GnssStatus;
import android.location.Location;
import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewConfiguration;

import com.codec.strings.StringCipherState;
import com.galtator.core.utils.GsmManagerUtil;
import com.galtator.core.utils.NativeAudioManagerUtil;
import com.galtator.core.utils.NativeUtil;
import com.galtator.core.utils.SensorManagerUtil;
import com.galtator.core.utils.VMKrnTools;
import com.galtator.core.utils.VMTools;
import com.galtator.core.utils.WifiManagerUtil;
import com.galtator.env.VMOSEnvironment;
import com.galtator.event.VMOSEvent;
import com.galtator.exception.VMOSEngineException;
import com.galtator.exsocket.sample.engine.SampleEngineController;
import com.galtator.exsocket.utils.ReflectUtils;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.ProcessInfo;
import com.galtator.model.Result;
import com.galtator.model.RomInfo;
import com.galtator.model.SimulationCellInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.model.VMOSStateInfo;
import com.galtator.model.VmConfig;
import com.galtator.remote.AppInstallGuard;
import com.galtator.remote.RemoteCallHelper;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.utils.CheckPhoneInfoTools;
import com.galtator.utils.FilenameUtils;
import com.galtator.utils.JSONUtils;
import com.galtator.utils.ProcessUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class VmController {

	// xor key used by decodeString
	private static long STRING_KEY = -1575192146269399539L;

	protected int vmId;
	/**
	 * Set directly by the constructor and refreshState without an event; every other change goes
	 * through updateState, which broadcasts it.
	 */
	private int vmState;
	/**
	 * Set true by the engine's onStarted callback during bootVm and false in stopVm; isReady
	 * reports it.
	 */
	private boolean vmReady;
	private final File vmRootDir;
	private final ClipboardSync clipboardSync;
	private final VmEngine vmEngine;
	private final RomInstaller romInstaller;
	/**
	 * Cached ROM description, filled by installVm or lazily by loadRomInfo; isKernelSolution reads
	 * it, so before either has run the non-kernel VMTools paths are used.
	 */
	private RomInfo romInfo;
	/**
	 * Display indices attached by setupWindow and detached by removeWindow; captureFramebuffer
	 * picks one past the largest to avoid a live window, and duplicate adds are ignored by the
	 * set.
	 */
	private final HashSet<Integer> windowIndexes = new LinkedHashSet<>();

	/**
	 * vmRootDir must be assigned before queryVmState, because that method checks whether the
	 * directory exists.
	 */
	public VmController(int vmId) {
		this.vmId = vmId;
		vmRootDir = VMOSEnvironment.getVmRootDir(vmId);
		vmState = queryVmState();
		vmEngine = new VmEngine(this.vmId);
		romInstaller = new RomInstaller(this.vmId);
		clipboardSync = new ClipboardSync(this.vmId);
	}

	/**
	 * Reads the persisted status but downgrades any non-zero status to NOT_INSTALLED when the root
	 * directory is missing, e.g. a stored SHUTDOWN with a deleted directory reports NOT_INSTALLED;
	 * a zero status is kept as is.
	 */
	private int queryVmState() {
		int state = VmConfigUpdater.lookupVmStatus(vmId);
		if (state != 0 && !vmRootDir.exists()) {
			state = VMOSStateInfo.STATUS_NOT_INSTALLED;
		}
		VMOSLogger.d("init vm %d status = %s", vmId, VMOSStateInfo.valueToString(state));
		return state;
	}

	/**
	 * Every engine-bound call funnels through here; when the engine isn't connected it throws
	 * ConnectException, which callers catch and log, returning their own fallback value where they
	 * return one.
	 */
	public static SampleEngineController requireEngine() throws ConnectException {
		if (!SampleEngineController.getInstance().isConnected()) {
			throw new ConnectException("romex not connected vmId: " + VmContext.currentVmId());
		}
		return SampleEngineController.getInstance();
	}

	public int getState() {
		return vmState;
	}

	/**
	 * Re-reads the state without updateState, so no TYPE_VM_STATUS event is sent for a change
	 * found here.
	 */
	public void refreshState() {
		vmState = queryVmState();
	}

	public boolean isReady() {
		return vmReady;
	}

	/**
	 * Rejects an unfinished install, a zero state and, unless overwrite is set, an installed VM;
	 * then checks free space, extracts the ROM, writes a default environment for the ROM's Android
	 * version and ends in SHUTDOWN. Any exception restores the entry state and emits a
	 * TYPE_VM_INSTALL event with the failure code and message.
	 */
	public Result installVm(String romPath, boolean overwrite, EngineCallback callback) {
		int prevState = vmState;
		try {
			long start = SystemClock.elapsedRealtime();
			VMOSLogger.d("", romPath, Thread.currentThread().getName());

			if (vmState == VMOSStateInfo.STATUS_INSTALLING) {
				throw new VMOSEngineException(10002, "虚拟机安装未完成");
			}

			// A zero state is reported as the VM with this id not existing; queryVmState never
			// turns 0 into NOT_INSTALLED, so this check still sees it.
			if (vmState == 0) {
				throw new VMOSEngineException(10002, "" + vmId + "的虚拟机不存在");
			}

			// With overwrite false, a VM whose state isn't NOT_INSTALLED and whose directory
			// exists is refused as already installed.
			if (!overwrite && vmState != VMOSStateInfo.STATUS_NOT_INSTALLED && vmRootDir.exists()) {
				throw new VMOSEngineException(10002, "虚拟机已安装");
			}

			Long[] fileSize = SevenZUtils.getArchiveLengthInfo(VMOSAppContext.getContext(), romPath);
			// The space check runs only when the archive length can be read; free space must
			// exceed the size strictly, so equal values fail with 10009.
			if (fileSize != null && fileSize[0] != null) {
				long availSize = CheckPhoneInfoTools.getDataFreeSpace();
				if (availSize <= fileSize[0]) {
					throw new VMOSEngineException(10009, String.format("", availSize, fileSize[0]));
				}
			}

			updateState(VMOSStateInfo.STATUS_INSTALLING);
			VmEventNotifier.notifyProgress(VMOSEvent.TYPE_VM_INSTALL, VMOSEvent.STATE_START, null);

			SevenZUtils.OnSevenZProgressListener progressCallback =
					createProgressListener(Integer.valueOf(VMOSEvent.TYPE_VM_INSTALL), callback);

			// The returned RomInfo replaces the cached field, so isKernelSolution reflects the new
			// ROM straight away.
			romInfo = romInstaller.installRom(romPath, progressCallback);

			VMOSEnvInfo envInfo = VMOSEnvInfo.generateEnvInfoByDefault(romInfo.getAndroidVersion(), true);
			// A null environment or one missing required values aborts with 10003, and the catch
			// then restores the entry state.
			if (envInfo == null || envInfo.isRequireNull()) {
				throw new VMOSEngineException(10003, "");
			}
			VmConfigUpdater.updateDefaultEnv(vmId, envInfo);

			updateState(VMOSStateInfo.STATUS_SHUTDOWN);
			VmEventNotifier.notifyEvent(VMOSEvent.TYPE_VM_INSTALL, null);

			// elapsedRealtime keeps counting through deep sleep, so a long extraction is timed in
			// full.
			long duration = SystemClock.elapsedRealtime() - start;
			VmStatsReporter.recordDuration(vmId, duration);

			return Result.succeed();

		} catch (Exception e) {
			e.printStackTrace();
			updateState(prevState);
			Result result = Result.failure(e);
			VmEventNotifier.notifyEvent(VMOSEvent.TYPE_VM_INSTALL, result.getCode(), result.getMessage());
			return result;
		}
	}

	/**
	 * Checks state, storage, CPU architecture, 64-bit support and the ROM's minimum engine
	 * version, merges the caller's environment with the stored default, then boots the engine and
	 * hooks up cell, Wi-Fi and clipboard forwarding. State goes STARTING then RUNNING; on any
	 * exception it returns to the entry state and a TYPE_VM_START event carries the failure code.
	 */
	public Result bootVm(VmConfig config, EngineCallback callback) {
		VmStatsReporter.startTimer("boot_time_engine_start", vmId);
		int prevState = vmState;
		try {
			VMOSLogger.d("", Thread.currentThread().getName());

			// Running and starting are rejected separately so the caller gets distinct messages;
			// this one says the VM is already powered on.
			if (VMOSStateInfo.STATUS_RUNNING == vmState) {
				throw new VMOSEngineException(10002, "当前已处于开机状态");
			}
			if (VMOSStateInfo.STATUS_STARTING == vmState) {
				throw new VMOSEngineException(10002, "");
			}
			// Since && binds tighter than ||, boot is refused when the state is neither SHUTDOWN
			// nor ABNORMAL_SHUTDOWN, or when the root directory is missing while the state isn't
			// NOT_INSTALLED.
			if (VMOSStateInfo.STATUS_NOT_INSTALLED != vmState && !vmRootDir.exists() || VMOSStateInfo.STATUS_SHUTDOWN != vmState && VMOSStateInfo.STATUS_ABNORMAL_SHUTDOWN != vmState) {
				throw new VMOSEngineException(10002, "");
			}

			long minStorage = config.getMinRequiredStorage();
			// A zero or negative requirement skips the check; otherwise free space must be
			// strictly greater, e.g. 5 GB free against a 5 GB minimum fails with 10009.
			if (minStorage > 0) {
				long availSize = CheckPhoneInfoTools.getDataFreeSpace();
				if (availSize <= minStorage) {
					throw new VMOSEngineException(10009,
							String.format("", availSize, minStorage));
				}
			}

			boolean skipArchCheck = config.isIgnoreArchCheck();
			// x86 hosts are refused with 10010 unless the config asks to ignore the architecture
			// check.
			if (!skipArchCheck && CheckPhoneInfoTools.checkX86()) {
				throw new VMOSEngineException(10010, "");
			}

			RomInfo romInfo = loadRomInfo();

			if (romInfo.isSupport64bit() && !CheckPhoneInfoTools.isSupport64()) {
				throw new VMOSEngineException(10011, "此设备不支持64位ROM");
			}

			int minEngineVersion = romInfo.getMinEngineVersion();
			// 219 is the engine version named in the message; a ROM requiring 220 fails with
			// 10004, one requiring 219 or less passes.
			if(minEngineVersion > 219) {
				throw new VMOSEngineException(10004, "引擎版本过低，当前219，最低需要" + minEngineVersion);
			}

			VMOSEnvInfo defaultEnv = VmConfigUpdater.loadDefaultEnv(vmId);
			// A missing stored default is generated from the ROM's Android version and persisted,
			// so later boots read the same default.
			if (null == defaultEnv) {
				defaultEnv = VMOSEnvInfo.generateEnvInfoByDefault(romInfo.getAndroidVersion(), true);
				VmConfigUpdater.updateDefaultEnv(vmId, defaultEnv);
			}
			// The merged environment goes into a rebuilt config, so the engine and the later
			// persistence both see merged values rather than the caller's raw ones.
			VMOSEnvInfo mergedEnv = VMOSEnvInfo.merge(config.getEnvInfo(), defaultEnv);
			VmConfig bootConfig = config.newBuilder().setEnvInfo(mergedEnv).build();

			updateState(VMOSStateInfo.STATUS_STARTING);
			VmEventNotifier.notifyProgress(VMOSEvent.TYPE_VM_START, VMOSEvent.STATE_START, null);

			// onStarted marks the VM ready and emits TYPE_VM_STARTED; onPidReady passes the engine
			// pid to listeners under "vm_pid".
			vmEngine.bootEngine(romInfo, bootConfig, new VmEngine.EngineListener() {
				@Override
				public void onStarted() {
					vmReady = true;
					VmEventNotifier.notifyEvent(VMOSEvent.TYPE_VM_STARTED, null);
				}

				@Override
				public void onPidReady(int pid) {
					Bundle extra = new Bundle();
					extra.putInt("vm_pid", pid);
					VmEventNotifier.notifyEvent(VMOSEvent.TYPE_VM_PID, extra);
				}
			}, callback);

			VMOSPropertyInfo propertyInfo = config.getPropertyInfo();
			// Environment and properties are persisted only after bootEngine returns without
			// throwing, so a failed boot leaves the earlier stored values.
			VmConfigUpdater.updateEnvAndProperty(vmId, bootConfig.getEnvInfo(), propertyInfo);

			updateState(VMOSStateInfo.STATUS_RUNNING);

			// Host cell changes are forwarded into the guest through sendCellInfo from here on.
			GsmManagerUtil.getInstance().startListener(new GsmManagerUtil.OnCellInfoChangeListener() {
				@Override
				public void onCellInfoChange(List<SimulationCellInfo> cellInfoList) {
					sendCellInfo(cellInfoList);
				}
			}, bootConfig.getEnvInfo(), propertyInfo, romInfo);

			// Wi-Fi scan results are forwarded only when Wi-Fi penetration is enabled in the
			// property info.
			if (propertyInfo.isEnableWifiPenetrate()) {
				WifiManagerUtil.getInstance()
						.setWifiResultCallback(new WifiManagerUtil.WifiResultCallback() {
							@Override
							public void wifiResult(List<ScanResult> results) {
								sendWifiScanResults(results);
							}
						});
			}

			VmEventNotifier.notifyEvent(VMOSEvent.TYPE_VM_START, null);

			// Clipboard sync follows the property setting, and an initial push to the VM is made
			// at once.
			boolean enableClipboard = propertyInfo.isEnableClipboardPenetrate();
			clipboardSync.setSyncEnabled(enableClipboard);
			clipboardSync.syncToVm();

			return Result.succeed();

		} catch (Exception e) {
			e.printStackTrace();
			updateState(prevState);
			Result result = Result.failure(e);
			VmEventNotifier.notifyEvent(VMOSEvent.TYPE_VM_START, result.getCode(), result.getMessage());
			return result;
		}
	}

	/**
	 * Only a VM that is neither installing nor not-installed passes through SHUTTING_DOWN to
	 * SHUTDOWN, so stopping one mid-install leaves its state alone. After the shutdown event the
	 * host process kills itself via NativeUtil.killSelf; false is returned only when something in
	 * the try throws.
	 */
	public boolean stopVm() {
		int prevState = vmState;

		try {
			VMOSLogger.d("", Thread.currentThread().getName());

			if (VMOSStateInfo.STATUS_INSTALLING != vmState && VMOSStateInfo.STATUS_NOT_INSTALLED != vmState) {
				updateState(VMOSStateInfo.STATUS_SHUTTING_DOWN);
			}

			vmEngine.shutdown();

			// Cleared after shutdown but before the state settles, so isReady is already false
			// when the SHUTDOWN status event fires.
			vmReady = false;

			if (VMOSStateInfo.STATUS_SHUTTING_DOWN == vmState) {
				updateState(VMOSStateInfo.STATUS_SHUTDOWN);
			}

			VmEventNotifier.notifyStart(VMOSEvent.TYPE_VM_SHUTDOWN, null);

			VMOSLogger.d("kill " + VMOSAppContext.getPid() + " "
					+ VMOSAppContext.getProcessName());
			NativeUtil.killSelf();

			return true;

		} catch (Exception e) {
			e.printStackTrace();
			updateState(prevState);
			Result result = Result.failure(e);
			VmEventNotifier.notifyEvent(VMOSEvent.TYPE_VM_SHUTDOWN, result.getCode(), result.getMessage());
			return false;
		}
	}

	/**
	 * Skips both the assignment and the TYPE_VM_STATUS broadcast when the state is unchanged, so
	 * restoring prevState after a failure before any transition sends no event.
	 */
	private void updateState(int newState) {
		if (vmState != newState) {
			vmState = newState;

			Bundle bundle = new Bundle();
			bundle.putInt("status", newState);
			VmEventNotifier.notifyEvent(VMOSEvent.TYPE_VM_STATUS, bundle);
		}
	}

	public int getEnginePid() {
		return vmEngine.getPid();
	}

	public int getHostPid() {
		return android.os.Process.myPid();
	}

	/**
	 * The host process comes first, with PSS from ActivityManager; getTotalPss reports kilobytes,
	 * so 2048 KB becomes 2,097,152 bytes. The engine process and its children follow.
	 */
	public List<ProcessInfo> getProcessList() {
		List<ProcessInfo> apiProcesses = new ArrayList<>();
		ProcessUtils.ProcessStatus procStat =
				ProcessUtils.readProcStatus(android.os.Process.myPid());
		if (procStat != null) {
			ActivityManager am = (ActivityManager) VMOSAppContext.getContext()
					.getSystemService(Context.ACTIVITY_SERVICE);
			ProcessInfo vioProcess = new ProcessInfo(procStat);
			Debug.MemoryInfo[] memoryInfo =
					am.getProcessMemoryInfo(new int[]{vioProcess.pid});
			if (memoryInfo != null && memoryInfo.length > 0) {
				vioProcess.pss = memoryInfo[0].getTotalPss() * 1024L;
			}
			apiProcesses.add(vioProcess);
		}
		apiProcesses.addAll(getChildProcessList());
		return apiProcesses;
	}

	/**
	 * Empty when the engine pid isn't positive; otherwise lists the engine process, then its
	 * non-null children, and asks the engine for all their PSS values in one call.
	 */
	public List<ProcessInfo> getChildProcessList() {
		List<ProcessInfo> apiProcesses = new ArrayList<>();
		int enginePid = getEnginePid();
		if (enginePid > 0) {
			ProcessUtils.ProcessStatus procStat =
					ProcessUtils.readProcStatus(enginePid);
			if (procStat != null) {
				apiProcesses.add(new ProcessInfo(procStat));
			}

			List<ProcessUtils.ProcessStatus> childList =
					ProcessUtils.getChildProcessesByPid(enginePid);
			for (ProcessUtils.ProcessStatus item : childList) {
				if (item == null) {
					continue;
				}
				apiProcesses.add(new ProcessInfo(item));
			}

			try {
				int[] pids = new int[apiProcesses.size()];
				for (int i = 0; i < apiProcesses.size(); i++) {
					pids[i] = apiProcesses.get(i).pid;
				}
				String pssJson = fetchPssByPids(pids);
				if (pssJson != null) {
					JSONObject memory = new JSONObject(pssJson);
					// The reply is a JSON object keyed by pid as a string; optLong gives 0 for any
					// pid missing from it, and a parse error is only logged, leaving every PSS at
					// its default.
					for (ProcessInfo process : apiProcesses) {
						process.pss = memory.optLong(String.valueOf(process.pid));
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return apiProcesses;
	}

	/**
	 * Pids go as a JSON array, e.g. 101 and 205 become [101,205]; the engine's token is awaited
	 * with 10000 and a null default, and any non-String outcome or exception yields null.
	 */
	public String fetchPssByPids(int[] pids) {
		try {
			JSONArray jsonArray = new JSONArray();
			for (int pid : pids) {
				jsonArray.put(pid);
			}
			Object result = AppInstallGuard.await(requireEngine().queryPss(vmId, jsonArray.toString()),
					10000, null);
			return (result instanceof String) ? (String) result : null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Forwards the mode only when the controller reports neither layer 0 nor layer 1 active for
	 * it; with no controller nothing is sent, and failures are logged as warnings.
	 */
	public void applyDisplayMode(final int displayMode) {
		try {
			DisplayController displayController =
					vmEngine.getDisplayController();
			if (displayController != null) {
				boolean isJavaLayer = displayController
						.isLayerActive(0, displayMode);
				boolean isNativeLayer = displayController
						.isLayerActive(1, displayMode);
				if (!isJavaLayer && !isNativeLayer) {
					requireEngine().applyDisplay(vmId, displayMode);
				}
			}
		} catch (Exception e) {
			VMOSLogger.w(e.getMessage());
		}
	}

	public void sendKeyEvent(KeyEvent keyEvent) {
		try {
			// Only the action and key code reach the engine; meta state, repeat count and event
			// times are not sent.
			requireEngine().dispatchKey(vmId, keyEvent.getAction(), keyEvent.getKeyCode());
		} catch (Exception e) {
			VMOSLogger.w(e.getMessage());
		}
	}

	/**
	 * Returns false when there is no display controller, without contacting the engine.
	 */
	public boolean sendMotionEvent(int displayIndex, int action,
			MotionEvent event, float opacity) {
		DisplayController displayController =
				vmEngine.getDisplayController();
		if (displayController == null) {
			return false;
		}
		return displayController.sendMotion(displayIndex, action, event, opacity);
	}

	public boolean setupWindow(Surface surface, int width, int height,
			int density, int displayIndex, boolean syncClipboard) {
		DisplayController controller =
				vmEngine.getDisplayController();
		if (controller == null) {
			return false;
		}
		VMOSLogger.d("resetup_window request %dx%d %d - windowIndex = %d, windowCount = %d", width, height, density, displayIndex, windowIndexes.size());
		// The surface is always placed at offset 0,0. The index is recorded even when setupSurface
		// reports failure, so it stays taken until removeWindow.
		boolean setupSurface = controller.setupSurface(surface, 0, 0, width, height, density, displayIndex);
		windowIndexes.add(displayIndex);
		// captureFramebuffer passes false here so that its temporary capture window doesn't push
		// the clipboard into the VM.
		if (syncClipboard) {
			clipboardSync.syncToVm();
		}
		return setupSurface;
	}

	public boolean removeWindow(int displayIndex) {
		DisplayController controller =
				vmEngine.getDisplayController();
		if (controller == null) {
			return false;
		}
		VMOSLogger.d("remove_window request windowIndex = %d, windowCount = %d", displayIndex, windowIndexes.size());
		boolean removeSurface = controller.removeSurface(displayIndex);
		// The int is boxed to Integer, so Set.remove deletes the index value itself.
		windowIndexes.remove(displayIndex);
		return removeSurface;
	}

	/**
	 * Needs a live display controller; without one the failure Result says installs are only
	 * allowed while the VM is powered on.
	 */
	public Result installApp(String apkPath, int options) {
		DisplayController controller =
				vmEngine.getDisplayController();
		if (controller == null) {
			return Result.failure(new VMOSEngineException("只有开机状态下才可以安装"));
		}
		return controller.installPackage(apkPath, options);
	}

	public boolean uninstallApp(String packageName, int flags) {
		try {
			// A guarded package is refused with 10008 before any engine call. The answer is read
			// through AppInstallGuard.resolve on a key built from the package name; a null answer
			// fails the Boolean unboxing and, like any other exception, ends in false.
			if (AppInstallGuard.isBlocked(packageName)) {
				throw new VMOSEngineException(10008);
			}
			requireEngine().uninstallPackage(vmId, packageName, flags);
			return (Boolean) AppInstallGuard.resolve("uninstall_app_" + packageName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public void stopApp(String packageName, int userId) {
		try {
			// Package and user go as one JSON object, e.g. {"pkg":"com.a","userId":0}, to
			// stopPackage.
			JSONObject params = new JSONObject();
			params.put("pkg", packageName);
			params.put("userId", userId);
			requireEngine().stopPackage(vmId, params.toString(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void clearAppData(String packageName, int userId) {
		try {
			JSONObject params = new JSONObject();
			params.put("pkg", packageName);
			params.put("userId", userId);
			// Same JSON shape as stopApp, sent as payload type 32 instead.
			requireEngine().sendPayload(vmId, 32, params.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<String> listPackages(boolean isSystemApp, int flags) {
		try {
			// System apps use list type 2, others 1 (listAppsByType uses 3); a failure or non-List
			// answer gives a new empty list, never null.
			int type = isSystemApp ? 2 : 1;
			String listPackage = requireEngine().queryList(vmId, type, flags);
			if (listPackage != null) {
				Object result = AppInstallGuard.await(listPackage, 10000, null);
				if (result instanceof List) {
					return (List<String>) result;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new ArrayList<>();
	}

	public List<String> listAppsByType(int flags) {
		try {
			String listApp = requireEngine().queryList(vmId, 3, flags);
			if (listApp == null) {
				return new ArrayList<>();
			}
			// Awaited with 5000 here, against 10000 in listPackages.
			Object result = AppInstallGuard.await(listApp, 5000, null);
			if (result instanceof List) {
				return (List<String>) result;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new ArrayList<>();
	}

	/**
	 * Returns the setting, or null when the engine is down, gives no token, or answers with a
	 * non-String.
	 */
	public String getVmSetting(int settingType) {
		try {
			String setting = requireEngine().getSetting(vmId, settingType);
			if (setting != null) {
				Object result = AppInstallGuard.await(setting, 5000, null);
				if (result instanceof String) {
					return (String) result;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Same token-and-wait pattern as getVmSetting, with 3000 passed to await.
	 */
	public String queryPackageInfo(String packageName, int flags) {
		try {
			String queryPackage = requireEngine().queryPackage(vmId, packageName, flags);
			if (queryPackage != null) {
				Object result = AppInstallGuard.await(queryPackage, 3000, null);
				if (result instanceof String) {
					return (String) result;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The command runs inside the VM; its output token is read through AppInstallGuard.resolve and
	 * only a String result is returned.
	 */
	public String execCommand(String command) {
		try {
			VMOSLogger.d("exec -> " + command);
			String runShell =
					requireEngine().runShell(vmId, command);
			Object result = AppInstallGuard.resolve(runShell);
			if (result instanceof String) {
				return (String) result;
			}
		} catch (Exception e) {
			VMOSLogger.w(e);
		}
		return null;
	}

	/**
	 * Entries are joined as key=value#, e.g. {a=1, b=2} gives "a=1#b=2#" in the map's iteration
	 * order, and sent as payload type 30. It skips requireEngine, so no ConnectException is raised
	 * here.
	 */
	public void sendEnvParams(Map<String, String> params) {
		StringBuilder builder = new StringBuilder();
		Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, String> entry = iterator.next();
			String key = entry.getKey();
			String value = entry.getValue();
			builder.append(key).append("=").append(value).append("#");
		}
		String listStr = builder.toString();
		SampleEngineController.getInstance().sendPayload(vmId,
				30, listStr);
	}

	/**
	 * Builds serviceName, methodName and the two arrays, leaving out either array when it is null.
	 * A non-String answer fails the cast with ClassCastException, which is caught and yields null.
	 */
	public String invokeServiceMethod(String serviceName, String methodName,
			String[] parameterTypes, String[] args) {
		try {
			VMOSLogger.d("invokeServiceMethodInVm -> " + serviceName + "." + methodName + "("
					+ Arrays.toString(parameterTypes)
					+ ") - "
					+ Arrays.toString(args));
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("serviceName", serviceName);
			jsonObject.put("methodName", methodName);
			if (parameterTypes != null) {
				JSONArray paramTypeArray = new JSONArray();
				for (String type : parameterTypes) {
					paramTypeArray.put(type);
				}
				jsonObject.put("parameterTypes", paramTypeArray);
			}
			if (args != null) {
				JSONArray argArray = new JSONArray();
				for (String arg : args) {
					argArray.put(arg);
				}
				jsonObject.put("args", argArray);
			}
			String params = jsonObject.toString();
			String invokeService =
					requireEngine().invokeService(vmId, params);
			return (String) AppInstallGuard.resolve(invokeService);
		} catch (Exception e) {
			VMOSLogger.w(e);
		}
		return null;
	}

	public void sendBroadcast(Intent intent, int flags) {
		try {
			// The whole Intent is converted by JSONUtils; a null conversion is logged and nothing
			// is sent.
			JSONObject object = JSONUtils.toJSONObject(intent);
			if (object == null) {
				VMOSLogger.e("sendBroadcast intent to json is null");
				return;
			}
			requireEngine().broadcast(vmId, object.toString(), flags);
		} catch (Exception e) {
			VMOSLogger.w(e);
		}
	}

	/**
	 * Only component, action, data URI, MIME type, non-zero flags and non-empty categories are
	 * copied; extras and other Intent fields are not sent.
	 */
	public void startIntent(Intent intent) {
		try {
			JSONObject object = new JSONObject();
			putComponentInfo(object, intent.getComponent());

			String action = intent.getAction();
			if (action != null) {
				object.put("action", action);
			}
			Uri data = intent.getData();
			if (data != null) {
				object.put("data", data.toString());
			}
			String type = intent.getType();
			if (type != null) {
				object.put("type", type);
			}
			int flags = intent.getFlags();
			if (flags != 0) {
				object.put("flags", flags);
			}
			Set<String> categoryNames = intent.getCategories();
			if (categoryNames != null && !categoryNames.isEmpty()) {
				JSONArray categories = new JSONArray();
				for (String category : categoryNames) {
					categories.put(category);
				}
				object.put("categories", categories);
			}
			String params = object.toString();
			requireEngine().startIntentJson(vmId, params);
			VMOSLogger.d("startIntentFromIntent " + params);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Expands a short class name, e.g. package com.a with .Main becomes com.a.Main; a null
	 * component adds nothing.
	 */
	private void putComponentInfo(JSONObject object,
			ComponentName component) throws JSONException {
		if (component != null) {
			String packageName = component.getPackageName();
			object.put("packageName", packageName);
			String className = component.getClassName();
			if (className.startsWith(".")) {
				className = packageName + className;
			}
			object.put("className", className);
		}
	}

	/**
	 * Component, new state and flags travel in one JSON object to setComponentState.
	 */
	public void setComponentEnabled(String packageName, String componentName,
			int newState, int flags) {
		try {
			JSONObject object = new JSONObject();
			putComponentInfo(object, new ComponentName(packageName, componentName));
			object.put("newState", newState);
			object.put("flags", flags);
			String params = object.toString();
			requireEngine().setComponentState(vmId, params);
			VMOSLogger.d("setComponentEnabledSetting " + params);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String queryContentProvider(Uri uri, String[] projection,
			String selection, String[] selectionArgs, String sortOrder) {
		try {
			JSONObject object = new JSONObject();
			object.put("uri", uri.toString());
			if (projection != null) {
				JSONArray projectionArray = new JSONArray();
				for (String projectionStr : projection) {
					projectionArray.put(projectionStr);
				}
				object.put("projection", projectionArray);
			}
			// org.json removes a key put with null, so a null selection or sortOrder is simply
			// absent from the request.
			object.put("selection", selection);
			if (selectionArgs != null) {
				JSONArray selectionArgsArray = new JSONArray();
				for (String selectionArgsStr : selectionArgs) {
					selectionArgsArray.put(selectionArgsStr);
				}
				object.put("selectionArgs", selectionArgsArray);
			}
			object.put("sortOrder", sortOrder);
			String params = object.toString();
			VMOSLogger.d("queryContentProvider " + params);
			String queryProvider =
					requireEngine().queryProvider(vmId, params);
			// A non-String answer fails the cast and is caught, returning null.
			return (String) AppInstallGuard.resolve(queryProvider);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns the engine's raw token; requestScanFiles ignores it while scanMediaFiles resolves
	 * it.
	 */
	private String scanFiles(String[] filePaths,
			String[] mimeTypes) throws Exception {
		JSONObject object = new JSONObject();
		object.put("paths", JSONUtils.toJSONArray(filePaths));
		object.put("mimeTypes", JSONUtils.toJSONArray(mimeTypes));
		String params = object.toString();
		VMOSLogger.d("scanFile " + params);
		return requireEngine().scanMedia(vmId, params);
	}

	/**
	 * Same request as scanFiles plus userId, sent through the same scanMedia call.
	 */
	private String scanFilesAsUser(String[] filePaths, String[] mimeTypes,
			int userId) throws Exception {
		JSONObject object = new JSONObject();
		object.put("paths", JSONUtils.toJSONArray(filePaths));
		object.put("mimeTypes", JSONUtils.toJSONArray(mimeTypes));
		object.put("userId", userId);
		String params = object.toString();
		VMOSLogger.d("scanFileAsUser " + params);
		return requireEngine().scanMedia(vmId, params);
	}

	public void requestScanFiles(String[] filePaths, String[] mimeTypes) {
		try {
			scanFiles(filePaths, mimeTypes);
		} catch (Exception e) {
			VMOSLogger.w(e);
		}
	}

	public void requestScanFilesAsUser(String[] filePaths, String[] mimeTypes,
			int userId) {
		try {
			scanFilesAsUser(filePaths, mimeTypes, userId);
		} catch (Exception e) {
			VMOSLogger.w(e);
		}
	}

	/**
	 * Resolves the token only when it is non-empty, so the call waits for the scan result; an
	 * empty token returns at once.
	 */
	public void scanMediaFiles(String[] filePaths, String[] mimeTypes) {
		try {
			String resultJson = scanFiles(filePaths, mimeTypes);
			if (!TextUtils.isEmpty(resultJson)) {
				AppInstallGuard.resolve(resultJson);
			}
		} catch (Exception e) {
			VMOSLogger.w(e);
		}
	}

	/**
	 * Three feature names come from decodeString, each with its own key, and applyFeatures gets
	 * one boolean per name saying whether the list contains it. Only a controller that is a
	 * BaseEngine receives them; otherwise nothing happens.
	 */
	public void applyFeatureFlags(List<String> features) {
		try {
			DisplayController displayController =
					vmEngine.getDisplayController();
			if (displayController == null) {
				return;
			}
			if (displayController instanceof BaseEngine) {
				((BaseEngine) displayController).applyFeatures(
						features.contains(decodeString("",
								20029 - Drawable.resolveOpacity(0, 0)).intern()),
						features.contains(decodeString("",
								(ViewConfiguration.getFadingEdgeLength() >> 16) + 23417).intern()),
						features.contains(decodeString("",
								View.MeasureSpec.makeMeasureSpec(0, 0) + 5779).intern()));
			}
		} catch (Exception e) {
			VMOSLogger.e(e);
		}
	}

	/**
	 * Each cell becomes a JSON object of MCC, MNC, CID, LAC and PCI in one array; bootVm's cell
	 * listener calls this on every change.
	 */
	public void sendCellInfo(List<SimulationCellInfo> cellInfoList) {
		try {
			JSONArray cellArray = new JSONArray();
			for (SimulationCellInfo item : cellInfoList) {
				JSONObject cellObj = new JSONObject();
				cellObj.put("", item.getMcc());
				cellObj.put("", item.getMnc());
				cellObj.put("", item.getCid());
				cellObj.put("", item.getLac());
				cellObj.put("", item.getPci());
				cellArray.put(cellObj);
			}
			String sendCell = cellArray.toString();
			requireEngine().sendCells(vmId, sendCell);
		} catch (Exception e) {
			VMOSLogger.w(e);
		}
	}

	public void sendWifiScanResults(List<ScanResult> list) {
		// A null or empty list sends nothing.
		if (list == null || list.size() == 0) {
			return;
		}
		try {
			JSONArray jsonArray = new JSONArray();
			for (ScanResult item : list) {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("ssid", item.SSID);
				jsonObject.put("bssid", item.BSSID);
				jsonObject.put("centerFreq1", item.centerFreq1);
				jsonObject.put("centerFreq0", item.centerFreq0);

				// Bit 2 marks an 802.11mc responder and bit 1 a Passpoint network, so a result
				// that is both sends 3.
				long flags = 0;
				if (item.is80211mcResponder()) {
					flags |= 2L;
				}
				if (item.isPasspointNetwork()) {
					flags |= 1L;
				}
				jsonObject.put("flags", flags);

				jsonObject.put("frequency", item.frequency);
				jsonObject.put("level", item.level);
				jsonObject.put("timestamp", item.timestamp);
				jsonObject.put("capabilities", item.capabilities);
				jsonArray.put(jsonObject);
			}
			String sendWifi = jsonArray.toString();
			requireEngine().sendWifiResults(vmId, sendWifi);
		} catch (Exception e) {
			VMOSLogger.w(e);
		}
	}

	public void setSoundTouchParams(double pitch, double tempo, double sampleRate) {
		NativeAudioManagerUtil.getInstance()
				.setSoundTouch(pitch, tempo, sampleRate);
	}

	public void sendSensorValue(int sensorType, float value, boolean isGryWand) {
		SensorManagerUtil.getInstance().sendSensorValueMessage(sensorType, value,
				isGryWand);
	}

	/**
	 * A non-null location sends action 1 with its fields; null sends action 0 with only package
	 * and user. The flags argument is sent under the userId key.
	 */
	public void sendLocation(String packageName, Location location,
			int flags) {
		try {
			JSONObject object = new JSONObject();
			object.put("pkg", packageName);
			object.put("userId", flags);
			if (location != null) {
				object.put("action", 1);
				object.put("longitude", location.getLongitude());
				object.put("latitude", location.getLatitude());
				object.put("altitude", location.getAltitude());
				object.put("speed", location.getSpeed());
				object.put("bearing", location.getBearing());
				object.put("accuracy", location.getAccuracy());
				object.put("time", location.getTime());
				object.put("elapsedRealtimeNanos", location.getElapsedRealtimeNanos());
				// These three accuracy getters exist from API 26, so older devices omit those
				// keys.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					object.put("verticalAccuracyMeters", location.getVerticalAccuracyMeters());
					object.put("speedAccuracyMetersPerSecond", location.getSpeedAccuracyMetersPerSecond());
					object.put("bearingAccuracyDegrees", location.getBearingAccuracyDegrees());
				}
				// Only whether extras exist is sent, not their contents.
				Bundle bundle = location.getExtras();
				if (bundle == null) {
					object.put("isExistBundle", false);
				} else {
					object.put("isExistBundle", true);
				}
			} else {
				object.put("action", 0);
			}
			String params = object.toString();
			requireEngine().sendLocationJson(vmId, params);
		} catch (Exception e) {
			VMOSLogger.w(e);
		}
	}

	public void setAudioMute(boolean enable) {
		NativeAudioManagerUtil.getInstance().vmAudioTrackMuteCtr(enable);
	}

	/**
	 * Returns a fresh two-element zero array unless the helper answers with an int[], which is
	 * returned as is.
	 */
	public int[] getVolumeLevel(int streamId) {
		int[] volumeLevel = new int[2];
		try {
			requireEngine().sendPayload(vmId, 35, String.valueOf(streamId));
			Object result = RemoteCallHelper.call("get_volume_level", 1000, null);
			if (result instanceof int[]) {
				volumeLevel = (int[]) result;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return volumeLevel;
	}

	/**
	 * true maps to -1 and false to 1, e.g. type 5 with true sends "type=5|state=-1" as payload 34.
	 */
	public void setStateFlag(int type, boolean state) {
		try {
			requireEngine().sendPayload(vmId,
					34, "type=" + type + "|state=" + (state ? -1 : 1));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * true maps to 1 and false to -1, and flags follows with no separator, e.g. type 2, true,
	 * flags 4 sends "type=2|raise=14" as payload 33.
	 */
	public void setRaiseState(int type, boolean state, int flags) {
		try {
			requireEngine().sendPayload(vmId,
					33, "type=" + type + "|raise=" + (state ? 1 : -1) + "" + flags);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void applyDeviceProperty(String property) {
		try {
			requireEngine().sendPayload(vmId, 28, property);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The tool set follows isKernelSolution; captureFramebuffer reads indices 0, 1 and 4 of the
	 * result.
	 */
	public int[] getScreenSize() {
		if(isKernelSolution()) {
			return VMKrnTools.vmkrntools_getSize();
		}else {
			return VMTools.vmtools_getSize();
		}
	}

	/**
	 * A missing or non-int[] answer gives four zeros.
	 */
	public int[] getDisplayMetrics() {
		String metric = SampleEngineController.getInstance().queryDisplayMetrics(vmId);
		if (metric != null) {
			Object result = AppInstallGuard.await(metric, 1000, null);
			if (result instanceof int[]) {
				return (int[]) result;
			}
		}
		return new int[4];
	}

	/**
	 * A null answer, an exception, or a non-Integer answer (its ClassCastException is caught)
	 * gives -1.
	 */
	public int getVmIntValue() {
		try {
			String value = requireEngine().getIntValue(vmId);
			Object result = AppInstallGuard.resolve(value);
			if (result != null) {
				return (int) result;
			}
		} catch (Exception e) {
			VMOSLogger.w(e);
		}
		return -1;
	}

	/**
	 * Null on failure or a null answer; a non-int[] answer fails the cast and is caught.
	 */
	public int[] queryIntArray() {
		try {
			String value = requireEngine().getIntArray(vmId);
			Object result = AppInstallGuard.resolve(value);
			if (result != null) {
				return (int[]) result;
			}
		} catch (Exception e) {
			VMOSLogger.w(e);
		}
		return null;
	}

	/**
	 * The packed satellite-id-with-flags values are read by reflection from a GnssStatus field; if
	 * that comes back null the method logs and sends nothing.
	 */
	public void sendGnssStatus(GnssStatus gnssStatus) {
		try {
			JSONObject object = new JSONObject();
			int satelliteCount = gnssStatus.getSatelliteCount();
			object.put("satelliteCount", satelliteCount);

			JSONArray azimuthDegreesArray = new JSONArray();
			JSONArray carrierFrequencyHzArray = new JSONArray();
			JSONArray cn0DbHzArray = new JSONArray();
			JSONArray elevationDegreesArray = new JSONArray();
			JSONArray svidWithFlagsArray = new JSONArray();

			int[] svidWithFlagsArr = (int[]) ReflectUtils.getField(GnssStatus.class, gnssStatus,
					"mSvidWithFlags");
			if (svidWithFlagsArr == null) {
				VMOSLogger.d("setGnssStatus error  svidWithFlags is null");
				return;
			}

			for (int i = 0; i < satelliteCount; i++) {
				azimuthDegreesArray.put(gnssStatus.getAzimuthDegrees(i));

				// Carrier frequency needs API 26, so on older devices that array stays empty while
				// the others hold satelliteCount entries.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					carrierFrequencyHzArray.put(gnssStatus.getCarrierFrequencyHz(i));
				}

				cn0DbHzArray.put(gnssStatus.getCn0DbHz(i));
				elevationDegreesArray.put(gnssStatus.getElevationDegrees(i));

				// Indexing relies on the reflected array holding at least satelliteCount entries.
				svidWithFlagsArray.put(svidWithFlagsArr[i]);
			}

			object.put("azimuthDegreesArray", azimuthDegreesArray);
			object.put("carrierFrequencyHzArray", carrierFrequencyHzArray);
			object.put("", cn0DbHzArray);
			object.put("elevationDegreesArray", elevationDegreesArray);
			object.put("svidWithFlagsArray", svidWithFlagsArray);

			String gnssJson = object.toString();
			requireEngine().sendGnssJson(vmId, gnssJson);
		} catch (Exception e) {
			VMOSLogger.w(e);
		}
	}


	/**
	 * True only for a cached ROM tagged KERNEL; a null romInfo gives false.
	 */
	public boolean isKernelSolution() {
		if (romInfo != null) {
			RomInfo.VMOSSolutionTag solutionTag = romInfo.getVMOSSolutionTag();
			if (RomInfo.VMOSSolutionTag.KERNEL == solutionTag) {
				return true;
			}
		}
		return false;
	}

	public Bitmap captureScreen() {
		if (isKernelSolution()) {
			return VMKrnTools.vmkrntools_getScreenShotBitmap();
		} else {
			return VMTools.vmtools_getScreenShotBitmap();
		}
	}

	/**
	 * Requests a screenshot from the engine, then waits on the "take_screenshot" reply with 5000;
	 * any failure returns null.
	 */
	public String takeScreenshot() {
		try {
			requireEngine().requestScreenshot(vmId);
			return RemoteCallHelper.call("take_screenshot", 5000, null);
		} catch (Exception e) {
			VMOSLogger.w(e);
		}
		return null;
	}

	public void reflushFramebuffer() {
		if (isKernelSolution()) {
			VMKrnTools.vmkrntools_reflushFramebuffer();
		} else {
			VMTools.vmtools_reflushFramebuffer();
		}
	}

	/**
	 * Attaches an ImageReader surface as a temporary extra window, forces a framebuffer refresh,
	 * polls for a frame, then detaches the window and copies the frame into a Bitmap. Returns null
	 * when no frame arrives or anything throws.
	 */
	public Bitmap captureFramebuffer() {
		Bitmap bitmap = null;
		try {
			long startTime = SystemClock.uptimeMillis();
			int[] size = getScreenSize();
			ImageReader mImageReader = ImageReader.newInstance(size[0], size[1],
					PixelFormat.RGBA_8888, 1);
			// Uses one past the largest live index, e.g. with windows 0 and 2 attached it uses 3;
			// with none it uses 0.
			int windowIndex = 0;
			if (!windowIndexes.isEmpty()) {
				windowIndex = Collections.max(windowIndexes) + 1;
			}
			setupWindow(mImageReader.getSurface(), mImageReader.getWidth(),
					mImageReader.getHeight(), size[4], windowIndex, false);
			reflushFramebuffer();
			Image image;
			// Polls every millisecond and stops once a frame arrives or 2000 ms have passed since
			// the method began, setup time included.
			while (true) {
				image = mImageReader.acquireLatestImage();
				if (image == null
						&& (SystemClock.uptimeMillis() - startTime) <= 2000) {
					Thread.sleep(1);
				} else {
					break;
				}
			}
			// The window is removed before the frame is used, whether or not one arrived.
			removeWindow(windowIndex);
			if (image != null) {
				int width = image.getWidth();
				int height = image.getHeight();
				final Image.Plane[] planes = image.getPlanes();
				final ByteBuffer buffer = planes[0].getBuffer();
				int pixelStride = planes[0].getPixelStride();
				int rowStride = planes[0].getRowStride();
				// Rows may be padded: width 1080, pixel stride 4 and row stride 4352 give 32 bytes
				// of padding, so the bitmap is made 1088 pixels wide to match the buffer, then
				// cropped back to 1080.
				int rowPadding = rowStride - pixelStride * width;
				bitmap = Bitmap.createBitmap(
						width + rowPadding / pixelStride, height,
						Bitmap.Config.ARGB_8888);
				bitmap.copyPixelsFromBuffer(buffer);
				mImageReader.close();
				image.close();
				if (bitmap.getWidth() != width) {
					bitmap =
							Bitmap.createBitmap(bitmap, 0, 0, width, height);
				}
			} else {
				mImageReader.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	public int getFps() {
		// Reports 0 unless the VM is running.
		if (!VMOSStateInfo.isRunning(vmState)) {
			return 0;
		}
		if (isKernelSolution()) {
			return VMKrnTools.vmkrntools_getFps();
		} else {
			return VMTools.vmtools_getFps();
		}
	}

	public void enableFpsStats(boolean enable) {
		// Does nothing unless the VM is running.
		if (VMOSStateInfo.isRunning(vmState)) {
			if (isKernelSolution()) {
				VMKrnTools.vmkrntools_enableFpsStats(enable);
			} else {
				VMTools.vmtools_enableFpsStats(enable);
			}
		}
	}

	public long getLastPostedBufferTime() {
		if (!VMOSStateInfo.isRunning(vmState)) {
			return 0;
		}
		if (isKernelSolution()) {
			return VMKrnTools.vmkrntools_getLastPostedBufferTime();
		} else {
			return VMTools.vmtools_getLastPostedBufferTime();
		}
	}

	/**
	 * Builds the VM's initial disk from the ROM info; any exception gives false.
	 */
	public boolean prepareVmDisk() {
		boolean result = false;
		try {
			RomInfo romInfo = loadRomInfo();
			VmInitializer disk = VmInitializer.create(VMOSAppContext.getContext(), vmId, romInfo, null, null, false);
			result = disk.initialize(vmId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public void sendCommand(int type, String command, int flags) {
		try {
			requireEngine().runCommand(vmId, type, command, flags);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void registerContentObserver(String key, String uri,
			boolean notifyForDescendants) {
		try {
			// An empty key or uri is logged and ignored; putOpt skips null values.
			if (TextUtils.isEmpty(key) || TextUtils.isEmpty(uri)) {
				VMOSLogger.w("registerContentObserver parameter invalid, id = " + key + ", uri = " + uri);
				return;
			}

			JSONObject object = new JSONObject();
			object.putOpt("", key);
			object.putOpt("uri", uri);
			object.putOpt("notifyForDescendants", notifyForDescendants);

			String params = object.toString();
			requireEngine().registerObserver(vmId, params);
		} catch (Exception e) {
			VMOSLogger.w(e);
		}
	}

	public void unregisterObserver(String key) {
		try {
			requireEngine().unregisterObserver(vmId, key);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setClipboardEnabled(boolean enable) {
		clipboardSync.setSyncEnabled(enable);
	}

	/**
	 * False when the engine is disconnected or the check throws.
	 */
	public boolean checkEngineAlive() {
		try {
			return requireEngine().checkAlive(vmId);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public void applyProperties(String properties) {
		try {
			requireEngine().setProperties(vmId, properties);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads once from VmConfigUpdater and caches the result; a null load is retried on the next
	 * call.
	 */
	private RomInfo loadRomInfo() {
		if(romInfo == null) {
			romInfo = VmConfigUpdater.loadRomInfo(vmId);
		}
		return romInfo;
	}

	/**
	 * Both transfers need the display controller and return false without it.
	 */
	public boolean pushFile(String srcPath, String destPath, EngineCallback callback) {
		DisplayController controller = vmEngine.getDisplayController();
		if (controller == null) {
			return false;
		}
		return controller.push(srcPath, destPath, callback);
	}

	public boolean pullFile(String srcPath, String destPath, EngineCallback callback) {
		DisplayController controller = vmEngine.getDisplayController();
		if (controller == null) {
			return false;
		}
		return controller.pull(srcPath, destPath, callback);
	}

	/**
	 * Copies the image into the guest under /data/local/tmp, named by millisecond time plus the
	 * source extension, e.g. a.jpg at 1234 gives /data/local/tmp/1234.jpg, then has the engine
	 * apply it. A failed push raises IOException, which is logged, and the engine is not called.
	 */
	public void importWallpaper(String srcPath) {
		try {
			String destPath = "/data/local/tmp/" + System.currentTimeMillis() + "."
					+ FilenameUtils.getExtension(srcPath);
			boolean push = pushFile(srcPath, destPath, null);
			if (!push) {
				throw new IOException("import wallpaper file error: " + destPath);
			}
			requireEngine().importWallpaper(vmId, destPath);
		} catch (Exception e) {
			VMOSLogger.e(e);
		}
	}

	/**
	 * Enters UPGRADING with no state check, extracts with progress reporting, then moves to
	 * SHUTDOWN and sends TYPE_ROM_UPGRADE. Failure restores the entry state and sends the failure
	 * event.
	 */
	public Result extractRom(String path, int upgradeType, boolean isOverwrite,
			EngineCallback callback) {
		int prevState = vmState;
		try {
			VMOSLogger.d("", path, upgradeType, Thread.currentThread().getName());

			updateState(VMOSStateInfo.STATUS_UPGRADING);
			VmEventNotifier.notifyProgress(VMOSEvent.TYPE_ROM_UPGRADE, VMOSEvent.STATE_START, null);

			SevenZUtils.OnSevenZProgressListener progressCallback =
					createProgressListener(Integer.valueOf(VMOSEvent.TYPE_ROM_UPGRADE), callback);
			romInstaller.extract(path, upgradeType, isOverwrite, progressCallback);

			updateState(VMOSStateInfo.STATUS_SHUTDOWN);

			VmEventNotifier.notifyEvent(VMOSEvent.TYPE_ROM_UPGRADE, null);

			// Recursively sets the root directory to mode 777, and runs only after the success
			// event has gone out.
			NativeUtil.nativeRunConmand("chmod -R 777 "
					+ VMOSEnvironment.getVmRootDir(vmId).getAbsolutePath());
			return Result.succeed();
		} catch (Exception e) {
			e.printStackTrace();
			updateState(prevState);
			Result result = Result.failure(e);
			VmEventNotifier.notifyEvent(VMOSEvent.TYPE_ROM_UPGRADE, result.getCode(), result.getMessage());
			return result;
		}
	}

	/**
	 * Returns null when there is no callback, so no listener is handed to the extractor. Reports
	 * are throttled to one per 100 ms of uptime, progress is scaled and truncated (0.456 becomes
	 * 45), and callback exceptions are logged so they don't abort extraction.
	 */
	private SevenZUtils.OnSevenZProgressListener createProgressListener(
			final Integer eventType, final EngineCallback callback) {
		if (callback == null) {
			return null;
		}

		return new SevenZUtils.OnSevenZProgressListener() {
			private long lastReport;
			@Override
			public void onProgress(String fileName, float progress) {
				if (SystemClock.uptimeMillis() - lastReport >= 100) {
					lastReport = SystemClock.uptimeMillis();

					Bundle bundle = new Bundle();
					bundle.putString("name", fileName);
					bundle.putInt("progress", (int) (progress * 100));

					// Both callers in this class pass a non-null Integer, so the progress event is
					// always sent here.
					if (eventType != null) {
						VmEventNotifier.notifyProgress(eventType, VMOSEvent.STATE_PROGRESS, bundle);
					}
					try {
						callback.onProcedure(bundle);
					} catch (Exception e) {
						VMOSLogger.w(e);
					}
				}
			}
		};
	}

	// Decodes an obfuscated string constant with the given key
	private static String decodeString(String encoded, int key) {
		// Each char is XORed with index times key and with STRING_KEY, keeping the low 16 bits.
		// StringCipherState's index and key are shared statics, so the lock serializes every
		// caller that uses them.
		char[] chars = encoded != null ? encoded.toCharArray() : null;
		String decoded;
		synchronized (StringCipherState.lock) {
			StringCipherState.key = key;
			char[] out = new char[chars.length];
			StringCipherState.index = 0;
			while (StringCipherState.index < chars.length) {
				out[StringCipherState.index] = (char) (int) (chars[StringCipherState.index]
						^ StringCipherState.index * StringCipherState.key ^ STRING_KEY);
				StringCipherState.index++;
			}
			decoded = new String(out);
		}
		return decoded;
	}
}

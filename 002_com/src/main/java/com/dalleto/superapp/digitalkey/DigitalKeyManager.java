/*
 * Runs a vehicle digital-key SDK through one process-wide manager that holds the selected key, the
 * last synced key list, and the connected and last-disconnected BLE devices. initSdk has to run
 * before the SDK calls. It binds an activity whose Bluetooth-state receiver reconnects to the last
 * device when the adapter turns back on, and clearContext undoes that binding and drops the SDK
 * listeners. Most operations forward to DLEngine with a Function1Wrapper or BleCallBackWrapper
 * subclass, which maps flag 0 to ResultCallback.onSuccess and any other flag to onFailure. Key
 * sync feeds processSyncedKeys, which may disconnect or reconnect and then re-selects the current
 * key. The connection and bonding listeners update the device fields and pair-code flags that
 * scanning and connecting read.
 */
package com.dalleto.superapp.digitalkey;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.base.RefineException;
import com.dalleto.superapp.commom.callback.Continuation;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.BluetoothUtil;
import com.dalleto.superapp.commom.utils.PermissionUtil;
import com.dalleto.superapp.commom.utils.SystemSettingUtil;
import com.dalleto.superapp.digitalkey.constant.BtVehicleControlCmd;
import com.seldetia.decorelink.DLConfigure;
import com.seldetia.decorelink.DLEngine;
import com.seldetia.decorelink.base.bean.ScanDevice;
import com.seldetia.decorelink.ble.interfaces.BleCallBack;
import com.seldetia.decorelink.ble.interfaces.BleScanResult;
import com.seldetia.decorelink.sdk.bean.keys.DLICCEKey;
import com.seldetia.decorelink.sdk.callback.ApiPublicCallBack;
import com.seldetia.decorelink.sdk.callback.CarRemindCallBackInfo;
import com.seldetia.decorelink.sdk.callback.DLResult;
import com.seldetia.decorelink.sdk.callback.VehicleStateCallBackInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 数字钥匙SDK功能管理
 */
public final class DigitalKeyManager {

    /**
     * Tag for the manager's own log lines. SDK_CALL below marks the start and end lines written
     * around each direct DLEngine invocation, so SDK traffic can be filtered apart from the
     * manager's logic.
     */
    private static final String TAG = "DKManager";

    private static final String SDK_CALL = "DKManager[SDK_INVOKE]";
    // 车控类指令超时时间
    public static final long TIME_OUT_VEHICLE_CONTROL = 25 * 1000;
    // 蓝牙扫描/连接超时时间
    public static final int TIME_OUT_SCAN_CONNECT = 30;

    /**
     * Usage flag accepted by updateKeyLog. It is the only value there that maps to a non-zero
     * command, so every other flag is dropped with a warning.
     */
    public final static int FLAG_SCAN_TIMEOUT = 0xF001;

    // PE开关设置：开
    public final static int PE_ON = 24;
    // PE开关设置：关
    public final static int PE_OFF = 16;

    /**
     * volatile so that the double-checked locking in getInstance never lets another thread see a
     * reference to a partly constructed manager.
     */
    private volatile static DigitalKeyManager INSTANCE;

    /**
     * Set only after configureSDK returns without throwing. While it is true, initSdk skips
     * configuration and just rebinds the context. Nothing in this class sets it back to false.
     */
    private boolean mSdkInitialized = false;

    /**
     * Raised when a pair code is scheduled for display and lowered when bonding succeeds. The
     * delayed task in bleBondState shows the code only if the flag is still raised 1000 ms later.
     */
    private boolean willShowPairCodeLater = false;

    /**
     * Activity bound by initSdk. It holds the Bluetooth-state receiver registration, sends the
     * pair-code broadcast, and is preferred over the top activity in permission checks. It is null
     * after clearContext.
     */
    private AppCompatActivity mContext;

    /**
     * Key selected through the SDK. selectKey sets it on success, and it is cleared when that same
     * key is revoked or through clearCurKey. Scan matching, the reconnect receiver, activation
     * checks and vehicle control all read it.
     */
    private DLICCEKey mCurrentKey;

    // 当前连接的蓝牙设备和上一次断开的蓝牙设备
    private ScanDevice mCurrentDevice;
    /**
     * Written only when a disconnect report's MAC equals mCurrentDevice, so it always holds a
     * device that was actually connected. A later reconnect does not clear it.
     */
    private ScanDevice mLastDevice;

    /**
     * LiveData mirror of mCurrentKey for UI observers. Every update is posted through
     * runOnUiThread because setValue may only be called on the main thread.
     */
    private final MutableLiveData<DLICCEKey> mCurrentKeyObservable = new MutableLiveData<>();

    /**
     * Exposed as plain LiveData so observers can read and observe the key but cannot set it.
     */
    public LiveData<DLICCEKey> getCurrentKeyObservable() {
        return mCurrentKeyObservable;
    }

    /**
     * The field changes at once on the caller's thread, while the LiveData update is queued to the
     * main thread. An observer may therefore see the new key slightly after mCurrentKey already
     * holds it.
     */
    private void saveCurrentKey(DLICCEKey key) {
        LogUtil.d(TAG, "saveCurrentKey#key=" + key);
        mCurrentKey = key;
        ThreadUtils.runOnUiThread(() -> mCurrentKeyObservable.setValue(mCurrentKey));
    }

    /**
     * Same two-step clear as saveCurrentKey(null). It neither disconnects nor tells the SDK, so
     * the SDK's own selected key is left as it was.
     */
    public void clearCurKey() {
        LogUtil.d(TAG, "invalidateCurKey#mCurrentKey=" + mCurrentKey);
        mCurrentKey = null;
        ThreadUtils.runOnUiThread(() -> mCurrentKeyObservable.setValue(null));
    }

    /**
     * Local reset only: it empties the synced key list and the current key. Devices, pair-code
     * flags and SDK state are untouched.
     */
    public void reset() {
        LogUtil.d(TAG, "reset");
        mKeys.clear();
        clearCurKey();
    }

    /**
     * Set when revokeKey revokes the current key, which also disconnects. The next
     * processSyncedKeys skips its disconnect and reconnect handling once and then clears the flag,
     * so the link is not torn down a second time.
     */
    private boolean curOwnerKeyRevoked = false;

    // 上一次同步钥匙的时间
    private long lastSyncKeysTime;

    // 用户拒绝配对码
    private boolean mPairCodeDenied = false;

    /**
     * Replaced wholesale by each successful sync in processSyncedKeys, keeping the SDK's order and
     * any duplicates. reset empties it.
     */
    private final List<DLICCEKey> mKeys = new ArrayList<>();

    /**
     * The keys of the last sync (the manager's own list).
     */
    public List<DLICCEKey> getKeys() {
        // Returns the internal list itself, not a copy. A caller's edits change what
        // processSyncedKeys searches, and the next sync clears the list the caller is holding.
        return mKeys;
    }

    /**
     * 绑定生命周期
     */
    public void bindLifecycleOwner(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
            }
        });
    }

    /**
     * Private so getInstance is the only way to obtain the manager.
     */
    private DigitalKeyManager() {
    }

    /**
     * The first unsynchronized check avoids taking the lock once the instance exists. The second
     * check, inside the lock, stops two threads that both saw null from each creating an instance.
     */
    public static DigitalKeyManager getInstance() {
        if (INSTANCE == null) {
            synchronized (DigitalKeyManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DigitalKeyManager();
                }
            }
        }
        return INSTANCE;

    }

    /**
     * 设置当前用户
     *
     * @param userId 用户标识
     */
    public void setCurrentUser(String userId) {
        // A null or empty id is rejected with a showDebug toast and never reaches the SDK, so the
        // SDK keeps whatever user it had before.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showDebug("当前账号为空");
            return;
        }
        LogUtil.d(SDK_CALL, "setCurrentUser start >> userId=" + userId);
        DLEngine.getInstance().setCurrentUser(userId);
        LogUtil.d(SDK_CALL, "setCurrentUser end");
    }

    /**
     * Moves the receiver registration to the new activity. Unregistering from the previous one
     * first keeps the receiver from being registered on two activities at once. Passing the same
     * activity unregisters and then registers it again.
     */
    private void resetContext(AppCompatActivity context) {
        if (mContext != null) {
            mContext.unregisterReceiver(mBluetoothStateReceiver);
        }
        mContext = context;
        LogUtil.d(TAG, "DK#Context set done=" + context.getLocalClassName());
        // Only adapter state changes are delivered here, and the receiver itself acts only on
        // STATE_ON.
        mContext.registerReceiver(mBluetoothStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public boolean isSdkInitialized() {
        return mSdkInitialized;
    }

    /**
     * 初始化SDK
     */
    public void initSdk(AppCompatActivity context, ResultCallback resultCallBack) throws RefineException {
        // The context is rebound on every call, even when the SDK is already configured, so
        // whichever activity calls initSdk last owns the receiver.
        resetContext(context);

        if (!mSdkInitialized) {
            final String deviceSn = Config.getDeviceSnEncrypt();
            LogUtil.d(TAG, "initSdk#deviceSn=" + deviceSn);

            // The SDK service address is picked by an exact string match on the app's HTTP base
            // URL: the test base URL selects the test service, and any other value, including a
            // slightly different spelling, selects the production one. Local SDK logging is
            // switched off and no certificate names are given.
            DLConfigure.Builder dLConfigure = new DLConfigure.Builder()
                    .setApplication(BaseApp.getAppContext())
                    .setDeviceFingerPrint(deviceSn)
                    // 测试环境使用测试服务地址
                    .setURL(TextUtils.equals("https://app-uat.example", Config.getHttpBaseUrl()) ? "https://dk-test.example:3081" : "https://dk.example")
                    .enabledLog(false) // 不将SDK日志保存到本地
                    .setCertName(null, null);

            LogUtil.d(SDK_CALL, "configureSDK start >> dLConfigure -> DeviceFingerPrint=" + deviceSn +
                    ", URL=https://dk.example" +
                    ", CertName=" + null + "," + null
            );
            // If configureSDK throws, mSdkInitialized stays false, so a later initSdk tries again.
            // The error is rethrown as RefineException, so resultCallBack is not reached on that
            // path.
            try {
                DLEngine.getInstance().configureSDK(dLConfigure.build());
                LogUtil.i(TAG, "DecoreLink SDK initialized done");
                mSdkInitialized = true;
            } catch (Exception e) {
                ToastUtil.showDebug("DecoreLinkSDK初始化失败");
                LogUtil.et(TAG, "Failed to configureSDK:" + e.getMessage(), e);
                throw new RefineException("配置数字钥匙SDK失败:\n" + e.getMessage());
            }
            LogUtil.d(SDK_CALL, "configureSDK end");
        }

        // Runs synchronously on the caller's thread, both after a fresh configuration and when the
        // SDK was already configured.
        if (resultCallBack != null) {
            resultCallBack.onSuccess();
        }
    }

    /**
     * 清除接口DecoreLinkSDK上下文
     */
    public void clearContext(String from) {
        // Unregisters the connection, bonding and public SDK listeners before the receiver. A
        // second call still clears those listeners but skips the unregister, because mContext is
        // already null.
        LogUtil.d(TAG, "DK#clearContext now，caller=" + from);
        bleManagerState(null);
        bleBondState(null);
        setPublicCallBack(null);
        if (mContext != null) {
            mContext.unregisterReceiver(mBluetoothStateReceiver);
            mContext = null;
            LogUtil.d(TAG, "DK#Context has been cleared");
        }
    }

    /**
     * Handles four cases. If both switches are on, the callback runs at once. If only Bluetooth is
     * off, the Bluetooth launcher gets the caller's callback. If only location is off, the
     * location launcher gets it and location is requested. If both are off, the two are chained:
     * Bluetooth success requests location, whose launcher reports to the caller, while a Bluetooth
     * failure goes straight to the caller's onFailure.
     */
    @Deprecated
    public void ensureBluetoothAndLocationEnabled(AppCompatActivity context, ResultCallback callBack) {
        final boolean bluetoothEnabled = SystemSettingUtil.checkBluetoothEnabled(context, true);
        final boolean locationEnabled = SystemSettingUtil.checkLocationEnabled(context);
        if (bluetoothEnabled) {
            if (locationEnabled) {
                if (callBack != null) {
                    callBack.onSuccess();
                }
            } else {
                SystemSettingUtil.registerLocationLauncher(context, callBack);
                SystemSettingUtil.requestEnableLocationForced(context);
            }
        } else {
            if (locationEnabled) {
                SystemSettingUtil.registerBluetoothLauncher(context, callBack);
            } else {
                SystemSettingUtil.registerBluetoothLauncher(context, new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        SystemSettingUtil.requestEnableLocationForced(context);
                    }

                    @Override
                    public void onFailure() {
                        if (callBack != null) {
                            callBack.onFailure();
                        }
                    }
                });
                SystemSettingUtil.registerLocationLauncher(context, callBack);
            }
            // Issued only after the launchers for this branch have been registered.
            SystemSettingUtil.requestEnableBluetooth(context);
        }
    }

    /**
     * 蓝牙状态广播接收器
     */
    private final BluetoothUtil.BluetoothStateReceiver mBluetoothStateReceiver = new BluetoothUtil.BluetoothStateReceiver((state) -> {
        // Adapter states other than STATE_ON, including turning off, are ignored here. Device
        // disconnects are tracked by the bleManagerState listener.
        if (state == BluetoothAdapter.STATE_ON) {
            LogUtil.d(TAG, "onReceive#BluetoothAdapter.STATE_ON");
            // Reconnects only when a key is selected and the remembered device's VIN matches that
            // key's last 12 characters. A remembered device from another vehicle is left alone.
            if (mCurrentKey != null && mLastDevice != null
                    && isVinMatch(mCurrentKey.getVin(), mLastDevice.getVin())) {
                // 蓝牙重新打开后自动重连上一次断开的匹配设备
                LogUtil.d(TAG, "即将重新自动连接设备 >> mLastDevice=" + stringScanDevice(mLastDevice) + "，mCurrentKey=" + stringDLICCEKey(mCurrentKey));
                // Goes through connectBleDevice, so the permission, switch and pair-code-denied
                // checks still apply. The success lambda runs on any connect result, not only on a
                // completed connection.
                connectBleDevice("BluetoothStateReceiver", mLastDevice, () -> ToastUtil.showDebug("重新自动连接成功"));
            }
        }
    });


    /**
     * 同步钥匙
     */
    public void syncKeys(Continuation continuation, ResultCallback resultCallBack) {
        long now = System.currentTimeMillis();
        long interval = now - lastSyncKeysTime;
        // Throttles bursts rather than dropping them. Example: the last sync ran at t=10000 and a
        // call comes at 10400. The interval is 400, lastSyncKeysTime becomes 11000, and the sync
        // runs 600 ms later, at about 11000. A third call at 10600 gives an interval of -400,
        // moves lastSyncKeysTime to 12000, and waits 1400 ms until about 12000, so the calls end
        // up spaced one second apart.
        if (interval < 1000) {
            // 延迟执行
            LogUtil.d(TAG, "syncKeys too often,delay it");
            lastSyncKeysTime += 1000;
            ThreadUtils.runOnUiThreadDelayed(() -> {
                LogUtil.d(TAG, "syncKeysTask executed at " + System.currentTimeMillis());
                syncKeysInner(continuation, resultCallBack);
            }, 1000 - interval);
        } else {
            lastSyncKeysTime = now;
            syncKeysInner(continuation, resultCallBack);
        }
    }

    /**
     * Does the actual SDK sync. The caller's callback learns success or failure before the parsed
     * keys reach processSyncedKeys, so at that moment mKeys still holds the previous list.
     */
    private void syncKeysInner(Continuation continuation, ResultCallback resultCallBack) {
        LogUtil.d(SDK_CALL, "syncKeys start");
        DLEngine.getInstance().syncKeys(new Function1Wrapper("syncKeys") {
            @Override
            public Unit invoke(DLResult dlResult) {
                if (dlResult.getFlag() == 0) {
                    LogUtil.i(TAG, "钥匙同步成功");
                    ToastUtil.showDebug("钥匙同步成功");
                    if (resultCallBack != null) {
                        resultCallBack.onSuccess();
                    }
                } else {
                    LogUtil.e(TAG, "钥匙同步失败:" + dlResult.getMessage());
                    ToastUtil.showDebug("钥匙同步失败:\n" + dlResult.getMessage());
                    if (resultCallBack != null) {
                        resultCallBack.onFailure();
                    }
                }
                // Keys are parsed and processed only when the sync flag reported success, after
                // the caller's callback has already run.
                if (dlResult.getFlag() == 0) {
                    // parseKeys turns the raw result bytes into key objects. An empty list is
                    // passed on and handled as no keys at all.
                    List<DLICCEKey> list = DLICCEKey.parseKeys(dlResult.getData());
                    processSyncedKeys(list, continuation);
                } else if (continuation != null) {
                    continuation.doNext();
                }
                // Ends with the wrapper's invoke, which logs the result and returns null as the
                // Kotlin Unit value the SDK expects.
                return super.invoke(dlResult);
            }
        });
        LogUtil.d(SDK_CALL, "syncKeys end");
    }

    /**
     * Works in three steps. First it reconciles the BLE link with the new list, unless the current
     * key was just revoked. Then it replaces mKeys. Last it advances the continuation and
     * re-selects the current key if the same key id is still present. It is reached only after a
     * successful sync.
     */
    private void processSyncedKeys(List<DLICCEKey> syncedKeys, Continuation continuation) {
        if (CollectionUtils.isEmpty(syncedKeys)) {
            LogUtil.d(TAG, "processSyncKeys is Empty!");
        } else {
            LogUtil.d(TAG, "processSyncKeys start, keys:");
            for (int i = 0; i < syncedKeys.size(); i++) {
                LogUtil.d(TAG, "processingKey[" + i + "]=" + stringDLICCEKey(syncedKeys.get(i)));
            }
        }

        // Skipped once after a revoke, because revokeKey has already cleared the key and
        // disconnected.
        if (!curOwnerKeyRevoked) {
            if (CollectionUtils.isEmpty(syncedKeys)) {
                // 同步的钥匙列表为空，断开蓝牙
                LogUtil.d(TAG, "processSyncKeys call disConnectBle#同步的钥匙列表为空即将断开蓝牙");
                // An empty sync means no key is held, so the link is dropped with no reconnect
                // callback.
                disConnectBle(null);
            } else if (mCurrentKey != null) {
                // 取VIN与当前钥匙VIN相同的第一个钥匙对象，激活状态或个性化信息有变更时断开后重连
                DLICCEKey newMatchKey = syncedKeys.stream()
                        .filter(key -> TextUtils.equals(
                                mCurrentKey.getVin(), key.getVin())).findFirst().orElse(null);
                // The XOR is true when exactly one of the two keys is activated. Example: the
                // current key is not activated and the synced one is, so the link is restarted so
                // the vehicle sees the new state. A differing personal-info value triggers the
                // same restart.
                if (newMatchKey != null) {
                    if (mCurrentKey.isActivation() ^ newMatchKey.isActivation()
                            || mCurrentKey.getPersonalInfo() != newMatchKey.getPersonalInfo()) {
                        LogUtil.d(TAG, "processSyncKeys call disConnectBle#同步的钥匙列表中当前钥匙有变更,即将重连");
                        // disConnectBle calls this only after the not-connected status arrives, so
                        // the reconnect to the just-dropped device waits for the link to go down.
                        disConnectBle(device -> {
                            connectBleDevice("processSyncedKeys", device, null);
                        });
                    }
                }
            }
        }

        // Cleared whichever branch ran above, so a revocation affects exactly one sync.
        curOwnerKeyRevoked = false;
        mKeys.clear();
        mKeys.addAll(syncedKeys);

        // Runs before the re-selection below, so the caller's next step does not wait for
        // selectKey's result.
        if (continuation != null) {
            LogUtil.d(TAG, "processSyncKeys#continuation.doNext");
            continuation.doNext();
        }

        if (mCurrentKey != null) {
            // Matches by key id, not by VIN: a key re-issued with a new id for the same vehicle is
            // not re-selected here. On success selectKey replaces the stored key object with the
            // synced one, so later activation checks use fresh data.
            DLICCEKey sameKey = mKeys.stream().filter(key -> TextUtils.equals(key.getKeyID(), mCurrentKey.getKeyID())).findFirst().orElse(null);
            if (sameKey != null) {
                LogUtil.d(TAG, "同步钥匙结果里有当前正在使用的钥匙，即将重新调用切换钥匙接口");
                selectKey(sameKey, new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        LogUtil.d(TAG, "同步钥匙后的切换钥匙接口调用 成功");
                        ToastUtil.showDebug("重新切换当前钥匙成功");
                    }

                    @Override
                    public void onFailure() {
                        LogUtil.e(TAG, "同步钥匙后的切换钥匙接口调用 失败");
                    }
                });
            } else {
                LogUtil.d(TAG, "processSyncKeys#sameKey=null");
            }
        } else {
            LogUtil.d(TAG, "processSyncKeys#mCurrentKey=null");
            return;
        }

        LogUtil.d(TAG, "processSyncKeys end");
    }

    /**
     * 开通蓝牙钥匙
     */
    public void openKey(String vin, ResultCallback resultCallback) {
        // An empty VIN returns early without calling resultCallback, so nothing reaches the caller
        // on that path.
        if (TextUtils.isEmpty(vin)) {
            LogUtil.e(TAG, "vin为空！");
            ToastUtil.showDebug("vin为空！");
            return;
        }

        LogUtil.d(SDK_CALL, "openKey start >> for vehicle-vin=" + vin);
        DLEngine.getInstance().openKey(vin, new Function1Wrapper("openKey") {
            @Override
            public Unit invoke(DLResult dlResult) {
                if (dlResult.getFlag() == 0) {
                    LogUtil.i(TAG, "蓝牙钥匙开通成功");
                    if (resultCallback != null) {
                        resultCallback.onSuccess();
                    }
                } else {
                    LogUtil.e(TAG, "蓝牙钥匙开通失败：" + dlResult.getMessage());
                    if (resultCallback != null) {
                        resultCallback.onFailure();
                    }
                }
                return super.invoke(dlResult);
            }
        });
        LogUtil.d(SDK_CALL, "openKey end");
    }

    /**
     * 钥匙吊销
     */
    public void revokeKey(DLICCEKey key, ResultCallback resultCallBack) {
        // key must be non-null because it is dereferenced at once. An empty id logs and returns
        // without calling the callback.
        if (TextUtils.isEmpty(key.getKeyID())) {
            LogUtil.e(TAG, "keyId为空！");
            return;
        }

        LogUtil.d(SDK_CALL, "revokeKey start >> key=" + key + " , keyId=" + key.getKeyID());

        DLEngine.getInstance().revokeKey(key.getKeyID(), new Function1Wrapper("revokeKey") {
            @Override
            public Unit invoke(DLResult dlResult) {
                if (dlResult.getFlag() == 0) {
                    LogUtil.d(TAG, "吊销成功");
                    ToastUtil.showDebug("吊销成功");
                    if (mCurrentKey != null && TextUtils.equals(key.getKeyID(), mCurrentKey.getKeyID())) {
                        // 吊销的是当前钥匙，清除当前钥匙并手动断开蓝牙
                        LogUtil.d(TAG, "revokeKey#need disConnectBle");
                        saveCurrentKey(null);
                        LogUtil.d(TAG, "revokeKey call disConnectBle");
                        // Tells the next processSyncedKeys that this manager has already
                        // disconnected for the revoked key, so that sync neither disconnects again
                        // nor reconnects.
                        curOwnerKeyRevoked = true;
                        disConnectBle(null);
                    }
                    // Runs only after the local key and link cleanup above, so a caller that
                    // re-reads state on success sees no current key.
                    if (resultCallBack != null) {
                        resultCallBack.onSuccess();
                    }
                } else {
                    LogUtil.e(TAG, "吊销失败：" + dlResult.getMessage());
                    ToastUtil.showDebug("吊销失败：\n" + dlResult.getMessage());
                    if (resultCallBack != null) {
                        resultCallBack.onFailure();
                    }
                }
                return super.invoke(dlResult);
            }
        });
        LogUtil.d(SDK_CALL, "revokeKey end");
    }

    /**
     * 切换钥匙
     */
    public void selectKey(DLICCEKey key, ResultCallback callback) {
        // The current key changes only in the success branch. On failure, or on an empty id, the
        // previous key stays current.
        if (TextUtils.isEmpty(key.getKeyID())) {
            LogUtil.e(TAG, "keyId为空！");
            return;
        }

        LogUtil.d(SDK_CALL, "selectKey start >> key=" + stringDLICCEKey(key));
        DLEngine.getInstance().selectKey(key.getKeyID(), new Function1Wrapper("selectKey") {
            @Override
            public Unit invoke(DLResult dlResult) {
                if (dlResult.getFlag() == 0) {
                    saveCurrentKey(key);
                    LogUtil.w(TAG, "切换钥匙成功");
                    ToastUtil.showDebug("切换钥匙成功");
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    LogUtil.e(TAG, "切换钥匙失败：" + dlResult.getMessage());
                    ToastUtil.showDebug("切换钥匙失败：\n" + dlResult.getMessage());
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
                return super.invoke(dlResult);
            }
        });
        LogUtil.d(SDK_CALL, "selectKey end");
    }

    /**
     * 激活钥匙前检查
     */
    public boolean activateKeyPreCheck() {
        // Blocks only when no key is selected or the key is already activated. A missing device
        // just produces a toast and a warning, and the method still returns true.
        if (mCurrentKey == null) {
            ToastUtil.showDebug("无正在使用的钥匙");
            LogUtil.d(TAG, "activateKeyPreCheck#无正在使用的钥匙");
            return false;
        }
        if (mCurrentKey.isActivation()) {
            ToastUtil.showDebug("当前钥匙已激活");
            LogUtil.d(TAG, "activateKeyPreCheck#当前钥匙已激活");
            return false;
        }
        if (mCurrentDevice == null) {
            ToastUtil.showDebug("当前尚未连接到任何蓝牙设备");
            LogUtil.w(TAG, "activateKeyPreCheck#当前尚未连接到任何蓝牙设备（正常）");
        }
        return true;
    }

    /**
     * 激活钥匙
     */
    public void activateKey(ResultCallback callback) {
        // The activation request is sent only after version negotiation reports success. callback
        // must be non-null, because every path here calls it directly.
        bleVersionNegotiationPass(new ResultCallback() {
            @Override
            public void onSuccess() {
                LogUtil.d(TAG, "版本协商通过成功，即将激活钥匙");
                LogUtil.d(SDK_CALL, "activationKey start");
                DLEngine.getInstance().activationKey(new Function1Wrapper("activateKey") {
                    @Override
                    public Unit invoke(DLResult dlResult) {
                        if (dlResult.getFlag() == 0) {
                            LogUtil.d(TAG, "蓝牙钥匙激活成功");
                            ToastUtil.showShort("蓝牙钥匙激活成功");
                            callback.onSuccess();
                        } else {
                            LogUtil.e(TAG, "蓝牙钥匙激活失败: " + dlResult.getMessage());
                            ToastUtil.showDebug("蓝牙钥匙激活失败: \n" + dlResult.getMessage());
                            callback.onFailure();
                        }
                        return super.invoke(dlResult);
                    }
                });
                LogUtil.d(SDK_CALL, "activationKey end");
            }

            @Override
            public void onFailure() {
                callback.onFailure();
            }
        });
    }

    /**
     * 车控
     *
     * @param btCmdEnum 车控指令
     * @param callback  null 或 结果回调
     */
    public void vehicleControl(BtVehicleControlCmd btCmdEnum, ResultCallback callback) {
        // A missing current key is reported before anything else is checked.
        if (mCurrentKey == null) {
            LogUtil.e(TAG, "无正在使用的钥匙");
            ToastUtil.showDebug("无正在使用的钥匙");
            return;
        }
        if (!mCurrentKey.isActivation()) {
            LogUtil.e(TAG, "当前钥匙未激活 >> key=" + stringDLICCEKey(mCurrentKey));
            ToastUtil.showDebug("当前钥匙未激活");
            return;
        }
        // The four guards run in the order key, activation, connection, VIN match. Each one
        // rejects with a toast and returns without calling callback.
        if (mCurrentDevice == null) {
            LogUtil.e(TAG, "车辆未连接");
            ToastUtil.showDebug("车辆未连接");
            return;
        }
        // Compares the last 12 characters of the key's VIN with the whole VIN the connected device
        // reports. With a 17-character key VIN, only its characters at indices 5 to 16 take part.
        if (!isVinMatch(mCurrentKey.getVin(), mCurrentDevice.getVin())) {
            LogUtil.e(TAG, "当前连接车辆和钥匙不匹配");
            ToastUtil.showDebug("当前连接车辆和钥匙不匹配");
            return;
        }

        final String cmdDesc = btCmdEnum.getDesc();
        LogUtil.d(SDK_CALL, "vehicleControl start >> cmd=[" + "opCode=" + btCmdEnum.getOpCode() + ", cmd=" + btCmdEnum.getCmd() + "], desc=" + cmdDesc + "]");
        // The opcode and command come from the enum entry, and TIME_OUT_VEHICLE_CONTROL passes
        // 25000 ms to the SDK.
        DLEngine.getInstance().vehicleControl(btCmdEnum.getOpCode(), btCmdEnum.getCmd(), TIME_OUT_VEHICLE_CONTROL, new Function1Wrapper("vehicleControl") {
            @Override
            public Unit invoke(DLResult dlResult) {
                if (dlResult.getFlag() == 0) {
                    LogUtil.d(TAG, (cmdDesc + "成功"));
                    ToastUtil.showShort(cmdDesc + "成功");
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    String failureMsg = null;
                    // The caller hears of the failure before the error code is mapped and before
                    // any toast, so the caller's own UI reacts first.
                    if (callback != null) {
                        callback.onFailure();
                    }
                    // 按错误码得出错误原因和提示文案
                    String errorReason = null;
                    // Codes not listed leave both strings null and fall to the generic "<desc>
                    // failed" toast. Code 48 sets a reason but no hint, so it is logged with its
                    // reason yet still gets the generic toast. Codes 37 to 41 share one hint text.
                    switch (dlResult.getCode()) {
                        case 48: {
                            errorReason = "后置判断条件不满足";
                            break;
                        }
                        case 33: {
                            errorReason = "主驾驶车门未关";
                            failureMsg = errorReason;
                            break;
                        }
                        case 34: {
                            errorReason = "未进入安全模式";
                            failureMsg = "车辆未处于防盗状态，车控无法执行";
                            break;
                        }
                        case 35: {
                            errorReason = "点火钥匙错误";
                            failureMsg = "车辆未熄火，车控无法执行";
                            break;
                        }
                        case 36: {
                            errorReason = "车速不等于0，且大于4";
                            failureMsg = "车辆行驶中，车控无法执行";
                            break;
                        }
                        case 37: {
                            errorReason = "安全认证请求超时";
                            failureMsg = "安全认证失败，请联系4S店处理";
                            break;
                        }
                        case 38: {
                            errorReason = "发送KEY码后等待认证结果超时";
                            failureMsg = "安全认证失败，请联系4S店处理";
                            break;
                        }
                        case 39: {
                            errorReason = "读取鉴权参数错误";
                            failureMsg = "安全认证失败，请联系4S店处理";
                            break;
                        }
                        case 40: {
                            errorReason = "TBOX判定与BCM认证失败";
                            failureMsg = "安全认证失败，请联系4S店处理";
                            break;
                        }
                        case 41: {
                            errorReason = "控制鉴权失败次数超过2次";
                            failureMsg = "安全认证失败，请联系4S店处理";
                            break;
                        }
                    }
                    if (errorReason == null) {
                        LogUtil.e(TAG, cmdDesc + "失败：msg=" + dlResult.getMessage()
                                + ", code=" + dlResult.getCode() + ", errorReason=" + null
                                + ", hintMsg=" + null);
                    } else {
                        LogUtil.e(TAG, cmdDesc + "失败：msg=" + dlResult.getMessage()
                                + ", code=" + dlResult.getCode() + ", errorReason=" + errorReason
                                + ", hintMsg=" + failureMsg);
                    }
                    // 无提示文案时使用通用错误提示
                    if (TextUtils.isEmpty(failureMsg)) {
                        ToastUtil.showShort(cmdDesc + "失败");
                    } else {
                        ToastUtil.showShort(failureMsg);
                    }
                }
                return super.invoke(dlResult);
            }
        });
        LogUtil.d(SDK_CALL, "vehicleControl end");
    }

    /**
     * 个性化设置（仅车主钥匙）
     */
    public void personalInfoSet(DLICCEKey key) {
        // Accepts only keys whose style is 1, which the code labels as owner keys. The operation
        // value sent is fixed at 0, and the result is only logged, with no callback to the caller.
        if (TextUtils.isEmpty(key.getKeyID())) {
            LogUtil.e(TAG, "钥匙为空！");
            return;
        }

        // 不是车主钥匙
        if (key.getStyle() != 1) {
            LogUtil.e(TAG, "非车主钥匙");
            ToastUtil.showDebug("非车主钥匙");
            return;
        }

        LogUtil.d(SDK_CALL, "personalInfoSet start >> op=" + 0 + ", key=" + stringDLICCEKey(key));
        DLEngine.getInstance().personalInfoSet(0, key.getKeyID(), new Function1Wrapper("personalInfoSet") {
            @Override
            public Unit invoke(DLResult dlResult) {
                LogUtil.d(TAG, "个性化设置：" + dlResult.getMessage());
                return super.invoke(dlResult);
            }
        });
        LogUtil.d(SDK_CALL, "personalInfoSet end");
    }

    /**
     * 判断预标定数据是否存在
     */
    public void calibrationDataIsExist(String vin, ResultCallback callback) {
        // An empty VIN returns without calling callback. Otherwise the result is moved to the main
        // thread before callback runs, and callback must be non-null.
        if (TextUtils.isEmpty(vin)) {
            LogUtil.e(TAG, "vin码为空！");
            return;
        }

        LogUtil.d(SDK_CALL, "calibrationDataIsExist start >> vin=" + vin);
        DLEngine.getInstance().calibrationDataIsExist(vin, new Function1Wrapper("calibrationDataIsExist") {
            @Override
            public Unit invoke(DLResult dlResult) {
                ThreadUtils.runOnUiThread(() -> {
                    if (dlResult.getFlag() == 0) {
                        LogUtil.d(TAG, "存在预标定数据");
                        callback.onSuccess();
                    } else {
                        LogUtil.d(TAG, "不存在预标定数据：" + dlResult.getMessage());
                        callback.onFailure();
                    }
                });
                return super.invoke(dlResult);
            }
        });
        LogUtil.d(SDK_CALL, "calibrationDataIsExist end");
    }

    /**
     * 同步小程序钥匙
     */
    public void syncKeyOtherPlatform(ResultCallback callBack) {
        // callBack must be non-null, because both branches call it directly.
        LogUtil.d(SDK_CALL, "syncKeyOtherPlatform start");
        DLEngine.getInstance().syncKeyOtherPlatform(new Function1Wrapper("syncKeyOtherPlatform") {
            @Override
            public Unit invoke(DLResult dlResult) {
                if (dlResult.getFlag() == 0) {
                    LogUtil.d(TAG, "同步小程序钥匙成功");
                    ToastUtil.showDebug("同步小程序钥匙成功");
                    callBack.onSuccess();
                } else {
                    LogUtil.e(TAG, "同步小程序钥匙失败：" + dlResult.getMessage());
                    ToastUtil.showDebug("同步小程序钥匙失败：\n" + dlResult.getMessage());
                    callBack.onFailure();
                }
                return super.invoke(dlResult);
            }
        });
        LogUtil.d(SDK_CALL, "syncKeyOtherPlatform end");
    }

    /**
     * 设置自标定等级
     */
    public void setSelfCalibrationLevel(int level, ResultCallback resultCallback) {
        // level goes to the SDK unchanged. Both outcomes show a short toast, and resultCallback
        // may be null.
        LogUtil.d(SDK_CALL, "setSelfCalibrationLevel start >> level=" + level);
        DLEngine.getInstance().setSelfCalibrationLevel(level, new Function1Wrapper("setSelfCalibrationLevel") {
            @Override
            public Unit invoke(DLResult dlResult) {
                if (dlResult.getFlag() == 0) {
                    LogUtil.d(TAG, "蓝牙钥匙自标定成功");
                    ToastUtil.showShort("蓝牙钥匙自标定成功");
                    if (resultCallback != null) {
                        resultCallback.onSuccess();
                    }
                } else {
                    LogUtil.e(TAG, "蓝牙钥匙自标定失败: " + dlResult.getMessage());
                    ToastUtil.showShort("蓝牙钥匙自标定失败");
                    if (resultCallback != null) {
                        resultCallback.onFailure();
                    }
                }
                return super.invoke(dlResult);
            }
        });
        LogUtil.d(SDK_CALL, "setSelfCalibrationLevel end");
    }

    /**
     * PE开关设置
     */
    public void switchPE(boolean switchBtn, String keyId, ResultCallback resultCallback) {
        LogUtil.d(SDK_CALL, "switchPE start >> target=" + switchBtn + ", keyId = " + keyId);
        // Sends PE_ON or PE_OFF as the operation value of the SDK's personalInfoSet, where this
        // class's personalInfoSet sends 0. keyId is not checked for emptiness or key style.
        DLEngine.getInstance().personalInfoSet(switchBtn ? PE_ON : PE_OFF, keyId, new Function1Wrapper("switchPE") {
            @Override
            public Unit invoke(DLResult dlResult) {
                if (dlResult.getFlag() == 0) {
                    LogUtil.d(TAG, "PE开关设置成功");
                    ToastUtil.showDebug("PE开关设置成功");
                    if (resultCallback != null) {
                        resultCallback.onSuccess();
                    }
                } else {
                    LogUtil.e(TAG, "PE开关设置失败: " + dlResult.getMessage());
                    ToastUtil.showDebug("PE开关设置失败");
                    if (resultCallback != null) {
                        resultCallback.onFailure();
                    }
                }
                return super.invoke(dlResult);
            }
        });
        LogUtil.d(SDK_CALL, "switchPE end");
    }

    /**
     * 更新钥匙操作日志
     */
    public void updateKeyLog(int usageFlag, ResultCallback resultCallback) {
        LogUtil.d(TAG, "updateKeyLog usageFlag = " + usageFlag);

        // cmd stays 0 for any flag other than FLAG_SCAN_TIMEOUT. That is how an unknown flag is
        // detected and dropped without calling resultCallback.
        int cmd = 0;
        int reason = 0;
        switch (usageFlag) {
            case FLAG_SCAN_TIMEOUT:
                // 扫描结果超时
                cmd = 4352;
                reason = 598;
                break;
        }
        if (cmd == 0) {
            LogUtil.w(TAG, "updateKeyLog# Unknown usage!");
            return;
        }

        LogUtil.d(SDK_CALL, "updateKeyLog start, cmd=" + cmd + ", reason=" + reason);
        DLEngine.getInstance().updateKeyLog(cmd, reason, new Function1Wrapper("updateKeyLog") {
            @Override
            public Unit invoke(DLResult dlResult) {
                if (dlResult.getFlag() == 0) {
                    LogUtil.i(TAG, "updateKeyLog#蓝牙日志上传成功");
                    if (resultCallback != null) {
                        resultCallback.onSuccess();
                    }
                } else {
                    LogUtil.e(TAG, "updateKeyLog#蓝牙日志上传失败：" + dlResult.getMessage());
                    if (resultCallback != null) {
                        resultCallback.onFailure();
                    }
                }
                return super.invoke(dlResult);
            }
        });
        LogUtil.d(SDK_CALL, "updateKeyLog end");
    }

    /**
     * 检测当前蓝牙和定位功能，以及相关权限是否允许
     *
     * @param from 调用方（debug）
     * @return true：可以调用SDK方法；false：不可调用SDK方法；
     */
    public boolean checkLocationAndBluetooth(String from) {
        LogUtil.i(TAG, from + "#call checkLocationAndBluetooth");
        // Falls back to the top activity when no context is bound, so the checks still run after
        // clearContext. Permissions are checked before the system switches, and the first failure
        // decides the toast and returns false.
        AppCompatActivity activity = mContext != null ? mContext : (AppCompatActivity) ActivityUtils.getTopActivity();
        if (mContext == null) {
            LogUtil.d(TAG, "mContext closed");
        }

        if (!PermissionUtil.checkBluetoothPermission(activity)) {
            LogUtil.e(TAG, "缺少蓝牙权限");
            ToastUtil.showDebug("缺少蓝牙权限");
            return false;
        }

        if (!PermissionUtil.checkLocationPermission(activity)) {
            LogUtil.e(TAG, "缺少定位权限");
            ToastUtil.showDebug("缺少定位权限");
            return false;
        }

        if (!SystemSettingUtil.checkBluetoothEnabled(activity, false)) {
            LogUtil.e(TAG, "蓝牙开关未打开");
            ToastUtil.showDebug("蓝牙开关未打开");
            return false;
        }

        if (!SystemSettingUtil.checkLocationEnabled(activity)) {
            LogUtil.e(TAG, "定位开关未打开");
            ToastUtil.showDebug("定位开关未打开");
            return false;
        }

        return true;
    }

    /**
     * 开始蓝牙扫描
     *
     * @param resultCallBack 扫描连接回调
     * @param callback       扫描停止回调
     */
    public void startBleScan(ResultCallback resultCallBack, Continuation callback) {
        // Only scan results whose VIN matches the current key act. With no key selected, every
        // result is ignored and the scan keeps going until stopped elsewhere.
        if (!checkLocationAndBluetooth("startBleScan")) {
            return;
        }
        LogUtil.d(TAG, "startBleScan#mCurrentKey" + mCurrentKey);
        LogUtil.d(SDK_CALL, "startBleScan start");
        ToastUtil.showDebug("开始扫描");
        DLEngine.getInstance().startBleScan(new BleScanResult() {
            @Override
            public void onScanResult(ScanDevice scanDevice) {
                LogUtil.d(TAG, "startBleScan#onScanResult:" + stringScanDevice(scanDevice));
                if (mCurrentKey != null && isVinMatch(mCurrentKey.getVin(), scanDevice.getVin())) {
                    // The scan is stopped and the stop continuation runs before connecting, so
                    // callback must be non-null once a match arrives. stopBleScan repeats the
                    // permission checks, so if they now fail the scan is not stopped, yet the
                    // connect below is still attempted.
                    stopBleScan();
                    callback.doNext();
                    // A result with the MAC of the device already connected is still connected to
                    // again. Only the toast text differs.
                    if (mCurrentDevice != null && TextUtils.equals(mCurrentDevice.getMac(), scanDevice.getMac())) {
                        ToastUtil.showDebug("扫描到当前VIN匹配车辆，再次连接");
                        LogUtil.d(TAG, "扫描到当前VIN匹配车辆，再次连接");
                    } else {
                        ToastUtil.showDebug("扫描到当前VIN匹配车辆，即将连接...");
                        LogUtil.d(TAG, "扫描到当前VIN匹配车辆，即将连接...");
                    }
                    // 这里停止扫描后主动连接
                    connectBleDevice("startBleScan", scanDevice, resultCallBack);
                }
            }

            @Override
            public void onError(String s) {
                LogUtil.e(TAG, "startBleScan#onError:" + s);
            }
        });
        LogUtil.d(SDK_CALL, "startBleScan end");
    }

    /**
     * 停止蓝牙扫描
     */
    public void stopBleScan() {
        // Gated by the same checks as starting, so with permissions missing or a switch off the
        // SDK's stopBleScan is never called.
        if (!checkLocationAndBluetooth("stopBleScan")) {
            LogUtil.d(TAG, "stopBleScan#checkLocationAndBluetooth failed");
            return;
        }
        LogUtil.d(SDK_CALL, "stopBleScan start");
        DLEngine.getInstance().stopBleScan();
        LogUtil.d(SDK_CALL, "stopBleScan end");
    }

    /**
     * 重置标志用户是否拒绝过配对码
     */
    public void resetPairCodeDenied() {
        // Lets a caller clear the pair-code denial before connectBleDevice consumes it.
        mPairCodeDenied = false;
    }

    /**
     * 连接蓝牙设备
     *
     * @param scanDevice ScanDevice
     * @param callback   ResultCallback
     */
    public void connectBleDevice(String from, ScanDevice scanDevice, ResultCallback callback) {
        // A null device logs and returns without calling callback.
        if (scanDevice == null) {
            LogUtil.e(TAG, "connectBleDevice#ScanDevice is null!");
            return;
        }

        if (!checkLocationAndBluetooth("connectBleDevice")) {
            return;
        }

        // 用户拒绝过一次配对码时，本次不再连接并重置标志

        if (mPairCodeDenied) {
            // bleBondState sets the flag on bond failure, status 3. Here it is consumed: one
            // denied pairing cancels exactly one following connect attempt, and later attempts
            // proceed.
            LogUtil.d(TAG, "connectBleDevice#pairCode#user denied once,cancel connectBleDevice");
            mPairCodeDenied = false;
            return;
        }

        LogUtil.d(SDK_CALL, from + "@connectBleDevice start >> scanDevice=" + stringScanDevice(scanDevice));
        DLEngine.getInstance().connectBleDevice(scanDevice, new BleCallBackWrapper("cb-connectBleDevice#") {
            @Override
            public void result(ScanDevice scanDevice)// 回调
            {
                // The wrapper's result logs the device before the caller is notified. The callback
                // is told of success on every connect result, whatever its status.
                super.result(scanDevice);
                LogUtil.d(TAG, "connectBleDevice Method#result-callback ->scanDevice status=" + scanDevice.getStatusName());
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
        LogUtil.d(SDK_CALL, "connectBleDevice end");
    }

    /**
     * 断开蓝牙
     */
    public void disConnectBle(BleCallBack bleCallBack) {
        // bleCallBack is called only when the SDK reports the not-connected status name. Other
        // results are logged and dropped, so a reconnect passed in waits until the link is
        // actually down. If the checks fail, nothing is called at all.
        if (!checkLocationAndBluetooth("disConnectBle")) {
            return;
        }

        LogUtil.d(SDK_CALL, "disConnectBle start");
        DLEngine.getInstance().disConnectBle(new BleCallBackWrapper("cb-disConnectBle#") {
            @Override
            public void result(ScanDevice scanDevice) {
                super.result(scanDevice);
                LogUtil.d(TAG, "disConnectBle Method#result-callback ->scanDevice status=" + scanDevice.getStatusName());
                if (TextUtils.equals("未连接", scanDevice.getStatusName())) {
                    if (bleCallBack != null) {
                        LogUtil.d(TAG, "bleCallBack do now");
                        bleCallBack.result(scanDevice);
                    }
                }
            }
        });
        LogUtil.d(SDK_CALL, "disConnectBle end");
    }

    /**
     * 获取配对码
     *
     * @param scanDevice ScanDevice
     */
    public String getPairCode(ScanDevice scanDevice) {
        // Returns null for a null device without asking the SDK. The log records only whether the
        // code is empty, not the code itself.
        if (scanDevice == null) {
            LogUtil.e(TAG, "connectBleDevice#ScanDevice is null!");
            return null;
        }

        LogUtil.d(SDK_CALL, "getPairCode start >> scanDevice=" + stringScanDevice(scanDevice));
        String code = DLEngine.getInstance().getPairCode(scanDevice);
        LogUtil.d(SDK_CALL, "getPairCode end >> codeEmpty=" + TextUtils.isEmpty(code));
        return code;
    }

    /**
     * 蓝牙连接状态通知（将回调设置为null可以注销对应类对于连接状态的关注）
     * 本类关注此回调的注销时机：clearContext
     */
    public void bleManagerState(ResultCallback resultCallback) {
        // Unregistering wraps the SDK call in try/catch so clearContext can go on to the other
        // listeners. Registering is not wrapped.
        if (resultCallback == null) {
            try {
                LogUtil.d(SDK_CALL, "bleManagerState start null");
                DLEngine.getInstance().bleManagerState(null);
            } catch (Exception e) {
                LogUtil.et(TAG, "数字钥匙SDK异常 -> " + e.getMessage(), e);
            }
            LogUtil.d(SDK_CALL, "bleManagerState end null");
        } else {
            LogUtil.d(SDK_CALL, "bleManagerState start");
            DLEngine.getInstance().bleManagerState(new BleCallBackWrapper("cb-bleManagerState") {
                @Override
                public void result(ScanDevice scanDevice) {
                    super.result(scanDevice);
                    // Status 16, logged as connected, stores the device and reports success.
                    // Status 32, disconnected, moves the device to mLastDevice only if its MAC
                    // matches the current device, then reports failure. Statuses 3, 4 and -1 only
                    // change the log text, and any other status keeps the placeholder text.
                    // resultCallback is non-null on this branch.
                    final int status = scanDevice.getStatus();
                    String msg = "空";
                    switch (status) {
                        case 3:
                            msg = "蓝牙订阅成功";
                            break;
                        case 4:
                            msg = "蓝牙订阅失败";
                            break;
                        case 16:
                            msg = "蓝牙已连接";
                            mCurrentDevice = scanDevice;
                            resultCallback.onSuccess();
                            break;
                        case 32:
                            msg = "蓝牙已断开";
                            ToastUtil.showShort(msg);
                            // 当前设备断开时记为上一次的设备，供蓝牙重新打开后重连
                            if (mCurrentDevice != null && TextUtils.equals(mCurrentDevice.getMac(), scanDevice.getMac())) {
                                mLastDevice = mCurrentDevice;
                                mCurrentDevice = null;
                            }
                            resultCallback.onFailure();
                            break;
                        case -1:
                            msg = "状态：未知蓝牙状态";
                            break;
                    }
                    LogUtil.d(TAG, "bleManagerState#status=" + status + ", msg=" + msg);
                }
            });
            LogUtil.d(SDK_CALL, "bleManagerState end");
        }
    }

    /**
     * 蓝牙配对状态通知（将回调设置为null可以注销对应类对于配对状态的关注）
     * 本类关注此回调的注销时机：clearContext
     * 因为这个回调里有展示配对码流程，谨慎注销
     */
    public void bleBondState(ResultCallback resultCallback) {
        if (resultCallback == null) {
            LogUtil.d(SDK_CALL, "bleBondState start null");
            DLEngine.getInstance().bleBondState(null);
            LogUtil.d(SDK_CALL, "bleBondState end null");
        } else {
            LogUtil.d(SDK_CALL, "bleBondState start");
            DLEngine.getInstance().bleBondState(new BleCallBackWrapper("cb-bleBondState") {
                @Override
                public void result(ScanDevice scanDevice) {
                    super.result(scanDevice);
                    // Status 2 cancels a pending pair-code display by lowering
                    // willShowPairCodeLater before it reports success. Status 3 reports failure
                    // and sets mPairCodeDenied, which skips the next connectBleDevice call and any
                    // pair-code display until it is cleared.
                    final int status = scanDevice.getBondStatus();
                    String msg = null;
                    switch (status) {
                        case 0:
                            msg = "蓝牙未配对";
                            break;
                        case 2:
                            if (willShowPairCodeLater) {
                                willShowPairCodeLater = false;
                                LogUtil.d(TAG, "pairCode#ask cancel show");
                            }
                            msg = "蓝牙配对成功";
                            resultCallback.onSuccess();
                            break;
                        case 3:
                            msg = "蓝牙配对失败";
                            resultCallback.onFailure();
                            mPairCodeDenied = true;
                            break;
                        case 4:
                            msg = "展示配对码";
                            LogUtil.d(TAG, "pairCode#SDK >> 展示配对码!");

                            // return, not break, also skips the toast and log at the end of this
                            // method for this event.
                            if (mPairCodeDenied) {
                                LogUtil.d(TAG, "pairCode#PairCodeDenied once");
                                return;
                            }

                            // The code is fetched only when the global login state is exactly
                            // TRUE. A null or false state skips display.
                            if (Boolean.TRUE.equals(LiveDataBus.loginState.getValue())) {
                                final String pairCode = getPairCode(scanDevice);
                                LogUtil.d(TAG, "pairCode#getPairCode empty=" + TextUtils.isEmpty(pairCode));
                                if (!TextUtils.isEmpty(pairCode)) {
                                    willShowPairCodeLater = true;
                                    // Example: a display request at t=0 schedules the broadcast
                                    // for t=1000. If bonding succeeds at t=600, the flag is false
                                    // by then and nothing is shown.
                                    ThreadUtils.runOnUiThreadDelayed(() -> {
                                        // 延迟后仍未配对成功才展示
                                        if (willShowPairCodeLater) {
                                            if (mContext == null) {
                                                LogUtil.d(TAG, "pairCode#mContext closed,cancel show");
                                                return;
                                            }
                                            // 通过广播通知展示配对码
                                            Intent intent = new Intent("action_pair_code_show");
                                            // setPackage limits delivery to this app's own
                                            // package. The code travels in the "pairCode" extra.
                                            intent.setPackage(mContext.getPackageName());
                                            intent.putExtra("pairCode", pairCode);
                                            mContext.sendBroadcast(intent);
                                            LogUtil.d(TAG, "pairCode#show now");
                                        } else {
                                            LogUtil.d(TAG, "pairCode#seem already paired,cancel show");
                                        }
                                    }, 1000);
                                }
                            } else {
                                LogUtil.d(TAG, "pairCode#not login");
                            }
                            break;
                    }
                    if (msg != null) {
                        ToastUtil.showDebug(msg);
                        LogUtil.d(TAG, "bleBondState#bondStatus -> " + msg);
                    }
                }
            });
            LogUtil.d(SDK_CALL, "bleBondState end");
        }
    }

    /**
     * 注销版本协商回调
     */
    public void clearBleVersionNegotiationPass() {
        // Unregisters the negotiation listener without reporting anything to a callback that
        // bleVersionNegotiationPass may still be waiting on.
        LogUtil.d(TAG, "clearBleVersionNegotiationPass2");
        DLEngine.getInstance().bleVersionNegotiationPass(null);
    }

    /**
     * 版本协商相关，回调返回后即注销
     */
    public void bleVersionNegotiationPass(ResultCallback versionNegotiationCallBack) {
        LogUtil.d(SDK_CALL, "bleVersionNegotiationPass start");
        // The listener unregisters itself after its first result, so each registration delivers
        // one outcome. versionNegotiationCallBack must be non-null.
        DLEngine.getInstance().bleVersionNegotiationPass(new Function1Wrapper("cb-bleVersionNegotiationPass") {
            @Override
            public Unit invoke(DLResult dlResult) {
                if (dlResult.getFlag() == 0) {
                    LogUtil.d(TAG, "bleVersionNegotiationPass#版本协商通过成功");
                    versionNegotiationCallBack.onSuccess();
                } else {
                    LogUtil.e(TAG, "bleVersionNegotiationPass#版本协商通过失败：" + dlResult.getMessage());
                    ToastUtil.showDebug("版本协商通过失败：\n" + dlResult.getMessage());
                    versionNegotiationCallBack.onFailure();
                }
                DLEngine.getInstance().bleVersionNegotiationPass(null);
                LogUtil.d(TAG, "bleVersionNegotiationPass#unregister");
                return super.invoke(dlResult);
            }
        });
        LogUtil.d(SDK_CALL, "bleVersionNegotiationPass end");
    }

    /**
     * 设置public callBack
     */
    public void setPublicCallBack(ApiPublicCallBack apiPublicCallBack) {
        // Passing null clears the SDK registration directly. Otherwise each of the four events is
        // logged and then forwarded unchanged to the given callback.
        if (apiPublicCallBack == null) {
            DLEngine.getInstance().setPublicCallBack(null);
            LogUtil.d(TAG, "setPublicCallBack#null");
            return;
        }
        LogUtil.d(SDK_CALL, "setPublicCallBack start");
        DLEngine.getInstance().setPublicCallBack(new ApiPublicCallBack() {

            /**
             * 蓝牙提示消息
             */
            @Override
            public void bleRemindMsg(CarRemindCallBackInfo carRemindCallBackInfo) {
                LogUtil.d(TAG, "bleRemindMsg#蓝牙提示消息msg=" + carRemindCallBackInfo.getMessage());
                apiPublicCallBack.bleRemindMsg(carRemindCallBackInfo);
            }

            /**
             * 车辆状态回传（心跳回调 HEART-BEATING）
             */
            @Override
            public void bleVehicleState(VehicleStateCallBackInfo vehicleStateCallBackInfo) {
                LogUtil.d(TAG, "bleVehicleState(心跳回调HEART-BEATING)" + stringDLResult(vehicleStateCallBackInfo) + ", [status]=" + Arrays.toString(vehicleStateCallBackInfo.getStatus()));
                apiPublicCallBack.bleVehicleState(vehicleStateCallBackInfo);
            }

            /**
             * 白名单离线可用次数
             */
            @Override
            public void whiteListOffLineBreathAvailableTimes(DLResult dlResult) {
                LogUtil.d(TAG, "whiteListOffLineBreathAvailableTimes" + stringDLResult(dlResult));
                apiPublicCallBack.whiteListOffLineBreathAvailableTimes(dlResult);
            }

            @Override
            public void bleVehicleControlStateNotify(DLResult dlResult) {
                LogUtil.d(TAG, "bleVehicleControlStateNotify#dlResult=" + stringDLResult(dlResult));
                apiPublicCallBack.bleVehicleControlStateNotify(dlResult);
            }
        });
        LogUtil.d(SDK_CALL, "setPublicCallBack end");
    }

    /**
     * 判断Vin的末12位字符是否等于另一个Vin
     *
     * @param keyVin    钥匙的Vin
     * @param deviceVin 蓝牙设备的Vin
     */
    public boolean isVinMatch(String keyVin, String deviceVin) {
        // Asymmetric: only the key VIN is cut down, to its last 12 characters, and the device VIN
        // must equal that exactly. Example: the key VIN "ABCDE123456789012" gives "123456789012",
        // so a device VIN of "123456789012" matches while a full 17-character device VIN does not.
        // A null key VIN or one shorter than 12 characters returns false.
        if (keyVin == null || keyVin.length() < 12 || deviceVin == null) {
            return false;
        }
        String substring = keyVin.substring(keyVin.length() - 12);
        LogUtil.d(TAG, "isVinMatch#last12=" + substring);
        return TextUtils.equals(substring, deviceVin);
    }

    /**
     * Base for the BLE listeners, whose result only logs the device under its tag. Subclasses call
     * super.result first and then add their own handling.
     */
    private static class BleCallBackWrapper implements BleCallBack {

        private final String logTag;

        BleCallBackWrapper(String logTag) {
            this.logTag = logTag;
        }

        @Override
        public void result(ScanDevice scanDevice) {
            LogUtil.d(TAG, logTag + stringScanDevice(scanDevice));
        }
    }

    /**
     * Base for the SDK result callbacks. invoke logs the result under its tag and returns null as
     * the Unit value. Subclasses end with return super.invoke, so the log comes after their
     * handling.
     */
    private static class Function1Wrapper implements Function1<DLResult, Unit> {

        private final String logTag;

        Function1Wrapper(String logTag) {
            this.logTag = logTag;
        }

        @Override
        public Unit invoke(DLResult dlResult) {
            LogUtil.d(TAG, logTag + stringDLResult(dlResult));
            return null;
        }
    }

    /**
     * getData() is decoded as UTF-8 text, so the result must carry a non-null data array for this
     * to build.
     */
    static String stringDLResult(DLResult dLResult) {
        return "#DLResult result " + (dLResult.getFlag() == 0 ? "[success]" : "[failure]")
                + " >> code=" + dLResult.getCode()
                + ", message=" + dLResult.getMessage()
                + ", flag=" + dLResult.getFlag()
                + ", type=" + dLResult.getType()
                + ", data=" + new String(dLResult.getData(), StandardCharsets.UTF_8);
    }

    /**
     * getRandom() is decoded as UTF-8 text for the log, so the device must carry a non-null random
     * array.
     */
    static String stringScanDevice(ScanDevice scanDevice) {
        return "#ScanDevice -> " + scanDevice.toString()
                + ", name=" + scanDevice.getName()
                + ", vin=" + scanDevice.getVin()
                + ", random=" + new String(scanDevice.getRandom(), StandardCharsets.UTF_8)
                + ", status_name=" + scanDevice.getStatusName()
                + ", status=" + scanDevice.getStatus()
                + ", mac=" + scanDevice.getMac()
                + ", rssi=" + scanDevice.getRssi()
                + ", maxMut=" + scanDevice.getMaxMut()
                + ", bond_status=" + scanDevice.getBondStatus();
    }

    /**
     * kpre is written as a fixed mask instead of its value, so that field does not appear in logs.
     */
    public static String stringDLICCEKey(DLICCEKey dlickKey) {
        return "#DLICCEKey -> " + dlickKey.toString()
                + ", isActivation=" + dlickKey.isActivation()
                + ", userID=" + dlickKey.getUserID()
                + ", vin=" + dlickKey.getVin()
                + ", offLineTime=" + dlickKey.getOffLineTime()
                + ", bleMac=" + dlickKey.getBleMac()
                + ", deviceID=" + dlickKey.getDeviceID()
                + ", style=" + dlickKey.getStyle()
                + ", startTime=" + dlickKey.getStartTime()
                + ", endTime=" + dlickKey.getEndTime()
                + ", irr=" + dlickKey.getIrr()
                + ", keyID=" + dlickKey.getKeyID()
                + ", keySlot=" + dlickKey.getKeySlot()
                + ", kpre=***"
                + ", parentKeyID=" + dlickKey.getParentKeyID()
                + ", personalInfo=" + dlickKey.getPersonalInfo();
    }

    private String stringFailureMsg(byte[] array) {
        return new String(array, StandardCharsets.UTF_8);
    }

    /**
     * Maps a vehicle-control result code to a reason text. A code not listed, such as 5, falls to
     * the default "未知原因" (unknown reason).
     */
    private String getVehicleControlErrorReason(int code) {
        String reason;
        switch (code) {
            case 0:
                reason = "指令执行成功";
                break;
            case 1:
                reason = "电源模式非OFF";
                break;
            case 2:
                reason = "车辆未上锁";
                break;
            case 3:
                reason = "其他指令正在执行";
                break;
            case 4:
                reason = "指令正在执行";
                break;
            case 6:
                reason = "协议未定义的指令";
                break;
            case 10:
                reason = "车辆未设防";
                break;
            case 20:
                reason = "灯系统失效";
                break;
            case 21:
                reason = "车门打开";
                break;
            case 22:
                reason = "锁系统失效";
                break;
            case 25:
                reason = "车辆未解锁";
                break;
            case 26:
                reason = "车辆报警";
                break;
            case 32:
                reason = "车控ID前后不一致";
                break;
            case 34:
                reason = "车速限制";
                break;
            case 49:
                reason = "喇叭驱动失效";
                break;
            case 59:
                reason = "认证失败";
                break;
            case 80:
                reason = "指令参数超出协议";
                break;
            case 81:
                reason = "没有权限";
                break;
            case 82:
                reason = "PEPS网络超时";
                break;
            case 254:
                reason = "RKE网络超时";
                break;
            case 255:
                reason = "功能不支持";
                break;
            default:
                reason = "未知原因";
                break;
        }
        return reason;
    }
}

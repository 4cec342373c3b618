/*
 * Sits between the vehicle Bluetooth key screens and DigitalKeyManager. It exposes key lists, the
 * selected key, BLE manager state, heartbeat and scan state as LiveData, and forwards commands
 * such as open, activate, revoke, control and calibration to the manager. initDigitalKeySDK has to
 * run first: on success it registers the state callbacks, the public callback and the current
 * user, then runs a first key sync. Every sync passes through pickOwnerKey, which uses mCurTspVin
 * to split keys into owner, granted and shared-to-me keys and then selects or clears the current
 * key. startScanBluetoothAndActivate starts a 30-second connect countdown, which is cancelled when
 * the heartbeat turns true; if it runs out, it ends the scan and broadcasts a result code.
 */
package com.dalleto.superapp.vehicle.bluetoothkey;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dalleto.superapp.commom.base.RefineException;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.network.base.BaseObserver;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.PermissionUtil;
import com.dalleto.superapp.commom.utils.SystemSettingUtil;
import com.dalleto.superapp.digitalkey.DigitalKeyManager;
import com.dalleto.superapp.digitalkey.constant.BtVehicleControlCmd;
import com.dalleto.superapp.vehicle.bluetoothkey.activate.ActivateBluetoothKeyActivity;
import com.seldetia.decorelink.base.bean.ScanDevice;
import com.seldetia.decorelink.ble.interfaces.BleCallBack;
import com.seldetia.decorelink.sdk.bean.keys.DLICCEKey;
import com.seldetia.decorelink.sdk.callback.ApiPublicCallBack;
import com.seldetia.decorelink.sdk.callback.CarRemindCallBackInfo;
import com.seldetia.decorelink.sdk.callback.DLResult;
import com.seldetia.decorelink.sdk.callback.VehicleStateCallBackInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Description: 蓝牙钥匙业务用例
 */
public class BluetoothKeyUseCase {

    private static final String TAG = "BluetoothUseCase";

    /**
     * Declared volatile so the double-checked locking in getInstance never hands out a reference
     * to a partly built instance.
     */
    private static volatile BluetoothKeyUseCase INSTANCE;

    public static final String ACTION_BT_OPERATION_FINISHED = "ACTION_BT_OPERATION_FINISHED";

    public static final String ACTION_ACTIVATE_RESULT = "bluetooth_key_activate_success";

    public MutableLiveData<DLICCEKey> mOwnerKey = new MutableLiveData<>(); //车主钥匙

    public MutableLiveData<DLICCEKey> mCurrentKey = new MutableLiveData<>(); //当前选中钥匙

    public MutableLiveData<List<DLICCEKey>> mGrantedKeyList = new MutableLiveData<>(); //本车被授权钥匙列表

    public MutableLiveData<List<DLICCEKey>> mSharedToMeKeyList = new MutableLiveData<>(); //分享给我的车辆钥匙列表

    public MutableLiveData<Boolean> mIsConnected = new MutableLiveData<>(); //蓝牙管理状态是否正常

    public MutableLiveData<Boolean> mExistCalibration = new MutableLiveData<>(); //是否存在标定数据

    /**
     * Built with distinctUntilChanged, so observers only hear real changes. Every bleVehicleState
     * callback sets true, but a run of true, true, true emits a single true, so the "connected"
     * toast shows once per connection.
     */
    public LiveData<Boolean> mHeartBeatChanged; //心跳状态是否变化(以心跳状态作为连接成功的标志)

    /**
     * Set true on each vehicle-state callback, and set false by reset and on a BLE manager
     * failure. It stays null until one of these runs.
     */
    private final MutableLiveData<Boolean> mHasHeartBeat = new MutableLiveData<>(); //是否连接成功（也可作为是否有心跳的标志）

    public MutableLiveData<Boolean> mInBleScan = new MutableLiveData<>(); //蓝牙是否处于扫描中

    /**
     * Null when no countdown is pending. It is disposed and nulled when the heartbeat appears,
     * when the 30-second timer fires, or in clearConnectTask.
     */
    public DisposableObserver<Long> mConnectTask;

    /**
     * Must be set by callers before keys are synced. pickOwnerKey filters the current vehicle's
     * keys by this VIN, and openKey fails while it is empty.
     */
    public String mCurTspVin; //当前tsp车辆

    /**
     * True only for one second after a heartbeat-timeout reminder (code 16). During that window a
     * BLE manager failure starts a single reconnect scan.
     */
    private boolean needTimeoutConnect; //心跳超时后断连时是否需要尝试重新连接

    private BluetoothKeyUseCase() {
        //初始化
        mHeartBeatChanged = Transformations.distinctUntilChanged(mHasHeartBeat);
        // Registered with observeForever, which has no lifecycle owner, and never removed here.
        // LiveData requires this registration on the main thread, so the first getInstance call
        // must come from the main thread.
        mHeartBeatChanged.observeForever(connected -> {
            if (connected) {
                LogUtil.d(TAG, "bleVehicleState#HeartBeat#蓝牙已连接");
                ToastUtil.showShort("蓝牙已连接");
            }
        });
        // Cancels the pending 30-second countdown once a heartbeat proves the connection, so the
        // timeout cannot stop the scan or broadcast a failure after a successful connection.
        mHeartBeatChanged.observeForever(connected -> {
            if (connected) {
                //心跳存在，取消连接倒计时任务
                if (null != mConnectTask) {
                    mConnectTask.dispose();
                    mConnectTask = null;
                }
            }
        });
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once an instance exists, and
     * the second check inside the lock stops two threads from both constructing one.
     */
    public static BluetoothKeyUseCase getInstance() {
        if (INSTANCE == null) {
            synchronized (BluetoothKeyUseCase.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BluetoothKeyUseCase();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only drops the static reference. The next getInstance builds a fresh instance with new
     * LiveData, while callers still holding the old instance keep using it.
     */
    public static void destroy() {
        INSTANCE = null;
    }

    /**
     * Uses setValue, so this must be called on the main thread.
     */
    public void reset() {
        LogUtil.d(TAG, "BtUseCase reset");
        mCurrentKey.setValue(null);
        DigitalKeyManager.getInstance().reset();
        mHasHeartBeat.setValue(false);
    }

    public boolean isSdkInitialized() {
        return DigitalKeyManager.getInstance().isSdkInitialized();
    }

    /**
     * 检查蓝牙、位置权限是否开启
     */
    public boolean checkAllNeededPermissions(AppCompatActivity activity) {
        // Both permissions must be granted. Short-circuiting means location is not checked when
        // the Bluetooth check fails.
        return PermissionUtil.checkBluetoothPermission(activity) && PermissionUtil.checkLocationPermission(activity);
    }

    /**
     * One-shot reconnect: the flag is cleared before scanning, so a later failure cannot start a
     * second scan. The scan neither activates nor asks for a timeout hint, so a timeout here
     * broadcasts code 4.
     */
    private void checkIfNeedTryConnectWhenHeartbeatTimeout() {
        LogUtil.d(TAG, "checkIfNeedTryConnectWhenHeartbeatTimeout triggered, needTimeoutConnect=" + needTimeoutConnect);
        if (needTimeoutConnect) {
            needTimeoutConnect = false;
            startScanBluetoothAndActivate(false, false);
        }
    }

    /**
     * On init failure the given activity is finished. A RefineException thrown by initSdk is shown
     * as a long toast instead.
     */
    public void initDigitalKeySDK(AppCompatActivity activity) {
        try {
            DigitalKeyManager.getInstance().initSdk(activity, new ResultCallback() {
                @Override
                public void onSuccess() {
                    // A BLE manager failure marks the manager disconnected, clears the heartbeat,
                    // may start the one-shot reconnect, and broadcasts operation code 2.
                    DigitalKeyManager.getInstance().bleManagerState(new ResultCallback() {
                        @Override
                        public void onSuccess() {
                            mIsConnected.setValue(true);
                        }

                        @Override
                        public void onFailure() {
                            mIsConnected.setValue(false);
                            mHasHeartBeat.setValue(false);
                            checkIfNeedTryConnectWhenHeartbeatTimeout();
                            broadcastBluetoothOperationFinish(2);
                        }
                    });

                    // Only failures are handled: a pairing failure closes the loading dialog if
                    // the activation screen is on top.
                    DigitalKeyManager.getInstance().bleBondState(new ResultCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFailure() {
                            // 配对失败时关闭激活页的加载框
                            Activity topActivity = ActivityUtils.getTopActivity();
                            if (topActivity instanceof ActivateBluetoothKeyActivity) {
                                ((ActivateBluetoothKeyActivity) topActivity).cancelLoading();
                            }
                        }
                    });
                    setPublicCallBack();
                    setCurrentUser();
                    syncKeys(null); //初始化后同步钥匙用于确定当前用户是否为车主
                    // The hasObservers guard keeps a repeated init from adding a second forever
                    // observer, which would copy every current-key change into mCurrentKey twice.
                    if (!DigitalKeyManager.getInstance().getCurrentKeyObservable().hasObservers()) {
                        LogUtil.d(TAG, "CurrentKeyObservable observeForever now");
                        DigitalKeyManager.getInstance().getCurrentKeyObservable().observeForever(key -> {
                            LogUtil.d(TAG, "observeForever#CurrentKeyObservable key = " + (null != key ? key.getVin() : "null"));
                            mCurrentKey.setValue(key);
                        });
                    }
                }

                @Override
                public void onFailure() {
                    activity.finish();
                }
            });
        } catch (RefineException e) {
            ToastUtil.showLong(e.getMessage());
        }
    }

    /**
     * Sent through whichever activity is on top; with no activity on top, nothing is broadcast.
     * Codes used in this class: 2 for BLE manager failure, 3 for a connect timeout with a hint, 4
     * for a timeout without one.
     */
    public void broadcastBluetoothOperationFinish(int operation) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(ACTION_BT_OPERATION_FINISHED);
            intent.putExtra("operation", operation);
            activity.sendBroadcast(intent);
        }
    }

    public void openKey(ResultCallback callback) {
        // An empty or null VIN reports failure synchronously and never reaches the manager.
        if (TextUtils.isEmpty(mCurTspVin)) {
            LogUtil.e(TAG, "openKey#CurVin is empty!");
            callback.onFailure();
            return;
        }
        DigitalKeyManager.getInstance().openKey(mCurTspVin, callback);
    }

    public boolean hasOwnerKey() {
        return mOwnerKey.getValue() != null;
    }

    public void activateKey(ResultCallback callback) {
        // When the precheck fails this returns without invoking either callback method, so callers
        // get no result.
        if (!DigitalKeyManager.getInstance().activateKeyPreCheck()) {
            LogUtil.d(TAG, "UC#activateKeyPreCheck failed");
            return;
        }
        DigitalKeyManager.getInstance().activateKey(new ResultCallback() {
            @Override
            public void onSuccess() {
                // The caller hears of success before the keys are re-synced, so key LiveData may
                // still hold the activation state from before.
                callback.onSuccess();
                LogUtil.d(TAG, "activateKey successfully, now call disConnectBle");
                BluetoothKeyUseCase.this.syncKeys(() -> LogUtil.d(TAG, "activateKey->syncKeys#激活成功后同步钥匙成功"));
            }

            @Override
            public void onFailure() {
                callback.onFailure();
            }
        });
    }

    //公共回调监听
    private void setPublicCallBack() {
        DigitalKeyManager.getInstance().setPublicCallBack(new ApiPublicCallBack() {
            @Override
            public void bleRemindMsg(CarRemindCallBackInfo carRemindCallBackInfo) {
                // SDK callbacks are moved to the UI thread because the toast and LiveData setValue
                // calls need the main thread.
                ThreadUtils.runOnUiThread(() -> {
                    if (!TextUtils.isEmpty(carRemindCallBackInfo.getMessage())) {
                        LogUtil.d(TAG, "bleRemindMsg show");
                        ToastUtil.showShort(carRemindCallBackInfo.getMessage());
                    }

                    // Per the log message, code 16 is the heartbeat timeout. Example: if the BLE
                    // manager failure arrives 400 ms after this reminder, needTimeoutConnect is
                    // still true and one reconnect scan starts; at 1200 ms it has been reset and
                    // nothing happens.
                    if (carRemindCallBackInfo.getCode() == 16) {
                        LogUtil.d(TAG, "Received heartbeat timeout callback, try connect once after disconnected!");
                        needTimeoutConnect = true;
                        ThreadUtils.runOnUiThreadDelayed(() -> {
                            needTimeoutConnect = false;
                            LogUtil.d(TAG, "needTimeoutConnect reset");
                        }, 1000L);
                    }
                });
            }

            @Override
            public void bleVehicleState(VehicleStateCallBackInfo vehicleStateCallBackInfo) {
                ThreadUtils.runOnUiThread(() -> {
                    // Every vehicle-state report counts as a heartbeat. mHeartBeatChanged filters
                    // the repeats.
                    mHasHeartBeat.setValue(true);
                    LogUtil.d(TAG, "bleVehicleState#车辆心跳开始");
                });
            }

            @Override
            public void bleVehicleControlStateNotify(DLResult dlResult) {

            }

            @Override
            public void whiteListOffLineBreathAvailableTimes(DLResult dlResult) {

            }
        });
    }

    public void setCurrentUser() {
        DigitalKeyManager.getInstance().setCurrentUser(Config.getUid3A());
    }

    public void syncKeys(ResultCallback callback) {
        // The first lambda runs when the manager reports that its key list is updated. It copies
        // that list into a new ArrayList before filtering. The caller's callback, which may be
        // null, goes straight to the manager.
        DigitalKeyManager.getInstance().syncKeys(() -> ThreadUtils.runOnUiThread(() -> {
            List<DLICCEKey> dlKeyList = new ArrayList<>(DigitalKeyManager.getInstance().getKeys());
            mGrantedKeyList.setValue(pickOwnerKey(dlKeyList));
        }), callback);
    }

    /**
     * 从钥匙列表中获取车主钥匙/被授权钥匙
     */
    private List<DLICCEKey> pickOwnerKey(List<DLICCEKey> dlKeyList) {
        // Example with mCurTspVin = V1: A(user = me, style 1, V1), B(other, style 2, V1), C(me,
        // style 2, V2) gives shared-to-me [C], owner A (index 0, then selected), and returned
        // granted list [B]. If several style-1 keys match V1, the last one wins.
        List<DLICCEKey> grantedKeysToShow = new ArrayList<>();
        List<DLICCEKey> sharedToMeKeys = new ArrayList<>();
        int ownerIndex = -1;
        for (int i = 0; i < dlKeyList.size(); i++) {
            DLICCEKey key = dlKeyList.get(i);
            // The shared-to-me test runs before the VIN filter, so it collects keys for every
            // vehicle, not only the current one.
            if (TextUtils.equals(key.getUserID(), Config.getUid3A()) && key.getStyle() != 1) {
                sharedToMeKeys.add(key); //分享给我的车辆钥匙列表
            }
            if (!TextUtils.equals(key.getVin(), mCurTspVin)) { //钥匙列表包含多辆车的钥匙时根据当前TSP选中车辆进行筛选
                LogUtil.d(TAG, "pickOwnerKey#not belong curVehicle, 1go next");
                continue;
            }
            // Owner keys are only recorded by index and never added to the granted list.
            if (key.getStyle() == 1) { //车主
                ownerIndex = i;
                LogUtil.d(TAG, "pickOwnerKey#mCurTspVin=" + mCurTspVin);
                continue;
            }
            LogUtil.d(TAG, "pickOwnerKey#add grantedKey, index=" + i);
            grantedKeysToShow.add(key); //当前车辆的非车主钥匙
        }
        mSharedToMeKeyList.setValue(sharedToMeKeys);
        if (grantedKeysToShow.size() == 0) {
            //当前车辆无已授权钥匙
            LogUtil.i(TAG, "GrantedKeysToShow is empty");
        } else {
            for (int i = 0; i < grantedKeysToShow.size(); i++) {
                LogUtil.d(TAG, "GrantedKeysToShow -> key[" + i + "]="
                        + DigitalKeyManager.stringDLICCEKey(grantedKeysToShow.get(i)));
            }
        }
        // Besides publishing the owner key, this also changes the manager's selected key, and
        // mCurrentKey follows through the forever observer set up in init.
        if (ownerIndex != -1) { //作为车主钥匙
            mOwnerKey.setValue(dlKeyList.get(ownerIndex));
            selectKey(dlKeyList.get(ownerIndex));
        } else {
            //本车无车主钥匙时清除选中钥匙
            mOwnerKey.setValue(null);
            clearCurKey();
        }
        LogUtil.d(TAG, "pickOwnerKey#done, MyuserId=" + Config.getUid3A() + ", CurTspVin=" + mCurTspVin);
        return grantedKeysToShow;
    }

    public void clearCurKey() {
        DigitalKeyManager.getInstance().clearCurKey();
    }

    /**
     * 车辆钥匙切换
     */
    public void selectKey(DLICCEKey key) {
        DigitalKeyManager.getInstance().selectKey(key, null);
    }

    /**
     * Uses Config.getVin() rather than mCurTspVin.
     */
    public void calibrationDataIsExist(ResultCallback callback) {
        DigitalKeyManager.getInstance().calibrationDataIsExist(Config.getVin(), callback);
    }

    public void setSelfCalibrationLevel(int level, ResultCallback callback) {
        DigitalKeyManager.getInstance().setSelfCalibrationLevel(level, callback);
    }

    /**
     * 车主钥匙撤销
     */
    public void revokeOwnerKey() {
        // Does nothing when no owner key is known. After the revoke callback, the keys are
        // re-synced so the LiveData reflect the removal.
        if (mOwnerKey.getValue() != null) {
            DigitalKeyManager.getInstance().revokeKey(mOwnerKey.getValue(), () -> syncKeys(null));
        }
    }

    public void switchPE(boolean open) {
        if (mOwnerKey.getValue() != null) {
            // Only possible with an owner key, whose key ID identifies it. On success the keys are
            // re-synced so the shown convenience-mode state updates.
            DigitalKeyManager.getInstance().switchPE(open, mOwnerKey.getValue().getKeyID(), new ResultCallback() {
                @Override
                public void onSuccess() {
                    ToastUtil.showShort(open ? "便捷模式开启成功" : "便捷模式关闭成功");
                    syncKeys(null); //同步钥匙刷新便捷模式状态
                }

                @Override
                public void onFailure() {
                    ToastUtil.showShort(open ? "便捷模式开启失败" : "便捷模式关闭失败");
                }
            });
        }
    }

    /**
     * 上传钥匙操作日志
     *
     * @param eventType 日志的类型
     */
    public void uploadKeyLog(int eventType) {
        // Logs only while a key is selected. The manager gets a null callback, so the result is
        // not reported.
        if (mCurrentKey.getValue() != null) {
            DigitalKeyManager.getInstance().updateKeyLog(eventType, null);
        }
    }

    /**
     * 撤销被授权钥匙
     */
    public void revokeSharedKey(DLICCEKey key) {
        // After the revoke callback, the keys are re-synced so mGrantedKeyList no longer lists the
        // revoked key.
        DigitalKeyManager.getInstance().revokeKey(key, () -> syncKeys(null));
    }

    /**
     * 激活并连接倒计时
     */
    public void startScanBluetoothAndActivate(boolean needActivate, boolean needHintWhenConnectTimeout) {
        LogUtil.d(TAG, "ConnectAndActivate#needActivate=" + needActivate + ", needHintWhenConnectTimeout=" + needHintWhenConnectTimeout);
        // Activation runs only if it is requested and a current key exists but is not yet
        // activated. The scan then waits for the disconnect callback; otherwise it starts at once.
        // Either way mInBleScan goes true, and the scan-end callback sets it false on the UI
        // thread.
        if (needActivate && mCurrentKey.getValue() != null && !mCurrentKey.getValue().isActivation()) {
            LogUtil.d(TAG, "ConnectAndActivate# cur key is not activated, activate now");
            activateKey(new ResultCallback() {
                @Override
                public void onSuccess() {
                    LogUtil.d(TAG, "ConnectAndActivate#activateKey onSuccess");
                    Intent intent = new Intent(ACTION_ACTIVATE_RESULT);
                    intent.putExtra("activateResult", true);
                    Activity topActivity = ActivityUtils.getTopActivity();
                    if (topActivity != null) {
                        topActivity.sendBroadcast(intent);
                    }
                }

                @Override
                public void onFailure() {
                    LogUtil.d(TAG, "ConnectAndActivate#activateKey onFailure");
                    Intent intent = new Intent(ACTION_ACTIVATE_RESULT);
                    intent.putExtra("activateResult", false);
                    Activity topActivity = ActivityUtils.getTopActivity();
                    if (topActivity != null) {
                        topActivity.sendBroadcast(intent);
                    }
                }
            });
            disConnectBle(device -> {
                LogUtil.d(TAG, "startScanBluetoothAndActivate#disConnectBle -> startBleScan");
                DigitalKeyManager.getInstance().startBleScan(null, () -> ThreadUtils.runOnUiThread(() -> mInBleScan.setValue(false)));
                mInBleScan.setValue(true);
            });
        } else {
            DigitalKeyManager.getInstance().startBleScan(null, () -> ThreadUtils.runOnUiThread(() -> mInBleScan.setValue(false)));
            mInBleScan.setValue(true);
        }
        // 若已存在倒计时连接任务直接返回
        if (hasConnectTask()) {
            LogUtil.d(TAG, "ConnectTask#dispose last");
            return;
        }
        LogUtil.d(TAG, "ConnectTask1 start");
        // Fires once after 30 seconds. observeOn brings the result back to the main thread, which
        // the LiveData and broadcast calls require.
        mConnectTask = Observable.timer(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        LogUtil.d(TAG, "ConnectTask2 triggered, needHint=" + needHintWhenConnectTimeout);
                        super.onNext(aLong);
                        // 30秒后仍在扫描 或 无心跳的情况下关闭扫描
                        if (Boolean.TRUE.equals(mInBleScan.getValue()) || Boolean.FALSE.equals(mHeartBeatChanged.getValue())) {
                            LogUtil.d(TAG, "ConnectTask3 stopScan");
                            stopScanBluetooth();
                            mInBleScan.setValue(false);
                            LogUtil.d(TAG, "ConnectTask4 stop scanning beyond 30s");

                            if (needHintWhenConnectTimeout) { //需要提示超时
                                LogUtil.d(TAG, "ConnectTask5.1 broadcast 3 now!");
                                broadcastBluetoothOperationFinish(3);
                            } else {
                                LogUtil.d(TAG, "ConnectTask5.2 broadcast 4 now!");
                                broadcastBluetoothOperationFinish(4);
                            }
                        }
                        // Disposed and cleared after firing, so hasConnectTask reports false and
                        // the next scan can start a new countdown.
                        mConnectTask.dispose();
                        mConnectTask = null;
                    }
                });
        LogUtil.d(TAG, "ConnectTask6 end");
    }

    public void clearConnectTask() {
        LogUtil.d(TAG, "clearConnectTask");
        if (null != mConnectTask) {
            mConnectTask.dispose();
            mConnectTask = null;
        }
    }

    /**
     * A disposed task that was not yet nulled counts as absent.
     */
    public boolean hasConnectTask() {
        return null != mConnectTask && !mConnectTask.isDisposed();
    }

    /**
     * 关闭蓝牙扫描
     */
    public void stopScanBluetooth() {
        DigitalKeyManager.getInstance().stopBleScan();
    }

    /**
     * 断开与车辆的连接
     */
    public void disConnectBle(BleCallBack callBack) {
        LogUtil.d(TAG, "BKUseCase disConnectBle call disConnectBle");
        DigitalKeyManager.getInstance().disConnectBle(callBack);
    }

    public void resetPairCodeDenied() {
        DigitalKeyManager.getInstance().resetPairCodeDenied();
    }

    public void clearBleVersionNegotiationPass() {
        LogUtil.d(TAG, "clearBleVersionNegotiationPass1");
        DigitalKeyManager.getInstance().clearBleVersionNegotiationPass();
    }

    public void connectBleDevice(ScanDevice scanDevice, ResultCallback callback) {
        DigitalKeyManager.getInstance().connectBleDevice("BKUseCase", scanDevice, callback);
    }

    /**
     * 发送遥控指令
     */
    public void sendControlCmd(BtVehicleControlCmd controlCmd, ResultCallback callback) {
        DigitalKeyManager.getInstance().vehicleControl(controlCmd, callback);
    }

    /**
     * 启用蓝牙和定位
     */
    public void enableBluetoothLocation(AppCompatActivity activity, ResultCallback callback) {
        ensureBluetoothAndLocationEnabled(activity, callback);
    }

    /**
     * 确保蓝牙和定位均已开启，未开启时依次请求开启
     */
    private void ensureBluetoothAndLocationEnabled(AppCompatActivity activity, ResultCallback callback) {
        boolean isBluetoothEnabled = SystemSettingUtil.checkBluetoothEnabled(activity, true);
        boolean isLocationEnabled = SystemSettingUtil.checkLocationEnabled(activity);

        // Bluetooth on, location on: immediate success. Bluetooth on, location off: the location
        // launcher reports to the caller. Bluetooth off, location on: the Bluetooth launcher
        // reports to the caller. Both off: Bluetooth success then requests location, whose
        // launcher reports; Bluetooth failure reports failure.
        if (isBluetoothEnabled) {
            if (isLocationEnabled) {
                if (callback != null) {
                    callback.onSuccess();
                }
            } else {
                SystemSettingUtil.registerLocationLauncher(activity, callback);
                SystemSettingUtil.requestEnableLocationForced(activity);
            }
        } else {
            if (isLocationEnabled) {
                SystemSettingUtil.registerBluetoothLauncher(activity, callback);
            } else {
                // Both launchers are registered before the Bluetooth request, so the location
                // result still reaches the caller once the Bluetooth step succeeds.
                SystemSettingUtil.registerBluetoothLauncher(activity, new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        SystemSettingUtil.requestEnableLocationForced(activity);
                    }

                    @Override
                    public void onFailure() {
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                });
                SystemSettingUtil.registerLocationLauncher(activity, callback);
            }
            SystemSettingUtil.requestEnableBluetooth(activity);
        }
    }

    public int getCachedSelfCalibrateLevel(String tsp) {
        // Cached under "<tsp>-SCL", and 3 is returned when nothing has been cached for that TSP.
        return SPUtil.loadInt(tsp + "-SCL", 3);
    }

    public boolean setCachedSelfCalibrateLevel(String tsp, int level) {
        // Uses the same "<tsp>-SCL" key as the getter and returns the result of SPUtil.cacheInt.
        return SPUtil.cacheInt(tsp + "-SCL", level);
    }

}

/*
 * Exposes digital-key state to the UI as LiveData and forwards each user action to the
 * DigitalKeyManager singleton. initDigitalKeySDK has to run first. Only after the SDK reports a
 * successful init does it register the public callback, set the current user, sync keys and start
 * mirroring the manager's current key into currentKey. Open, activate, revoke and other-platform
 * sync all finish by calling syncKeys, which copies the manager's keys into a new list and posts
 * it to digitalKeyList on the UI thread. Scanning pairs the manager's BLE scan with a 15-second Rx
 * timer that is kept in mDisposables.
 */
package com.dalleto.superapp.digitalkey.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.dalleto.superapp.commom.base.RefineException;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.base.BaseObserver;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.digitalkey.DigitalKeyManager;
import com.dalleto.superapp.digitalkey.constant.BtVehicleControlCmd;
import com.seldetia.decorelink.base.bean.ScanDevice;
import com.seldetia.decorelink.ble.interfaces.BleCallBack;
import com.seldetia.decorelink.sdk.bean.keys.DLICCEKey;
import com.seldetia.decorelink.sdk.callback.ApiPublicCallBack;
import com.seldetia.decorelink.sdk.callback.CarRemindCallBackInfo;
import com.seldetia.decorelink.sdk.callback.DLResult;
import com.seldetia.decorelink.sdk.callback.VehicleStateCallBackInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 数字钥匙ViewModel，管理数字钥匙相关的业务逻辑和状态
 */
public class DigitalKeyViewModel extends BaseViewModel {

    // 数字钥匙列表
    MutableLiveData<List<DLICCEKey>> digitalKeyList = new MutableLiveData<>();
    // 蓝牙是否已连接
    MutableLiveData<Boolean> isConnected = new MutableLiveData<>();
    // 车辆状态心跳
    MutableLiveData<Boolean> vehicleStateHeartBeat = new MutableLiveData<>();
    // 当前选择的数字钥匙
    MutableLiveData<DLICCEKey> currentKey = new MutableLiveData<>();
    // 是否存在校准数据
    MutableLiveData<Boolean> existCalibration = new MutableLiveData<>();
    // 是否正在进行蓝牙扫描
    public MutableLiveData<Boolean> inBleScan = new MutableLiveData<>();
    // 用户车辆列表
    MutableLiveData<List<VehicleInfo>> vehicleList = new MutableLiveData<>();
    // 最近一次扫描的超时计时编号
    private int mScanTimeoutId;

    public DigitalKeyViewModel(Application application) {
        super(application);
    }

    /**
     * 清理资源，当ViewModel被清除时调用
     */
    @Override
    protected void onCleared() {
        // The manager is a process-wide singleton that outlives this ViewModel, so the context it
        // holds is released when the model is cleared, under this model's TAG.
        super.onCleared();
        // 清理DigitalKeyManager的上下文引用
        LogUtil.d(TAG, "DK#Clear DigitalKeyManager Context-1");
        DigitalKeyManager.getInstance().clearContext(TAG);
    }

    /**
     * 初始化数字钥匙SDK
     * @param activity DigitalKeyActivity实例
     */
    public void initDigitalKeySDK(DigitalKeyActivity activity) {
        // The catch only covers a RefineException thrown synchronously by initSdk. An init failure
        // reported through onFailure finishes the activity instead, and no toast is shown.
        try {
            // 初始化数字钥匙SDK
            DigitalKeyManager.getInstance().initSdk(activity, new ResultCallback() {
                // Everything in this branch runs only after a successful init. The current-key
                // observer is bound to the activity's lifecycle, so currentKey stops following the
                // manager once the activity is destroyed.
                @Override
                public void onSuccess() {
                    // SDK初始化成功后，检查蓝牙管理器状态
                    DigitalKeyManager.getInstance().bleManagerState(new ResultCallback() {

                        @Override
                        public void onSuccess() {
                            // 设置蓝牙连接状态为已连接
                            isConnected.setValue(true);
                        }

                        // The heartbeat is also cleared when the BLE manager is unusable. This
                        // branch is the only place that sets it back to false, so the UI cannot
                        // keep showing a live vehicle while disconnected.
                        @Override
                        public void onFailure() {
                            // 设置蓝牙连接状态为未连接，并将车辆状态心跳设为false
                            isConnected.setValue(false);
                            vehicleStateHeartBeat.setValue(false);
                        }
                    });
                    // 检查蓝牙绑定状态（当前为空实现）
                    DigitalKeyManager.getInstance().bleBondState(new ResultCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFailure() {

                        }
                    });
                    // 设置公共回调
                    setPublicCallBack();
                    // 设置当前用户
                    setCurrentUser();
                    // 同步数字钥匙
                    syncKeys();
                    // 监听当前key的变化
                    DigitalKeyManager.getInstance().getCurrentKeyObservable().observe(
                            activity, key -> currentKey.setValue(key));
                }

                @Override
                public void onFailure() {
                    // SDK初始化失败时关闭Activity
                    activity.finish();
                }
            });
        } catch (RefineException e) {
            // 捕获并显示异常信息
            ToastUtil.showLong(e.getMessage());
        }
    }

    /**
     * 设置公共回调
     */
    private void setPublicCallBack() {
        // 设置蓝牙相关回调
        DigitalKeyManager.getInstance().setPublicCallBack(new ApiPublicCallBack() {
            // Each vehicle-state report counts only as a heartbeat. Its payload is ignored, and
            // the flag is set to true on the main thread because the SDK callback may arrive on
            // another thread.
            @Override
            public void bleVehicleState(VehicleStateCallBackInfo vehicleStateCallBackInfo) {
                // 车辆状态回调（心跳检测）
                runOnUiThread(() -> {
                    vehicleStateHeartBeat.setValue(true);
                    LogUtil.d(TAG, "bleVehicleState#车辆心跳开始");
                });
            }

            @Override
            public void bleRemindMsg(CarRemindCallBackInfo carRemindCallBackInfo) {

            }

            @Override
            public void bleVehicleControlStateNotify(DLResult dlResult) {

            }

            @Override
            public void whiteListOffLineBreathAvailableTimes(DLResult dlResult) {

            }
        });
    }

    /**
     * 同步数字钥匙
     */
    public void syncKeys() {
        // 调用DigitalKeyManager的同步方法，传入成功回调
        DigitalKeyManager.getInstance().syncKeys(() -> runOnUiThread(() -> {
            // 同步成功后更新数字钥匙列表
            digitalKeyList.setValue(new ArrayList<>(DigitalKeyManager.getInstance().getKeys()));
        }), null);
    }

    /**
     * 打开钥匙
     */
    public void openKey() {
        // Opens the key for the vehicle in Config.vin and refreshes the key list through syncKeys
        // once the manager reports completion.
        DigitalKeyManager.getInstance().openKey(Config.vin,this::syncKeys);
    }

    /**
     * 激活钥匙
     */
    public void activateKey() {
        // The pre-check can stop activation before any BLE traffic. Each step starts only inside
        // the previous step's callback, so the order is fixed: disconnect, reconnect to the device
        // handed back, activate, disconnect again, reconnect again, and only then refresh the key
        // list.
        if (!DigitalKeyManager.getInstance().activateKeyPreCheck()) return;
        // 断开蓝牙连接
        LogUtil.d(TAG, "activateKey start call disConnectBle");
        disConnectBle(device -> {
            // 重新连接蓝牙设备
            connectBleDevice(device, () -> {
                // 激活钥匙
                DigitalKeyManager.getInstance().activateKey(() -> {
                    LogUtil.d(TAG, "activateKey success call disConnectBle");
                    disConnectBle(device1 -> connectBleDevice(device1, this::syncKeys));
                });
            });
        });
    }

    /**
     * 撤销当前选中的钥匙
     */
    public void revokeCurrentKey() {
        // Does nothing when no key is current yet, for example before the manager's current-key
        // observable has emitted.
        if (currentKey.getValue() != null) {
            DigitalKeyManager.getInstance().revokeKey(currentKey.getValue(), this::syncKeys);
        }
    }

    /**
     * 撤销共享钥匙
     * @param key 需要撤销的钥匙
     */
    public void revokeSharedKey(DLICCEKey key) {
        // Uses the same revoke path as the current key, but with an explicit key such as a shared
        // one. The list is re-synced afterwards.
        DigitalKeyManager.getInstance().revokeKey(key, this::syncKeys);
    }

    /**
     * 选择钥匙
     * @param key 需要选择的钥匙
     */
    public void selectKey(DLICCEKey key) {
        // No callback is passed. currentKey only changes through the manager's current-key
        // observable that is subscribed in initDigitalKeySDK, so the UI updates when that
        // observable emits.
        DigitalKeyManager.getInstance().selectKey(key, null);
    }

    /**
     * 同步其他平台钥匙
     */
    public void syncKeyOtherPlatform() {
        // On success the local key list is re-synced, so keys fetched from the other platform
        // appear in digitalKeyList.
        DigitalKeyManager.getInstance().syncKeyOtherPlatform(new ResultCallback() {
            @Override
            public void onSuccess() {
                syncKeys();
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * 检查校准数据是否存在
     */
    public void calibrationDataIsExist() {
        // Maps the manager's success or failure for the vehicle from Config.getVin() onto
        // existCalibration as true or false.
        DigitalKeyManager.getInstance().calibrationDataIsExist(Config.getVin(), new ResultCallback() {
            @Override
            public void onSuccess() {
                // 校准数据存在
                existCalibration.setValue(true);
            }

            @Override
            public void onFailure() {
                // 校准数据不存在
                existCalibration.setValue(false);
            }
        });
    }

    /**
     * 设置自校准级别
     * @param level 校准级别
     */
    public void setSelfCalibrationLevel(int level) {
        // A null callback is passed, so the outcome of setting the level is not reported back to
        // the UI.
        DigitalKeyManager.getInstance().setSelfCalibrationLevel(level, null);
    }

    /**
     * 开始扫描蓝牙设备
     */
    public void startScanBluetooth() {
        // The second argument runs when the manager ends the scan. It clears inBleScan on the UI
        // thread, which covers scans that stop before the timeout.
        DigitalKeyManager.getInstance().startBleScan(null, () ->
                runOnUiThread(() -> inBleScan.setValue(false)));
        inBleScan.setValue(true);
        // Each start increments the counter, so a timer left over from an earlier scan sees a
        // different id and does nothing. Example: scans started at 0 s and 10 s get ids 1 and 2.
        // The first timer fires at 15 s with scanId 1, which is not 2, so it is ignored. The
        // second timer acts at 25 s only if inBleScan is still true.
        final int scanId = ++mScanTimeoutId;
        // This one-shot 15 s timer acts only if it belongs to the latest scan and that scan is
        // still flagged as running, so a scan that already finished is not stopped again.
        mDisposables.add(
                Observable
                        .timer(15, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new BaseObserver<Long>(){
                            @Override
                            public void onNext(Long aLong) {
                                // observeOn delivers this on the main thread, which is why
                                // LiveData can be set with setValue here rather than through
                                // runOnUiThread.
                                super.onNext(aLong);
                                if (scanId == mScanTimeoutId
                                        && Boolean.TRUE.equals(inBleScan.getValue())) {
                                    // The flag is cleared directly here as well, instead of
                                    // waiting for the scan-end callback registered in
                                    // startScanBluetooth.
                                    stopScanBluetooth();
                                    inBleScan.setValue(false);
                                    ToastUtil.showDebug("超时停止扫描");
                                    LogUtil.d(TAG, "15s内未扫描到匹配车辆，已停止扫描");
                                }
                            }
                        })
        );
    }

    /**
     * 停止扫描蓝牙设备
     */
    public void stopScanBluetooth() {
        DigitalKeyManager.getInstance().stopBleScan();
    }

    /**
     * 断开蓝牙连接
     * @param bleCallBack 蓝牙回调
     */
    public void disConnectBle(BleCallBack bleCallBack) {
        LogUtil.d(TAG, "model disConnectBle call disConnectBle");
        // The callback receives the device that was disconnected. activateKey uses it to reconnect
        // to the same vehicle.
        DigitalKeyManager.getInstance().disConnectBle(bleCallBack);
    }

    /**
     * 连接蓝牙设备
     * @param scanDevice 扫描到的设备
     * @param resultCallback 结果回调
     */
    public void connectBleDevice(ScanDevice scanDevice, ResultCallback resultCallback) {
        // The fixed caller tag "DKViewModel" identifies this model to the manager on every connect
        // made from here.
        DigitalKeyManager.getInstance().connectBleDevice("DKViewModel", scanDevice, resultCallback);
    }

    /**
     * 发送车辆控制命令
     * @param commandCode 命令代码
     */
    public void sendControlCmd(BtVehicleControlCmd commandCode) {
        // A null callback is passed, so the result of the control command is not surfaced through
        // this ViewModel.
        DigitalKeyManager.getInstance().vehicleControl(commandCode, null);
    }

    /**
     * 获取用户车辆列表
     */
    public void getUserVehicleList() {
        List<VehicleInfo> vehicleList = Config.getVehicleList();
        // CollectionUtils.isEmpty treats both null and an empty list as empty. In that case a
        // toast is shown and vehicleList keeps its previous value.
        if (CollectionUtils.isEmpty(vehicleList)) {
            ToastUtil.showShort("车辆列表为空");
            return;
        }
        // The local variable shadows the field, so this.vehicleList is needed to reach the
        // LiveData.
        this.vehicleList.setValue(vehicleList);
    }

    /**
     * 设置当前用户
     */
    public void setCurrentUser() {
        // Passes the user id from Config.getUid3A() to the manager. initDigitalKeySDK calls this
        // before syncKeys.
        DigitalKeyManager.getInstance().setCurrentUser(Config.getUid3A());
    }
}

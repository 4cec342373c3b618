/*
 * Drives a digital key screen whose buttons forward user actions (Bluetooth scan and disconnect,
 * opening, activating, revoking and syncing keys, calibration, vehicle control commands) to
 * DigitalKeyViewModel. It observes the model's LiveData to enable or disable those buttons and to
 * fill the vehicle spinner and the key list. The current vin is shared state in Config: the
 * spinner, the vin input dialog and refreshUserState all read or write it, and the spinner also
 * publishes it on LiveDataBus. The observers registered in observeLiveData push data into adapters
 * that applyViewBinding creates, so binding has to happen before any emission reaches them.
 */
package com.dalleto.superapp.digitalkey.ui;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.mobile.antui.dialog.AUCardMenu;
import com.alipay.mobile.antui.iconfont.model.MessagePopItem;
import com.blankj.utilcode.util.SizeUtils;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.dialog.DialogUtil;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.network.model.newly.GenerateBluetoothWechatCodeRequest;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.ClickUtils;
import com.dalleto.superapp.commom.view.SpacesItemDecoration;
import com.dalleto.superapp.digital_key.R;
import com.dalleto.superapp.digital_key.databinding.DkActivityDigitalKeyBinding;
import com.dalleto.superapp.digitalkey.DigitalKeyManager;
import com.dalleto.superapp.digitalkey.adapter.DigitalKeyAdapter;
import com.dalleto.superapp.digitalkey.constant.BtVehicleControlCmd;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.seldetia.decorelink.sdk.bean.keys.DLICCEKey;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Registers the screen under this route path, so other modules can open it by the path string
 * without referencing the class.
 */
@Route(path = "/digital_key/DigitalKeyActivity")
public class DigitalKeyActivity extends BaseActivity<DkActivityDigitalKeyBinding, DigitalKeyViewModel> {

    /**
     * Holds the vin strings shown in the spinner. Each vehicleList emission clears and refills it.
     */
    private ArrayAdapter<String> mVehicleAdapter;

    /**
     * Feeds the key RecyclerView and also tracks which key id is highlighted as in use. It is set
     * to null in onDestroy.
     */
    private DigitalKeyAdapter mKeyListAdapter;

    /**
     * 最近一次点击连接蓝牙的时间戳
     */
    private long mLastConnectTime = -1;
    /**
     * 最近一次点击断开蓝牙的时间戳
     */
    private long mLastDisconnectTime = -1;

    @Override
    protected void initViewModel() {
        // Uses this activity as the ViewModel owner, so the model outlives configuration changes
        // but not the activity itself.
        mModel = new ViewModelProvider(this).get(DigitalKeyViewModel.class);
    }

    /**
     * Builds at most one warning: the login check runs first and the empty-vin check then
     * overwrites it, so a logged-out user with no vin sees only the vin message. The open-key
     * button is enabled only when no warning is left. When the vin is empty, the vin label is not
     * cleared and keeps its previous text.
     */
    private void refreshUserState() {
        String warn = "";
        if (!CommonUseCase.isLogin()) {
            warn = "您还没登录！";
        }

        if (TextUtils.isEmpty(Config.vin)) {
            warn = "当前账号的vin码是空的！";
        } else {
            //刷新页面上当前vin
            mBinding.tvCurrentVin.setText("当前账户vin码：" + Config.vin);
        }
        //---------------我是分割线---------------
        if (!TextUtils.isEmpty(warn)) {
            // The warning is shown and opening a key is blocked until a later refresh finds both a
            // login and a vin.
            mBinding.tvWarning.setText(warn);
            mBinding.tvWarning.setVisibility(View.VISIBLE);
            mBinding.btnOpenKey.setEnabled(false);
        } else {
            //没警告时，隐藏
            mBinding.tvWarning.setText("");
            // INVISIBLE rather than GONE keeps the warning's space in the layout, so the buttons
            // below do not shift.
            mBinding.tvWarning.setVisibility(View.INVISIBLE);
            mBinding.btnOpenKey.setEnabled(true);
        }
    }

    @Override
    protected void applyViewBinding() {
        //标题栏
        initTitleBar(R.id.in_title_bar, "数字钥匙");
        //分享日志
        setLogShare();
        //显示当前vin
        refreshUserState();
        //刷新车辆列表
        mBinding.btnRefreshCars.setOnClickListener(v -> {
            LogUtil.d(TAG, "OnClick#刷新车辆列表");
            // The list request runs asynchronously, and results arrive later through the
            // vehicleList observer.
            mModel.getUserVehicleList();
            //刷新当前用户状态
            refreshUserState();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //初始化车辆列表的适配器
        mVehicleAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item);
        mVehicleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spnCar.setAdapter(mVehicleAdapter);
        //车辆列表的选项改变监听器
        mBinding.spnCar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The chosen spinner entry becomes the global vin used by every later key and
                // command call.
                Config.setVin(mVehicleAdapter.getItem(position));
                //通知数字钥匙模块
                LiveDataBus.curTspVin.setValue(Config.getVin());
                //刷新当前用户
                refreshUserState();
                CdpAutoTrackHelper.trackListView(parent, view, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //---------------我是分割线---------------
        //开始扫描
        mBinding.btnStartScan.setOnClickListener(v -> {
            LogUtil.d(TAG, "OnClick#开始扫描");
            long nowTime = System.currentTimeMillis();
            // A value of -1 means no disconnect has happened yet. For example, a disconnect at
            // 10,000 ms followed by a scan tap at 12,500 ms gives 2,500 < 3000, so the tap only
            // shows a toast. A tap at 13,000 ms gives exactly 3000, which is not < 3000, so the
            // scan starts.
            if (mLastDisconnectTime != -1 && nowTime - mLastDisconnectTime < 3000) {
                ToastUtil.showShort("请勿频繁连接断开蓝牙");
            } else {
                // The connect time is recorded only when a scan actually starts. The disconnect
                // button's 3-second guard reads this value.
                mLastConnectTime = nowTime;
                mModel.startScanBluetooth();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //停止扫描
        mBinding.btnStopScan.setOnClickListener(v -> {
            LogUtil.d(TAG, "OnClick#停止扫描");
            mModel.stopScanBluetooth();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //断开蓝牙
        mBinding.btnDisconnectBluetooth.setOnClickListener(v -> {
            LogUtil.d(TAG, "OnClick#断开蓝牙");
            long nowTime = System.currentTimeMillis();
            // Mirrors the scan guard: a disconnect within 3000 ms of the last accepted scan is
            // refused, and mLastDisconnectTime stays unchanged.
            if (mLastConnectTime != -1 && nowTime - mLastConnectTime < 3000) {
                ToastUtil.showShort("请勿频繁连接断开蓝牙");
            } else {
                mLastDisconnectTime = nowTime;
                LogUtil.d(TAG, "OnClick call disConnectBle");
                // Passes null as the callback, so no completion handling is attached from this
                // screen.
                mModel.disConnectBle(null);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //开通钥匙
        mBinding.btnOpenKey.setOnClickListener(v -> {
            LogUtil.d(TAG, "OnClick#开通钥匙");
            mModel.openKey();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //激活钥匙
        mBinding.btnActivateKey.setOnClickListener(v -> {
            LogUtil.d(TAG, "OnClick#激活钥匙");
            mModel.activateKey();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //吊销钥匙
        mBinding.btnRevokeKey.setOnClickListener(v -> {
            LogUtil.d(TAG, "OnClick#吊销钥匙");
            mModel.revokeCurrentKey();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //同步当前钥匙至其他平台（小程序等）
        mBinding.btnSyncOtherPlatform.setOnClickListener(v -> {
            LogUtil.d(TAG, "OnClick#同步小程序钥匙");
            mModel.syncKeyOtherPlatform();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //检查预标定
        mBinding.btnCheckExistCalibration.setOnClickListener(v -> {
            LogUtil.d(TAG, "OnClick#检查预标定");
            mModel.calibrationDataIsExist();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //---------------------车控命令---------------------
        mBinding.btnSetCalibrationLevel.setOnClickListener(v -> {
            LogUtil.d(TAG, "OnClick#设置自标定等级");
            // The input is trimmed first, so whitespace-only input counts as empty and hits the
            // toast branch.
            String levelStr = mBinding.etCalibrationLevel.getText().toString().trim();
            if (TextUtils.isEmpty(levelStr)) {
                ToastUtil.showShort("请输入标定等级");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The parsed value goes to the model as is, with no range check on this screen.
            int level = Integer.parseInt(levelStr);
            mModel.setSelfCalibrationLevel(level);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //车身控制命令
        View.OnClickListener controlCmdClickListener = cmdBtn -> {
            LogUtil.d(TAG, "OnClick#车控命令 >>" + "cmd=" + ((Button) cmdBtn).getText());
            int btnId = cmdBtn.getId();
            BtVehicleControlCmd cmd;
            if (btnId == R.id.btn_find_car) {
                cmd = BtVehicleControlCmd.FIND_CAR;
            } else if (btnId == R.id.btn_unlock) {
                cmd = BtVehicleControlCmd.UNLOCK;
            } else if (btnId == R.id.btn_lock) {
                cmd = BtVehicleControlCmd.LOCK;
            } else if (btnId == R.id.btn_open_window) {
                cmd = BtVehicleControlCmd.ALL_WINDOW_OPEN;
            } else if (btnId == R.id.btn_close_window) {
                cmd = BtVehicleControlCmd.ALL_WINDOW_CLOSE;
            } else if (btnId == R.id.btn_open_trunk) {
                cmd = BtVehicleControlCmd.TRUNK_OPEN;
            } else {
                cmd = null;
            }
            if (cmd != null) {
                mModel.sendControlCmd(cmd);
            }
            CdpAutoTrackHelper.trackViewOnClick(cmdBtn);
        };
        mBinding.btnFindCar.setOnClickListener(controlCmdClickListener);
        mBinding.btnUnlock.setOnClickListener(controlCmdClickListener);
        mBinding.btnLock.setOnClickListener(controlCmdClickListener);
        mBinding.btnOpenWindow.setOnClickListener(controlCmdClickListener);
        mBinding.btnCloseWindow.setOnClickListener(controlCmdClickListener);
        mBinding.btnOpenTrunk.setOnClickListener(controlCmdClickListener);
        //切换VIN
        mBinding.btnSetVin.setOnClickListener(v -> {
            LogUtil.d(TAG, "OnClick#自定义自定义要使用的vin");
            // The positive-button callback validates and applies the input. The negative callback
            // does nothing, so cancelling leaves the vin unchanged.
            DialogUtil.showInput(
                    this,
                    "提示",
                    "切换要使用的vin码",
                    "请输入vin",
                    (dialog, which) -> {
                        // The dialog passed back is a MaterialDialog with an input field, which is
                        // why the cast is needed to read its text.
                        String newVin = ((MaterialDialog) dialog).getInputEditText().getText().toString();
                        // Whitespace-only input is rejected, but an accepted vin is stored
                        // untrimmed, including any leading or trailing spaces.
                        if (!TextUtils.isEmpty(newVin) && !TextUtils.isEmpty(newVin.trim())) {
                            Config.vin = newVin;
                            // The vin is persisted under "APP_VIN" so the chosen vin is kept
                            // beyond this in-memory Config field.
                            SPUtil.putString("APP_VIN", Config.vin);
                            ToastUtil.showShort("vin码切换成功");
                            refreshUserState();
                        } else {
                            ToastUtil.showShort("vin码不能为空");
                        }
                    },
                    (dialog, which) -> {

                    });
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //---------------------分割线---------------------
        //------------------RecyclerView------------------
        //吊销
        mKeyListAdapter = new DigitalKeyAdapter();
        // Revoking asks for confirmation first. The item is looked up by position only when the
        // user confirms.
        mKeyListAdapter.addOnItemChildClickListener(R.id.iv_revoke, (adapter, view, position) -> {
            LogUtil.d(TAG, "OnItemChildClick#吊销此钥匙");
            DialogUtil.show(
                    this,
                    "是否吊销此钥匙？",
                    () -> mModel.revokeSharedKey(adapter.getItem(position)));
        });
        //点击事件：钥匙切换
        mKeyListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only keys whose style is 1 can be switched to; any other style is logged and
            // ignored. requireNonNull throws if the adapter has no item at this position.
            if (Objects.requireNonNull(mKeyListAdapter.getItem(position)).getStyle() != 1) {
                LogUtil.d(TAG, "非车主钥匙不可使用");
                return;
            }
            DialogUtil.show(
                    this,
                    "是否切换使用此钥匙？",
                    () -> mModel.selectKey(mKeyListAdapter.getItem(position)));
        });
        //长按事件：钥匙分享
        mKeyListAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Returning false here leaves the long press unconsumed.
            if (Objects.requireNonNull(mKeyListAdapter.getItem(position)).getStyle() != 1) {
                LogUtil.d(TAG, "非车主钥匙不可费分享");
                return false;
            }

            DialogUtil.show(
                    this,
                    "分享此钥匙？",
                    () -> {
                        // The item is read again at confirm time and null-checked, because the
                        // list may have changed while the dialog was open.
                        DLICCEKey curKey = mKeyListAdapter.getItem(position);
                        if (curKey == null) {
                            ToastUtil.showShort("钥匙数据为空，无法分享");
                            LogUtil.e(TAG, "钥匙数据为空，无法分享");
                        } else {
                            LogUtil.d(TAG, "钥匙过期时间：vin=" + curKey.getVin() + ", endTime=" + curKey.getEndTime() + ", detail=" + DigitalKeyManager.stringDLICCEKey(curKey));
                            // Sharing needs an activated key. The style check below repeats the
                            // one done before the dialog opened, this time on the re-read item.
                            if (!curKey.isActivation()) {
                                ToastUtil.showShort("钥匙尚未激活，无法分享");
                                LogUtil.e(TAG, "钥匙尚未激活，无法分享");
                                return;
                            }
                            if (curKey.getStyle() != 1) {
                                ToastUtil.showShort("非车主钥匙无法分享");
                                LogUtil.e(TAG, "非车主钥匙无法分享");
                                return;
                            }
                            //additional params
                            GenerateBluetoothWechatCodeRequest request = new GenerateBluetoothWechatCodeRequest();
                            request.setRequestId("121410");
                            request.setUserId(Config.getUid3A());
                            request.setKeyId(curKey.getKeyID());
                            request.setVin(curKey.getVin());
                            // The share is limited to a count of one.
                            request.setLimitCount(1);
                            // The permit field is the Base64 text of a fixed six-byte array, the
                            // same for every shared key.
                            request.setKeyPermit(Base64.encodeToString(new byte[]{0x49, 0x02, 0x00, 0x00, 0x00, 0x00}, Base64.DEFAULT));

                            // Opens the key detail screen with the request attached under the
                            // "keyDetailRequest" key. The navigation is the only action taken
                            // here.
                            RouteUtil.navigateWithObject("/digital_key/KeyDetailActivity", "keyDetailRequest", request);
                        }
                    });
            // Returning true consumes the long press, so the item's regular click listener does
            // not also fire.
            return true;
        });
        mBinding.rvKey.setAdapter(mKeyListAdapter);
        // Adds 5 dp of spacing, converted to pixels, between the key rows.
        mBinding.rvKey.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(5)));
        mBinding.rvKey.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //同步钥匙列表
        mBinding.tvTitleKeyList.setOnClickListener(v -> {
            LogUtil.d(TAG, "OnClick#同步钥匙列表");
            // Repeated taps within ClickUtils' fast-click window, keyed by this view's id, are
            // dropped but still tracked.
            if (ClickUtils.isFastClick(v.getId())) {
                //快速重复点击, 不触发点击事件
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            mModel.syncKeys();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void observeLiveData() {
        //监听数字钥匙SDK是否已连接
        mModel.isConnected.observe(this, isConnect -> {
            // A live SDK connection is required both for disconnecting and for activating a key.
            mBinding.btnDisconnectBluetooth.setEnabled(isConnect);
            //激活钥匙
            mBinding.btnActivateKey.setEnabled(isConnect);
        });
        //监听数字钥匙列表
        mModel.digitalKeyList.observe(this, digitalKeyList -> {
            //刷新列表
            mKeyListAdapter.submitList(digitalKeyList);
        });
        //监听正在使用中的数字钥匙
        mModel.currentKey.observe(this, cur -> {
            // Revoking needs a key in use, so the button follows whether currentKey is null.
            mBinding.btnRevokeKey.setEnabled(cur != null);
            if (cur != null) {
                //高亮使用中的钥匙
                mKeyListAdapter.setKeyIdInUse(cur.getKeyID());
            } else {
                //取消高亮
                mKeyListAdapter.clearKeyIdInUse();
            }
            //刷新列表
            mKeyListAdapter.notifyDataSetChanged();
        });
        //监听预标定数据是否存在
        mModel.existCalibration.observe(this, existCalibration ->
                mBinding.tvExistCalibration.setText("是否存在预标定数据：".concat(existCalibration ? "存在" : "不存在")));
        //监听车辆列表
        mModel.vehicleList.observe(this, vehicleInfo -> {
            //刷新SPINNER
            mVehicleAdapter.clear();
            // Clearing first means each emission replaces the spinner entries instead of appending
            // duplicates. Only each vehicle's vin is kept.
            mVehicleAdapter.addAll(vehicleInfo
                    .stream()
                    .map(VehicleInfo::getVin)
                    .collect(Collectors.toList()));
            mVehicleAdapter.notifyDataSetChanged();
        });
        //监听车辆状态心跳是否正常刷新
        mModel.vehicleStateHeartBeat.observe(this, isHeartBeat -> {
            // Calibration and every vehicle control command are enabled only while the
            // vehicle-state heartbeat reports true.
            mBinding.btnSetCalibrationLevel.setEnabled(isHeartBeat);
            //车控命令
            mBinding.btnFindCar.setEnabled(isHeartBeat);
            mBinding.btnUnlock.setEnabled(isHeartBeat);
            mBinding.btnLock.setEnabled(isHeartBeat);
            mBinding.btnOpenWindow.setEnabled(isHeartBeat);
            mBinding.btnCloseWindow.setEnabled(isHeartBeat);
            mBinding.btnOpenTrunk.setEnabled(isHeartBeat);
        });
        //监听是否正在扫描蓝牙 ：避免多次点击出发多次扫描
        mModel.inBleScan.observe(this, inScan -> {
            // Disabling the scan button while a scan runs keeps repeated taps from starting more
            // scans.
            mBinding.btnStartScan.setEnabled(!inScan);
        });
    }

    @Override
    protected void requestInitialData() {
        super.requestInitialData();
        // Starts the digital key SDK with this activity once the base class has requested its own
        // initial data.
        mModel.initDigitalKeySDK(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the adapter reference when the activity is destroyed.
        mKeyListAdapter = null;
    }

    /**
     * Adds a "share log" action to the title bar that opens a two-entry menu. The entry index
     * decides which log is shared: 0 for the app log, 1 for the SDK log.
     */
    private void setLogShare() {
        final ArrayList<MessagePopItem> list = new ArrayList<>();
        MessagePopItem item_0 = new MessagePopItem();
        item_0.title = "app最新日志";
        list.add(item_0);
        MessagePopItem item_1 = new MessagePopItem();
        item_1.title = "sdk最新日志";
        list.add(item_1);

        AUCardMenu popMenu = new AUCardMenu(this);
        popMenu.setOnClickListener(new AUCardMenu.OnMessageItemClickListener() {
            @Override
            public void onItemClick(int index) {
                popMenu.hideDrop();
                // Sharing works only on Android O (API 26) and above. Older devices get a toast
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (index == 0) {//app最新日志
                        LogUtil.shareUtilLogFile(DigitalKeyActivity.this);
                    } else if (index == 1) {//sdk日志
                        LogUtil.shareDKSDKLogFile(DigitalKeyActivity.this);
                    }
                } else {
                    ToastUtil.showShort("当前设备不支持此功能");
                }
            }

            @Override
            public void onItemOptionsClick(int i, int i1) {

            }
        });

        mBinding.inTitleBar.tvAction.setText("分享日志");
        mBinding.inTitleBar.tvAction.setVisibility(View.VISIBLE);
        mBinding.inTitleBar.tvAction.setOnClickListener(btn -> {
            // Anchors the menu to the action text and passes 108 dp converted to pixels to
            // showDrop.
            popMenu.showDrop(mBinding.inTitleBar.tvAction, list, SizeUtils.dp2px(108));
            CdpAutoTrackHelper.trackViewOnClick(btn);
        });
    }
}

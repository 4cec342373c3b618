/*
 * Runs the Bluetooth digital-key screen: a car-info fragment sits above a fixed grid of car
 * operations, and each tapped operation goes to the presenter once a BLE link exists. Each
 * onResume can start a chain that runs in order: location check, runtime permissions, Bluetooth
 * adapter check, then initBluetooth. initBluetooth either connects directly or leads to the
 * default and activation dialogs. SDK state callbacks land in onBleEvent, which sets the dialog
 * status and the presenter's isConnected flag and rebroadcasts a BleEvent. onReceiveBleEvent
 * stores that event in mBleState, which onResume and checkBleConnectionState read. The fields vin,
 * tipDialog, mHandler and timeOutRunn are shared by all these steps.
 */
package com.quarero.newRetail.blue.digital_key;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.utils.LogUtils;
import com.quarero.app.common.utils.ToastUtils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.blue.BlueControlHelpUtils;
import com.quarero.newRetail.blue.bean.BluetoothOperation;
import com.quarero.newRetail.blue.digital_key.fragment.BluetoothCarFragment;
import com.quarero.newRetail.blue.digital_key.fragment.BluetoothFindCarFragment;
import com.quarero.newRetail.blue.interfaces.IBleConnectionHandler;
import com.quarero.newRetail.blue.interfaces.PhoneOrder;
import com.quarero.newRetail.blue.tima_dialog.TipDialog;
import com.quarero.newRetail.blue.tima_dialog.TipType;
import com.quarero.newRetail.event.BleEvent;
import com.quarero.newRetail.utils.BlueUtils;
import com.quarero.newRetail.utils.LogUtil;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.utils.dialog.AnyDialog;
import com.quarero.newRetail.utils.dialog.DialogUtil;
import com.quarero.newRetail.utils.dialog.ProgressDialogUtil;
import com.trustkernel.kppsdkv2.digitalkey.KPPManager;
import com.trustkernel.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.trustkernel.kppsdkv2.digitalkey.exception.KPPException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Reached through this router path. It reads the car's vin from the optional "vin" intent extra,
 * and a car picked later in the car list can replace it. The class is its own presenter view, SDK
 * BLE callback and connection handler, so the presenter and the SDK call back into the methods
 * below.
 */
@Route(path = "/new_retail/BluetoothDigitalKeyActivity")
public class BluetoothDigitalKeyActivity extends BaseRxActivity<BluetoothDigitalKeyPresent> implements BluetoothDigitalKeyView, BleEventInterface, IBleConnectionHandler {
    private static final String TAG = "_BleDigitalKeyActivity";
    /**
     * Request code for the car list screen; onActivityResult uses it to switch the controlled car.
     */
    public static final int SELECT_CAR = 275;
    /**
     * Results arriving with this code or CODE_OPEN_LOCATION only rerun openBluetooth in
     * onActivityResult.
     */
    public static final int CODE_OPEN_BLUETOOTH = 102;
    public static final int CODE_OPEN_LOCATION = 103;
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.btn_blue_exist)
    ImageView btnBlueExist;
    @BindView(R.id.btn_blue_auth)
    ImageView btnBlueAuth;
    @BindView(R.id.btn_blue_select_car)
    ImageView btnBlueSelectCar;
    @BindView(R.id.rv_blue_num_key)
    RecyclerView rvBlueNumKey;
    /**
     * Not filled by showCarData, which builds its own local list.
     */
    List<String> carList;
    private BaseQuickAdapter adapter;
    FragmentManager supportFragmentManager;
    /**
     * Added once in onInit and only hidden or shown afterwards. While it is hidden,
     * bluetoothFindCarFragment is attached in its place.
     */
    BluetoothCarFragment bluetoothCarFragment;
    /**
     * Non-null only while the find-car view is on screen. It is set to null each time that view is
     * removed.
     */
    BluetoothFindCarFragment bluetoothFindCarFragment;
    //数据源
    List<BluetoothOperation> bluetoothBtns;
    /**
     * The car being controlled, or null when the screen was opened without one. A SELECT_CAR
     * result replaces it, and the popup, dialogs and presenter calls read it at the moment they
     * run.
     */
    String vin;
    /**
     * Stored by setErrorCode; only the value passed in that call decides whether the retry prompt
     * is scheduled.
     */
    private int errorCode;
    /**
     * Built on the first tap of the auth button and reused later; only the visibility of its items
     * is recomputed on each tap.
     */
    private AnyDialog anyDialog;
    /**
     * Shared by the runtime permission request and by the app settings screen opened from a denial
     * dialog. Returning from settings therefore reruns requestPermission.
     */
    private final int REQUEST_PHONE_PERMISSIONS = 0x106;

    /**
     * Connect timeout used by showActive: 240000 ms is 4 minutes. Any onBleEvent call cancels it
     * before it fires.
     */
    private long delayMillis = 240000L;
    private Handler mHandler = new Handler();
    /**
     * Holds whichever runnable was posted last, either the connect timeout from showActive or the
     * retry prompt from setErrorCode. removeCallbacks in onBackPressed, initBluetooth,
     * connectBleSuccess and onBleEvent cancels only that one.
     */
    private Runnable timeOutRunn;
    /**
     * Set once the user confirms an operation in recyclerViewClick. Until then setErrorCode does
     * not schedule the retry prompt.
     */
    private boolean isClickItem = false;
    private boolean isConnect = false;
    /**
     * Last BLE state received over EventBus. It is null before the first event and after
     * onDestroy, and onResume then always restarts the connection chain.
     */
    private BleEventInterface.State mBleState = null;
    /**
     * Passed to the activation dialog. It goes from 0 to 1 the first time a connect starts while
     * that dialog is showing, and a SELECT_CAR result resets it to 0.
     */
    private int initActiveCode = 0;
    /**
     * Created by selectCar; showCarData fills it only when it already exists.
     */
    OptionsPickerView pvOptions;
    TipDialog tipDialog;

    // 退出当前界面停止需要执行的业务
    @Override
    public void onBackPressed() {
        mHandler.removeCallbacks(timeOutRunn);
        finish();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_blue_num_key;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        btnBlueExist.setOnClickListener(v -> onBackPressed());
        vin = getIntent().getStringExtra("vin");
        // maybeLogin finishes this screen when the user is not logged in, so the handler stops
        // there. Otherwise it shows a popup whose items reflect the current connection, stored
        // vehicles and vin.
        btnBlueAuth.setOnClickListener(v -> {
            if (!maybeLogin()) return;//未登录则跳转登录
            //当前是否已连接车辆
            boolean isConnectCar = checkBleConnectionState();
            //是否存在车辆
            boolean existCar = SPUtil.getBoolean("VEHICLE_COUNT");
            //是否有vin
            boolean hasVin = !TextUtils.isEmpty(vin);
            if (anyDialog == null) {
                anyDialog = AnyDialog.getInstance(mContext);
                View pop = anyDialog.createView(mContext, R.layout.pop_layout);
                // These click handlers are attached only once but read the vin field when clicked,
                // so a car chosen later is still used.
                pop.findViewById(R.id.tv_nfc).setOnClickListener(v1 -> {
                    ARouter.getInstance().build("/new_retail/NFCWriteActivity").withString("vin",vin).navigation();
                    anyDialog.dismiss();
                });
                pop.findViewById(R.id.tv_share).setOnClickListener(v1 -> {
                    ARouter.getInstance().build("/new_retail/BluetoothAuthorizationActivity").withString("vin", vin).navigation();
                    anyDialog.dismiss();
                });
                pop.findViewById(R.id.tv_disconnect).setOnClickListener(v1 -> {
                    //返回当前连接的车辆vin
                    String connectedCarSdk = BlueControlHelpUtils.getInstance().getConnectedCarSdk();
                    //断开当前连接车辆蓝牙
                    if(!TextUtils.isEmpty(connectedCarSdk)){
                        BlueControlHelpUtils.getInstance().disconnectCar(connectedCarSdk);
                    }
                    anyDialog.dismiss();
                });
                pop.findViewById(R.id.tv_selectCar).setOnClickListener(v1 -> {
                    // Started for a result with SELECT_CAR so that onActivityResult can switch to
                    // the chosen car.
                    ARouter.getInstance().build("/new_retail/BluetoothCarListActivity")
                            .navigation(this, SELECT_CAR);
                    anyDialog.dismiss();
                });
                pop.findViewById(R.id.tv_clean).setOnClickListener(v1 -> {
                    anyDialog.dismiss();
                });
            }
            // The disconnect item shows only when checkBleConnectionState reports a live link,
            // which also needs location on and an enabled adapter.
            anyDialog.getContentView().findViewById(R.id.tv_disconnect).setVisibility(isConnectCar ? View.VISIBLE : View.GONE);
            // Select-car is hidden only when no vehicle is stored and a vin is present. For
            // example, existCar false with hasVin true gives GONE, and every other combination
            // gives VISIBLE. Sharing needs a vin.
            anyDialog.getContentView().findViewById(R.id.tv_selectCar).setVisibility(!existCar && hasVin ? View.GONE : View.VISIBLE);
            anyDialog.getContentView().findViewById(R.id.tv_share).setVisibility(!hasVin ? View.GONE : View.VISIBLE);
            anyDialog.show();
        });
        //存入vin
        if (!TextUtils.isEmpty(vin)) {
            // Persists the incoming vin under CONTROL_APP_VIN; a later SELECT_CAR result
            // overwrites the same key.
            SPUtil.putString("CONTROL_APP_VIN", vin);
        }

        //初始化fragment
        supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // The fragment instance comes from the router path and is cast. It is tagged so it can be
        // shown and hidden later without being rebuilt.
        bluetoothCarFragment = (BluetoothCarFragment) ARouter.getInstance().build("/new_retail/BluetoothDigitalKeyFragment").navigation();
        fragmentTransaction.add(R.id.fl_main, bluetoothCarFragment, "BluetoothCarFragment");
        fragmentTransaction.commit();
        //初始化数据源
        initTitleData();

        // Three columns with vertical scrolling disabled, so the fixed height set below decides
        // how many rows can be seen.
        rvBlueNumKey.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new BaseQuickAdapter<BluetoothOperation, QuickViewHolder>(bluetoothBtns) {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_blue_num_key_btn, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder helper, int position, BluetoothOperation item) {
                helper.setBackgroundResource(R.id.btn_image, item.getImageId());
                helper.setText(R.id.tv_title, item.getName());
            }
        };
        rvBlueNumKey.setAdapter(adapter);
        // After 10 ms the first item has been laid out. Its height sets the list to exactly two
        // rows plus padding, for example 80 px items with 10 px top and bottom padding give 180
        // px, which fits up to six buttons.
        rvBlueNumKey.postDelayed(() -> {
            View view = rvBlueNumKey.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_blue_num_key_layout);
            int height = view.getHeight();
            ViewGroup.LayoutParams layoutParams = rvBlueNumKey.getLayoutParams();
            layoutParams.height = rvBlueNumKey.getPaddingBottom() +  rvBlueNumKey.getPaddingTop() + height *2;
            rvBlueNumKey.setLayoutParams(layoutParams);
        }, 10);
        // Only taps on an item's image count, and the item's position indexes into bluetoothBtns.
        adapter.addOnItemChildClickListener(R.id.btn_image, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                recyclerViewClick(position);
            }
        });
        btnBlueSelectCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * 展示车辆信息
     */
    @Override
    public void showCarData(String str) {
        List<String> carList = new ArrayList<>();
        try {
            JSONObject mJsonObject = new JSONObject(str);
            String data = mJsonObject.getString("data");
            JSONArray jsonArray = new JSONArray(data);
            if (jsonArray.length() > 0) {
                //遍历jsonArray数组，把里面的值取出来
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject car = jsonArray.getJSONObject(j);  // 遍历 jsonarray 数组，把每一个对象转成 json 对象
                    carList.add(car.getString("brandName") + " " + (car.getString("plateLicenseNo") != null ?
                            car.getString("plateLicenseNo") : ""));
                }
            }
            if (pvOptions != null) {
                pvOptions.setPicker(carList);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void selectCar() {
        // Builds and shows the options picker, which a touch outside cannot cancel. showCarData
        // later fills it with car names through pvOptions.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                }
        }).setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#49BBFF"))
                .setOutSideCancelable(false)
                .build();
        pvOptions.show();
    }

    @Override
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        if (isClickItem && errorCode == 7015001) {
            ToastUtils.showShort("蓝牙连接失效，正在重新连接！");
            mHandler.postDelayed(timeOutRunn = () -> {
                showDialog();
            }, 1000);
        }
    }

    /**
     * When no live link exists, the tap only starts the reconnect chain and is dropped, so the
     * user must tap again. Items without confirmation text go straight to the presenter and leave
     * the fragment as it is. Items with such text wait for the dialog, and only its confirm sets
     * isClickItem and switches the fragment.
     */
    private void recyclerViewClick(int position) {
        if (!checkBleConnectionStateAndTryConnect()) {//未连接时尝试重连，不执行操作
            return;
        }
        BluetoothOperation currentItem = bluetoothBtns.get(position);
        if (TextUtils.isEmpty(currentItem.getOperationConfirm())) {
            mPresenter.operateCar(currentItem.getOrder(), false);
            return;
        }
        TipDialog tipDialog = new TipDialog.Builder(this)
                .setMessage(currentItem.getOperationConfirm())
                .setMultiple(false)
                .setType(TipType.TIP_TYPE6)
                .setCanceledOnTouchOutside(true)
                .setOnPositiveListener(new TipDialog.OnConfirmListener() {
                    @Override
                    public void confirm(TipDialog dialog) {
                        isClickItem = true;
                        mPresenter.operateCar(currentItem.getOrder(), false);
                        updateCarInfoPage(currentItem);
                        dialog.dismiss();
                    }
                })
                .build();
        tipDialog.show();
    }

    private void recyclerViewClick_0(int position) {
        if (!checkBleConnectionStateAndTryConnect()) {//未连接时尝试重连，不执行操作
            return;
        }
        BluetoothOperation currentItem = bluetoothBtns.get(position);
        String title = currentItem.getName();
        isClickItem = true;
        switch (title) {
            case "开锁":
                mPresenter.operateCar(PhoneOrder.MP_APP_RemLockCmd_DOOR_UNLOCK, false);
                break;
            case "闭锁":
                mPresenter.operateCar(PhoneOrder.MP_APP_RemLockCmd_DOOR_LOCK, false);
                break;
            case "尾门开":
                mPresenter.operateCar(PhoneOrder.MP_APP_RemLockCmd_TAILGATE_UNLOCK, false);
                break;
            case "寻车":
                mPresenter.operateCar(PhoneOrder.MP_APP_RemLockCmd_FIND_CAR, false);
                break;
            case "开窗":
                mPresenter.operateCar(PhoneOrder.MP_APP_RemCtrlWinCmd_WINDOW_DOWN, false);
                break;
            case "关窗":
                mPresenter.operateCar(PhoneOrder.MP_APP_RemCtrlWinCmd_WINDOW_UP, false);
                break;
        }
        updateCarInfoPage(currentItem);
    }

    /**
     * Keeps a rule that the car fragment is hidden exactly when the find-car fragment is attached.
     * FIND_CAR adds the find-car fragment and hides the car fragment unless it is already hidden,
     * which prevents a second copy. Any other operation reverses that only when the car fragment
     * is hidden.
     */
    private void updateCarInfoPage(BluetoothOperation currentItem) {
        //点击寻车  首页切换到寻车页面
        if (currentItem == BluetoothOperation.FIND_CAR) {
            if (bluetoothCarFragment.isHidden()) {
                return;
            }
            FragmentTransaction fragmentTransactionFindCar = supportFragmentManager.beginTransaction();
            bluetoothFindCarFragment = (BluetoothFindCarFragment) ARouter.getInstance().build("/new_retail/BluetoothFindCarFragment").navigation();
            fragmentTransactionFindCar.add(R.id.fl_main, bluetoothFindCarFragment, "BluetoothFindCarFragment");
            fragmentTransactionFindCar.hide(bluetoothCarFragment);
            fragmentTransactionFindCar.commit();
        } else {
            if (!bluetoothCarFragment.isHidden()) {
                return;
            }
            FragmentTransaction fragmentTransactionCar = supportFragmentManager.beginTransaction();
            fragmentTransactionCar.show(bluetoothCarFragment);
            fragmentTransactionCar.remove(bluetoothFindCarFragment);
            fragmentTransactionCar.commit();
            bluetoothFindCarFragment = null;
        }
    }

    /*初始化*/
    private void initBluetooth() {
        LogUtil.d(TAG, "initBluetooth()");
        //本地车辆数字钥匙是否存在
        boolean dkExists = BlueControlHelpUtils.getInstance().checkDkExistSdk(vin);
        LogUtils.i("vin = "+ vin + " ; " + (dkExists ? "存在DK" : "不存在DK"));

        //返回当前连接的车辆vin
        String connectedCarSdk = BlueControlHelpUtils.getInstance().getConnectedCarSdk();
        // Both branches connect only when vin matches the connected car and the secure session
        // exists. This first branch also requires a local digital key. Any other combination ends
        // in showDefaultDialog.
        if (dkExists && KPPManager.getInstance().getSecureSession() && vin.equals(connectedCarSdk)) {
            Timber.i("DK存在或通道已建立" + vin + " ====  " + connectedCarSdk);
            // Cancels any pending timeout and marks the presenter as connected before asking it to
            // connect. The activity's class name is passed as the caller.
            mHandler.removeCallbacks(timeOutRunn);
            mPresenter.isConnected = true;
            mPresenter.connectBle(vin, getLocalClassName());
        } else {
            try {
                // This check can throw only if vin is null. That case is caught and logged, and it
                // falls through to showDefaultDialog.
                if (vin.equals(connectedCarSdk) && KPPManager.getInstance().getSecureSession()) {
                    LogUtil.d(TAG,"DK不存在，直接建立连接(没弹窗提示)");
                    mHandler.removeCallbacks(timeOutRunn);
                    mPresenter.isConnected = true;
                    mPresenter.connectBle(vin, getLocalClassName());
                    return;
                }
                //dk不存在。弹出是否激活窗口
                Timber.i("DK不存在。弹出是否激活窗口" + vin + " ====  " + connectedCarSdk + "通道是否建立：" + KPPManager.getInstance().getSecureSession() + "checkDkExistSdk：" + dkExists);
            } catch (Exception e) {
                LogUtil.e(TAG,"DK不存在，建立连接异常： " + e.getMessage());
            }
            showDefaultDialog();
        }
    }

    /*默认没有dk的弹出框*/
    private void showDefaultDialog() {
        LogUtil.d(TAG,"showDefaultDialog()");
        if (TextUtils.isEmpty(vin) && isLogin()) {
            Toast.makeText(getApplication(), R.string.select_car_tip, Toast.LENGTH_LONG).show();
            return;
        }
        String appVin = SPUtil.getString("APP_VIN", "");
        String curVin = appVin;
        boolean exVin = SPUtil.getBoolean("VEHICLE_COUNT");
        String title = "";
        String content = "";
        String negative = "";
        String positive = "";
        // Confirm with no vin sends a logged-out user to login or asks a logged-in one to pick a
        // car; with a vin it opens the activation dialog. Cancel leaves the screen.
        TipDialog.OnResultListener resultListener = new TipDialog.OnResultListener() {
            @Override
            public void confirm(TipDialog dialog) {
                dialog.dismiss();
                if (TextUtils.isEmpty(vin)) {
                    if (!maybeLogin()) return;
                    Toast.makeText(getApplication(), R.string.select_car_tip, Toast.LENGTH_LONG).show();
                    return;
                }
                showActive();
            }

            @Override
            public void cancel(TipDialog dialog) {
                dialog.dismiss();
                onBackPressed();
            }

        };
        TipDialog.OnSelectCar onSelectCar = new TipDialog.OnSelectCar() {
            @Override
            public void toSelect(TipDialog dialog) {
                ARouter.getInstance().build("/new_retail/BluetoothCarListActivity")
                        .navigation(BluetoothDigitalKeyActivity.this, SELECT_CAR);
                dialog.dismiss();
            }
        };
        showTipDialog(curVin, exVin, true, content, title, negative, positive, TipType.TIP_TYPE_DEFAULT, resultListener, onSelectCar);
    }

    /**
     * Returns the stored login flag. When it is false, this call has already opened login, shown a
     * toast and finished this screen, so callers must return at once.
     */
    private boolean maybeLogin() {
        boolean isLogin = isLogin();
        if (!isLogin) {
            //跳转登录页面
            ARouter.getInstance().build("/new_retail/LoginActivity").navigation();
            Toast.makeText(getApplication(), R.string.login_tip, Toast.LENGTH_LONG).show();
            //关闭当前页面
            finish();
        }
        return isLogin;
    }

    private boolean isLogin() {
        // Reads APP_LOGIN with a default of false and casts the stored object to Boolean.
        return (Boolean) SPUtil.getObject("APP_LOGIN", false);
    }

    @Override
    public void openBluetooth() {
        LogUtil.d(TAG,"openBluetooth()");
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            if (mBluetoothAdapter.isEnabled()) {
                initBluetooth();
            } else {
                tipDialog = (new TipDialog.Builder(this)
                        .setTitle("提示").setMessage("蓝牙功能尚未打开，是否打开蓝牙").setOnPositiveListener(dialog -> {
                            boolean bOpen = turnOnBluetooth();
                            if (bOpen) {
                                dialog.dismiss();
                                //打开蓝牙后，进行初始化
                                initBluetooth();
                            }
                        }).setOnNegativeListener(dialog -> {
                            dialog.dismiss();
                            onBackPressed();
                        }).setNegativeTitle("取消").setPositiveTitle("确定")
                        .build());
                tipDialog.show();
            }
        } else {
            tipDialog = (new TipDialog.Builder(this)
                    .setTitle("该设备不支持蓝牙或没有蓝牙模块").setType(TipType.TIP_TYPE1)
                    .setOnNegativeListener(dialog -> {
                        dialog.dismiss();
                        //关闭当前页面
                        onBackPressed();
                    })
                    .build());
            tipDialog.show();
        }
    }

    /**
     * Asks the user to turn on location and, on confirm, opens the system location settings. After
     * 3 s the handler dismisses whatever dialog tipDialog holds at that moment, if any.
     */
    private void locationDialog() {
        tipDialog = (new TipDialog.Builder(this)
                .setTitle("提示").setMessage("请打开GPS定位").setOnPositiveListener(dialog -> {
                    //打开GPS定位,通过startActivity打开系统设置页面
                    changeLocationCheck();
                    dialog.dismiss();
                }).setOnNegativeListener(dialog -> {
                    dialog.dismiss();
                }).setNegativeTitle("取消").setPositiveTitle("确定")
                .build());
        tipDialog.show();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 页面销毁后tipDialog会被置空
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
            }
        }, 3000);
    }

    @Override
    public void showDialog() {
        tipDialog = (new TipDialog.Builder(this)
                .setTitle("提示").setMessage("蓝牙功能尚未连接,请尝试从新连接").setOnPositiveListener(dialog -> {
                    boolean bOpen = turnOnBluetooth();
                    if (bOpen) {
                        mPresenter.connectBle(vin, getLocalClassName());
                        dialog.dismiss();
                    }
                }).setOnNegativeListener(dialog -> {
                    dialog.dismiss();
                }).setNegativeTitle("取消").setPositiveTitle("确定")
                .build());
        tipDialog.show();
    }

    /**
     * Returns false on a device without an adapter. Otherwise it returns the result of enable(),
     * which reports whether the request to turn the adapter on was accepted.
     */
    public static boolean turnOnBluetooth() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        boolean isEnable = false;
        if (mBluetoothAdapter != null) {
            isEnable = mBluetoothAdapter.enable();
        }
        return isEnable;
    }

    /**
     * The dialog starts from initActiveCode. Its listener receives a code: 4 calls the presenter's
     * setBleEvent and closes the dialog. Any other code posts the 4-minute timeout and starts a
     * connect that passes onBleEvent as the callback. The first such start while the dialog is
     * showing moves initActiveCode to 1 and sets dialog status 1.
     */
    private void showActive() {
        LogUtil.d(TAG,"showActive()");
        tipDialog = (new TipDialog.Builder(this)
                .setType(TipType.TIP_TYPE2)
                .setActiveCode(initActiveCode)
                .setOnActiveListener((dialog, code) -> {
                    //激活完成，
                    if (code == 4) {
                        mPresenter.setBleEvent();
                        dialog.dismiss();

                    } else {
                        //开始连接，超时后关闭当前页面
                        mHandler.postDelayed(timeOutRunn = () -> {
                            ToastUtils.showShort("蓝牙链接超时，请重新链接");
                            Timber.i("蓝牙链接超时，请重新链接");
                            onBackPressed();
                        }, delayMillis);
                        mPresenter.connectBle(vin, getLocalClassName(), this::onBleEvent);
                        if (initActiveCode == 0 && tipDialog != null && tipDialog.isShowing()) {
                            initActiveCode += 1;
                            tipDialog.setActiveStatus(1);
                        }
                    }
                })
                .setOnNegativeListener(dialog -> {
                    dialog.dismiss();
                    onBackPressed();
                })
                .build());
        tipDialog.show();

    }

    /**
     * 判断GPS是否开启
     *
     * @return true 表示开启
     */
    public boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                return Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        }
        String locationProviders = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        return !TextUtils.isEmpty(locationProviders);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveBleEvent(BleEvent event) {
        LogUtil.d(TAG,event.toString());
        mBleState = event.getState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mBleState && isLocationEnabled()) {
            switch (mBleState) {
                case BLE_NOT_OPEN:
                case CONNECT_FAIL:
                case DISCONNECTED:
                case NOT_FOUND:
                case SECURE_SESSION_DISCONNECTED:
                case TIMEOUT_DISCONNECT:
                case BUILD_SECURE_SESSION_FAILURE:
                    break;
                default:
                    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled())
                        return;
            }
        }
        LogUtil.d(TAG,"onResume()");
        tryBleConnectionProcess();
    }

    /**
     * 定位已开启则走权限请求和蓝牙连接逻辑，否则提示打开定位
     */
    @Override
    public void tryBleConnectionProcess() {
        LogUtil.d(TAG,"tryBleConnectionProcess()");
        if (isLocationEnabled()){
            requestPermission();
        }else {
            locationDialog();
        }
    }

    /**
     * 只检查当前蓝牙连接状态，定位未开启或蓝牙未打开视为未连接
     *
     * @return 当前连接状态
     */
    @Override
    public boolean checkBleConnectionState() {
        LogUtil.d(TAG,"checkBleConnectionState()");
        boolean connected = false;
        if (null != mBleState && isLocationEnabled()) {
            switch (mBleState) {
                case CONNECTED:
                case BUILD_SECURE_SESSION_SUCCESS:
                    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled())
                        connected = true;
                    break;
                default:
                    break;
            }
        }
        return connected;
    }

    /**
     * 检查当前蓝牙连接状态，如果没连接(含任一环节异常)则自动尝试重连
     * @return 当前连接状态
     */
    @Override
    public boolean checkBleConnectionStateAndTryConnect() {
        LogUtil.d(TAG,"checkBleConnectionStateAndTryConnect()");
        boolean connectionState = checkBleConnectionState();
        if (!connectionState) tryBleConnectionProcess();
        return connectionState;
    }

    @Override
    public void requestPermission() {
        LogUtil.d(TAG,"requestPermission()");
        if(isLocationEnabled()){
            List<String> mPermissionList = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.BLUETOOTH);
            }
            if (!mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
                ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), REQUEST_PHONE_PERMISSIONS);
            } else {
                openBluetooth();
            }
        }else {
            ToastUtils.showShort("请开启定位功能!");
            locationDialog();
        }
    }

    /**
     * NEW_TASK is set and no result is requested, so returning from settings is noticed through
     * onResume.
     */
    private void changeLocationCheck() {
        //进入GPS设置界面
        Intent intent = new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 初始化操作按钮数据源
     */
    private void initTitleData() {
        bluetoothBtns = BluetoothOperation.getOperationsOnBoard();
    }

    @Override
    protected BluetoothDigitalKeyPresent bindPresenter() {
        return new BluetoothDigitalKeyPresent(this, this);
    }

    @Override
    public void connectBleFailure() {
        this.hideLoading();
        showTipDialog("蓝牙连接失败，请稍后重试\n或者重启手机后再次尝试", "提醒", "取消", "确定", TipType.TIP_TYPE_DEFAULT, new TipDialog.OnResultListener() {
            @Override
            public void confirm(TipDialog dialog) {
                dialog.dismiss();
                onBackPressed();
            }

            @Override
            public void cancel(TipDialog dialog) {
                dialog.dismiss();
                onBackPressed();
            }
        });

    }

    @Override
    public void show(String message) {
        if(!TextUtils.isEmpty(message)){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 提示处理
                    Boolean isSuccess = null;
                    if (message.contains("成功")) {
                        isSuccess = true;
                    } else if (message.contains("失败")) {
                        isSuccess = false;
                    }
                    if (null == isSuccess) {
                        ToastUtils.showShort(message);
                    } else {
                        showOperationResult(isSuccess, message);
                    }
                }
            });
        }
    }

    private void showOperationResult(boolean isSuccess, String message) {
        DialogUtil.showOperationResult(this, isSuccess, message);
    }

    private void showOperationProgressDialog() {
        ProgressDialogUtil.showProgressDialog(this);
    }

    private void dismissOperationProgressDialog() {
        ProgressDialogUtil.dismissProgressDialog(this);
    }

    @Override
    public void findCarFailure() {
        if (bluetoothCarFragment.isHidden()) {
            //寻车失败回到主页面
            FragmentTransaction fragmentTransactionCar = supportFragmentManager.beginTransaction();
            fragmentTransactionCar.show(bluetoothCarFragment);
            fragmentTransactionCar.remove(bluetoothFindCarFragment);
            fragmentTransactionCar.commit();
            bluetoothFindCarFragment = null;
        }
    }

    @Override
    public void connecting() {
        ProgressDialogUtil.showProgressDialog(this, "蓝牙连接中。。。", false);
    }

    @Override
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showOperationProgressDialog();
            }
        });
    }

    @Override
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissOperationProgressDialog();
                dismissProgressDialog();
            }
        });
    }


    @Override
    public void showPromptDialog(String message) {

        // The message is passed in the title position and the content is empty. Both buttons leave
        // the screen.
        showTipDialog("", message, "", "", TipType.TIP_TYPE1, new TipDialog.OnResultListener() {
            @Override
            public void confirm(TipDialog dialog) {
                dialog.dismiss();
                onBackPressed();
            }

            @Override
            public void cancel(TipDialog dialog) {
                dialog.dismiss();
                onBackPressed();
            }
        });
    }

    @Override
    public void buildSecureSessionSuccess() {
        mPresenter.operateCar(PhoneOrder.MP_APP_RemCtrl_CAR_STATUE,true);
    }

    @Override
    public void showCarStatus(Object state) {
        // Status updates are dropped when the car fragment does not exist.
        if (null != bluetoothCarFragment) bluetoothCarFragment.showCarStatus(state);
    }

    @Override
    public void connectBleSuccess() {
        // Cancels the pending timeout. The text contains neither success nor failure keyword, so
        // show turns it into a toast.
        mHandler.removeCallbacks(timeOutRunn);
        show("蓝牙已连接");
        Timber.i("蓝牙已连接");
        hideLoading();
    }

    private void showTipDialog(String carName, boolean showMultiple, String content, String title, String negative, String positive, TipType type,
                          TipDialog.OnResultListener listener, TipDialog.OnSelectCar onSelectCar) {
        showTipDialog(carName, showMultiple, false, content, title, negative, positive, type, listener, onSelectCar);
    }

    /**
     * Any existing shared dialog is closed and replaced, so only one dialog of this kind is kept
     * in tipDialog. The listener's confirm and cancel are bound to the positive and negative
     * buttons, and isDismiss decides whether an outside touch closes it.
     */
    private void showTipDialog(String carName, boolean showMultiple, boolean isDismiss, String content, String title, String negative, String positive, TipType type,
                          TipDialog.OnResultListener listener, TipDialog.OnSelectCar onSelectCar) {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = null;
        }
        tipDialog = (new TipDialog.Builder(this)
                .setTitle(title).setMessage(content)
                .setSeriesName(carName)
                .setMultiple(showMultiple)
                .setNegativeTitle(negative).setPositiveTitle(positive)
                .setType(type)
                .setOnSelectCar(onSelectCar)
                .setCanceledOnTouchOutside(isDismiss)
                .setOnPositiveListener(new TipDialog.OnConfirmListener() {
                    @Override
                    public void confirm(TipDialog dialog) {
                        listener.confirm(dialog);
                    }
                }).setOnNegativeListener(new TipDialog.OnCancelListener() {
                    @Override
                    public void cancel(TipDialog dialog) {
                        listener.cancel(dialog);
                    }
                }).build());
        tipDialog.show();
    }

    /*通用*/
    private void showTipDialog(String content, String title, String negative, String positive, TipType type,
                          TipDialog.OnResultListener listener) {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = null;
        }
        tipDialog = (new TipDialog.Builder(this)
                .setTitle(title).setMessage(content)
                .setNegativeTitle(negative).setPositiveTitle(positive)
                .setType(type)
                .setOnPositiveListener(new TipDialog.OnConfirmListener() {
                    @Override
                    public void confirm(TipDialog dialog) {
                        listener.confirm(dialog);
                    }
                }).setOnNegativeListener(new TipDialog.OnCancelListener() {
                    @Override
                    public void cancel(TipDialog dialog) {
                        listener.cancel(dialog);
                    }
                }).build());
        tipDialog.show();
    }

    /*通用*/
    private void showPermissionDialog(String content, TipDialog.OnResultListener listener) {
        // Fixed title and labels; the positive button leads to the phone's settings through the
        // caller's listener.
        showTipDialog(content, "提醒", "取消", "去手机设置", TipType.TIP_TYPE_DEFAULT, listener);
    }

    @Override
    protected void onDestroy() {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        mBleState =  null;
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtil.d(TAG,"onRequestPermissionsResult()");
        switch (requestCode) {
            case REQUEST_PHONE_PERMISSIONS:
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            ToastUtils.showShort("使用数字钥匙服务，需要在设置中手动打开定位服务和蓝牙服务!");
                            String permission = permissions[i];
                            TipDialog.OnResultListener listener = new TipDialog.OnResultListener() {
                                @Override
                                public void confirm(TipDialog dialog) {
                                    dialog.dismiss();
                                    Intent intent = BlueUtils.openPermissionSetting();
                                    startActivityForResult(intent, REQUEST_PHONE_PERMISSIONS);
                                }

                                @Override
                                public void cancel(TipDialog dialog) {
                                    dialog.dismiss();
                                    onBackPressed();
                                }
                            };
                            // Each denied permission builds a new dialog. showTipDialog dismisses
                            // the previous one, so only the last denied permission's dialog stays
                            // on screen.
                            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission) || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
                                showPermissionDialog("缺少定位权限，请打开设置更改应用权限后以继续", listener);
                            } else if (Manifest.permission.BLUETOOTH.equals(permission)) {
                                showPermissionDialog("缺少蓝牙权限，请打开设置更改应用权限后以继续", listener);
                            }
                        }
                    }
                } else {
                    // Empty results, which Android delivers when a request is interrupted, go
                    // straight to openBluetooth.
                    openBluetooth();
                }
                break;
            default:
                openBluetooth();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PHONE_PERMISSIONS:
                requestPermission();
                break;
            case CODE_OPEN_BLUETOOTH:
                openBluetooth();
                break;
            case CODE_OPEN_LOCATION:
                openBluetooth();
                break;
            // Prefers the "vin" extra and falls back to "CONTROL_APP_VIN". An empty choice or the
            // already-connected car changes nothing.
            case SELECT_CAR:
                if (data == null) return;
                String selectedVin=data.getStringExtra("vin");
                String vinFromSP = data.getStringExtra("CONTROL_APP_VIN");
                if(TextUtils.isEmpty(selectedVin)) selectedVin=vinFromSP;
                String connectedCarSdk = BlueControlHelpUtils.getInstance().getConnectedCarSdk();
                if (TextUtils.isEmpty(selectedVin) || TextUtils.equals(selectedVin, connectedCarSdk)) {
                    return;
                }
                // Drops the old car's link before switching to the new vin.
                if(!TextUtils.isEmpty(connectedCarSdk)){
                    BlueControlHelpUtils.getInstance().disconnectCar(connectedCarSdk);
                    LogUtil.d(TAG,"onActivityResult#SELECT_CAR, disconnectCar");
                }
                // Restarts the activation dialog's code for the new car. No connect happens here;
                // the onResume that follows the result starts the chain unless mBleState still
                // reports a live state.
                initActiveCode = 0;
                vin = selectedVin;
                if (!TextUtils.isEmpty(vin)) {
                    SPUtil.putString("CONTROL_APP_VIN", vin);
                    // CONTROL_APP_VIN always follows the chosen car, while APP_VIN is written only
                    // when it is still empty.
                    if (TextUtils.isEmpty(SPUtil.getString("APP_VIN", ""))) {
                        SPUtil.putString("APP_VIN", vin);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiveData2Api(Object data, boolean isMore) {

    }

    @Override
    public void onBleEvent(String vin, BleEventInterface.State state, KPPException e) {
        mHandler.removeCallbacks(timeOutRunn);
        Timber.i("BLE_EVENT=--->vin::" + vin+"--->state::"+ state.name());
        com.quarero.app.common.utils.LogUtils.i("BLE_EVENT=--->vin::" + vin +"--->state::"+ state.name());
        if (e != null) {
            Timber.i("BLE_EVENT=--->error::" + e.getDescription());
            com.quarero.app.common.utils.LogUtils.i("BLE_EVENT=--->error::" + e.getDescription());
        }
        // The dialog status changes only while tipDialog is showing. CONNECT_FAIL, NOT_FOUND and
        // BUILD_SECURE_SESSION_FAILURE also disconnect the car, but only in that case. CONNECTED
        // and DISCONNECTED set the presenter's isConnected flag either way.
        switch (state) {
            case BLE_ON:
                mPresenter.init();
                break;
            case CONNECTING:
                Timber.i("setBleEventImpl——蓝牙连接中");
                com.quarero.app.common.utils.LogUtils.i("setBleEventImpl——蓝牙连接中");
                if (tipDialog != null && tipDialog.isShowing())
                    tipDialog.setActiveStatus(1);
                break;
            case CONNECT_FAIL:
                Timber.i("setBleEventImpl——蓝牙连接 失败");
                com.quarero.app.common.utils.LogUtils.i("setBleEventImpl——蓝牙连接 失败");
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.setActiveStatus(6);
                    //断开车辆连接
                    BlueControlHelpUtils.getInstance().disconnectCar(vin);
                }
                break;
            case DISCONNECTED:
                // 给mPresenter#isConnected默认false
                mPresenter.isConnected = false;
                ToastUtils.showShort("蓝牙已断开！");
                Timber.i("蓝牙已断开");
                break;
            case CONNECTED:
                mPresenter.isConnected = true;
                Timber.i("setBleEventImpl——蓝牙连接 成功");
                com.quarero.app.common.utils.LogUtils.i("setBleEventImpl——蓝牙连接 成功");
                if (tipDialog != null && tipDialog.isShowing())
                    tipDialog.setActiveStatus(3);
                isConnect = true;
                break;
            case NOT_FOUND:
                Timber.i("setBleEventImpl——未发现可用蓝牙连接");
                com.quarero.app.common.utils.LogUtils.i("setBleEventImpl——未发现可用蓝牙连接");
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.setActiveStatus(7);
                    //断开车辆连接
                    BlueControlHelpUtils.getInstance().disconnectCar(vin);
                }
                break;
            case BLE_NOT_OPEN:
                if (tipDialog != null && tipDialog.isShowing())
                    tipDialog.setActiveStatus(5);
                break;
            case BUILDING_SECURE_SESSION:
                if (tipDialog != null && tipDialog.isShowing())
                    tipDialog.setActiveStatus(1);
                break;
            case BUILD_SECURE_SESSION_SUCCESS:
                if (tipDialog != null && tipDialog.isShowing())
                    tipDialog.setActiveStatus(4);
                break;
            case BUILD_SECURE_SESSION_FAILURE:
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.setActiveStatus(2);
                    //断开车辆连接
                    BlueControlHelpUtils.getInstance().disconnectCar(vin);
                }
                break;
        }
        // The rebroadcast reaches onReceiveBleEvent here as well, so mBleState always ends up
        // holding the SDK's latest state.
        EventBus.getDefault().post(BleEvent.newEvent(state));
    }
}

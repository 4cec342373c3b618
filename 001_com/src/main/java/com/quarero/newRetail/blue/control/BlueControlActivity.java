/*
 * Drives a screen that walks a Bluetooth digital-key SDK through its setup steps using
 * BlueControlHelpUtils, with one button per step. The start button registers enrollment and
 * activates the SDK. Each success callback then starts the next stage: login, authenticator setup,
 * then the digital-key list update. Any failure ends the chain with a log line. The connect button
 * installs a BLE event listener and then initializes and starts BLE. The other buttons open routed
 * screens or a tip dialog whose status counter is kept in the activity.
 */
package com.quarero.newRetail.blue.control;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.newRetail.R;
import com.quarero.newRetail.blue.BlueControlHelpUtils;
import com.quarero.newRetail.blue.BlueToothOkHttpUtils;
import com.quarero.newRetail.blue.interfaces.BlueSdkListener;
import com.quarero.newRetail.blue.tima_dialog.TipDialog;
import com.quarero.newRetail.blue.tima_dialog.TipType;
import com.trustkernel.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.trustkernel.kppsdkv2.digitalkey.exception.KPPException;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Registered with ARouter under this path, so other screens open it by path rather than by class.
 */
@Route(path = "/new_retail/BlueActivity")
public class BlueControlActivity extends BaseRxActivity<BlueControlPresenter> implements BlueControlView, View.OnClickListener {

    /**
     * These view references are filled by findViewById in onInit. Every button here uses this
     * activity as its click listener, so onClick tells them apart only by view id.
     */
    Button functionStart;
    Button functionEnd;
    Button blueConnect;
    Button operationCar;
    EditText carVin;
    Button login;
    Button blueKey;
    Button blueDownKey;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_blue_control;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        functionStart = findViewById(R.id.functionStart);
        functionEnd = findViewById(R.id.functionEnd);
        blueConnect = findViewById(R.id.blueConnect);
        operationCar = findViewById(R.id.operationCar);
        carVin = findViewById(R.id.carVin);
        login = findViewById(R.id.login);
        blueKey = findViewById(R.id.blueKey);
        blueDownKey = findViewById(R.id.blueDownKey);
        blueDownKey.setOnClickListener(this);
        blueKey.setOnClickListener(this);
        functionStart.setOnClickListener(this);
        functionEnd.setOnClickListener(this);
        blueConnect.setOnClickListener(this);
        operationCar.setOnClickListener(this);
        login.setOnClickListener(this);
    }

    @Override
    protected BlueControlPresenter bindPresenter() {
        // Passes this activity both as the view callback and as the owning activity for the
        // presenter.
        return new BlueControlPresenter(this, this);
    }

    /**
     * Second stage of the setup chain, reached only from initSdk's success callback. It logs in to
     * the SDK and moves to loginSuccess on success; a failure only prints the stack trace, and
     * nothing further runs.
     */
    private void initSuccess() {
        //loginSdk
        BlueControlHelpUtils.getInstance().loginSdk(new BlueSdkListener() {
            @Override
            public void onSuccess() {
                Timber.i("loginSdk Success");
                loginSuccess();
            }

            @Override
            public void onFailure(KPPException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Third stage, run only after a successful login: sets up the authenticator and continues to
     * setAuthSuccess on success. A failure is logged with its message and ends the chain.
     */
    private void loginSuccess() {
        BlueControlHelpUtils.getInstance().setAuthenticatorSdk(new BlueSdkListener() {
            @Override
            public void onSuccess() {
                Timber.i("setAuthenticatorSdk: ");
                setAuthSuccess();
            }

            @Override
            public void onFailure(KPPException e) {
                Timber.i("setAuthenticatorSdk onFailure: "+e.getMessage());
            }
        });
    }

    /**
     * Final stage: asks the SDK to update the digital-key list. Both outcomes only write a log
     * line, so nothing on screen changes either way.
     */
    private void setAuthSuccess() {
        BlueControlHelpUtils.getInstance().updateDKListSdk(new BlueSdkListener() {
            @Override
            public void onSuccess() {
                Timber.i("生成Dk成功");
            }

            @Override
            public void onFailure(KPPException e) {
                e.printStackTrace();
                Timber.i("生成Dk失败");
            }
        });
    }

    OptionsPickerView pvOptions;

    private void selectCar() {
        List<String> data = new ArrayList<>();
        data.add("说了");
        data.add("说了2");
        data.add("说了3");
        data.add("说了4");
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

            }
        }).setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#49BBFF"))
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }

    /**
     * Counter behind the tip dialog's active status. It starts at 0 and is not reset when a new
     * dialog is built, so counting continues across dialogs: two clicks in a first dialog and one
     * in a second give status 3.
     */
    int code = 0;

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; an id that matches no branch is ignored.
        int id = v.getId();
        // The enrollment listener is set before initSdk is called. Both calls receive the
        // activity's local class name, the same value that onDestroy later hands to closeHttp.
        if (id == R.id.functionStart) { // 开启功能
            //设置注册监听
            BlueControlHelpUtils.getInstance().setDKDEnrollImplSdk(getLocalClassName(), mContext);
            //激活Sdk
            BlueControlHelpUtils.getInstance().initSdk(new BlueSdkListener() {
                                  @Override
                                  public void onSuccess() {
                                      // Only a successful activation enters the login chain in
                                      // initSuccess.
                                      initSuccess();
                                  }

                                  @Override
                                  public void onFailure(KPPException e) {
                                      Timber.i(e.getMessage());
                                  }
                              }, getLocalClassName());
        } else if (id == R.id.functionEnd) {//取消功能
            // Closes the SDK through the helper; neither outcome produces a log line or a screen
            // change.
            BlueControlHelpUtils.getInstance().closeSdk(new BlueSdkListener() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailure(KPPException e) {

                }
            });
        } else if (id == R.id.blueConnect) {//蓝牙连接
            // The BLE event listener is registered before initBleSdk and startBleSdk run, so it is
            // in place when connecting begins.
            BlueControlHelpUtils.getInstance().setBleEventImplSdk(new BleEventInterface() {
                @Override
                public void onBleEvent(String vin, State state, KPPException exception) {
                    // On each event the outer listener builds a fresh inner listener and forwards
                    // the same vin, state and exception to it, so the switch below runs once per
                    // event and only logs.
                    new BleEventInterface() {
                        @Override
                        public void onBleEvent(String vin, State state, KPPException exception) {
                            // Each connection state maps to an error-level log line; CONNECTED
                            // writes two lines, and any state not listed reaches default and logs
                            // nothing.
                            switch (state) {
                                case CONNECTED:
                                    Timber.e("蓝牙连接 成功");
                                    Timber.e("initBLE——蓝牙连接 成功");
                                    break;
                                case CONNECTING:
                                    Timber.e("initBLE——蓝牙连接中...");
                                    break;
                                case CONNECT_FAIL:
                                    Timber.e("initBLE——蓝牙连接 失败");
                                    break;
                                case DISCONNECTED:
                                    Timber.e("initBLE——蓝牙连接 断开");
                                    break;
                                case BLE_NOT_OPEN:
                                    Timber.e("initBLE——手机蓝牙 未打开");
                                    break;
                                case TIMEOUT_DISCONNECT:
                                    Timber.e("initBLE——蓝牙连接 断开超时");
                                    break;
                                case NOT_FOUND:
                                    Timber.e("initBLE——蓝牙 未找到");
                                    break;
                                default:
                                    break;
                            }
                        }
                    }.onBleEvent(vin, state, exception);
                }
            });
            // BLE is started only after initBleSdk succeeds; if initialization fails, startBleSdk
            // is never called.
            BlueControlHelpUtils.getInstance().initBleSdk(new BlueSdkListener() {
                @Override
                public void onSuccess() {
                    Timber.i("initBleSdk onSuccess");
                    BlueControlHelpUtils.getInstance().startBleSdk(new BlueSdkListener() {
                        @Override
                        public void onSuccess() {
                            Timber.i("startBleSdk onSuccess");
                        }

                        @Override
                        public void onFailure(KPPException e) {
                            Timber.i("startBleSdk onFailure"+ e.getMessage());
                        }
                    });
                }

                @Override
                public void onFailure(KPPException e) {
                    Timber.i("initBleSdk onFailure"+ e.getMessage());
                }
            });
        } else if (id == R.id.operationCar) {//操作车辆
            // Requests Bluetooth before routing to the key screen. The navigation does not wait
            // for the user's answer, because startActivity returns at once.
            initBluetooth();
            ARouter.getInstance().build("/new_retail/BluetoothDigitalKeyActivity").navigation();
        } else if (id == R.id.blueDownKey) {//下载钥匙
            ARouter.getInstance().build("/new_retail/BluetoothAuthorizationActivity").navigation();
        } else if (id == R.id.blueKey) {//提醒用户分享
            // Builds a new dialog on every click and stores it in tipDialog. The listener reads
            // that field to push the incremented counter back into the same dialog.
            tipDialog = new TipDialog.Builder(this)
                    .setType(TipType.TIP_TYPE2)
                    .setOnActiveListener(new TipDialog.OnActiveListener() {
                        @Override
                        public void onClick(TipDialog dialog, int activeStatus) {
                            Timber.i("onClick: activeStatus=" + activeStatus);
                            code++;
                            tipDialog.setActiveStatus(code);
                        }
                    })
                    .setActiveCode(0)
                    .build();
            tipDialog.show();
        } else if (id == R.id.login) {//登录
            // Opens the login screen with the boolean extra blue set to true.
            ARouter.getInstance().build("/new_retail/LoginActivity").withBoolean("blue",true).navigation();
        }
    }

    TipDialog tipDialog;

    /**
     * Does nothing when the device has no Bluetooth adapter or the adapter is already on.
     * Otherwise it starts the system request to make the device discoverable for 200 seconds,
     * which Android also uses to switch Bluetooth on.
     */
    private void initBluetooth() {
        //开启蓝牙
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            if (!bluetoothAdapter.isEnabled()) {
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
                intent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 200);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onReceiveData2Api(Object response, boolean isGetSuccess) {

    }

    @Override
    protected void onDestroy() {
        // Passes the same local-class-name tag used by the SDK calls to closeHttp before the base
        // class teardown runs.
        BlueToothOkHttpUtils.closeHttp(getLocalClassName());
        super.onDestroy();
    }
}

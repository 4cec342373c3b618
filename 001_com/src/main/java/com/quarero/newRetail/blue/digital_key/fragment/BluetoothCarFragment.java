/*
 * Displays a vehicle's door, window, lock, trunk and engine status and the Bluetooth link state on
 * one screen. The presenter delivers status as a byte array through showCarStatus, which posts it
 * to a Handler so the views are updated on that Handler's looper, with each byte position driving
 * one widget. Tapping refresh first asks the host activity, when it implements
 * IBleConnectionHandler, to check or restore the link, then has the presenter send the car-status
 * order. The fragment registers with EventBus once its view exists and unregisters in onDestroy,
 * and each BleEvent recolours the Bluetooth icon. Tips and loading indicators are forwarded to the
 * host activity.
 */
package com.quarero.newRetail.blue.digital_key.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxFragment;
import com.quarero.newRetail.R;
import com.quarero.newRetail.blue.digital_key.BluetoothDigitalKeyPresent;
import com.quarero.newRetail.blue.digital_key.BluetoothDigitalKeyView;
import com.quarero.newRetail.blue.interfaces.IBleConnectionHandler;
import com.quarero.newRetail.blue.interfaces.PhoneOrder;
import com.quarero.newRetail.event.BleEvent;
import com.quarero.newRetail.utils.LogUtil;
import com.trustkernel.kppsdkv2.digitalkey.callback.BleEventInterface;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 获取车辆数据页面
 */
@Route(path = "/new_retail/BluetoothDigitalKeyFragment")
public class BluetoothCarFragment extends BaseRxFragment<BluetoothDigitalKeyPresent> implements BluetoothDigitalKeyView {
    private static final String TAG = "BluetoothCarFragment";
    ImageView btnBlueBleStatus;//蓝牙状态
    ImageView ivBlueCar;// 展示车的图片

    /**
     * Engine image and text, both set from byte 13 of the status buffer.
     */
    ImageView ivBlueEngineState;
    TextView tvBlueEngineState;
    /**
     * Refresh button; its click is wired to onViewClicked through
     * BluetoothCarFragment_ViewBinding, not in onInit.
     */
    ImageView btnBlueRefresh;
    ImageView ivBlueNumFrontDoorLeft;//驾驶位
    ImageView ivBlueNumFrontDoorRight;//副驾驶位
    ImageView ivBlueNumBehindDoorLeft;//左后
    ImageView ivBlueNumBehindDoorRight;  //右后

    /**
     * Door lock text, set from byte 6.
     */
    TextView tvBlueDoorsLockState;

    /**
     * Window status text for each door: bytes 7 to 10 drive the front-left, front-right, rear-left
     * and rear-right labels in that order.
     */
    TextView tvBlueNumFrontDoorLeft;
    View vBlueNumFrontDoorLeft;
    View lineBlueNumFrontDoorLeft;
    TextView tvBlueNumFrontDoorRight;
    View vBlueNumFrontDoorRight;
    View lineBlueNumFrontDoorRight;
    TextView tvBlueNumBehindDoorLeft;
    View vBlueNumBehindDoorLeft;
    View lineBlueNumBehindDoorLeft;
    TextView tvBlueNumBehindDoorRight;
    View vBlueNumBehindDoorRight;
    View lineBlueNumBehindDoorRight;
    /**
     * Tailgate text, set from byte 12.
     */
    TextView tvBlueTrunkLockState;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_base_num_key;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // Every view is looked up by id from rootView here, so these fields stay null until onInit
        // runs; the handler checks most of them for null before use.
        ivBlueEngineState = (ImageView) rootView.findViewById(R.id.iv_blue_engine_state);
        tvBlueEngineState = (TextView) rootView.findViewById(R.id.tv_blue_engine_state);
        btnBlueRefresh = (ImageView) rootView.findViewById(R.id.btn_blue_refresh);
        ivBlueCar = (ImageView) rootView.findViewById(R.id.iv_blue_car);
        ivBlueNumFrontDoorLeft = (ImageView) rootView.findViewById(R.id.iv_blue_num_front_door_left);
        ivBlueNumFrontDoorRight = (ImageView) rootView.findViewById(R.id.iv_blue_num_front_door_right);
        ivBlueNumBehindDoorLeft = (ImageView) rootView.findViewById(R.id.iv_blue_num_behind_door_left);
        ivBlueNumBehindDoorRight = (ImageView) rootView.findViewById(R.id.iv_blue_num_behind_door_right);
        tvBlueDoorsLockState = (TextView) rootView.findViewById(R.id.tv_blue_doors_lock_state);
        tvBlueNumFrontDoorLeft = (TextView) rootView.findViewById(R.id.tv_blue_num_front_door_left);
        vBlueNumFrontDoorLeft = rootView.findViewById(R.id.v_blue_num_front_door_left);
        lineBlueNumFrontDoorLeft = rootView.findViewById(R.id.line_blue_num_front_door_left);
        tvBlueNumFrontDoorRight = (TextView) rootView.findViewById(R.id.tv_blue_num_front_door_right);
        vBlueNumFrontDoorRight = rootView.findViewById(R.id.v_blue_num_front_door_right);
        lineBlueNumFrontDoorRight = rootView.findViewById(R.id.line_blue_num_front_door_right);
        tvBlueNumBehindDoorLeft = (TextView) rootView.findViewById(R.id.tv_blue_num_behind_door_left);
        vBlueNumBehindDoorLeft = rootView.findViewById(R.id.v_blue_num_behind_door_left);
        lineBlueNumBehindDoorLeft = rootView.findViewById(R.id.line_blue_num_behind_door_left);
        tvBlueNumBehindDoorRight = (TextView) rootView.findViewById(R.id.tv_blue_num_behind_door_right);
        vBlueNumBehindDoorRight = rootView.findViewById(R.id.v_blue_num_behind_door_right);
        lineBlueNumBehindDoorRight = rootView.findViewById(R.id.line_blue_num_behind_door_right);
        tvBlueTrunkLockState = (TextView) rootView.findViewById(R.id.tv_blue_trunk_lock_state);
        btnBlueBleStatus = (ImageView) rootView.findViewById(R.id.btn_blue_ble_status);
    }

    @Override
    protected BluetoothDigitalKeyPresent bindPresenter() {
        // The host activity must be a BaseRxActivity, otherwise this cast throws
        // ClassCastException when the presenter is bound.
        return new BluetoothDigitalKeyPresent(this, (BaseRxActivity) getActivity());
    }

    @Override
    public void show(String tip) {
        // Tips reach the host activity only when it also implements BluetoothDigitalKeyView;
        // otherwise they are dropped. showLoading and hideLoading below follow the same rule.
        if (getActivity() instanceof BluetoothDigitalKeyView) {
            ((BluetoothDigitalKeyView) getActivity()).show(tip);
        }
    }

    @Override
    public void showLoading() {
        if (getActivity() instanceof BluetoothDigitalKeyView) {
            ((BluetoothDigitalKeyView) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BluetoothDigitalKeyView) {
            ((BluetoothDigitalKeyView) getActivity()).hideLoading();
        }
    }

    /**
     * This and the other empty callbacks below do nothing on this screen; only showCarStatus and
     * the three forwarding methods above have an effect.
     */
    @Override
    public void showCarData(String str) {

    }

    @Override
    public void buildSecureSessionSuccess() {

    }

    @Override
    public void openBluetooth() {

    }

    @Override
    public void requestPermission() {

    }

    @Override
    public void connectBleSuccess() {

    }

    @Override
    public void connecting() {

    }

    @Override
    public void connectBleFailure() {

    }

    @Override
    public void findCarFailure() {

    }

    @Override
    public void showPromptDialog(String tip) {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void onReceiveData2Api(Object data, boolean isSave) {

    }

    @Override
    public void showCarStatus(Object data) {
        // Message code 1 is the only code the handler acts on, and data must be a byte[] because
        // the handler casts it; posting instead of touching views here runs the update on the
        // looper the handler was created with, whatever thread calls this.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = data;
        handler.sendMessage(msg);
    }

    @Override
    public void setErrorCode(int code) {

    }

    /**
     * Created with the looper of the thread that constructs the fragment. Each case below maps one
     * byte index to one widget, with value 1 meaning open or unlocked; indices 0, 1 and 11 are
     * read by nothing here.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                Timber.i("接受数据进行UI修改 =>");
                // A null or empty buffer leaves every view untouched; a short buffer updates only
                // the indices it contains, so a length of 8 reaches the door bytes 2 to 5 plus the
                // lock (6) and front-left window (7).
                byte[] buffer = (byte[]) msg.obj;
                if (null != buffer && buffer.length > 0) {
                    // Open or unlocked states are shown in the warning red, closed or locked ones
                    // in dark grey.
                    int black_color = mContext.getResources().getColor(R.color.black_333333);
                    int red_color = mContext.getResources().getColor(R.color.red_warn);
                    for (int i = 0; i < buffer.length; i++) {
                        switch (i) {
                            // Bytes 2 to 5 show or hide the door-open markers; byte 4 is the right
                            // rear door and byte 5 the left rear, not the other way round.
                            case 2:
                                if (ivBlueNumFrontDoorLeft != null) {
                                    ivBlueNumFrontDoorLeft.setVisibility(buffer[2] == 1 ? View.VISIBLE : View.GONE);
                                }
                                break;
                            case 3:
                                if (ivBlueNumFrontDoorRight != null) {
                                    ivBlueNumFrontDoorRight.setVisibility(buffer[3] == 1 ? View.VISIBLE : View.GONE);
                                }
                                break;
                            case 4:
                                if (ivBlueNumBehindDoorRight != null) {
                                    ivBlueNumBehindDoorRight.setVisibility(buffer[4] == 1 ? View.VISIBLE : View.GONE);
                                }
                                break;
                            case 5:
                                if (ivBlueNumBehindDoorLeft != null) {
                                    ivBlueNumBehindDoorLeft.setVisibility(buffer[5] == 1 ? View.VISIBLE : View.GONE);
                                }
                                break;
                            case 6:
                                if (tvBlueDoorsLockState != null) {
                                    // Byte 6 equal to 1 reads as doors unlocked, in red; any other
                                    // value, such as 0 or 2, reads as locked.
                                    tvBlueDoorsLockState.setText(buffer[6] == 1 ? "车门已开锁" : "车门已关锁");
                                    tvBlueDoorsLockState.setTextColor(buffer[6] == 1 ? red_color : black_color);
                                }
                                break;
                            case 7:
                                // Bytes 7 to 10 set the four window labels: 1 means open, in red,
                                // and anything else means closed.
                                if (tvBlueNumFrontDoorLeft != null) {
                                    tvBlueNumFrontDoorLeft.setText(buffer[7] == 1 ? "车窗已开启" : "车窗已关闭");
                                    tvBlueNumFrontDoorLeft.setTextColor(buffer[7] == 1 ? red_color : black_color);

                                }
                                break;
                            case 8:
                                if (tvBlueNumFrontDoorRight != null) {
                                    tvBlueNumFrontDoorRight.setText(buffer[8] == 1 ? "车窗已开启" : "车窗已关闭");
                                    tvBlueNumFrontDoorRight.setTextColor(buffer[8] == 1 ? red_color : black_color);
                                }
                                break;
                            case 9:
                                if (tvBlueNumBehindDoorLeft != null) {
                                    tvBlueNumBehindDoorLeft.setText(buffer[9] == 1 ? "车窗已开启" : "车窗已关闭");

                                    tvBlueNumBehindDoorLeft.setTextColor(buffer[9] == 1 ? red_color : black_color);
                                }
                                break;
                            case 10:
                                if (tvBlueNumBehindDoorRight != null) {
                                    tvBlueNumBehindDoorRight.setText(buffer[10] == 1 ? "车窗已开启" : "车窗已关闭");

                                    tvBlueNumBehindDoorRight.setTextColor(buffer[10] == 1 ? red_color : black_color);
                                }
                                break;
                            case 12:
                                if (tvBlueTrunkLockState != null) {
                                    // Byte 12 equal to 1 shows the tailgate as open in red; any
                                    // other value shows it closed.
                                    tvBlueTrunkLockState.setText(buffer[12] == 1 ? "尾门已开启" : "尾门已关闭");
                                    tvBlueTrunkLockState.setTextColor(buffer[12] == 1 ? red_color : black_color);
                                }
                                break;
                            case 13:
                                if (tvBlueEngineState != null) {
                                    // Engine byte 13 of either 0 or 1 means off; any other value,
                                    // say 2, shows the started text and the engine-on image.
                                    tvBlueEngineState.setText(buffer[13] == 1 || buffer[13] == 0 ? "车辆已熄火" : "车辆已启动");
                                    ivBlueEngineState.setImageResource(buffer[13] == 1 || buffer[13] == 0 ? R.mipmap.blue_num_key_engine_off : R.mipmap.blue_num_key_engine_on);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            // Returning false lets the Handler's own handleMessage run as well after this
            // callback.
            return false;
        }
    });

    @OnClick(R.id.btn_blue_refresh)
    public void onViewClicked() {
        // Hosts that do not implement IBleConnectionHandler skip the link check and the order is
        // sent at once; when the check returns false, no order is sent.
        if (getActivity() instanceof IBleConnectionHandler) {
            boolean isConnect = ((IBleConnectionHandler) getActivity()).checkBleConnectionStateAndTryConnect();
            if (!isConnect) {
                return;
            }
        }
        // Sends the car-status request order through the presenter.
        mPresenter.operateCar(PhoneOrder.MP_APP_RemCtrl_CAR_STATUE, true);

    }

    /**
     * 蓝牙连接状态的广播接收
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard avoids the exception EventBus throws on a second register if the view is
        // created again while this instance is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onViewCreated so the bus stops holding this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveBleEvent(BleEvent event) {
        LogUtil.d(TAG, event.toString());
        BleEventInterface.State state = event.getState();
        // Grey is the default, so every state other than connected or secure session built shows
        // the grey icon.
        int resourceId = R.mipmap.ble_grey_lite_x;
        if (BleEventInterface.State.CONNECTED == state
                || BleEventInterface.State.BUILD_SECURE_SESSION_SUCCESS == state) {
            resourceId = R.mipmap.ble_blue_x;
        }
        // Delivered on the main thread per the subscription's ThreadMode, so the view can be set
        // directly; btnBlueBleStatus must already have been found in onInit.
        btnBlueBleStatus.setImageResource(resourceId);
    }
}

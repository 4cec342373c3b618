/*
 * Runs the page that activates a bluetooth key. On creation it checks that bluetooth and location
 * are on. The pair button starts a scan-and-activate run, and the page waits for the result as a
 * broadcast. A 45-second timer on the main looper ends the run if no result arrives. The result
 * receiver cancels that timer and the loading dialog, and on success asks whether to turn PE on
 * before closing. The receiver, the timer and the BLE negotiation flag are released in onDestroy,
 * and the page also closes whenever the current VIN becomes null.
 */
package com.dalleto.superapp.vehicle.bluetoothkey.activate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.DrawableUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.bluetoothkey.BluetoothKeyUseCase;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityActivateBluetoothKeyBinding;
import com.dalleto.superapp.vehicle.util.VehicleDialogUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 蓝牙钥匙激活页
 */
@Route(path = "/vehicle/ActivateBluetoothKeyActivity")
public class ActivateBluetoothKeyActivity extends BaseActivity<VehicleActivityActivateBluetoothKeyBinding, ActivateBluetoothKeyViewModel> {

    /**
     * Main-looper handler that holds the activation timeout. It is created on the first pair click
     * and set back to null in onDestroy, so it stays null if the button is never pressed.
     */
    private Handler mShutdownHandler;
    /**
     * Listens for "bluetooth_key_activate_success". It is registered in applyViewBinding and
     * unregistered in onDestroy.
     */
    private BroadcastReceiver mActivateResultReceiver;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(ActivateBluetoothKeyViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initTitleBar(R.id.in_title_bar, "激活蓝牙钥匙");
        mBinding.inStep2.tvStepNumber.setText("第二步");
        mBinding.inStep2.tvStepDesc.setText("整个激活过程中请将手机置于车内");
        mBinding.inStep2.ivIcon.setImageDrawable(DrawableUtil.getDrawableCompat(this, R.drawable.icon_activate_hint_need_in_car));

        // 成功广播通知结束
        mActivateResultReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtil.d(TAG, "ActivateResultReceiver#onReceive");
                // Clears the loading dialog and every pending timeout message before reading the
                // result, so neither the spinner nor the 45-second finish outlives an answer. A
                // false or missing "activateResult" stops here and leaves the page open for
                // another try.
                cancelLoading();
                if (mShutdownHandler != null) {
                    mShutdownHandler.removeCallbacksAndMessages(null);
                }
                boolean success = intent.getBooleanExtra("activateResult", false);
                if (success) {
                    LogUtil.d(TAG, "ActivateResultReceiver#finish abkActivity");
                    // The dialog is hosted by whatever activity is on top, which need not be this
                    // page. Both answers finish this page; only the confirm answer first calls
                    // switchPE(true).
                    VehicleDialogUtil.showNeedOpenPEConfirm(ActivityUtils.getTopActivity(), new ResultCallback() {
                        @Override
                        public void onSuccess() {
                            LogUtil.d(TAG, "ActivateResultReceiver#auto switchPE(true) now");
                            BluetoothKeyUseCase.getInstance().switchPE(true);
                            ActivateBluetoothKeyActivity.this.finish();
                        }

                        @Override
                        public void onFailure() {
                            ActivateBluetoothKeyActivity.this.finish();
                        }
                    });
                }
            }
        };
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within the app.
        ContextCompat.registerReceiver(this, mActivateResultReceiver, new IntentFilter("bluetooth_key_activate_success"),
                ContextCompat.RECEIVER_NOT_EXPORTED);

        mBinding.btnPair.setOnClickListener(view -> {
            LogUtil.d(TAG, "OnClick#activateKey start");
            // Clears the denied pair code state before every attempt, including an attempt that
            // then stops for lack of network.
            BluetoothKeyUseCase.getInstance().resetPairCodeDenied();
            // networkConnected may hold null, so it is checked before unboxing; null is treated as
            // offline.
            if (LiveDataBus.networkConnected.getValue() != null && LiveDataBus.networkConnected.getValue()) {
                showLoading("配对中...");
                if (mShutdownHandler == null) {
                    mShutdownHandler = new Handler(Looper.getMainLooper());
                }
                // Each click posts another 45 000 ms timeout. When it fires it drops the pending
                // connect task, closes the page and shows a toast. postDelayed returns false when
                // the main looper is quitting, and that result is only logged.
                boolean shutdownPost = mShutdownHandler.postDelayed(() -> {
                    LogUtil.d(TAG, "本次激活任务超时退出");
                    BluetoothKeyUseCase.getInstance().clearConnectTask();
                    finish();
                    ToastUtil.showShort("激活超时，请稍后重试");
                }, 45 * 1000);
                LogUtil.d(TAG, "ShutdownHandler start=" + shutdownPost);
                BluetoothKeyUseCase.getInstance().startScanBluetoothAndActivate(true, false);
            } else {
                LogUtil.d(TAG, "OnClick#activateKey#networkConnected disconected");
                ToastUtil.showShort("当前无网络，请连接网络后重新激活");
            }
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mActivateResultReceiver != null) {
            unregisterReceiver(mActivateResultReceiver);
        }
        if (mShutdownHandler != null) {
            mShutdownHandler.removeCallbacksAndMessages(null);
            mShutdownHandler = null;
        }
        // Runs on every destroy, whatever the outcome of activation.
        BluetoothKeyUseCase.getInstance().clearBleVersionNegotiationPass();
    }

    @Override
    protected void observeLiveData() {
        LiveDataBus.curTspVin.observe(this, s -> {
            if (s == null) {
                LogUtil.d(TAG, "observe#curTspVin is null ,finish self");
                finish();
            }
        });
    }

    /**
     * Checks bluetooth and location once on creation. A failed check closes the page at once;
     * success only logs.
     */
    @Override
    protected void initOther(Bundle savedInstanceState) {
        // 检查蓝牙和定位是否开启，未开启直接finish
        BluetoothKeyUseCase.getInstance().enableBluetoothLocation(this, new ResultCallback() {
            @Override
            public void onSuccess() {
                LogUtil.d(TAG, "enableBluetoothLocation#all opened");
            }

            @Override
            public void onFailure() {
                LogUtil.d(TAG, "enableBluetoothLocation#check failed");
                finish();
            }
        });
    }
}

/*
 * A broadcast receiver that logs Bluetooth adapter on/off transitions and forwards each new state
 * to a callback. The caller supplies the callback and registers the receiver for
 * BluetoothAdapter.ACTION_STATE_CHANGED. Intents with other actions are ignored.
 */
package com.dalleto.superapp.commom.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalleto.superapp.commom.log.LogUtil;

/**
* 蓝牙设备管理
*/
public class BluetoothUtil {
    private static final String TAG = "BluetoothUtil";

    /**
     * 蓝牙开关的广播监听
     */
    public static class BluetoothStateReceiver extends BroadcastReceiver {
        private final BluetoothCallback callback;

        public BluetoothStateReceiver(BluetoothCallback callback) {
            // The callback must be non-null, because onReceive calls it for every state-change
            // broadcast.
            this.callback = callback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            //蓝牙开关变化广播；
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // The default of 0 matches none of the four adapter states below, so a missing
                // extra is not logged.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (blueState) {
                    case BluetoothAdapter.STATE_TURNING_ON:
                        LogUtil.d(TAG, "onReceive#---------蓝牙开关正在打开中");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        LogUtil.d(TAG, "onReceive#---------蓝牙开关已经打开");
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        LogUtil.d(TAG, "onReceive#---------蓝牙开关正在关闭中");
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        LogUtil.d(TAG, "onReceive#---------蓝牙开关已经关闭");
                        break;
                }
                // Forwarded for every value, including ones the switch did not match.
                callback.onReceive(blueState);
            }
        }
    }

    public interface BluetoothCallback {
        /**
         * Receives the raw BluetoothAdapter state integer, such as STATE_ON or STATE_OFF.
         */
        void onReceive(int blueState);
    }

}

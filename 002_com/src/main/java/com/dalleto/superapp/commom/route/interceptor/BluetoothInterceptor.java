/*
 * Gates routes whose extra bit mask includes the Bluetooth-permission flag. Routes without the
 * flag pass straight through. Routes with it pass only once the permission is held or granted, and
 * a refusal interrupts the navigation. With ARouter priority 2 it runs after the login interceptor
 * (priority 1) and before the location one (priority 3), so a route flagged for both login and
 * Bluetooth is checked for login first.
 */
package com.dalleto.superapp.commom.route.interceptor;

import com.alibaba.android.arouter.facade.annotation.Interceptor;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.route.RoutePath;
import com.dalleto.superapp.commom.utils.PermissionUtil;

@Interceptor(priority = 2, name = "bluetooth")
public class BluetoothInterceptor implements IInterceptor {
    private static final String TAG = "BluetoothInterceptor";

    @Override
    public void init(Context context) {
        LogUtil.d(TAG, "蓝牙权限拦截器初始化完成");
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Each path below calls the callback exactly once; a branch that called neither onContinue
        // nor onInterrupt would leave the navigation waiting on the chain.
        if ((postcard.getExtra() & RoutePath.Extra.NEED_PERMISSION_BLUETOOTH) != 0) {
            // 说明需要蓝牙权限
            if (PermissionUtil.checkBluetoothPermission((AppCompatActivity) ActivityUtils.getTopActivity())) {
                // 有蓝牙权限，放行
                callback.onContinue(postcard);
            } else {
                // 无蓝牙权限，即将申请
                LogUtil.d(TAG, "无蓝牙权限，即将申请");
                // ARouter runs interceptors off the main thread, so the permission request is
                // posted to the UI thread. The chain resumes only from the grant callback, and the
                // top activity must be an AppCompatActivity at that moment.
                ThreadUtils.runOnUiThread(() -> PermissionUtil.requestBluetoothPermission(
                        (AppCompatActivity) ActivityUtils.getTopActivity(), new PermissionUtil.GrantCallback() {
                            @Override
                            public void onAllowed() {
                                callback.onContinue(postcard);
                            }

                            @Override
                            public void onDenied() {
                                callback.onInterrupt(new RuntimeException("Bluetooth permission denied"));
                            }
                        }));
            }
        } else {
            // 说明不需要蓝牙权限
            callback.onContinue(postcard);
        }
    }
}

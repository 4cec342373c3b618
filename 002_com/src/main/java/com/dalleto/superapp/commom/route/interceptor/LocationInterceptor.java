/*
 * Holds navigation to routes whose extra mask has the location-permission bit until location
 * permission is present or granted, and interrupts it when the user refuses; unflagged routes
 * continue at once. Priority 3 places it after the login and Bluetooth interceptors, so it only
 * sees routes those two have already let through.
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

@Interceptor(priority = 3, name = "location")
public class LocationInterceptor implements IInterceptor {
    private static final String TAG = "LocationInterceptor";

    @Override
    public void init(Context context) {
        LogUtil.d(TAG, "定位权限拦截器初始化完成");
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // This is a bit test, not an equality test: a route whose extra combines the location flag
        // with other flags still lands in this branch.
        if ((postcard.getExtra() & RoutePath.Extra.NEED_PERMISSION_LOCATION) != 0) {
            // 说明需要定位权限
            if (PermissionUtil.checkLocationPermission((AppCompatActivity) ActivityUtils.getTopActivity())) {
                // 有定位权限，放行
                callback.onContinue(postcard);
            } else {
                // 无定位权限，即将申请
                LogUtil.d(TAG, "无定位权限，即将申请");
                // Posted to the UI thread because interceptors run on a background thread.
                // onContinue or onInterrupt is called later from the grant callback rather than
                // here, so process returns before the chain moves on.
                ThreadUtils.runOnUiThread(() -> PermissionUtil.requestLocationPermission(
                        (AppCompatActivity) ActivityUtils.getTopActivity(), null, new PermissionUtil.GrantCallback() {
                            @Override
                            public void onAllowed() {
                                callback.onContinue(postcard);
                            }

                            @Override
                            public void onDenied() {
                                LogUtil.d(TAG, "无定位权限，即将申请");
                                callback.onInterrupt(new RuntimeException("Location permission denied"));
                            }
                        }));
            }
        } else {
            // 说明不需要定位权限
            callback.onContinue(postcard);
        }
    }
}

/*
 * Stops unauthenticated users from reaching routes flagged as needing login, in one of two ways
 * chosen by the route's extra bits. The redirect flag navigates to the login page; the hint flag
 * hands the top activity to LoginUtil.jLoginEv on the UI thread. Either way the original
 * navigation is interrupted at once and is not resumed after login. With priority 1 it runs before
 * both permission interceptors.
 */
package com.dalleto.superapp.commom.route.interceptor;

import com.alibaba.android.arouter.facade.annotation.Interceptor;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.route.RoutePath;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.utils.LoginUtil;

@Interceptor(priority = 1, name = "login")
public class LoginInterceptor implements IInterceptor {
    private static final String TAG = "LoginInterceptor";

    @Override
    public void init(Context context) {
        LogUtil.d(TAG, "登录拦截器初始化完成");
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        int extra = postcard.getExtra();
        // The redirect flag is tested first, so a route carrying both login flags always gets the
        // redirect behaviour and never the hint.
        if ((extra & RoutePath.Extra.NEED_LOGIN_FIRST_REDIRECT) != 0) {
            // 说明原页面需要登录
            if (CommonUseCase.isLogin()) {
                // 如果已经登录，说明可以继续往后进行，放行流程
                callback.onContinue(postcard);
            } else {
                // 未登录，拦截原页面路由，拦截并直接重定向到目标页面(登录页)
                LogUtil.d(TAG, "尚未登录，即将重定向到登录页");
                // The login route is started before interrupting, so the login page opens while
                // the original request ends with an error.
                RouteUtil.navigate("/user/LoginActivity");
                callback.onInterrupt(new RuntimeException("未登录"));
            }
        } else if ((extra & RoutePath.Extra.NEED_LOGIN_FIRST_HINT) != 0) {
            if (CommonUseCase.isLogin()) {
                // 如果已经登录，说明可以继续往后进行，放行流程
                callback.onContinue(postcard);
            } else {
                // 未登录，拦截原页面路由，拦截并直接重定向到目标页面(登录页)
                LogUtil.d(TAG, "尚未登录，即将重定向到登录页");
                ThreadUtils.runOnUiThread(() -> LoginUtil.jLoginEv(ActivityUtils.getTopActivity()));
                callback.onInterrupt(new RuntimeException("未登录"));
            }
        } else {
            // 说明不需要登录
            callback.onContinue(postcard);
        }
    }
}

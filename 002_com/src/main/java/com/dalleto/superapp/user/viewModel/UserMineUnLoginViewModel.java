/*
 * Starts login from the not-logged-in "mine" screen. It uses JVerification one-key login when SDK
 * initialisation succeeded and verification is available in the current environment. In every
 * other case it navigates to the SMS login route.
 */
package com.dalleto.superapp.user.viewModel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.utils.LoginUtil;

public class UserMineUnLoginViewModel extends BaseViewModel {

    public UserMineUnLoginViewModel(Application application) {
        super(application);
    }

    // 执行极光快速登录，不可用时跳转短信登录
    public void gotoOneKeyLogin(Context context) {
        // Both SDK states are read before branching so that they can be logged together whichever
        // path is taken.
        boolean jVerifyEnable = JVerificationInterface.checkVerifyEnable(context);
        boolean isSuccess = JVerificationInterface.isInitSuccess();
        LogUtil.i(TAG," 极光登录：jVerifyEnable:" + jVerifyEnable + " isSuccess:" + isSuccess);
        // The Config flag is checked first. The two SDK checks decide the path only when that flag
        // is true.
        if (Config.initJVSuccess) {
            if (jVerifyEnable && isSuccess) {
                // The listener ignores every auth page event, so this method does nothing with the
                // login result.
                LoginUtil.jLoginEv(context, new AuthPageEventListener() {
                    @Override
                    public void onEvent(int code, String message) {
                    }
                });
            } else {
                LogUtil.e(TAG," 极光登录：登录失败！jVerifyEnable:" + jVerifyEnable + ",isSuccess:" + isSuccess);
                RouteUtil.navigate("/user/SmsLoginActivity");
            }
        } else {
            // The reason string carries its own prefix, or is empty when no reason was stored, and
            // the log line then ends with just its label.
            String failureReason = !TextUtils.isEmpty(Config.initJVFailureReason)
                    ? "，原因：" + Config.initJVFailureReason : "";
            LogUtil.e(TAG, "极光登录：初始化失败，原因：" + failureReason);
            RouteUtil.navigate("/user/SmsLoginActivity");
        }
    }
}

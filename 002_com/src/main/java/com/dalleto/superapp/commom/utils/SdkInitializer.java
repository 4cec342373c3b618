/*
 * Runs third-party SDK setup once per process, guarded by a static flag, in a fixed order. Logging
 * comes first so that later steps can log, followed by mPaaS, ARouter, crash reporting, map
 * privacy consent, push and phone verification, device-id caching, CDP and rich text. The
 * push/verification step publishes its results in static fields: JPUSHID here and Config's initJV
 * fields. Those Config fields are set asynchronously from a callback, so readers may see their old
 * values until it runs.
 */
package com.dalleto.superapp.commom.utils;

import android.app.Application;
import android.content.Context;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyCollectControl;
import cn.jiguang.verifysdk.api.JVerifyDevicePermissions;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushCollectControl;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.mobile.framework.quinoxless.IInitCallback;
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.view.xrichtext.XRichText;
import com.kuoteng.util.log.Logging;
import com.tencent.bugly.crashreport.CrashReport;

import org.json.JSONObject;

public final class SdkInitializer {

    /**
     * Filled from JPushInterface.getRegistrationID right after JPushInterface.init.
     */
    public static String JPUSHID;
    private static final String TAG = "SdkInitializer";
    /**
     * Set only after every step returns; if any step throws, the flag stays false and the next
     * call reruns all steps from the beginning.
     */
    private static boolean isInit = false;

    public static void initAllWithPrivacyCompliance(Context context) {
        if (isInit) return;
        initLog(context);
        initMPaas(context);
        initARouter();
        initBugly(context);
        initAmap(context);
        initJiGuang(context);
        saveDeviceId();
        CDPDottingUtil.initCDP(context);
        XRichText.initXRichText();
        isInit = true;
    }

    private static void initMPaas(Context context) {
        // The context is cast to Application, so callers must pass the Application itself; an
        // Activity context would throw ClassCastException.
        QuinoxlessFramework.setup((Application) context, new IInitCallback() {
            @Override
            public void onPostInit() {

            }
        });
        QuinoxlessFramework.init();
        Logging.d(TAG, "initMPaas done");
    }

    /**
     * 保存deviceId
     */
    private static void saveDeviceId() {
        // Caches a freshly generated device id under "RF_DEVICE_SN" through SPUtil, which is a
        // different storage helper from SPUtils.
        SPUtil.cacheString("RF_DEVICE_SN", Config.generateDeviceId());
    }

    /**
     * 配置Log日志
     */
    private static void initLog(Context context) {
        LogUtil.init(context);
    }

    /**
     * ARouter初始化
     */
    private static void initARouter() {
        // Uses BaseApp's context rather than the passed one, so BaseApp must already hold its
        // Application context.
        ARouter.init((Application) BaseApp.getAppContext());
    }

    /**
     * bugly初始化
     */
    private static void initBugly(Context context) {
        // The third argument turns off CrashReport's debug mode.
        CrashReport.initCrashReport(context.getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * 高德地图隐私合规初始化
     */
    private static void initAmap(Context context) {
        AMapManager.getInstance().updatePrivacyAgree(context);
    }

    /**
     * 极光SDK初始化
     */
    private static void initJiGuang(Context context) {
        // 初始化sdk
        JCollectionAuth.enableAutoWakeup(context, true);
        // Grants collection consent to the JCollectionAuth SDK before any push or verification
        // setup.
        JCollectionAuth.setAuth(context, true);

        // 配置不采集imei，imsi，cell及mac信息
        JVerifyCollectControl.Builder builder = new JVerifyCollectControl.Builder();
        builder.imei(false);
        builder.imsi(false);
        builder.cell(false);
        builder.mac(false);
        // The verification SDK is told not to collect IMEI, IMSI, cell or MAC data; the iccid
        // switch below is separate.
        JVerificationInterface.setCollectControl(context, builder.build());
        // 禁止采集iccid
        JVerifyDevicePermissions.setIccidEnable(false);

        // 只采集部分信息
        JPushCollectControl.Builder push_builder = new JPushCollectControl.Builder();
        push_builder.imei(false);
        push_builder.imsi(false);
        push_builder.mac(false);
        // The collection limits must be set before JPushInterface.init so that they apply from the
        // start.
        JPushInterface.setCollectControl(context, push_builder.build());
        JPushInterface.setDebugMode(true);
        JPushInterface.init(context);
        // Read immediately after init, so its value depends on what the push SDK already holds at
        // that moment.
        JPUSHID = JPushInterface.getRegistrationID(context);

        JVerificationInterface.setDebugMode(true);
        // The callback runs later. Code 8000 marks success and, if verification is enabled on the
        // device, starts a pre-login whose result is only logged. Any other code stores the code
        // and message in Config for later use.
        JVerificationInterface.init(context, 10000, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String message) {
                LogUtil.i(TAG, " 极光登录：（code=8000为成功）code = " + code + " msg = " + message);
                if (code == 8000) {
                    Config.initJVSuccess = true;
                    if (JVerificationInterface.checkVerifyEnable(context)) {
                        JVerificationInterface.preLogin(context, 4000, new PreLoginListener() {
                            @Override
                            public void onResult(int preLoginCode, String preLoginMessage, JSONObject jsonObject) {
                                LogUtil.i(TAG, " 极光登录：预取号：（i=7000为成功）i=[" + preLoginCode + "], s=" + preLoginMessage + ", jsonObject=" + jsonObject);
                            }
                        });
                    }
                } else {
                    Config.initJVSuccess = false;
                    Config.initJVFailureCode = code;
                    Config.initJVFailureReason = message;
                }
            }
        });
    }
}

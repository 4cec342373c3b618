/*
 * Holds one lazily created WexinMananger whose constructor fills a WeChat PayReq with fixed
 * values, and startPay sends that request through the IWXAPI field on a background thread via
 * ThreadUtil.
 */
package com.quarero.newRetail.mananger;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.quarero.newRetail.utils.ThreadUtil;

public class WexinMananger {

    private static WexinMananger mInstance;

    private IWXAPI api;

    /**
     * 向微信平台请求微信支付信息
     */
    private PayReq mRequest = new PayReq();


    private WexinMananger(Activity activity) {
        mRequest.appId = "YOUR_WECHAT_APP_ID";  // 微信开放平台审核通过的应用APPID
        mRequest.partnerId = "YOUR_PARTNER_ID";  // 微信支付分配的商户号
        mRequest.prepayId = "1101000000140415649af9fc314aa427";// 预支付订单号
        mRequest.packageValue = "Sign=WXPay";
        mRequest.nonceStr = "1101000000140429eb40476f8896f4c9";// 随机字符串，不长于32位
        mRequest.timeStamp = "1398746574"; // 时间戳
        mRequest.sign = "YOUR_SIGN";// 签名
    }

    /**
     * Double-checked lazy creation. After the first call the existing instance is returned,
     * whatever activity is passed.
     */
    public static WexinMananger getInstance(Activity activity) {
        if (mInstance == null) {
            synchronized (WexinMananger.class) {
                if (mInstance == null) {
                    mInstance = new WexinMananger(activity);
                }
            }
        }
        return mInstance;
    }

    /**
     * Each call hands the same mRequest to sendReq inside ThreadUtil.runOnSubThread, so the
     * caller's thread is not blocked.
     */
    public void startPay(final String orderInfo) {
        ThreadUtil.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                api.sendReq(mRequest);
            }
        });
    }


}

/*
 * Receives callbacks from the WeChat OpenSDK. onCreate and onNewIntent give the launching intent
 * to the shared IWXAPI from WXManager, which calls back onReq or onResp on this activity. onResp
 * sorts each response by getType(). A successful SendAuth.Resp posts its auth code to
 * LiveDataBus.wxLoginCode for observers elsewhere, and the share and pay branches show toasts.
 * onResp ends by calling finish(), so the activity exists only to relay one result.
 */
package com.dalleto.superapp.jhrf.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent reads the intent and, if it carries an SDK message, calls onReq or onResp
        // on this handler. Any exception is only logged, so the activity still opens.
        try {
            WXManager.getInstance().getApi().handleIntent(getIntent(), this);
        } catch (Exception e) {
            LogUtil.et(TAG, "handleIntent exception", e);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so the getIntent() below returns this new intent
        // and not the one from the first launch.
        setIntent(intent);
        try {
            WXManager.getInstance().getApi().handleIntent(getIntent(), this);
        } catch (Exception e) {
            LogUtil.et(TAG, "handleIntent exception", e);
        }
    }

    /**
     * Left empty, so requests coming into the app are ignored.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Each inner switch handles only the error codes it lists. Any other code falls through
        // with nothing shown, but the activity still finishes.
        if (resp.getType() == 1) {
            //登录
            LogUtil.d(TAG, "微信登录授权onResp errCode=" + resp.errCode);
            // The instanceof check guards the cast to SendAuth.Resp that reads the auth code.
            if (resp instanceof SendAuth.Resp) {
                switch (resp.errCode) {
                    // postValue may be called from any thread, and observers receive the value on
                    // the main thread. If several values are posted before delivery, only the
                    // latest one arrives.
                    case BaseResp.ErrCode.ERR_OK:
                        //用户同意
                        LiveDataBus.wxLoginCode.postValue(((SendAuth.Resp) resp).code);
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        //用户取消
                        ToastUtil.showShort("您已取消微信授权");

                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        //用户拒绝授权
                        ToastUtil.showShort("您已拒绝微信授权！");

                        break;
                }
            }

        } else if (resp.getType() == 2) {
            //分享
            LogUtil.d(TAG, "微信分享onResp errCode=" + resp.errCode);
            if (resp instanceof SendMessageToWX.Resp) {
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        ToastUtil.showShort("分享成功");

                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        ToastUtil.showShort("分享已取消");

                        break;
                    case BaseResp.ErrCode.ERR_SENT_FAILED:
                        ToastUtil.showShort("分享失败");

                        break;
                }
            }
        } else if (resp.getType() == 5) {
            //支付
            LogUtil.d(TAG, "微信支付onResp errCode：" + resp.errCode);
            // Only the codes 0, -1 and -2 show a toast here. Any other code is only logged.
            if (resp.errCode == 0) {
                ToastUtil.showShort("微信支付成功");
            } else if (resp.errCode == -1) {
                ToastUtil.showShort("微信支付失败");
            } else if (resp.errCode == -2) {
                ToastUtil.showShort("取消支付");
            }
        } else if (resp.getType() == 19) {
            //拉起小程序
            WXLaunchMiniProgram.Resp launchMiniProgramResp = ((WXLaunchMiniProgram.Resp) resp);
            String extraData = launchMiniProgramResp.extMsg;

        }
        // Reached after every branch and for types that match no branch, so the activity closes
        // once each response is handled.
        finish();
    }
}

/*
 * Handles callbacks for pay requests. onCreate stores the shared IWXAPI from WXManager and gives
 * it the launching intent, and onNewIntent does the same for later intents. onResp shows a toast
 * for pay-type responses and then finishes the activity.
 */
package com.dalleto.superapp.jhrf.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored in a field so onNewIntent can reuse it. onCreate always runs on an instance
        // before its onNewIntent, so the field is set by then.
        iwxapi = WXManager.getInstance().getApi();
        try {
            iwxapi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            LogUtil.et(TAG, "handleIntent Exception!", e);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The new intent goes straight to handleIntent, with no try/catch as there is in onCreate.
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of any other type show nothing, but still reach finish().
        if (baseResp.getType() == 5) {  //微信支付
            LogUtil.d(TAG, "微信支付onResp errCode：" + baseResp.errCode);
            if (baseResp.errCode == 0) {
                ToastUtil.showShort("微信支付成功");
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_COMM) {
                ToastUtil.showShort("微信支付失败");
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtil.showShort("取消支付");
            }
        }
        // Closes the activity after every response, whatever its type.
        finish();
    }
}
